/*
 * Packs several unrelated roles into one base class whose two untyped fields take their meaning
 * from the constructor used, and each non-abstract method casts them back to the types one
 * particular constructor stored. The int constructor with any kind but 6 sets up a concurrent
 * name-to-handle map and a counter, which getOrCreate and getHandle use. The Channel and
 * CallOptions constructor serves withFlagSet, the Context and Class constructor serves q, and the
 * WebEntity constructor serves hasJavascriptInterface. Calling a method meant for another
 * constructor's fields casts them to the wrong type.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.common.base.Preconditions;
import com.just.agentweb.AgentWeb;

import xds.discovery.NumberFormatter;


import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.netty.shaded.io.netty.buffer.l_2;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.j1;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.v_2;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.w_2;
import io.grpc.netty.shaded.io.netty.util.g_2;
import io.grpc.netty.shaded.io.netty.util.internal.a0_2;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import r.g0_2;
import r.y_2;
import r.z_2;

import state.StateHolder;

import web.WebEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two values whose meaning depends on the constructor that was used.
 */
public abstract class AbstractHandler implements z_2 {

    public final Object first;
    public Object second;

    public AbstractHandler(Context context, Class type) {
        this.first = context;
        this.second = type;
    }

    public abstract void handleFrame(boolean flag, l_2 data, int length, j1 target) throws Http2Exception;

    public abstract AbstractHandler copyWith(Channel channel, CallOptions callOptions);

    /**
     * Returns the handle for name, creating it on first request with the next counter value as its
     * id. The get-then-putIfAbsent pair lets racing threads both create a handle, but both get
     * back the one stored first. The losing thread's id is still consumed, so ids can skip.
     * Example: on a fresh instance the first name gets id 1 and the next new name gets id 2.
     */
    public final g_2 getOrCreate(final String name) {
        NumberFormatter.check(name, "name");
        final ConcurrentMap concurrentMap = (ConcurrentMap) this.first;
        g_2 value = (g_2) concurrentMap.get(name);
        if (value == null) {
            final g_2 created = this.createHandle(((AtomicInteger) this.second).getAndIncrement(), name);
            final g_2 existing = (g_2) concurrentMap.putIfAbsent(name, created);
            if (existing == null) {
                value = created;
            }
            else {
                value = existing;
            }
        }
        return value;
    }

    public abstract g_2 createHandle(int id, String name);

    public abstract int getSize();

    /**
     * Keys the handle by the class's binary name, a '#', and name, so one name under two classes
     * yields two handles; java.lang.String with "x" gives the key java.lang.String#x.
     */
    public final g_2 getHandle(final Class clazz, final String name) {
        return this.getOrCreate(clazz.getName() + '#' + name);
    }

    /**
     * Requires the Channel and CallOptions constructor. It sets waitForReady to true on a new copy
     * of the call options rather than on the stored one, then hands the same channel plus that
     * copy to copyWith.
     */
    public final AbstractHandler withFlagSet() {
        final Channel channel = (Channel) this.first;
        final CallOptions callOptions = (CallOptions) this.second;
        final CallOptions copy = new CallOptions(callOptions);
        copy.waitForReady = Boolean.TRUE;
        return this.copyWith(channel, copy);
    }

    /**
     * Stores the security type in first and the entity in second, the layout that
     * hasJavascriptInterface reads.
     */
    public AbstractHandler(WebEntity webEntity, AgentWeb.SecurityType securityType) {
        this.first = securityType;
        this.second = webEntity;
    }

    /**
     * Keeps the delegate in second and a v_2 built from it in first.
     */
    public AbstractHandler(w_2 delegate) {
        this.second = delegate;
        this.first = new v_2(delegate);
    }

    public AbstractHandler(final Channel channel, final CallOptions callOptions) {
        this.first = Preconditions.checkNotNull(channel, "channel");
        this.second = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    /**
     * Registers an activity-result launcher with the caller and keeps it in first; second stays
     * null. Because registration happens here, the instance must be made while the caller still
     * accepts registrations.
     */
    public AbstractHandler(ActivityResultCaller activityResultCaller,
            ActivityResultContracts.StartActivityForResult startActivityForResult) {
        Intrinsics.checkNotNullParameter(activityResultCaller, "caller");
        ActivityResultLauncher launch = activityResultCaller.registerForActivityResult(startActivityForResult,
                new androidx.constraintlayout.core.state.a_2(this, 13));
        Intrinsics.checkNotNullExpressionValue(launch, "caller.registerForActivi\u2026l\n            }\n        }");
        this.first = launch;
    }

    /**
     * Kind 6 gives a plain HashMap with a StateHolder. Any other kind gives the ConcurrentHashMap
     * and the AtomicInteger starting at 1 that getOrCreate needs, so only those instances can hand
     * out handles.
     */
    public AbstractHandler(int kind) {
        if (kind != 6) {
            io.grpc.netty.shaded.io.netty.util.internal.logging.a_2 logger = a0_2.a;
            this.first = new ConcurrentHashMap<>();
            this.second = new AtomicInteger(1);
            return;
        }
        this.first = new HashMap<>();
        this.second = new StateHolder();
    }

    /**
     * Requires the Context and Class constructor. It asks the factory for two y_2 values, one
     * keyed by File and one by Uri, each paired with the stored class, and combines them with the
     * context in a MediaStoreUriLoader.
     */
    @Override
    public final y_2 q(g0_2 factory) {
        return new MediaStoreUriLoader(
                (Context) this.first,
                factory.c(File.class, (Class) this.second),
                factory.c(Uri.class, (Class) this.second),
                (Class) this.second
        );
    }

    public final boolean hasJavascriptInterface(Object obj) {
        if (((WebEntity) this.second).type == 2) {
            return true;
        }
        for (Method method : obj.getClass().getMethods()) {
            boolean hasJsi = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof JavascriptInterface) {
                    hasJsi = true;
                    break;
                }
            }
            if (hasJsi) {
                return true;
            }
        }
        return false;
    }
}
