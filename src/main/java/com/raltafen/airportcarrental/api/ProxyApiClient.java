/*
 * An empty interface that declares no endpoints or methods.
 */
package com.raltafen.airportcarrental.api;

public interface ProxyApiClient {
}
