/*
 * Creates a platform MediaBrowser for a component, passing a Bundle with extra_client_version set
 * to 1. The constructor registers itself with the given callback before building the browser. The
 * callback's mConnectionCallbackObj must be a MediaBrowser.ConnectionCallback, or the
 * constructor's cast fails.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.util.Log;

import androidx.collection.ArrayMap;

public class f_2 implements l_2, b_2 {
    public final Context a;
    public Messenger g;
    public final Bundle c;
    public hb.i f;
    public final MediaBrowser b;
    public MediaSessionCompat$Token h;
    public final a_2 d = new a_2(this);
    public final ArrayMap e = new ArrayMap();

    public f_2(Context context, ComponentName componentName, d_2 connectionCallback) {
        this.a = context;
        this.c = new Bundle();
        this.c.putInt("extra_client_version", 1);
        connectionCallback.setInternalConnectionCallback(this);
        this.b = new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback) connectionCallback.mConnectionCallbackObj, this.c);
    }

    /**
     * Calls from any Messenger other than the one in g are ignored. Otherwise a non-null entry in
     * e for the id fails with ClassCastException, and a null entry is only logged when n_2.b is
     * true.
     */
    public final void a(Messenger messenger, String str) {
        if (this.g != messenger) {
            return;
        }
        StringConcat.failCastUnlessNull(this.e.get(str));
        if (n_2.b) {
            Log.d("MediaBrowserCompat", "onLoadChildren for id that isn't subscribed id=" + str);
        }
    }
}
