package kotlin.coroutines;

import com.ixleto.live.common.constant.ConfigType;

import kotlin.jvm.internal.ApiConfig;

/**
 * Build settings as DomainManager, WelcomeViewModel and AppConfig read them; the same state as
 * {@link BuildSettings}, which keeps these fields in step.
 */
public final class BuildConfig {

    public static final boolean DEBUG = BuildSettings.debug;

    public static boolean isDebug = BuildSettings.debug;

    /** Debug flag handed back to {@link #setEnvironment}. */
    public static boolean environmentKey = BuildSettings.debug;

    /** Debug flag handed back to {@link #resetApi}. */
    public static boolean apiKey = BuildSettings.debug;

    public static ConfigType configType = BuildSettings.environment;

    public static ConfigType environment = BuildSettings.environment;

    /** API config chosen by domain discovery; null means the default one. */
    public static ApiConfig apiConfig;

    private BuildConfig() {
    }

    public static String currentUrl() {
        return BuildSettings.baseUrl();
    }

    public static void setEnvironment(ConfigType type, boolean debug) {
        BuildSettings.setEnvironment(type, debug);
    }

    public static void resetApi(ConfigType type, boolean debug) {
        BuildSettings.setEnvironment(type, debug);
    }

    public static ApiConfig createEnvApiConfig() {
        return BuildSettings.environmentApiConfig();
    }

    public static ApiConfig defaultApiConfig() {
        return BuildSettings.environmentApiConfig();
    }
}
