package com.dorbetia.pk.arab;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorbetia.pk.arab";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arab";
  public static final int VERSION_CODE = 30338;
  public static final String VERSION_NAME = "3.3.38";
  public static final String SA_SERVER_URL_DEBUG = "https://sa.example:10443/sa?project=default";
  public static final String SA_SERVER_URL_RELEASE = "https://sa.example:10443/sa?project=sawa_prod";
  public static final String RELEASE_CHANNEL = "GooglePlay";
  public static final boolean IS_PUBLISH = true;
  public static final String AGORA_APP_KEY = "YOUR_AGORA_APP_ID";
}
