/*
 * Binds one charm level row: a badge from LevelUtils.getCharmBadge for the level, the value as
 * text, and the privilege list.
 */
package com.ixleto.live.adapter.level

import ui.ViewUtils
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMeCharmBinding
import com.ixleto.live.resp.back_resp.CharmItemVo

class MeCharmAdapter : BaseBindingAdapter<CharmItemVo, AdapterMeCharmBinding>() {
  override fun convert(
    holder: VBViewHolder<AdapterMeCharmBinding>,
    item: CharmItemVo
  ) {
    val v = holder.binding
    v.levelView.showBadge(LevelUtils.getCharmBadge(item.level), 2, ViewUtils.dpToPx(16))
    v.tvDiamond.text = item.value.toString()
    item.privilege?.let {
      // A single privilege is shown without a number. Otherwise lines are numbered from 1, so
      // ["a", "b"] becomes "1.a" and "2.b" on two lines, and an empty list gives empty text.
      val privilege = if (it.size == 1) {
        it[0]
      } else {
        it.mapIndexed { index, s -> "${index + 1}.$s" }.joinToString(separator = "\n")
      }
      v.tvPrivilege.text = privilege
    }
  }
}
