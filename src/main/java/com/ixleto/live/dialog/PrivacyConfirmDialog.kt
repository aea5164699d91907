/*
 * Asks the user to accept the terms of service and the privacy policy. Both phrases inside the
 * prompt become PolicyLinkSpan links. The outcome is reported through callback when the popup
 * closes. The confirmed flag is the only link between the confirm click and that report.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogPrivacyConfirmBinding
import com.ixleto.live.translation.R.string
import ui.setOnSingleClick

class PrivacyConfirmDialog(
    context: Context,
    private val callback: (Boolean) -> Unit
) : CenterPopupView(context) {
    private lateinit var mBinding: DialogPrivacyConfirmBinding
    private var confirmed = false // 记录是否点击了同意按钮
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_confirm
    }

    override fun onCreate() {
        mBinding = DialogPrivacyConfirmBinding.bind(popupImplView)
        val text = context.getString(string.please_read_carefully_and_accept_our)
        val ssb = SpannableStringBuilder(text)
        val service = context.getString(string.terms_of_service)
        val privacy = context.getString(string.privacy_policy)

        // Each phrase is located by its first occurrence. If a translated prompt lacks a phrase,
        // that phrase simply gets no link.
        val serviceStart = text.indexOf(service)
        val privacyStart = text.indexOf(privacy)
        if (serviceStart != -1) {
            val end = serviceStart + service.length
            ssb.setSpan(serviceSpan, serviceStart, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (privacyStart != -1) {
            val end = privacyStart + privacy.length
            ssb.setSpan(privacySpan, privacyStart, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // 去掉点击时的背景高亮
        mBinding.tvPrivacy.highlightColor = ColorUtils.getColor(R.color.color_transparent)
        // 设置可点击
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacy.text = ssb
        mBinding.ivDelete.setOnSingleClick {
            dismiss()
        }
        mBinding.tvConfirm.setOnSingleClick {
            confirmed = true
            dismiss()
        }
    }

    /**
     * Running the callback here covers every way of closing. It receives true only after the
     * confirm button was pressed, and false otherwise.
     */
    override fun onDismiss() {
        super.onDismiss()
        callback(confirmed)
    }

    /**
     * Property initializers run at construction, before XPopup calls onCreate, so these spans
     * already exist when they are attached.
     */
    private val serviceSpan = PolicyLinkSpan(3)
    private val privacySpan = PolicyLinkSpan(2)

}
