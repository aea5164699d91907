/*
 * Collects a four-digit code through four single-character input boxes. The init block attaches a
 * PasswordDigitWatcher to the first three boxes. dispatchKeyEvent takes over backspace to clear
 * the focused box and step focus back one box. getText joins the boxes only when all are filled,
 * and setText spreads a four-character string across them and focuses the last box.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.databinding.WidgetPasswordViewBinding

class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val binding = WidgetPasswordViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The index passed to each watcher is the box's position, 0 to 2; the fourth box gets no
        // watcher here.
        binding.etNumberOne.addTextChangedListener(PasswordDigitWatcher(binding, 0))
        binding.etNumberTwo.addTextChangedListener(PasswordDigitWatcher(binding, 1))
        binding.etNumberThree.addTextChangedListener(PasswordDigitWatcher(binding, 2))
    }

    /**
     * The checks run from the first box to the last, so after focus moves back from box two to box
     * one, the later checks find no focus there, and focus moves only one box per press.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Every backspace key-down is consumed here and never reaches the focused EditText; key-up
        // and other keys go to the default dispatch.
        if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.etNumberOne.hasFocus()) {
                val text = binding.etNumberOne.text
                // In the first box backspace only clears, since there is no earlier box to move
                // to.
                if (text != null && text.length == 1) {
                    binding.etNumberOne.text =
                        Editable.Factory.getInstance().newEditable("")
                }
            }
            if (binding.etNumberTwo.hasFocus()) {
                val text = binding.etNumberTwo.text
                if (text != null) {
                    if (text.length == 1) {
                        binding.etNumberTwo.text =
                            Editable.Factory.getInstance().newEditable("")
                    }
                    // Focus moves back even if the box was already empty, so repeated backspace
                    // walks toward the first box.
                    binding.etNumberOne.requestFocus()
                }
            }
            if (binding.etNumberThree.hasFocus()) {
                val text = binding.etNumberThree.text
                if (text != null) {
                    if (text.length == 1) {
                        binding.etNumberThree.text =
                            Editable.Factory.getInstance().newEditable("")
                    }
                    binding.etNumberTwo.requestFocus()
                }
            }
            if (binding.etNumberFour.hasFocus()) {
                val text = binding.etNumberFour.text
                if (text != null) {
                    if (text.length == 1) {
                        binding.etNumberFour.text =
                            Editable.Factory.getInstance().newEditable("")
                    }
                    binding.etNumberThree.requestFocus()
                }
            }
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    val mBinding: WidgetPasswordViewBinding
        get() = binding

    /**
     * Example: boxes "1", "2", "" and "4" give null; "1", "2", "3" and "4" give "1234".
     */
    fun getText(): String? {
        val one = binding.etNumberOne.text
        val two = binding.etNumberTwo.text
        val three = binding.etNumberThree.text
        val four = binding.etNumberFour.text
        // 仅当四个框均填满 1 位时才返回拼接结果
        return if (one != null && one.length == 1
            && two != null && two.length == 1
            && three != null && three.length == 1
            && four != null && four.length == 1
        ) {
            "$one$two$three$four"
        } else {
            null
        }
    }

    fun setText(password: String) {
        // Any other length leaves the boxes unchanged, but focus still moves to the fourth box.
        if (password.length == 4) {
            binding.etNumberOne.text = Editable.Factory.getInstance()
                .newEditable(password.substring(0, 1))
            binding.etNumberTwo.text = Editable.Factory.getInstance()
                .newEditable(password.substring(1, 2))
            binding.etNumberThree.text = Editable.Factory.getInstance()
                .newEditable(password.substring(2, 3))
            binding.etNumberFour.text = Editable.Factory.getInstance()
                .newEditable(password.substring(3, 4))
        }
        binding.etNumberFour.requestFocus()
    }
}
