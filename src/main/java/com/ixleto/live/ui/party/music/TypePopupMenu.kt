package com.ixleto.live.ui.party.music

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.translation.R.string
import ui.ViewUtils

/**
 * The music list's play-mode menu (single tune, shuffle, in order), shown at once next to
 * [anchor]: above it when [showAbove], else below. Each row carries the id of its mode
 * (R.id.single / random / order); [onItemClick] gets the clicked row and its index and returns
 * true when the menu should close.
 */
class TypePopupMenu(
    anchor: View,
    showAbove: Boolean,
    private val onItemClick: (View, Int) -> Boolean
) {
    private val popup: PopupWindow

    init {
        val context = anchor.context
        val padding = ViewUtils.dpToPx(12)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = ViewUtils.dpToPx(8).toFloat()
            }
        }
        popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        listOf(
            R.id.single to string.single_tune_circulation,
            R.id.random to string.shuffle,
            R.id.order to string.sequential_playback
        ).forEachIndexed { index, (id, text) ->
            content.addView(TextView(context).apply {
                this.id = id
                this.text = StringUtils.getString(text)
                setTextColor(Color.WHITE)
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener { v ->
                    if (onItemClick(v, index)) popup.dismiss()
                }
            })
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val yOff = if (showAbove) -(anchor.height + content.measuredHeight) else 0
        popup.showAsDropDown(anchor, 0, yOff, Gravity.START)
    }

    fun dismiss() {
        popup.dismiss()
    }
}
