/*
 * Base Mosby MVP fragment. It runs injectDependencies in onAttach, inflates getLayoutRes(), binds
 * ButterKnife views in onViewCreated, and releases them plus compositeDisposable in onDestroyView.
 * bindViews rebinds against the current view. The helpers navigate with slide animations, forward
 * toolbar actions to a ToolbarUpdater host, and build error snackbars. For an HttpException, the
 * snackbar text is parsed from the response error body with the injected gson.
 */
package com.raltafen.airportcarrental.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.ResponseEmpty;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

import timber.log.Timber;

public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpFragment<V, P> {

    /**
     * Empty by default and called before super.onAttach. An override must fill gson before
     * showErrorSnackbar receives an HttpException that has an error body.
     */
    protected void injectDependencies() { }

    private Unbinder unbinder;
    /**
     * onDestroyView clears this container rather than disposing it, so it can be reused after the
     * view is recreated.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by BaseMvpFragment_MembersInjector and used only to parse HTTP error bodies.
     */
    @Inject Gson gson;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        injectDependencies();
        super.onAttach(activity);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound after super.onViewCreated, so @BindView fields become usable from here.
        unbinder = ButterKnife.bind(this, view);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Assumes onViewCreated ran. Nulling the unbinder makes isViewBinded false and means
        // bindViews will not unbind it again.
        unbinder.unbind();
        unbinder = null;
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * True between onViewCreated and onDestroyView, and also after a successful bindViews.
     */
    protected final boolean isViewBinded() {
        return unbinder != null;
    }

    /**
     * Binds again against the current getView() and releases any earlier binding first. It does
     * nothing when the fragment has no view.
     */
    protected final void bindViews() {
        View view = getView();
        if (view != null) {
            if (unbinder != null) { unbinder.unbind(); }
            unbinder = ButterKnife.bind(this, view);
        }
    }

    /**
     * Tool method for going to next Fragment from the right to left
     * @param fragment the fragment that will be rendered
     * @param tag tag Name for the fragment (optional, eg. "fragment-1")
     */
    protected final void gotoFragmentRightLeft(@NonNull Fragment fragment, @Nullable String tag) {
        FragmentActivity fragmentActivity = getActivity();

        if (fragmentActivity != null) {
            // The first animation pair plays on the forward replace and the second on a back-stack
            // pop. addToBackStack(null) lets Back undo the replace. The target is the activity's
            // R.id.contentView container. commit() runs asynchronously and throws
            // IllegalStateException after the activity has saved its state.
            fragmentActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                                 R.anim.enter_from_left, R.anim.exit_to_right)
                            .addToBackStack(null)
                            .replace(R.id.contentView, fragment, tag)
                            .commit();
        }
    }

    /**
     * Checks whether the activity hosting this fragment implements ToolbarUpdater
     * and runs requested action, otherwise logs a warning
     * @param action Action to be taken if it is an instance of ToolbarUpdater
     */
    protected void ifToolbarCallback(@NonNull ToolbarAction action) {
        if (getActivity() != null && getActivity() instanceof ToolbarUpdater) {
            action.action((ToolbarUpdater) getActivity());
        } else {
            Timber.w("activity is not instance of ToolbarUpdater");
        }
    }

    /**
     * An IOException shows the network text. An HttpException shows text taken from its error
     * body. In both cases a retry listener makes the snackbar indefinite with a retry action.
     * Other throwables are logged to Crashlytics and show either an ApiProxyError's message or the
     * generic text.
     */
    protected final void showErrorSnackbar(final View parentView, final Throwable e, @Nullable final View.OnClickListener retryListener) {
        if (parentView != null) {
            Snackbar snackbar;

            if (e instanceof IOException) {
                snackbar = Snackbar.make(parentView, R.string.error_network, Snackbar.LENGTH_LONG);
                if (retryListener != null) {
                    // The snackbar is created as LONG and switched to INDEFINITE, so the retry
                    // action stays until it is used or dismissed.
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.retry_snackbar_button, retryListener);
                }
                snackbar.show();
            } else if (e instanceof HttpException) {
                HttpException exc = ((HttpException) e);
                // The HTTP status message is the fallback text when the body gives nothing usable.
                String error = exc.getMessage();
                ResponseBody errorBody = exc.response().errorBody();
                if (errorBody != null) {
                    try {
                        // If the body parses and getMessage() is non-empty, that text replaces the
                        // status message. An empty message, a null result or a JsonParseException
                        // (which covers Gson's syntax and I/O failures) keeps exc.getMessage().
                        ResponseEmpty errorEntity = gson.fromJson(errorBody.charStream(), ResponseEmpty.class);
                        if ((errorEntity != null) && (!TextUtils.isEmpty(errorEntity.getMessage()))) {
                            error = errorEntity.getMessage();
                        }
                    } catch (JsonParseException parseException) {
                        Timber.w(parseException, "error body is not JSON");
                    }
                }

                snackbar = Snackbar.make(parentView, error, Snackbar.LENGTH_LONG);
                if (retryListener != null) {
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.retry_snackbar_button, retryListener);
                }
                snackbar.show();
            } else {
                FirebaseCrashlytics.getInstance().log(e.toString());
                if (e instanceof ApiProxyError) {
                    snackbar = Snackbar.make(parentView, e.getMessage(), Snackbar.LENGTH_LONG);
                } else {
                    snackbar = Snackbar.make(parentView, R.string.unexpected_error, Snackbar.LENGTH_LONG);
                }
            }

            snackbar.show();
        }
    }

}
