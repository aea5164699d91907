/*
 * Shows a bottom sheet comparing two PK teams: the red and blue totals feed a progress bar, and up
 * to three ranked users per team fill fixed slots. Slots with no rank show a seat placeholder.
 * show() first closes any popup held in currentPopup, then builds a new one, stores it, and shows
 * it with outside-touch, back-press and drag dismissal turned off. In onCreate, slot N's click
 * handler and slot N's content both read index N of redRanks or blueRanks, so a tap always matches
 * what the slot displays.
 */
package com.ixleto.live.popup.pk

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupPkListBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LivePartyPkRankResp
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.widget.LevelChangeColorText
import com.ixleto.live.widget.UserLabelsView
import com.ixleto.live.widget.avatar.AvatarFrameView
import com.ixleto.live.widget.avatar.AvatarView
import com.lxj.xpopup.core.PopupInfo
import ui.dpToPx
import ui.setOnSingleClick

class PkListPopup(
    mContext: Context,
    private val mBean: LivePartyPkRankResp,
    private val onUserSelected: ((UserBasicVo) -> Unit)?
) : BottomPopupView(mContext) {

    private lateinit var mBinding: PopupPkListBinding
    override fun getImplLayoutId(): Int = R.layout.popup_pk_list
    override fun onCreate() {
        mBinding = PopupPkListBinding.bind(popupImplView)
        // Each height reported by the listener is written back as the view's fixed layout height.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }

        // The red total goes first and the blue total second.
        mBinding.progressView.updateScores(mBean.redRankTotal, mBean.blueRankTotal)


        mBinding.btnWhat.setOnSingleClick(500) {
            // The relative page path is turned into a full URL before the web page is opened.
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/actCache/teamBattleDetails"))
        }

        // The list order must match the index order used by bindRankItem below, where index 0 is
        // the top rank.
        val redViews = listOf(mBinding.clRed1, mBinding.clRed2, mBinding.clRed3)
        val blueViews = listOf(mBinding.clBule1, mBinding.clBule2, mBinding.clBule3)

        redViews.forEachIndexed { index, view ->
            view.setOnSingleClick(500) {
                // getOrNull handles teams with fewer than three ranks: if redRanks has 2 entries,
                // tapping clRed3 gives index 2, then null, so nothing happens and the popup stays
                // open.
                val rank = mBean.redRanks.getOrNull(index)
                rank?.user?.let { user ->
                    onUserSelected?.invoke(user)
                    // The popup closes only after a real user is handed to the callback, even when
                    // no callback was given.
                    dismiss()
                }
            }
        }

        blueViews.forEachIndexed { index, view ->
            view.setOnSingleClick(500) {
                val rank = mBean.blueRanks.getOrNull(index)
                rank?.user?.let { user ->
                    onUserSelected?.invoke(user)
                    dismiss()
                }
            }
        }


        // Type 0 picks the red seat placeholder and type 1 picks the blue one.
        bindRankItem(mBean.redRanks.getOrNull(0), mBinding.tvRedName1, mBinding.tpRedCount1, mBinding.widgetRedLabel1, mBinding.tpRedAvUser1, mBinding.tpRedAvFv1, 0)
        bindRankItem(mBean.redRanks.getOrNull(1), mBinding.tvRedName2, mBinding.tpRedCount2, mBinding.widgetRedLabel2, mBinding.tpRedAvUser2, mBinding.tpRedAvFv2, 0)
        bindRankItem(mBean.redRanks.getOrNull(2), mBinding.tvRedName3, mBinding.tpRedCount3, mBinding.widgetRedLabel3, mBinding.tpRedAvUser3, mBinding.tpRedAvFv3, 0)

        bindRankItem(mBean.blueRanks.getOrNull(0), mBinding.tvBlueName1, mBinding.tpBlueCount1, mBinding.widgetBlueLabel1, mBinding.tpBlueAvUser1, mBinding.tpBlueAvFv1, 1)
        bindRankItem(mBean.blueRanks.getOrNull(1), mBinding.tvBlueName2, mBinding.tpBlueCount2, mBinding.widgetBlueLabel2, mBinding.tpBlueAvUser2, mBinding.tpBlueAvFv2, 1)
        bindRankItem(mBean.blueRanks.getOrNull(2), mBinding.tvBlueName3, mBinding.tpBlueCount3, mBinding.widgetBlueLabel3, mBinding.tpBlueAvUser3, mBinding.tpBlueAvFv3, 1)
    }

    companion object {
        @JvmField var currentPopup: PkListPopup? = null

        fun popDismiss() {
            currentPopup?.dismiss()
            // The reference is cleared even when there was no popup to dismiss.
            currentPopup = null
        }

        fun show(
            context: Context,
            mBean: LivePartyPkRankResp,
            onUserSelected: ((UserBasicVo) -> Unit)? = null
        ) {
            // Closes the previous instance so at most one popup tracked here is on screen.
            popDismiss()
            val popup = PkListPopup(context, mBean, onUserSelected)
            currentPopup = popup
            val options = PopupInfo()
            options.isDismissOnTouchOutside = false
            // The popup is destroyed on dismiss, so each call to show() builds a fresh instance.
            options.isDestroyOnDismiss = true
            options.isDismissOnBackPressed = false
            options.enableDrag = false
            options.xPopupCallback = PkListDismissCallback()
            popup.popupInfo = options
            popup.show()
        }

        /**
         * Both branches set the avatar, frame, labels, name and score views, so every slot ends up
         * fully in either the filled state or the empty state.
         */
        private fun bindRankItem(
            rank: Rank?,
            tvName: LevelChangeColorText,
            tpCount: TextView,
            labelsView: UserLabelsView,
            avatarView: AvatarView,
            frameView: AvatarFrameView,
            type: Int // 0: red, 1: blue
        ) {
            if (rank != null) {
                avatarView.loadAvatar(null, rank.user.avatar)

                frameView.setFrameString(rank.user.avatarFrame)
                labelsView.updateUser(2901, rank.user)

                tvName.setNicknameColor(R.color.white, rank.user.nicknameColor)
                // A real nickname is capped at 53dp wide, while the placeholder text below gets no
                // width limit (Integer.MAX_VALUE).
                tvName.setMaxWidth(dpToPx(53))
                tvName.text = rank.user.nickname
                tpCount.text = rank.score.toString()
                tpCount.visibility = View.VISIBLE
            } else {
                avatarView.setImageResource(if (type == 0) R.drawable.team_pk_red_seat else R.drawable.team_pk_blue_seat)
                labelsView.updateUser(2901, null)
                tvName.setTextColor(ColorUtils.getColor(R.color.white))
                tvName.setMaxWidth(Integer.MAX_VALUE)
                tvName.text = StringUtils.getString(com.ixleto.live.translation.R.string.tv_keep_position_vacant_someone)
                frameView.setFrameString(null)
                tpCount.text = ""
                // GONE, unlike INVISIBLE, means the empty score takes up no layout space.
                tpCount.visibility = View.GONE
            }
        }
    }
}
