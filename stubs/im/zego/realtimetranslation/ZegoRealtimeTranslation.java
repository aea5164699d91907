// Stand-in for the missing entry class of the Zego Realtime Translation SDK (vendor code, absent
// from the tree's copy of the SDK). Written from its callers: the app (RealtimeTranslationProxy,
// TranslationHandler, TranslationAudioHandler, MultiActionRunnable) and the tree's speech engines
// (GoogleSpeechEngine, MicrosoftSpeechTranslator, IflytekSttTranslator). It runs the tree's engines:
// captured PCM goes to the speech-to-text engine, recognised text is translated by the text
// translation engine and both are reported to the handler.
// The licence stays in force: init parses it with LicenseInfo.parse2 and checks its expiry and
// package name; without a valid licence nothing starts.
package im.zego.realtimetranslation;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.realtimetranslation.engine.SpeechEngine;
import im.zego.realtimetranslation.google.GoogleSpeechEngine;
import im.zego.realtimetranslation.license.LicenseInfo;
import im.zego.realtimetranslation.tsdk.SttListener;
import im.zego.realtimetranslation.tsdk.ifly.IflytekSttTranslator;
import im.zego.realtimetranslation.util2.StorageUtil;
import im.zego.zegoprivate.ZegoLog;

import java.util.Date;

public final class ZegoRealtimeTranslation {
    private static final String TAG = "ZegoRealtimeTranslation";
    private static ZegoRealtimeTranslation instance;

    private final Handler mainHandler;
    private LicenseInfo license;
    private boolean translateEnabled = true;
    private boolean interimTranslationEnabled;
    private ZegoRTServiceProvider speechToTextService = ZegoRTServiceProvider.Google;
    private ZegoRTServiceProvider textTranslationService = ZegoRTServiceProvider.Google;
    private ZegoRTServiceServerRegion speechToTextServerRegion = ZegoRTServiceServerRegion.ZegoRTServiceServerRegionSoutheastAsia;
    private ZegoRTServiceServerRegion translateServerRegion = ZegoRTServiceServerRegion.ZegoRTServiceServerRegionSoutheastAsia;
    private ZegoSpeechLanguage sourceSpeechLanguage = ZegoSpeechLanguage.en_US;
    private ZegoTranslationLanguage targetTranslationLanguage = ZegoTranslationLanguage.en;
    private IZegoRealtimeTranslationHandler handler;
    private SpeechEngine speechEngine;
    private SpeechEngine translateEngine;
    private volatile boolean started;

    private ZegoRealtimeTranslation() {
        Looper main = Looper.getMainLooper();
        mainHandler = main == null ? null : new Handler(main);
    }

    public static synchronized ZegoRealtimeTranslation getInstance() {
        if (instance == null) {
            instance = new ZegoRealtimeTranslation();
        }
        return instance;
    }

    /** Parses and checks the licence; every other call needs a successful init. */
    public synchronized int init(String license) {
        LicenseInfo info = license == null || license.isEmpty() ? null : LicenseInfo.parse2(license);
        if (info == null) {
            ZegoLog.e(TAG, "[init] invalid license");
            return ZegoRealtimeTranslationError.INVALID_LICENSE;
        }
        if (info.expiredDate == null || info.expiredDate.before(new Date())) {
            ZegoLog.e(TAG, "[init] license expired");
            return ZegoRealtimeTranslationError.LICENSE_EXPIRED;
        }
        Application application = StorageUtil.getCurrentApplication();
        if (application == null || !application.getPackageName().equals(info.packageName)) {
            ZegoLog.e(TAG, "[init] license is for another package");
            return ZegoRealtimeTranslationError.INVALID_PACKAGE_NAME;
        }
        this.license = info;
        return ZegoRealtimeTranslationError.SUCCESS;
    }

    public synchronized void unInit() {
        stopRealtimeTranslation();
        if (speechEngine != null) {
            speechEngine.release();
            speechEngine = null;
        }
        if (translateEngine != null) {
            translateEngine.release();
            translateEngine = null;
        }
        license = null;
    }

    public void enableTranslate(boolean enable) {
        translateEnabled = enable;
    }

    public void enableInterimTranslation(boolean enable) {
        interimTranslationEnabled = enable;
    }

    public void setSpeechToTextService(ZegoRTServiceProvider provider) {
        speechToTextService = provider;
    }

    public void setTextTranslationService(ZegoRTServiceProvider provider) {
        textTranslationService = provider;
    }

    public ZegoRTServiceServerRegion getSpeechToTextServiceServerRegion() {
        return speechToTextServerRegion;
    }

    public ZegoRTServiceServerRegion getTranslateServiceServerRegion() {
        return translateServerRegion;
    }

    public void setSourceSpeechLanguage(ZegoSpeechLanguage language) {
        sourceSpeechLanguage = language;
    }

    public ZegoSpeechLanguage getSourceSpeechLanguage() {
        return sourceSpeechLanguage;
    }

    public void setTargetTranslationLanguage(ZegoTranslationLanguage language) {
        targetTranslationLanguage = language;
    }

    public void setRealtimeTranslationHandler(IZegoRealtimeTranslationHandler handler) {
        this.handler = handler;
    }

    public boolean isStartRealtimeTranslation() {
        return started;
    }

    private SpeechEngine newEngine(ZegoRTServiceProvider provider) {
        SpeechEngine engine = provider == ZegoRTServiceProvider.Iflytek
                ? new IflytekSttTranslator(this)
                : new GoogleSpeechEngine(this);
        engine.init(license);
        return engine;
    }

    public synchronized int startRealtimeTranslation() {
        if (license == null) {
            return ZegoRealtimeTranslationError.INVALID_LICENSE;
        }
        if (started) {
            return ZegoRealtimeTranslationError.ALREADY_STARTED;
        }
        if (speechEngine == null) {
            speechEngine = newEngine(speechToTextService);
        }
        if (translateEngine == null) {
            translateEngine = textTranslationService == speechToTextService ? speechEngine : newEngine(textTranslationService);
        }
        speechEngine.listener = new SttListener() {
            @Override
            public void onRecognizingText(String text) {
                post(h -> h.onRecognizingText(text));
                if (translateEnabled && interimTranslationEnabled) {
                    translateRecognized(text, false);
                }
            }

            @Override
            public void onRecognizedText(String text) {
                post(h -> h.onRecognizedText(text));
                if (translateEnabled) {
                    translateRecognized(text, true);
                }
            }

            @Override
            public void onError(int errCode) {
                post(h -> h.onError(errCode));
            }
        };
        started = true;
        speechEngine.start(sourceSpeechLanguage);
        return ZegoRealtimeTranslationError.SUCCESS;
    }

    public synchronized int stopRealtimeTranslation() {
        if (!started) {
            return ZegoRealtimeTranslationError.SUCCESS;
        }
        started = false;
        if (speechEngine != null) {
            speechEngine.stop();
        }
        return ZegoRealtimeTranslationError.SUCCESS;
    }

    /** Captured 16 kHz mono PCM from the RTC engine. */
    public void sendSpeechPCM(byte[] data, int length) {
        SpeechEngine engine = speechEngine;
        if (started && engine != null) {
            engine.sendAudio(data, length);
        }
    }

    private void translateRecognized(String text, boolean isFinal) {
        SpeechEngine engine = translateEngine;
        if (engine == null || text == null || text.isEmpty()) {
            return;
        }
        ZegoTranslationLanguage source = toTranslationLanguage(sourceSpeechLanguage);
        ZegoTranslationLanguage target = targetTranslationLanguage;
        if (source == target) {
            post(h -> {
                if (isFinal) {
                    h.onRecognizedTranslatedText(text);
                } else {
                    h.onRecognizingTranslatedText(text);
                }
            });
            return;
        }
        engine.translate(text, source, target, (errCode, translated) -> {
            if (errCode != 0) {
                post(h -> h.onError(errCode));
            } else if (isFinal) {
                post(h -> h.onRecognizedTranslatedText(translated));
            } else {
                post(h -> h.onRecognizingTranslatedText(translated));
            }
        });
    }

    /**
     * The body of a one-off text translation, run off the caller's thread (MultiActionRunnable
     * calls it): translates with the given provider's engine and reports the result.
     */
    public static void c(ZegoRealtimeTranslation translation, String text, ZegoRTServiceProvider provider,
                         ZegoTranslationLanguage source, ZegoTranslationLanguage target, IZegoTranslateCallback callback) {
        SpeechEngine engine;
        synchronized (translation) {
            if (translation.license == null) {
                callback.onResult(ZegoRealtimeTranslationError.INVALID_LICENSE, "");
                return;
            }
            if (source == target) {
                callback.onResult(ZegoRealtimeTranslationError.SOURCE_LANG_EQUAL_TO_LANG, text);
                return;
            }
            engine = translation.translateEngine;
            if (engine == null || provider != translation.textTranslationService) {
                engine = translation.newEngine(provider);
            }
        }
        engine.translate(text, source, target, (errCode, translated) -> callback.onResult(errCode, translated == null ? "" : translated));
    }

    /** The translation language of a speech language: "fr_FR" → fr; Chinese by script. */
    static ZegoTranslationLanguage toTranslationLanguage(ZegoSpeechLanguage speech) {
        String name = speech.name();
        if (name.startsWith("zh_CN")) {
            return ZegoTranslationLanguage.zh_Hans;
        }
        if (name.startsWith("zh_") || name.startsWith("yue_")) {
            return ZegoTranslationLanguage.zh_Hant;
        }
        String code = name.substring(0, name.indexOf('_') < 0 ? name.length() : name.indexOf('_'));
        try {
            return ZegoTranslationLanguage.valueOf(code);
        } catch (IllegalArgumentException e) {
            return ZegoTranslationLanguage.en;
        }
    }

    private interface HandlerCall {
        void run(IZegoRealtimeTranslationHandler handler);
    }

    private void post(HandlerCall call) {
        IZegoRealtimeTranslationHandler h = handler;
        if (h == null) {
            return;
        }
        if (mainHandler == null) {
            call.run(h);
        } else {
            mainHandler.post(() -> call.run(h));
        }
    }
}
