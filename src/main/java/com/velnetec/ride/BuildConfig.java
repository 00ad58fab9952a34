package com.velnetec.ride;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.daldatro.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a_xila";
  public static final int VERSION_CODE = 678;
  public static final String VERSION_NAME = "6.7.8";
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = false;
  public static final String Api_Host = "https://api.prod.service.example";
  public static final String Applets_Host = "https://wh5.prod.service.example";
  public static final String Applets_Host_policy = "/privacy/policy?plat=顺风车司机端";
  public static final String Applets_Host_policy_ = "/privacy?plat=顺风车司机端";
  public static final String TCP_HOST = "socket.prod.service.example";
  public static final int TCP_PORT = 50002;
  public static final String WX_APPID = "YOUR_WX_APP_ID";
  public static final String APP_MODE = "Release";
}
