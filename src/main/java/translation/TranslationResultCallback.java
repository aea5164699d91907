/*
 * Adapter that captures a translation request's translator, source text, language pair and caller
 * callback, then routes the asynchronous result back through
 * IflytekSttTranslator.invokeResultCallback together with those saved values.
 */
package translation;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.ifly.IflytekSttTranslator;

public final class TranslationResultCallback implements IExecuteCallback {
    public final IExecuteCallback callback;
    public final String text;
    public final IflytekSttTranslator translator;
    public final ZegoTranslationLanguage sourceLanguage;
    public final ZegoTranslationLanguage targetLanguage;

    public TranslationResultCallback(IflytekSttTranslator translator, String str, ZegoTranslationLanguage source, ZegoTranslationLanguage target, IExecuteCallback iExecuteCallback) {
        this.translator = translator;
        this.callback = iExecuteCallback;
        this.text = str;
        this.sourceLanguage = source;
        this.targetLanguage = target;
    }

    @Override // im.zego.realtimetranslation.tsdk.IExecuteCallback
    public final void onResult(int errorCode, Object obj) {
        // The error code passes through as is; the result object is cast to String, so a
        // non-String result throws ClassCastException while null passes through unchanged.
        IflytekSttTranslator.invokeResultCallback(this.translator, this.callback, this.text, this.sourceLanguage, this.targetLanguage, errorCode, (String) obj);
    }
}
