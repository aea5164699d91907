/*
 * A centered popup for editing a short text of at most 45 characters, which hands the trimmed
 * result to a listener. onCreate binds the layout and fills the field with the given detail or a
 * default tip. It then installs the input filters and the Enter and IME listeners. A TextWatcher
 * keeps the "n/45" counter and the confirm button's look in step with the text. Confirm rejects
 * blank input with a toast and leaves the dialog open; otherwise it calls the listener and
 * dismisses. updateConfirmButton reads binding, so it works only after onCreate has bound it.
 */
package com.ixleto.live.dialog.common

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Layout
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.drawable
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogCommonEditDetailBinding
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.route.RouterUtils
import ui.ViewUtils
import toast.ToastUtils
import listener.EditConfirmListener
import java.util.Locale

class CommonEditDialog(
    context: Context,
    private val title: String?,
    private val detail: String?,
    private val confirmText: String? = null,
    private val onConfirmListener: EditConfirmListener? = null
) : CenterPopupView(context) {


    private val lengthFilter = NewlineFilter(0)

    lateinit var binding: DialogCommonEditDetailBinding
    private val highlight: List<RouterHighlight>? = null

    var confirmed = false

    override fun getImplLayoutId(): Int = layout.dialog_common_edit_detail

    override fun onCreate() {
        binding = DialogCommonEditDetailBinding.bind(popupImplView)

        binding.tvTitle.text = title

        var realDetail = detail
        if (highlight != null && detail != null) {
            RouterUtils.setColoredHighlights(binding.edtContent, detail, highlight)
            // The cursor move is posted to the view's queue so it runs after the text is in place,
            // leaving the caret after the last character.
            binding.edtContent.post { binding.edtContent.setSelection(binding.edtContent.length()) }
        } else {
            // An empty detail counts as missing here, so the default tip is shown instead; the
            // elvis guards against getString returning null.
            if (realDetail.isNullOrEmpty()) {
                realDetail = com.blankj.utilcode.util.StringUtils.getString(string.task_help_default_tip) ?: ""
            }
            binding.edtContent.setText(realDetail)
            // The cursor is moved only when there is text to move past.
            if (!realDetail.isNullOrEmpty()) {
                binding.edtContent.post { binding.edtContent.setSelection(binding.edtContent.length()) }
            }
        }

        // 设置45字符限制
        binding.edtContent.filters = arrayOf(InputFilter.LengthFilter(45))
        // The OR keeps the flags already set on the field and adds multi-line.
        binding.edtContent.inputType = binding.edtContent.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.edtContent.imeOptions = EditorInfo.IME_ACTION_DONE

        // 设置EditText过滤器
        binding.edtContent.filters = arrayOf(
            InputFilter.LengthFilter(45),
            lengthFilter
        )

        // 监听EditText的输入法动作
        binding.edtContent.setOnEditorActionListener(EnterConfirmListener(this))

        // 监听EditText的按键事件
        binding.edtContent.setOnKeyListener(EnterKeyListener())

        // 按系统版本调整文本排版
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.edtContent.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            AudioHelper.disableHyphenation(binding.edtContent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.edtContent.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            AudioHelper.disableHyphenation(binding.edtContent)
        }

        // 初始化字数显示（当前长度/总限制长度）
        val currentLength = binding.edtContent.text?.length ?: 0
        // The counter starts from the prefilled text, so a 12-character detail shows "12/45".
        binding.tvWordCount.text = String.format(Locale.getDefault(), "%d/%d", currentLength, 45)

        // The button state starts from the prefilled text, so a non-blank default tip begins
        // enabled.
        updateConfirmButton(binding.edtContent.text?.toString())

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter and button are refreshed after every edit, including edits the
                // filters have already trimmed.
                val length = s?.length ?: 0
                binding.tvWordCount.text = String.format(Locale.getDefault(), "%d/%d", length, 45)
                updateConfirmButton(s?.toString())
            }
        })

        binding.ivClose.setOnClickListener { dismiss() }

        if (!confirmText.isNullOrEmpty()) {
            binding.tvConfirm.text = confirmText
        }
        ViewUtils.setOnSingleClick(binding.tvConfirm, 500) {
            // Surrounding whitespace is dropped, so "  hi  " becomes "hi" and "   " becomes blank.
            val trimmed = binding.edtContent.text?.toString()?.trim() ?: ""
            
            // 输入为空时showtoast提示
            if (trimmed.isBlank()) {
                ToastUtils.show(StringUtils.getString(string.toast_save_failed_name_empty))
                // 不执行保存，保持弹窗开启
                return@setOnSingleClick Unit
            }
            
            // The listener gets the trimmed text, not the raw field content.
            onConfirmListener?.onConfirm(trimmed)
            dismiss()
        }

    }

    /**
     * The button is enabled when the text has at least one non-whitespace character. When disabled
     * it is only dimmed to alpha 0.5 and restyled and stays clickable. The blank check in the
     * confirm handler is what actually stops saving.
     */
    fun updateConfirmButton(text: String?) {
        val enabled = !text.isNullOrBlank()
        binding.tvConfirm.alpha = if (enabled) 1f else 0.5f
        binding.tvConfirm.setBackgroundResource(
                if (enabled) drawable.bg_btn_confirm_enabled
                else drawable.bg_btn_confirm_disabled
        )
    }
}
