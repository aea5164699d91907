package com.ixleto.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.GameAdapter
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.ui.game.GameUtils
import ui.dp

/**
 * One game group of the in-room game list (GameListPopup): the group name over a grid of its
 * games. Tapping a game opens it for the room, then runs [onClickCallback].
 */
class GameListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** Run after a tapped game has been opened (the popup closes itself with it). */
    var onClickCallback: (() -> Unit)? = null

    private val mAdapter = GameAdapter()
    private val titleView = TextView(context)
    private var roomId = ""

    init {
        orientation = VERTICAL
        titleView.setTextColor(Color.WHITE)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setPadding(15.dp, 12.dp, 15.dp, 8.dp)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mAdapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mAdapter.setOnItemClickListener { _, _, position ->
            GameUtils.showGameFragment(mAdapter.context, mAdapter.data[position], roomId)
            onClickCallback?.invoke()
        }
    }

    /** Shows [group]'s name and games; games opened from it join room [roomId]. */
    fun setData(group: GameGroupVoResp, roomId: String) {
        this.roomId = roomId
        titleView.text = group.name
        mAdapter.setList(group.list)
    }
}
