/*
 * Turns a list of MessageEntity chat messages into RecyclerView rows through BaseQuickAdapter,
 * using ten view types. getDefItemViewType reads each item's type bit flags through
 * convertItemType, onCreateDefViewHolder inflates the matching view binding and wraps it in a
 * holder subclass, and convert then branches on the holder's class to fill that layout. Most
 * branches first pass the shared time, avatar, frame and bubble views to the holder's bindState.
 * They then fill either the left-hand views, for messages from other users, or the right-hand
 * views, for messages whose sender equals the logged-in user's id. The numbers returned by
 * convertItemType must stay in step with the branches of onCreateDefViewHolder.
 */
package com.ixleto.live.adapter

import account.UserSession
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.MessageItemCallBinding
import com.ixleto.live.databinding.MessageItemGiftBinding
import com.ixleto.live.databinding.MessageItemImageBinding
import com.ixleto.live.databinding.MessageItemInviteBinding
import com.ixleto.live.databinding.MessageItemInviteLiveMicrophoneBinding
import com.ixleto.live.databinding.MessageItemNoticeBinding
import com.ixleto.live.databinding.MessageItemSystemTextBinding
import com.ixleto.live.databinding.MessageItemTextBinding
import com.ixleto.live.databinding.MessageItemTipsBinding
import com.ixleto.live.databinding.MessageNotHaveBinding
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.message.fragment.MessageSingleFragment
import com.ixleto.live.ui.message.widget.single_message.AbstractMessageItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageCallItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageGiftItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageImageItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageInviteItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageInviteMicrophoneItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageNotHaveItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageNoticeItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageSystemTextItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageTextItemHolder
import com.ixleto.live.ui.message.widget.single_message.MessageTipsItemHolder
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils
import com.ixleto.live.utils.route.RouterUtils
import frame.FrameUtils
import io.grpc.EmojiText
import ui.ViewUtils

/**
 * Items are typed Any?, but convert and getDefItemViewType both cast each item to MessageEntity,
 * so any other object or a null in data throws when it is bound or when its view type is looked
 * up. The layout id 0 given to the base class is not used to build rows, because
 * onCreateDefViewHolder is overridden and inflates view bindings itself.
 */
class MessageAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(0) {

    var firstText: String? = null
    var secondText: String? = null
    var thirdText: String? = null

    init {
        // BaseQuickAdapter attaches click listeners to views with these ids in whatever row layout
        // contains them, and reports the clicks through the adapter's child click callback. An id
        // missing from a layout is simply skipped for that row.
        addChildClickViewIds(
            R.id.av_avatar,
            R.id.left_iv_pic,
            R.id.right_iv_pic,
            R.id.iv_state,
            R.id.iv_banner,
            R.id.tv_footer,
            R.id.ll_call_left,
            R.id.ll_call_right,
            R.id.go_live_party,
            R.id.go_live_tv,
            R.id.ll_refuse,
            R.id.ll_accept
        )
        // The long-click ids come from a list held on MessageSingleFragment. The spread operator
        // passes them as varargs, so that list decides which views report long clicks.
        addChildLongClickViewIds(*MessageSingleFragment.longClickViews.toIntArray())
    }

    /**
     * Fills a holder that onCreateDefViewHolder already built for this item's view type. Views are
     * recycled, so each branch must set every property that can differ between messages, or a row
     * can keep values from the message it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // An unchecked cast: an item that is null or is not a MessageEntity throws here, before
        // any view is touched.
        val entity = item as MessageEntity
        // Dispatch goes by the holder's runtime class, not by the view-type number. A holder of
        // any class not listed here is left unbound.
        when (holder) {
            is MessageTextItemHolder -> {
                val binding = holder.binding as MessageItemTextBinding
                // The left bubble gets references to the translate icon and both translate lines
                // on every bind, before bindState receives the bubble.
                binding.messageTextBubbleLeft.translateIcon = binding.ivMessageTranslate
                binding.messageTextBubbleLeft.topLine = binding.messageTextLeftTranslateLine
                binding.messageTextBubbleLeft.bottomLine = binding.messageTextLeftTranslateLineRight
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = binding.messageTextBubbleLeft,
                    rightBubble = binding.messageTextBubbleRight,
                    ivState = binding.ivState,
                    tvError = binding.tvError
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                // The side is picked by comparing the message sender with the current user's id.
                // Any other sender takes the left-hand views, and the user's own messages take the
                // right-hand views.
                if (id != sender) {
                    richTextBuilder.attachTouchListener(binding.messageTextBubbleLeft)
                    binding.messageTextLeftText.text = EmojiText.format(entity.content)
                    // Both branches set all four translation views explicitly. Without that, a row
                    // recycled from a translated message would go on showing the old translation
                    // lines and text for a message that has none.
                    if (entity.translateContent.isNullOrEmpty()) {
                        binding.groupMessageTranslate.visibility = View.GONE
                        binding.messageTextLeftTranslateLine.visibility = View.GONE
                        binding.messageTextLeftTranslateLineRight.visibility = View.GONE
                        binding.messageTextLeftTextTranslate.visibility = View.GONE
                    } else {
                        binding.groupMessageTranslate.visibility = View.VISIBLE

                        binding.messageTextLeftTranslateLine.visibility = View.VISIBLE
                        binding.messageTextLeftTranslateLineRight.visibility = View.VISIBLE
                        binding.messageTextLeftTextTranslate.visibility = View.VISIBLE
                        binding.messageTextLeftTextTranslate.text = entity.translateContent
                    }

                } else {
                    richTextBuilder.attachTouchListener(binding.messageTextBubbleRight)
                    binding.rightContentText.text = EmojiText.format(entity.content)

                }
            }

            is MessageImageItemHolder -> {
                val binding = holder.binding as MessageItemImageBinding
                // Image rows pass no bubbles to bindState. The touch listener is attached to the
                // image views themselves further down.
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = null,
                    rightBubble = null,
                    ivState = binding.ivState,
                    tvError = binding.tvError
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    // fitImageView sizes the view from the entity before loading, so the override
                    // size below is the fitted size. Each side reads its own view's size.
                    MessageImageItemHolder.fitImageView(binding.leftIvPic,entity)
                    richTextBuilder.attachTouchListener(binding.leftIvPic)
                    // The gray placeholder is applied to the request builder before into(). The
                    // remote image is loaded from the full URL built from the message content, at
                    // the fitted view size.
                    ImageLoader.applyGrayPlaceholder(
                        Glide.with(binding.getRoot().context)
                            .load(ImageUtils.toFullUrl(entity.content))
                            .override(binding.leftIvPic.getSize().first, binding.leftIvPic.getSize().second)
                    ).into(binding.leftIvPic)
                } else {
                    MessageImageItemHolder.fitImageView(binding.rightIvPic,entity)

                    richTextBuilder.attachTouchListener(binding.rightIvPic)
                    // For the user's own image, a local file path in parameterBean is preferred
                    // when present. Only when it is null does the load fall back to the full URL
                    // from the message content.
                    ImageLoader.applyGrayPlaceholder(
                        Glide.with(binding.getRoot().context)
                            .load(
                                entity.parameterBean?.localFilePath ?: ImageUtils.toFullUrl(entity.content)
                            )
                            .override(binding.rightIvPic.getSize().first, binding.rightIvPic.getSize().second)
                    ).into(binding.rightIvPic)
                }
            }

            is MessageGiftItemHolder -> {

                val binding = holder.binding as MessageItemGiftBinding
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = binding.messageLeftGiftBubbleLeft,
                    rightBubble = binding.messageRightGiftBubbleRight,
                    ivState = binding.ivState,
                    tvError = binding.tvError
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    richTextBuilder.attachTouchListener(binding.messageLeftGiftBubbleLeft)
                    // The text is the localized receive string, then a space, "×", a space and the
                    // amount. For example, an amount of 5 gives "<receive text> × 5", and a
                    // missing payloadBean or giftAmount counts as 1.
                    binding.messageLeftGiftText.text =
                        (StringUtils.getString(TranslationR.string.you_receive) + " " + "×" + " " + (entity.payloadBean?.giftAmount
                            ?: 1))
                    // Both sides load the gift picture from extBean's giftUrl through toFullUrl. A
                    // missing extBean passes null to toFullUrl.
                    ImageLoader.applyGrayPlaceholder(
                        Glide.with(binding.messageLeftGiftImg.context)
                            .load(ImageUtils.toFullUrl(entity.extBean?.giftUrl))
                    ).into(binding.messageLeftGiftImg)
                } else {
                    richTextBuilder.attachTouchListener(binding.messageRightGiftBubbleRight)
                    ImageLoader.applyGrayPlaceholder(
                        Glide.with(binding.messageRightGiftImg.context)
                            .load(ImageUtils.toFullUrl(entity.extBean?.giftUrl))
                    ).into(binding.messageRightGiftImg)
                    // The sender's own row shows only the count, with no spaces: an amount of 3
                    // gives "×3", and a missing amount gives "×1".
                    binding.messageRightGiftTextNum.text = "×" + (entity.payloadBean?.giftAmount ?: 1)
                }

            }

            is MessageCallItemHolder -> {
                val binding = holder.binding as MessageItemCallBinding
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = null,
                    rightBubble = null
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    richTextBuilder.attachTouchListener(binding.llCallLeft)
                    // Call rows show the content text as given, with no emoji formatting.
                    binding.messageLeftText.text = entity.content

                    // An awardGroupType of 3 always gets the super-host icon with color f202028,
                    // whatever the status. Otherwise a status of 300 gives the reject_ok icon with
                    // f202028, and any other status, null included, gives the reject icon with
                    // color_fe4f3c. For example, status 200 with awardGroupType 1 takes the last
                    // case.
                    if (entity.payloadBean?.status == 300) {
                        if (entity.payloadBean?.awardGroupType ==3){
                            binding.messageLeftImg.setImageResource(R.drawable.ic_video_super_host_reject)
                            binding.messageLeftText.setTextColor(ColorUtils.getColor(R.color.f202028))
                        }else{
                            binding.messageLeftImg.setImageResource(R.drawable.ic_video_reject_ok)
                            binding.messageLeftText.setTextColor(ColorUtils.getColor(R.color.f202028))
                        }
                    } else {
                        if (entity.payloadBean?.awardGroupType ==3){
                            binding.messageLeftImg.setImageResource(R.drawable.ic_video_super_host_reject)
                            binding.messageLeftText.setTextColor(ColorUtils.getColor(R.color.f202028))
                        }else{
                            binding.messageLeftImg.setImageResource(R.drawable.ic_video_reject)
                            binding.messageLeftText.setTextColor(ColorUtils.getColor(R.color.color_fe4f3c))
                        }
                    }
                } else {
                    richTextBuilder.attachTouchListener(binding.llCallRight)
                    binding.messageRightText.text = entity.content
                    // The user's own call rows change only the icon, never the text color.
                    // awardGroupType 3 again wins over status, and otherwise status 300 picks
                    // me_iv_video while any other status picks me_iv_video_not.
                    if (entity.payloadBean?.status == 300) {
                        if (entity.payloadBean?.awardGroupType  == 3){
                            binding.messageRightImg.setImageResource(R.drawable.ic_video_super_host_reject)
                        }else{
                            binding.messageRightImg.setImageResource(R.drawable.me_iv_video)
                        }

                    } else {
                        if (entity.payloadBean?.awardGroupType == 3){
                            binding.messageRightImg.setImageResource(R.drawable.ic_video_super_host_reject)
                        }else{
                            binding.messageRightImg.setImageResource(R.drawable.me_iv_video_not)
                        }
                    }

                }
            }

            is MessageNoticeItemHolder -> {
                // Notice rows skip bindState and have no left or right side; only the background
                // and the text are set.
                val binding = holder.binding as MessageItemNoticeBinding
                // Only a background value of exactly 1 draws the notice shape. Any other value, or
                // a null payload, passes 0, which removes a background left over from a recycled
                // row.
                if (entity.payloadBean?.background == 1) {
                    binding.flBg.setBackgroundResource(R.drawable.shape_message_notice_bg)
                } else {
                    binding.flBg.setBackgroundResource(0)
                }
                // When a highlight list is present, RouterUtils receives the content, the
                // highlights and the payload's router map, or an empty map if there is none. With
                // no highlight, the plain content is shown.
                entity.payloadBean?.highlight?.let {
                    RouterUtils.setClickableHighlights(
                        binding.tvNotice,
                        entity.content,
                        it,
                        entity.payloadBean?.router ?: emptyMap()
                    )
                } ?: kotlin.run {
                    binding.tvNotice.text = entity.content
                }
            }

            is MessageNotHaveItemHolder -> {
                val binding = holder.binding as MessageNotHaveBinding
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = null,
                    rightBubble = null
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    richTextBuilder.attachTouchListener(binding.llNoHaveLeft )
                    // Both sides show text built by the holder instead of the message content.
                    // This is the row for any type that convertItemType maps to 100.
                    binding.messageTextLeftText.text = holder.buildUnsupportedText()
                    // 设置内容
                } else {
                    richTextBuilder.attachTouchListener(binding.llNoHaveRight)
                    binding.rightContent.text = holder.buildUnsupportedText()
                    // 设置内容

                }

            }

            is MessageSystemTextItemHolder -> {

                val binding = holder.binding as MessageItemSystemTextBinding
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = null,
                    rightBubble = null,
                    ivState =binding.ivState,
                    tvError =binding.tvError
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    richTextBuilder.attachTouchListener(binding.messageItemSystemLeftClContent )
                    val payload = entity.payloadBean
                    // A null or empty banner hides the banner view and uses one background
                    // drawable, while a banner switches to another. Both cases set both properties
                    // so a recycled row takes neither look from its previous message.
                    if (payload?.banner.isNullOrEmpty())  {
                        binding.ivBanner.visibility = View.GONE
                        binding.messageItemSystemLeftClContent.setBackgroundResource(R.drawable.left_top2_r12_back_ffffff)
                    } else {
                        binding.ivBanner.visibility= View.VISIBLE
                        binding.messageItemSystemLeftClContent.setBackgroundResource(R.drawable.left_round12_back_ffffff)
                        // Unlike the other images in this adapter, the banner value goes to the
                        // loader without passing through toFullUrl.
                        ImageLoader.loadWithGrayPlaceholder(Glide.with(binding.ivBanner), payload?.banner).into(binding.ivBanner)

                    }
                    // Same highlight rule as notice rows: clickable highlights routed through the
                    // payload's router map (empty if null), or plain content when the payload or
                    // its highlight is null.
                    payload?.highlight?.let {
                        RouterUtils.setClickableHighlights(
                            binding.tvLeftText,
                            entity.content,
                            it,
                            payload.router ?: emptyMap()
                        )
                    } ?: kotlin.run {
                        binding.tvLeftText.text = entity.content
                    }
                    // The footer is shown only when it is non-empty. An empty or null footer hides
                    // the view, so a recycled row does not keep an old footer.
                    if (entity.payloadBean?.footer.isNullOrEmpty())  {
                        binding.tvFooter.visibility = View.GONE
                    } else {
                        binding.tvFooter.visibility= View.VISIBLE
                        binding.tvFooter.text = entity.payloadBean?.footer

                    }
                } else {
                    // Rows the user sent show only plain content on the right. The banner,
                    // highlights and footer are read only for incoming rows.
                    richTextBuilder.attachTouchListener(binding.messageItemSystemRightContent)
                    binding.messageItemSystemRightContent.text = entity.content
                }
            }

            is MessageInviteItemHolder -> {
                val binding = holder.binding as MessageItemInviteBinding
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = null,
                    rightBubble = null,
                    ivState = binding.ivState
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    // Both left bubbles get the touch listener before liveType decides which one
                    // is visible.
                    richTextBuilder.attachTouchListener(binding.bubbleLeftLive )
                    richTextBuilder.attachTouchListener(binding.bubbleLeftParty )
                    entity.payloadBean?.let {

                        // liveType 4, 5 or 6 shows the party bubble with the anchor's
                        // circle-cropped avatar, frame and nickname. liveType 1, 2 or 3 shows the
                        // live bubble with a cover image. Any other value, or a null payloadBean,
                        // runs neither branch and leaves both bubbles' visibility as the layout or
                        // the previous bind left it.
                        val liveType = it.liveType
                        if (liveType == 4 || liveType==5 || liveType==6){
                            binding.bubbleLeftParty.visibility = View.VISIBLE
                            binding.bubbleLeftLive.visibility = View.GONE

                            ImageLoader.applyAvatarPlaceholder(
                                Glide.with(binding.coverImgParty).load(ImageUtils.toFullUrl(it.anchor?.avatar)).circleCrop()
                            ).into(binding.coverImgParty)
                            binding.avFvLeft.setFrameImage(FrameUtils.getFrameImage(it.anchor?.avatarFrame))
                            // A missing anchor or nickname shows an empty name rather than the
                            // text of the previous recycled row.
                            binding.nameTvParty.text = it.anchor?.nickname ?: ""
                            // This inner it is the highlight list, which shadows the payload. That
                            // is why the router map is read again through entity.payloadBean.
                            it.highlight?.let {
                                RouterUtils.setClickableHighlights(
                                    binding.messageTvParty,
                                    entity.content,
                                    it,
                                    entity.payloadBean?.router ?: emptyMap()
                                )
                            } ?: kotlin.run {
                                binding.messageTvParty.text = entity.content
                            }

                        }else  if (liveType==1 || liveType==2 || liveType==3) {
                            binding.bubbleLeftParty.visibility = View.GONE
                            binding.bubbleLeftLive.visibility = View.VISIBLE

                            // The cover is cropped by CenterCrop first, then gets rounded 8dp corners.
                            // Glide applies the transforms in the order they are listed.
                            Glide.with(binding.coverImgLive)
                                .load(ImageUtils.toFullUrl(it.cover))
                                .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPx(8)))
                                .into(binding.coverImgLive)
                            it.highlight?.let {
                                RouterUtils.setClickableHighlights(
                                    binding.messageTvLive,
                                    entity.content,
                                    it,
                                    entity.payloadBean?.router ?: emptyMap()
                                )
                            } ?: kotlin.run {
                                binding.messageTvLive.text = entity.content
                            }

                        }
                    }
                } else {
                    richTextBuilder.attachTouchListener(binding.bubbleRightLive )
                    richTextBuilder.attachTouchListener(binding.bubbleRightParty )
                    entity.payloadBean?.let {

                        // The user's own invitations repeat the incoming logic with the right-hand
                        // views, using the same liveType groups and the same fallthrough for other
                        // values.
                        val liveType = it.liveType
                        if (liveType == 4 || liveType==5 || liveType==6){
                            binding.bubbleRightParty.visibility = View.VISIBLE
                            binding.bubbleRightLive.visibility = View.GONE

                            ImageLoader.applyAvatarPlaceholder(
                                Glide.with(binding.coverImgRightParty).load(ImageUtils.toFullUrl(it.anchor?.avatar)).circleCrop()
                            ).into(binding.coverImgRightParty)
                            binding.avFvRight.setFrameImage(FrameUtils.getFrameImage(it.anchor?.avatarFrame))
                            binding.nameTvRightParty.text = it.anchor?.nickname ?: ""
                            it.highlight?.let {
                                RouterUtils.setClickableHighlights(
                                    binding.messageTvRightParty,
                                    entity.content,
                                    it,
                                    entity.payloadBean?.router ?: emptyMap()
                                )
                            } ?: kotlin.run {
                                binding.messageTvRightParty.text = entity.content
                            }

                        }else  if (liveType==1 || liveType==2 || liveType==3) {
                            binding.bubbleRightParty.visibility = View.GONE
                            binding.bubbleRightLive.visibility = View.VISIBLE


                            // Same center crop followed by 8dp rounded corners as the incoming
                            // live cover.
                            Glide.with(binding.coverImgRight)
                                .load(ImageUtils.toFullUrl(it.cover))
                                .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPx(8)))
                                .into(binding.coverImgRight)
                            it.highlight?.let {
                                RouterUtils.setClickableHighlights(
                                    binding.messageTvRight,
                                    entity.content,
                                    it,
                                    entity.payloadBean?.router ?: emptyMap()
                                )
                            } ?: kotlin.run {
                                binding.messageTvRight.text = entity.content
                            }

                        }
                    }
                }
            }


            is MessageTipsItemHolder -> {
                val binding = holder.binding as MessageItemTipsBinding
                holder.bindState(
                    msg = entity,
                    tvTime = binding.layoutTime.messageTextTime,
                    llLeft = binding.layoutLeft,
                    llRight = binding.layoutRight,
                    avLAvatar = binding.layoutLeftAvatar.avAvatar,
                    avRAvatar = binding.layoutRightAvatar.avAvatar,
                    avFvL = binding.layoutLeftAvatar.avFv,
                    avFvR = binding.layoutRightAvatar.avFv,
                    leftBubble = null,
                    rightBubble = null,
                    ivState = binding.ivState
                )
                val sender = entity.sender
                val id = UserSession.getUser().userId
                val richTextBuilder = holder.richTextBuilder
                if (id != sender) {
                    // The listener goes on both the tips bubble and the live-tips bubble, but only
                    // the tips bubbles have their visibility set below.
                    richTextBuilder.attachTouchListener(binding.bubbleLeftTips )
                    richTextBuilder.attachTouchListener(binding.bubbleLeftLiveTips )
                    entity.payloadBean?.let {


                        // Visibility, icon and text are set only when payloadBean is non-null.
                        // With a null payload the row keeps whatever these views held before.
                        binding.bubbleLeftTips.visibility = View.VISIBLE
                        binding.bubbleRightTips.visibility = View.GONE

                        // The icon is loaded from the payload's image through toFullUrl, with no
                        // placeholder, unlike most other loads here.
                        Glide.with(binding.root).load(ImageUtils.toFullUrl(it.image)).into(binding.ivLeftToolsIcon)
                        binding.tvLeftToolsContent.text = entity.content

                    }
                } else {
                    richTextBuilder.attachTouchListener(binding.bubbleRightTips )
                    richTextBuilder.attachTouchListener(binding.bubbleRightLiveTips )
                    entity.payloadBean?.let {


                        binding.bubbleLeftTips.visibility = View.GONE
                        binding.bubbleRightTips.visibility = View.VISIBLE

                        Glide.with(binding.root).load(ImageUtils.toFullUrl(it.image)).into(binding.ivRightToolsIcon)
                        binding.tvRightToolsContent.text = entity.content

                    }
                }
            }

            is MessageInviteMicrophoneItemHolder -> {
                // 邀请连麦
                val messageInviteMicrophone = item as MessageEntity

                // This row type is filled entirely by the holder's own bindContent. bindState is
                // not called from here.
                holder.bindContent(messageInviteMicrophone)
            }
        }
    }

    /**
     * Looks up the item at the position and maps it to a view-type number. A non-MessageEntity
     * item throws here, before any holder is created.
     */
    override fun getDefItemViewType(position: Int): Int {
        val msg = data[position] as MessageEntity
        return convertItemType(msg)
    }

    /**
     * Creates one holder per view-type number. Every holder gets this adapter and a fresh binding
     * inflated into parent without attaching it, because the RecyclerView attaches the row itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, type: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A val declared without a value compiles only because each branch assigns it once, and
        // the else branch throws instead.
        val holder:AbstractMessageItemHolder<*>
        // Every number convertItemType can return has a branch here. Any other number throws
        // IllegalArgumentException naming the type.
        when (type) {
            0 -> {
                val textBinding = MessageItemTextBinding.inflate(inflater, parent, false)
                holder = MessageTextItemHolder(this, textBinding)
            }

            1 -> {
                val messageItemGiftBinding = MessageItemGiftBinding.inflate(inflater, parent, false)
                holder = MessageGiftItemHolder(this, messageItemGiftBinding)
            }

            2 -> {
                val binding = MessageItemImageBinding.inflate(inflater, parent, false)
                holder = MessageImageItemHolder(this, binding)
            }
            3 -> {
                val binding = MessageItemCallBinding.inflate(inflater, parent, false)
                holder = MessageCallItemHolder(this, binding)
            }

            4 -> {
                val binding = MessageItemNoticeBinding.inflate(inflater, parent, false)
                holder = MessageNoticeItemHolder(this, binding)
            }

            // 100 is convertItemType's fallback for types with none of the known flag bits.
            100 -> {
                val binding = MessageNotHaveBinding.inflate(inflater, parent, false)
                holder = MessageNotHaveItemHolder(this, binding)
            }

            10 -> {
                val binding = MessageItemSystemTextBinding.inflate(inflater, parent, false)
                holder = MessageSystemTextItemHolder(this, binding)
            }

            11 -> {
                val binding = MessageItemInviteBinding.inflate(inflater, parent, false)
                holder = MessageInviteItemHolder(this, binding)
            }

            12 -> {
                val binding = MessageItemTipsBinding.inflate(inflater, parent, false)
                holder = MessageTipsItemHolder(this, binding)
            }


            13 -> {
                val binding = MessageItemInviteLiveMicrophoneBinding.inflate(inflater, parent, false)
                holder = MessageInviteMicrophoneItemHolder(this, binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $type")
        }
        // The concrete holder is returned as BaseViewHolder, so convert later has to find its
        // class with is-checks.
        return holder
    }

    companion object {
        /**
         * Flag checks run in a fixed order, and the first match wins, so a type with several bits
         * set gets the earliest. For example, type 10 (bits 2 and 8) is a gift and maps to 1, type
         * 6 (bits 2 and 4) is an image and maps to 2, and type 2 maps to 10 when the sender is 0
         * or -1 and to 0 for any other sender. A type with none of the bits, such as 1, maps to
         * 100.
         */
        private fun convertItemType(item: MessageEntity): Int {
            val type = item.type
            return when {
                isGift(type) -> 1
                isCall(type) -> 3
                isNotice(type) -> 4
                isImage(type) -> 2
                // Text from sender 0 or -1 is shown as a system message
                isText(type) -> if (item.sender == 0L || item.sender == -1L) 10 else 0
                isInvitation(type) -> 11
                isTips(type) -> 12
                isInviteLiveMicrophone(type) -> 13
                else -> 100
            }
        }

        /**
         * Each flag test masks one bit and compares it with that bit, so other bits set in type do
         * not affect the result. For example, 3 and 2 is 2, so type 3 counts as text.
         */
        private fun isText(type: Long): Boolean {
            return (type and 2L) == 2L
        }

        private fun isImage(type: Long): Boolean {
            return (type and 4L) == 4L
        }

        private fun isGift(type: Long): Boolean {
            return (type and 8L) == 8L
        }

        private fun isNotice(type: Long): Boolean {
            return (type and 0x400L) == 0x400L
        }

        private fun isCall(type: Long): Boolean {
            // The mask is a Long literal, so type, mask and comparison all stay 64-bit.
            return (type and 0x40000000L) == 0x40000000L
        }

        private fun isInvitation(type: Long): Boolean {
            return (type and 0x100000L) == 0x100000L
        }

        private fun isTips(type: Long): Boolean {
            return (type and 0x200000L) == 0x200000L
        }

        /**
         * Tests the 0x400000 bit; convertItemType checks it last, after every other flag.
         */
        private fun isInviteLiveMicrophone(type: Long): Boolean {
            return (type and 0x400000L) ==
                0x400000L
        }
    }
}
