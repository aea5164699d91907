/*
 * Shows the display name of a language tag in the default locale, and hides itself when the tag is
 * null or gives no display name.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ixleto.live.databinding.WidgetBigLanguageBinding
import java.util.Locale

class LanguageBigView : RelativeLayout {

    private val binding = WidgetBigLanguageBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)


    fun setLanguage(languageCode: String?) {
        if (languageCode != null) {
            visibility = View.VISIBLE
            // A tag that Locale cannot parse yields a locale with no display name, which hides the
            // view. With an English default locale, "en" shows "English".
            if (Locale.forLanguageTag(languageCode).displayName.isEmpty()) {
                visibility = View.GONE
            } else {
                binding.tvLanguage.text = Locale.forLanguageTag(languageCode).displayName
            }
        } else {
            visibility = View.GONE
        }
    }
}
