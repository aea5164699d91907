/*
 * An OkHttp callback that resolves a CompletableDeferred from an asynchronous call. In mode 0 it
 * completes with the response body as text, and fails on a non-success status, a missing body or
 * empty text. In any other mode it completes with Unit on a success status, and otherwise fails
 * with an AppException carrying the status code and message. A network failure fails the deferred
 * with its IOException, and onResponse closes the response on every path.
 */
package com.ixleto.live.manager;

import android.text.TextUtils;

import com.ixleto.live.common.network.AppException;

import java.io.IOException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadResponseCallback implements Callback {
   // 0: resume with the response body text; otherwise resume with Unit on success.
   public final int mode;
   public final CompletableDeferred<Object> continuation;

   public DownloadResponseCallback(CompletableDeferred<Object> continuation, int mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // Both branches do the same thing: they fail the deferred with the network IOException.
      switch(this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(call, "call");
            this.continuation.completeExceptionally(e);
            return;
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            this.continuation.completeExceptionally(e);
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      switch(this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(call, "call");
            CompletableDeferred<Object> result = this.continuation;
            Throwable failure = null;

            try {
               // Three cases each end in a DownloadException: a non-success status, a null body,
               // and body text that is null or empty.
               if (response.isSuccessful()) {
                  ResponseBody body = response.body();
                  if (body == null) {
                     DownloadException exception = new DownloadException("文件下载失败，无法解析！");
                     result.completeExceptionally(exception);
                     return;
                  }

                  try {
                     // string() reads the whole body into memory; a read error is caught below and
                     // fails the deferred instead of escaping.
                     String content = body.string();
                     if (TextUtils.isEmpty((CharSequence)content)) {
                        DownloadException exception = new DownloadException("文件下载失败，内容为空！");
                        result.completeExceptionally(exception);
                        return;
                     }

                     result.complete(content);
                  } catch (Exception e) {
                     result.completeExceptionally(e);
                  }
               } else {
                  DownloadException exception = new DownloadException("文件下载失败，请检查网络！");
                  result.completeExceptionally(exception);
               }
            } catch (Throwable t) {
               // The escaping throwable is recorded so that closeFinally adds any close failure to
               // it as suppressed instead of replacing it.
               failure = t;
               throw t;
            } finally {
               kotlin.io.CloseableKt.closeFinally(response, failure);
            }

            return;
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            // This mode only needs the status. The body is not read, and the response is closed
            // here.
            try {
               if (response.isSuccessful()) {
                  this.continuation.complete(Unit.INSTANCE);
               } else {
                  AppException exception = new AppException(response.code(), response.message(), "", null);
                  this.continuation.completeExceptionally(exception);
               }
            } finally {
               response.close();
            }

      }
   }
}
