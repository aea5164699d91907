/*
 * Collects feedback text, an email address and optional photos, checks them, then sends them. The
 * email field is pre-filled from the "FEEDBACK_EMAIL" key in the "app" MMKV store. If photos were
 * chosen, each one goes to ImageUtils2.uploadToS3 with an ImageUploadCallback. Otherwise
 * viewModel.feedback is called directly. The feedbackState observer closes the loading dialog and
 * finishes the screen whether the result is success or failure. Only on success does it save the
 * trimmed email for next time and show a toast.
 */
package com.ixleto.live.ui.set

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixleto.live.adapter.login.AppealAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityFeedbackSuggestionBinding
import com.ixleto.live.resp.go_resp.FeedbackBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.login.ImageUploadCallback
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.SetViewModel
import com.tencent.mmkv.MMKV
import toast.ToastUtils
import ui.onSingleClick
import java.util.regex.Pattern

class FeedbackSuggestionActivity : BaseVbActivity<SetViewModel, ActivityFeedbackSuggestionBinding>() {

    val adapter: AppealAdapter by lazy {
        AppealAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        val email = MMKV.mmkvWithID("app").decodeString("FEEDBACK_EMAIL", "")
        if (email != null) mBinding.etEmail.setText(email)
        // The adapter starts with one empty-string entry. The commit handler removes this entry
        // before deciding whether there are photos.
        adapter.addData("")
        mBinding.rvFeedbackPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvFeedbackPhoto.adapter = adapter
        mBinding.rvFeedbackPhoto.itemAnimator = null
        viewModel.feedbackState.observe(this) {
            hideLoadingNow()
            it.parseState({
                val emailInput = mBinding.etEmail.text.toString().trim()
                MMKV.mmkvWithID("app").encode("FEEDBACK_EMAIL", emailInput)
                ToastUtils.show(getString(R.string.feedback_success))
                finish()
            }, {
                finish()
            })
        }

        mBinding.etFeedback.addTextChangedListener(FeedbackTextWatcher(this, 0))
        mBinding.etEmail.addTextChangedListener(FeedbackTextWatcher(this, 1))
        mBinding.ivClear.onSingleClick(500) {
            mBinding.etEmail.setText("")
        }
        mBinding.tvCommitFeedback.onSingleClick(500) {
            val feedback = mBinding.etFeedback.text.toString().trim()
            val email = mBinding.etEmail.text.toString().trim()
            val list: ArrayList<String> = arrayListOf()
            // The checks run in order, and the first one that fails shows its toast and stops the
            // commit. The order is: empty feedback, then empty email, then email format.
            when {
                feedback.isEmpty() -> {
                    ToastUtils.show(getString(R.string.please_input_feedback))
                    return@onSingleClick
                }

                email.isEmpty() -> {
                    ToastUtils.show(getString(R.string.please_input_email))
                    return@onSingleClick
                }

                !Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                    .matcher(email).matches() -> {
                    ToastUtils.show(getString(R.string.please_input_correct_email))
                    return@onSingleClick
                }

            }
            // If only the empty entry was present, data becomes empty here and the request is sent
            // without uploads.
            adapter.remove("")
            // The dialog cannot be cancelled, so a second commit can't start while one is running.
            // Only the feedbackState observer closes it.
            showLoading(cancelable = false)
            if (adapter.data.isNotEmpty()) {
                adapter.data.forEach {
                    // Every upload gets the same list instance and the same feedback and email.
                    // This branch does not call viewModel.feedback itself.
                    ImageUtils2.uploadToS3(it, 4, 256, ImageUploadCallback(list, this, feedback, email, 1))
                }
            } else {
                // The null second argument means the request carries no photos.
                viewModel.feedback(FeedbackBean(feedback, null, email))
            }
        }
    }
}
