package com.raltafen.airportcarrental;

import android.app.Activity;
import android.app.Application;

import com.raltafen.airportcarrental.dagger.ApplicationModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The app's start: builds the one ApplicationComponent and hands activities their injectors.
 * Services, jobs and TestingActivity reach the component through the getters below.
 */
public class AirportRentalsApplication extends Application implements HasActivityInjector {

    private static ApplicationComponent applicationComponent;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // One tree per process; the code logs through Timber throughout.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static ApplicationComponent getApplicationComponentStatic() {
        return applicationComponent;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }
}
