/*
 * Collects an appeal text, a contact email and optional photos, checks them, then submits the
 * appeal for the user id passed in the intent. Without photos the view model is called at once.
 * With photos each one is uploaded through ImageUtils2 with its own ImageUploadCallback, and all
 * the callbacks share one URL list. The appealResult observer hides the loading dialog. On success
 * it stores the email under APPEAL_EMAIL in the app MMKV store and closes the page, and initView
 * reads that key back to prefill the field next time.
 */
package com.ixleto.live.ui.login

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.login.AppealAdapter
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityAccountAppealBinding
import com.ixleto.live.dialog.common.ChangeWatcher
import com.ixleto.live.resp.go_resp.AppealBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.AccountAppealViewModel
import com.tencent.mmkv.MMKV

import java.util.regex.Pattern

import toast.ToastUtils
import ui.click

/**
 *   desc   : 申诉账号页面
 */
class AccountAppealActivity : BaseVbActivity<AccountAppealViewModel, ActivityAccountAppealBinding>() {

    lateinit var mAdapter: AppealAdapter

    /**
     * Read on first use, and a missing user_id extra gives 0.
     */
    val userId by lazy {
        intent.getLongExtra("user_id", 0L)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val appealEmail =
            MMKV.mmkvWithID("app").decodeString("APPEAL_EMAIL", "")
        appealEmail?.let {
            mBinding.etEmail.setText(it)
        }
        mBinding.etAppeal.addTextChangedListener(ChangeWatcher(this, 2))
        mBinding.rvAppealPhoto.layoutManager = GridLayoutManager(this, 3)
        mAdapter = AppealAdapter()
        // The adapter starts with one empty-string entry, which submit removes before uploading
        // the remaining entries.
        mAdapter.addData("")
        mBinding.rvAppealPhoto.adapter = mAdapter
        mBinding.rvAppealPhoto.itemAnimator = null
        viewModel.appealResult.observe(this) { resultState ->
            hideLoadingNow()
            // On failure the loading dialog is already hidden and the page stays open for another
            // try.
            parseState(resultState, {
                MMKV.mmkvWithID("app")
                    .encode("APPEAL_EMAIL", mBinding.etEmail.text.toString().trim())
                ToastUtils.show(StringUtils.getString(R.string.submit_appeal_successfully))
                finish()
            }, {
                //失败时不做处理
            })
        }
        mBinding.etEmail.addTextChangedListener(InputTextWatcher(this, 10))
        mBinding.ivClear.click(500) {
            mBinding.etEmail.setText("")
        }
        //提交申诉
        mBinding.tvCommitAppeal.click(500) {
            val etAppealStr = mBinding.etAppeal.text.toString().trim()
            val email = mBinding.etEmail.text.toString().trim()
            // Checks run in order and only the first failing one shows a toast: appeal text, then
            // an empty email, then the email format.
            when {
                etAppealStr.isEmpty() -> {
                    ToastUtils.show(getString(R.string.please_state_complaint))
                }

                email.isEmpty() -> {
                    ToastUtils.show(getString(R.string.please_input_email))
                }

                !Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                    .matcher(email).matches() -> {
                    ToastUtils.show(getString(R.string.please_input_correct_email))
                }

                else -> {
                    //去除最后一个添加图片
                    mAdapter.remove("")
                    // One list shared by every upload callback of this submit.
                    val screenshotFacePhotoUrl = ArrayList<String>()
                    // The dialog can't be cancelled, so it stays up until the appealResult
                    // observer hides it.
                    showLoading(cancelable = false)
                    if (mAdapter.data.isNotEmpty()) {
                        //申诉所有图片
                        mAdapter.data.forEachIndexed { _, s ->
                            ImageUtils2.uploadToS3(
                                s,
                                5,
                                256,
                                ImageUploadCallback(
                                    screenshotFacePhotoUrl,
                                    this@AccountAppealActivity,
                                    etAppealStr,
                                    email,
                                    0
                                )
                            )
                        }
                    } else {
                        // A null device id is sent as an empty string.
                        viewModel.appeal(
                            AppealBean(
                                userId = userId,
                                uniqueId = AppConfig.deviceId ?: "",
                                content = etAppealStr,
                                email = email,
                            )
                        )
                    }
                }
            }

        }
    }
}
