/*
 * Builds a country picker whose row layout depends on adapter position. Row 0 is always a "Hidden"
 * option with an eye icon under a Hidden Country title. With showTitles on, row 1 is the
 * default-country slot and row 2 opens the More Selections section. With showTitles off, row 1
 * carries the More Selections title and row 2 has none. Later rows show only flag and name. Flags
 * are looked up in CountryFlags by countryCode, and selectedPosition decides the one checked row.
 */
package com.ixleto.live.adapter

import androidx.core.view.isVisible
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCountryBinding
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.translation.R as TranslationR
import country.flag.CountryFlags

/**
 * 国家
 */
class CountryAdapter : BaseBindingAdapter<AreaCodeResp, AdapterCountryBinding>() {
    /**
     * Position of the checked row in the full list, counting the Hidden row at 0. With -1 no row
     * is checked. Checkboxes only change when rows rebind.
     */
    var selectedPosition = -1
    /**
     * Switches row 1 between the default-country slot and the first More Selections entry, and
     * decides whether row 2 shows a title.
     */
    var showTitles = true

    override fun convert(holder: VBViewHolder<AdapterCountryBinding>, item: AreaCodeResp) {
        holder.binding.run {
            val position = holder.absoluteAdapterPosition
            when (position) {
                0 -> {
                    tvTitle.text = context.getString(TranslationR.string.Hidden_Country)
                    tvTitle.isVisible = true
                    tvName.text = context.getString(TranslationR.string.Hidden)
                    ivCountry.setImageResource(R.drawable.ic_eye)
                }
                1 -> {
                    if (showTitles) {
                        // An empty countryName in the default slot shows a loading text and hides
                        // the flag until the real country arrives.
                        if (item.countryName.isNullOrEmpty()) {
                            tvName.text = context.getString(TranslationR.string.loading)
                            ivCountry.isVisible = false
                        } else {
                            tvName.text = item.countryName
                            ivCountry.isVisible = true
                            CountryFlags.countryFlags[item.countryCode]?.let {
                                ivCountry.setImageResource(it)
                            }
                        }
                        tvTitle.isVisible = true
                        tvTitle.text = context.getString(TranslationR.string.Default_Country)
                    } else {
                        CountryFlags.countryFlags[item.countryCode]?.let {
                            ivCountry.setImageResource(it)
                        }
                        tvName.text = item.countryName
                        tvTitle.text = context.getString(TranslationR.string.More_Selections)
                        tvTitle.isVisible = true
                    }

                }
                2 -> {
                    CountryFlags.countryFlags[item.countryCode]?.let { ivCountry.setImageResource(it) }
                    tvName.text = item.countryName
                    tvTitle.isVisible = true
                    if (showTitles) {
                        tvTitle.text = context.getString(TranslationR.string.More_Selections)
                        tvTitle.isVisible = true
                    } else {
                        tvTitle.isVisible = false
                    }
                }
                else -> {
                    CountryFlags.countryFlags[item.countryCode]?.let { ivCountry.setImageResource(it) }
                    tvName.text = item.countryName
                    tvTitle.isVisible = false
                }
            }
            // Compared against the absolute adapter position, so selectedPosition 0 checks the
            // Hidden row.
            checkbox.isChecked = position == selectedPosition
        }
    }
}
