package com.beldafen.sculpture.idle.statue;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldafen.sculpture.idle.statue";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "statue";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean FEATURE_FLAG_1 = false;
  public static final boolean FEATURE_FLAG_2 = false;
  public static final boolean FEATURE_FLAG_3 = false;
  public static final boolean FEATURE_FLAG_4 = false;
  public static final boolean FEATURE_FLAG_5 = true;
  public static final boolean FEATURE_FLAG_6 = true;
  public static final boolean FEATURE_FLAG_7 = false;
  public static final boolean FEATURE_FLAG_8 = false;
}
