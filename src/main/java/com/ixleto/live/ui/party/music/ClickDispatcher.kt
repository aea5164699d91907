/*
 * Routes clicks from many unrelated screens and widgets through one View.OnClickListener. The
 * integer type given at construction picks a branch, and that branch casts target to the one class
 * it expects. A type and target pair is fixed for the listener's life. The cast is checked only
 * when a click arrives, so a mismatched pair fails then rather than at construction. Most branches
 * hand off to a member or callback of the target; the rest show a dialog or navigate.
 */
package com.ixleto.live.ui.party.music

import android.content.Context
import android.view.View
import account.UserSession
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.dialog.common.TipsDialog
import com.ixleto.live.translation.R
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.set.DmaActivity
import com.ixleto.live.ui.user.InfoUserActivity
import com.ixleto.live.ui.vip.activity.VipCenterActivity
import com.ixleto.live.ui.vip.fragment.VipCenterOwnMainFragment
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.widget.TabLayoutView
import com.ixleto.live.widget.call.VideoCallPromoComboButton
import com.ixleto.live.widget.room_banner.RoomBannerListView
import com.vanniktech.emoji.internal.EmojiImageView

/**
 * Any type outside 0 to 10 falls to the emoji branch, so a new action needs its own number added
 * to the when.
 */
class ClickDispatcher(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as MusicMainFragment).apply {
                    //点击输入框，获取焦点
                    if (!binding.editText.hasFocus()) {
                        // Focus is requested only when the field lacks it, while the soft keyboard
                        // is asked for on every click.
                        binding.editText.requestFocus()
                    }
                    KeyboardUtils.showSoftInput()
                }
            }

            1 -> {
                val proxy = target as GiftDialogProxy
                val countDownView = proxy.countDownView
                // Clicks do nothing while the countdown view is hidden. When it is visible, each
                // click restarts the countdown and resends the last party gift. With no last gift,
                // the view is hidden instead, which makes later clicks no-ops until something
                // shows it again.
                if (countDownView.visibility == View.VISIBLE) {
                    countDownView.startCountdown()
                    val lastGift = proxy.lastPartyGift
                    if (lastGift != null) {
                        proxy.sendGift(lastGift, null)
                        // A gift with a backpack id also takes one off that item's count in the
                        // gift dialog's backpack.
                        lastGift.backpackId?.let { id ->
                            proxy.giftDialog.addBackpackAmount(-1, id)
                        }
                    } else {
                        countDownView.visibility = View.INVISIBLE
                    }
                }
            }

            2 -> {
                (target as DmaActivity).saveConsent(true)
            }

            3 -> {
                val dispatcher = target as InfoUserActivity
                // The id comes from the logged-in session user, not from the profile shown in the
                // activity. With a null id, no navigation happens. The page value 11 and the id
                // are passed value first, key second.
                UserSession.getUser().userId?.let {
                    Router2.Companion.instance
                        .setPath("/user/UserSpaceActivity")
                        .putInt(11, "page")
                        .putLong(it, "userId")
                        .setContext(dispatcher)
                        .navigate(null)
                }
            }

            4 -> {
                (target as VipCenterActivity).finish()
            }

            5 -> {
                (target as VipCenterOwnMainFragment).onPositionChanged?.invoke(1)
            }

            6 -> {
                // Type 6 expects a plain no-argument function. Anything it throws is caught and
                // dropped, so the click simply ends.
                try {
                    (target as () -> Unit)()
                } catch (e: Throwable) {
                }
            }

            7 -> {
                (target as TabLayoutView).tabClick.onClick(view)
            }

            8 -> {
                (target as VideoCallPromoComboButton).apply {
                    // The promo callback runs before the collapse, and collapse is called only
                    // while the button is expanded.
                    promoClickListener?.invoke()
                    if (expanded) collapse()
                }
            }

            9 -> {
                (target as RoomBannerListView).onBannerMoreClickListener?.invoke()
            }

            10 -> {
                // Target must be a Context here. The body is three tip strings joined with
                // newlines under the login award title.
                TipsDialog.show(
                    target as Context,
                    StringUtils.getString(R.string.login_award),
                    StringUtils.getString(R.string.login_rewards_task_tips1) + "\n" + StringUtils.getString(
                        R.string.login_rewards_task_tips2
                    ) + "\n" + StringUtils.getString(R.string.login_rewards_task_tips3)
                )
            }

            else -> {
                // Every type not listed above is assumed to target an EmojiImageView; its
                // currentEmoji is asserted non-null.
                val emojiImageView = target as EmojiImageView
                emojiImageView.clickListener?.onEmojiClick(emojiImageView.currentEmoji!!)
            }
        }
    }
}
