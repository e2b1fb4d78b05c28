/*
 * Sign-in screen. It validates the email and password (or reference) fields reactively and, on a
 * valid submit, hands the values to MyPresenter, which reports back through the MyView methods
 * here. A checkbox switches contentView between two scene layouts. Because a scene swap replaces
 * the form views, bindFormRules runs again after each transition and clears formRulesDisposable
 * first. The checkbox mode is saved in the instance-state bundle and restored in onCreate, so
 * onViewCreated can re-check the box. The loading overlay itself belongs to the hosting activity.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.ChangeBounds;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.ErrorHelper;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.EmailRule;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.Validators;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class SigninFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * Mirrors the checkbox so the chosen mode survives recreation. It is updated on each checkbox
     * click and saved under SIGNIN_WITH_REFERENCE.
     */
    private boolean isSigninWithReference = false;

    @BindView(R.id.checkbox_signin)
    CheckBox checkBox;

    @BindView(R.id.contentView)
    FrameLayout contentView;

    @BindView(R.id.groupSocialLogin)
    Group groupSocialLoginViews;

    /**
     * Returned as-is by createPresenter. It is not private so SigninFragment_MembersInjector can
     * assign it directly.
     */
    @Inject
    MyPresenter presenter_;

    /**
     * Owns every focus, text and click subscription of the form. It is cleared on each rebind and
     * in onDestroyView, so no subscription keeps old views alive.
     */
    @NonNull
    private final CompositeDisposable formRulesDisposable = new CompositeDisposable();


    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored instance carries the flag; a fresh fragment keeps the false default,
        // which means password mode.
        if(savedInstanceState != null){
            isSigninWithReference = savedInstanceState.getBoolean("SIGNIN_WITH_REFERENCE", false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("SigninFragment:onSaveInstanceState");

        outState.putBoolean("SIGNIN_WITH_REFERENCE", isSigninWithReference);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setChecked does not fire the click listener, so onCheckboxClicked does not run here.
        // bindFormRules below still reads this checked state to pick the reference error text and
        // the reference login call.
        if(isSigninWithReference){
            checkBox.setChecked(true);
        }

        // hide social login options
        groupSocialLoginViews.setVisibility(View.GONE);

        // Runs after the views exist and after the checkbox is restored, because the rules read
        // both.
        bindFormRules();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the form streams once the view hierarchy is gone; the flag and the presenter
        // outlive the view.
        formRulesDisposable.clear();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_signin;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    // Listeners
    @OnClick(R.id.btn_back)
    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.checkbox_signin)
    public void onCheckboxClicked(){
        // Guarded because contentView is set to null on unbind.
        if(contentView != null){
            // Read after the click has toggled the box, so the flag and the scene both follow the
            // new state: checked picks scene_singin_2, unchecked picks scene_signin_1.
            isSigninWithReference = isLoginByReference();
            int currentScene = isLoginByReference() ? R.layout.scene_singin_2 : R.layout.scene_signin_1;
            Transition transition = new ChangeBounds();
            // The scene swap inflates new form views, which leaves the old subscriptions on
            // detached views. Rebinding when the transition ends attaches the rules to the new
            // ones.
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    // rebind form rules for the new views
                    bindFormRules();
                }
            });
            // ChangeBounds animates size and position changes between the two layouts inside
            // contentView.
            TransitionManager.go(Scene.getSceneForLayout(contentView, currentScene, getContext()), transition);
        }
    }

    @Optional
    @OnClick(R.id.txtForgotpass)
    public void onForgotPasswordClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Reuses a fragment already tagged "recover", or else creates one. The same tag is set
            // on replace, so later clicks find it.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("recover");
            if (fragment == null) fragment = new RecoverFragment();

            // addToBackStack lets back return to this screen, with the second animation pair
            // played on pop.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null)
                    .replace(R.id.fragment_container, fragment, "recover")
                    .commit();
        }
    }

    private void bindFormRules() {
        View view = getView();
        if(view != null) {
            // Clearing first means at most one set of rule subscriptions exists at a time, however
            // often this runs.
            formRulesDisposable.clear();

            // rules
            EmailRule emailRule = new EmailRule(view.findViewById(R.id.email_error), getString(R.string.error_email));
            // Values shorter than 6 characters fail. The error text names a reference or a
            // password, chosen from the checkbox when the rules are bound, which is one reason
            // each checkbox change rebinds.
            MinLengthRule passwordRule = new MinLengthRule(
                    view.findViewById(R.id.password_error),
                    getString(isLoginByReference() ? R.string.error_reference : R.string.error_password),
                    6
            );

            // notify user of incorrect values on focus exit
            EditText emailText = view.findViewById(R.id.email);
            //noinspection ConstantConditions
            formRulesDisposable.add(
                    RxView.focusChanges(emailText)
                            .skip(1)
                            .filter(hasFocus -> hasFocus == Boolean.FALSE)
                            .subscribe(hasFocus -> emailRule.checkWithErrors())
            );

            // As with the email field above, focusChanges emits the current focus state on
            // subscription. skip(1) drops that first value, and the filter keeps only focus loss,
            // so an error appears only after the user leaves a field.
            EditText passwordText = view.findViewById(R.id.password);
            //noinspection ConstantConditions
            formRulesDisposable.add(
                    RxView.focusChanges(passwordText)
                            .skip(1)
                            .filter(hasFocus -> hasFocus == Boolean.FALSE)
                            .subscribe(hasFocus -> passwordRule.checkWithErrors())
            );

            // validators
            Validators validators = new Validators()
                    .add(emailRule)
                    .add(passwordRule);

            // feed the typed values to the rules
            formRulesDisposable.add(
                    RxTextView.textChanges(emailText)
                            .map(Mappers.trimMapper)
                            .doOnNext(value -> emailRule.accept(value))
                            .mergeWith(
                                    RxTextView.textChanges(passwordText)
                                            .map(Mappers.trimMapper)
                                            .doOnNext(value -> passwordRule.accept(value))
                            ).subscribe()
            );

            // submit
            //noinspection ConstantConditions
            formRulesDisposable.add(
                    RxView.clicks(view.findViewById(R.id.btn_signin))
                            .filter(ignored -> validators.checkWithErrors())
                            .doOnNext(ignored -> {
                                        // Reached only when validators.checkWithErrors passed for
                                        // both rules, which check the values the text-change
                                        // streams pushed into them. Focus is cleared and the
                                        // keyboard hidden before the presenter is called.
                                        UiUtils.clearFocus(emailText);
                                        UiUtils.clearFocus(passwordText);

                                        UiUtils.hideKeyboardFrom(getContext(), getView());
                                    }
                            )
                            .subscribe((ignored) -> {
                                // The mode is read from the checkbox at click time, not captured
                                // at bind. The second field's value is sent either as the
                                // reference or as the password.
                                if(isLoginByReference()){
                                    //noinspection ConstantConditions
                                    getPresenter().loginWithEmailReference(emailRule.getCurrentValue(), passwordRule.getCurrentValue());
                                } else {
                                    //noinspection ConstantConditions
                                    getPresenter().loginWithEmailPassword(emailRule.getCurrentValue(), passwordRule.getCurrentValue());
                                }
                            })
            );
        }
    }

    @Override
    public void displayLoadingOverlay(boolean show) {
        // Delegates to the host activity when it implements LoadingOverlayView. With any other
        // host, or with no activity (null fails instanceof), the call does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            //noinspection ConstantConditions
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(show);
        }
    }

    @Override
    public void loginSuccess() {
        // Starts the home screen, then logs a "login" analytics event with no parameters through
        // the object that a new FirebaseModule's providesFirebaseAnalytics returns.
        HomeActivity.start(getActivity());

        new FirebaseModule().providesFirebaseAnalytics(getActivity()).logEvent("login", null);
    }

    @Override
    public void showError(Throwable e) {
        // ErrorHelper turns the throwable into the message shown in a long toast.
        this.displayLoadingOverlay(false);
        Toast.makeText(getActivity(), ErrorHelper.getErrorMessage(getContext(), e), Toast.LENGTH_LONG).show();
    }

    // Utilities

    private boolean isLoginByReference() {
        // Null-safe because checkBox is cleared on unbind; false then means password mode.
        return checkBox != null && checkBox.isChecked();
    }

    /**
     * Lets dagger-android build a fragment-scoped injector for this fragment, which
     * AndroidSupportInjection.inject uses in injectDependencies.
     */
    @dagger.Module
    public static abstract class Module {

        @FragmentScope
        @ContributesAndroidInjector
        abstract SigninFragment contributeInjector();


    }
}
