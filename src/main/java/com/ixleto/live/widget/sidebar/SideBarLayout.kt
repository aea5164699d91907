package com.ixleto.live.widget.sidebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import handler.ClickHandler

/**
 * A column of index letters beside a list. Touching or sliding over a letter tells the listener,
 * and the list tells the sidebar which letter is current as it scrolls (updateSelectedLetter).
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var letters = arrayOf<String>()
    private var listener: ClickHandler? = null
    private var selected: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /** Shows these letters, top to bottom. */
    fun setDataList(letters: Array<String>) {
        this.letters = letters
        removeAllViews()
        letters.forEach { letter ->
            addView(TextView(context).apply {
                text = letter
                gravity = Gravity.CENTER
            }, LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
        }
        showSelected()
    }

    fun setSideBarLayout(listener: ClickHandler) {
        this.listener = listener
    }

    /** Highlights the letter of the list's first visible row; an unknown letter clears it. */
    fun updateSelectedLetter(letter: String?) {
        selected = letter
        showSelected()
    }

    private fun showSelected() {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as? TextView ?: continue
            view.setTextColor(if (view.text == selected) Color.WHITE else Color.GRAY)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                val letter = letters[index]
                if (letter != selected) {
                    updateSelectedLetter(letter)
                    listener?.onLetterSelected(letter)
                }
                return true
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
