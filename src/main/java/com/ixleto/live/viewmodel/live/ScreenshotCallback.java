/*
 * Receives the result of a Zego publisher snapshot and routes it three ways. A failed snapshot is
 * logged to Firebase Analytics and dropped, and an empty bitmap triggers a bounded retry on the
 * view model's coroutine scope. A usable bitmap is uploaded to S3 with the caller's callback
 * wrapped in an UploadCallback. The view model's pendingState field is shared across attempts and
 * counts the retries.
 */
package com.ixleto.live.viewmodel.live;

import android.graphics.Bitmap;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixleto.live.dialog.UploadCallback;
import com.ixleto.live.utils.image.ImageUtils2;

import tracking.AnalyticsLogger;

import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

/**
 * 截图
 */
public final class ScreenshotCallback implements IZegoPublisherTakeSnapshotCallback {

    public final BaseLiveViewModel viewModel;
    public final int requestId;
    public final Function1 callback;

    public ScreenshotCallback(BaseLiveViewModel viewModel, int requestId, Function1 callback) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
        BaseLiveViewModel viewModel = this.viewModel;
        Function1 callback = this.callback;

        // A non-zero error code or a null bitmap logs a screenshot_error event with the code and
        // returns without invoking the callback.
        if (errorCode != 0 || bitmap == null) {
            // 无法正常截图
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            AnalyticsLogger.logEvent(analytics, "screenshot_error", BundleKt.bundleOf(new Pair<>("errorCode", errorCode)));
            return;
        }
        if (bitmap.getByteCount() == 0) {
            // The post-increment compares the old count, so each of the counts 0 to 3 relaunches
            // and at most four retries follow. At 3 the check passes and the counter becomes 4;
            // the next empty result then fails the check.
            if (viewModel.pendingState++ <= 3) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseLiveViewModel$takeScreenshot$2$1(viewModel, requestId, callback, null));
            }
        } else {
            // A good bitmap resets the shared counter, so later snapshots get the full set of
            // retries again.
            viewModel.pendingState = 0;
            ImageUtils2.uploadBitmapToS3(bitmap, requestId, new UploadCallback(callback, 2));
        }
    }
}
