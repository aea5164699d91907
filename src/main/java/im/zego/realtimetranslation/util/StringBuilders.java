package im.zego.realtimetranslation.util;

import android.support.v4.media.StringConcat;

public final class StringBuilders {

    public static StringBuilder newBuilder(String value) {
        // Delegates to StringConcat.newBuilder and returns its builder; callers append to it before
        // calling toString.
        return StringConcat.newBuilder(value);
    }
}
