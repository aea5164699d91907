/*
 * Adapts the picture selector's result callback to two Kotlin functions: onPath receives a file
 * path for the first selected item, and onCancel runs when the selection is cancelled. The mode
 * fixed at construction picks which path is read. Modes 0 and 3 use getPath and modes 1 and 2 use
 * getCutPath, both turned into a file through UriUtils.uri2File; modes 4, 5 and any other value
 * pass getRealPath on unchanged. Only the first item of the result counts, and an empty list or a
 * missing path calls neither function.
 */
package com.ixleto.live.utils;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class MediaResultListener implements OnResultCallbackListener {
    public final Function0 onCancel;
    public final Function1 onPath;
    /**
     * Selects the branch in both callbacks; no range is enforced.
     */
    public final int mode;

    public MediaResultListener(Function1 onPath, Function0 onCancel, int mode) {
        this.mode = mode;
        this.onPath = onPath;
        this.onCancel = onCancel;
    }

    @Override
    public final void onCancel() {
        // Every mode runs onCancel, but only mode 4 checks it for null first, so a null onCancel
        // is tolerated only with mode 4.
        int i = this.mode;
        Function0 function0 = this.onCancel;
        switch (i) {
            case 0:
                function0.invoke();
                break;
            case 1:
                function0.invoke();
                break;
            case 2:
                function0.invoke();
                break;
            case 3:
                function0.invoke();
                break;
            case 4:
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            case 5:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        int i = this.mode;
        Function1 onPath = this.onPath;
        switch (i) {
            case 0:
                // A null or empty list leaves localMedia null, and nothing is called.
                LocalMedia localMedia = arrayList != null ? (LocalMedia) CollectionsKt.getOrNull(arrayList, 0) : null;
                if (localMedia != null) {
                    String path = localMedia.getPath();
                    if (path != null) {
                        // The stored path is parsed as a Uri and resolved to a File; if uri2File
                        // yields null, neither onPath nor onCancel is called.
                        File file = com.blankj.utilcode.util.UriUtils.uri2File(Uri.parse(path));
                        if (file != null) {
                            onPath.invoke(file.getAbsolutePath());
                        }
                    }
                }
                break;
            case 1:
                LocalMedia localMedia2 = arrayList != null ? (LocalMedia) CollectionsKt.getOrNull(arrayList, 0) : null;
                if (localMedia2 != null) {
                    // Modes 1 and 2 read the cropped output, so they deliver nothing unless a crop
                    // produced a cut path.
                    String cutPath = localMedia2.getCutPath();
                    if (cutPath != null) {
                        File fileUri2File = com.blankj.utilcode.util.UriUtils.uri2File(Uri.parse(cutPath));
                        if (fileUri2File != null) {
                            onPath.invoke(fileUri2File.getAbsolutePath());
                        }
                    }
                }
                break;
            case 2:
                LocalMedia localMedia3 = arrayList != null ? (LocalMedia) CollectionsKt.getOrNull(arrayList, 0) : null;
                if (localMedia3 != null) {
                    String cutPath2 = localMedia3.getCutPath();
                    if (cutPath2 != null) {
                        File cutFile = com.blankj.utilcode.util.UriUtils.uri2File(Uri.parse(cutPath2));
                        if (cutFile != null) {
                            onPath.invoke(cutFile.getAbsolutePath());
                        }
                    }
                }
                break;
            case 3:
                LocalMedia localMedia4 = arrayList != null ? (LocalMedia) CollectionsKt.getOrNull(arrayList, 0) : null;
                if (localMedia4 != null) {
                    String path2 = localMedia4.getPath();
                    if (path2 != null) {
                        File fileUri2File2 = com.blankj.utilcode.util.UriUtils.uri2File(Uri.parse(path2));
                        if (fileUri2File2 != null) {
                            onPath.invoke(fileUri2File2.getAbsolutePath());
                        }
                    }
                }
                break;
            case 4:
                // Modes 4 and 5 reject a null list with an exception instead of ignoring it as the
                // other modes do.
                Intrinsics.checkNotNullParameter(arrayList, "result");
                LocalMedia localMedia5 = (LocalMedia) CollectionsKt.getOrNull(arrayList, 0);
                if (localMedia5 != null) {
                    // The real path is delivered as it is, without the Uri-to-File conversion used
                    // by modes 0 to 3.
                    String realPath = localMedia5.getRealPath();
                    if (realPath != null) {
                        onPath.invoke(realPath);
                    }
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(arrayList, "result");
                LocalMedia localMedia6 = (LocalMedia) CollectionsKt.getOrNull(arrayList, 0);
                if (localMedia6 != null) {
                    String realPath2 = localMedia6.getRealPath();
                    if (realPath2 != null) {
                        onPath.invoke(realPath2);
                    }
                }
                break;
            default:
                // Unknown modes behave like modes 4 and 5 but accept a null list.
                LocalMedia localMedia7 = arrayList != null ? (LocalMedia) CollectionsKt.getOrNull(arrayList, 0) : null;
                if (localMedia7 != null) {
                    String realPath3 = localMedia7.getRealPath();
                    if (realPath3 != null) {
                        onPath.invoke(realPath3);
                    }
                }
                break;
        }
    }
}
