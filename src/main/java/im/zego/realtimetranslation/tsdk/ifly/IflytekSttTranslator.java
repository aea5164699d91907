/*
 * Streams raw 16 kHz audio to a remote speech-recognition service over a WebSocket, and sends text
 * to a remote HTTP translation service. Both services are reached with URLs signed by
 * buildAuthUrl. start opens the socket, SttSocketListener.onOpen then calls sendFirstFrame, which
 * sends the session settings and moves audioStatus from 0 to 1 so that sendAudio begins forwarding
 * frames; stop sends the closing frame and sets it to 2. Recognition results go to the inherited
 * listener as interim or final text, and connection failures are retried on retryTimer up to
 * maxRetries before an error code is reported. Translation outcomes are handled in
 * handleTranslateResult, reached through invokeResultCallback, which maps service codes to the
 * listener's codes and retries with the same limits.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.api.gax.rpc.UnavailableException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.zego.realtimetranslation.ZegoRTServiceServerRegion;
import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.engine.SpeechEngine;
import im.zego.realtimetranslation.license.LicenseInfo;
import im.zego.realtimetranslation.timer.IflyLanguageTask;
import im.zego.realtimetranslation.timer.IflyTranslateTask;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.SttListener;
import im.zego.realtimetranslation.util2.Base64Util;
import im.zego.zegoprivate.ZegoLog;
import translation.TranslationResultCallback;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

import static im.zego.realtimetranslation.ZegoRTServiceServerRegion.ZegoRTServiceServerRegionChineseMainland;
import static im.zego.realtimetranslation.ZegoRTServiceServerRegion.ZegoRTServiceServerRegionEastAsia;
import static im.zego.realtimetranslation.ZegoRTServiceServerRegion.ZegoRTServiceServerRegionHKMacaoTaiwan;
import static im.zego.realtimetranslation.ZegoRTServiceServerRegion.ZegoRTServiceServerRegionSoutheastAsia;

public final class IflytekSttTranslator extends SpeechEngine {

    private static final String TAG = "IflySDK";

    /**
     * Shared by every instance and used here only to parse socket messages into SttResponseModel.
     */
    public static final Gson gson = new Gson();
    /**
     * Static, so it holds the time of the first recognition result seen by any instance; -1 means
     * none yet, and onMessage sets it only while it is still -1.
     */
    public static long firstResultTime = -1;

    /**
     * Keyed by the region the translation object reports; a region with no entry yields null,
     * which makes start fail inside its try block.
     */
    public HashMap<ZegoRTServiceServerRegion, String> sttUrls = new HashMap<>();
    /**
     * Looked up on every translate call, so a change of translate region takes effect on the next
     * request.
     */
    public HashMap<ZegoRTServiceServerRegion, String> translateUrls = new HashMap<>();

    public WebSocket socket;
    // -1 idle, 0 connecting, 1 sending audio, 2 last frame sent
    public int audioStatus = -1;
    public LicenseInfo config;
    
    /**
     * Milliseconds handed to Timer.schedule, so each connect or translate retry waits 10 seconds.
     */
    public int retryDelay = 10000;
    /**
     * Compared against post-incremented counters: with 6, counts 0 through 5 pass the check, so
     * the first six failures are retried and the seventh is reported.
     */
    public int maxRetries = 6;
    /**
     * Incremented only in handleConnectError and reset to 0 in onOpen once a connection succeeds.
     */
    public int connectRetries = 0;

    /**
     * Shared by all translate calls and cleared only by a successful result in
     * handleTranslateResult.
     */
    public int translateRetries = 0;

    /**
     * Holds the pending reconnect; stop cancels it, so stopping also drops a scheduled reconnect.
     */
    public Timer retryTimer;

    /**
     * Kept from start so onOpen and onClosed can resend the same settings on a new socket.
     */
    public ZegoSpeechLanguage language;

    /**
     * One listener object is reused for every socket this instance opens.
     */
    public SttSocketListener socketListener = new SttSocketListener();

    public OkHttpClient httpClient;

    /**
     * Fills the region tables; HKMacaoTaiwan and SoutheastAsia share the same endpoint for each
     * service.
     */
    public IflytekSttTranslator(ZegoRealtimeTranslation translation) {
        super(translation);
        sttUrls.put(ZegoRTServiceServerRegionChineseMainland, "https://ist-api.xfyun.cn/v2/ist");
        sttUrls.put(ZegoRTServiceServerRegionEastAsia, "https://ist-api-jp.xf-yun.com/v2/ist");
        sttUrls.put(ZegoRTServiceServerRegionHKMacaoTaiwan, "https://ist-api-sg.xf-yun.com/v2/ist");
        sttUrls.put(ZegoRTServiceServerRegionSoutheastAsia, "https://ist-api-sg.xf-yun.com/v2/ist");

        translateUrls.put(ZegoRTServiceServerRegionChineseMainland, "https://ntrans.xfyun.cn/v2/ots");
        translateUrls.put(ZegoRTServiceServerRegionEastAsia, "https://its-api-ko.xf-yun.com/v2/its");
        translateUrls.put(ZegoRTServiceServerRegionHKMacaoTaiwan, "https://its-api-sg.xf-yun.com/v2/its");
        translateUrls.put(ZegoRTServiceServerRegionSoutheastAsia, "https://its-api-sg.xf-yun.com/v2/its");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The same client carries both the WebSocket and the translation requests.
        httpClient = new OkHttpClient(builder);
    }

    @Override
    public final void release() {
        ZegoLog.i(TAG, "[unInit]");
        // release only ends the audio stream through stop; the client and listener are kept.
        stop();
    }

    @Override
    public final void init(LicenseInfo config) {
        ZegoLog.i(TAG, "[init]");
        // Must run before start or translate, which read their keys and ids from this config.
        this.config = config;
    }

    @Override
    public final void start(ZegoSpeechLanguage language) {
        ZegoLog.i(TAG, "[startStt]");
        this.language = language;
        // Setting 0 before connecting tells onOpen that the settings frame is still owed; if stop
        // runs before the socket opens, the status becomes 2 and onOpen sends nothing.
        audioStatus = 0;

        try {
            String basUrl = sttUrls.get(translation.getSpeechToTextServiceServerRegion());
            // The signature is tied to the current time, so the URL is rebuilt on every start,
            // including reconnects.
            String authUrl = buildAuthUrl(basUrl, config.sttApiKey, config.sttApiSecret);
            ZegoLog.i(TAG, "authUrl:" + withoutQuery(authUrl));

            // The signature covers host, date and path but not the scheme, so swapping https for
            // wss after signing leaves it valid.
            authUrl = authUrl.replace("http://", "ws://").replace("https://", "wss://");
            ZegoLog.i(TAG, "authUrl 2:" + withoutQuery(authUrl));
            Request request = new Request.Builder().url(authUrl).build();
            ZegoLog.i(TAG, "url: " + withoutQuery(authUrl));

            // The connection is made asynchronously, and its progress arrives only through
            // socketListener.
            socket = httpClient.newWebSocket(request, socketListener);
        } catch (Exception e) {
            ZegoLog.e(TAG, "[startStt] exception: " + e.getMessage());
        }

    }

    // Drops the query, which carries the signed authorization
    private static String withoutQuery(String url) {
        int query = url.indexOf('?');
        return query == -1 ? url : url.substring(0, query);
    }

    @Override
    public final void stop() {
        ZegoLog.i(TAG, "[stopStt]");
        // Cancelling first means a stop issued during a reconnect wait also ends that reconnect.
        if (null != retryTimer) {
            retryTimer.cancel();
            retryTimer = null;
        }
        // Only a session in state 0 or 1 gets a closing frame, so repeated stop calls send it
        // once.
        if (audioStatus == 2 || audioStatus == -1) {

            //没开始说话，结束说话都不发送结束帧
            return;
        }

        // Set before sending, so sendAudio ignores audio arriving after this point and onFailure
        // returns early instead of reporting.
        audioStatus = 2;

        ZegoLog.i(TAG, "[sendLastFrame]");
        JsonObject frame = new JsonObject();
        JsonObject data = new JsonObject();
        // Status 2 with empty audio marks the end of the stream; onMessage closes the socket once
        // a message arrives carrying status 2.
        data.addProperty("status", 2);
        data.addProperty("audio", "");
        data.addProperty("format", "audio/L16;rate=16000");
        data.addProperty("encoding", "raw");
        frame.add("data", data);

        socket.send(frame.toString());
        long endTime = System.currentTimeMillis();
    }

    @Override
    public final void translate(String text, ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback<String> callback) {

        // Both sides are compared after mapping, so pairs that share a code, such as zh_Hans and
        // lzh, return the input text unchanged with code 0 and make no request.
        if (toIflytekLanguageCode(sourceLanguage).equals(toIflytekLanguageCode(targetLanguage))) {
            callback.onResult(0, text);
            return;
        }

        try {
            // The result or service error arrives later through TranslationResultCallback; only
            // exceptions thrown while starting the request reach the catch below.
            TextTranslationTool.startTranslate(httpClient,
                    translateUrls.get(translation.getTranslateServiceServerRegion()),
                    config.translateAppId,
                    config.translateApiKey,
                    config.translateApiSecret,
                    toIflytekLanguageCode(sourceLanguage),
                    toIflytekLanguageCode(targetLanguage),
                    text,
                    new TranslationResultCallback(this, text, sourceLanguage, targetLanguage, callback));

        } catch (Throwable throwable) {
            ZegoLog.e(TAG, "[translate]" + throwable.getMessage());
            // Shares translateRetries with handleTranslateResult, so failures of either kind count
            // toward the same maxRetries limit.
            if (translateRetries++ < maxRetries) {
                // 重试
                new Timer().schedule(new IflyTranslateTask(this, text, sourceLanguage, targetLanguage, callback), retryDelay);
            }
            else {
                // 返回错误
                if (throwable instanceof UnavailableException) {
                    callback.onResult(1008, "");
                } else {
                    callback.onResult(1016, "");
                }
            }
        }

    }

    /**
     * Several values merge: zh_Hans and lzh both become "cn", and sr_Latn and sr_Cyrl both become
     * "sr"; any other value passes its toString() through unchanged.
     */
    public static String toIflytekLanguageCode(ZegoTranslationLanguage language) {
        String code;

        if (language == ZegoTranslationLanguage.zh_Hans || language == ZegoTranslationLanguage.lzh) {
            code = "cn";
        } else if (language == ZegoTranslationLanguage.zh_Hant) {
            code = "cht";
        } else if (language == ZegoTranslationLanguage.bo) {
            code = "ti";
        } else if (language == ZegoTranslationLanguage.mn_Cyrl) {
            code = "mn";
        } else if (language == ZegoTranslationLanguage.sr_Latn || language == ZegoTranslationLanguage.sr_Cyrl) {
            code = "sr";
        } else if (language == ZegoTranslationLanguage.ug) {
            code = "uy";
        } else {
            code = language.toString();
        }
        return code;
    }

    /**
     * Code 0 passes the text through and clears the retry count. Three service codes map straight
     * to listener codes with no retry, for example 10223 becomes 1018. Any other code is retried
     * after retryDelay until translateRetries reaches maxRetries, and is then reported as 1016.
     */
    private void handleTranslateResult(IExecuteCallback callback, String sourceText,
                                       ZegoTranslationLanguage sourceLanguage,
                                       ZegoTranslationLanguage targetLanguage,
                                       int errCode, String translatedText) {

        if (errCode == 0) {
            translateRetries = 0;
            callback.onResult(0, translatedText);
        }
        else {

            ZegoLog.e(TAG, "[translate] errorCode:" + errCode + ", result:" + translatedText);
            switch (errCode) {
                case 10107:
                    callback.onResult(1015, "");
                    break;
                case 10223:
                    callback.onResult(1018, "");
                    break;
                case 11200:
                    callback.onResult(1016, "");
                    break;
                default:
                    // Example with maxRetries 6: the counter climbs from 0 to 6 over six scheduled
                    // retries, and the next failure returns 1016.
                    if (translateRetries++ < maxRetries) {
                        // 重试
                        new Timer().schedule(new IflyTranslateTask(this, sourceText, sourceLanguage, targetLanguage, callback), retryDelay);
                    }
                    else {
                        // 返回错误
                        callback.onResult(1016, "");
                    }
                    break;
            }
        }
    }

    @Override
    public final void sendAudio(byte[] audio, int len) {
        // Frames are dropped before sendFirstFrame has run and after stop, so audio goes out only
        // between those two points.
        if (audioStatus != 1) {
            return;
        }

        JsonObject frame = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("format", "audio/L16;rate=16000");
        data.addProperty("encoding", "raw");
        // Only the first len bytes are encoded; Arrays.copyOf pads with zeros if len exceeds the
        // array length.
        data.addProperty("audio", Base64Util.encode(Arrays.copyOf(audio, len)));
        frame.add("data", data);

        socket.send(frame.toString());
    }

    // 鉴权方法
    public static String buildAuthUrl(String hostUrl, String apiKey, String apiSecret) throws MalformedURLException, InvalidKeyException, NoSuchAlgorithmException {

        // Only the protocol, host and path of hostUrl are used, so any port or query in it is
        // dropped from both the signature and the result.
        URL url = new URL(hostUrl);


        // 时间
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        // The same formatted date goes into both the signed string and the query; the US locale
        // keeps day and month names in English whatever the device locale.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());

        // 拼接
        String preStr = "host: " + url.getHost() + "\n" +
                "date: " + date + "\n" +
                "GET " + url.getPath() + " HTTP/1.1";

        // HmacSHA256签名
        Mac mac = Mac.getInstance("hmacsha256");
        // Both the key and the signed string are taken as UTF-8 bytes.
        Charset charset = Charset.forName("UTF-8");
        SecretKeySpec spec = new SecretKeySpec(apiSecret.getBytes(charset), "hmacsha256");
        mac.init(spec);

        // The 32-byte HMAC-SHA256 digest is Base64 encoded next, and the whole authorization
        // string is Base64 encoded again before it goes into the query.
        byte[] hexDigits = mac.doFinal(preStr.getBytes(charset));

        // Base64编码
        String sha = Base64Util.encode(hexDigits);

        // 拼接
        String authorization = String.format("hmac username=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"", apiKey, "hmac-sha256", "host date request-line", sha);

        // 拼接地址
        HttpUrl httpUrl = HttpUrl.parse(url.getProtocol() + "://" + url.getHost() + url.getPath()).newBuilder().addQueryParameter("authorization", Base64Util.encode(authorization.getBytes(charset))).addQueryParameter("date", date).addQueryParameter("host", url.getHost()).build();

        // addQueryParameter encodes each value for use in a query, so the Base64 output can be
        // added as it stands.
        return httpUrl.toString();
    }

    /**
     * Called from onFailure. Below the limit, it stops the session (which sends a closing frame if
     * one was open) and schedules IflyLanguageTask after retryDelay on a fresh retryTimer. Past
     * the limit, it reports 1008 for SSLException or UnknownHostException and 1012 for anything
     * else; with maxRetries 6, the seventh consecutive failure is reported.
     */
    public static void handleConnectError(IflytekSttTranslator translator, Throwable throwable) {
        if (translator.connectRetries++ < translator.maxRetries) {
            translator.stop();
            translator.retryTimer = new Timer();
            translator.retryTimer.schedule(new IflyLanguageTask(translator), translator.retryDelay);
        } else {
            SttListener listener = translator.listener;
            if (listener != null) {
                if (throwable instanceof SSLException
                        || throwable instanceof UnknownHostException) {
                    listener.onError(1008);
                } else {
                    listener.onError(1012);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "Iflytek";
    }

    /**
     * Drives the session from socket events, reading and changing the outer instance's state.
     */
    private final class SttSocketListener extends WebSocketListener {
        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            ZegoLog.i(TAG, "[onOpen] | response: " + response.toString());
            // Status 0 means the session still awaits its settings frame; after stop the status is
            // 2 and nothing is sent.
            if (getAudioStatus() == 0) {
                sendFirstFrame(getLanguage());
            }
            // A successful open ends a retry sequence, so later failures get the full maxRetries
            // again.
            if (getConnectRetries() > 0) {
                resetConnectRetries();
            }
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            // Gson returns null for empty input, which is checked next.
            SttResponseModel respData = getGson().fromJson(text, SttResponseModel.class);
            if (respData == null) {
                // OkHttp reports an exception thrown from this listener through onFailure. There
                // the "text: " message yields its JSON code, while "respData: null" has no '{' and
                // is handled as a connection error.
                throw new RuntimeException("respData: null");
            }

            if (0 != respData.code) {
                throw new RuntimeException("text: " + text);
            }

            if (respData.data == null) {
                ZegoLog.w(TAG, "[onMessage] | respData.data: null");
                return;
            }

            if (respData.data.result == null) {
                ZegoLog.w(TAG, "[onMessage] | respData.data.result: null");
            }
            else {
                long currentTime = System.currentTimeMillis();
                // The first result from any instance fixes the static time once.
                if (-1 == getFirstResultTime()) {
                    setFirstResultTime(currentTime);
                }
                int status = respData.data.status;
                SttResponseModel.Text text1= respData.data.result.getText();
                if(getSttListener() !=null){
                    // isFinal chooses between onRecognizedText and onRecognizingText on the same
                    // listener.
                    if (respData.data.result.isFinal){
                        getFinalListener().onRecognizedText(text1.text);
                    }else {
                        getInterimListener().onRecognizingText(text1.text);
                    }
                }
            }

            // Closing with 1000 leads to onClosed, which reconnects only if audioStatus is still
            // 1.
            if (2 == respData.data.status) {
                ZegoLog.i(TAG, "session end ");
                    respData.data.result.getText();
                    webSocket.close(1000, "");
            }
        }

        /**
         * Binary messages are ignored; results arrive only as text.
         */
        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {

        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            ZegoLog.i(TAG, "[onClosing] | code: " + code + ", reason: " + reason);
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            ZegoLog.i(TAG, "[onClosed] | code: " + code + ", reason: " + reason);
            int status = getAudioStatus();
            // A status of 1 means the socket closed while audio was flowing, so a new session is
            // opened with the same language instead of ending.
            if (status == 1) {
                start(getLanguage());
            }
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable throwable, @Nullable Response response) {
            ZegoLog.e(TAG, "[onFailure] | audioStatus:" + audioStatus + ", response: " + throwable + "," + response);

            // After stop, failures are ignored.
            if (audioStatus == 2) {
                return;
            }
            try {
                String msg = throwable.getMessage();

                // A message with no '{', such as a plain network error, is treated as a connection
                // error and retried.
                int start = msg.indexOf("{");
                if (start == -1) {
                    handleConnectError(IflytekSttTranslator.this, throwable);
                    return;
                }

                // Example: "text: {\"code\":10165,...}" is cut to the JSON, parses to 10165, and
                // is retried.
                msg = msg.substring(start);
                JSONObject json = new JSONObject(msg);
                int errorCode = json.optInt("code");

                // Without a listener nothing is reported, and even the retried codes are not
                // retried.
                SttListener listener = IflytekSttTranslator.this.listener;

                if (listener != null) {
                    // 10019 and 10165 go to handleConnectError, 10303 and 11200 map to 1006 and
                    // 1017, and every other code reports 1012.
                    switch (errorCode) {
                        case 10019: {
                            handleConnectError(IflytekSttTranslator.this, throwable);
                        }
                        break;
                        case 10303: {
                            listener.onError(1006);
                        }
                        break;
                        case 10165: {
                            handleConnectError(IflytekSttTranslator.this, throwable);
                        }
                        break;
                        case 11200: {
                            listener.onError(1017);
                        }
                        break;
                        default: {
                            // 未知
                            listener.onError(1012);
                        }
                        break;
                    }
                }
            }
            catch (Exception exception) {
                // A null message, bad JSON or any other exception in the parsing above reports
                // 1012 with no retry.
                SttListener listener = IflytekSttTranslator.this.listener;
                if (listener != null) {
                    listener.onError(1012);
                }
                ZegoLog.e(TAG, "[onFailure] exception:" + exception.getMessage());
            }
        }
    }

    /**
     * Sends the single settings frame a session needs before audio, and is called from onOpen only
     * while the status is 0.
     */
    public void sendFirstFrame(ZegoSpeechLanguage language) {
        ZegoLog.i(TAG, "[sendFirstFrame]");
        JsonObject frame = new JsonObject();
        JsonObject common = new JsonObject();
        JsonObject business = new JsonObject();
        JsonObject data = new JsonObject();

        common.addProperty("app_id", config.sttAppId);
        common.addProperty("uid", config.sttApiKey);

        business.addProperty("aue", "raw");
        // yue_CN, wuu_CN and every name starting with zh_CN send "zh_cn"; others send the enum
        // name lowercased, for example de_DE becomes "de_de".
        business.addProperty("language",
                language != ZegoSpeechLanguage.yue_CN && language != ZegoSpeechLanguage.wuu_CN
                        && !language.toString().startsWith("zh_CN") ? language.toString().toLowerCase() : "zh_cn"
        );
        // Example: zh_CN_sichuan gives language "zh_cn", accent "xinanese" and domain "ist_open";
        // wuu_CN gives "zh_cn" with "mandarin".
        business.addProperty("accent",
                language == ZegoSpeechLanguage.yue_CN ? "cantonese" :
                        (language == ZegoSpeechLanguage.zh_CN_henan ? "henanese" :
                                language == ZegoSpeechLanguage.zh_CN_sichuan ? "xinanese"
                                        : language == ZegoSpeechLanguage.zh_CN_shandong ? "shandong" : "mandarin")
        );
        // de_DE, zh_CN_shandong and id_ID use "ist_hy", plain zh_CN uses "ist_ed_open", and the
        // rest use "ist_open".
        business.addProperty("domain",
                language == ZegoSpeechLanguage.de_DE || language == ZegoSpeechLanguage.zh_CN_shandong
                        || language == ZegoSpeechLanguage.id_ID ?
                        "ist_hy" : language == ZegoSpeechLanguage.zh_CN ? "ist_ed_open" : "ist_open");
        business.addProperty("eos", 30000);
        business.addProperty("dwa", "wpgs");
        business.addProperty("pptaw", 2000);
        business.addProperty("seg_weight", 0.05);
        business.addProperty("pgsnum", 50);
        business.addProperty("seg_max", 500);
        business.addProperty("rlang", 0);

        data.addProperty("status", 0);
        data.addProperty("format", "audio/L16;rate=16000");
        data.addProperty("encoding", "raw");
        data.addProperty("audio", "");

        frame.add("common", common);
        frame.add("business", business);
        frame.add("data", data);

        ZegoLog.i(TAG, "[sendFirstFrame] frame:" + frame);

        socket.send(frame.toString());
        long startTime = System.currentTimeMillis();
        // Set only after the settings frame is queued, so no audio frame can precede it on this
        // socket.
        audioStatus = 1;
    }

    public static Gson getGson() {
        return gson;
    }

    public static long getFirstResultTime() {
        return firstResultTime;
    }

    public static void setFirstResultTime(long firstResultTime) {
        IflytekSttTranslator.firstResultTime = firstResultTime;
    }

    public int getAudioStatus() {
        return audioStatus;
    }

    public ZegoSpeechLanguage getLanguage() {
        return language;
    }

    public int getConnectRetries() {
        return connectRetries;
    }

    public void resetConnectRetries() {
        connectRetries = 0;
    }

    /**
     * All three getters return the same inherited listener field, so interim and final text reach
     * one object.
     */
    public SttListener getInterimListener() {
        return listener;
    }

    public SttListener getFinalListener() {
        return listener;
    }

    public SttListener getSttListener() {
        return  listener;
    }

    /**
     * Static bridge that lets callers outside this class reach the private handleTranslateResult.
     */
    public static void invokeResultCallback(IflytekSttTranslator iflytekSttTranslator, IExecuteCallback callback, String sourceText, ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, int errCode, String translatedText) {
        iflytekSttTranslator.handleTranslateResult(callback, sourceText, sourceLanguage,targetLanguage,errCode,translatedText);
    }
}
