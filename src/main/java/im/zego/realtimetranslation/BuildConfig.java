package im.zego.realtimetranslation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "im.zego.realtimetranslation";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_CONSOLE_LOG = BuildConfig.DEBUG;
  // Fields from default config.
  public static final int VERSION_CODE = 268435540;
  public static final String VERSION_NAME = "1.0.0.84";
}
