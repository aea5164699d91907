/*
 * Streams raw 16 kHz mono PCM to Google Cloud Speech-to-Text, translates text with Google Cloud
 * Translation, and reports results through the inherited listener and the callbacks. init must run
 * first: it builds the credentials, both client settings and the single response observer. start
 * then creates the clients and opens a streaming call, sendAudio feeds that call, and stop tears
 * it down. sendAudio, the response callbacks and the retry timers share streamStarted,
 * lastStreamTime and exceeded305s. The stream is reopened before about 305 seconds, either early
 * in sendAudio or when the server reports its limit. Unavailable errors are retried after 10 s
 * through RetryStartTask and RetryTranslateTask.
 */
package im.zego.realtimetranslation.google;

import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.api.gax.rpc.ClientStream;
import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.StreamController;
import com.google.api.gax.rpc.UnavailableException;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.cloud.speech.v1.RecognitionConfig;
import com.google.cloud.speech.v1.SpeechClient;
import com.google.cloud.speech.v1.SpeechSettings;
import com.google.cloud.speech.v1.StreamingRecognitionConfig;
import com.google.cloud.speech.v1.StreamingRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognizeRequest;
import com.google.cloud.speech.v1.StreamingRecognizeResponse;
import com.google.cloud.translate.v3.LocationName;
import com.google.cloud.translate.v3.TranslateTextRequest;
import com.google.cloud.translate.v3.TranslateTextResponse;
import com.google.cloud.translate.v3.Translation;
import com.google.cloud.translate.v3.TranslationServiceClient;
import com.google.cloud.translate.v3.TranslationServiceSettings;
import com.google.protobuf.ByteString;
import com.google.rpc.Status;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.engine.SpeechEngine;
import im.zego.realtimetranslation.license.LicenseInfo;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.util.StringBuilders;
import im.zego.zegoprivate.ZegoLog;

import java.io.StringBufferInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public final class GoogleSpeechEngine extends SpeechEngine {
    public static final List<String> scopes = Collections.singletonList("https://www.googleapis.com/auth/cloud-platform");

    public GoogleCredentials credentials;
    /**
     * Millis when the current streaming call was opened; sendAudio compares it against 295000 ms
     * to decide when to roll over.
     */
    public long lastStreamTime;
    /**
     * True between startClientStream and closeClientStream. It stops a second stream from opening,
     * makes sendAudio drop audio while false, and makes onError ignore errors from a stream closed
     * on purpose.
     */
    public boolean streamStarted = false;
    public SpeechSettings speechSettings;
    public SpeechClient speechClient;
    public TranslationServiceClient translationClient;
    public TranslationServiceSettings translationSettings;
    public StreamingRecognitionConfig streamingConfig;
    public ResponseObserver<StreamingRecognizeResponse> responseObserver;
    public ClientStream<StreamingRecognizeRequest> requestStream;
    public StreamController streamController;
    /**
     * Set when the server ends a stream at its duration limit, so that one later onError is
     * swallowed instead of starting a retry.
     */
    public boolean exceeded305s = false;
    public ZegoSpeechLanguage speechLanguage;
    public LicenseInfo license;
    public Timer retryTimer;
    public int retryCount = 0;
    /**
     * Shared by every translate call on this engine and reset only when a translation comes back.
     */
    public int translateRetryCount = 0;

    public GoogleSpeechEngine(ZegoRealtimeTranslation translation) {
        super(translation);
    }

    @Override
    public void init(LicenseInfo license) {
        ZegoLog.i("GoogleSDK", "[init]");
        this.license = license;
        try {
            // The credential JSON is serialized back to a stream for GoogleCredentials. Any
            // failure in this block is only logged and leaves the settings and the observer unset.
            credentials = GoogleCredentials.fromStream(new StringBufferInputStream(license.credential.toString()))
                    .createScoped(scopes);
            speechSettings = SpeechSettings.newBuilder()
                    .setCredentialsProvider(FixedCredentialsProvider.create(credentials))
                    .build();

            translationSettings = TranslationServiceSettings.newBuilder()
                    .setCredentialsProvider(FixedCredentialsProvider.create(credentials))
                    .build();

            // One observer serves every stream this engine opens, including reopened ones, so its
            // callbacks read engine fields rather than per-stream state.
            responseObserver = new ResponseObserver<StreamingRecognizeResponse>() {

                @Override
                public void onStart(StreamController controller) {
                    ZegoLog.i("GoogleSDK", "[onStart]:");
                    streamController = controller;
                }

                @Override
                public void onResponse(StreamingRecognizeResponse response) {
                    Status status = response.getError();
                    // Any response shows the connection works, so the Unavailable retry budget
                    // starts over.
                    retryCount = 0;
                    switch (status.getCode()) {
                        case 0: {
                            // Only the first result and its first alternative are used. Non-final
                            // transcripts go to onRecognizingText and the settled one goes to
                            // onRecognizedText.
                            StreamingRecognitionResult result = response.getResults(0);
                            String text = result.getAlternatives(0).getTranscript();
                            if (listener != null) {
                                if (result.getIsFinal()) {
                                    listener.onRecognizedText(text);
                                } else {
                                    listener.onRecognizingText(text);
                                }
                            }
                        }
                        break;

                        // OUT_OF_RANGE: the stream hit its duration limit, reopen it
                        case 11:
                            ZegoLog.e("GoogleSDK", "[onResponse] " + "status:" + status.getCode());
                            // The flag lets onError ignore one error for the closed call after
                            // startClientStream has set streamStarted back to true.
                            exceeded305s = true;
                            lastStreamTime = System.currentTimeMillis();
                            closeClientStream();
                            startClientStream();
                            break;

                        // Status 3 is reported as 1006 and any other nonzero code as 1012; neither
                        // one closes or reopens the stream.
                        case 3:
                            ZegoLog.e("GoogleSDK", "[onResponse] " + "status:" + status.getCode());
                            if (listener != null) {
                                listener.onError(1006);
                            }
                            break;

                        default: {
                            ZegoLog.e("GoogleSDK", "[onResponse] " + "status:" + status.getCode());
                            if (listener != null) {
                                listener.onError(1012);
                            }
                        }
                        break;
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ZegoLog.e("GoogleSDK", "[onError] isExceed305s:" + exceeded305s + ", " + t.getMessage() + ", " + t.getCause());
                    // Errors that arrive after closeClientStream, such as those caused by stop,
                    // are not retried.
                    if (!streamStarted) {
                        return;
                    }
                    if (exceeded305s) {
                        exceeded305s = false;
                        return;
                    }
                    if (t instanceof UnavailableException) {
                        ZegoLog.w("GoogleSDK", "[retryStart] retryCount:" + retryCount);
                        // The post-increment lets the counter pass at values 0 through 5, so there
                        // are six delayed restarts. A seventh Unavailable error with no response
                        // in between reports 1008. Each retry stops everything first;
                        // RetryStartTask then calls start after 10 s, which rebuilds both clients.
                        if (retryCount++ < 6) {
                            stop();
                            retryTimer = new Timer();
                            retryTimer.schedule(new RetryStartTask(GoogleSpeechEngine.this), 10 * 1000);
                        } else {
                            if (listener != null) {
                                listener.onError(1008);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onError(1012);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    ZegoLog.i("GoogleSDK", "[onComplete] isStarting:" + translation.isStartRealtimeTranslation());
                }
            };
        } catch (Exception e) {
            ZegoLog.e("GoogleSDK", e.getMessage());
        }
    }

    @Override
    public void start(ZegoSpeechLanguage language) {
        ZegoLog.i("GoogleSDK", StringBuilders.newBuilder("[startStt] ").append(language.toString()).toString());

        speechLanguage = language;
        // Configure request with local raw PCM audio
        String languageCode;
        // Maps the SDK enum to a Google language code. yue_CN and zh_HK share yue-Hant-HK, any
        // name starting with zh_CN becomes zh-CN, and he_IL and nb_NO become iw-IL and no-NO.
        // Anything else has its underscores swapped for hyphens, so en_US becomes en-US.
        if (language == ZegoSpeechLanguage.yue_CN || language == ZegoSpeechLanguage.zh_HK) {
            languageCode = "yue-Hant-HK";
        } else if (language.toString().startsWith("zh_CN")) {
            languageCode = "zh-CN";
        } else if (language == ZegoSpeechLanguage.he_IL) {
            languageCode = "iw-IL";
        } else if (language == ZegoSpeechLanguage.nb_NO) {
            languageCode = "no-NO";
        } else {
            languageCode = language.toString().replace("_", "-");
        }

        // sendAudio must supply 16-bit linear PCM at 16000 Hz on one channel to match this config;
        // interim results below drive onRecognizingText.
        RecognitionConfig config = RecognitionConfig.newBuilder()
                .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                .setLanguageCode(languageCode)
                .setSampleRateHertz(16000)
                .setModel("default")
                .setAudioChannelCount(1)
                .setUseEnhanced(true)
                .setEnableAutomaticPunctuation(true)
                .build();
        streamingConfig = StreamingRecognitionConfig.newBuilder()
                .setConfig(config)
                .setInterimResults(true)
                .build();

        try {
            // New clients are created on every start, including retries after stop closed the old
            // ones. A failure is only logged, and startClientStream still runs.
            speechClient = SpeechClient.create(speechSettings);
            translationClient = TranslationServiceClient.create(translationSettings);
        } catch (Exception e) {
            ZegoLog.e("GoogleSDK", StringBuilders.newBuilder("[startStt] exception:").append(e.getMessage()).toString());
        }

        startClientStream();
    }

    /**
     * Synchronized with closeClientStream, so rollovers from sendAudio and from onResponse cannot
     * open two calls; the streamStarted check turns a repeat call into a no-op.
     */
    public synchronized void startClientStream() {
        ZegoLog.i("GoogleSDK", StringBuilders.newBuilder("[startClientStream] + ").append("isStart：").append(streamStarted).toString());
        if (streamStarted) {
            return;
        }
        lastStreamTime = System.currentTimeMillis();
        requestStream = speechClient.streamingRecognizeCallable().splitCall(responseObserver);

        //Build first streaming request containing processing configuration.
        StreamingRecognizeRequest initialRequest = StreamingRecognizeRequest.newBuilder()
                .setStreamingConfig(streamingConfig)
                .build();

        // The first request carries only the config, and audio follows it. streamStarted is set
        // after this send so that sendAudio cannot write audio ahead of the config.
        requestStream.send(initialRequest);
        streamStarted = true;
    }

    private synchronized void closeClientStream() {
        ZegoLog.i("GoogleSDK", "[closeClientStream] isStart：" + streamStarted);
        if (streamStarted) {
            // Cleared before closeSend so that sendAudio stops writing and onError ignores the
            // closed call's error.
            streamStarted = false;
            requestStream.closeSend();
        }
    }

    @Override
    public void sendAudio(byte[] buffer, int length) {
        // Audio that arrives before start, during a retry wait or after stop is dropped, not
        // buffered.
        if (!streamStarted) {
            return;
        }
        // reopen the stream shortly before the 305 s limit
        if (System.currentTimeMillis() - lastStreamTime > 305 * 1000 - 10 * 1000) {
            // The threshold is 305 s minus a 10 s margin, which is 295000 ms. For a stream opened
            // at t=0, a chunk at t=295001 ms is discarded, the stream is reopened, and the next
            // chunk goes to the new call.
            closeClientStream();
            startClientStream();
            return;
        }
        // copyFrom copies the first length bytes, so the caller can reuse buffer after this
        // returns.
        StreamingRecognizeRequest request =
                StreamingRecognizeRequest.newBuilder()
                        .setAudioContent(ByteString.copyFrom(buffer, 0, length))
                        .build();
        requestStream.send(request);
    }

    @Override
    public void stop() {
        ZegoLog.i("GoogleSDK", "[stopStt]");
        // A pending restart is cancelled first, so RetryStartTask does not undo this stop 10 s
        // later.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        closeClientStream();

        if (speechClient != null) {
            speechClient.close();
            speechClient.shutdown();
        }

        if (translationClient != null) {
            translationClient.close();
            translationClient.shutdown();
        }

        // Ends the call from the client side; streamStarted is already false, so any onError that
        // results is not retried.
        if (streamController != null) {
            streamController.cancel();
        }
    }

    @Override
    public void release() {
        ZegoLog.i("GoogleSDK", "[unInit]");
        // Credentials and settings stay set, so start can run again without a new init.
        stop();
    }

    /**
     * Collapses script or variety pairs onto one Google code: zh_Hans and lzh become zh, zh_Hant
     * and yue become zh-TW, the two mn and the two sr entries become mn and sr. Any other name
     * that starts with zh becomes zh, and every other language passes through its toString.
     */
    public static String toGoogleLanguageCode(ZegoTranslationLanguage language) {
        if (language == ZegoTranslationLanguage.zh_Hans || language == ZegoTranslationLanguage.lzh) {
            return "zh";
        }
        if (language == ZegoTranslationLanguage.zh_Hant || language == ZegoTranslationLanguage.yue) {
            return "zh-TW";
        }
        if (language == ZegoTranslationLanguage.mn_Cyrl || language == ZegoTranslationLanguage.mn_Mong) {
            return "mn";
        }
        if (language == ZegoTranslationLanguage.sr_Latn || language == ZegoTranslationLanguage.sr_Cyrl) {
            return "sr";
        }

        String languageCode = language.toString();
        if (languageCode.startsWith("zh")) {
            languageCode = "zh";
        }
        return languageCode;
    }

    @Override
    public void translate(String text, ZegoTranslationLanguage sourceLang, ZegoTranslationLanguage
            targetLang, IExecuteCallback<String> callback) {
        // Compares the mapped codes, so a pair such as zh_Hans to lzh, which both map to zh,
        // returns the input text with code 0 and makes no network call.
        if (toGoogleLanguageCode(sourceLang).equals(toGoogleLanguageCode(targetLang))) {
            callback.onResult(0, text);
            return;
        }

        try {
            if (translationClient == null) {
                translationClient = TranslationServiceClient.create(translationSettings);
            }
            // The parent is projects/<project_id>/locations/global, with the id read from the
            // license credential.
            LocationName locationName = LocationName.of(license.credential.optString("project_id"), "global");

            TranslateTextRequest translateTextRequest =
                    TranslateTextRequest.newBuilder()
                            .setParent(locationName.toString())
                            .setMimeType("text/plain")
                            .setSourceLanguageCode(toGoogleLanguageCode(sourceLang))
                            .setTargetLanguageCode(toGoogleLanguageCode(targetLang))
                            .addContents(text)
                            .build();
            // A blocking call on the caller's thread, or on a Timer thread when the request is
            // retried.
            TranslateTextResponse response = translationClient.translateText(translateTextRequest);
            for (Translation translation : response.getTranslationsList()) {
                translateRetryCount = 0;

                if (callback != null) {
                    callback.onResult(0, translation.getTranslatedText());
                    break;
                }
            }
        } catch (Exception e) {
            ZegoLog.e("GoogleSDK", StringBuilders.newBuilder("[translate] translateRetryCount:")
                    .append(translateRetryCount).append(", exception:").append(e.getMessage()).toString());

            // The post-increment allows six retries, each 10 s later on a new Timer. Once the
            // counter reaches 6, an Unavailable error reports 1008 and any other exception reports
            // 1016, both with an empty string.
            if (translateRetryCount++ < 6) {
                Timer timer = new Timer();
                timer.schedule(new RetryTranslateTask(GoogleSpeechEngine.this, text, sourceLang, targetLang, callback), 10 * 1000);
            } else {
                if (e instanceof UnavailableException) {
                    callback.onResult(1008, "");
                } else {
                    callback.onResult(1016, "");
                }
            }
        }
    }
}
