package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.WidgetLiveFooterBinding
import com.ixleto.live.dialog_fragment.GiftDialogFragment
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.resp.bean.GiftSendBean
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.utils.image.ImageUtils
import com.ixleto.live.viewmodel.live.LiveViewModel
import ui.setOnSingleClick
import com.ixleto.live.widget.circle.CircleCountDownView

/**
 * The bottom bar of a live room: chat input (iv_send), gifts (iv_gift, the free-gift circle),
 * private messages (iv_message with its unread count), co-host requests (rl_cohost with its
 * count), cross-room PK (iv_pk), games (iv_game), more (iv_more) and the call button (iv_call).
 *
 * The room type given to initData is 0 for a match room, 1 for the host and 2 for a viewer. The
 * gift dialog is made on first use for the room set with setLiveInfo; gifts sent from it go to the
 * host through the LiveViewModel given to initData, and the last one is kept in lastGiftSend.
 */
class LiveFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val mBinding: WidgetLiveFooterBinding =
        WidgetLiveFooterBinding.inflate(LayoutInflater.from(context), this)

    var viewModel: BaseViewModel? = null
    var liveRoomInfo: LiveRoomInfo? = null
    var userInfo: InfoOtherResp? = null
    var lastGiftSend: GiftSendBean? = null

    private var roomType = 0
    private var editView: AbstractLiveEditView? = null
    @JvmField var countDownView: CircleCountDownView? = null
    private var coHostMessageCount = 0
    private var items: List<Any?> = emptyList()
    private var giftDialog: GiftDialogFragment? = null
    private var giftDialogRoomId: Long? = null

    private var onMoreClick: (() -> Unit)? = null
    private var onMessageClick: (() -> Unit)? = null
    private var onGameClick: (() -> Unit)? = null
    private var onSendGift: (() -> Unit)? = null
    private var onFreeGift: (() -> Unit)? = null
    internal var onCallClick: (() -> Unit)? = null
    private var onOpenInvite: (() -> Unit)? = null
    private var onCrossRoomPk: (() -> Unit)? = null

    init {
        mBinding.ivSend.setOnSingleClick(500) { editView?.showKeyboard() }
        mBinding.ivGift.setOnSingleClick(500) { openGiftDialog() }
        mBinding.widgetCircleGift.setOnSingleClick(500) { onFreeGift?.invoke() }
        mBinding.ivMore.setOnSingleClick(500) { onMoreClick?.invoke() }
        mBinding.ivMessage.setOnSingleClick(500) { onMessageClick?.invoke() }
        mBinding.ivGame.setOnSingleClick(500) { onGameClick?.invoke() }
        mBinding.ivCall.setOnSingleClick(500) { onCallClick?.invoke() }
        mBinding.rlCohost.setOnSingleClick(500) { onOpenInvite?.invoke() }
        mBinding.ivPk.setOnSingleClick(500) { onCrossRoomPk?.invoke() }
        setMessageNumber(0)
        setCoHostMessageCount(0)
    }

    /** The host (1) has no call button; viewers (2) and match rooms (0) have no PK button. */
    fun initData(type: Int, viewModel: BaseViewModel) {
        this.roomType = type
        this.viewModel = viewModel
        mBinding.ivCall.visibility = if (type == 1) View.GONE else View.VISIBLE
        if (type != 1) {
            mBinding.ivPk.visibility = View.GONE
        }
    }

    fun setLiveInfo(info: LiveRoomInfo?) {
        liveRoomInfo = info
    }

    fun setUserData(info: InfoOtherResp?) {
        userInfo = info
    }

    fun bindEditView(view: AbstractLiveEditView) {
        editView = view
    }

    /** The free-gift countdown; it opens the gift dialog and hides while the dialog is up. */
    fun setCountDownView(view: CircleCountDownView) {
        countDownView = view
        view.setOnClickListener { openGiftDialog() }
    }

    /** A null theme puts back the bundled icons. */
    fun setTheme(theme: UserRoomThemeResp?) {
        if (theme == null || theme.isEmpty()) {
            mBinding.ivMoreIcon.setImageDrawable(null)
            mBinding.ivSend.setImageDrawable(null)
            return
        }
        Glide.with(context).load(ImageUtils.imgPath(theme.prefix + theme.more)).into(mBinding.ivMoreIcon)
        Glide.with(context).load(ImageUtils.imgPath(theme.prefix + theme.send)).into(mBinding.ivSend)
    }

    fun setCoHostMessageButton(show: Boolean) {
        mBinding.rlCohost.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setCoHostMessageCount(count: Int) {
        coHostMessageCount = count
        mBinding.ivCohostNumber.text = count.toString()
        mBinding.ivCohostNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun getCoHostMessageCount(): Int = coHostMessageCount

    fun setMessageNumber(count: Long) {
        mBinding.ivMessageNumber.text = if (count > 99) "99+" else count.toString()
        mBinding.ivMessageNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setCrossRoomButton(show: Boolean) {
        mBinding.ivPk.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setGameVisible(show: Boolean) {
        mBinding.ivGame.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** visibility is View.VISIBLE or View.GONE. */
    fun setMoreRed(visibility: Int) {
        mBinding.moreRed.visibility = visibility
    }

    /** visibility is View.VISIBLE or View.GONE. */
    fun setBackPackRed(visibility: Int) {
        mBinding.backpackRed.visibility = visibility
    }

    /** The gift button shows only while the room has gifts. */
    fun setGiftList(list: List<*>?) {
        mBinding.ivGift.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setItems(list: List<Any?>) {
        items = list
        mBinding.llItem.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun updateLuckGifts(list: List<GiftBean>) {
        giftDialog?.updateLuckGifts(list)
    }

    /** The remaining amount comes in ext["backpackAccount"]["amount"]. */
    fun updateBackpackBalance(backpackId: Long?, ext: Map<String, Any>?) {
        val amount = (ext?.get("backpackAccount") as? Map<*, *>)?.get("amount")
            ?.toString()?.toDoubleOrNull()?.toLong()
        if (backpackId != null && amount != null) {
            giftDialog?.updateBackpackAmount(backpackId, amount)
        }
    }

    fun setOnMoreClickListener(l: () -> Unit) {
        onMoreClick = l
    }

    fun setOnMessageClickListener(l: () -> Unit) {
        onMessageClick = l
    }

    fun setOnGameClickListener(l: () -> Unit) {
        onGameClick = l
    }

    fun setOnSendGiftListener(l: () -> Unit) {
        onSendGift = l
    }

    fun setOnFreeGiftListener(l: () -> Unit) {
        onFreeGift = l
    }

    fun setOnCallClickListener(l: () -> Unit) {
        onCallClick = l
    }

    fun setOpenInviteBack(l: () -> Unit) {
        onOpenInvite = l
    }

    fun setCrossRoomPKListener(l: () -> Unit) {
        onCrossRoomPk = l
    }

    /** Opens the gift dialog with giftId (when given) selected. */
    fun showGiftPanel(giftId: Long?) {
        openGiftDialog(targetId = giftId)
    }

    /** Opens the gift dialog for the host, with the gift targetId of tab targetType selected. */
    fun openGiftDialog(needPackageGiftId: Long? = null, targetId: Long? = null, targetType: Int = -1) {
        val dialog = giftDialog() ?: return
        dialog.pendingGiftId = targetId ?: needPackageGiftId ?: -1L
        dialog.pendingType = targetType
        show(dialog)
    }

    /** Opens the gift dialog for user (the host when null), with giftId of tab giftType selected. */
    @JvmOverloads
    fun openGiftDialogWithDefaults(user: InfoOtherResp?, giftId: Long = 0L, giftType: Int = -1) {
        val dialog = giftDialog() ?: return
        if (user != null) {
            dialog.setTargetUser(user.userId, user.nickname)
        }
        dialog.pendingGiftId = if (giftId == 0L) -1L else giftId
        dialog.pendingType = giftType
        show(dialog)
    }

    private fun show(dialog: GiftDialogFragment) {
        val activity = context as? FragmentActivity ?: return
        if (dialog.isAdded) {
            return
        }
        countDownView?.visibility = View.INVISIBLE
        dialog.pendingAction = com.android.billingclient.api.f0_2(this, 0)
        dialog.show(activity.supportFragmentManager, "GiftDialogFragment")
    }

    /** One dialog per room; null before the room is known. */
    private fun giftDialog(): GiftDialogFragment? {
        val info = liveRoomInfo ?: return null
        val current = giftDialog
        if (current != null && giftDialogRoomId == info.liveId) {
            return current
        }
        val dialog = GiftDialogFragment(
            showType = 1,
            liveId = info.liveId,
            anchorId = info.userId,
            isLiveRoom = true,
            dismissCallback = { countDownView?.visibility = View.VISIBLE },
            giftCallback = { bean -> sendGift(info, bean) },
        )
        giftDialog = dialog
        giftDialogRoomId = info.liveId
        return dialog
    }

    private fun sendGift(info: LiveRoomInfo, bean: GiftSendBean) {
        lastGiftSend = bean
        val gift = bean.gift
        (viewModel as? LiveViewModel)?.sendGift(
            context,
            SendGiftBean(info.userId, gift.id, bean.num, gift.sourceType, info.liveId, bean.backpackId, gift.payload),
            bean.num,
        )
        onSendGift?.invoke()
    }
}

/**
 * Tap on the footer's discounted video call button: it goes the same way as the call icon it
 * stands in for.
 */
class SuperHostPromoClickListener(private val footerView: LiveFooterView) : () -> Unit {
    override fun invoke() {
        footerView.onCallClick?.invoke()
    }
}
