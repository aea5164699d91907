package im.zego.minigameengine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "im.zego.minigameengine";
  public static final int VERSION_CODE = 353370205;
  public static final String VERSION_NAME = "1.5.1.93";

  // Fields from build type: release
  public static final boolean ENABLE_CONSOLE_LOG = false;
}
