package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Edit view whose input is never valid and whose reset does nothing.
 */
class LuckyBagEditView(context: Context, attributeSet: AttributeSet) : AbstractLiveEditView(context, attributeSet){
    override fun isInputValid(): Boolean =false

    override fun resetInput() =Unit
}
