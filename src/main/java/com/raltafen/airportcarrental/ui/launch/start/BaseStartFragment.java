/*
 * Landing-screen fragment that starts Google or Facebook sign-in, lets the user skip login or open
 * the sign-in form, and shows whatever the presenter reports. A button click sets isBusy and
 * launches a provider flow. The result comes back through onActivityResult: the Facebook callback
 * manager handles its own results, and request code RC_SIGN_IN marks a Google result. Either path
 * hands a token to the presenter, which then calls back into showLoginScreen, skipLoginScreen,
 * showError or gotoBookingDetails. isBusy is cleared on cancellation, on provider errors and in
 * showError, so a second sign-in cannot start while one is pending.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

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
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.IntentStarter;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.ErrorHelper;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.details.DetailsBean;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment;
import com.raltafen.airportcarrental.utils.UiUtils;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public abstract class BaseStartFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * Request code for the Google sign-in activity; onActivityResult compares against it to decide
     * whether to parse a Google result.
     */
    private static final int RC_SIGN_IN = 100;

    /**
     * Scene root: the landing layouts are swapped into this container by showLoginScreen and by
     * the subclass.
     */
    @BindView(R.id.contentView)
    FrameLayout contentView;

    @Inject
    MyPresenter presenter_;

    /**
     * Persisted flag: any non-empty value means the user chose to skip, and showLoginScreen then
     * goes straight to HomeActivity.
     */
    @Inject
    @Named("skip_login")
    StringSharedProp skipLoginProp;

    @Inject
    GoogleSignInOptions gso;

    /**
     * Last account delivered by the presenter. Null means start-up has not produced one yet, which
     * showError uses to decide whether to offer a retry.
     */
    private Account account;

    /**
     * Blocks overlapping provider flows; it is set when a flow starts and cleared on cancel or
     * failure.
     */
    private Boolean isBusy = false;
    private CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before any Facebook login starts, because onActivityResult
        // forwards every result to it. Registering here routes those results to facebookCallback.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Optional
    @OnClick(R.id.btn_google)
    public void onGoogleSignInClicked() {
        // Taps are ignored while a flow is pending.
        if (isBusy != true) {
            isBusy = true;
            // The account picker's result arrives in onActivityResult under RC_SIGN_IN.
            startActivityForResult(GoogleSignIn.getClient(getContext(), gso).getSignInIntent(), RC_SIGN_IN);
        }
    }

    @Optional
    @OnClick(R.id.btn_facebook)
    public void onFacebookSignInClicked() {
        if (isBusy != true) {
            isBusy = true;
            // Requests only the email read permission; the outcome reaches facebookCallback
            // through callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
        }
    }


    @Optional
    @OnClick(R.id.btn_skip)
    public void onSkipClicked() {
        // Skip does not set isBusy; it stores "1" so that future calls to showLoginScreen bypass
        // the landing scene.
        if (isBusy != true) {
            skipLoginProp.setValue("1");
            HomeActivity.start(getActivity());
        }
    }

    @Optional
    @OnClick(R.id.btn_signin)
    public void onSigninClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Reuses an existing fragment tagged "signin" instead of creating another. The
            // back-stack entry lets Back return here with the reverse animations.
            Fragment signinFragment = activity.getSupportFragmentManager().findFragmentByTag("signin");
            if (signinFragment == null) {
                signinFragment = new SigninFragment();
            }
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null)
                    .replace(R.id.fragment_container, signinFragment, "signin")
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, which ignores request codes it did not
        // start; Google results are then picked out by request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when Google sign-in fails or is cancelled, and the
            // catch then frees the buttons for another try. On success the ID token goes to the
            // presenter, which shows the overlay and later calls skipLoginScreen or showError.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String idToken = account.getIdToken();
            getPresenter().loginWithGoogleToken(idToken);

        } catch (ApiException e) {
            Timber.w("signInResult:failed code=" + e.getStatusCode());
            Timber.w(e);
            isBusy = false;
        }
    }

    /**
     * Receives Facebook login outcomes from callbackManager. Success passes the access-token
     * string to the presenter; cancel and error free the buttons.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            getPresenter().loginWithFacebookToken(loginResult.getAccessToken().getToken());
        }

        @Override
        public void onCancel() {
            isBusy = false;
        }

        @Override
        public void onError(FacebookException error) {
            isBusy = false;
            Timber.w(error);
        }
    };

    @Override
    public void setData(Account account) {
        this.account = account;
    }

    @Override
    public void showLoginScreen() {
        // A non-empty skip flag bypasses the landing scene entirely.
        if (!skipLoginProp.isEmpty()) {
            skipLoginScreen();
        } else {
            if (contentView != null) {
                AutoTransition autoTransition = new AutoTransition();
                // The views of scene_landing_2 exist only once the transition has swapped them in,
                // so bindViews waits for the transition to end.
                autoTransition.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        bindViews();
                    }
                });
                Scene scene = Scene.getSceneForLayout(contentView, R.layout.scene_landing_2, getContext());
                TransitionManager.go(scene, autoTransition);
            }
        }
    }

    @Override
    public void skipLoginScreen() {
        HomeActivity.start(getActivity());
    }

    @Override
    public void showError(Throwable throwable) {
        // Any error frees the sign-in buttons and hides the loading view.
        isBusy = false;
        if (getView() != null) {
            View loadingView = getView().findViewById(R.id.loadingView);
            UiUtils.setVisibilityIfNot(loadingView, View.GONE);

            // An IOException before any account is loaded means start-up itself failed. The
            // snackbar then stays until the user taps retry, which shows the loading view again
            // and reruns initApplication. Other errors are logged to Crashlytics and shown
            // briefly.
            if (account == null && throwable instanceof IOException) {
                Snackbar sb = Snackbar.make(getView(), getErrorMessage(throwable), Snackbar.LENGTH_INDEFINITE);
                sb.setAction(R.string.retry_snackbar_button, v -> {
                    UiUtils.setVisibilityIfNot(loadingView, View.VISIBLE);
                    getPresenter().initApplication();
                });
                sb.show();
            } else {
                FirebaseCrashlytics.getInstance().log(throwable.toString());
                Snackbar sb = Snackbar.make(getView(), getErrorMessage(throwable), Snackbar.LENGTH_LONG);
                sb.show();
            }
        }
    }

    @Override
    public void gotoBookingDetails(DetailsBean detailsBean) {
        FragmentActivity activity = getActivity();
        activity.startActivity(new Intent(activity, DetailsActivity.class).putExtra(IntentStarter.BOOKING_DETAILS, detailsBean));
        // Finishing the landing activity means Back from the details screen does not return here.
        activity.finishAfterTransition();
    }

    protected final String getErrorMessage(Throwable t) {
        return ErrorHelper.getErrorMessage(getContext(), t);
    }

    @Override
    public void displayLoadingOverlay(boolean visible) {
        // The overlay is drawn by the host activity when it implements LoadingOverlayView;
        // otherwise the call does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(visible);
        }
    }
}
