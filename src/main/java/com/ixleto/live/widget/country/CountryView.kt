/*
 * Renders a country label made of a flag icon and the country's name in the app language, scaled
 * from a 16dp design height to any requested pixel height. Callers pass an explicit height to
 * setCountry, or use updateCountry for the 16dp default. A null code, or the literal strings
 * "null" and "NULL", hides the whole view before any sizing happens.
 */
package com.ixleto.live.widget.country

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hjq.language.MultiLanguages
import com.hjq.shape.layout.ShapeLinearLayout
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetCountryBinding
import country.flag.CountryFlags
import java.util.Locale
import ui.ViewUtils

class CountryView : FrameLayout {

    private val mBinding: WidgetCountryBinding =
        WidgetCountryBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, defStyleRes: Int) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * height: 国家标签的高度（px），图标和文字按 16dp 的比例缩放
     */
    fun setCountry(height: Int, country: String?) {
        val isNull = country == "null" || country == "NULL"
        if (country != null && !isNull) {
            visibility = VISIBLE
        } else {
            visibility = GONE
            return
        }
        val realHeight = ViewUtils.dpToPx(16)
        // Scale is the requested height over the 16dp height; e.g. if dpToPx(16) gives 32 and
        // dpToPx(12) gives 24, a 48px height gives 1.5, a 36px icon and 15 text size.
        val scale: Float = if (height == realHeight) 1f else (height / realHeight.toFloat())
        // 设置高度
        val compandFrame: ShapeLinearLayout = mBinding.llCountry
        with(ViewUtils2) { compandFrame.setLayoutHeight(height) }
        // 设置图标和文字大小
        val realIconHeight = ViewUtils.dpToPx(12)
        with(ViewUtils2) { mBinding.ivIcon.setSize((realIconHeight * scale).toInt(), (realIconHeight * scale).toInt()) }
        val realTextHeight = 10 * scale
        mBinding.tvCountry.textSize = realTextHeight
        // An unknown code hides only the icon; the country name is still set below.
        val icon = CountryFlags.countryFlags[country]
        if (icon == null) {
            mBinding.ivIcon.visibility = GONE
        } else {
            mBinding.ivIcon.visibility = VISIBLE

            mBinding.ivIcon.setImageResource(icon)
        }
        // The code becomes the locale's region, and passing the same locale to getDisplayCountry
        // names that region in the app language.
        val locale = Locale(
            MultiLanguages.getAppLanguage().language,
            country
        )
        mBinding.tvCountry.text = locale.getDisplayCountry(locale)
    }

    companion object {
        fun updateCountry(countryView: CountryView, country: String?) {
            countryView.setCountry(ViewUtils.dpToPx(16), country)
        }
    }
}
