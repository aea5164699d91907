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
public final class d_2 {

    /** Debug build flag. */
    public static boolean t = ApiSettings.INSTANCE.flag("debug");

    /** Server environment. */
    public static ConfigType u = ApiSettings.INSTANCE.environment();

    /** API config set at run time (debug panel); null means the one chosen by {@link #u}. */
    public static ApiConfig v;

    /** Context key of coroutine exception handlers. */
    public static final CoroutineContext.Key<CoroutineExceptionHandler> q = CoroutineExceptionHandler.Key;

    /** Context key of jobs. */
    public static final CoroutineContext.Key<Job> r = Job.Key;

    private d_2() {
    }

    /** The API config of the environment {@link #u}, as CommonParamsInterceptor chooses it. */
    public static ApiConfig I0() {
        switch (u.ordinal()) {
            case 0:
                return TestApiConfig.INSTANCE;
            case 1:
                return ProdApiConfig.INSTANCE;
            default:
                return EncryptedApiConfig.INSTANCE;
        }
    }

    /** Base URL in use: the run-time config, else the one chosen by domain discovery, else the default. */
    public static String G0() {
        ApiConfig config = v != null ? v : BuildConfig.apiConfig != null ? BuildConfig.apiConfig : I0();
        return config.baseUrl();
    }

    /** Sets environment and debug flag and drops any config set at run time. */
    public static void H0(ConfigType type, boolean debug) {
        u = type;
        t = debug;
        v = null;
        BuildConfig.environment = type;
        BuildConfig.configType = type;
        BuildConfig.environmentKey = debug;
        BuildConfig.apiKey = debug;
        BuildConfig.isDebug = debug;
        BuildConfig.apiConfig = null;
    }
}
