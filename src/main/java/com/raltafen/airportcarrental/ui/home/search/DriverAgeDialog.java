/*
 * Shows a dialog with one number picker over the age labels of a string array resource, preset
 * from the age given to setDefaultAge, and hands the chosen age to a listener. onCreateView binds
 * the views and turns the default age into a picker index. onStart listens to both buttons, and a
 * positive click turns the index back into an age through getAge before the dialog closes.
 * setListener must run before the user can press the positive button, because the click handler
 * calls the listener directly.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.raltafen.airportcarrental.R;

import io.reactivex.disposables.CompositeDisposable;

public class DriverAgeDialog extends AppCompatDialogFragment {
    private DriverAgeDialogDialogListener listener;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.btn_negative)
    Button negativeButton;
    @BindView(R.id.btn_positive)
    Button positiveButton;
    @BindView(R.id.single_option)
    NumberPicker numberPicker;
    @BindArray(R.array.array_ages)
    String[] arrayAges;

    private int defaultAge;
    private Unbinder unbinder;

    public void setListener(DriverAgeDialogDialogListener listener) {
        if (this.listener != null)
            this.listener = null;

        this.listener = listener;
    }

    /**
     * Ages of 18 and up are kept; anything lower, zero and negatives included, falls back to 30.
     */
    public void setDefaultAge(int defaultAge) {
        if (defaultAge > 17) {
            this.defaultAge = defaultAge;
        } else {
            this.defaultAge = 30;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_single_picker, container, false);

        unbinder = ButterKnife.bind(this, root);

        numberPicker.setDisplayedValues(arrayAges);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(arrayAges.length - 1);
        numberPicker.setWrapSelectorWheel(false);

        // Turns the age into a picker index, the inverse of getAge: 71 and above pick index 8, 25
        // to 70 pick index 7, and 18 to 24 pick age minus 18, so 21 lands on index 3.
        if (defaultAge > 70) {
            numberPicker.setValue(8);
        } else if (defaultAge > 24) {
            numberPicker.setValue(7);
        } else {
            numberPicker.setValue(defaultAge - 18);
        }

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.choose_your_age);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both button streams feed one subscription, with positive clicks as true and negative
        // clicks as false. It is made here and cleared in onStop, so a restarted dialog has only
        // one live subscription.
        compositeDisposable.add(RxView.clicks(positiveButton).map(v -> true).mergeWith(RxView.clicks(negativeButton).map(v -> false))
                .subscribe(buttonTrue -> {
                    // The identity check holds because autoboxing true yields the cached
                    // Boolean.TRUE; a negative click only dismisses.
                    if (buttonTrue == Boolean.TRUE)
                        listener.onAgeSelected(getAge());

                    dismiss();
                }));
    }

    private int getAge() {
        int value = numberPicker.getValue();

        // Index 7 yields 30 and index 8 yields 71, so a default of 45 comes back as 30; indices 0
        // to 6 yield 18 to 24.
        return value == 7 ? 30 : value == 8 ? 71 : value + 18;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses clear rather than dispose so that onStart can add to the container again when the
        // dialog is shown anew.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface DriverAgeDialogDialogListener {
        void onAgeSelected(int age);
    }
}
