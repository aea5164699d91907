/*
 * Inflates the star-diamond widget layout into this ConstraintLayout when created from XML; it
 * keeps no binding, state or methods of its own.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.databinding.WidgetStarBinding

/**
 * 星钻View
 */
class StarView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        WidgetStarBinding.inflate(LayoutInflater.from(context),this)
    }

}
