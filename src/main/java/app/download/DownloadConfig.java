/*
 * Holds download constants fixed once, when the class is first loaded: the path of the files
 * directory that ClarityPotion reports, and a headers map asking for a byte range that starts at
 * zero.
 */
package app.download;



import java.io.File;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import zlc.season.claritypotion.ClarityPotion;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration for downloading operations
 */
public abstract class DownloadConfig {
    /**
     * Path of the app's files directory
     */
    public static final String filesPath;
    /**
     * Headers requesting the whole byte range
     */
    public static final Map<String, String> rangeHeaders;

    static {
        // This runs during class initialisation, so ClarityPotion must already hold its instance
        // by the first use of either field. The Kotlin null checks throw at that point otherwise.
        File file = ClarityPotion.Companion.getClarityPotion().getFilesDir();
        Intrinsics.checkNotNullExpressionValue(file, "ClarityPotion.clarityPotion.filesDir");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "ClarityPotion.clarityPotion.filesDir.path");
        filesPath = path;

        // bytes=0- is an open-ended HTTP range: from the first byte to the end of the resource.
        Map<String, String> headers = MapsKt.mapOf(new Pair<>("Range", "bytes=0-"));
        rangeHeaders = headers;
    }
}
