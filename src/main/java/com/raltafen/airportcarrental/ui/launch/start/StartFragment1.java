/*
 * Concrete landing fragment that decides, each time its view is created, whether to run start-up,
 * route a pending push message or show the login scene directly. It carries two things across
 * recreation in the saved state: whether start-up has run, and the pending message. Its overrides
 * of skipLoginScreen and showLoginScreen let a pending message take priority once, after which
 * normal routing resumes.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import android.os.Bundle;
import android.view.View;

import androidx.transition.Scene;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.fcm.APRMessageBean;

import timber.log.Timber;

public class StartFragment1 extends BaseStartFragment {

    APRMessageBean aprMessageBean;
    private boolean isAppInitialized = false;

    public StartFragment1() {
        super();
    }

    public StartFragment1(APRMessageBean aprMessageBean) {
        super();
        this.aprMessageBean = aprMessageBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the flag keeps a recreated fragment from rerunning start-up.
            isAppInitialized = savedInstanceState.getBoolean("APP_INIT", false);
            aprMessageBean = savedInstanceState.getParcelable("APR_MESSAGE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation, start-up runs and the first scene stays visible until the presenter
        // routes the view.
        if (!isAppInitialized) {
            getPresenter().initApplication();
            isAppInitialized = true;
            Scene firstscene = Scene.getSceneForLayout(contentView, R.layout.scene_landing_1, getContext());
            firstscene.enter();
        } else {
            // When recreated with a message pending, the message is routed now instead of
            // rerunning start-up.
            if (aprMessageBean != null) {
                getPresenter().processMessage(aprMessageBean);
                Scene firstscene = Scene.getSceneForLayout(contentView, R.layout.scene_landing_1, getContext());
                firstscene.enter();
            } else {
                // Otherwise the login scene appears at once, and views are bound directly because
                // no transition runs here.
                Scene firstscene = Scene.getSceneForLayout(contentView, R.layout.scene_landing_2, getContext());
                firstscene.enter();
                bindViews();
            }
        }
        Timber.d("BaseStartFragment:onViewCreated " + (savedInstanceState == null ? "NULL state" : "EXISTING state"));
    }

    /** Once start-up has run, a push message is routed instead of the landing routing. */
    @Override
    public void skipLoginScreen() {
        if (!processMessage()) super.skipLoginScreen();
    }

    @Override
    public void showLoginScreen() {
        if (!processMessage()) super.showLoginScreen();
    }

    /**
     * Clears the message after sending it, so a later routing callback takes the normal path; the
     * return value tells whether a message was sent.
     */
    private boolean processMessage() {
        if (aprMessageBean == null) return false;
        getPresenter().processMessage(aprMessageBean);
        aprMessageBean = null;
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("APP_INIT", isAppInitialized);
        // Saving the message lets a recreated fragment still route it in onViewCreated.
        outState.putParcelable("APR_MESSAGE", aprMessageBean);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_landing;
    }

    /**
     * Registers an injector for this fragment in the fragment scope, which supplies the fields set
     * through injectDependencies.
     */
    @dagger.Module
    public abstract static class Module {
        @FragmentScope
        @dagger.android.ContributesAndroidInjector
        abstract StartFragment1 contributeInjector();
    }
}
