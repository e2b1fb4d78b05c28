/*
 * Password-recovery screen. It validates the email field, sends a reset request through the
 * injected presenter, and shows the outcome. onViewCreated sets up three things. First, an email
 * rule that shows its errors when the field loses focus. Second, a stream that keeps the rule fed
 * with the field's trimmed text. Third, a reset button stream that only lets a click through when
 * validation passes. The presenter reports back through the MyView methods. These send the loading
 * overlay to the host activity, show errors as a long toast, and show success in a non-cancelable
 * dialog.
 */
package com.raltafen.airportcarrental.ui.launch.recover;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.EmailRule;
import com.raltafen.airportcarrental.validators.Validators;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class RecoverFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * Set by the members injector before createPresenter is asked for it; the fragment hands this
     * instance over as its presenter.
     */
    @Inject
    MyPresenter presenter_;

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Validators
        EmailRule email = new EmailRule((TextInputLayout) view.findViewById(R.id.email_error), getString(R.string.error_email));
        final EditText emailEditText = view.findViewById(R.id.email);
        // focusChanges emits the current focus state as soon as it is subscribed. skip(1) drops
        // that first value, so errors appear only when the user actually leaves the field (false),
        // not on screen open.
        compositeDisposable.add(RxView.focusChanges(emailEditText).skip(1).filter(b -> b == Boolean.FALSE).subscribe(b -> email.checkWithErrors()));
        Validators validators = new Validators().add(email);

        // Keeps the rule's value in step with the field by passing each trimmed text change to it.
        // The stream only has side effects, so an empty subscribe is enough.
        compositeDisposable.add(RxTextView.textChanges(emailEditText).map(Mappers.trimMapper).doOnNext(s -> email.accept(s)).subscribe());

        // Button
        compositeDisposable.add(
                RxView.clicks(view.findViewById(R.id.btn_reset))
                        .filter(o -> validators.checkWithErrors())
                        .doOnNext(o -> {
                            // Clearing focus emits false on the focus stream above, so the email
                            // rule shows its errors once more before submission.
                            if (emailEditText.hasFocus()){
                                emailEditText.clearFocus();
                            }
                            // Hides the soft keyboard so the loading overlay and result dialog are
                            // not covered.
                            UiUtils.hideKeyboardFrom(getContext(), getView());
                        })
                        .subscribe(o -> getPresenter().recoverPassword(email.getCurrentValue()))
        );
    }

    @OnClick(R.id.btn_back)
    public void onBackButtonClicked() {
        // Bound to btn_back by RecoverFragment_ViewBinding, not by code in this class.
        getActivity().onBackPressed();
    }

    // ------------------------------------------------------------------------------------
    // MVP
    @Override
    public void displayLoadingOverlay(boolean visible) {
        // The overlay belongs to the host activity. If the activity does not implement
        // LoadingOverlayView, or the fragment is detached (null), this does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(visible);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Hides the overlay again, so this method also works when called from somewhere other than
        // the presenter's error path.
        displayLoadingOverlay(false);
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessMessage(String message){
        // The dialog cannot be dismissed by tapping outside; its only exit is OK, which pops back
        // off this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog_NoTitle);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (di, i) -> {
                    getActivity().onBackPressed();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recover;
    }

    // Dagger Module
    @dagger.Module
    public static abstract class Module {
        /**
         * Fragment-scoped injector for this fragment; its generated counterpart is
         * RecoverFragment_Module_ContributeInjector.
         */
        @FragmentScope
        @ContributesAndroidInjector
        abstract RecoverFragment contributeInjector();
    }
}
