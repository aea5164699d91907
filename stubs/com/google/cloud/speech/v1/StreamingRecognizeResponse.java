// Stand-in for Google Cloud Speech's StreamingRecognizeResponse message (only the getters called).
package com.google.cloud.speech.v1;

import com.google.rpc.Status;

import java.util.List;

public final class StreamingRecognizeResponse {
    private final Status error;
    private final List<StreamingRecognitionResult> results;

    public StreamingRecognizeResponse(Status error, List<StreamingRecognitionResult> results) {
        this.error = error;
        this.results = results;
    }

    /**
     * A null error stays null; the real getter returns a default Status.
     */
    public Status getError() {
        return error;
    }

    public StreamingRecognitionResult getResults(int index) {
        return results.get(index);
    }
}
