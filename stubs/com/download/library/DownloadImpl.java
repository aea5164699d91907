// Stand-in for Downloader (com.download.library): downloads files from web pages with OkHttp.
package com.download.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each enqueued url is fetched on a worker thread into the app's Downloads folder (external
 * files dir, else the cache dir); callbacks come on the main thread.
 */
public final class DownloadImpl {
    private static volatile DownloadImpl instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Set<String> running = ConcurrentHashMap.newKeySet();
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    public ResourceRequest with(String url) {
        return new ResourceRequest(this, url);
    }

    /** True while a download of this url is running. */
    public boolean exist(String url) {
        return running.contains(url);
    }

    void enqueue(DownloadTask task, DownloadListenerAdapter listener) {
        if (!running.add(task.url)) {
            return;
        }
        executor.execute(() -> {
            Throwable error = null;
            try {
                download(task, listener);
            } catch (IOException | RuntimeException e) {
                error = e;
            } finally {
                running.remove(task.url);
            }
            Throwable result = error;
            main.post(() -> finish(task, listener, result));
        });
    }

    private void download(DownloadTask task, DownloadListenerAdapter listener) throws IOException {
        Request.Builder request = new Request.Builder().url(task.url);
        for (Map.Entry<String, String> header : task.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        long started = SystemClock.elapsedRealtime();
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + task.url);
            }
            String mime = body.contentType() == null ? null : body.contentType().type() + "/" + body.contentType().subtype();
            String name = URLUtil.guessFileName(task.url, response.header("Content-Disposition"), mime);
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getCacheDir(), "download");
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, name);
            if (file.exists() && !task.forceDownload && file.length() == body.contentLength()) {
                task.file = file;
                return;
            }
            long length = body.contentLength();
            if (listener != null) {
                main.post(() -> listener.onStart(task.url, null, response.header("Content-Disposition"), mime, length, task));
            }
            File part = new File(dir, name + ".part");
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long downloaded = done;
                    if (listener != null) {
                        main.post(() -> listener.onProgress(task.url, downloaded, length,
                                SystemClock.elapsedRealtime() - started));
                    }
                }
            } catch (IOException e) {
                part.delete();
                throw e;
            }
            if (file.exists()) {
                file.delete();
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot rename " + part);
            }
            task.file = file;
        }
    }

    private void finish(DownloadTask task, DownloadListenerAdapter listener, Throwable error) {
        Uri uri = task.file == null ? null : Uri.fromFile(task.file);
        boolean handled = listener != null && listener.onResult(error, uri, task.url, task);
        if (handled || error != null || task.file == null || !task.autoOpen) {
            return;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(task.file.getName());
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriUtils.file2Uri(task.file), mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing installed opens this type; the file stays in Downloads
        }
    }
}
