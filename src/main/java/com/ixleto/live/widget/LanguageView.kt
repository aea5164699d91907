/*
 * Shows a language label scaled from a pixel height. It hides itself when the language is absent
 * or has no display name.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetLanguageBinding
import com.ixleto.live.utils.LanguageUtils
import ui.ViewUtils

class LanguageView @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    private val binding:WidgetLanguageBinding = WidgetLanguageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Java兼容：使用默认参数binding
     * if (index == 0) {
     *     LanguageView.bindLanguageDefault(languageView, userBasicVo?.lang);
     * } else {
     *     languageView.bindLanguage(languageViewSize, userBasicVo?.lang);
     * }
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun bindLanguageDefault(
            view: LanguageView,
            vo: String?
        ) {
            view.bindLanguageDefault(vo)
        }
    }

    fun bindLanguageDefault(language: String?) = bindLanguage(ViewUtils.dpToPx(16), language)


    fun bindLanguage(languageViewHight: Int,
                     lang: String?) {
        // The literal strings null and NULL are treated as a missing language.
        if (lang == null || lang == "null" || lang == "NULL") {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // This uses the same 16 dp baseline as elsewhere. A height of 32 dp doubles the 12 dp icon
        // to 24 dp and the 10 sp text to 20 sp, while the container takes the given height
        // unchanged.
        val percent =
            if (languageViewHight == ViewUtils.dpToPx(16)) 1.0f else languageViewHight.toFloat()/ViewUtils.dpToPx(16).toFloat()
        with(ViewUtils2) { binding.llLanguage.setLayoutHeight(languageViewHight) }
        with(ViewUtils2) { binding.laImg.setSize((ViewUtils.dpToPx(12) * percent).toInt(), (ViewUtils.dpToPx(12) * percent).toInt()) }
        binding.tvLanguage.textSize = 10 * percent
        // An empty display name hides the view even though it was made visible above, and the
        // label keeps its previous text.
        if (LanguageUtils.getLanguageDisplayName(lang).isEmpty()){
            visibility = GONE
        }else{
            binding.tvLanguage.text = LanguageUtils.getLanguageDisplayName(lang)
        }
    }
}
