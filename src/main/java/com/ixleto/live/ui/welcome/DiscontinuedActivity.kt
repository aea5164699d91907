package com.ixleto.live.ui.welcome

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityDiscontinuedBinding
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.resp.back_resp.DiscontinuedExt

/**
 * Shown instead of the app when the server reports it discontinued (code 880000100): the stop
 * message with its highlighted parts, a countdown to the stop time in tv_time while it lies ahead,
 * and a button that leaves the app.
 */
class DiscontinuedActivity : BaseVbActivity<BaseViewModel, ActivityDiscontinuedBinding>() {

    private var countDownTimer: TypedCountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        val ext = intent.getParcelableExtra<DiscontinuedExt>("data")
        if (ext != null) {
            mBinding.tvMessage.text = highlight(ext.message, ext.highlights)
            val remaining = ext.startTime - System.currentTimeMillis()
            if (remaining > 0) {
                // Kind 6 writes the time left into tv_time as HH:mm:ss on every tick.
                countDownTimer = TypedCountDownTimer(this, remaining, 6).also { it.start() }
            }
        }
        mBinding.outApp.setOnClickListener {
            AppUtils.exitApp()
        }
    }

    /** Colours every occurrence of each highlight in the message. */
    private fun highlight(message: String, highlights: List<String>): CharSequence {
        val text = SpannableString(message)
        for (part in highlights) {
            if (part.isEmpty()) continue
            var start = message.indexOf(part)
            while (start >= 0) {
                text.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(R.color.fe1849)),
                    start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = message.indexOf(part, start + part.length)
            }
        }
        return text
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
