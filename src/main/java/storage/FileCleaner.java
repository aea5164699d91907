package storage;

import android.content.Context;

import java.io.File;

/**
 * Deletes cached files: whole folders, and the WebView's data folder.
 */
public final class FileCleaner {

    private FileCleaner() {
    }

    /** Deletes the folder (or file) and everything under it; true when nothing is left. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * The folder Android's WebView keeps its data in (app_webview under the app's data folder), or
     * "" when the app has no data folder.
     */
    public static String getWebViewDataPath(Context context) {
        File dataDir = context.getFilesDir().getParentFile();
        return dataDir == null ? "" : new File(dataDir, "app_webview").getAbsolutePath();
    }
}
