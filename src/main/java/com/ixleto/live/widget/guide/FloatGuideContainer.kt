/*
 * A FrameLayout adding nothing beyond constructors usable from both XML inflation and code.
 */
package com.ixleto.live.widget.guide

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FloatGuideContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
}
