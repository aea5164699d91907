// Stand-in for Microsoft Cognitive Services Speech SDK's RecognitionEventArgs.
package com.microsoft.cognitiveservices.speech;

public class RecognitionEventArgs extends SessionEventArgs {
}
