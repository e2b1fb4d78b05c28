/*
 * Fills the injected fields of a BaseStartFragment from providers. injectMembers asks each
 * provider for one value and writes it into the fragment: the base class's Gson field first, then
 * the presenter, the sign-in options and the skip-login property. The static inject methods each
 * write a single field and can be called on their own; they need the fields to be package-visible.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStartFragment_MembersInjector implements MembersInjector<BaseStartFragment> {
    private final Provider<Gson> gsonProvider;
    private final Provider<MyPresenter> presenterProvider;
    private final Provider<GoogleSignInOptions> gsoProvider;
    private final Provider<StringSharedProp> skipLoginPropProvider;

    public BaseStartFragment_MembersInjector(
        Provider<Gson> gsonProvider,
        Provider<MyPresenter> presenterProvider,
        Provider<GoogleSignInOptions> gsoProvider,
        Provider<StringSharedProp> skipLoginPropProvider) {
        this.gsonProvider = gsonProvider;
        this.presenterProvider = presenterProvider;
        this.gsoProvider = gsoProvider;
        this.skipLoginPropProvider = skipLoginPropProvider;
    }

    public static MembersInjector<BaseStartFragment> create(
        Provider<Gson> gsonProvider,
        Provider<MyPresenter> presenterProvider,
        Provider<GoogleSignInOptions> gsoProvider,
        Provider<StringSharedProp> skipLoginPropProvider) {
        return new BaseStartFragment_MembersInjector(gsonProvider, presenterProvider, gsoProvider, skipLoginPropProvider);
    }

    @Override
    public void injectMembers(BaseStartFragment instance) {
        // The base fragment's field is set through its own injector before this class's fields.
        BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        // Each injection calls get on every provider once, so whether a shared presenter comes
        // back depends on how that provider is scoped.
        injectPresenter_(instance, presenterProvider.get());
        injectGso(instance, gsoProvider.get());
        injectSkipLoginProp(instance, skipLoginPropProvider.get());
    }

    public static void injectPresenter_(BaseStartFragment instance, MyPresenter presenter) {
        instance.presenter_ = presenter;
    }

    public static void injectGso(BaseStartFragment instance, GoogleSignInOptions gso) {
        instance.gso = gso;
    }

    public static void injectSkipLoginProp(BaseStartFragment instance, StringSharedProp skipLoginProp) {
        instance.skipLoginProp = skipLoginProp;
    }
}
