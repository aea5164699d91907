/*
 * Shows a centered dialog with a horizontal strip of games, the selected game's slogan and bet
 * amounts, and a button that starts that game in the given room. currentIndex ties these together:
 * a tap in the strip sets it and refreshes the text, and the button reads it to pick which game to
 * open. onCreate shows the first game's info before filling the strip from the same list, so list
 * must not be empty.
 */
package com.ixleto.live.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.HowPlayAdapter
import com.ixleto.live.databinding.PopupHowPlayBinding
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.bean.HowPlayBean
import com.ixleto.live.ui.game.GameUtils
import com.lxj.xpopup.core.PopupInfo
import ui.dpToPxInt
import ui.setOnSingleClick

class HowPlayPopup(context: Context, private val list: List<GameVo>, private val roomId: String) :
    CenterPopupView(context) {
    private lateinit var mBinding: PopupHowPlayBinding
    private val mAdapter: HowPlayAdapter by lazy { HowPlayAdapter() }
    private var currentIndex = 0;

    override fun getImplLayoutId(): Int = R.layout.popup_how_play

    override fun onCreate() {
        mBinding = PopupHowPlayBinding.bind(popupImplView)
        mBinding.tvAnswerPhone.setOnSingleClick(500) {
            dismiss()
            // The popup is dismissed before the game screen is opened for the selected entry.
            GameUtils.showGameFragment(context, list[currentIndex], roomId)
        }
        mAdapter.setOnItemChildClickListener { _, v, p ->
            val item = mAdapter.getItem(p) as HowPlayBean
            if (v.id == R.id.contect) {
               currentIndex = p
                refreshInfo()
                // Tapping the checked game only refreshes the info. Tapping another game checks
                // it, unchecks every other entry and rebinds the whole strip.
                if (!item.isChecked) {
                    item.isChecked = true
                    mAdapter.data.forEachIndexed { i, g ->
                        if (p != i) {
                            val i = g as HowPlayBean
                            i.isChecked = false
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }

            }
        }
        mBinding.recyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item except the first gets a 9dp left gap, which spaces the items
                    // without a leading margin.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = dpToPxInt(9)
                    }
                }
            })
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        refreshInfo()
        setData(list)
    }

    fun setData(list: List<GameVo>) {
        list.forEachIndexed { i, g ->
            mAdapter.data.add(HowPlayBean(currentIndex == i, g))
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun refreshInfo(){
        val vo = list.get(currentIndex)
        mBinding.tvTitle.text = vo.slogan
        // A null or empty bet list hides the row. Otherwise the amounts are joined with slashes,
        // so 10, 50 and 100 become "10/50/100".
        if (vo.betAmount.isNullOrEmpty()) {
            mBinding.betamountLl.visibility = GONE
        }else {
            mBinding.betamountLl.visibility = VISIBLE
            mBinding.tvBetamount.text = vo.betAmount.joinToString(separator = "/")
        }
    }

    companion object {
        fun show(context: Context, list: List<GameVo>, roomId: String) {
            PopupInfo().apply {
                isCenterHorizontal = false
                isDestroyOnDismiss = true
            }.let { options ->
                HowPlayPopup(context, list, roomId).apply {
                    popupInfo = options
                }.show()
            }
        }
    }
}
