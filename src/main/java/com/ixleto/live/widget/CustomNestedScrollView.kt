package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The commodity page's scroll container; callers only listen to its scroll changes
 * (setOnScrollChangeListener), so it is a plain NestedScrollView.
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
