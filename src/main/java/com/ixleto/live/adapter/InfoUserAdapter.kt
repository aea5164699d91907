/*
 * Shows profile details as key/value rows, where the value text depends on both the item and its
 * fixed position in the list. A base value is set first, then position-specific formatting for the
 * date, gender, language and country slots may replace it, and finally type 1 rows that are not
 * perfect replace it again with a placeholder. Row height, the secondary key line, text colour and
 * the country icon are all reset on every bind, so recycled holders carry no state from earlier
 * items.
 */
package com.ixleto.live.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterInfoUserBinding
import com.ixleto.live.resp.bean.InfoUserBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils
import com.ixleto.live.utils.CommonUtils2
import ui.ViewUtils
import java.util.Locale

class InfoUserAdapter :
    BaseBindingAdapter<InfoUserBean, AdapterInfoUserBinding>() {
    override fun convert(holder: VBViewHolder<AdapterInfoUserBinding>, item: InfoUserBean) {
        val bean: InfoUserBean = item
        // The value text is set only when the item is marked perfect; otherwise it is cleared
        // until a later branch overwrites it.
        holder?.binding?.infoKeyText?.text = bean.key
        if (!TextUtils.isEmpty(bean.value) && bean.perfect == 1) {
            holder?.binding?.infoValueText?.text = bean.value
        } else {
            holder?.binding?.infoValueText?.text = ""
        }
        // Position 2 holds epoch milliseconds shown as yyyy-MM-dd; these slot branches run
        // whatever perfect is, and a non-numeric value keeps the text set above.
        if (holder?.absoluteAdapterPosition == 2) {
            bean.value?.toLongOrNull()?.let { timestamp ->
                holder?.binding?.infoValueText?.text =
                    TimeUtils.millis2String(timestamp, "yyyy-MM-dd")
            }
        } else if (holder?.absoluteAdapterPosition == 4) {
            // The value is a language code turned into its local name; a null value leaves the
            // text empty.
            holder?.binding?.infoValueText?.text =
                bean.value?.let { CommonUtils.getLanguageLocalName(it) }
        }else if (holder?.absoluteAdapterPosition == 3) {
            // A non-numeric value leaves the gender text unset.
            bean.value?.let { stringSex ->
                stringSex.toIntOrNull()?.let {
                    // A numeric value accepted by CommonUtils2.isValidType reads as man; any other
                    // number reads as woman.
                    if (CommonUtils2.isValidType(it))
                        holder?.binding?.infoValueText?.text = StringUtils.getString(R.string.man)
                    else holder?.binding?.infoValueText?.text =
                        StringUtils.getString(R.string.woman)
                }
            }
        } else if (holder?.absoluteAdapterPosition == data.size - 1) {
            // The last row is read as a country code shown in the app language, e.g. app language
            // en and value FR give France; because this branch is tested last, a list whose last
            // index is 2, 3 or 4 formats that row by the earlier slot instead.
            holder?.binding?.infoValueText?.text = (bean.value?.let {
                val locale = Locale(MultiLanguages.getAppLanguage().language, it)
                locale.getDisplayCountry(locale)
            })
        }

        // A secondary key line makes the row 74dp tall instead of 56dp; the height is written in
        // both branches so recycled rows resize.
        if (!TextUtils.isEmpty(bean.keyDown)) {
            val layoutParams = holder.binding.llItem.layoutParams
            layoutParams.height = ViewUtils.dpToPxInt(74)
            holder.binding.llItem.layoutParams = layoutParams
            holder?.binding?.infoKeyDown?.text = bean.keyDown
            holder?.binding?.infoKeyDown?.visibility = View.VISIBLE
        } else {
            val layoutParams = holder.binding.llItem.layoutParams
            layoutParams.height = ViewUtils.dpToPxInt(56)
            holder.binding.llItem.layoutParams = layoutParams
            holder?.binding?.infoKeyDown?.visibility = View.GONE
        }

        // Type 1 rows show the info icon; perfect ones get dark text, others lose any value text
        // set above to the no_perfect string in red. Other types use grey text.
        if (bean.type == 1) {
            holder?.binding?.infoIsInfoImg?.visibility = View.VISIBLE
            if (bean.perfect == 1) {
                holder?.binding?.infoValueText?.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_202028)
                )
            } else {
                holder?.binding?.infoValueText?.text =
                    context.getString(R.string.no_perfect)
                holder?.binding?.infoValueText?.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_fe1849)
                )
            }
        } else {
            holder?.binding?.infoIsInfoImg?.visibility = View.GONE
            holder?.binding?.infoValueText?.setTextColor(
                ColorUtils.getColor(com.ixleto.live.R.color.a7a8ad)
            )
        }
        // Only the country icon's visibility follows the url; no image is loaded into it here.
        if (TextUtils.isEmpty(bean.url)) {
            holder?.binding?.infoCountryImg?.visibility = View.GONE
        } else {
            holder?.binding?.infoCountryImg?.visibility = View.VISIBLE
        }
    }
}
