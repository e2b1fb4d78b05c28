/*
 * Dagger factory for the drawer presenter. get pulls one AccountCurrent and one
 * UiSchedulersTransformer from the providers at call time and builds a new presenter on each call.
 * create wraps the providers, and newMyPresenter takes the dependencies directly.
 */
package com.raltafen.airportcarrental.ui.home.drawer;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
    private final Provider<AccountCurrent> accountCurrentProvider;

    private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

    public MyPresenter_Factory(Provider<AccountCurrent> accountCurrentProvider,
                               Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        this.accountCurrentProvider = accountCurrentProvider;
        this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    }

    @Override
    public MyPresenter get() {
        // Nothing is cached here, and any scoping is left to whatever holds this factory.
        return provideInstance(accountCurrentProvider, uiSchedulersTransformerProvider);
    }

    /**
     * Providers are read in constructor-argument order, so each call may receive fresh instances
     * when the providers are unscoped.
     */
    public static MyPresenter provideInstance(Provider<AccountCurrent> accountCurrentProvider,
                                              Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        return new MyPresenter(accountCurrentProvider.get(), uiSchedulersTransformerProvider.get());
    }

    public static MyPresenter_Factory create(Provider<AccountCurrent> accountCurrentProvider,
                                             Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        return new MyPresenter_Factory(accountCurrentProvider, uiSchedulersTransformerProvider);
    }

    /**
     * Skips the providers, for callers that already hold both dependencies.
     */
    public static MyPresenter newMyPresenter(AccountCurrent accountCurrent,
                                             UiSchedulersTransformer uiSchedulersTransformer) {
        return new MyPresenter(accountCurrent, uiSchedulersTransformer);
    }
}
