/*
 * Inflates the task reward layout into this RelativeLayout and adds no behaviour of its own.
 */
package com.ixleto.live.widget.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.databinding.WidgetTaskRewardBinding

class TaskRewardView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(
        context, attributeSet
    ) {
    init {
        // The binding is not kept, so the child views are reached only through the layout itself.
        WidgetTaskRewardBinding.inflate(LayoutInflater.from(context), this)
    }
}
