package com.dradatro.tms.mobile.droid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dradatro.tms.mobile.droid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20180426;
  public static final String VERSION_NAME = "2.2.5";
  // Fields from build type: release
  public static final int ENV_SETTING = 3;
}
