/*
 * A server-sent PopupWindowMessage is shown as a centered popup, and each optional part that is
 * null is hidden. onCreate parses the message payload into highlight and route data, and dismisses
 * at once if parsing yields null. The parsed payload makes phrases in the content text clickable
 * and decides where the confirm and cancel buttons navigate. An optional expiry launches a
 * coroutine on a shared main scope that dismisses after the delay. countdownJob is the state
 * shared with onDismiss, which cancels it.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.DialogNormalNoticeBinding
import com.ixleto.live.im.sfs.bean.live.payload.NoticeRouterPayloadBean
import com.ixleto.live.im.sfs.bean.pusher.PopupWindowMessage
import com.ixleto.live.utils.image.loadWithGrayPlaceholder
import com.ixleto.live.utils.route.RouterUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.dpToPxInt

class NormalNoticeDialog(
    context: Context,
    private val message: PopupWindowMessage
) : CenterPopupView(context) {

    /**
     * Holds the running expiry coroutine. The coroutine clears it when it finishes or is
     * cancelled.
     */
    private var countdownJob: Job? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_normal_notice

    override fun onCreate() {
        // If parsing returns null, onCreate returns here with nothing bound or shown.
        val noticePayload =
            ErrorHandler2.fromJson(NoticeRouterPayloadBean::class.java, message.payload)
                ?: return dismiss()
        val binding = DialogNormalNoticeBinding.bind(popupImplView)

        if (message.banner != null) {
            binding.ivBanner.visibility = View.VISIBLE
            Glide.with(binding.ivBanner)
                .loadWithGrayPlaceholder(message.banner)
                .into(binding.ivBanner)
        } else {
            binding.ivBanner.visibility = View.GONE
        }

        if (message.title != null) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = message.title
        } else {
            binding.tvTitle.visibility = View.GONE
            // With no title, the content gets 40 dp top and bottom margins to take up the freed
            // space.
            binding.tvContent.setMarginsWithDefaults(top = dpToPxInt(40), bottom = dpToPxInt(40))
        }

        // Missing highlight or router data falls back to empty collections, so the text is set
        // without clickable parts.
        RouterUtils.setClickableHighlights(
            binding.tvContent,
            message.content,
            noticePayload.highlight ?: emptyList(),
            noticePayload.router ?: emptyMap(),
        )

        if (message.confirm != null) {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvConfirm.text = message.confirm
        } else {
            binding.tvConfirm.visibility = View.GONE
        }
        // Confirm opens the payload's "confirm" route, if any, and always closes the popup.
        binding.tvConfirm.setOnClickListener {
            noticePayload.router?.get("confirm")?.also {
                RouterUtils.navigate(context, it)
            }
            dismiss()
        }

        if (message.cancel != null) {
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvCancel.text = message.cancel
        } else {
            binding.tvCancel.visibility = View.GONE
        }
        // Cancel opens the "cancel" route and leaves the popup open; without one it closes it.
        binding.tvCancel.setOnClickListener {
            noticePayload.router?.get("cancel")?.also {
                RouterUtils.navigate(context, it)
            } ?: dismiss()
        }

        // Only the icon's visibility depends on message.close; its click listener is always
        // attached.
        if (message.close) {
            binding.icClose.visibility = View.VISIBLE
        } else {
            binding.icClose.visibility = View.GONE
        }
        binding.icClose.setOnClickListener {
            dismiss()
        }

        // With no expiry, no coroutine is started and the popup stays until closed.
        val expireDuration = message.expiredDuration

        if (expireDuration != null) {
            countdownJob = CoroutineScopeManager.mainScope2.launch {
                try {
                    delay(expireDuration)
                    dismiss()
                } finally {
                    // Clears the field only if it still refers to this coroutine, so a job stored
                    // later is not wiped. It runs whether the delay completed or was cancelled.
                    if (countdownJob == coroutineContext[Job]) {
                        countdownJob = null
                    }
                }
            }
        }
    }

    override fun onDismiss() {
        // Cancelling makes the coroutine's finally block run, which nulls the field.
        countdownJob?.cancel()
        super.onDismiss()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
