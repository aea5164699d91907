package com.ixleto.live.utils.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixleto.live.App;

import app.util.f_2;


import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class Router2 {

    public static final Router$Companion companion = new Router$Companion(null);
    public Context context;
    public final Intent intent = new Intent();
    public String path;

    public Router2(String router) {
        f_2.l(router, "path");
        this.path = router;
    }

    /**
     * Sets the context, then navigates without extra options.
     */
    public static void start(Router2 router, Context context) {
        router.context = context;
        router.navigate(null);
    }

    /**
     * Unknown paths do nothing. A BlockRoute interceptor may veto the start after the target class
     * is set.
     */
    public final void navigate(Bundle bundle) {
        // Prefer the given context, then the top activity; fall back to the app context if none is alive.
        Context activityOrApp = this.context;
        if (activityOrApp == null) {
            activityOrApp = ActivityUtils.getTopActivity();
        }
        if (activityOrApp instanceof Activity) {
            Activity activity = (Activity) activityOrApp;
            activityOrApp = activity;
            // A dying activity cannot start another, so it is dropped in favour of the app
            // context.
            if (activity.isDestroyed() || activity.isFinishing()) {
                activityOrApp = null;
            }
        }
        if (activityOrApp == null) {
            activityOrApp = App.Companion.getAppContext();
        }
        LinkedHashMap registeredRoutes = RouteRegistry.routes;
        String router = this.path;
        f_2.l(router, "router");
        RouteEntry route = (RouteEntry) RouteRegistry.routes.get(router);
        if (route != null) {
            Intent intent = this.intent;
            KClass targetClass = route.getTargetClass();
            // The intent keeps any extras already put, so values set before this call travel with
            // it.
            intent.setClass(activityOrApp, JvmClassMappingKt.getJavaClass(targetClass));
            if (route instanceof BlockRoute) {
                if (!((Boolean) ((BlockRoute) route).interceptor.invoke(activityOrApp, intent)).booleanValue()) {
                    return;
                }
            }
            // The bundle is passed as start options, not as intent extras.
            if (bundle != null) {
                ActivityUtils.startActivity(intent, bundle);
            } else {
                ActivityUtils.startActivity(intent);
            }
        }
    }

    public final void putParcelable(String key, Parcelable value) {
        // Only the value is checked here; the key is not.
        f_2.l(value, "value");
        this.intent.putExtra(key, value);
    }

    public final void putBoolean(String key, boolean bool) {
        f_2.l(key, "key");
        this.intent.putExtra(key, bool);
    }

    public final void putInt(int value, String key) {
        f_2.l(key, "key");
        this.intent.putExtra(key, value);
    }

    public final void putLong(long value, String key) {
        f_2.l(key, "key");
        this.intent.putExtra(key, value);
    }

    public final void putString(String key, String value) {
        f_2.l(key, "key");
        f_2.l(value, "value");
        this.intent.putExtra(key, value);
    }
}
