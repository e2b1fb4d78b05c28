/*
 * Runs a sign-in screen that offers email and password, Google and Facebook login, and passes the
 * credentials or provider tokens to the presenter, which answers through displayLoadingOverlay,
 * loginSuccess and showError. onCreate registers the Facebook callback with a CallbackManager.
 * onViewCreated adjusts the layout and wires the form validation streams. onActivityResult first
 * routes every result to the Facebook manager and then handles the Google request code. The isBusy
 * flag is shared by both social click handlers and the failure paths that reset it.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.EmailRule;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.Validators;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class SigninOnlyFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to send
     * that result to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 900;

    /**
     * Package-private so SigninOnlyFragment_MembersInjector.injectPresenter_ can assign it;
     * createPresenter returns this injected instance.
     */
    @Inject
    MyPresenter presenter_;

    /**
     * Set by injectGso and used to build the Google sign-in client when the Google button is
     * clicked.
     */
    @Inject
    GoogleSignInOptions gso;

    @BindView(R.id.contentView)
    FrameLayout contentView;

    @BindView(R.id.checkbox_signin)
    CheckBox checkBox;

    /**
     * Created in onCreate; onActivityResult forwards every result here so facebookCallback can
     * fire.
     */
    private CallbackManager callbackManager;
    /**
     * Guard for the social buttons: Google and Facebook clicks act only while it holds
     * Boolean.FALSE, and the Facebook cancel/error paths and the Google ApiException path set it
     * back to FALSE.
     */
    private Boolean isBusy = Boolean.FALSE;

    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(LoginResult loginResult) {

            // The Facebook access token string goes to the presenter, which reports back through
            // the view methods below.
            getPresenter().loginWithFacebookToken(loginResult.getAccessToken().getToken());
        }

        @Override
        public void onCancel() {
            isBusy = Boolean.FALSE;
        }

        @Override
        public void onError(FacebookException error) {
            isBusy = Boolean.FALSE;
            Timber.w(error);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before any result reaches onActivityResult, which dereferences it
        // unconditionally.
        callbackManager = CallbackManager.Factory.create();

        // Registers on the LoginManager singleton, so Facebook results for this fragment land in
        // facebookCallback.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_signin;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The checkbox in this layout is hidden and plays no part in this screen's flow.
        checkBox.setVisibility(View.GONE);

        ((ImageView) view.findViewById(R.id.btn_back)).setImageResource(R.drawable.ic_close_white_24dp);

        // Runs after super.onViewCreated so getView() is available; bindFormRules does nothing
        // when the view is null.
        bindFormRules();
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @OnClick(R.id.btn_back)
    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    @Optional
    @OnClick(R.id.txtForgotpass)
    public void onForgotPasswordClicked() {
        FragmentActivity ctx = getActivity();

        if (ctx != null) {

            // Reuses a fragment already tagged "recover" so a second instance isn't created.
            Fragment recoverFragment = ctx.getSupportFragmentManager().findFragmentByTag("recover");

            if (recoverFragment == null) {
                recoverFragment = new RecoverFragment();
            }

            // Replaces this screen in fragment_container and adds it to the back stack, so Back
            // returns here; the four animations are enter, exit, pop-enter and pop-exit.
            ctx.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null)
                    .replace(R.id.fragment_container, recoverFragment, "recover")
                    .commit();
        }
    }

    /**
     * Wires validation: the email rule and a minimum-length-6 password rule show errors when their
     * field loses focus, text changes keep each rule's current value updated, and a sign-in click
     * validates both before calling the presenter.
     */
    private void bindFormRules() {

        View view = this.getView();

        if (view != null) {
            EmailRule emailRule = new EmailRule((TextInputLayout) view.findViewById(R.id.email_error), getString(R.string.error_email));
            MinLengthRule passwordRule = new MinLengthRule((TextInputLayout) view.findViewById(R.id.password_error), getString(R.string.error_password), 6);

            EditText emailText = view.findViewById(R.id.email);
            // skip(1) drops the focus state RxView.focusChanges emits on subscribe, so no error
            // appears before the user has touched the field; the filter keeps only focus loss.
            compositeDisposable.add(RxView.focusChanges(emailText)
                    .skip(1)
                    .filter(hasFocus -> hasFocus == Boolean.FALSE)
                    .subscribe(hasFocus -> {
                        emailRule.checkWithErrors();
                    }));

            EditText passwordText = view.findViewById(R.id.password);
            compositeDisposable.add(RxView.focusChanges(passwordText)
                    .skip(1)
                    .filter(hasFocus -> hasFocus == Boolean.FALSE)
                    .subscribe(hasFocus -> {
                        passwordRule.checkWithErrors();
                    }));

            // Combines both rules so the sign-in click checks them together.
            Validators validators = new Validators().add(emailRule).add(passwordRule);

            // Feeds each field's text, mapped by Mappers.trimMapper, into its rule so
            // getCurrentValue returns the latest value; the two streams merge into one
            // subscription held by compositeDisposable.
            compositeDisposable.add(RxTextView.textChanges(emailText).map(Mappers.trimMapper)
                    .doOnNext(email -> {
                        emailRule.accept(email);
                    })
                    .mergeWith(RxTextView.textChanges(passwordText).map(Mappers.trimMapper)
                            .doOnNext(password -> passwordRule.accept(password)))
                    .subscribe());

            // A click passes only when checkWithErrors reports both rules valid; otherwise the
            // errors are shown and nothing is sent.
            compositeDisposable.add(RxView.clicks(view.findViewById(R.id.btn_signin))
                    .filter(o -> {
                        boolean valid = validators.checkWithErrors();
                        return valid;
                    })
                    .doOnNext(o -> {
                        // Clears focus and hides the keyboard before the request so the overlay
                        // and any toast aren't covered.
                        UiUtils.clearFocus(emailText);
                        UiUtils.clearFocus(passwordText);
                        UiUtils.hideKeyboardFrom(getContext(), getView());
                    })
                    .subscribe(o -> {
                        // Sends the values the rules hold, not a fresh read of the EditTexts.
                        getPresenter().loginWithEmailPassword(emailRule.getCurrentValue(), passwordRule.getCurrentValue());
                    }));
        }
    }

    @Override
    public void displayLoadingOverlay(boolean show) {
        // Shows the overlay only when the host implements LoadingOverlayView; otherwise this does
        // nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(show);
        }
    }

    @Override
    public void loginSuccess() {

        // Only with a BaseActivity host: sets RESULT_OK with an empty intent, then finishes, so
        // whoever started that activity for a result sees success.
        if (getActivity() instanceof BaseActivity) {
            getActivity().setResult(Activity.RESULT_OK, new Intent());
            getActivity().supportFinishAfterTransition();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Hides the overlay first so the toast with the exception message is visible.
        displayLoadingOverlay(false);
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btn_google)
    public void onGoogleSignInClicked() {

        // Launches the Google sign-in activity for a result; the result returns through
        // onActivityResult with RC_SIGN_IN.
        if (isBusy == Boolean.FALSE) {
            Intent googleSignInIntent = GoogleSignIn.getClient(getContext(), gso).getSignInIntent();
            startActivityForResult(googleSignInIntent, RC_SIGN_IN);
        }
    }

    @OnClick(R.id.btn_facebook)
    public void onFacebookSignInClicked() {

        if (isBusy == Boolean.FALSE) {
            // Requests only the "email" read permission; the outcome goes onActivityResult →
            // callbackManager → facebookCallback.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forwarded before the Google check; the Facebook manager handles only its own request
        // codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // Reached only for RC_SIGN_IN, so Facebook results never go through Google parsing.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed, moving control to the catch
            // block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String token = account.getIdToken();

            // The account's ID token is what the presenter uses for Google login.
            getPresenter().loginWithGoogleToken(token);

        } catch (ApiException e) {
            // Failure is only logged (status code, then the exception) and isBusy cleared; the
            // user sees no message here.
            Timber.w("signInResult:failed code=" + e.getStatusCode());
            Timber.w(e);
            isBusy = Boolean.FALSE;
        }

    }

    /**
     * Dagger module that contributes a FragmentScope injector for this fragment;
     * AndroidSupportInjection.inject in injectDependencies relies on it.
     */
    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract SigninOnlyFragment contributeInjector();
    }
}
