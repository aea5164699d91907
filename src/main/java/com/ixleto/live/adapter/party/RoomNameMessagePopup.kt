/*
 * Shows a centered popup where the user edits a room name, prefilled with the current one, with a
 * live character counter. onCreate binds the layout, attaches the text watcher, fills the field
 * and puts the cursor at the end; the watcher keeps the counter in step with every edit. Saving
 * trims the text and shows a toast when nothing is left. Otherwise it dismisses the popup before
 * handing the trimmed name to onConfirm.
 */
package com.ixleto.live.adapter.party

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupRoomNameBinding
import com.ixleto.live.translation.R as TranslationR

import toast.ToastUtils

import ui.setOnSingleClick

class RoomNameMessagePopup(
    context: Context,
    private val roomName: String?,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupRoomNameBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_name
    }

    override fun onCreate() {
        mBinding = PopupRoomNameBinding.bind(popupImplView)
        mBinding.edit.addTextChangedListener(textWatcher)
        // When there is no room name, the prompt is shown as a hint and the counter starts at
        // zero.
        mBinding.edit.hint = StringUtils.getString(TranslationR.string.please_input_room_name)
        mBinding.edit.setText(
            Editable.Factory.getInstance().newEditable(
                roomName ?: ""
            )
        )
        val length = mBinding.edit.text?.length ?: 0
        setTextCount(length)
        mBinding.edit.setSelection(length)
        mBinding.save.setOnSingleClick(500) {
            // Trimming comes before the check and before onConfirm, so "  Lobby " is saved as
            // "Lobby" and input made only of spaces counts as empty.
            val name = mBinding.edit.text?.toString()?.trim() ?: ""
            if (name.isEmpty() || name.isBlank()) {
                ToastUtils.show(
                    StringUtils.getString(TranslationR.string.name_spaces_empty)
                )
            } else {
                dismiss()
                onConfirm.invoke(name)
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            setTextCount(s?.length ?: 0)
        }
    }

    /**
     * Only valid after onCreate has assigned mBinding; an earlier call throws because the lateinit
     * field is still unset.
     */
    fun setTextCount(count: Int) {
        mBinding.tipCount.text = "$count/20"
    }
}
