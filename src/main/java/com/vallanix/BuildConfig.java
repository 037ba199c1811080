package com.vallanix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vallanix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "server_live";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "1.1.26";
  public static final String YOLCU_API = "https://travel.example/api/v1/";
  public static final Boolean FABRIC_ENABLED = true;
}
