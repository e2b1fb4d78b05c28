package com.raltafen.airportcarrental;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCategoriesActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeSigninActivityInjector;
import com.raltafen.airportcarrental.dagger.OAuthModule_ProvidesGoogleSignInOptionsFactory;
import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.database.DatabasePreloader;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.start.BaseStartFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesAdapter;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesFragment;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesSubcomponent;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that wires the application's activities and fragments to their dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<FRCProvider> fRCProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  /**
   * Per-activity graph for CategoriesActivity. It holds the one relay instance that every
   * CategoriesFragment in the same activity instance shares.
   */
  private final class CategoriesActivitySubcomponentImpl implements ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent {
    private Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider;

    private CategoriesActivitySubcomponentImpl(CategoriesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Called once from the constructor. The relay provider is built from the seeded activity, so
     * the builder must have passed its null checks first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes the factory: the first get() creates the relay and later calls return
      // that same object. Every presenter made in this subcomponent therefore talks to one relay
      // rather than a private copy.
      this.responseSearchLocationRelayProvider =
          DoubleCheck.provider(
              ActivityInjectorModule_ProvidesResponseSearchLocationRelayFactory
                  .create(builder.seedInstance));
    }

    @Override
    public void inject(CategoriesActivity activity) {
    }

    /**
     * Collects the fragment before building. It is reused by nothing else, so each fragment gets
     * its own subcomponent.
     */
    private final class CategoriesSubcomponentBuilder extends CategoriesSubcomponent.Builder {
      private CategoriesFragment seedInstance;

      @Override
      public CategoriesSubcomponent build() {
        // Calling build() without seedInstance fails fast with an IllegalStateException naming the
        // missing type. No half-built subcomponent is returned.
        if (seedInstance == null) {
          throw new IllegalStateException(CategoriesFragment.class.getCanonicalName() + " must be set");
        }
        return new CategoriesSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CategoriesFragment instance) {
        // A null fragment is rejected here by checkNotNull, so the check in build() only catches
        // the case where seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Child of the activity graph. It reads the outer relay provider and the application-level
     * providers directly through the enclosing instances.
     */
    private final class CategoriesSubcomponentImpl implements CategoriesSubcomponent {
      private CategoriesSubcomponentImpl(CategoriesSubcomponentBuilder builder) {
      }

      /**
       * A new presenter is built on every call, but the relay passed in is the memoized one. Two
       * fragments get separate presenters over the same relay.
       */
      private com.raltafen.airportcarrental.ui.results1categories.categories.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.results1categories.categories.MyPresenter(responseSearchLocationRelayProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      private com.raltafen.airportcarrental.ui.results1categories.categories.LogosAdapter getLogosAdapter() {
        return new com.raltafen.airportcarrental.ui.results1categories.categories.LogosAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      private CategoriesAdapter getCategoriesAdapter() {
        return new CategoriesAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      @Override
      public void inject(CategoriesFragment fragment) {
        injectCategoriesFragment(fragment);
      }

      /**
       * Returns the same instance it was given. Each call builds fresh adapters and a fresh
       * presenter, so calling it twice on one fragment replaces them.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        CategoriesFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        CategoriesFragment_MembersInjector.injectLogosAdapter(instance, getLogosAdapter());
        CategoriesFragment_MembersInjector.injectCategoriesAdapter(instance, getCategoriesAdapter());
        return instance;
      }
    }
  }

  /**
   * Same contract as the fragment builders: the activity must be seeded with a non-null value
   * before build().
   */
  private final class CategoriesActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder {
    private CategoriesActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent build() {
      // Refuses to build an activity graph without its activity, because initialize reads
      // builder.seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(CategoriesActivity.class.getCanonicalName() + " must be set");
      }
      return new CategoriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoriesActivity instance) {
      // Null is rejected here, before it could reach the relay factory.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for SigninActivity. It owns the builders for its six fragment types and one
   * shared GoogleSignInOptions.
   */
  private final class SigninActivitySubcomponentImpl implements ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent {
    /**
     * Memoized per SigninActivity subcomponent. SigninOnlyFragment, StartFragment1 and
     * StartFragment2 inside the same activity all receive the same options object.
     */
    private Provider<GoogleSignInOptions> providesGoogleSignInOptionsProvider;

    private Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder> signinFragmentSubcomponentBuilderProvider;

    private Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder> signinOnlyFragmentSubcomponentBuilderProvider;

    private Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

    private Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder> recoverFragmentSubcomponentBuilderProvider;

    private Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder> startFragment1SubcomponentBuilderProvider;

    private Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder> startFragment2SubcomponentBuilderProvider;

    private SigninActivitySubcomponentImpl(SigninActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are fragment classes, values are providers of a fresh subcomponent builder. A fragment
     * class absent from this map cannot be injected through the dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant. A Provider of a
      // specific Builder is not a Provider of AndroidInjector.Factory even though the builder is a
      // factory. The size hint 6 equals the number of put calls.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6).put(RecoverFragment.class, (Provider) recoverFragmentSubcomponentBuilderProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider).put(SigninFragment.class, (Provider) signinFragmentSubcomponentBuilderProvider).put(SigninOnlyFragment.class, (Provider) signinOnlyFragmentSubcomponentBuilderProvider).put(StartFragment1.class, (Provider) startFragment1SubcomponentBuilderProvider).put(StartFragment2.class, (Provider) startFragment2SubcomponentBuilderProvider).build();
    }

    /**
     * A new map and dispatcher are built on each call. Since only injectSigninActivity uses it,
     * each injected activity gets its own dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The builder providers are plain anonymous classes with no caching. Every get() returns a new
     * builder, so each fragment instance is injected through its own subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SigninActivitySubcomponentBuilder builder) {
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
      this.registerFragmentSubcomponentBuilderProvider = new Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder>() {
        @Override
        public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder get() {
          return new RegisterFragmentSubcomponentBuilder();
        }
      };
      this.recoverFragmentSubcomponentBuilderProvider = new Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder>() {
        @Override
        public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder get() {
          return new RecoverFragmentSubcomponentBuilder();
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
      // providesContextProvider is read from the outer component at this moment and captured by
      // reference. It must already be assigned there when this subcomponent is created, or the
      // factory holds null.
      this.providesGoogleSignInOptionsProvider =
          DoubleCheck.provider(OAuthModule_ProvidesGoogleSignInOptionsFactory.create(builder.oAuthModule,
              providesContextProvider));
    }

    @Override
    public void inject(SigninActivity activity) {
      injectSigninActivity(activity);
    }

    /**
     * Only the fragment dispatcher is set on the activity. The fragments later ask it for their
     * own subcomponents.
     */
    private SigninActivity injectSigninActivity(SigninActivity instance) {
      SigninActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class SigninFragmentSubcomponentImpl implements SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent {
      private SigninFragmentSubcomponentImpl(SigninFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

    }

    /**
     * Builds a fresh AccountProvider and presenter for each injection. It shares only the
     * activity-level GoogleSignInOptions and application-level providers.
     */
    private final class SigninOnlyFragmentSubcomponentImpl implements SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent {
      private SigninOnlyFragmentSubcomponentImpl(SigninOnlyFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      /**
       * The AccountProvider comes from getAccountProvider, so each presenter gets its own
       * AccountProvider instance.
       */
      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninOnlyFragment fragment) {
        injectSigninOnlyFragment(fragment);
      }

      /**
       * Gson is injected first through the base-fragment injector, then the fields declared on
       * this fragment.
       */
      private SigninOnlyFragment injectSigninOnlyFragment(SigninOnlyFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SigninOnlyFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        SigninOnlyFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        return instance;
      }
    }

    /**
     * A fragment must be seeded, non-null, before build(); otherwise build() throws
     * IllegalStateException.
     */
    private final class SigninOnlyFragmentSubcomponentBuilder extends SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder {
      private SigninOnlyFragment seedInstance;

      @Override
      public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SigninOnlyFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninOnlyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SigninOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * StartFragment1 and StartFragment2 are wired identically through the shared start-screen
     * presenter and BaseStartFragment injectors. A change to one usually needs the same change in
     * the other.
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

      /**
       * Combines the API client, disk cache and app settings with the telephony manager and locale
       * from the enclosing component. A new SettingsProvider is made for each presenter.
       */
      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), DaggerApplicationComponent.this.getTelephonyManager(), DaggerApplicationComponent.this.getLocale());
      }

      /**
       * The start presenter receives six collaborators in this fixed constructor order. Reordering
       * the arguments must match the constructor exactly, since several share no type safety
       * beyond their classes.
       */
      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), DaggerApplicationComponent.this.getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment1 fragment) {
        injectStartFragment1(fragment);
      }

      /**
       * All four members go through the base-class injectors, so StartFragment1 adds no fields of
       * its own here.
       */
      private StartFragment1 injectStartFragment1(StartFragment1 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        // The skip-login value is fetched from the enclosing component on every injection rather
        // than cached in this subcomponent.
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, DaggerApplicationComponent.this.getNamedStringSharedProp4());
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

    /**
     * Mirrors StartFragment1SubcomponentImpl. Each injection gets new AccountProvider,
     * DatabasePreloader, SettingsProvider and presenter instances.
     */
    private final class StartFragment2SubcomponentImpl implements StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent {
      private StartFragment2SubcomponentImpl(StartFragment2SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), DaggerApplicationComponent.this.getTelephonyManager(), DaggerApplicationComponent.this.getLocale());
      }

      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), DaggerApplicationComponent.this.getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment2 fragment) {
        injectStartFragment2(fragment);
      }

      /**
       * Same injection order as StartFragment1. Gson comes first, then presenter, sign-in options
       * and skip-login value.
       */
      private StartFragment2 injectStartFragment2(StartFragment2 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, DaggerApplicationComponent.this.getNamedStringSharedProp4());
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
  }
}
