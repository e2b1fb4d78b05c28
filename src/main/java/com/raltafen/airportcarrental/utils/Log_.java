/*
 * Debug-log entry point whose message comes from a MessageProvider callback instead of a ready
 * string.
 */
package com.raltafen.airportcarrental.utils;

public final class Log_ {

  public static void d(MessageProvider messageProvider) {
  }

  public interface MessageProvider {
    String message();
  }
}
