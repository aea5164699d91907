/*
 * Routes a tap on an interaction emoji inside InteractionEmojiPopup. An item that passes the
 * availability check goes straight to the popup's onEmojiSelected callback. A locked item with
 * type 1 opens a wealth-level warning dialog, and one with type 2 opens VipEmojiDialog. Whatever
 * branch runs, the popup is closed at the end of the tap.
 */
package com.ixleto.live.popup.party

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.dialog.VipEmojiDialog
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.resp.back_resp.LiveEmojiVo
import com.ixleto.live.translation.R as TR
import com.ixleto.live.ui.party.fragment.emoji.EmojiCallback
import com.ixleto.live.ui.party.fragment.emoji.InteractionEmojiFragment
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LevelUtils
import account.UserSession

class InteractionEmojiClickListener(
    private val popup: InteractionEmojiPopup,
    private val fragment: InteractionEmojiFragment
) : EmojiCallback {
    override fun onItemClick(item: LiveEmojiVo) {
        // A locked item never reaches onEmojiSelected; item.type then decides which explanation
        // dialog, if any, is shown.
        if (CommonUtils2.isLongEqualToOne(item.available)) {
            popup.onEmojiSelected?.invoke(item)
        } else when (item.type) {
            1 -> {
                val richLevels = LevelUtils.richLevels
                val currentRichs = LevelUtils.getWealthBadgeForValue(
                    UserSession.get().account?.richs ?: 0L
                ).first
                // A null or negative badge level is shown as 0, so -1 becomes 0 and 5 stays 5.
                val currentLevel = if ((currentRichs ?: 0) < 0) 0 else (currentRichs ?: 0)
                val text = StringUtils.getString(TR.string.rich_user_emoji, item.objectId, currentLevel)
                fragment.context?.let {
                    ConfirmCanalDetail2Dialog.show(
                        it,
                        StringUtils.getString(TR.string.warning),
                        text,
                        StringUtils.getString(TR.string.recharge),
                        StringUtils.getString(TR.string.ok),
                        null,
                        RichEmojiConfirmCallback
                    )
                }
                // The dialog is shown on the fragment's context, so onDismissed can run while that
                // dialog stays up.
                popup.onDismissed?.invoke()
            }

            2 -> {
                // A null objectId skips the VIP dialog, and the tap then only closes the popup.
                val id = item.objectId?.toInt()
                if (id != null) {
                    fragment.context?.let {
                        VipEmojiDialog.show(
                            it,
                            id,
                            VipEmojiSelectedCallback(id, popup, fragment)
                        )
                    }
                }
            }

            else -> {
            }
        }
        // This runs after every branch, including the available and unknown-type cases.
        popup.dismissDialog(true)
    }
}
