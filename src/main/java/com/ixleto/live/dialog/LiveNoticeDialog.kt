/*
 * Shows a full-width notice popup built from a SendLiveNoticeMessage. The title, detail and button
 * text come from the message, while the title colour and the choice between a static header image
 * and a looping PAG animation come from its JSON payload. Nothing is filled in when the payload is
 * null, and the confirm button only dismisses.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.DialogLiveNoticeBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.bean.live.payload.LiveNoticePayloadBean
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.loadWithGrayPlaceholder
import com.lxj.xpopup.util.XPopupUtils
import ui.setOnSingleClick

class LiveNoticeDialog(
    context: Context,
    private val sendLiveNoticeMessage: SendLiveNoticeMessage,
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogLiveNoticeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_notice
    }

    // 宽度占满屏幕
    override fun getMaxWidth(): Int {
        // Returns 0 until popupInfo is set; multiplying by 1f and converting back leaves the app
        // width unchanged.
        return popupInfo?.let {
            (XPopupUtils.getAppWidth(context) * 1f).toInt()
        } ?: 0
    }

    override fun onCreate() {
        mBinding = DialogLiveNoticeBinding.bind(popupImplView)
        // A null payload returns before any text or header is set, leaving the views as inflated.
        val payload = sendLiveNoticeMessage.payload ?: return
        val payloadBean = ErrorHandler2.fromJson(LiveNoticePayloadBean::class.java, payload)
        // titleColor must be a string Color.parseColor accepts, such as #RRGGBB, or this throws
        // IllegalArgumentException. A null bean or null colour keeps the layout colour.
        payloadBean?.titleColor?.let { mBinding.tvTitle.setTextColor(Color.parseColor(it)) }
        // Only titleImageType 1 loads titleImage through Glide. Any other value, or a payload that
        // failed to parse, treats titleImage as a file name inside the PAG directory.
        val useImage = payloadBean?.titleImageType == 1
        if (useImage) {
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.pagView.visibility = View.GONE
            val requestBuilder = Glide.with(context)
                .loadWithGrayPlaceholder(sendLiveNoticeMessage.titleImage)
            requestBuilder.into(mBinding.ivBack)
        } else {
            mBinding.ivBack.visibility = View.GONE
            mBinding.pagView.visibility = View.VISIBLE
            mBinding.pagView.run {
                setPath(FileUtils2.joinPath(FileUtils2.getPagDir(), sendLiveNoticeMessage.titleImage))
                setRepeatCount(-1)
                setScaleMode(3)
                play()
            }
        }
        // These texts come from the message itself, not from the parsed payload.
        mBinding.tvTitle.text = sendLiveNoticeMessage.title
        mBinding.tvDetail.text = sendLiveNoticeMessage.content
        mBinding.tvConfirm.text = sendLiveNoticeMessage.button
        mBinding.tvConfirm.setOnSingleClick(500) {
            dismiss()
        }
    }
}
