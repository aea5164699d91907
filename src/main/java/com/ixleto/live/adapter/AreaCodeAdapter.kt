/*
 * Binds one country row with its flag, name, "+"-prefixed area code and first-letter index header.
 * The header shows only where the letter changes from the row before. Outside search mode, row 0
 * instead shows the IP-country title.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterAreaCodeBinding
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.translation.R as TranslationR
import country.flag.CountryFlags

class AreaCodeAdapter : BaseBindingAdapter<AreaCodeResp, AdapterAreaCodeBinding>() {
    // 为 false 时首行显示 IP 国家标题 (set while the list shows search results)
    var searchMode = false
    public override fun convert(holder: VBViewHolder<AdapterAreaCodeBinding>, item: AreaCodeResp) {
        val resp = item
        holder.binding.run {
            if (resp.areaCode != null) {
                ivCountryIcon.visibility = View.VISIBLE
                // When countryCode is null or has no entry in CountryFlags, the gray color
                // resource is used instead of a flag.
                ivCountryIcon.setImageResource(
                    resp.countryCode?.let {
                        CountryFlags.countryFlags[it]
                    } ?: R.color.gray
                )
            } else {
                ivCountryIcon.visibility = View.GONE
            }
            areaCountry.text = resp.countryName
            areaCode.text = if (resp.areaCode != null) "+" + resp.areaCode else ""
            letter.text = resp.firstLetter
            if (!searchMode) {
                // Outside search mode, row 0's letter is replaced by the IP-country title, so row
                // 1 always shows its own letter. For letters [A, A, A, B], the rows show the
                // title, A, nothing, then B.
                if (holder.layoutPosition == 0) {
                    letter.visibility = View.VISIBLE
                    letter.text = StringUtils.getString(TranslationR.string.ipcountry)
                } else if (holder.layoutPosition == 1) {
                    letter.visibility = View.VISIBLE
                } else {
                    if (resp.firstLetter != data[holder.layoutPosition - 1].firstLetter) {
                        letter.visibility = View.VISIBLE
                    } else {
                        letter.visibility = View.GONE
                    }
                }
            } else {
                // In search mode there is no title row, so row 0 shows its letter and later rows
                // compare with the one before.
                if (holder.layoutPosition == 0) {
                    letter.visibility = View.VISIBLE
                } else {
                    if (resp.firstLetter != data[holder.layoutPosition - 1].firstLetter) {
                        letter.visibility = View.VISIBLE
                    } else {
                        letter.visibility = View.GONE
                    }
                }
            }
        }
    }
}
