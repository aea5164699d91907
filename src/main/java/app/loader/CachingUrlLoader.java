/*
 * Builds fetch data for p_2 models. An equal model already held in the optional cache is reused,
 * and the fetch uses the timeout from the request options.
 */
package app.loader;

import android.support.v4.media.session.i;

import c0.j_2;

import java.util.ArrayDeque;

import n.k_2;
import n.l_2;

import r.p_2;
import r.w_2;
import r.x;
import r.y_2;

public final class CachingUrlLoader implements y_2 {
    public static final k_2 TIMEOUT;
    public final i cache;

    public CachingUrlLoader(i cache) {
        this.cache = cache;
    }

    @Override
    public final boolean a(Object obj) {
        p_2 url = (p_2) obj;
        return true;
    }

    @Override
    public final x b(Object obj, int width, int height, l_2 options) {
        p_2 url = (p_2) obj;
        i modelCache = this.cache;
        // With a cache, the model is looked up by a w_2 key, and the key goes back to the shared
        // deque once used. A miss stores the incoming model, so later equal models resolve to this
        // instance. Without a cache the model is used as given.
        if (modelCache != null) {
            w_2 key = w_2.a(url);
            Object cached = ((j_2) modelCache.b).a(key);
            ArrayDeque arrayDeque = w_2.d;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            url = (p_2) cached;
            if (url == null) {
                w_2 newKey = w_2.a((p_2) obj);
                ((j_2) modelCache.b).d(newKey, obj);
                url = (p_2) obj;
            }
        }
        // The options must yield an Integer under TIMEOUT; 2500 is the value the option is created
        // with.
        int intValue = ((Integer) options.c(TIMEOUT)).intValue();
        return new x(url, new com.bumptech.glide.load.data.HttpUrlFetcher(url, intValue));
    }

    static {
        k_2 timeout = k_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
        TIMEOUT = timeout;
    }
}
