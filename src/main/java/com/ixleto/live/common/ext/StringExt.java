/*
 * Helpers for strings: one maps digits through a character table when the app language is Arabic,
 * and one reads a string resource.
 */
package com.ixleto.live.common.ext;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.language.MultiLanguages;

import java.util.Map;

import kotlin.text.StringsKt;

public abstract class StringExt {
    public static final String convertDigits(String str) {
        // A blank input is returned unchanged without checking the language.
        if (!StringsKt.isBlank(str)) {
            String appLanguage = MultiLanguages.getAppLanguage().getLanguage();
            // Only Arabic app languages get their digits converted
            if (!"ar".equals(appLanguage) && !StringsKt.startsWith(appLanguage, "ar_", false)) {
                return str;
            }
            StringBuilder convertedDigits = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // Characters absent from the map are appended unchanged, so letters and
                // punctuation survive the conversion.
                Character ch = StringExtKt.getDigitsMap().get(Character.valueOf(charAt));
                if (ch != null) {
                    convertedDigits.append(ch.charValue());
                } else {
                    convertedDigits.append(charAt);
                }
            }
            return convertedDigits.toString();
        }
        return str;
    }

    /**
     * Delegates to StringUtils.getString to read a string resource by id.
     */
    public static final String getResString(int resId) {
        return StringUtils.getString(resId);
    }
}
