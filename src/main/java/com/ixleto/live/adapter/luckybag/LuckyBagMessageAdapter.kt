/*
 * Renders a lucky-bag message list as three kinds of row: bag rows, prompt rows and chat rows.
 * getDefItemViewType maps each item's messageType to view type 0, 1 or 2. onCreateDefViewHolder
 * inflates the matching binding, and convert picks its branch from the holder's class. Bag rows
 * and chat rows go on the right when the sender is the signed-in user and on the left otherwise,
 * and the current user is read from UserSession on every bind. Taps on the two bag containers are
 * registered as child clicks, so click handling belongs to whoever listens on the adapter.
 */
package com.ixleto.live.adapter.luckybag

import account.UserSession
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.util.SessionTimeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterLuckyBagChatItemBinding
import com.ixleto.live.databinding.AdapterLuckyBagItemBagBinding
import com.ixleto.live.databinding.AdapterLuckyBagItemPromptBinding
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.DecorationCache
import frame.FrameUtils
import viewholder.LuckyBagBagViewHolder
import viewholder.LuckyBagChatViewHolder
import viewholder.LuckyBagPromptViewHolder

class LuckyBagMessageAdapter : BaseAdapter<LuckyBagMessageResp, BaseViewHolder>(0) {

    companion object {
        /**
         * Digit images indexed by bomb number, so index n shows digit n. A bombNum outside 0..9
         * makes getOrNull return null, and the callers then fall back to last(), the 9 image.
         */
        private val bombNumIcons = listOf(
            R.drawable.lucky_bomb_num_0,
            R.drawable.lucky_bomb_num_1,
            R.drawable.lucky_bomb_num_2,
            R.drawable.lucky_bomb_num_3,
            R.drawable.lucky_bomb_num_4,
            R.drawable.lucky_bomb_num_5,
            R.drawable.lucky_bomb_num_6,
            R.drawable.lucky_bomb_num_7,
            R.drawable.lucky_bomb_num_8,
            R.drawable.lucky_bomb_num_9,
        )

        /**
         * Gray versions of the digits, used only for bags with status 2. They use the same
         * indexing and the same fallback to the last entry.
         */
        private val grayBombNumIcons = listOf(
            R.drawable.lucky_bomb_num_0_gray,
            R.drawable.lucky_bomb_num_1_gray,
            R.drawable.lucky_bomb_num_2_gray,
            R.drawable.lucky_bomb_num_3_gray,
            R.drawable.lucky_bomb_num_4_gray,
            R.drawable.lucky_bomb_num_5_gray,
            R.drawable.lucky_bomb_num_6_gray,
            R.drawable.lucky_bomb_num_7_gray,
            R.drawable.lucky_bomb_num_8_gray,
            R.drawable.lucky_bomb_num_9_gray
        )

        /**
         * Type 0 is a bag, 1 is a prompt, and every other messageType, negatives included, becomes
         * chat. Because of this, onCreateDefViewHolder's else branch cannot be reached through
         * this mapping.
         */
        private fun convertItemType(item: LuckyBagMessageResp): Int =
            when (item.messageType) {
                0 -> 0
                1 -> 1
                else -> 2
            }
    }

    init {
        // These are the ids of the left and right bag containers, so a tap on either side of a bag
        // row is delivered as a child click.
        addChildClickViewIds(R.id.cl_left, R.id.cl_right)
    }

    /**
     * Holders are recycled, so each branch sets visibility on both sides every time. A bag row
     * first shown for another user must hide clLeft when it is rebound for the current user.
     */
    override fun convert(holder: BaseViewHolder, item: LuckyBagMessageResp) {
        when (holder) {
            is LuckyBagBagViewHolder -> {
                val userId = item.userId
                // The signed-in user's own bag is drawn only on the right, with the avatar and
                // frame taken from the session instead of from bagMessage.
                if (userId == UserSession.user.userId) {
                    holder.binding.apply {
                        clLeft.visibility = View.GONE
                        clRight.visibility = View.VISIBLE
                        layoutRightAvatar.avAvatar.loadAvatar(UserSession.userId, UserSession.user.avatar)
                        layoutRightAvatar.avFv.setFrameImage(FrameUtils.getFrameImage(UserSession.user.decoration?.avatarFrame))
                        // messageTime can return null, and the safe call then sets the text to
                        // null.
                        tvRightTime.text =
                            SessionTimeUtils.messageTime(item.createTime)?.convertDigits()
                        item.bagMessage?.also {
                            tvRightCoin.text = "${it.coins}"
                            // Status 2 selects the gray image set. Any other status uses the red
                            // set, and status 1 additionally dims the detail area to half alpha.
                            when (it.status) {
                                2 -> {
                                    ivRightIcon.setImageResource(R.drawable.lucky_bag_message_gray)
                                    ivRightLeft.setBackgroundResource(R.drawable.shape_lucky_bag_message_right_gray_bg)
                                    ivRightDiamond.setImageResource(R.drawable.ic_diamond1_gray)
                                    ivRightBomb.setImageResource(R.drawable.lucky_send_bag_bomb_coin_gray)
                                    // For example, bombNum 3 gives lucky_bomb_num_3_gray, while
                                    // bombNum 12 or -1 gives the gray 9 image through the last()
                                    // fallback.
                                    ivRightNum.setImageResource(
                                        grayBombNumIcons.getOrNull(it.bombNum)
                                            ?: grayBombNumIcons.last()
                                    )
                                    // A gray bag stays at full alpha, because dimming is used only
                                    // for status 1 in the red branch.
                                    consRightDetail.alpha = 1f
                                }

                                else -> {
                                    ivRightIcon.setImageResource(R.drawable.lucky_bag_message_red)
                                    ivRightLeft.setBackgroundResource(R.drawable.shape_lucky_bag_message_right_bg)
                                    ivRightDiamond.setImageResource(R.drawable.ic_diamond1)
                                    ivRightBomb.setImageResource(R.drawable.lucky_send_bag_bomb_coin)
                                    ivRightNum.setImageResource(
                                        bombNumIcons.getOrNull(it.bombNum) ?: bombNumIcons.last()
                                    )
                                    consRightDetail.alpha = when (it.status) {
                                        1 -> 0.5f
                                        else -> 1f
                                    }
                                }
                            }
                        }
                    }
                    // Returning here keeps the left-side binding below from overwriting the
                    // right-side row.
                    return
                }
                // A bag sent by another user goes on the left, and its identity comes from
                // bagMessage.userBasic.
                holder.binding.apply {
                    clLeft.visibility = View.VISIBLE
                    clRight.visibility = View.GONE
                    tvLeftTime.text = SessionTimeUtils.messageTime(item.createTime)?.convertDigits()
                    item.bagMessage?.also {
                        // No user id is passed, so the avatar is loaded from the URL in userBasic
                        // alone.
                        layoutLeftAvatar.avAvatar.loadAvatar(null, it.userBasic.avatar)
                        layoutLeftAvatar.avFv.setFrameImage(FrameUtils.getFrameImage(it.userBasic.avatarFrame))
                        tvLeftNickname.text = it.userBasic.nickname
                        tvLeftCoin.text = "${it.coins}"
                        when (it.status) {
                            2 -> {
                                ivLeftIcon.setImageResource(R.drawable.lucky_bag_message_gray)
                                ivLeftRight.setBackgroundResource(R.drawable.shape_lucky_bag_message_left_gray_bg)
                                ivLeftDiamond.setImageResource(R.drawable.ic_diamond1_gray)
                                ivLeftBomb.setImageResource(R.drawable.lucky_send_bag_bomb_coin_gray)
                                ivLeftNum.setImageResource(
                                    grayBombNumIcons.getOrNull(it.bombNum)
                                        ?: grayBombNumIcons.last()
                                )
                                ivLeftHook.setImageResource(R.drawable.lucky_bag_received_hook_gray)
                                consLeftDetail.alpha = 1f
                            }

                            else -> {
                                ivLeftIcon.setImageResource(R.drawable.lucky_bag_message_red)
                                ivLeftRight.setBackgroundResource(R.drawable.shape_lucky_bag_message_left_bg)
                                ivLeftDiamond.setImageResource(R.drawable.ic_diamond1)
                                ivLeftBomb.setImageResource(R.drawable.lucky_send_bag_bomb_coin)
                                ivLeftNum.setImageResource(
                                    bombNumIcons.getOrNull(it.bombNum) ?: bombNumIcons.last()
                                )
                                ivLeftHook.setImageResource(R.drawable.lucky_bag_received_hook)
                                // The left side also dims bags this user has already received. For
                                // example, status 0 with receiveStatus 1 gives 0.5, status 0 with
                                // receiveStatus 0 gives 1, and status 2 stays at 1 even when
                                // received.
                                consLeftDetail.alpha = when (it.status) {
                                    1 -> 0.5f
                                    else -> if (it.receiveStatus == 1) 0.5f else 1f
                                }
                            }
                        }
                        // The hook shows for receiveStatus 1 whatever the status is. Its image was
                        // set to gray or normal just above.
                        if (it.receiveStatus == 1) {
                            ivLeftHook.visibility = View.VISIBLE
                        } else {
                            ivLeftHook.visibility = View.GONE
                        }
                    }
                }
            }

            is LuckyBagPromptViewHolder -> {
                holder.binding.apply {
                    // When the current user owns the bag, the text names the receiver through
                    // lucky_bag_prompt_other. Otherwise it names the owner through
                    // lucky_bag_prompt_user.
                    item.promptMessage?.also {
                        // Nicknames longer than 10 characters are cut and end with "..."
                        tvPrompt.text =
                            if (it.ownerUserId == UserSession.user.userId) {
                                // For example, a 12-character name becomes its first 10 characters
                                // plus "...", 13 characters in all, while a name of exactly 10
                                // characters is kept whole.
                                val receiveNickname = it.receiveNickname
                                StringUtils.getString(
                                    TranslationR.string.lucky_bag_prompt_other,
                                    if (receiveNickname.length > 10) receiveNickname.substring(0, 10) + "..." else receiveNickname
                                )
                            } else {
                                val ownerNickname = it.ownerNickname
                                StringUtils.getString(
                                    TranslationR.string.lucky_bag_prompt_user,
                                    if (ownerNickname.length > 10) ownerNickname.substring(0, 10) + "..." else ownerNickname
                                )
                            }
                        // The bomb icon is shown only when bombStatus is 1, and it is explicitly
                        // hidden otherwise so a recycled row does not keep it.
                        ivBomb.visibility = if (it.bombStatus == 1) View.VISIBLE else View.GONE
                    }
                }
            }

            is LuckyBagChatViewHolder -> {
                // An item without chatMessage returns before anything in the binding is touched.
                val chatMessageVo = item.chatMessage ?: return
                holder.binding.apply {
                    // Both sides are hidden first and exactly one is shown again below, so a
                    // recycled row never shows both bubbles.
                    layoutRight.visibility = View.GONE
                    layoutLeft.visibility = View.GONE
                    // The left bubble is given its translate icon and divider lines on every bind,
                    // whichever side ends up visible.
                    bubbleLeft.apply {
                        translateIcon = ivMessageTranslate
                        topLine = messageTextLeftTranslateLine
                        bottomLine = messageTextLeftTranslateLineRight
                    }
                    // This branch compares against UserSession.userId, whereas the bag branch
                    // compares against UserSession.user.userId.
                    if (chatMessageVo.userBasic.userId == UserSession.userId) {
                        layoutRight.visibility = View.VISIBLE
                        bubbleRight.setBubble(
                            DecorationCache.parseChatBubble(chatMessageVo.userBasic.chatBubble)
                        )
                        rightContentText.text = chatMessageVo.content
                        // The avatar is bound through a function on the holder's companion,
                        // reached by class name, using the message's userBasic.
                        LuckyBagChatViewHolder.bindAvatar(layoutRightAvatar, chatMessageVo)
                    } else {
                        layoutLeft.visibility = View.VISIBLE
                        bubbleLeft.setBubble(
                            DecorationCache.parseChatBubble(chatMessageVo.userBasic.chatBubble)
                        )
                        messageTextLeftText.text = chatMessageVo.content
                        LuckyBagChatViewHolder.bindAvatar(layoutLeftAvatar, chatMessageVo)
                        // The translation group is hidden when the translation is null or empty,
                        // or when it equals the original text. For example, content "hi" with
                        // translation "hi" stays hidden. The right side never shows a translation.
                        val isTranslateEmpty = chatMessageVo.translationContent.isNullOrEmpty()
                        val isSameMessage = chatMessageVo.content == chatMessageVo.translationContent
                        val isHide = isTranslateEmpty || isSameMessage
                        if (isHide) {
                            groupMessageTranslate.visibility = View.GONE
                        } else {
                            groupMessageTranslate.visibility = View.VISIBLE
                            messageTextLeftTextTranslate.text = chatMessageVo.translationContent
                        }
                    }
                }
            }
        }
    }

    /**
     * The view type is taken from the item at this position in data, so it changes whenever that
     * item's messageType does.
     */
    override fun getDefItemViewType(position: Int): Int = convertItemType(item = data[position])

    /**
     * Each binding is inflated with attachToRoot false because RecyclerView attaches the view
     * itself. Type 0 gets a bag holder, 1 a prompt holder and 2 a chat holder, and any other value
     * throws.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> LuckyBagBagViewHolder(
                AdapterLuckyBagItemBagBinding.inflate(layoutInflater, parent, false)
            )

            1 -> LuckyBagPromptViewHolder(
                AdapterLuckyBagItemPromptBinding.inflate(layoutInflater, parent, false)
            )

            2 -> LuckyBagChatViewHolder(
                AdapterLuckyBagChatItemBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

}
