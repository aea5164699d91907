/*
 * Builds and launches activity navigations by route path. Callers set a path, an optional context
 * and intent extras through chained setters, then call any of the start, navigation, go or
 * navigate entry points, all of which end in navigate(Bundle). That method resolves a usable
 * context, looks the path up in RouteRegistry.routes, points the intent at the route's target
 * class, lets a BlockRoute veto the launch, and starts the activity through ActivityUtils. Each
 * Router2 owns one Intent whose extras accumulate across put and with calls; only the shared
 * instance is cleared after navigating.
 */
package com.ixleto.live.utils.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixleto.live.App;



import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class Router2 {

    /** Router's companion: builder, instance and start, under the names callers use. */
    public static final Router.Companion companion = Router.Companion;
    public static final Router.Companion Companion = Router.Companion;
    public static final Router.Companion router = Router.Companion;

    /**
     * A shared router with an empty path; callers set path and extras and navigate. Navigating
     * clears it again.
     */
    public static final Router2 instance = new Router2("");
    /**
     * Null until set; navigate then falls back to the top activity or the app context.
     */
    public Context context;
    /**
     * Reused for every navigation of this router, so extras added for one launch stay on it for
     * the next unless this is the shared instance.
     */
    public final Intent intent = new Intent();
    public String path;

    public Router2(String router) {
        Intrinsics.checkNotNullParameter(router, "path");
        this.path = router;
    }

    /**
     * Overwrites any stored context, even with null, and launches without an options bundle.
     */
    public static void start(Router2 router, Context context) {
        router.context = context;
        router.navigate(null);
    }

    public static Router2 builder(String path) {
        return new Router2(path);
    }

    /** A fresh router with an empty path. */
    public static Router2 getInstance() {
        return new Router2("");
    }

    public static void startActivity(Router2 router, Context context) {
        start(router, context);
    }

    public static void navigation(Router2 router, Context context) {
        start(router, context);
    }

    public final void start(Context context) {
        start(this, context);
    }

    public final void navigation(Context context) {
        start(this, context);
    }

    /**
     * Uses whatever context was set earlier, or the fallbacks in navigate.
     */
    public final void navigation() {
        navigate(null);
    }

    public final void go(Context context) {
        start(this, context);
    }

    public final void navigate() {
        navigate(null);
    }

    public final Router2 path(String path) {
        this.path = path;
        return this;
    }

    public final Router2 setPath(String path) {
        return path(path);
    }

    public final Router2 context(Context context) {
        this.context = context;
        return this;
    }

    public final Router2 setContext(Context context) {
        return context(context);
    }

    /**
     * With no context set and the top activity finishing, both checks fail and the intent is
     * started from the app context.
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
            if (activity.isDestroyed() || activity.isFinishing()) {
                activityOrApp = null;
            }
        }
        if (activityOrApp == null) {
            activityOrApp = App.Companion.getAppContext();
        }
        LinkedHashMap registeredRoutes = RouteRegistry.routes;
        String router = this.path;
        Intrinsics.checkNotNullParameter(router, "router");
        // An unregistered path starts nothing and raises no error; the shared instance is still
        // reset below.
        RouteEntry route = (RouteEntry) RouteRegistry.routes.get(router);
        if (route != null) {
            Intent intent = this.intent;
            KClass targetClass = route.getTargetClass();
            intent.setClass(activityOrApp, JvmClassMappingKt.getJavaClass(targetClass));
            if (route instanceof BlockRoute) {
                // The interceptor receives the same intent, so it may add extras before the
                // launch. A false result returns here, which also skips the reset below and leaves
                // the shared instance's path and extras in place.
                if (!((Boolean) ((BlockRoute) route).interceptor.invoke(activityOrApp, intent)).booleanValue()) {
                    return;
                }
            }
            // A non-null bundle is passed as the extra argument to ActivityUtils.startActivity;
            // null uses the one-argument form.
            if (bundle != null) {
                ActivityUtils.startActivity(intent, bundle);
            } else {
                ActivityUtils.startActivity(intent);
            }
        }
        // The shared instance must not carry this navigation's path and extras into the next one.
        if (this == instance) {
            intent.replaceExtras((Bundle) null);
            this.path = "";
            this.context = null;
        }
    }

    /**
     * Only the value is null-checked here; withParcelable puts the same extra with no checks at
     * all.
     */
    public final Router2 putParcelable(String key, Parcelable value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.intent.putExtra(key, value);
        return this;
    }

    public final Router2 putBoolean(String key, boolean bool) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.intent.putExtra(key, bool);
        return this;
    }

    /**
     * Value comes before key in this overload; the key-first putInt, put and both withInt variants
     * delegate here.
     */
    public final Router2 putInt(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * Uses the same value-first order; putLong(String, long) and both withLong variants delegate
     * here.
     */
    public final Router2 putLong(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.intent.putExtra(key, value);
        return this;
    }

    public final Router2 putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.intent.putExtra(key, value);
        return this;
    }

    public final Router2 putInt(String key, int value) {
        return putInt(value, key);
    }

    public final Router2 putLong(String key, long value) {
        return putLong(value, key);
    }

    public final Router2 put(int value, String key) {
        return putInt(value, key);
    }

    /**
     * Unlike putString, this checks neither key nor value for null.
     */
    public final Router2 put(String key, String value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public final Router2 withString(String key, String value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public final Router2 withInt(int value, String key) {
        return putInt(value, key);
    }

    public final Router2 withInt(String key, int value) {
        return putInt(value, key);
    }

    public final Router2 withLong(long value, String key) {
        return putLong(value, key);
    }

    public final Router2 withLong(String key, long value) {
        return putLong(value, key);
    }

    public final Router2 withBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    public final Router2 withParcelable(String key, Parcelable value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public final Router2 withSerializable(String key, Serializable value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * Puts a value of any extra type the intent takes; other values are ignored.
     */
    public final Router2 withObject(String key, Object value) {
        if (value instanceof Parcelable) {
            this.intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof String) {
            this.intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            this.intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            this.intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            this.intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Serializable) {
            this.intent.putExtra(key, (Serializable) value);
        }
        return this;
    }
}
