/*
 * Shows an incoming match notice carried in the intent and lets the user agree or refuse. initData
 * fills the profile views from the parcelled NoticeMatchMessage, loops the answer animation, then
 * starts the view model's answer timeout. The screen finishes on refuse, on any answer-timeout
 * result, or through either callback that CallStartHelper receives after agreeing.
 */
package com.ixleto.live.ui.live.activity

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.ActivityNoticeMatchBinding
import com.ixleto.live.im.sfs.bean.pusher.NoticeMatchMessage
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import com.ixleto.live.widget.LanguageView
import ui.setOnSingleClick
import io.grpc.EmojiText

class NoticeMatchActivity : BaseVbActivity<CallVideoViewModel, ActivityNoticeMatchBinding>() {

    /**
     * The extra is read only on first access through the delegated message property. If the extra
     * is missing, message is null and only the animation and buttons are set up.
     */
    private val messageLazy = lazy {
        intent.getParcelableExtra<NoticeMatchMessage>("NoticeMatchMessage")
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .titleBar(mBinding.rlContent)
            .init()
        ViewUtils.fitStatusBar(mBinding.rlContent, null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val base = message?.user?.base
        if (base != null) {
            mBinding.nickName.text = base.nickname
            // Prefer the dedicated cover image, fall back to the avatar
            val cover = message?.user?.cover ?: base.avatar
            ImageLoader.loadWithGrayPlaceholder(
                Glide.with(this),
                cover
            ).centerCrop().into(mBinding.userHead)
            mBinding.country.setCountry(base.country)
            LanguageView.bindLanguageDefault(mBinding.language, base.language)
            mBinding.tvMessage.text = EmojiText.format(message?.content ?: "")
            // This is true only when actualPrice is exactly 0L. If user is null, the comparison is
            // null == 0L, which is false, so the free card stays hidden.
            val isFree =message?.user?.actualPrice == 0L
            if (isFree) {
                mBinding.pagFree.apply {
                    visibility = View.VISIBLE
                    setPath("assets://home_free_card.pag")
                    setRepeatCount(-1)
                    play()
                }
                mBinding.pagFree.visibility = View.VISIBLE
            } else {
                mBinding.pagFree.visibility = View.GONE
            }
        }
        mBinding.pagAnswer.apply {
            setPath("assets://call_answer.pag")
            setRepeatCount(-1)
            setScaleMode(3)
            play()
        }
        // Any value posted to this result closes the screen, the same way refuse does.
        mViewModel.answerTimeoutResult.observe(this) {
            finish()
        }
        mBinding.llRefuse.setOnSingleClick(500) {
            finish()
        }
        // The message is read again at tap time. When base is null, tapping does nothing and the
        // screen stays open until refuse or timeout.
        mBinding.llAgree.setOnSingleClick(500) {
            val base = message?.user?.base
            if (base != null) {
                CallStartHelper(this, this).invokeStartCall(
                    mViewModel,
                    base.userId,
                    base,
                    message?.matchId,
                    { finish() },
                    { finish() }
                )
            }
        }
        mViewModel.launchAnswerTimeout()
    }

    /**
     * lazy lets this be declared after initData, because the intent is not read until message is
     * first accessed.
     */
    private val message: NoticeMatchMessage? by messageLazy
}
