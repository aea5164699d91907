/*
 * Hosts an AgentWeb instance in a white box whose clip and background share one corner radius. The
 * outline provider clips child views to the view's current size. The gradient background draws the
 * same shape.
 */
package com.ixleto.live.widget.web

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.ixleto.live.ui.web.NativeLinkWebViewClient

import ui.dpToPx
import com.just.agentweb.AgentWeb

class AgentWebContainerView : FrameLayout {
    private val cornerRadius = 0.dpToPx().toFloat()
    /**
     * This is assigned from outside the class. Reading it before assignment throws, which
     * getAgentWeb avoids by checking isInitialized.
     */
    lateinit var mAgentWeb: AgentWeb
    var mActCache: Boolean = false

    val webHelper = NativeLinkWebViewClient(this, 1)

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        val backgroundDrawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            // The qualified name is required here, because inside apply the bare name refers to
            // the drawable's own radius.
            cornerRadius = this@AgentWebContainerView.cornerRadius
        }
        background = backgroundDrawable
    }

    // Null until the web instance has been assigned.
    fun getAgentWeb(): AgentWeb? = if (::mAgentWeb.isInitialized) mAgentWeb else null
}
