/*
 * Shows a horizontal row of game seats, each a GameSeatItem, and tracks which seat the current
 * user occupies. setSeatCount must run first to build one item per index, because the other
 * setters look items up by index and return silently when none exists. Seat clicks and changes to
 * the user's own seat go out through OnGameSeatListener, with user ids compared against
 * AccountSession.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.party.GameSeatAdapter
import com.ixleto.live.databinding.WidgetPartyPlayGameSeatBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.AccountSession

/**
 * 游戏座位
 */
class GameSeatView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) :
    FrameLayout(context, attributeSet) {
    /**
     * 自己在游戏中的坐位编号
     */
    var meGameSeatId: Int? = null
    private var listener: OnGameSeatListener? = null

    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context, RecyclerView.HORIZONTAL,false) }

    private val mAdapter: GameSeatAdapter by lazy { GameSeatAdapter() }

    init {
        val binding =
            WidgetPartyPlayGameSeatBinding.inflate(LayoutInflater.from(context), this)

        binding.gameRecycler.apply {
            adapter = mAdapter
            layoutManager = mLayoutManager
            // With no item animator, each notifyItemChanged redraws the seat at once instead of
            // animating the change.
            itemAnimator = null
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) as? GameSeatItem
            listener?.onSeatClick(position, item?.user?.userId == AccountSession.getUserId())
        }
    }

    /**
     * 坐位更改
     */
    fun setSeatUser(user: UserBasicVo?, index: Int) {
        val seat = mAdapter.getItemOrNull(index) as? GameSeatItem ?: return
        // Example: with meGameSeatId at 2, setSeatUser(me, 5) takes this branch, moves it to 5 and
        // calls back with 5, while setSeatUser(other, 2) takes the else branch, clears it to null
        // and calls back with null.
        if (meGameSeatId == null || index != meGameSeatId) { //自己到了其他坐位
            if (user?.userId == AccountSession.getUserId()) { //是我自己
                meGameSeatId = index
                listener?.onMySeatChanged(index)
            }
        } else {    //自己离开了,取消点击
            if (user?.userId != AccountSession.getUserId()) {
                meGameSeatId = null
                listener?.onMySeatChanged(null)
            }
        }
        // The seat's user is written and redrawn whichever branch ran, including a null user that
        // empties the seat.
        seat.user = user
        mAdapter.notifyItemChanged(index)
    }

    /**
     * 坐位状态更改
     */
    fun setSeatLoading(index: Int, loading: Boolean) {
        val seat = mAdapter.getItemOrNull(index) as? GameSeatItem ?: return
        seat.isLoading = loading
        mAdapter.notifyItemChanged(index)
    }

    /**
     * 获取所有坐下的用户
     */
    fun getUsers(): List<String> {
        // Only occupied seats are kept, in seat order, each turned into its user id as a string.
        return mAdapter.data.filter { it.user != null }
            .map { it.user?.userId.toString() }
    }

    fun setOnGameSeatViewListener(linstener: OnGameSeatListener) {
        this.listener = linstener
    }

    fun setSeatCount(count: Int) {
        // Clearing before adding replaces the seats rather than appending, so each call discards
        // the previous items and their users and builds items for indexes 0 until count.
        mAdapter.data.clear()
        mAdapter.addData((0 until count).map {
            GameSeatItem(it)
        }.toMutableList())
        mAdapter.notifyDataSetChanged()
    }

    /** Told of seat clicks and of the current user's own seat. */
    fun interface OnGameSeatListener {
        /** A seat was clicked; [isSelf] is true when it holds the current user. */
        fun onSeatClick(seat: Int, isSelf: Boolean)

        /** The mic button of a seat was switched. */
        fun micStatusClick(seat: Int, open: Boolean) {}

        /** The current user took seat [seat], or left their seat (null). */
        fun onMySeatChanged(seat: Int?) {}
    }
}
