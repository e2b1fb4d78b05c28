/*
 * Shows a three-step booking progress bar (extras, details, payment) whose current step comes from
 * a custom XML attribute. The constructor inflates the layout, caches the step labels and then
 * applies the attribute, so the progress is fixed at inflation.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;

public class BookingProgressView extends FrameLayout {

  private final TextView textExtras;
  private final TextView textDetails;
  private final TextView textPayment;

  public BookingProgressView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.widget_booking_progress2, this);
    textExtras = findViewById(R.id.step_extras);
    textDetails = findViewById(R.id.step_details);
    textPayment = findViewById(R.id.step_payment);

    applyCustomAttrs(context, attrs);
  }

  private void applyCustomAttrs(final Context context, final AttributeSet attrs) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BookingProgressView, 0, 0);

    try {
      // The step is attribute index 0, with default 0. Example: step 3 runs both branches,
      // checking extras and details and making details and payment fully opaque; step 2 checks
      // extras and shows details; 0 or 1 leaves the layout as inflated.
      int step = a.getInt(0, 0);

      if (step > 2) {
        textDetails.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icn_check1_green, 0, 0);
        textPayment.setAlpha(1f);
      }
      if (step > 1) {
        textExtras.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icn_check1_green, 0, 0);
        textDetails.setAlpha(1f);
      }
    } finally {
      a.recycle();
    }
  }
}
