package com.ixleto.live.manager;

import android.app.Application;

import com.google.android.recaptcha.RecaptchaClient;
import com.ixleto.live.common.manager.CoroutineScopeManager;

import kotlinx.coroutines.GlobalScope;

/**
 * Static holder for reCAPTCHA and account refresh state, shared across the whole process.
 */
public abstract class RecaptchaManager {
    public static RecaptchaClient recaptchaClient;
    public static boolean isInitializing;
    public static String recaptchaToken;
    /**
     * Starts true, so the first refresh can be told apart from later ones.
     */
    public static boolean firstRefresh = true;
    public static boolean isRefreshing;
    public static String accountCache;
    public static Long lastRefreshTime;

    public static void initRecaptchaClient(Application application, int i) {
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineScopeManager.INSTANCE.getClass();
        // Client creation runs on the default dispatcher, keeping it off the main thread.
        io.grpc.alts.internal.d0_2.u(scope, CoroutineScopeManager.defaultDispatcher, null, new GoogleRecaptchaManager$initRecaptchaClient$1(application, i, null), 2);
    }

    public static void refreshAccount() {
        CoroutineScopeManager.INSTANCE.getClass();
        io.grpc.alts.internal.d0_2.u(CoroutineScopeManager.getMainScope2(), null, null, new UserAccountManager$refreshAccount$1(null), 3);
    }
}
