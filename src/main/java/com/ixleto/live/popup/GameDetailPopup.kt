/*
 * Shows a bottom sheet of fixed transaction-type filters for the diamond screen. Tapping a row
 * passes that row's type code to onTypeSelected, or null for the first "all" row, and then closes
 * the sheet. The cancel row closes it without calling back.
 */
package com.ixleto.live.popup

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.GameDetailTypeAdapter
import com.ixleto.live.databinding.PopupGameDetailBinding
import com.ixleto.live.resp.bean.GameDetailTypeBean
import com.ixleto.live.translation.R as StringR
import com.ixleto.live.ui.me.diamond.DiamondActivity

class GameDetailPopup(activity: DiamondActivity,val onTypeSelected: (Int?)-> Unit): BottomPopupView(activity) {

    companion object {

        /**
         * Shared by every instance and built once, when the companion is first used. The click
         * handler depends on "all" being first and cancel being last, so new filters must go
         * between them. Both of those end rows carry a null type.
         */
        val mTypeList: MutableList<GameDetailTypeBean> = listOf(
            GameDetailTypeBean(StringUtils.getString(StringR.string.all), null),
            GameDetailTypeBean(StringUtils.getString(StringR.string.casual_games), 0),
            GameDetailTypeBean(StringUtils.getString(StringR.string.platform_reward), 3),
            GameDetailTypeBean(StringUtils.getString(StringR.string.exchange), 2),
            GameDetailTypeBean(StringUtils.getString(StringR.string.recharge), 4),
            GameDetailTypeBean(StringUtils.getString(StringR.string.dress_up), 5),
            GameDetailTypeBean(StringUtils.getString(StringR.string.room_string), 6),
            GameDetailTypeBean(StringUtils.getString(StringR.string.cancel), null)
        ).toMutableList()
    }

    private val mAdapter by lazy { GameDetailTypeAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_game_detail
    }

    override fun onCreate() {
        val binding = PopupGameDetailBinding.bind(popupImplView)
        binding.gameDetailRecycler.adapter = mAdapter
        binding.gameDetailRecycler.layoutManager = LinearLayoutManager(binding.gameDetailRecycler.context)
        mAdapter.setList(mTypeList)
        // Example: position 2 is platform_reward, so onTypeSelected(3) runs. Position 7 (size 8 -
        // 1) matches the cancel branch. Every branch, including cancel, ends in dismiss().
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    onTypeSelected(null)
                }
                // The last entry is the cancel item and selects nothing
                mTypeList.size - 1 -> {
                }
                else -> {
                    onTypeSelected(mAdapter.getItem(position).type)
                }
            }
            dismiss()
        }
    }
}
