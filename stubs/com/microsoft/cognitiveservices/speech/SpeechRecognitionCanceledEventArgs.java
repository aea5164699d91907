// Stand-in for Microsoft Cognitive Services Speech SDK's SpeechRecognitionCanceledEventArgs.
package com.microsoft.cognitiveservices.speech;

/**
 * Reason is always Error here, unlike the SDK, which also reports EndOfStream.
 */
public final class SpeechRecognitionCanceledEventArgs extends SpeechRecognitionEventArgs {
    private final CancellationErrorCode errorCode;
    private final String errorDetails;

    public SpeechRecognitionCanceledEventArgs(CancellationErrorCode errorCode, String errorDetails) {
        super(new SpeechRecognitionResult(""));
        this.errorCode = errorCode;
        this.errorDetails = errorDetails;
    }

    public CancellationReason getReason() {
        return CancellationReason.Error;
    }

    public CancellationErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorDetails() {
        return errorDetails;
    }
}
