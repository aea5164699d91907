/*
 * Shows a centered popup for editing a welcome message. The field is filled with the given text or
 * the default tip. A text watcher and setTextCount keep a character counter in step with the
 * field. Save sends the trimmed text through onSend.
 */
package com.ixleto.live.popup.party

import android.content.Context
import android.text.Editable
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupWelcomeMessageBinding
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.translation.R as TR
import toast.ToastUtils
import ui.setOnSingleClick

class WelcomeMessagePopup(
    context: Context,
    private val welcomeText: String?,
    private val onSend: (String) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_welcome_message

    lateinit var mBinding: PopupWelcomeMessageBinding
    /**
     * The watcher is built with this popup, and it is attached in onCreate before the initial
     * setText, so the prefilled text also reaches it.
     */
    val textWatcher: InputTextWatcher = InputTextWatcher(this, 9)
    override fun onCreate() {
        mBinding = PopupWelcomeMessageBinding.bind(popupImplView)

        mBinding.edit.addTextChangedListener(textWatcher)

        // When welcomeText is null, the localized welcome_tips string is used as the starting
        // text.
        mBinding.edit.setText(
            Editable.Factory.getInstance()
                .newEditable(welcomeText ?: StringUtils.getString(TR.string.welcome_tips))
        )

        // The counter starts at the prefilled length, and the cursor is placed after the last
        // character.
        val length = mBinding.edit.text?.length ?: 0
        setTextCount(length)
        mBinding.edit.setSelection(length)

        mBinding.save.setOnSingleClick(500) {
            // Text made only of whitespace trims to empty and is refused with a toast.
            val text = mBinding.edit.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                ToastUtils.showShort(TR.string.welcome_message_empty_tips)
                return@setOnSingleClick
            }
            dismiss()
            onSend.invoke(text)
        }
    }

    /**
     * This writes into mBinding, so a call before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun setTextCount(count: Int) {
        mBinding.tipCount.text = String.format(StringUtils.getString(TR.string.welcome_tips_count), count)
    }
}
