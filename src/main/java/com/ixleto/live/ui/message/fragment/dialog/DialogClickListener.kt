/*
 * Turns a click on one of the single-chat dialog's buttons into the matching action on the
 * MessageSingleDialogFragment passed in, chosen by the action code fixed when the listener is
 * built. Back and Cancel close the dialog, More opens a popup menu, and Emoji toggles the emoji
 * panel. Every other code, Send included, sends the typed text through the fragment's view model.
 * The listener keeps no state of its own and reads everything from the fragment at click time.
 */
package com.ixleto.live.ui.message.fragment.dialog

import android.view.View
import androidx.annotation.IntDef
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.ixleto.live.popup.MessageMorePopup
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * Each button needs its own instance, because actionType never changes after construction.
 */
class DialogClickListener(
    private val dialogFragment: MessageSingleDialogFragment,
    private val actionType: Int
) : View.OnClickListener {

    companion object {
        /**
         * Flag is kept only in source, so its constants are plain ints when onClick compares them
         * with actionType.
         */
        @IntDef(
            Flag.Back,
            Flag.More,
            Flag.Cancel,
            Flag.Emoji,
            Flag.Send
        )

        @Retention(AnnotationRetention.SOURCE)
        annotation class Flag {
            companion object {
                const val Back = 0
                const val More = 1
                const val Cancel = 2
                const val Emoji = 3
                const val Send = 4
            }
        }
    }

    override fun onClick(v: View) {
        when (actionType) {
            Flag.Back -> {
                dialogFragment.dismiss()
            }

            Flag.More -> {
                // When infoResp is null, the nickname falls back to "", the id to the fragment's
                // otherId, and the block status to false.
                val nickname = dialogFragment.infoResp?.nickname ?: ""
                val otherId = dialogFragment.infoResp?.userId ?: dialogFragment.otherId
                val isBlock = dialogFragment.infoResp?.relation?.blocked ?: false
                // Both callbacks get the same nickname and id, so every action in the popup
                // targets the same user.
                XPopup.Builder(dialogFragment.requireContext()).isViewMode(true)
                    .asCustom(
                        MessageMorePopup(
                            dialogFragment.requireContext(),
                            isBlock,
                            MessageMoreFragmentCallback(dialogFragment, nickname, otherId),
                            MessageMoreBlockCallback(
                                dialogFragment,
                                isBlock,
                                nickname,
                                otherId,
                                dialogFragment.infoResp
                            )
                        )
                    ).show()
            }

            Flag.Cancel -> {
                dialogFragment.dismiss()
            }

            Flag.Emoji -> {
                dialogFragment.emojiPopup.toggle()
            }

            else -> {
                // An otherId of -1 skips sending with no toast, and the typed text stays in the
                // field.
                if (dialogFragment.otherId != -1L) {
                    val message = dialogFragment.mBinding.etText.text?.toString()
                    // Whitespace-only input such as "   " counts as blank: it shows the toast and
                    // keeps the text.
                    if (message.isNullOrBlank()) {
                        ToastUtils.show(dialogFragment.getString(R.string.content_noncompliance))
                    } else {
                        // The text was already copied into message, so clearing the field first
                        // does not change what is sent.
                        dialogFragment.mBinding.etText.text = null
                        // pushDetailId is read only when messageFragment reports isCreated();
                        // otherwise null is passed.
                        dialogFragment.viewModel.sendTextMessage(
                            dialogFragment.requireContext(),
                            dialogFragment.otherId,
                            message,
                            dialogFragment.messageFragment.takeIf { fragment -> fragment.isCreated() }?.greetMessage?.pushDetailId
                        )
                        KeyboardUtils.hideSoftInput(dialogFragment.mBinding.etText)
                    }
                }
            }
        }
    }
}
