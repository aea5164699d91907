/*
 * Shows a bottom sheet where the user enters feedback text and an email address. On a commit click
 * both inputs are trimmed and checked in order: feedback empty, email empty, then email format.
 * Each failed check shows its own toast and stops. Only when all three pass is a FeedbackBean sent
 * through the caller's viewModel.requestLoading, with a toast on success.
 */
package com.ixleto.live.popup

import android.content.Context
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupFeedBackBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.FeedbackBean
import ui.setOnSingleClick
import toast.ToastUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

@Suppress("DEPRECATION")
class FeedBackPopup(context: Context, val viewModel: BaseViewModel) : BottomPopupView(context) {
    lateinit var mBinding: PopupFeedBackBinding

    override fun getImplLayoutId(): Int = R.layout.popup_feed_back

    override fun onCreate() {
        mBinding = PopupFeedBackBinding.bind(popupImplView)
        mBinding.etFeedback.addTextChangedListener(InputTextWatcher(this, 5))
        setOnSingleClick(mBinding.tvCommitFeedback, 500) {
            val feedBack = mBinding.etFeedback.text.toString().trim()
            val email = mBinding.etEmail.text.toString().trim()
            if (feedBack.isEmpty()) {
                ToastUtils.show(com.ixleto.live.translation.R.string.please_input_feedback)
                return@setOnSingleClick
            }
            if (email.isEmpty()) {
                ToastUtils.show(com.ixleto.live.translation.R.string.please_input_email)
                return@setOnSingleClick
            }
            // 2. 正则匹配（关键步骤）
            val emailPattern =
                "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
            val pattern: Pattern = Pattern.compile(emailPattern)
            val matcher: Matcher = pattern.matcher(email)
            // 3. 判断匹配结果
            if (!matcher.matches()) {
                ToastUtils.show(com.ixleto.live.translation.R.string.please_input_correct_email)
                return@setOnSingleClick
            }
            viewModel.requestLoading(requestBlock = {
                val bean = FeedbackBean(feedBack, email = email)
                NetworkServices.getUserService2().submitFeedback(bean)
            }, onSuccess = {
                ToastUtils.showText(context.getString(com.ixleto.live.translation.R.string.feedback_success))
            }, onError = {
            })
            // The sheet closes as soon as the request is launched, without waiting for its result.
            this.dismiss()
        }
        val navigationBarHeight = ViewUtils.getNavigationBarHeight(context)
        // The cast requires llView to sit inside a LinearLayout; its bottom margin is set to the
        // navigation bar height so the bar does not cover the content.
        val parent = mBinding.llView.layoutParams as LinearLayout.LayoutParams
        parent.bottomMargin = navigationBarHeight
        mBinding.llView.layoutParams = parent
    }
}
