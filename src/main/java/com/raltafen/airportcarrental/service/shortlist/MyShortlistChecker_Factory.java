/*
 * Factory for MyShortlistChecker. It reads its single MyShortlist provider on each get() and wraps
 * the result in a new checker, so which MyShortlist the checker sees is decided by that provider.
 */
package com.raltafen.airportcarrental.service.shortlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShortlistChecker_Factory implements Factory<MyShortlistChecker> {
  private final Provider<MyShortlist> myShortlistProvider;

  public MyShortlistChecker_Factory(Provider<MyShortlist> myShortlistProvider) {
    this.myShortlistProvider = myShortlistProvider;
  }

  @Override
  public MyShortlistChecker get() {
    return provideInstance(myShortlistProvider);
  }

  public static MyShortlistChecker provideInstance(Provider<MyShortlist> myShortlistProvider) {
    return new MyShortlistChecker(myShortlistProvider.get());
  }

  /**
   * create only stores the provider, while newMyShortlistChecker bypasses providers for a caller
   * that already has a MyShortlist.
   */
  public static MyShortlistChecker_Factory create(Provider<MyShortlist> myShortlistProvider) {
    return new MyShortlistChecker_Factory(myShortlistProvider);
  }

  public static MyShortlistChecker newMyShortlistChecker(MyShortlist myShortlist) {
    return new MyShortlistChecker(myShortlist);
  }
}
