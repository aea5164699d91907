/*
 * Adapts the HTTP/JSON speech and translation stubs to the gax FieldsExtractor and
 * OperationSnapshotFactory interfaces, so one class can supply request field extraction and
 * long-running operation snapshots. Each instance fixes an index at construction, and both
 * interface methods switch on it to forward the raw arguments, cast to a specific request type, to
 * one static stub helper. An index is therefore tied to a single request type and role, and the
 * caller must pass objects of that type or the cast throws ClassCastException.
 */
package com.google.cloud.speech.v1p1beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1p1beta1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v1p1beta1.RecognizeRequest;
import com.google.cloud.translate.v3.BatchTranslateDocumentRequest;
import com.google.cloud.translate.v3.BatchTranslateTextRequest;
import com.google.cloud.translate.v3.CreateGlossaryRequest;
import com.google.cloud.translate.v3.GetGlossaryRequest;
import com.google.cloud.translate.v3.ListGlossariesRequest;
import com.google.cloud.translate.v3.TranslateDocumentRequest;
import com.google.cloud.translate.v3.TranslateTextRequest;
import com.google.cloud.translate.v3.stub.HttpJsonTranslationServiceStub;
import com.google.longrunning.Operation;

// One shared implementation; the index given at construction selects which stub helper is called.
public final class b_2 implements FieldsExtractor, OperationSnapshotFactory {
    /**
     * Dispatch index read by both create and extract; it is final, so an instance serves one
     * helper for its whole life.
     */
    public final int a;

    /**
     * No range check is made; an index that no case matches is still accepted and later reaches
     * the default branch of whichever method is called.
     */
    public b_2(int i) {
        this.a = i;
    }

    /**
     * Builds an operation snapshot from the original request and the returned Operation; for
     * example new b_2(13).create(req, op) casts req to BatchTranslateTextRequest and returns K0's
     * result, while index 6 uses the speech stub for LongRunningRecognizeRequest and every index
     * except 6, 13 and 17 goes to the CreateGlossaryRequest helper.
     */
    @Override
    public final OperationSnapshot create(Object obj, Object obj2) {
        switch (this.a) {
            case 6:
                return HttpJsonSpeechStub.l((LongRunningRecognizeRequest) obj, (Operation) obj2);
            case 13:
                return HttpJsonTranslationServiceStub.K0((BatchTranslateTextRequest) obj, (Operation) obj2);
            case 17:
                return HttpJsonTranslationServiceStub.d0((BatchTranslateDocumentRequest) obj, (Operation) obj2);
            default:
                return HttpJsonTranslationServiceStub.B((CreateGlossaryRequest) obj, (Operation) obj2);
        }
    }

    /**
     * Returns the value a stub helper derives from one request, with indexes 0 to 5 going to the
     * speech stub and the rest to the translation stub; indexes 6, 13, 17, 22 and any out-of-range
     * value take the default branch, which casts to TranslateTextRequest, so passing another
     * request type there throws ClassCastException.
     */
    @Override
    public final Object extract(Object obj) {
        switch (this.a) {
            case 0:
                return HttpJsonSpeechStub.B((RecognizeRequest) obj);
            case 1:
                return HttpJsonSpeechStub.z((RecognizeRequest) obj);
            case 2:
                return HttpJsonSpeechStub.h((RecognizeRequest) obj);
            case 3:
                return HttpJsonSpeechStub.y((LongRunningRecognizeRequest) obj);
            case 4:
                return HttpJsonSpeechStub.c((LongRunningRecognizeRequest) obj);
            case 5:
                return HttpJsonSpeechStub.e((LongRunningRecognizeRequest) obj);
            case 7:
                return HttpJsonTranslationServiceStub.x0((TranslateTextRequest) obj);
            case 8:
                return HttpJsonTranslationServiceStub.A0((TranslateDocumentRequest) obj);
            case 9:
                return HttpJsonTranslationServiceStub.Q((TranslateDocumentRequest) obj);
            case 10:
                return HttpJsonTranslationServiceStub.z0((BatchTranslateTextRequest) obj);
            case 11:
                return HttpJsonTranslationServiceStub.H0((BatchTranslateTextRequest) obj);
            case 12:
                return HttpJsonTranslationServiceStub.J0((BatchTranslateTextRequest) obj);
            case 14:
                return HttpJsonTranslationServiceStub.N0((BatchTranslateDocumentRequest) obj);
            case 15:
                return HttpJsonTranslationServiceStub.G((BatchTranslateDocumentRequest) obj);
            case 16:
                return HttpJsonTranslationServiceStub.E0((BatchTranslateDocumentRequest) obj);
            case 18:
                return HttpJsonTranslationServiceStub.M0((TranslateTextRequest) obj);
            case 19:
                return HttpJsonTranslationServiceStub.N((CreateGlossaryRequest) obj);
            case 20:
                return HttpJsonTranslationServiceStub.h((CreateGlossaryRequest) obj);
            case 21:
                return HttpJsonTranslationServiceStub.c((CreateGlossaryRequest) obj);
            case 23:
                return HttpJsonTranslationServiceStub.y((ListGlossariesRequest) obj);
            case 24:
                return HttpJsonTranslationServiceStub.D0((ListGlossariesRequest) obj);
            case 25:
                return HttpJsonTranslationServiceStub.C0((ListGlossariesRequest) obj);
            case 26:
                return HttpJsonTranslationServiceStub.B0((GetGlossaryRequest) obj);
            case 27:
                return HttpJsonTranslationServiceStub.a0((GetGlossaryRequest) obj);
            case 28:
                return HttpJsonTranslationServiceStub.o0((GetGlossaryRequest) obj);
            default:
                return HttpJsonTranslationServiceStub.I0((TranslateTextRequest) obj);
        }
    }
}
