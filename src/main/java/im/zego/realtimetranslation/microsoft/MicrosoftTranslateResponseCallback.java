/*
 * Receives the outcome of an OkHttp text translation request and turns it into a numeric code plus
 * text for an IExecuteCallback. Only a success passes the response body, with code 0; every other
 * outcome passes an empty string.
 */
package im.zego.realtimetranslation.microsoft;

import androidx.annotation.NonNull;

import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.microsoft.TranslateCallback;
import im.zego.realtimetranslation.util.StringBuilders;
import im.zego.zegoprivate.ZegoLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 翻译请求回调。
 */
public final class MicrosoftTranslateResponseCallback implements Callback {

    public final IExecuteCallback callback;

    public MicrosoftTranslateResponseCallback(TranslateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(final @NonNull Call call, final @NonNull IOException e) {
        ZegoLog.e("MicrosoftSDK", StringBuilders.newBuilder("[textTranslate][onFailure] ").append(e.getMessage()).toString());
        // 请求失败，返回 1008
        callback.onResult(1008, "");
    }

    @Override
    public final void onResponse(final @NonNull Call call, final @NonNull Response response) throws IOException {
        int status = response.code();
        // The body is read into a string before the response is closed, because closing releases
        // the body stream and it could not be read afterwards.
        String body = response.body().string();
        response.close();
        // Only exactly 200 counts as success; any other 2xx, such as 204, falls into the error
        // branch.
        if (status == 200) {
            callback.onResult(0, body);
        } else {
            // 401 单独返回 1016，其余状态统一返回 1012
            ZegoLog.e("MicrosoftSDK", "[textTranslate][onResponse] code:" + status + ",response:" + response);
            if (status != 401) {
                callback.onResult(1012, "");
            } else {
                callback.onResult(1016, "");
            }
        }
    }
}
