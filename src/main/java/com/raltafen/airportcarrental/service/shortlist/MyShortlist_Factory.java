/*
 * Factory for MyShortlist. It has no dependencies, so one shared factory instance serves every
 * caller, yet each get() or provideInstance call still constructs a new, empty MyShortlist.
 */
package com.raltafen.airportcarrental.service.shortlist;

import dagger.internal.Factory;

public final class MyShortlist_Factory implements Factory<MyShortlist> {
  private static final MyShortlist_Factory INSTANCE = new MyShortlist_Factory();

  @Override
  public MyShortlist get() {
    return provideInstance();
  }

  public static MyShortlist provideInstance() {
    return new MyShortlist();
  }

  public static MyShortlist_Factory create() {
    return INSTANCE;
  }

  public static MyShortlist newMyShortlist() {
    return new MyShortlist();
  }
}
