package sytaro.mobil.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "sytaro.mobil.core";
  public static final String BUILD_TYPE = "release";
  public static final String ADS_BASEURL = "/AD_NETWORK_CODE_PLACEHOLDER/AD_UNIT_PLACEHOLDER";
  public static final String BASE_URL = "https://mobile-api.example";
  public static final String BASE_URL_MEDIA = "https://media.example/i/app/75/0x0/";
  public static final String CUSTOM_AD_ID = "CUSTOM_AD_ID_PLACEHOLDER";
  public static final String EGAZETE_URL = "http://epaper-api.example/";
  public static final String VOLTRAN_URL = "https://bff.example";
  public static final String WEB_BASE_URL = "https://www.news-site.example/";
}
