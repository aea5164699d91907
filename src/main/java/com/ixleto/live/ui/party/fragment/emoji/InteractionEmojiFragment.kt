/*
 * Shows one emoji group, read from the "emoji" argument, as a four-column vertical grid and
 * reports taps on it. initData loads the group's list into the shared adapter, and initView binds
 * that adapter to the recycler and routes item clicks to the companion handler. The handler passes
 * the tapped LiveEmojiVo to emojiSelectListener, and taps that come too close after the last
 * accepted one are dropped.
 */
package com.ixleto.live.ui.party.fragment.emoji

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixleto.live.adapter.party.InteractionEmojiAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentInteractionEmojiBinding
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.resp.back_resp.LiveEmojiVo

import io.grpc.internal.LastClickTime

class InteractionEmojiFragment :
    BaseVbFragment<BaseViewModel, FragmentInteractionEmojiBinding>() {
    var emojiSelectListener: EmojiCallback? = null

    /**
     * This is null when the argument is missing, and initData then passes a null list to setList.
     */
    private val mEmojiData: LiveEmojiGroupResp? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("emoji", LiveEmojiGroupResp::class.java)
        } else {
            arguments?.getParcelable("emoji")
        }
    }

    /**
     * Public so that the companion's click handler can read items through fragment.adapter.
     */
    val adapter = InteractionEmojiAdapter()

    companion object {
        // Taps within 500ms of the last accepted tap are ignored; LastClickTime.millis is shared,
        // so the window spans every instance, e.g. a tap at 1000 blocks one at 1400 but not at
        // 1501.
        fun onEmojiItemClick(
            fragment: InteractionEmojiFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            (fragment.adapter.getItemOrNull(position) as? LiveEmojiVo)?.let {
                // The check above runs only when the position holds a LiveEmojiVo; getItemOrNull
                // gives null for an out-of-range position, so such taps are ignored.
                val currentClickTime = System.currentTimeMillis()
                // 距上次点击超过 500ms 才响应
                if (currentClickTime - LastClickTime.millis > 500) {
                    fragment.emojiSelectListener?.onItemClick(it)
                    // Updated only for accepted taps, so rejected taps do not extend the window;
                    // it is updated even when no listener is set.
                    LastClickTime.millis = currentClickTime // 更新点击时间
                }
            }
        }
    }

    override fun initData() {
        val list = mEmojiData?.list
        adapter.setList(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.emojiRecycler.apply {
            // With no item animator, list updates show no change animations.
            setItemAnimator(null)
            adapter = this@InteractionEmojiFragment.adapter
            // Four columns; for example, nine emojis fill rows of 4, 4 and 1.
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onEmojiItemClick(this, adapter, view, position)
        }
    }
}
