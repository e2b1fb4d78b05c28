/*
 * Both lookups ignore the resource name and return 0, which ResponseHelper reads as no raw
 * resource.
 */
package com.raltafen.airportcarrental.api;

public class ResId {

    public static int getRawResId(String resourceName) {
        return 0;
    }

    public static int getRandomRawResId(String resourceName) {
        return 0;
    }
}
