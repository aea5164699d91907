package com.google.android.gms.internal.measurement;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

/**
 * The app's PAG play helper (R8 filed it under this package): loads the file at the path, which
 * may be an "assets://" path, and plays it the given number of times; -1 loops without end.
 */
public final class a_2 {
    private a_2() {
    }

    public static void y(PAGImageView view, String path, int repeatCount) {
        view.setPath(path);
        view.setRepeatCount(repeatCount);
        view.play();
    }

    public static void y(PAGView view, String path, int repeatCount) {
        view.setPath(path);
        view.setRepeatCount(repeatCount);
        view.play();
    }
}
