/*
 * A RelativeLayout, built from XML, that inflates its LivePlayViewBinding layout into itself; it
 * does not keep the binding after construction.
 */
package com.ixleto.live.utils.livehelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.databinding.LivePlayViewBinding

class LivePlayView : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = LivePlayViewBinding.inflate(layoutInflater, this)
    }
}
