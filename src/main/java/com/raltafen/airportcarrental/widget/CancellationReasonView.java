/*
 * Radio group that lists cancellation reasons: bind replaces the buttons with one per message and
 * tags each with the message type, and getChosenValue returns the tag of the checked button.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.raltafen.airportcarrental.R;
import com.raltafen.api.cars.v1.Message;

import java.util.List;

public class CancellationReasonView extends RadioGroup {

  public CancellationReasonView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public void bind(List<Message> list) {
    // Clears the buttons from any earlier bind so that repeated calls don't duplicate them.
    removeAllViews();

    LayoutInflater inflater = LayoutInflater.from(getContext());
    int i = 0;
    for (Message message : list) {
      AppCompatRadioButton cb = (AppCompatRadioButton) inflater.inflate(R.layout.list_summary_radio, this, false);
      cb.setTag(message.getType());
      cb.setText(message.getDescription());
      addView(cb);

      // Only the first button is checked, so a non-empty list always starts with a selection.
      if (i++ == 0) {
        cb.setChecked(true);
      }
    }
  }

  public String getChosenValue() {
    RadioButton cb = findViewById(getCheckedRadioButtonId());
    if (cb != null) {
      return (String) cb.getTag();
    } else {
      // Reached when nothing is checked, for example after bind with an empty list, because no
      // button exists to find.
      return "unknown";
    }
  }
}
