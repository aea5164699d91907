package com.google.android.gms.internal.measurement;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

/**
 * The app's PAG play helper (R8 filed it under this package): loads the file at the path, which
 * may be an "assets://" path, and plays it the given number of times; -1 loops without end.
 */
public final class PagPlayHelper {
    private PagPlayHelper() {
    }

    public static void play(PAGImageView view, String path, int repeatCount) {
        view.setPath(path);
        view.setRepeatCount(repeatCount);
        view.play();
    }

    public static void play(PAGView view, String path, int repeatCount) {
        view.setPath(path);
        view.setRepeatCount(repeatCount);
        view.play();
    }
}
