/*
 * Shows a bottom popup with one GameListView row per game group, stacked in llGame. The companion
 * show builds the popup options, attaches them and then displays the popup. onCreate builds the
 * rows, and a click in any row closes the popup.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupGameListBinding
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.widget.GameListView
import com.lxj.xpopup.core.PopupInfo

class GameListPopup constructor(
    context: Context,
    private val gameGroups: List<GameGroupVoResp>?,
    private val roomId: String,
) :
    BaseLiveBottomPopupView<PopupGameListBinding>(context, PopupGameListBinding::bind) {
    companion object {
        fun show(context: Context, list: List<GameGroupVoResp>? = null, roomId: String = "") {
            val options = PopupInfo()
            options.isDestroyOnDismiss = true
            options.hasShadowBg = false
            // Height is capped at two thirds of the screen, so a 2400 px screen gives a 1600 px
            // cap; the popup draws no shadow and is destroyed on dismiss.
            options.maxHeight = ScreenUtils.getScreenHeight() * 2 / 3
            options.navigationBarColor = ContextCompat.getColor(context, R.color.color_fa1d1928)
            val gameListPopup = GameListPopup(context, list, roomId)
            gameListPopup.popupInfo = options
            gameListPopup.show()
        }
    }

    override val contentView: View
        get() = mBinding.bottom

    override val cardView: CardView
        get() = mBinding.flBg

    override fun getImplLayoutId(): Int {
        return R.layout.popup_game_list
    }

    override fun onCreate() {
        // super.onCreate() runs before mBinding is read below; a null or empty gameGroups list
        // leaves llGame with no rows.
        super.onCreate()
        mBinding.apply {
            if (!gameGroups.isNullOrEmpty()) {
                gameGroups.forEach {
                    val gameListView = GameListView(context, null)
                    gameListView.setData(it, roomId)
                    gameListView.onClickCallback = {
                        dismiss()
                    }
                    llGame.addView(gameListView)
                }
            }
        }
    }

}
