package com.raltafen.airportcarrental;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltafen.AirportCarRental";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "remoterpc";
  public static final int VERSION_CODE = 30129;
  public static final String VERSION_NAME = "3.2.0";
  public static final boolean IS_DEBUG = false;
  public static final String API_SERVER_URL = "https://api.service.example/mobile-app-api/prod-android/";
  public static final String TOKENIZE_URL = "https://tokenize.example/";
  public static final Integer DEFAULT_SITE_ID = 26154;
  public static final boolean SKIP_FORM_VALIDATION = false;
  public static final String DEFAULT_LANGUAGE = "en";
}
