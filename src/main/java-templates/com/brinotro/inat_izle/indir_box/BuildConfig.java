package com.brinotro.inat_izle.indir_box;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brinotro.inat_izle.indir_box";
  public static final String BUILD_TYPE = "release";
  public static final String JSONURL = "${jsonurl}";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "Inat TV Box.V12";
}
