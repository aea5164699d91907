/*
 * Loads Uri models through a KeyListener that receives both delegate loaders, the size, the
 * options and the data class, while the Uri itself, wrapped in b0.d_2, serves as the key.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import n.l_2;

import r.x;
import r.y_2;

public final class MediaStoreUriLoader implements y_2 {
    public final Context context;
    public final y_2 fileLoader;
    public final y_2 uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, y_2 fileLoader, y_2 uriLoader, Class dataClass) {
        // Keeps the application context whatever context is passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final x b(Object obj, int width, int height, l_2 options) {
        return new x(new b0.d_2((Uri) obj), new KeyListener(context, fileLoader, uriLoader, (Uri) obj, width, height, options, dataClass));
    }

    @Override
    public final boolean a(Object obj) {
        // Declines every Uri below API 29; from API 29 on, the result rests on
        // com.bumptech.glide.c.k.
        return Build.VERSION.SDK_INT >= 29 && com.bumptech.glide.c.k((Uri) obj);
    }
}
