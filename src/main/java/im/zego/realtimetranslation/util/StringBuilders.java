package im.zego.realtimetranslation.util;

import android.support.v4.media.e_2;

public final class StringBuilders {

    public static StringBuilder newBuilder(String value) {
        // Delegates to e_2.p and returns its builder; callers append to it before calling
        // toString.
        return e_2.p(value);
    }
}
