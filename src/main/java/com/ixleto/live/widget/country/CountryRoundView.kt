/*
 * Shows a flag image for a country code in a frame layout, and hides the view when no flag is
 * found.
 */
package com.ixleto.live.widget.country

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.databinding.WidgetCountryRoundBinding
import country.flag.CountryFlags

class CountryRoundView : FrameLayout {

    private val binding: WidgetCountryRoundBinding =
        WidgetCountryRoundBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, defStyleRes: Int) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    fun setCountry(country: String?) {
        // Null and empty codes skip the lookup, so they are hidden the same way as an unknown
        // code.
        val icon =
            if (country.isNullOrEmpty()) null else CountryFlags.countryFlags[country]
        if (icon != null) {
            // The image is only replaced when a flag exists; otherwise the old image stays but the
            // view is gone.
            binding.ivIcon.setImageResource(icon)
        }
        this.visibility = if (icon == null) GONE else VISIBLE
    }

}
