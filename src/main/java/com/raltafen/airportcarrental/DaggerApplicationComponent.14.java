package com.raltafen.airportcarrental;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeDatePickerActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeLaunchActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeLocationsActivityInjector;
import com.raltafen.airportcarrental.dagger.ApplicationModule;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesDatesRangeFactory;
import com.raltafen.airportcarrental.dagger.EventBusModule;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.dagger.FormattersModule;
import com.raltafen.airportcarrental.dagger.NetworkModule;
import com.raltafen.airportcarrental.dagger.OAuthModule;
import com.raltafen.airportcarrental.dagger.OAuthModule_ProvidesGoogleSignInOptionsFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule;
import com.raltafen.airportcarrental.dagger.RoomModule;
import com.raltafen.airportcarrental.dagger.SecurityModule;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.GpsLocationProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerPresenter;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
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
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.locations.FindLocations;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.locations.LocationsPresenter;
import com.raltafen.airportcarrental.ui.locations.NearbyLocations;
import com.raltafen.airportcarrental.ui.locations.RecentLocations;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector. Activity subcomponents are inner classes so they can read this component's
 * providers and modules when they inject. Any object not wrapped in a caching provider here is
 * built anew on every injection.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private RoomModule roomModule;

  private PropertiesModule propertiesModule;

  private FormattersModule formattersModule;

  private Provider<Context> providesContextProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private final class LaunchActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent {
    private Provider<GoogleSignInOptions> providesGoogleSignInOptionsProvider;

    private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {
      // DoubleCheck caches the first GoogleSignInOptions it creates. Every SigninOnlyFragment
      // injected under the same LaunchActivity subcomponent gets that one instance, while a new
      // LaunchActivity subcomponent builds its own.
      this.providesGoogleSignInOptionsProvider =
          DoubleCheck.provider(
              OAuthModule_ProvidesGoogleSignInOptionsFactory.create(
                  builder.oAuthModule,
                  DaggerApplicationComponent.this.providesContextProvider));
    }

    /**
     * Nothing is injected into LaunchActivity here. Its fragments are injected through the nested
     * subcomponents below.
     */
    @Override
    public void inject(LaunchActivity activity) {
      // The activity itself has no members to inject.
    }

    /**
     * The fragment builders live inside LaunchActivitySubcomponentImpl, so their subcomponents can
     * reach its cached sign-in options as well as the root providers.
     */
    private final class RecoverFragmentSubcomponentBuilder
        extends RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder {
      private RecoverFragment seedInstance;

      @Override
      public void seedInstance(RecoverFragment instance) {
        // A null fragment fails at once with NullPointerException, instead of failing later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent build() {
        // build() is only valid after seedInstance(); calling it without a seed throws
        // IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverFragmentSubcomponentImpl(this);
      }
    }

    private final class RecoverFragmentSubcomponentImpl
        implements RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent {
      private RecoverFragmentSubcomponentImpl(RecoverFragmentSubcomponentBuilder builder) {}

      /**
       * This is a new AccountProvider on every call. Only the api client and the current account
       * come from the root providers, so whether those are shared depends on how the root scopes
       * them.
       */
      private AccountProvider getAccountProvider() {
        return new AccountProvider(
            DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
            DaggerApplicationComponent.this.accountCurrentProvider.get());
      }

      /**
       * This builds a new presenter each time, so each RecoverFragment injection gets its own
       * presenter and AccountProvider.
       */
      private com.raltafen.airportcarrental.ui.launch.recover.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.recover.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RecoverFragment fragment) {
        injectRecoverFragment(fragment);
      }

      /**
       * Gson is set through the BaseMvpFragment injector before the fragment's own presenter
       * field. Both happen before the fragment gets the instance back.
       */
      private RecoverFragment injectRecoverFragment(RecoverFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        RecoverFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class RegisterFragmentSubcomponentBuilder
        extends RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder {
      private RegisterFragment seedInstance;

      @Override
      public void seedInstance(RegisterFragment instance) {
        // A null fragment fails at once with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent build() {
        // build() throws IllegalStateException unless seedInstance() was called first.
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }
    }

    private final class RegisterFragmentSubcomponentImpl
        implements RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

      private AccountProvider getAccountProvider() {
        return new AccountProvider(
            DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
            DaggerApplicationComponent.this.accountCurrentProvider.get());
      }

      /**
       * This builds a new presenter per injection, each with its own AccountProvider.
       */
      private com.raltafen.airportcarrental.ui.launch.register.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.register.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      /**
       * The base-class Gson field is set first, then the presenter.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        RegisterFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class SigninFragmentSubcomponentBuilder
        extends SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder {
      private SigninFragment seedInstance;

      @Override
      public void seedInstance(SigninFragment instance) {
        // A null fragment fails at once with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent build() {
        // build() throws IllegalStateException unless seedInstance() was called first.
        if (seedInstance == null) {
          throw new IllegalStateException(SigninFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninFragmentSubcomponentImpl(this);
      }
    }

    private final class SigninFragmentSubcomponentImpl
        implements SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent {
      private SigninFragmentSubcomponentImpl(SigninFragmentSubcomponentBuilder builder) {}

      private AccountProvider getAccountProvider() {
        return new AccountProvider(
            DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
            DaggerApplicationComponent.this.accountCurrentProvider.get());
      }

      /**
       * This builds a new presenter per injection, each with its own AccountProvider.
       */
      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninFragment fragment) {
        injectSigninFragment(fragment);
      }

      /**
       * The base-class Gson field is set first, then the presenter.
       */
      private SigninFragment injectSigninFragment(SigninFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        SigninFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class SigninOnlyFragmentSubcomponentBuilder
        extends SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder {
      private SigninOnlyFragment seedInstance;

      @Override
      public void seedInstance(SigninOnlyFragment instance) {
        // A null fragment fails at once with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent build() {
        // build() throws IllegalStateException unless seedInstance() was called first.
        if (seedInstance == null) {
          throw new IllegalStateException(SigninOnlyFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninOnlyFragmentSubcomponentImpl(this);
      }
    }

    private final class SigninOnlyFragmentSubcomponentImpl
        implements SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent {
      private SigninOnlyFragmentSubcomponentImpl(SigninOnlyFragmentSubcomponentBuilder builder) {}

      /**
       * This builds the same presenter type as SigninFragment uses, and a new one per injection.
       */
      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninOnlyFragment fragment) {
        injectSigninOnlyFragment(fragment);
      }

      /**
       * This fragment receives one more field than SigninFragment: the GoogleSignInOptions cached
       * by the enclosing LaunchActivity subcomponent.
       */
      private SigninOnlyFragment injectSigninOnlyFragment(SigninOnlyFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        SigninOnlyFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        // The sign-in options come from LaunchActivitySubcomponentImpl.this, not from the root.
        // Moving this subcomponent out of the launch subcomponent would lose access to them.
        SigninOnlyFragment_MembersInjector.injectGso(
            instance, LaunchActivitySubcomponentImpl.this.providesGoogleSignInOptionsProvider.get());
        return instance;
      }
    }
  }

  private final class LaunchActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder {
    private OAuthModule oAuthModule;

    private LaunchActivity seedInstance;

    @Override
    public void seedInstance(LaunchActivity instance) {
      // A null activity fails at once with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent build() {
      // When no OAuthModule was set, a default one is created. The check runs before the seed
      // check, but either failure order leaves no subcomponent built.
      if (oAuthModule == null) {
        this.oAuthModule = new OAuthModule();
      }
      // build() throws IllegalStateException unless seedInstance() was called first.
      if (seedInstance == null) {
        throw new IllegalStateException(LaunchActivity.class.getCanonicalName() + " must be set");
      }
      return new LaunchActivitySubcomponentImpl(this);
    }
  }

  private final class DatePickerActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder {
    private DatePickerActivity seedInstance;

    @Override
    public void seedInstance(DatePickerActivity instance) {
      // A null activity fails at once with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent build() {
      // build() throws IllegalStateException unless seedInstance() was called first.
      if (seedInstance == null) {
        throw new IllegalStateException(DatePickerActivity.class.getCanonicalName() + " must be set");
      }
      return new DatePickerActivitySubcomponentImpl(this);
    }
  }

  private final class DatePickerActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent {
    private DatePickerActivitySubcomponentImpl(DatePickerActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DatePickerActivity activity) {
      injectDatePickerActivity(activity);
    }

    /**
     * Each injection gets a new DatePickerPresenter. The dates range is asked from the application
     * module on every injection, with no caching at this level.
     */
    private DatePickerActivity injectDatePickerActivity(DatePickerActivity instance) {
      DatePickerActivity_MembersInjector.injectPresenter(instance, new DatePickerPresenter());
      DatePickerActivity_MembersInjector.injectDatesRange(
          instance,
          ApplicationModule_ProvidesDatesRangeFactory.proxyProvidesDatesRange(
              DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }

  private final class LocationsActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder {
    private LocationsActivity seedInstance;

    @Override
    public void seedInstance(LocationsActivity instance) {
      // A null activity fails at once with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent build() {
      // build() throws IllegalStateException unless seedInstance() was called first.
      if (seedInstance == null) {
        throw new IllegalStateException(LocationsActivity.class.getCanonicalName() + " must be set");
      }
      return new LocationsActivitySubcomponentImpl(this);
    }
  }

  private final class LocationsActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent {
    private LocationsActivitySubcomponentImpl(LocationsActivitySubcomponentBuilder builder) {}

    /**
     * Recent locations pair the shared Gson with the value from getNamedStringSharedProp2.
     */
    private RecentLocations getRecentLocations() {
      return new RecentLocations(
          DaggerApplicationComponent.this.providesGsonProvider.get(),
          DaggerApplicationComponent.this.getNamedStringSharedProp2());
    }

    /**
     * Nearby locations use both the api client and the disk cache. Find locations, below, use only
     * the api client.
     */
    private NearbyLocations getNearbyLocations() {
      return new NearbyLocations(
          DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
          DaggerApplicationComponent.this.providesCacheProvider.get());
    }

    private FindLocations getFindLocations() {
      return new FindLocations(
          DaggerApplicationComponent.this.providesCarsApiServiceProvider.get());
    }

    /**
     * Each call builds all three location sources afresh, so every LocationsActivity injection
     * gets its own presenter graph.
     */
    private LocationsPresenter getLocationsPresenter() {
      return new LocationsPresenter(
          getRecentLocations(),
          getNearbyLocations(),
          getFindLocations(),
          DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
    }

    /**
     * This is a new GpsLocationProvider per injection. Its first argument comes from
     * getNamedStringSharedProp3, which is a different accessor from the one recent locations use.
     */
    private GpsLocationProvider getGpsLocationProvider() {
      return new GpsLocationProvider(
          DaggerApplicationComponent.this.getNamedStringSharedProp3(),
          DaggerApplicationComponent.this.providesGsonProvider.get(),
          DaggerApplicationComponent.this.providesContextProvider.get());
    }

    @Override
    public void inject(LocationsActivity activity) {
      injectLocationsActivity(activity);
    }

    /**
     * The presenter is injected before the GPS provider. The two share no objects apart from what
     * the root providers return.
     */
    private LocationsActivity injectLocationsActivity(LocationsActivity instance) {
      LocationsActivity_MembersInjector.injectLocationsPresenter(
          instance, getLocationsPresenter());
      LocationsActivity_MembersInjector.injectGpsLocationProvider(
          instance, getGpsLocationProvider());
      return instance;
    }
  }

  /**
   * Collects modules for the root component. Only ApplicationModule has no default.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RoomModule roomModule;

    private FirebaseModule firebaseModule;

    private NetworkModule networkModule;

    private EventBusModule eventBusModule;

    private PropertiesModule propertiesModule;

    private SecurityModule securityModule;

    private FormattersModule formattersModule;

    /**
     * The constructor is private, so instances come only from inside this class.
     */
    private Builder() {}

    /**
     * Each setter rejects null with NullPointerException and returns this for chaining. Calling a
     * setter twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder formattersModule(FormattersModule formattersModule) {
      this.formattersModule = Preconditions.checkNotNull(formattersModule);
      return this;
    }

    /**
     * ApplicationModule must be set, or build() throws IllegalStateException. Every other module
     * that was not set is replaced by a new instance built with its no-argument constructor.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (propertiesModule == null) {
        this.propertiesModule = new PropertiesModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (formattersModule == null) {
        this.formattersModule = new FormattersModule();
      }
      if (securityModule == null) {
        this.securityModule = new SecurityModule();
      }
      return new DaggerApplicationComponent(this);
    }
  }
}
