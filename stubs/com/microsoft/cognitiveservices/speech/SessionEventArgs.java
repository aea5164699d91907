// Stand-in for Microsoft Cognitive Services Speech SDK's SessionEventArgs.
package com.microsoft.cognitiveservices.speech;

public class SessionEventArgs {
}
