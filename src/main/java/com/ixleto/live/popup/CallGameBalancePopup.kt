/*
 * Shows the end-of-round result of a call game between the current user and another user, with
 * both profiles side by side. show() stores the current server time through CacheUtil and then
 * opens the popup. onCreate() binds the layout, starts the timer, decides win or loss, and fills
 * the left side from the session user and the right side from mUserBasicVo. The timer started in
 * onCreate() is cancelled in onDestroy(), and the cancel button dismisses the popup before it
 * calls onCancel.
 */
package com.ixleto.live.popup

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.color
import com.ixleto.live.R.layout
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.DialogCallGameBalanceBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.CallGameStatusPayloadDto
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.VipLevelView
import account.UserSession.getUser
import account.UserSession.getUserId2
import com.lxj.xpopup.core.PopupInfo
import frame.FrameUtils
import ui.ViewUtils
import ui.ViewUtils.setOnSingleClick

class CallGameBalancePopup(
    context: Context,
    private val mUserBasicVo: UserBasicVo,
    private val mCallGameBean: CallGameStatusPayloadDto,
    private val onCancel: (() -> Unit)?
) : CenterPopupView(context) {

    lateinit var binding: DialogCallGameBalanceBinding

    /**
     * Created lazily on first access, which is the start() call in onCreate(); onDestroy() cancels
     * it.
     */
    private val mTime by lazy { CallGameBalanceTimer(this) }

    override fun getImplLayoutId(): Int {
        return layout.dialog_call_game_balance
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = DialogCallGameBalanceBinding.bind(popupImplView)
        mTime.start()
        // It counts as a win only when a winner is set and equals the session user's id. For
        // example, winner 42 with user id 42 is a win, while a null winner or any other id shows
        // the loss texts.
        val isWin = mCallGameBean.winner != null && mCallGameBean.winner == getUserId2()
        binding.titleTv.text = StringUtils.getString(if (isWin) string.you_win else string.you_lose)
        // The gradient runs from white to color_e5b90c on a win and to color_42b0ff on a loss; the
        // same pair is reused for the user's result label below.
        binding.titleTv.textColorBuilder
            .setTextGradientColors(
                ColorUtils.getColor(color.white),
                ColorUtils.getColor(if (isWin) color.color_e5b90c else color.color_42b0ff)
            )
            .intoTextColor()

        // The left side always describes the logged-in user from the session. The nested
        // decoration, profile and account fields may be null and are passed on as null.
        val resp = getUser()
        binding.av1.loadAvatar(resp.userId, resp.avatar)
        binding.avFv1.setFrameImage(FrameUtils.getFrameImage(resp.decoration?.avatarFrame))
        binding.tvName1.text = resp.nickname
        binding.cvCountry1.setCountry("COUNTRY_DATA")
        binding.saSex1.setSexAge(resp.sex, ViewUtils.dpToPx(16), resp.birthday)
        binding.vipView.setLevelWithDefaultSize(resp.profile?.vipLevel)
        binding.level1.setLevel(
            resp.sex,
            resp.account?.richs,
            resp.account?.charms
        )
        binding.tvBan1.text = StringUtils.getString(if (isWin) string.win else string.lose)
        binding.tvBan1.textColorBuilder
            .setTextGradientColors(
                ColorUtils.getColor(color.white),
                ColorUtils.getColor(if (isWin) color.color_e5b90c else color.color_42b0ff)
            )
            .intoTextColor()
        binding.tvBan1.textColorBuilder.intoTextColor()

        binding.av2.loadAvatar(mUserBasicVo.userId, mUserBasicVo.avatar)
        binding.avFv2.setFrameImage(FrameUtils.getFrameImage(mUserBasicVo.avatarFrame))
        binding.tvName2.text = mUserBasicVo.nickname
        binding.cvCountry2.setCountry("COUNTRY_DATA")
        binding.saSex2.setSexAge(mUserBasicVo.sex, ViewUtils.dpToPx(16), mUserBasicVo.birthday)
        binding.vipView2.setLevelWithDefaultSize(mUserBasicVo.vipLevel)
        binding.level2.setLevel(
            mUserBasicVo.sex,
            mUserBasicVo.richs,
            mUserBasicVo.charms
        )
        // The opponent's label and gradient are the reverse of the user's, so one side reads win
        // and the other reads lose.
        binding.tvBan2.text = StringUtils.getString(if (isWin) string.lose else string.win)
        binding.tvBan2.textColorBuilder
            .setTextGradientColors(
                ColorUtils.getColor(color.white),
                ColorUtils.getColor(if (isWin) color.color_42b0ff else color.color_e5b90c)
            )
            .intoTextColor()
        binding.tvBan2.textColorBuilder.intoTextColor()

        setOnSingleClick(binding.cancel, 500) {
            dismiss()
            onCancel?.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTime.cancel()
    }

    companion object {

        fun show(
            context: Context,
            mUserBasicVo: UserBasicVo,
            mCallGameBean: CallGameStatusPayloadDto,
            onCancel: (() -> Unit)? = null,
        ): BasePopupView {
            // Stamps the popup time from the server clock before the popup is built, once for each
            // call to show().
            CacheUtil.addGameWinPopTime(CacheUtil.getCurrentServerTime())
            val options = PopupInfo()
            options.hasStatusBar = false
            options.autoOpenSoftInput = true
            val view = CallGameBalancePopup(context, mUserBasicVo, mCallGameBean, onCancel)
            view.popupInfo = options
            view.show()
            // Returning the view lets the caller keep it and dismiss it from outside.
            return view
        }

    }
}
