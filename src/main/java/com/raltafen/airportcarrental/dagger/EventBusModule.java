/*
 * Supplies the process-wide default EventBus under singleton scope, logging through Timber
 * whenever the provider runs.
 */
package com.raltafen.airportcarrental.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@dagger.Module
public class EventBusModule {

  @Provides
  @Singleton
  EventBus providesToolbarBus() {
    Timber.d("INSTANCE: EventBus: instance created");
    return EventBus.getDefault();
  }
}
