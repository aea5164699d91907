/*
 * Shows a full-width centered popup that lists game ranking entries after a win. The companion
 * show records the current server time through CacheUtil, then displays the popup with no
 * navigation bar and destroy-on-dismiss set. In onCreate the list is re-anchored for Arabic, the
 * two buttons are wired, and the rankings are loaded into the adapter.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.GamePlayWinAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.PopupGamePlayWinBinding
import com.ixleto.live.resp.back_resp.GameRankResp
import ui.dpToPx
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

/**
 * Describe: 游戏夺冠弹窗
 */
@SuppressLint("NotifyDataSetChanged")
class GamePlayWinPopup constructor(
    context: Context,
    private val gameRankResp: List<GameRankResp>,
    private val back: () -> Unit
) :
    CenterPopupView(context) {

    companion object {
        fun show(context: Context, gameRankResp: List<GameRankResp>, back: () -> Unit) {
            // The time is recorded on every call, before the popup appears.
            CacheUtil.addGameWinPopTime(CacheUtil.getCurrentServerTime())
            val options = PopupInfo()
            options.hasNavigationBar = false
            options.isDestroyOnDismiss = true
            val gameListPopup = GamePlayWinPopup(context, gameRankResp, back)
            gameListPopup.popupInfo = options
            gameListPopup.show()
        }
    }

    lateinit var mBinding: PopupGamePlayWinBinding

    override fun getImplLayoutId(): Int = R.layout.popup_game_play_win

    /**
     * Both width limits equal the screen width, so the popup spans it edge to edge.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    /**
     * The adapter is created on first use, which is in onCreate when it is attached to the list.
     */
    val mAdapter by lazy {
        GamePlayWinAdapter()
    }

    override fun onCreate() {
        mBinding = PopupGamePlayWinBinding.bind(popupImplView)
        val language: String = MultiLanguages.getAppLanguage().language
        val isArabic = language == "ar" || language.startsWith("ar_")
        if (isArabic) {
            val params = mBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
            // For Arabic, the end constraint is removed and the list is tied to the parent start
            // with a 30 dp start margin.
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.marginStart = 30.dpToPx()
            mBinding.recyclerView.layoutParams = params
        }
        // tvAnswerPhone closes the popup and then runs the caller's back callback; close only
        // dismisses and never calls back.
        setOnSingleClick(mBinding.tvAnswerPhone, 500) {
            dismiss()
            back()
        }
        setOnSingleClick(mBinding.close, 500) {
            dismiss()
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
            adapter = mAdapter
        }
        // Entries are appended after the adapter is attached, and notifyDataSetChanged then
        // redraws the whole list once.
        mAdapter.data.addAll(gameRankResp)
        mAdapter.notifyDataSetChanged()
    }
}
