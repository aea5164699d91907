/*
 * Backs the live-room message list: every list item is cast to SendLiveMessage, and the message's
 * type decides how the row looks. getDefItemViewType turns the message type into a view type
 * through convertItemType. onCreateDefViewHolder uses that view type to pick a
 * LiveMessageViewHolder subclass and its matching view binding. convert then branches on the
 * holder's class. It either hands the message to the holder's own bind method or fills the binding
 * here from the message's optional ext and payload. Types that convertItemType does not list
 * become -1 and get the LiveMessageNotHavaItem row, which convert leaves unfilled.
 */
package com.ixleto.live.adapter.live

import account.UserSession
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.LiveMessageBackpackGiftItemBinding
import com.ixleto.live.databinding.LiveMessageClearItemBinding
import com.ixleto.live.databinding.LiveMessageDiceItemBinding
import com.ixleto.live.databinding.LiveMessageGiftItemBinding
import com.ixleto.live.databinding.LiveMessageInviteCallItemBinding
import com.ixleto.live.databinding.LiveMessageInviteFollowItemBinding
import com.ixleto.live.databinding.LiveMessageInviteGiftItemBinding
import com.ixleto.live.databinding.LiveMessageInviteSeatItemBinding
import com.ixleto.live.databinding.LiveMessageLuckyNumItemBinding
import com.ixleto.live.databinding.LiveMessageNewFollowerBinding
import com.ixleto.live.databinding.LiveMessageNotHavaBinding
import com.ixleto.live.databinding.LiveMessagePublicItemBinding
import com.ixleto.live.databinding.LiveMessageRecommendCardItemBinding
import com.ixleto.live.databinding.LiveMessageRedbagItemBinding
import com.ixleto.live.databinding.LiveMessageTipsItemBinding
import com.ixleto.live.databinding.LiveMessageWelcomeBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.InviteCallPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteFollowPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyNumberBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagSendPayloadBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.live.widget.adapter.LiveMessageBackPackGiftItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageClearItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageDiceItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageFingerGuessItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageGiftItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageInviteCallItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageInviteFollowerItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageInviteGiftItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageLuckyNumItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageNewFollowerItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageNotHavaItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessagePublicItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageRecommendCardItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageRedBagItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageTipsItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageUpSeatItem
import com.ixleto.live.ui.live.widget.adapter.LiveMessageWelcomeItem
import com.ixleto.live.ui.live.widget.adapter.view_holder.LiveMessageViewHolder
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import frame.FrameUtils

/**
 * 文字：[LiveMessagePublicItemBinding]
 * Tips:[LiveMessageTipsItemBinding]
 */
class LiveMessageAdapter(private val scopeProvider: () -> LifecycleCoroutineScope) :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {


    init {
        // Registers these view ids with the base adapter so that taps on them are reported through
        // its item child click callback instead of as plain item clicks.
        addChildClickViewIds(
            R.id.call_follower_ad_im, R.id.invite_to_call, R.id.call_gift_gift,
            R.id.call_up_seat_text, R.id.call_up_seat_im, R.id.tips_ll, R.id.iv_add_one,
            R.id.v_lucky_num, R.id.tv_dice_add, R.id.widget_dice, R.id.iv_welcome, R.id.tv_user_name
        )
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another message. The
     * holder class was fixed in onCreateDefViewHolder from the same view type, so each branch can
     * safely cast `binding` to the layout it was inflated with. Branches that fill views from
     * optional data clear them again when the data is missing, so a reused row does not show the
     * previous message.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        (holder as LiveMessageViewHolder).apply {
            // Non-null cast: a null item or a non-SendLiveMessage item throws here, so the list
            // must only ever hold SendLiveMessage objects.
            val data = item as SendLiveMessage
            when (this) {
                is LiveMessagePublicItem -> {
                    bind(data)
                }

                is LiveMessageTipsItem -> {
                    bind(data)
                }

                is LiveMessageGiftItem -> {
                    bindGiftMessage(data)
                }

                is LiveMessageInviteFollowerItem -> {
                    // Valid only because onCreateDefViewHolder pairs view type 4 with
                    // LiveMessageInviteFollowItemBinding.
                    val imBinding = (binding as LiveMessageInviteFollowItemBinding)
                    val ext =
                        data.ext as? MessageUserExtBean
                    val payload = data.payload as? InviteFollowPayloadBean
                    // Both the sender (ext) and the invite payload are needed; if either has the
                    // wrong type or is missing, the row is blanked instead.
                    if (ext != null && payload != null) {
                        imBinding.apply {
                            callFollowerText.text = data.content
                            callFollowerUserHead.loadAvatar(ext.user.userId, ext.user.avatar)
                            avFv.setFrameImage(FrameUtils.getFrameImage(ext.user.avatarFrame))
                            // The payload picture path is passed through ImageUtils2.toFullUrl
                            // before loading, and the image is cropped to a circle for the round
                            // badge.
                            Glide.with(callFollowerAdIm.context)
                                .load(ImageUtils2.toFullUrl(payload.pic))
                                .transform(CircleCrop())
                                .into(callFollowerAdIm)
                        }
                    } else {
                        // Resets every view the branch above sets, including clearing the image
                        // with resource 0, so a recycled row cannot keep the last message's text,
                        // avatar, frame or picture.
                        imBinding.apply {
                            callFollowerText.text = ""
                            avFv.setFrameImage( null)
                            callFollowerUserHead.loadAvatar(null,null)
                            callFollowerAdIm.setImageResource(0)
                        }
                    }
                }

                is LiveMessageInviteGiftItem -> {
                    val imBinding = (binding as LiveMessageInviteGiftItemBinding)
                    val ext =
                        data.ext as? MessageUserExtBean
                    // Same pattern as the follow invite, with the picture taken from the nested
                    // gift of the payload.
                    val payload = data.payload as? InviteGiftPayloadBean
                    if (ext != null && payload != null) {
                        imBinding.apply {
                            callGiftText.text = data.content
                            callGiftUserHead.loadAvatar(ext.user.userId, ext.user.avatar)
                            avFv.setFrameImage(FrameUtils.getFrameImage(ext.user.avatarFrame))
                            // Loads the gift's picture, not the sender's, into the round gift
                            // view.
                            Glide.with(callGiftGift.context)
                                .load(ImageUtils2.toFullUrl(payload.gift.pic))
                                .transform(CircleCrop())
                                .into(callGiftGift)
                        }
                    } else {
                        imBinding.apply {
                            callGiftText.text = ""
                            avFv.setFrameImage( null)
                            callGiftUserHead.loadAvatar(null,null)
                            callGiftGift.setImageResource(0)
                        }
                    }
                }

                is LiveMessageInviteCallItem -> {
                    // View type 8 is paired with LiveMessageInviteCallItemBinding in
                    // onCreateDefViewHolder.
                    val imBinding = (binding as LiveMessageInviteCallItemBinding)
                    val ext =
                        data.ext as? MessageUserExtBean
                    val payload = data.payload as? InviteCallPayloadBean
                    if (ext != null && payload != null) {
                        imBinding.apply {
                            tvContent.text = data.content
                            userAvatar.loadAvatar(ext.user.userId, ext.user.avatar)
                            avFv.setFrameImage(FrameUtils.getFrameImage(ext.user.avatarFrame))
                            Glide.with(inviteToCall.context)
                                .load(ImageUtils2.toFullUrl(payload.pic))
                                .transform(CircleCrop())
                                .into(inviteToCall)
                        }
                    } else {
                        // Clears the row when ext or payload is missing; the background styling
                        // below still runs with a null payload.
                        imBinding.apply {
                            userAvatar.loadAvatar(null,null)
                            tvContent.text = ""
                            avFv.setFrameImage( null)
                            inviteToCall.setImageResource(0)
                        }
                    }
                    // Computed after the if/else and from `payload?.type`, so the background is
                    // chosen even when the payload is null. In that case null is what gets passed
                    // to isEqualToOne.
                    val isVideoInvite = CommonUtils2.isEqualToOne(payload?.type)
                    // Style 1 is the purple variant and style 0 the orange one; the number is only
                    // compared against the view's tag to detect a change.
                    val style = if (isVideoInvite) 1 else 0
                    // The tag starts as null, so the first bind of a row always builds a
                    // background. Example: a row last drawn with style 0 that is rebound with a
                    // type-1 payload finds tag 0 != 1, builds the purple background and stores 1.
                    imBinding.llShape.shapeDrawableBuilder.apply {
                        // 样式与上次不同时才重建背景
                        if (imBinding.llShape.tag != style) {
                            if (isVideoInvite) {
                                // 使用紫色渐变背景
                                solidGradientColors = gradientPurple
                                // The builder keeps its stroke colour from an earlier orange
                                // build, so the stroke size is set to 0 to hide the border on the
                                // purple style.
                                strokeSize = 0
                            } else {
                                // 使用现有的橙色渐变背景
                                solidGradientColors = gradientOrange
                                strokeColor = strokePink
                                // The orange style uses a 1-wide pink border; colour and size are
                                // both set because the purple branch zeroed the size.
                                strokeSize = 1
                            }
                            // Applies the configured builder to the view's background; until this
                            // is called the property changes above are not visible.
                            intoBackground()
                            // This is set only after intoBackground(), so the view's tag always
                            // names the style actually applied.
                            imBinding.llShape.tag = style
                        }
                    }
                }

                is LiveMessageNotHavaItem -> {

                }

                is LiveMessageNewFollowerItem -> {
                    // ext is optional here; a missing user passes nulls into loadAvatar and
                    // getFrameImage rather than skipping the row.
                    val ext = data.ext as? MessageUserExtBean
                    val imBinding = (binding as LiveMessageNewFollowerBinding)
                    imBinding.apply {
                        avatarImg.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
                        avFv.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
                        // The frame is still set but then hidden, so for this message type avFv is
                        // kept only as the view reported by the label's click below.
                        avFv.setVisibility(View.GONE)
                        // Re-registered on every bind so the lambda captures the current message.
                        // The click reports an item child click on avFv, with the position looked
                        // up by getItemPosition(data) when the tap happens, not when the row was
                        // bound. The lambda hands back the same view it received.
                        imBinding.lvLabel.setOnLastViewListener { lastView ->
                            lastView.setOnClickListener { setOnItemChildClick(avFv, getItemPosition(data)) }
                            lastView
                        }
                        // Fills the label row from the sender; a null user is passed on unchanged.
                        CommonUtils2.setPublicScreenLabel(
                            imBinding.lvLabel,
                            ext?.user
                        )
                    }
                }

                is LiveMessageUpSeatItem -> {
                    val imBinding = (binding as LiveMessageInviteSeatItemBinding)
                    val ext =
                        data.ext as? MessageUserExtBean
                    // Only the sender is needed for this type; the up-seat button always shows the
                    // fixed btn_shangmai drawable.
                    if (ext != null) {
                        imBinding.apply {
                            callUpSeatText.text = data.content
                            callFollowerUserHead.loadAvatar(ext.user.userId, ext.user.avatar)
                            avFv.setFrameImage(FrameUtils.getFrameImage(ext.user.avatarFrame))
                            callUpSeatIm.setImageResource(R.drawable.btn_shangmai)
                        }
                    } else {
                        // Blanks the row, clearing the button image with resource 0, when ext is
                        // missing or of another type.
                        imBinding.apply {
                            callUpSeatText.text = ""
                            avFv.setFrameImage( null)
                            callFollowerUserHead.loadAvatar(null, null)
                            callUpSeatIm.setImageResource(0)
                        }
                    }
                }

                is LiveMessageBackPackGiftItem -> {
                   bind(data)
                }

                is LiveMessageRecommendCardItem -> {
                    bind(data)
                }

                is LiveMessageLuckyNumItem -> {
                    // A missing or mistyped payload leaves the lucky number view as it was; the
                    // avatar and label part is still filled from ext.
                    val payload = data.payload as? LuckyNumberBean
                    val ext = data.ext as? MessageUserExtBean
                    val imBinding = (binding as LiveMessageLuckyNumItemBinding)
                    imBinding.apply {
                        avFv.setFrameImage( FrameUtils.getFrameImage(ext?.user?.avatarFrame))
                        avatarImg.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
                        CommonUtils2.setPublicScreenLabel(
                            imBinding.lvLabel,
                            ext?.user
                        )
                    }
                    payload?.apply {
                        // Receives the message's previous isPlayed value. The flag is then set to
                        // true on the payload itself, so the flag stays with that message.
                        // Example: the first bind passes false, and a later rebind of the same
                        // message (for instance after scrolling back) passes true.
                        imBinding.vLuckyNum.showLuckyNum(luckyNumber, true, isPlayed)
                        isPlayed = true
                    }
                }

                is LiveMessageClearItem -> {
                    // View type 46 is paired with LiveMessageClearItemBinding.
                    val imBinding = (binding as LiveMessageClearItemBinding)
                    val ext = data.ext as? MessageUserExtBean ?: null
                    // Avatar, frame and text are set only when the sender is present; nothing is
                    // reset otherwise.
                    ext?.let {
                        imBinding.avatarImg.loadAvatar(it.user.userId, it.user.avatar)
                        imBinding.avFv.setFrameImage( FrameUtils.getFrameImage(it.user.avatarFrame))
                        imBinding.tvContent.text = data.content
                    }
                }

                is LiveMessageDiceItem -> {
                    bind(data)
                }

                is LiveMessageFingerGuessItem -> {
                    bind(data)
                }

                is LiveMessageWelcomeItem -> {
                    // For the welcome type the payload itself is the user being welcomed, not the
                    // ext.
                    val payload = data.payload as? UserBasicVo ?: null
                    val imBinding = (binding as LiveMessageWelcomeBinding)
                    payload?.let {
                        imBinding.tvUserName.text = it.nickname
                        // The label is filled from that welcomed user.
                        CommonUtils2.setPublicScreenLabel(
                            imBinding.lvLabel,
                            it
                        )
                        // Hides the welcome button when the welcomed user is the signed-in user
                        // (UserSession.getUserId2() equals the payload's userId), and shows it for
                        // anyone else.
                        imBinding.ivWelcome.visibility =
                            if (UserSession.getUserId2() == it.userId) View.GONE else View.VISIBLE
                    }
                }

                is LiveMessageRedBagItem -> {
                    // Avatar, frame and label come from ext and are filled even without a payload;
                    // the text line needs the red bag payload.
                    val payload = data.payload as? RedBagSendPayloadBean
                    val imBinding = (binding as LiveMessageRedbagItemBinding)
                    val ext = data.ext as? MessageUserExtBean
                    imBinding.apply {
                        avatarImg.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
                        avFv.setFrameImage( FrameUtils.getFrameImage(ext?.user?.avatarFrame))
                        CommonUtils2.setPublicScreenLabel(
                            imBinding.lvLabel,
                            ext?.user
                        )
                        // The text is rebuilt from scratch on each bind, so it never keeps spans
                        // from an earlier message.
                        payload?.apply {

                            // Each setForegroundColor colours the segment appended just before it.
                            // The lead-in is white. The room word (redPacketType 2) or the world
                            // word (any other value) is pale yellow. Then come spacing, the red
                            // bag icon, a pale-yellow "×1", and a white call-to-action. create()
                            // writes the result into tvText.
                            SpanUtils.with(tvText)
                                .append(StringUtils.getString(string.red_bag_i_send))
                                .setForegroundColor(ColorUtils.getColor(R.color.white))
                                .append(StringUtils.getString(if (redPacketType == 2) string.red_bag_room else string.red_bag_world))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                                .append("  ")
                                .appendImage(R.drawable.red_bag_ico, 2)
                                .append("  ×1").setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                                .append(StringUtils.getString(string.red_bag_goto_active)).setForegroundColor(
                                    ColorUtils.getColor(R.color.white))
                                .create()

                        }
                    }
                }
            }

        }
    }

    /**
     * Casts the item to SendLiveMessage like convert does. Message types not listed in
     * convertItemType come back as -1.
     */
    override fun getDefItemViewType(position: Int): Int {
        val it = data[position] as SendLiveMessage
        return convertItemType(it.type)
    }

    /**
     * Every case here must pair a holder with the binding that convert casts it to. Holders that
     * receive scopeProvider() get the scope returned at creation time, and keep it while the
     * holder is reused.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> LiveMessagePublicItem(this, LiveMessagePublicItemBinding.inflate(layoutInflater, parent, false))
            // Tips, gift, backpack gift, recommend card, dice and finger-guess holders are the
            // ones given the coroutine scope.
            2 -> LiveMessageTipsItem(this, LiveMessageTipsItemBinding.inflate(layoutInflater, parent, false), scopeProvider())
            3 -> LiveMessageGiftItem(
                this,
                LiveMessageGiftItemBinding.inflate(layoutInflater, parent, false), scopeProvider()
            )

            4 -> LiveMessageInviteFollowerItem(this, LiveMessageInviteFollowItemBinding.inflate(layoutInflater, parent, false))
            5 -> LiveMessageInviteGiftItem(this, LiveMessageInviteGiftItemBinding.inflate(layoutInflater, parent, false))
            8 -> LiveMessageInviteCallItem(this, LiveMessageInviteCallItemBinding.inflate(layoutInflater, parent, false))
            17 -> LiveMessageNewFollowerItem(this, LiveMessageNewFollowerBinding.inflate(layoutInflater, parent, false))
            // Message type 23 uses the invite-seat layout, matching the
            // LiveMessageInviteSeatItemBinding cast in convert.
            23 -> LiveMessageUpSeatItem(this, LiveMessageInviteSeatItemBinding.inflate(layoutInflater, parent, false))
            // View type 66 is the red bag row, which convert fills with a spanned text line.
            66 -> LiveMessageRedBagItem(this, LiveMessageRedbagItemBinding.inflate(layoutInflater, parent, false))
            99 -> {
                val binding = LiveMessageWelcomeBinding.inflate(layoutInflater, parent, false)
                scopeProvider()
                LiveMessageWelcomeItem(this, binding)
            }
            // This holder and the next fill themselves through bind, so convert only passes them
            // the message.
            39 -> LiveMessageBackPackGiftItem(this, LiveMessageBackpackGiftItemBinding.inflate(layoutInflater, parent, false),scopeProvider())
            40 -> LiveMessageRecommendCardItem(this, LiveMessageRecommendCardItemBinding.inflate(layoutInflater, parent, false),scopeProvider())
            // The lucky-number row is filled directly in convert, so its holder needs no scope.
            44 -> LiveMessageLuckyNumItem(this, LiveMessageLuckyNumItemBinding.inflate(layoutInflater, parent, false))
            45 -> LiveMessageDiceItem(this, LiveMessageDiceItemBinding.inflate(layoutInflater, parent, false), scopeProvider())
            46 -> LiveMessageClearItem(this, LiveMessageClearItemBinding.inflate(layoutInflater, parent, false))
            // The finger-guess row reuses the dice layout binding, with its own holder class.
            47 -> LiveMessageFingerGuessItem(this, LiveMessageDiceItemBinding.inflate(layoutInflater, parent, false), scopeProvider())
            else -> LiveMessageNotHavaItem(this, LiveMessageNotHavaBinding.inflate(layoutInflater, parent, false))

        }
    }

    companion object {
        /**
         * Maps a message type to a view type: each of the 16 listed types maps to itself and
         * everything else to -1. Example: 44 gives 44, which makes a LiveMessageLuckyNumItem,
         * while 6 gives -1, which falls to the else case and makes a LiveMessageNotHavaItem. A new
         * type needs a case both here and in onCreateDefViewHolder. Without a case here it maps to
         * -1, and without a holder case it gets the empty row.
         */
        fun convertItemType(itemType: Int): Int {
            return when (itemType) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                8 -> 8
                17 -> 17
                23 -> 23
                66 -> 66
                99 -> 99
                39 -> 39
                40 -> 40
                44 -> 44
                45 -> 45
                46 -> 46
                47 -> 47
                else -> -1
            }
        }
    }

}
