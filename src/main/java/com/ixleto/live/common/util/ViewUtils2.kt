package com.ixleto.live.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.hjq.shape.layout.ShapeLinearLayout
import ui.ViewUtils

object ViewUtils2 {

    /** Sets the view's start, top and bottom margins (px); a null one keeps its current value. */
    @JvmStatic
    fun setMarginsWithDefaults(view: View, start: Int? = null, top: Int? = null, bottom: Int? = null) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        start?.let { params.marginStart = it }
        top?.let { params.topMargin = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity. Application and service
     * contexts end at null.
     */
    @JvmStatic
    fun findWindow(context: Context): Window? {
        return when (context) {
            is Activity -> {
                context.window
            }

            is ContextWrapper -> {
                findWindow(context.baseContext)
            }

            else -> {
                null
            }
        }
    }


    /**
     * Use this only with contexts that wrap an Activity; any other context throws.
     */
    fun requireWindow(context: Context): Window {
        return findWindow(context)
            ?: throw IllegalStateException("context must exist Window")
    }

    /**
     * 设置 View 动态样式
     */
    fun applyCardStyle(
        view: CardView,
        colorRes: Int,
        topLeftRadius: Int?,
        topRightRadius: Int?
    ) {

        // 创建动态 Drawable
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .apply {
                // A null radius leaves that corner unrounded.
                topLeftRadius?.let {
                    setTopLeftCorner(CornerFamily.ROUNDED, it.toFloat())
                }
                topRightRadius?.let {
                    setTopRightCorner(CornerFamily.ROUNDED, it.toFloat())
                }
            }
            .build()

        // 使用 MaterialShapeDrawable 来支持圆角和动态颜色
        val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            // The drawable replaces the CardView background, so its shadow and color come from
            // here.
            setShadowColor(Color.BLACK)
            fillColor = android.content.res.ColorStateList.valueOf(
                ColorUtils.getColor(colorRes)
            )
            // A positive elevation already on the view is kept; otherwise 10dp is used.
            elevation = if (view.elevation > 0) view.elevation else ViewUtils.dpToPxInt(10).toFloat() // 设置阴影
        }

        // 设置新的背景
        view.background = backgroundDrawable
    }

    // 扩展函数
    fun View.setSize(
        width: Int,
        height: Int,
    ) {
        // This compares measured size, which is 0 before the first layout pass, so the first call
        // always writes the params.
        if (measuredWidth != width || measuredHeight != height) {
            (layoutParams as ViewGroup.LayoutParams).let {
                it.width = width
                it.height = height
                // Reassigning layoutParams is what triggers a relayout.
                layoutParams = it
            }
        }
    }

    fun setMargins(
        view: View,
        marginStart: Int? = null,
        marginTop: Int? = null,
        marginEnd: Int? = null,
        marginBottom: Int? = null,
    ) {
        // Parents whose params carry no margins make this a silent no-op.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // A null argument keeps the current margin.
        layoutParams.marginStart = marginStart ?: layoutParams.marginStart
        layoutParams.topMargin = marginTop ?: layoutParams.topMargin
        layoutParams.marginEnd = marginEnd ?: layoutParams.marginEnd
        layoutParams.bottomMargin = marginBottom ?: layoutParams.bottomMargin
        view.layoutParams = layoutParams
    }

    fun ShapeLinearLayout.setLayoutHeight(height: Int) {
        // getHeight is 0 before layout, so an early call always applies the height.
        if (getHeight() != height) {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }
    }

    /**
     *  OnTouchListener 模拟点击事件
     */
    fun View.setClickListener(click: View.OnClickListener?) {
        // This replaces any existing touch listener on the view; the click is raised on press by
        // ClickOnTouchListener, which also calls performClick on release.
        setOnTouchListener(ClickOnTouchListener(click, false))
    }
}

/** [ViewUtils2.setMarginsWithDefaults] on this view; topMargin is another name for top. */
fun View.setMarginsWithDefaults(start: Int? = null, top: Int? = null, bottom: Int? = null, topMargin: Int? = null) =
    ViewUtils2.setMarginsWithDefaults(this, start, top ?: topMargin, bottom)

/** [ViewUtils2.setMargins] on this view (start, top, end, bottom; null keeps a margin). */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, left, top, right, bottom)

/**
 * Hands this view and the bottom spacer height it needs (the navigation-bar inset, as
 * [ViewUtils.applyNavigationBarInset] measures it) to block.
 */
fun View.onHeightChange(block: (View, Int) -> Unit) =
    com.ixleto.live.common.util.ViewUtils.applyNavigationBarInset(this, block)

/** The navigation-bar inset (px), used as a bottom margin. */
val Context.bottomInset: Int
    get() = com.ixleto.live.common.util.ViewUtils.getNavigationBarHeight(this)
