/*
 * Holds reCAPTCHA and room-related state as shared static fields. Its two methods each start a
 * coroutine and return at once, so the caller cannot know when the work ends.
 */
package com.ixleto.live.manager;

import android.app.Application;

import com.google.android.recaptcha.RecaptchaClient;
import com.ixleto.live.common.manager.CoroutineScopeManager;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public abstract class RecaptchaManager {
    /**
     * Any class can read or write these static fields without locking, so changes made from
     * different threads need outside ordering.
     */
    public static RecaptchaClient recaptchaClient;
    public static boolean isInitializing;
    public static String recaptchaToken;
    public static boolean firstRefresh = true;
    public static boolean isRefreshing;
    public static String accountCache;
    public static Long lastRefreshTime;
    /** Set once the client exists; the welcome screen then skips its config request. */
    public static boolean isRecaptchaReady;
    public static String verifyToken;
    public static Long lastVerifyTime;
    public static boolean isVerified;
    public static boolean enabled;
    /** The room-effect switch of the live and party tool menus. */
    public static boolean isEnabled = true;
    public static String anchorId;
    public static String roomId;
    public static Long liveId;
    public static Object session;
    public static boolean isFirstEnter = true;
    public static boolean isCleared;
    public static boolean needRefresh;

    public static void initRecaptchaClient(Application application, int i) {
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineScopeManager.INSTANCE.getClass();
        // The client setup runs on GlobalScope with the default dispatcher. No lifecycle cancels
        // it, and the application and the int are passed through unchanged.
        BuildersKt.launch(scope, CoroutineScopeManager.defaultDispatcher, CoroutineStart.DEFAULT,
                (s, c) -> InitRecaptchaClientKt.initRecaptchaClient(application, i, (Continuation<? super Unit>) c));
    }

    public static void refreshAccount() {
        CoroutineScopeManager.INSTANCE.getClass();
        // The account refresh runs on the main scope, and repeated calls each launch a separate
        // refresh.
        BuildersKt.launch(CoroutineScopeManager.getMainScope2(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> RefreshUserAccountKt.refreshUserAccount((Continuation<? super Unit>) c));
    }
}
