/*
 * A container for a room's symbol badges. It stays hidden until setSymbols gets a non-empty list.
 * That list is then passed to the inner roomRectView together with the view tree's lifecycle
 * owner, the size type and the text length limit. A null or empty list hides the view, or applies
 * a visibility the caller gives. The companion extension bindList forwards to setSymbols and keeps
 * the default length.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ixleto.live.databinding.WidgetListSubscriptBinding
import com.ixleto.live.resp.back_resp.DisplayUserSymbolResp

/**
 * 房间标签角标
 */
class ListSubscriptView(
    context: Context,
    attributeSet: AttributeSet?
) :
    ConstraintLayout(
        context, attributeSet
    ) {
    private val binding =
        WidgetListSubscriptBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden until a non-empty symbol list is bound.
        visibility = View.GONE
    }

    /**
     * Shows the room's symbol badges; roomType is the badge size type of RoomRectAdapter and length
     * the longest text badge in characters.
     */
    fun setSymbols(
        symbols: List<DisplayUserSymbolResp>? = null,
        roomType: Int = 0,
        length: Int = Int.MAX_VALUE,
        nullVisibility: Int? = null
    ) {
        var visibility = View.GONE
        if (symbols.isNullOrEmpty()) {
            // The caller can pass View.INVISIBLE here to keep the layout space when there are no
            // symbols.
            visibility = nullVisibility ?: View.GONE
        } else {
            // The lifecycle owner is null while the view is not in a tree that has one.
            binding.roomRectView.bindList(symbols, findViewTreeLifecycleOwner(), roomType, length)
            visibility = View.VISIBLE
        }
        this.visibility = visibility
    }

    companion object {
        fun ListSubscriptView.bindList(
            list: List<DisplayUserSymbolResp>? = null,
            nullVisibility: Int? = null,
            type: Int = 0
        ) = setSymbols(list, type, nullVisibility = nullVisibility)
    }
}
