/*
 * Shows a country's flag image, and hides the whole view whenever the code is null or has no entry
 * in the flag table.
 */
package com.ixleto.live.widget.country

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.databinding.WidgetCountryBigRoundBinding
import country.flag.CountryFlags

class CountryBigRoundView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    /**
     * The binding is inflated with attachToRoot true, so its views become children of this
     * RelativeLayout.
     */
    private val binding: WidgetCountryBigRoundBinding = WidgetCountryBigRoundBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setCountry(country: String?) {
        country?.let {
            val icon = CountryFlags.countryFlags[country]
            if (icon == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                binding.ivIcon.setImageResource(icon)
            }
        } ?: run {
            visibility = GONE
        }
    }

}
