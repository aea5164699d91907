/*
 * Casts the received value to Boolean, then ignores it.
 */
package app.web.agent;

import android.webkit.ValueCallback;

public final class BooleanCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        Boolean result = (Boolean) obj;
        String str = CacheDirs.TAG;
    }
}
