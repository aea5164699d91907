// Stand-in for Microsoft Cognitive Services Speech SDK's SpeechRecognizer. The Azure speech
// service can't be reached from this build: starting recognition reports a cancellation with
// ConnectionFailure, as the SDK does when it has no route to the service.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechRecognizer implements AutoCloseable {
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognized = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionCanceledEventArgs> canceled = new EventHandlerImpl<>();
    public final EventHandlerImpl<SessionEventArgs> sessionStopped = new EventHandlerImpl<>();
    public final EventHandlerImpl<RecognitionEventArgs> speechStartDetected = new EventHandlerImpl<>();
    public final EventHandlerImpl<RecognitionEventArgs> speechEndDetected = new EventHandlerImpl<>();

    private final SpeechConfig config;
    private final AudioConfig audioConfig;

    public SpeechRecognizer(SpeechConfig config, AudioConfig audioConfig) {
        this.config = config;
        this.audioConfig = audioConfig;
    }

    public Future<Void> startContinuousRecognitionAsync() {
        return CompletableFuture.runAsync(() -> {
            canceled.fireEvent(this, new SpeechRecognitionCanceledEventArgs(CancellationErrorCode.ConnectionFailure,
                    "stt." + config.region + ".speech.microsoft.com can't be reached"));
            sessionStopped.fireEvent(this, new SessionEventArgs());
        });
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void close() {
    }
}
