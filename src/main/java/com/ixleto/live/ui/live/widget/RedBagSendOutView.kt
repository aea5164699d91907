/*
 * Compound view that only inflates its layout and exposes the binding, so callers fill in its
 * child views directly.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.databinding.WidgetRedBagSendOutBinding

class RedBagSendOutView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    val binding: WidgetRedBagSendOutBinding =
        WidgetRedBagSendOutBinding.inflate(LayoutInflater.from(context), this, true)

}
