/*
 * Callback given a context, a message type and its argument map. RouterControlHub calls it on the
 * main thread.
 */
package com.ixleto.live.im.manager;

import android.content.Context;

import java.util.Map;

public interface RouterMessageListener {
    void onRouterMessage(Context context, String type, Map args);
}
