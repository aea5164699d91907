// Stand-in for Microsoft Cognitive Services Speech SDK's EventHandler (the Azure speech service
// can't be reached from this build).
package com.microsoft.cognitiveservices.speech.util;

public interface EventHandler<T> {
    void onEvent(Object sender, T e);
}
