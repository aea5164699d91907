package kotlin.coroutines;

import com.ixleto.live.common.constant.ConfigType;

import kotlin.jvm.internal.ApiConfig;

/**
 * Build settings as DomainManager, WelcomeViewModel and AppConfig read them; the same state as
 * {@link d_2}, which keeps these fields in step.
 */
public final class BuildConfig {

    public static final boolean DEBUG = d_2.t;

    public static boolean isDebug = d_2.t;

    /** Debug flag handed back to {@link #setEnvironment}. */
    public static boolean environmentKey = d_2.t;

    /** Debug flag handed back to {@link #resetApi}. */
    public static boolean apiKey = d_2.t;

    public static ConfigType configType = d_2.u;

    public static ConfigType environment = d_2.u;

    /** API config chosen by domain discovery; null means the default one. */
    public static ApiConfig apiConfig;

    private BuildConfig() {
    }

    public static String currentUrl() {
        return d_2.G0();
    }

    public static void setEnvironment(ConfigType type, boolean debug) {
        d_2.H0(type, debug);
    }

    public static void resetApi(ConfigType type, boolean debug) {
        d_2.H0(type, debug);
    }

    public static ApiConfig createEnvApiConfig() {
        return d_2.I0();
    }

    public static ApiConfig defaultApiConfig() {
        return d_2.I0();
    }
}
