/*
 * Shows a help dialog about the card's CVC code. It inflates the dialog_cvc_help layout in the
 * MyDialog style, titles the dialog with the cvc_code string, and closes itself when the positive
 * button is tapped.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.raltafen.airportcarrental.R;

public class CVCHelpDialog extends AppCompatDialogFragment {

  /**
   * The empty public constructor lets the fragment manager recreate the dialog after a
   * configuration change or process restart.
   */
  public CVCHelpDialog() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is set in onCreate because it must be in place before the dialog itself is built.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the dialog fragment adds the returned view to its own window.
    return inflater.inflate(R.layout.dialog_cvc_help, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getDialog().setTitle(R.string.cvc_code);

    // Tapping the positive button only dismisses the dialog; nothing is returned to the caller.
    view.findViewById(R.id.btn_positive).setOnClickListener(view1 -> dismiss());

  }
}
