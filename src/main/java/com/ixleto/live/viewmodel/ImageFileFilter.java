/*
 * File filter that keeps only regular files whose name ends in .jpg or .jpeg, in any letter case.
 */
package com.ixleto.live.viewmodel;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class ImageFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        // The true flag makes both suffix checks case-insensitive, so "A.JPG" passes while a
        // directory named "x.jpg" fails the isFile check.
        return file.isFile() && (StringsKt.endsWith(file.getName(), ".jpg", true) || StringsKt.endsWith(file.getName(), ".jpeg", true));
    }
}
