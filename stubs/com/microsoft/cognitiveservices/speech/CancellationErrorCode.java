// Stand-in for Microsoft Cognitive Services Speech SDK's CancellationErrorCode (only the codes the
// translator names).
package com.microsoft.cognitiveservices.speech;

public enum CancellationErrorCode {
    AuthenticationFailure(1),
    BadRequest(2),
    ConnectionFailure(4),
    Forbidden(6),
    ServiceTimeout(5),
    ServiceError(7),
    ServiceUnavailable(8),
    RuntimeError(9);

    private final int value;

    CancellationErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
