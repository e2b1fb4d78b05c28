/*
 * Shows a dialog with one number picker listing country names, preset to the entry whose ISO code
 * matches setDefaultNationality, and hands the ISO code of the pick to a listener. The name array
 * and the ISO array are used position by position, so the index picked among the names selects the
 * code at the same position. Button clicks are subscribed in onStart and cleared in onStop, and a
 * positive click calls the listener before dismissing.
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

public class NationalityDialog extends AppCompatDialogFragment {
    private NationalityDialogListener listener;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.btn_negative)
    Button negativeButton;
    @BindView(R.id.btn_positive)
    Button positiveButton;
    @BindView(R.id.single_option)
    NumberPicker numberPicker;
    @BindArray(R.array.array_county_names)
    String[] countryNames;
    @BindArray(R.array.array_county_names_iso)
    String[] countryISO;

    private Unbinder unbinder;
    private String defaultNationality;

    public void setListener(NationalityDialogListener listener) {
        if (this.listener != null)
            this.listener = null;

        this.listener = listener;
    }

    public void setDefaultNationality(String defaultNationality) {
        this.defaultNationality = defaultNationality;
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

        numberPicker.setDisplayedValues(countryNames);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(countryNames.length - 1);
        numberPicker.setWrapSelectorWheel(false);

        // The first matching code wins; with no match or a null default, the picker keeps its
        // current value.
        for (int i = 0; i < countryISO.length; i++) {
            if (countryISO[i].equals(defaultNationality)) {
                numberPicker.setValue(i);
                break;
            }
        }

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.choose_your_nationality);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Positive clicks map to true and negative clicks to false in one merged stream; only true
        // calls the listener, but both dismiss.
        compositeDisposable.add(RxView.clicks(positiveButton).map(v -> true).mergeWith(RxView.clicks(negativeButton).map(v -> false))
                .subscribe(buttonTrue -> {
                    if (buttonTrue == Boolean.TRUE)
                        listener.onNationalitySelected(getNationality());

                    dismiss();
                }));
    }

    /**
     * The picker index goes straight into the ISO array, which relies on that array following the
     * order of the names shown.
     */
    private String getNationality() {
        return countryISO[numberPicker.getValue()];
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear keeps the container usable, so the next onStart can subscribe again.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; onCreateView binds afresh if the dialog
        // is shown again.
        unbinder.unbind();
    }

    public interface NationalityDialogListener {
        void onNationalitySelected(String nationality);
    }
}
