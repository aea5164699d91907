/*
 * Connects a WebView's page events to a hosting AbstractWebActivity. Early load progress hides the
 * right-hand menu, and the page title fills the title bar when the activity set none. File-chooser
 * requests are served by native pickers: cropping for images and camera recording for videos.
 * toUris turns the returned path into the URI array the page's callback expects, and a cancel or
 * an unsupported type answers with null.
 */
package com.ixleto.live.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.ixleto.live.utils.ImageCropUtils;
import com.ixleto.live.utils.MediaResultListener;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class ActivityWebChromeClient extends WebChromeClient {
    public final AbstractWebActivity activity;

    public ActivityWebChromeClient(AbstractWebActivity abstractWebActivity) {
        this.activity = abstractWebActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // Clears the right menu while a new page starts loading
        if (newProgress <= 20) {
            // Resource 0 clears the icon images and GONE frees the menus' layout space; this
            // repeats on every progress update up to 20.
            AbstractWebActivity abstractWebActivity = this.activity;
            abstractWebActivity.getRightMenuIcon().setImageResource(0);
            abstractWebActivity.getRightMenuIcon2().setImageResource(0);
            abstractWebActivity.getRightMenuView().setVisibility(View.GONE);
            abstractWebActivity.getRightMenuView2().setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        AbstractWebActivity abstractWebActivity = this.activity;
        // A title set by the activity wins; the page's own title shows only when mTitle is empty.
        String str = abstractWebActivity.mTitle;
        if (str.length() == 0) {
            abstractWebActivity.getTitleView().setText(title);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback callBack, WebChromeClient.FileChooserParams fileChooserParams) {
        String[] mimeTypes;
        String str;
        // Returning false tells WebView this client did not handle the request.
        if (fileChooserParams != null && callBack != null) {
            Intent createIntent = fileChooserParams.createIntent();
            if (createIntent != null) {
                mimeTypes = createIntent.getStringArrayExtra("android.intent.extra.MIME_TYPES");
            } else {
                mimeTypes = null;
            }
            // When there is no MIME list at all, the page gets an immediate null answer, meaning
            // nothing was picked.
            if (mimeTypes == null) {
                callBack.onReceiveValue(null);
                return true;
            }
            AbstractWebActivity activity = this.activity;
            // Only the first accepted MIME type is examined, and getOrNull yields null for an
            // empty array.
            str = ArraysKt.getOrNull(mimeTypes, 0);
            if (str == null) {
                return true;
            }
            // Matching is an exact substring test, so an entry "image/png" matches neither branch
            // and falls through to the null answer.
            if (StringsKt.contains(str, "image/*", false)) {
                // The cropped picture goes back to the page; backing out answers the page with none.
                ImageCropUtils.openPictureCrop(0.0f, 0.0f, 120, activity, () -> {
                    callBack.onReceiveValue(null);
                    return Unit.INSTANCE;
                }, path -> {
                    callBack.onReceiveValue(toUris(path));
                    return Unit.INSTANCE;
                });
                return true;
            }
            if (StringsKt.contains(str, "video/*", false)) {
                // The recorded video goes back to the page; backing out answers the page with none.
                Function1 videoResultCallback = path -> {
                    callBack.onReceiveValue(toUris(path));
                    return Unit.INSTANCE;
                };
                Function0 videoCancelCallback = () -> {
                    callBack.onReceiveValue(null);
                    return Unit.INSTANCE;
                };
                // The camera opens in video mode, and the listener routes the result or the cancel
                // to the two callbacks above.
                PictureSelector.create((Context) activity).openCamera(SelectMimeType.ofVideo()).forResult(new MediaResultListener(videoResultCallback, videoCancelCallback, 6));
                return true;
            }
            // Any other type, such as "application/pdf", is answered with null so the page's
            // chooser completes.
            callBack.onReceiveValue(null);
            return true;
        }
        return false;
    }

    /** The picked file as the page's answer: a content/file URI as it is, a plain path as a file URI. */
    private static Uri[] toUris(Object path) {
        // A null path from a picker becomes a null array, the same answer as a cancel.
        if (path == null) {
            return null;
        }
        String value = path.toString();
        Uri uri = value.startsWith("content://") || value.startsWith("file://") ? Uri.parse(value) : Uri.fromFile(new File(value));
        return new Uri[]{uri};
    }
}
