// Stand-in for Google Cloud Speech's SpeechClient. The Google Cloud service can't be reached from
// this build: a streaming call starts, then fails with UnavailableException, as a client with no
// route to the service does. Only the members GoogleSpeechEngine calls.
package com.google.cloud.speech.v1;

import com.google.api.gax.rpc.BidiStreamingCallable;
import com.google.api.gax.rpc.ClientStream;
import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.UnavailableException;

import java.io.IOException;

public class SpeechClient implements AutoCloseable {
    private volatile boolean shutdown;

    private SpeechClient() {
    }

    public static SpeechClient create(SpeechSettings settings) throws IOException {
        if (settings == null || settings.credentialsProvider == null) {
            throw new IOException("no credentials");
        }
        return new SpeechClient();
    }

    public BidiStreamingCallable<StreamingRecognizeRequest, StreamingRecognizeResponse> streamingRecognizeCallable() {
        return new BidiStreamingCallable<StreamingRecognizeRequest, StreamingRecognizeResponse>() {
            @Override
            public ClientStream<StreamingRecognizeRequest> splitCall(ResponseObserver<StreamingRecognizeResponse> observer) {
                final boolean[] cancelled = {false};
                observer.onStart(() -> cancelled[0] = true);
                Thread failure = new Thread(() -> {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                        return;
                    }
                    if (!cancelled[0] && !shutdown) {
                        observer.onError(new UnavailableException("speech.googleapis.com can't be reached"));
                    }
                }, "speech-stand-in");
                failure.setDaemon(true);
                failure.start();
                return new ClientStream<StreamingRecognizeRequest>() {
                    @Override
                    public void send(StreamingRecognizeRequest request) {
                        // nothing can be sent: the service is out of reach
                    }

                    @Override
                    public void closeSend() {
                        cancelled[0] = true;
                    }
                };
            }
        };
    }

    @Override
    public void close() {
        shutdown = true;
    }

    public void shutdown() {
        shutdown = true;
    }
}
