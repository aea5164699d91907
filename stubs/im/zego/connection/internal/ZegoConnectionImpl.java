// Stand-in for the Zego connection SDK's implementation holder: the application context the
// connection was created with (the app reads it from HonorDialogAdapter).
package im.zego.connection.internal;

import android.content.Context;

public final class ZegoConnectionImpl {
    public static Context context;

    private ZegoConnectionImpl() {
    }
}
