// Stand-in for Luban (top.zibin.luban): image compression before upload.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Files at or below ignoreBy KB, or refused by the filter, come back unchanged. Others are
 * decoded with their longest side brought to at most {@link #MAX_SIDE} pixels and re-encoded
 * as JPEG into the target directory.
 */
public final class Luban {
    static final int MAX_SIDE = 1920;
    static final int QUALITY = 75;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        public Builder ignoreBy(int kb) {
            this.ignoreBy = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses each loaded file on a worker thread; the listener hears about each one. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            final List<File> work = new ArrayList<>(files);
            final OnCompressListener l = listener;
            new Thread(() -> {
                for (File file : work) {
                    if (l != null) {
                        main.post(l::onStart);
                    }
                    try {
                        File out = compress(file);
                        if (l != null) {
                            main.post(() -> l.onSuccess(out));
                        }
                    } catch (IOException | RuntimeException e) {
                        if (l != null) {
                            main.post(() -> l.onError(e));
                        }
                    }
                }
            }, "luban").start();
        }

        File compress(File file) throws IOException {
            if (!file.isFile()) {
                throw new IOException("no such file: " + file);
            }
            if (file.length() <= ignoreBy * 1024L
                    || (filter != null && !filter.apply(file.getAbsolutePath()))) {
                return file;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return file;
            }
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            // This stub caps the longest side at MAX_SIDE pixels. The Luban library instead picks
            // its sample size from the image's side lengths and aspect ratio, so output dimensions
            // can differ from it.
            while (longest / (decode.inSampleSize * 2) >= MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
            if (bitmap == null) {
                return file;
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                float scale = (float) MAX_SIDE / side;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                // This stub always writes JPEG at quality 75. Luban encodes at quality 60 and
                // writes PNG when focusAlpha is set.
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            // a re-encode that grew the file is not worth keeping
            if (out.length() >= file.length()) {
                out.delete();
                return file;
            }
            return out;
        }
    }
}
