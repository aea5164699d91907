package cache;

import android.content.Context;

import java.io.File;

/**
 * Where the app's WebView keeps its cache: the "WebView" folder of the app's cache directory.
 * Callers lock on this class while they measure or clear it.
 */
public final class CacheDirs {

    private CacheDirs() {
    }

    public static String getWebViewCacheDir(Context context) {
        return new File(context.getCacheDir(), "WebView").getAbsolutePath();
    }
}
