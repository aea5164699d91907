/*
 * Captures the generic List<TranslateResultModel> type so Gson can deserialize the reply array.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TranslateResultListType extends TypeToken<List<TranslateResultModel>> {
}
