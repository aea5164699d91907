/*
 * Shows one text row per item, displaying the translation bean's content.
 */
package com.ixleto.live.adapter.live

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.resp.bean.TranslationBean

class TranslationTextAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_call_translation) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any but cast without a check, so any element that is not a
        // TranslationBean throws ClassCastException.
        val bean = item as TranslationBean
        holder.getView<TextView>(R.id.item_translation_text).let {
            it.text = bean.content
        }
    }
}
