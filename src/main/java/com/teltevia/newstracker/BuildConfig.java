package com.teltevia.newstracker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.teltevia.newstracker";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "1.33.1";
  public static final String API_BASE_URL = "https://backend.example/";
  public static final String DROP_RESET = "drop-reset";
  public static final String TOPIC = "csgo";
  public static final String TOPIC_CHANGELIST = "csgo-changelist";
}
