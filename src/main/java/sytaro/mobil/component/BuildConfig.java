package sytaro.mobil.component;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "sytaro.mobil.component";
  public static final String BUILD_TYPE = "release";
  public static final String EXOPLAYER_VERSION = "1.4.1";
  public static final String DMPLAYER_VERSION = "0.2.11";
}
