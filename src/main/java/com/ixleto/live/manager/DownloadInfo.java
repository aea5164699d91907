/*
 * Immutable download target made of a directory and a file name. Two instances with the same
 * directory and name are equal, so one value can serve as a key for the same destination file.
 */
package com.ixleto.live.manager;

import com.ixleto.live.utils.file.FileUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfo {
    public final String dir;
    public final String name;

    public DownloadInfo(String dir, String name) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(name, "name");
        this.dir = dir;
        this.name = name;
    }

    public final String getFilePath() {
        // The full path is rebuilt on each call by joining the directory and the name.
        return FileUtils2.joinPath(this.dir, this.name);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringConcat.appendAndGet(new StringBuilder("DownloadInfo(dir=").append(this.dir).append(", name="), this.name, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dir, ((DownloadInfo) obj).dir)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((DownloadInfo) obj).name);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × dir hash + name hash, matching equals, which compares exactly these two
        // strings.
        return this.name.hashCode() + (this.dir.hashCode() * 31);
    }
}
