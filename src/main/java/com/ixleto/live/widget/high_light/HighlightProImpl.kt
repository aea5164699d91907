package com.ixleto.live.widget.high_light

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import highlight.HighlightOptions

/**
 * Shows the guide steps one after another over a host view. Each step (one entry of
 * highlightViews) cuts holes around its views and places each guide layout beside its view; a
 * click moves to the next step and the last one removes the overlay.
 */
internal class HighlightProImpl private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val rootView: ViewGroup?,
) {
    constructor(activity: Activity) : this(activity, null, null)
    constructor(rootView: ViewGroup) : this(null, null, rootView)
    constructor(fragment: Fragment) : this(null, fragment, null)

    /** The steps, in order; each holds the options of the views highlighted together. */
    @JvmField
    val highlightViews = ArrayList<List<HighlightOptions>>()

    @JvmField
    var showing = false

    @JvmField
    var released = false

    @JvmField
    var dismissOnTouch = true

    private var step = 0
    private var onShowListener: ((Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    val overlay: HighlightOverlayView by lazy {
        HighlightOverlayView(activity ?: rootView?.context ?: fragment!!.requireContext())
    }

    fun setOnShowListener(listener: (Int) -> Unit) {
        onShowListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    private fun host(): ViewGroup? =
        rootView ?: activity?.window?.decorView as? ViewGroup ?: fragment?.view as? ViewGroup

    /** Adds the overlay once the host is laid out, then shows the current step. */
    fun show() {
        if (showing || released || highlightViews.isEmpty()) return
        val host = host()
        if (host == null) {
            // The fragment has no view yet: try again once it does.
            fragment?.activity?.window?.decorView?.post(HighlightDrawRunnable(null, this, 0))
            return
        }
        if (host.width == 0 || host.height == 0) {
            host.post(HighlightDrawRunnable(host, this, if (fragment != null) 0 else 1))
            return
        }
        showing = true
        if (overlay.parent == null) {
            host.addView(overlay, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            overlay.setOnClickListener(HighlightClickListener(this, 0))
        }
        overlay.requestFocus()
        overlay.post(HighlightProImplShowLambda(this))
    }

    /** Cuts the holes of the current step and places its guide views. */
    fun performShow() {
        if (released || !showing) return
        val options = highlightViews.getOrNull(step) ?: return
        overlay.removeAllViews()
        overlay.shapes.clear()
        val origin = IntArray(2)
        overlay.getLocationInWindow(origin)
        val location = IntArray(2)
        for (option in options) {
            val view = option.view ?: continue
            view.getLocationInWindow(location)
            val left = (location[0] - origin[0]).toFloat()
            val top = (location[1] - origin[1]).toFloat()
            option.rect.set(left, top, left + view.width, top + view.height)
            option.shape?.let {
                it.rect = option.rect
                overlay.shapes.add(it)
            }
            if (option.layoutId != 0) {
                val guideView = LayoutInflater.from(overlay.context).inflate(option.layoutId, overlay, false)
                overlay.addView(guideView)
                placeGuideView(guideView, option)
            }
        }
        overlay.invalidate()
        onShowListener?.invoke(step)
    }

    /** Puts the guide view beside its highlighted view once its own size is known. */
    private fun placeGuideView(guideView: View, option: HighlightOptions) {
        guideView.post {
            val rect = option.rect
            val placement = option.placement
            val x = if (placement.alignLeft) rect.left else rect.right - guideView.width
            val y = if (placement.below) rect.bottom else rect.top - guideView.height
            guideView.x = x + option.offset.x
            guideView.y = y + option.offset.y
        }
    }

    /** Moves to the next step; after the last one the overlay is removed and the guide released. */
    fun dismiss() {
        if (!showing) return
        step++
        if (step < highlightViews.size) {
            performShow()
            return
        }
        showing = false
        released = true
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        onDismissListener?.invoke()
    }
}
