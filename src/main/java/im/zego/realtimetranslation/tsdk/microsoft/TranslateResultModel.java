/*
 * Gson maps each element of the translation reply onto this class; translations holds entries with
 * the translated text and the target code.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TranslateResultModel {


    @SerializedName("translations")
    public List<Translation2> translations;

    public static final class Translation2 {
        @SerializedName("text")
        public String text;
        @SerializedName("to")
        public String to;

    }

}
