// Stand-in for Microsoft Cognitive Services Speech SDK's CancellationReason.
package com.microsoft.cognitiveservices.speech;

public enum CancellationReason {
    Error
}
