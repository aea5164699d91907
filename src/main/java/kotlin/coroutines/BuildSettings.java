package kotlin.coroutines;

import com.ixleto.live.common.constant.ConfigType;

import kotlin.jvm.internal.ApiConfig;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

import net.api.config.ApiSettings;
import net.api.config.EncryptedApiConfig;
import net.api.config.ProdApiConfig;
import net.api.config.TestApiConfig;

/**
 * The app's build settings: debug flag, server environment and the API config in use (base URL,
 * keys). Values come from assets/api.properties through {@link ApiSettings}.
 */
public final class BuildSettings {

    /** Debug build flag. */
    public static boolean debug = ApiSettings.INSTANCE.flag("debug");

    /** Server environment. */
    public static ConfigType environment = ApiSettings.INSTANCE.environment();

    /** API config set at run time (debug panel); null means the one chosen by {@link #environment}. */
    public static ApiConfig runtimeApiConfig;

    /** Context key of coroutine exception handlers. */
    public static final CoroutineContext.Key<CoroutineExceptionHandler> exceptionHandlerKey = CoroutineExceptionHandler.Key;

    /** Context key of jobs. */
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;

    private BuildSettings() {
    }

    /** The API config of the environment {@link #environment}, as CommonParamsInterceptor chooses it. */
    public static ApiConfig environmentApiConfig() {
        switch (environment.ordinal()) {
            case 0:
                return TestApiConfig.INSTANCE;
            case 1:
                return ProdApiConfig.INSTANCE;
            default:
                return EncryptedApiConfig.INSTANCE;
        }
    }

    /** Base URL in use: the run-time config, else the one chosen by domain discovery, else the default. */
    public static String baseUrl() {
        ApiConfig config = runtimeApiConfig != null ? runtimeApiConfig
                : BuildConfig.apiConfig != null ? BuildConfig.apiConfig : environmentApiConfig();
        return config.baseUrl();
    }

    /** Sets environment and debug flag and drops any config set at run time. */
    public static void setEnvironment(ConfigType type, boolean debug) {
        environment = type;
        BuildSettings.debug = debug;
        runtimeApiConfig = null;
        BuildConfig.environment = type;
        BuildConfig.configType = type;
        BuildConfig.environmentKey = debug;
        BuildConfig.apiKey = debug;
        BuildConfig.isDebug = debug;
        BuildConfig.apiConfig = null;
    }
}
