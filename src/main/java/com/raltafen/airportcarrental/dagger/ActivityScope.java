/*
 * Dagger scope: bindings marked with it exist once per activity subcomponent instance.
 */
package com.raltafen.airportcarrental.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
