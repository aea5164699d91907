/*
 * Binds one wealth level row in the same way as MeCharmAdapter but uses LevelUtils.getWealthBadge,
 * and hides most of the row for placeholder items.
 */
package com.ixleto.live.adapter.level

import ui.ViewUtils
import com.ixleto.live.utils.LevelUtils
import android.view.View
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMeRichBinding
import com.ixleto.live.resp.back_resp.RichItemVo

class MeRichAdapter : BaseBindingAdapter<RichItemVo, AdapterMeRichBinding>() {
  override fun convert(
    holder: VBViewHolder<AdapterMeRichBinding>,
    item: RichItemVo
  ) {
    val v = holder.binding
    v.levelView.showBadge(LevelUtils.getWealthBadge(item.level), 2, ViewUtils.dpToPx(16))
    v.tvDiamond.text = item.value.toString()
    item.privilege?.let {
      val privilege = if (it.size == 1) {
        it[0]
      } else {
        it.mapIndexed { index, s -> "${index + 1}.$s" }.joinToString(separator = "\n")
      }
      v.tvPrivilege.text = privilege
    }
    // A value and level both equal to -1 mark an item whose badge, value, lin and view3 views are
    // hidden. INVISIBLE keeps their space, so the row keeps its height and lines up with the
    // others.
    if (item.value == -1&&item.level==-1){
      v.tvDiamond.visibility = View.INVISIBLE
      v.levelView.visibility = View.INVISIBLE
      v.lin1.visibility = View.INVISIBLE
      v.lin2.visibility = View.INVISIBLE
      v.lin3.visibility = View.INVISIBLE
      v.lin4.visibility = View.INVISIBLE
      v.view3.visibility = View.INVISIBLE

    }else{
      // Restored explicitly because a recycled holder may have been hidden by an earlier -1 item.
      v.tvDiamond.visibility = View.VISIBLE
      v.levelView.visibility = View.VISIBLE
      v.lin1.visibility = View.VISIBLE
      v.lin2.visibility = View.VISIBLE
      v.lin3.visibility = View.VISIBLE
      v.lin4.visibility = View.VISIBLE
      v.view3.visibility = View.VISIBLE
    }

  }
}
