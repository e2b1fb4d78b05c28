package com.raltafen.airportcarrental;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeLaunchActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeSigninActivityInjector;
import com.raltafen.airportcarrental.dagger.OAuthModule;
import com.raltafen.airportcarrental.dagger.OAuthModule_ProvidesGoogleSignInOptionsFactory;
import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.database.DatabasePreloader;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.start.BaseStartFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2_Module_ContributeInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementing ApplicationComponent. Its Provider fields are shared by every nested
 * subcomponent below, which read them directly from the enclosing instance rather than receiving
 * copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private Provider<FRCProvider> fRCProvider;

  /**
   * Subcomponent for SigninActivity. Its nested classes wire the sign-in, register and recover
   * fragments from the root component's providers.
   */
  private final class SigninActivitySubcomponentImpl implements ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent {
    private final class SigninFragmentSubcomponentImpl implements SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent {
      /**
       * Each call builds a new presenter, so every injected SigninFragment gets its own presenter
       * instance.
       */
      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninFragment fragment) {
        injectSigninFragment(fragment);
      }

      private SigninFragment injectSigninFragment(SigninFragment instance) {
        // Gson is set before the presenter so base-class fields are filled before subclass fields.
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SigninFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class SigninFragmentSubcomponentBuilder extends SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder {
      private SigninFragment seedInstance;

      @Override
      public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent build() {
        // The seed fragment is mandatory. Calling build() before seedInstance() fails here with
        // IllegalStateException instead of producing a subcomponent with nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(SigninFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SigninFragment instance) {
        // A null fragment fails right here with NullPointerException, so build() only ever sees a
        // non-null seed or none at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RegisterFragmentSubcomponentImpl implements RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new AccountProvider is made on every call, so presenters never share one. Only the api
       * client and the current account come from the root providers.
       */
      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.register.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.register.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      /**
       * Same order as the sign-in fragment: Gson first, then a freshly built presenter.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        RegisterFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class RegisterFragmentSubcomponentBuilder extends RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder {
      private RegisterFragment seedInstance;

      @Override
      public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RecoverFragmentSubcomponentImpl implements RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent {
      private RecoverFragmentSubcomponentImpl(RecoverFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.recover.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.recover.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RecoverFragment fragment) {
        injectRecoverFragment(fragment);
      }

      /**
       * Same order as the sign-in fragment: Gson first, then a freshly built presenter.
       */
      private RecoverFragment injectRecoverFragment(RecoverFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        RecoverFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class RecoverFragmentSubcomponentBuilder extends RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder {
      private RecoverFragment seedInstance;

      @Override
      public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class SigninActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder {
    private OAuthModule oAuthModule;

    private SigninActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent build() {
      // A missing OAuthModule is replaced by a default instance, so callers may skip it. The seed
      // activity, by contrast, has no default and must be set.
      if (oAuthModule == null) {
        this.oAuthModule = new OAuthModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SigninActivity.class.getCanonicalName() + " must be set");
      }
      return new SigninActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SigninActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LaunchActivity. It owns the fragment builder providers and the Google sign-in
   * options that its start fragments share.
   */
  private final class LaunchActivitySubcomponentImpl implements ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent {
    private Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder> recoverFragmentSubcomponentBuilderProvider;

    private Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

    private Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder> signinFragmentSubcomponentBuilderProvider;

    private Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder> signinOnlyFragmentSubcomponentBuilderProvider;

    private Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder> startFragment1SubcomponentBuilderProvider;

    private Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder> startFragment2SubcomponentBuilderProvider;

    private Provider<GoogleSignInOptions> providesGoogleSignInOptionsProvider;

    private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Maps each launch fragment class to the builder of its subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for the six entries below. A fragment class that is not a key here cannot be
      // injected through the activity's fragment injector, so a new launch fragment needs its own
      // entry. The raw Provider casts let each typed builder provider serve as a provider of
      // AndroidInjector.Factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(RecoverFragment.class, (Provider) recoverFragmentSubcomponentBuilderProvider)
          .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(SigninFragment.class, (Provider) signinFragmentSubcomponentBuilderProvider)
          .put(SigninOnlyFragment.class, (Provider) signinOnlyFragmentSubcomponentBuilderProvider)
          .put(StartFragment1.class, (Provider) startFragment1SubcomponentBuilderProvider)
          .put(StartFragment2.class, (Provider) startFragment2SubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and dispatching injector on every call. It is only called once per
     * LaunchActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(LaunchActivitySubcomponentBuilder builder) {
      // Each of these providers returns a new builder on every get(), so every fragment instance
      // is injected through its own subcomponent and no builder state carries over between
      // fragments.
      this.recoverFragmentSubcomponentBuilderProvider = new Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder>() {
        @Override
        public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder get() {
          return new RecoverFragmentSubcomponentBuilder();
        }
      };
      this.registerFragmentSubcomponentBuilderProvider = new Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder>() {
        @Override
        public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder get() {
          return new RegisterFragmentSubcomponentBuilder();
        }
      };
      this.signinFragmentSubcomponentBuilderProvider = new Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder>() {
        @Override
        public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder get() {
          return new SigninFragmentSubcomponentBuilder();
        }
      };
      this.signinOnlyFragmentSubcomponentBuilderProvider = new Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder>() {
        @Override
        public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder get() {
          return new SigninOnlyFragmentSubcomponentBuilder();
        }
      };
      this.startFragment1SubcomponentBuilderProvider = new Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder>() {
        @Override
        public StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder get() {
          return new StartFragment1SubcomponentBuilder();
        }
      };
      this.startFragment2SubcomponentBuilderProvider = new Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder>() {
        @Override
        public StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder get() {
          return new StartFragment2SubcomponentBuilder();
        }
      };
      // DoubleCheck makes the options lazy and single: they are built on the first get() and then
      // reused for the life of this subcomponent. builder.oAuthModule is passed straight to the
      // factory, so it must already be set when initialize runs.
      this.providesGoogleSignInOptionsProvider = DoubleCheck.provider(OAuthModule_ProvidesGoogleSignInOptionsFactory.create(builder.oAuthModule, providesContextProvider));
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // Without this injector the activity has no way to resolve the fragment subcomponents
      // registered in the map above.
      LaunchActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Wired the same way as StartFragment1. Both use the same start MyPresenter type and the same
     * base-class injector.
     */
    private final class StartFragment2SubcomponentImpl implements StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent {
      private StartFragment2SubcomponentImpl(StartFragment2SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      /**
       * A new preloader is made per presenter over the shared database from the root provider.
       */
      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      /**
       * A new SettingsProvider is made per presenter. The api client, cache and app settings come
       * from the root providers.
       */
      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), getTelephonyManager(), getLocale());
      }

      /**
       * Built fresh on each injection, so every start fragment gets its own AccountProvider,
       * DatabasePreloader and SettingsProvider. Only the root-provided values are shared.
       */
      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment2 fragment) {
        injectStartFragment2(fragment);
      }

      /**
       * The base-class Gson goes first, then the BaseStartFragment fields: presenter, sign-in
       * options, skip-login property.
       */
      private StartFragment2 injectStartFragment2(StartFragment2 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        // This is the same GoogleSignInOptions instance that StartFragment1 receives within one
        // LaunchActivity subcomponent, because its provider is wrapped in DoubleCheck.
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, getNamedStringSharedProp4());
        return instance;
      }
    }

    private final class StartFragment2SubcomponentBuilder extends StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder {
      private StartFragment2 seedInstance;

      @Override
      public StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment2.class.getCanonicalName() + " must be set");
        }
        return new StartFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wired the same way as StartFragment2. Each injection still gets its own presenter and
     * collaborators.
     */
    private final class StartFragment1SubcomponentImpl implements StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent {
      private StartFragment1SubcomponentImpl(StartFragment1SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), getTelephonyManager(), getLocale());
      }

      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment1 fragment) {
        injectStartFragment1(fragment);
      }

      /**
       * The base-class Gson goes first, then the BaseStartFragment fields in the same order as
       * StartFragment2.
       */
      private StartFragment1 injectStartFragment1(StartFragment1 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, getNamedStringSharedProp4());
        return instance;
      }
    }

    private final class StartFragment1SubcomponentBuilder extends StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder {
      private StartFragment1 seedInstance;

      @Override
      public StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment1.class.getCanonicalName() + " must be set");
        }
        return new StartFragment1SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment1 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SigninOnlyFragmentSubcomponentImpl implements SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent {
      private SigninOnlyFragmentSubcomponentImpl(SigninOnlyFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new AccountProvider is made on every call, following the same pattern as the other
       * fragment subcomponents.
       */
      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }
    }
  }
}
