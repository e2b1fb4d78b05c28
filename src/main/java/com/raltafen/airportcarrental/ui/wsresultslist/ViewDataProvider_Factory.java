/*
 * Every call to get, provideInstance or newViewDataProvider constructs a new ViewDataProvider with
 * its no-argument constructor; only the factory itself is one shared instance, returned by create.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import dagger.internal.Factory;

/**
 * A {@link Factory} for ViewDataProvider.
 */
public final class ViewDataProvider_Factory implements Factory<ViewDataProvider> {
  private static final ViewDataProvider_Factory INSTANCE = new ViewDataProvider_Factory();

  @Override
  public ViewDataProvider get() {
    return provideInstance();
  }

  public static ViewDataProvider provideInstance() {
    return new ViewDataProvider();
  }

  public static ViewDataProvider_Factory create() {
    return INSTANCE;
  }

  public static ViewDataProvider newViewDataProvider() {
    return new ViewDataProvider();
  }
}
