// Stand-in for Microsoft Cognitive Services Speech SDK's SpeechConfig (Azure speech not reachable
// from this build): keeps the subscription and language it is given.
package com.microsoft.cognitiveservices.speech;

public final class SpeechConfig {
    final String subscriptionKey;
    final String region;
    private String speechRecognitionLanguage;

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig(subscriptionKey, region);
    }

    public void setSpeechRecognitionLanguage(String language) {
        speechRecognitionLanguage = language;
    }
}
