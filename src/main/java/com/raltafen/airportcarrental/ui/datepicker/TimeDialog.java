/*
 * Shows a dialog with hour and minute pickers and reports the chosen time to a listener. The
 * caller sets the title, listener, 12/24-hour mode and default indices before the view is built,
 * because onCreateView and onViewCreated read them at that point. Butter Knife binds the buttons,
 * pickers and label arrays in onCreateView. onStart subscribes to both buttons: the confirming one
 * calls the listener, and either one dismisses the dialog. onStop drops those subscriptions, and
 * onDestroyView releases the bindings.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.os.Bundle;
import android.util.Pair;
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

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class TimeDialog extends AppCompatDialogFragment {
    @BindView(R.id.btn_negative)
    Button negativeButton;

    @BindView(R.id.btn_positive)
    Button positiveButton;

    @BindView(R.id.hour)
    NumberPicker numberPickerHour;
    @BindView(R.id.minute)
    NumberPicker numberPickerMinute;

    private int titleResId;
    /**
     * Read only in onCreateView, so changing it after the view exists does not affect the hour
     * picker.
     */
    private boolean is24h = false;

    @BindArray(R.array.array_hours)
    String[] arrayHours;
    @BindArray(R.array.array_hours_24h)
    String[] arrayHours24;
    @BindArray(R.array.array_minutes)
    String[] arrayMinutes;

    private TimeDialogListener listener;

    private Unbinder unbinder;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds picker indices, not clock values: first goes to the hour picker and second to the
     * minute picker unchanged.
     */
    private Pair<Integer, Integer> defaultHourMinute;

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Replaces any earlier listener, so only the last one set is called.
     */
    public void setListener(TimeDialogListener listener) {
        if (this.listener != null) {
            this.listener = null;
        }
        this.listener = listener;
    }

    public void setIs24h(boolean is24h) {
        this.is24h = is24h;
    }

    public void setDefaultHourMinute(Pair<Integer, Integer> defaultHourMinute) {
        this.defaultHourMinute = defaultHourMinute;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time, container, false);

        unbinder = ButterKnife.bind(this, view);

        numberPickerHour.setDisplayedValues(is24h ? arrayHours24 : arrayHours);
        numberPickerHour.setMinValue(0);
        // Indices run from 0 to the label count minus one, so every label can be reached. With
        // four minute labels, for example, the range is 0..3.
        numberPickerHour.setMaxValue(is24h ? arrayHours24.length - 1 : arrayHours.length - 1);

        numberPickerMinute.setDisplayedValues(arrayMinutes);
        numberPickerMinute.setMinValue(0);
        numberPickerMinute.setMaxValue(arrayMinutes.length - 1);

        // Applied after the ranges are set, so the indices are checked against the final range.
        // Without a default, both pickers keep their initial value.
        if (defaultHourMinute != null) {
            numberPickerHour.setValue(defaultHourMinute.first);
            numberPickerMinute.setValue(defaultHourMinute.second);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here because getDialog() is available once the view exists. titleResId stays 0 if
        // the setter was never called.
        getDialog().setTitle(titleResId);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Mapping each button to a flag lets one merged subscriber handle both: true reports the
        // time, false only dismisses.
        Observable<Boolean> positive = RxView.clicks(positiveButton).map(ignored -> true);
        Observable<Boolean> negative = RxView.clicks(negativeButton).map(ignored -> false);

        // Subscribed in onStart and cleared in onStop, so clicks are handled only while the dialog
        // is started. clear() keeps the container usable for the next onStart.
        compositeDisposable.add(positive
                .mergeWith(negative)
                .subscribe(doModify -> {
                    if (doModify) listener.onTimeSelected(getHour(), getMinute());
                    dismiss();
                }));
    }

    private int getHour() {
        // Returns the selected index itself, not the displayed label.
        return numberPickerHour.getValue();
    }

    // Maps the minute picker index to quarter-hour steps
    private int getMinute() {
        // Any index above 2 falls through to 45.
        if (numberPickerMinute.getValue() == 0) {
            return 0;
        } else if (numberPickerMinute.getValue() == 1) {
            return 15;
        } else if (numberPickerMinute.getValue() == 2) {
            return 30;
        } else {
            return 45;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface TimeDialogListener {
        void onTimeSelected(int hourOfDay, int minute);
    }
}
