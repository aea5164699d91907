/*
 * Displays a task-reward popup filled from a NoticeTaskCompleteMessage: title, reward image,
 * reward text and explanation, plus a confirm button and an optional cancel button. Pressing
 * confirm may open the task's router target, but only when none of the live, party, call, game or
 * active-room flags is set. The popup is dismissed in every case. Its maximum width is the full
 * screen width.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogPartyTaskBinding
import com.ixleto.live.im.sfs.bean.pusher.NoticeTaskCompleteMessage
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.party.fragment.page.PartyAnchorPageFragment
import com.ixleto.live.ui.party.fragment.page.PartyGameAnchorPageFragment
import com.ixleto.live.ui.party.fragment.page.PartyVideoAnchorPageFragment
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import ui.setOnSingleClick

@SuppressLint("ViewConstructor")
class PartyTaskDialog(
    context: Activity,
    private val mNoticeTask: NoticeTaskCompleteMessage
) : CenterPopupView(context) {
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_party_task
    }

    override fun onCreate() {
        val binding = DialogPartyTaskBinding.bind(popupImplView)
        binding.tvTitleDetail.text = mNoticeTask.title
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(mNoticeTask.rewardPhotoUrl))
            .into(binding.ivTitleImg)
        binding.tvTitleCount.text = mNoticeTask.rewardContent
        binding.taskDetail.text = mNoticeTask.rewardExplain
        binding.goTo.text = mNoticeTask.confirm.title
        // When the message has no cancel option, the cancel button is hidden and confirm is the
        // only button left.
        if (mNoticeTask.cancel == null) {
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvCancel.text = mNoticeTask.cancel!!.title
        }
        binding.tvCancel.setOnSingleClick {
            dismiss()
        }
        binding.goTo.setOnSingleClick {
            // A top activity that is destroyed or finishing is treated as none, and the dialog is
            // then dismissed.
            val screen = ActivityUtils.getTopActivity()?.let {
                if (it.isDestroyed || it.isFinishing) {
                    null
                }
                else {
                    it
                }
            }
            if(screen==null){
               dismiss()
            }
           // Navigation happens only when none of these live, room, game, party or call flags is
           // set. Otherwise the popup just closes below.
           if (!LiveRoomState.isLiveState()&& !LiveRoomState.isRoomActive() && screen !is PartyAnchorPageFragment
               && screen !is PartyVideoAnchorPageFragment && screen!is PartyGameAnchorPageFragment
               && !GameUtils.isGameShowing && !LiveRoomState.inLiveRoom && !LiveRoomState.inParty && !LiveRoomState.inCall) {
               // A null or empty router string leaves nothing to navigate to, so only the dismiss
               // below runs.
               if (mNoticeTask.confirm.router != null && mNoticeTask.confirm.router!!.isNotEmpty()) {
                   RouterUtils.navigate(
                       null, mNoticeTask.confirm.router!!
                   )
               }
           }
            dismiss()
        }
    }

}
