/*
 * Picks a storage directory for the app and, when no Context is at hand, obtains the current
 * Application through reflection.
 */
package im.zego.realtimetranslation.util2;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public final class StorageUtil {

    public static File getCacheDirectory(Application application) {
        File appCacheDir = null;
        // Takes the first non-null of external files, external cache, internal files and internal
        // cache; a null application gives the system data directory.
        if (application == null) {
            appCacheDir = Environment.getDataDirectory();
        } else {
            appCacheDir = application.getExternalFilesDir(null);
            if (appCacheDir == null) {
                appCacheDir = application.getExternalCacheDir();
            }
            if (appCacheDir == null) {
                appCacheDir = application.getFilesDir();
            }
            if (appCacheDir == null) {
                appCacheDir = application.getCacheDir();
            }
        }
        return appCacheDir;
    }

    public static Application getCurrentApplication() {
        Application app = null;
        try {
            // currentApplication is static, hence the null receiver; any reflection failure is
            // printed and null returned.
            app = (Application) Class
                    .forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null, (Object[]) null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return app;
    }
}
