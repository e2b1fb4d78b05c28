package com.raltafen.airportcarrental.testing;

/**
 * Tells whether the app runs under a test framework (Espresso or Robolectric).
 */
public final class EspressoHelper {

    private static Boolean runningTest;

    private EspressoHelper() {
    }

    /**
     * True when a test framework's class can be loaded; the answer is found once and kept.
     */
    public static synchronized boolean isRunningTest() {
        if (runningTest == null) {
            runningTest = isClassPresent("androidx.test.espresso.Espresso")
                    || isClassPresent("org.robolectric.Robolectric");
        }
        return runningTest;
    }

    private static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
