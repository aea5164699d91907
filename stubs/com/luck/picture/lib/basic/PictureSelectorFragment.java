// Stand-in for PictureSelector (com.luck.picture.lib): runs one pick, the optional crop, and the callback.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's fragment, which shows its own album grid read from MediaStore with preview
 * and selection screens, this stub hands the request to the system content picker
 * (ACTION_GET_CONTENT) or a camera intent, or to a PickSource when one is set. It copies each
 * picked item that is not a plain file into the app cache, applies only the size and WebP filters,
 * crops just the first image, and reports through the listener at most once.
 */
public class PictureSelectorFragment extends Fragment {
    static final String TAG = "PictureSelectorFragment";
    private static final int REQUEST_PICK = 0x5053;

    private PictureSelectionModel model;
    private Uri cameraUri;
    private File cameraFile;
    private ArrayList<LocalMedia> picked;
    private boolean done;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model's image engine, preview flag and preview intercept listener are never read
        // here, whereas the library uses them for its own grid and preview screens.
        model = PictureSelectionModel.pending;
        PictureSelectionModel.pending = null;
        if (model == null) {
            // Re-created after the process died: the caller's listener is gone.
            new Handler(Looper.getMainLooper()).post(this::close);
            return;
        }
        PictureSelector.PickSource source = PictureSelector.getPickSource();
        if (source != null) {
            List<Uri> uris = source.pick(requireContext(), model.chooseMode, model.camera, model.maxSelectNum);
            new Handler(Looper.getMainLooper()).post(() -> onPicked(uris));
            return;
        }
        Intent intent;
        try {
            intent = model.camera ? cameraIntent() : galleryIntent();
            startActivityForResult(intent, REQUEST_PICK);
        } catch (IOException | ActivityNotFoundException e) {
            new Handler(Looper.getMainLooper()).post(this::cancel);
        }
    }

    private Intent cameraIntent() throws IOException {
        boolean video = model.chooseMode == SelectMimeType.ofVideo();
        File dir = new File(requireContext().getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        cameraFile = new File(dir, "CAMERA_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        try {
            cameraUri = UriUtils.file2Uri(cameraFile);
        } catch (IllegalArgumentException e) {
            // utilcode's FileProvider is not declared in the manifest
            cameraUri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(SelectMimeType.toMimeFilter(model.chooseMode));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (model.maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (model == null) {
            return;
        }
        if (requestCode == REQUEST_PICK) {
            if (resultCode != Activity.RESULT_OK) {
                cancel();
                return;
            }
            List<Uri> uris = new ArrayList<>();
            if (model.camera) {
                if (cameraFile != null && cameraFile.length() > 0) {
                    uris.add(cameraUri);
                }
            } else if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            onPicked(uris);
        } else if (requestCode == UCrop.REQUEST_CROP && picked != null) {
            Uri output = data == null ? null : UCrop.getOutput(data);
            if (resultCode != Activity.RESULT_OK || output == null) {
                cancel();
                return;
            }
            LocalMedia first = picked.get(0);
            first.setCutPath(output.toString());
            first.setCut(true);
            deliver(picked);
        }
    }

    private void onPicked(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            cancel();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri == null || result.size() >= Math.max(1, model.maxSelectNum)) {
                continue;
            }
            LocalMedia media = toLocalMedia(uri);
            if (media == null) {
                continue;
            }
            if (model.filterMaxFileSize > 0 && media.getSize() > model.filterMaxFileSize) {
                continue;
            }
            if (!model.webp && "image/webp".equals(media.getMimeType())) {
                continue;
            }
            result.add(media);
        }
        if (result.isEmpty()) {
            cancel();
            return;
        }
        String mime = result.get(0).getMimeType();
        if (model.cropEngine != null && (mime == null || mime.startsWith("image/"))) {
            picked = result;
            model.cropEngine.onStartCrop(this, result.get(0), result, UCrop.REQUEST_CROP);
            return;
        }
        deliver(result);
    }

    /** Makes a LocalMedia whose realPath is a readable file: the file itself or a cache copy. */
    private LocalMedia toLocalMedia(Uri uri) {
        Context context = requireContext();
        ContentResolver resolver = context.getContentResolver();
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
        if (file == null && cameraFile != null && uri.equals(cameraUri)) {
            file = cameraFile;
        }
        String mime = resolver.getType(uri);
        if (file == null) {
            String name = displayName(resolver, uri);
            File dir = new File(context.getCacheDir(), "picture_selector");
            dir.mkdirs();
            file = new File(dir, System.nanoTime() + "_" + (name == null ? "media" : name.replace('/', '_')));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        if (!file.isFile()) {
            return null;
        }
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        // Only path, realPath, MIME type and size are filled, so the width, height, duration and
        // other fields the library's LocalMedia carries do not exist in this stub.
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mime);
        media.setSize(file.length());
        return media;
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name available
        }
        return uri.getLastPathSegment();
    }

    @SuppressWarnings("unchecked")
    private void deliver(ArrayList<LocalMedia> result) {
        if (done) {
            return;
        }
        done = true;
        model.listener.onResult(result);
        close();
    }

    private void cancel() {
        if (done) {
            return;
        }
        done = true;
        if (model != null && model.listener != null) {
            model.listener.onCancel();
        }
        close();
    }

    private void close() {
        FragmentActivity activity = getActivity();
        if (activity instanceof PictureSelectorSupporterActivity) {
            activity.finish();
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
