/*
 * Runs streaming speech recognition with the Speech SDK and text translation with the Translator
 * REST API, behind the SpeechEngine interface. init stores the license keys that start and
 * translate read, so it must run before either of them. start builds a push stream, configs and a
 * recognizer, wires the event handlers and begins continuous recognition; sendAudio then feeds
 * bytes into that push stream. Cancellations either restart recognition, retry with a bounded
 * counter, or stop translation and report a numeric code. translate posts text with OkHttp and
 * hands the reply to TranslateCallback, which may come back through retryTranslate.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.microsoft.cognitiveservices.speech.CancellationErrorCode;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.audio.AudioInputStream;
import com.microsoft.cognitiveservices.speech.audio.PushAudioInputStream;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.engine.SpeechEngine;
import im.zego.realtimetranslation.license.LicenseInfo;
import im.zego.realtimetranslation.microsoft.MicrosoftLanguageTask;
import im.zego.realtimetranslation.microsoft.MicrosoftTranslateResponseCallback;
import im.zego.realtimetranslation.microsoft.MicrosoftTranslateTask;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.SttListener;
import im.zego.zegoprivate.ZegoLog;

import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class MicrosoftSpeechTranslator extends SpeechEngine {

    public SpeechConfig speechConfig;
    public Gson gson = new Gson();

    /**
     * These three objects are created fresh on every start call and stay null until the first one,
     * so sendAudio needs start to have run.
     */
    public SpeechRecognizer recognizer;
    public PushAudioInputStream pushStream;
    public AudioConfig audioConfig;

    /**
     * Holds the keys read later: start uses sttKey and sttRegion, and translate uses translateKey
     * and translateRegion.
     */
    public LicenseInfo config;

    /**
     * Delay in milliseconds before each scheduled connect or translate retry.
     */
    public int timeoutMillis = 10000;

    /**
     * The counters are tested with a post-increment, so with 6 the checks 0 through 5 each
     * schedule a retry, and the seventh failure reports an error.
     */
    public int maxRetries = 6;

    /**
     * connectRetryCount is cleared by every recognizing or recognized event, so its limit counts
     * only failures with no recognition output in between; translateRetryCount is one counter for
     * all translate calls and is cleared after a parsed reply.
     */
    public int connectRetryCount = 0;
    public int translateRetryCount = 0;


    public MicrosoftSpeechTranslator(ZegoRealtimeTranslation translation) {
        super(translation);
        ZegoLog.i("MicrosoftSDK", "MicrosoftSDK()");
    }

    @Override
    public void init(LicenseInfo config) {
        ZegoLog.i("MicrosoftSDK", "[init]");
        this.config = config;
    }

    @Override
    public void release() {
        ZegoLog.i("MicrosoftSDK", "[unInit]");
        // release only stops recognition through stop.
        stop();
    }

    @Override
    public void start(ZegoSpeechLanguage sourceCode) {
        ZegoLog.i("MicrosoftSDK", "[startStt]");
        pushStream = AudioInputStream.createPushStream();
        audioConfig = AudioConfig.fromStreamInput(pushStream);
        speechConfig = SpeechConfig.fromSubscription(config.sttKey, config.sttRegion);
        // Converts the enum name to a service tag: any constant whose name starts with zh_CN
        // becomes plain "zh-CN", and any other name swaps underscores for hyphens, so a constant
        // ab_CD becomes "ab-CD".
        speechConfig.setSpeechRecognitionLanguage(sourceCode.toString().startsWith("zh_CN") ? "zh-CN" : sourceCode.toString().replace("_", "-"));
        recognizer = new SpeechRecognizer(speechConfig, audioConfig);

        recognizer.canceled.addEventListener(new EventHandler<SpeechRecognitionCanceledEventArgs>() {
            @Override
            public void onEvent(Object sender, SpeechRecognitionCanceledEventArgs e) {
                SpeechRecognitionResult result = e.getResult();
                CancellationErrorCode errorCode = e.getErrorCode();
                ZegoLog.e("MicrosoftSDK", "canceled onEvent:" + result + ", reason:" + e.getReason() + ", errorCode:" + e.getErrorDetails() + "," + e.getErrorCode().getValue());
                // A service timeout restarts at once with the same language and does not count
                // against maxRetries.
                if (errorCode == CancellationErrorCode.ServiceTimeout) {
                    stop();
                    start(sourceCode);
                } else if (errorCode == CancellationErrorCode.ConnectionFailure) {
                    retryConnect(errorCode);
                } else {
                    // Any other code ends the whole translation session before it is reported:
                    // BadRequest gives 1011, authentication or forbidden gives 1010, the service
                    // and runtime errors give 1008, and anything else gives 1012.
                    translation.stopRealtimeTranslation();
                    if (listener != null) {
                        if (errorCode == CancellationErrorCode.BadRequest) {
                            listener.onError(1011);
                        } else if (errorCode == CancellationErrorCode.AuthenticationFailure || errorCode == CancellationErrorCode.Forbidden) {
                            listener.onError(1010);
                        } else if (errorCode == CancellationErrorCode.ConnectionFailure || errorCode == CancellationErrorCode.ServiceError || errorCode == CancellationErrorCode.RuntimeError || errorCode == CancellationErrorCode.ServiceUnavailable) {
                            listener.onError(1008);
                        } else {
                            listener.onError(1012);
                        }
                    }
                }
            }
        });

        recognizer.sessionStopped.addEventListener(new SessionStoppedListener());
        recognizer.speechEndDetected.addEventListener(new SpeechEndListener());
        recognizer.speechStartDetected.addEventListener(new SpeechStartListener());

        // Partial hypotheses go to onRecognizingText; empty text is dropped.
        recognizer.recognizing.addEventListener(new EventHandler<SpeechRecognitionEventArgs>() {
            @Override
            public void onEvent(Object s, SpeechRecognitionEventArgs e) {
                SpeechRecognitionResult result = e.getResult();
                String content = result.getText();
                ZegoLog.i("MicrosoftSDK", "recognizing onEvent:" + result);
                resetConnectRetries();
                if (listener != null && !TextUtils.isEmpty(content)) {
                    listener.onRecognizingText(content);
                }
            }
        });

        // Final results go to onRecognizedText under the same rules as the partial handler.
        recognizer.recognized.addEventListener(new EventHandler<SpeechRecognitionEventArgs>() {
            @Override
            public void onEvent(Object s, SpeechRecognitionEventArgs e) {
                SpeechRecognitionResult result = e.getResult();
                String content = result.getText();
                ZegoLog.i("MicrosoftSDK", "recognizing onEvent:" + result);
                resetConnectRetries();
                if (listener != null && !TextUtils.isEmpty(content)) {
                    listener.onRecognizedText(content);
                }
            }
        });

        // Recognition runs asynchronously; results arrive only through the handlers above.
        recognizer.startContinuousRecognitionAsync();
    }

    @Override
    public void stop() {
        ZegoLog.i("MicrosoftSDK", "stopStt");
        // The null check covers stop or release before any start; the recognizer objects are kept
        // and replaced by the next start.
        if (recognizer != null) {
            recognizer.stopContinuousRecognitionAsync();
        }
    }

    @Override
    public void translate(String text, ZegoTranslationLanguage sourceLang, ZegoTranslationLanguage targetLang, IExecuteCallback<String> callback) {
        // With equal languages no request is made: the callback gets 1013 with empty text, then 0
        // with the original text.
        if (!sourceLang.equals(targetLang)) {
            // ZegoTranslationLanguage.no is sent as "nb"; other names swap underscores for
            // hyphens.
            String from = sourceLang == ZegoTranslationLanguage.no ? "nb" : sourceLang.toString().replace("_", "-");
            String to = targetLang == ZegoTranslationLanguage.no ? "nb" : targetLang.toString().replace("_", "-");

            // Keeps the original arguments so a failed reply can resend the same request through
            // retryTranslate.
            TranslateCallback onResponse = new TranslateCallback(sourceLang, targetLang, callback, this, text);

            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body;
            Request request;
            String apiKey;
            String region;
            // The query part for the target, e.g. with to "de" the URL ends "&from=en&to=de" when
            // from is "en".
            String toStr = "to=" + to;

            // data, with the text escaped as a JSON string
            body = RequestBody.create(
                    mediaType,
                    "[{\"Text\": " + gson.toJson(text) + "}]"
            );

            // Key and region go into the subscription headers below.
            apiKey = config.translateKey;
            region = config.translateRegion;

            request = new Request.Builder()
                    .url(String.format("https://api.cognitive.microsofttranslator.com/translate?api-version=3.0&from=%s&%s", from, toStr))
                    .method("POST", body)
                    .addHeader("Ocp-Apim-Subscription-Key", apiKey)
                    .addHeader("Ocp-Apim-Subscription-Region", region)
                    .addHeader("Content-type", "application/json")
                    .build();
            // The call runs on OkHttp's threads, so callback results come back off the calling
            // thread.
            client.newCall(request).enqueue(new MicrosoftTranslateResponseCallback(onResponse));
        } else {
            callback.onResult(1013, "");
            callback.onResult(0, text);
        }
    }


    /**
     * Arrays.copyOf trims the buffer to length; a length above bytes.length would pad the copy
     * with zeros.
     */
    @Override
    public void sendAudio(byte[] bytes, int length) {
        // Only the first length bytes are audio.
        pushStream.write(java.util.Arrays.copyOf(bytes, length));
    }

    /**
     * While under maxRetries it stops recognition and schedules a MicrosoftLanguageTask after
     * timeoutMillis; once exhausted it only reports an error and does not stop the session. The
     * cancel handler calls it only with ConnectionFailure, so that path reports 1008.
     */
    public void retryConnect(CancellationErrorCode errorCode) {

        if (connectRetryCount++ < maxRetries) {
            stop();
            // Each retry creates its own Timer.
            Timer timer = new Timer();
            timer.schedule(new MicrosoftLanguageTask(this), timeoutMillis);
        } else if (listener != null) {
            if (errorCode == CancellationErrorCode.ConnectionFailure) {
                listener.onError(1008);
            } else {
                listener.onError(1012);
            }
        }

    }

    public void resetConnectRetries() {
        this.connectRetryCount = 0;
    }

    /**
     * retry to translate text
     */
    public void retryTranslate(String text, ZegoTranslationLanguage sourceLang, ZegoTranslationLanguage targetLang, IExecuteCallback<String> callback, Exception ex) {
        // Counts the same way as retryConnect; after the limit, an IllegalStateException gives
        // 1008, and any other exception or null gives 1016.
        if (translateRetryCount++ < maxRetries) {
            Timer timer = new Timer();
            timer.schedule(new MicrosoftTranslateTask(sourceLang, targetLang, callback, this, text), timeoutMillis);
        } else {
            if (ex != null && ex instanceof IllegalStateException) {
                callback.onResult(1008, "");
            } else {
                callback.onResult(1016, "");
            }

        }
    }

    public void resetTranslateRetries() {
        this.translateRetryCount = 0;
    }

}
