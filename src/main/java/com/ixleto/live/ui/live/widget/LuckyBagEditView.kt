package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Edit view whose barrage is never enabled and whose clear does nothing.
 */
class LuckyBagEditView(context: Context, attributeSet: AttributeSet) : AbstractLiveEditView(context, attributeSet){
    override fun isBarrageEnabled(): Boolean =false

    override fun onEditCleared() =Unit
}
