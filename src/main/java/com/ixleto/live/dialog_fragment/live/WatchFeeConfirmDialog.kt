package com.ixleto.live.dialog_fragment.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogWatchFeeConfirmBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.resp.bean.live.LiveUser
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2
import frame.FrameUtils
import ui.dpToPx
import ui.onSingleClick
import java.text.NumberFormat
import java.util.Locale

/**
 * Centered popup asking the viewer to pay a watch fee. Set liveUser, payAmount and balance before
 * it is shown, because n() reads them once while building the view.
 */
class WatchFeeConfirmDialog(context: Context) : CenterPopupView(context) {
    lateinit var mBinding: DialogWatchFeeConfirmBinding
    var liveUser: LiveUser? = null
    var payAmount: Long = 0
    var balance: Long = 0

    var onPayClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    var onFollowClick: ((isFollow: Boolean) -> Unit)? = null
    var onBalanceClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_fee_confirm
    }

    override fun onCreate() {
        mBinding = DialogWatchFeeConfirmBinding.bind(popupImplView)
        mBinding.ivFollower.onSingleClick(500) {
            liveUser?.let {
                // Passes the current follow state, not the new one, so the caller decides whether
                // to follow or unfollow.
                onFollowClick?.invoke(it.followed)
            }
        }
        mBinding.btnPay.onSingleClick(500) {
            onPayClick?.invoke()
        }
        mBinding.btnCancel.onSingleClick(500) {
            onCancelClick?.invoke()
            // Cancel runs the callback and then b(). Pay does not call b(), so closing after
            // payment is left to the caller.
            dismiss()
        }
        mBinding.tvUserBalance.onSingleClick(500) {
            onBalanceClick?.invoke()
        }
        liveUser?.let { user ->
            if (user.followed) {
                // INVISIBLE rather than GONE keeps the button's space, so the avatar and nickname
                // do not shift once followed.
                mBinding.ivFollower.visibility = INVISIBLE
            }else{
                mBinding.ivFollower.visibility = VISIBLE
            }
            mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(user.userBasic?.avatarFrame))
            Glide.with(context).load(ImageUtils2.toFullUrl(user.avatarUrl)).circleCrop().into(mBinding.ivAvatar)
            mBinding.tvNickname.text = user.nickname
            val userBasic = user.userBasic
            mBinding.tvNickname.setNicknameColor(R.color.color_2e2e2e, userBasic?.nicknameColor)
            mBinding.vUserLabel.updateUser(2603, user.userBasic)
        }

        mBinding.tvUserBalance.text = context.getString(
            string.watch_fee_user_balance_format,
            NumberFormat.getNumberInstance(Locale.US).format(
                balance
            )
        )

        mBinding.btnPay.text = context.getString(
            string.watch_fee_pay_button_format,
            NumberFormat.getNumberInstance(Locale.US).format(payAmount)
        )
        // Entering by scrolling labels the dismiss button "next" instead of "cancel"; the click
        // behaviour stays the same.
        mBinding.btnCancel.text = if (LiveRoomState.enterSource == LiveRoomEnterSource.SCROLL){
            StringUtils.getString(string.next)
        }else{
            StringUtils.getString(string.cancel)
        }
        val formattedAmount =
            NumberFormat.getNumberInstance(Locale.US).format(
                payAmount
            )
        // Replaces the plain pay text set above with a version carrying the diamond icon after the
        // amount.
        setPayButtonTextWithIcon(formattedAmount)
    }

    /**
     * Helper method to set the pay button text with an icon.
     * It finds the amount text within a formatted string and places the icon right after it.
     *
     * @param formattedAmount The string version of the amount (e.g., "1,500").
     */
    private fun setPayButtonTextWithIcon(formattedAmount: String) {
        // 1. Get the full string from the format
        val fullText = context.getString(string.watch_fee_pay_button_format, formattedAmount)

        // 2. Find the index of the formatted amount within the full text
        val amountStartIndex = fullText.indexOf(formattedAmount)
        // If the formatted amount cannot be found in the localized template, the button gets plain
        // text with no icon.
        if (amountStartIndex == -1) {
            // If the amount isn't found for some reason, just set the text normally
            mBinding.btnPay.text = fullText
            return
        }

        // 3. Create the insertion point for the icon
        val insertionIndex = amountStartIndex + formattedAmount.length
        val spannable = SpannableStringBuilder(fullText)

        // 4. Prepare the icon drawable
        val imageResId = R.drawable.recharge_act_diamond
        val drawable: Drawable? = context.getDrawable(imageResId)

        // Set the desired size
        drawable?.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())

        // When the drawable cannot be loaded, the spannable is still set, just without an icon.
        if (drawable != null) {
            // 5. Insert the icon span
            val imageSpan = DrawableImageSpan(drawable)
            // A space is inserted so the image span covers exactly one character. For example,
            // with "Pay 1,500" the amount ends at index 9, so the icon sits at 9 and the remaining
            // text moves right by one.
            spannable.insert(insertionIndex, " ") // Placeholder character replaced by the icon
            spannable.setSpan(
                imageSpan,
                insertionIndex,
                insertionIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 6. Set the final text on the pay button
        mBinding.btnPay.text = spannable
    }
}
