package com.ixleto.live.manager;

import android.text.TextUtils;

import com.ixleto.live.common.network.AppException;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadResponseCallback implements Callback {
   // 0: resume with the response body text; otherwise resume with Unit on success.
   public final int mode;
   public final kotlinx.coroutines.q_2 continuation;

   public DownloadResponseCallback(kotlinx.coroutines.r_2 continuation, int mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      switch(this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(call, "call");
            ((kotlinx.coroutines.r_2)this.continuation).d0(e);
            return;
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            ((kotlinx.coroutines.r_2)this.continuation).d0(e);
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      switch(this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(call, "call");
            kotlinx.coroutines.r_2 result = (kotlinx.coroutines.r_2)this.continuation;
            Throwable failure = null;

            try {
               // Non-2xx responses, a missing body and empty text all fail with DownloadException,
               // so callers can tell them apart from transport errors only by message.
               if (response.h()) {
                  ResponseBody body = response.h;
                  if (body == null) {
                     DownloadException exception = new DownloadException("文件下载失败，无法解析！");
                     result.d0(exception);
                     return;
                  }

                  try {
                     String content = body.string();
                     // An empty or null body string counts as a failure, not as an empty success.
                     if (TextUtils.isEmpty((CharSequence)content)) {
                        DownloadException exception = new DownloadException("文件下载失败，内容为空！");
                        result.d0(exception);
                        return;
                     }

                     result.Q(content);
                  } catch (Exception e) {
                     result.d0(e);
                  }
               } else {
                  DownloadException exception = new DownloadException("文件下载失败，请检查网络！");
                  result.d0(exception);
               }
            } catch (Throwable t) {
               failure = t;
               throw t;
            } finally {
               // The response is always closed, and any throwable from the try block is passed
               // along to the close handling.
               com.bumptech.glide.d_2.c(response, failure);
            }

            return;
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            // This mode only needs the status. The body is not read and the response is not closed
            // here.
            if (response.h()) {
               ((kotlinx.coroutines.r_2)this.continuation).Q(Unit.INSTANCE);
            } else {
               // The failure carries the response status values so callers can inspect them.
               AppException exception = new AppException(response.e, response.d, null, 4, null);
               ((kotlinx.coroutines.r_2)this.continuation).d0(exception);
            }

      }
   }
}
