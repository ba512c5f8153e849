package com.dradabex.allapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dradabex.gover";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gover";
  public static final int VERSION_CODE = 1589;
  public static final String VERSION_NAME = "1.15.89";
}
