/*
 * Registration screen. It builds an email rule and a password rule with a minimum length of 6.
 * Each rule shows its errors when its field loses focus, and both are kept fed with their field's
 * trimmed text. The injected presenter reports back through the MyView methods. These send the
 * loading overlay to the host activity and show errors as a long toast. On success they log a
 * sign_up analytics event and show a non-cancelable titled dialog whose OK button navigates back.
 */
package com.raltafen.airportcarrental.ui.launch.register;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.validators.EmailRule;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.Validators;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class RegisterFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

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
        // The last argument, 6, is the minimum length given to the password rule, and
        // getString(R.string.error_password) is its error text.
        MinLengthRule password = new MinLengthRule((TextInputLayout) view.findViewById(R.id.password_error), getString(R.string.error_password), 6);

        final EditText emailEditText = view.findViewById(R.id.email);
        // skip(1) drops the focus state that focusChanges emits on subscription. The filter then
        // keeps only focus loss, so email errors appear only after the user leaves the field.
        compositeDisposable.add(RxView.focusChanges(emailEditText).skip(1).filter(b -> b == Boolean.FALSE).subscribe(b -> email.checkWithErrors()));

        final EditText passEditText = view.findViewById(R.id.password);
        // The same focus-loss check, applied to the password field and its rule.
        compositeDisposable.add(RxView.focusChanges(passEditText).skip(1).filter(b -> b == Boolean.FALSE).subscribe(b -> password.checkWithErrors()));

        new Validators().add(email).add(password);

        // Both text streams are merged into one subscription, so a single disposable covers them.
        // Each field's text passes through Mappers.trimMapper before reaching its own rule.
        compositeDisposable.add(RxTextView.textChanges(emailEditText).map(Mappers.trimMapper).doOnNext(s -> email.accept(s))
                .mergeWith(RxTextView.textChanges(passEditText).map(Mappers.trimMapper).doOnNext(s -> password.accept(s)))
                .subscribe());
    }

    @OnClick(R.id.btn_back)
    public void onBackButtonClicked() {
        // Bound to btn_back by RegisterFragment_ViewBinding, not by code in this class.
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
        // Track registration
        FirebaseAnalytics mFirebaseAnalytics = new FirebaseModule().providesFirebaseAnalytics(getContext());
        // Records the standard sign_up event with no parameters, once per success message shown.
        mFirebaseAnalytics.logEvent("sign_up", null);

        // Unlike the recovery dialog, this one uses the MyDialog style and carries a title.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
        builder.setMessage(message)
                .setTitle(R.string.registration_successful)
                .setCancelable(false)
                .setPositiveButton("OK", (di, i) -> {
                    getActivity().onBackPressed();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected int getLayoutRes() {
        // Layout inflated for this fragment, which must contain the email, password, their error
        // layouts and btn_back.
        return R.layout.fragment_register;
    }

    // Dagger Module
    @dagger.Module
    public static abstract class Module {
        /**
         * Fragment-scoped injector for this fragment; its generated counterpart is
         * RegisterFragment_Module_ContributeInjector.
         */
        @FragmentScope
        @ContributesAndroidInjector
        abstract RegisterFragment contributeInjector();
    }
}
