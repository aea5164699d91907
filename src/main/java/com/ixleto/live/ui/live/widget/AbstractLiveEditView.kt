/*
 * Provides the shared bottom input bar for live rooms. It is a horizontal row with a barrage
 * toggle, an info icon, a text field and a send button, and it stays hidden until showKeyboard
 * makes it visible. insertAtUser puts a colored @mention at the start of the field and records
 * where the mention ends. A TextWatcher removes the whole mention once the cursor falls inside it,
 * then calls onEditCleared. On attach, the subclass's isBarrageEnabled decides whether the toggle
 * shows and whether barrage counts are fetched into barrageResp. Attaching also hooks
 * keyboardHeightListener into the root view's layout passes, and detaching removes it together
 * with the soft-input listener registered at construction.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetLiveEditBinding
import com.ixleto.live.im.sfs.bean.live.AtUser
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import com.ixleto.live.translation.R.string
import ui.dpToPx
import scope.viewScope

import kotlinx.coroutines.launch

abstract class AbstractLiveEditView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    val mBinding: WidgetLiveEditBinding =
        WidgetLiveEditBinding.inflate(LayoutInflater.from(context), this)
    private var cursorIndex = -1
    private val tempRect = Rect()
    /**
     * Users mentioned through insertAtUser, in insertion order.
     */
    val mTellList: MutableList<AtUser> = ArrayList()
    var mOpenBarrage = false
    /**
     * Index of the last character of the inserted mention; 0 means no mention has been inserted,
     * so the watcher leaves the text alone.
     */
    private var atEndIndex = 0
    var barrageResp: UserBackpackBarrageNumberResp? = null
    /**
     * Set while this class edits the field itself, so those edits do not re-enter the
     * mention-removal logic.
     */
    private var suppressWatcher = false
    var keyboardVisible = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        visibility = GONE
        setBackgroundResource(R.color.white)
        // keyboardVisible follows the soft-input height reported for the host window, and any
        // height above zero counts as shown.
        KeyboardUtils.registerSoftInputChangedListener(ViewUtils2.requireWindow(context)) { height: Int ->
            keyboardVisible = height > 0
        }

        // Arabic layouts mirror the icons and swap the text padding
        val language = MultiLanguages.getAppLanguage().language
        // Matches both a bare "ar" language and any value starting with "ar_". The barrage toggle
        // and setBarrageClosed repeat this check, so their padding resets keep the same side.
        val isRtl = "ar" == language || language.startsWith("ar_")
        if (isRtl) {
            // scaleX = -1 mirrors both icons horizontally around their centers.
            mBinding.imgBarrage.scaleX = -1f
            mBinding.tvSend.scaleX = -1f
            mBinding.etEdit.setPadding(
                0,
                dpToPx(6),
                dpToPx(12),
                dpToPx(6)
            )
        } else {
            mBinding.etEdit.setPadding(
                dpToPx(12),
                dpToPx(6),
                0,
                dpToPx(6)
            )
        }

        // The info icon is only made visible while barrage is open. Tapping it swaps in the
        // close-info hint and a 40-character limit, or resets everything through setBarrageClosed
        // if barrage is closed.
        mBinding.imgWhat.setOnClickListener {
            if (mOpenBarrage) {
                mBinding.etEdit.hint = StringUtils.getString(string.live_edit_close_info)
                mBinding.etEdit.setFilters(arrayOf(InputFilter.LengthFilter(40)))
            } else {
                setBarrageClosed()
            }
        }

        mBinding.imgBarrage.setOnClickListener {
            // Each tap flips the barrage state and clears the hint. The length limit becomes 140
            // characters when opening and 40 when closing.
            mOpenBarrage = !mOpenBarrage
            mBinding.imgBarrage.setImageResource(
                if (mOpenBarrage) R.drawable.vip_barrage_open else R.drawable.vip_barrage_close
            )
            mBinding.imgWhat.visibility = if (mOpenBarrage) VISIBLE else GONE
            mBinding.etEdit.hint = ""
            val language = MultiLanguages.getAppLanguage().language
            val isRtl = "ar" == language || language.startsWith("ar_")
            if (isRtl) {
                mBinding.etEdit.setPadding(
                    0,
                    dpToPx(6),
                    dpToPx(12),
                    dpToPx(6)
                )
            } else {
                mBinding.etEdit.setPadding(
                    dpToPx(12),
                    dpToPx(6),
                    0,
                    dpToPx(6)
                )
            }
            mBinding.etEdit.setFilters(arrayOf(InputFilter.LengthFilter(if (mOpenBarrage) 140 else 40)))
        }

    mBinding.etEdit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (suppressWatcher) {
                return
            }
            if (atEndIndex == 0) {
                return
            }
            val builder = s ?: return
            if (builder.isEmpty()) {
                return
            }
            val sel = mBinding.etEdit.selectionStart
            // A cursor at or before atEndIndex means part of the mention was edited, so the field
            // is rebuilt from the characters after atEndIndex. Example: after inserting "@ Ann ",
            // atEndIndex is 5. Deleting one n gives "@ An hi" with the cursor at 4; since 4 <= 5,
            // only "hi" (indices 5 to 6) is kept.
            if (sel <= atEndIndex) {
                suppressWatcher = true
                mBinding.etEdit.setText("")
                mBinding.etEdit.text?.let {
                    it.append(builder.subSequence(atEndIndex, builder.length))
                    cursorIndex = atEndIndex
                    mBinding.etEdit.setSelection(0)
                }
                suppressWatcher = false
                // onEditCleared runs after suppressWatcher is reset, so any edit a subclass makes
                // there passes through the watcher again.
                onEditCleared()
            }
        }
    })
}

    /** The window's visible frame, reused by KeyboardHeightListener on every layout pass. */
    @JvmField val visibleFrame = Rect()

    /** The keyboard height KeyboardHeightListener last applied as the bottom margin (px). */
    @JvmField var keyboardHeight = 0

    /**
     * Registered on the root view's ViewTreeObserver in onAttachedToWindow and removed in
     * onDetachedFromWindow.
     */
    private val keyboardHeightListener = KeyboardHeightListener(this)

    /**
     * Called after the watcher has stripped an edited mention from the field.
     */
    abstract fun onEditCleared()
    /**
     * Read on every attach: false hides the barrage toggle and skips the barrage-count request.
     */
    abstract fun isBarrageEnabled(): Boolean
    fun setKeyboardListerState(state: Boolean) {}

    /**
     * The request runs in viewScope, and only a successful response replaces barrageResp. A
     * failure leaves the previous value, which starts as null.
     */
    private fun getBarrageData() {
        viewScope.launch {
            val resp = NetworkServices.getUserService2().getBarrageConsumableNumber()
            if (resp.isSuccess()) {
                barrageResp = resp.result
            }
        }
    }

    /**
     * The field is emptied before suppressWatcher is set, so this setText still runs the watcher.
     * suppressWatcher is cleared once the mention has been appended, so the mention-removal
     * watcher runs again for later edits.
     */
    fun insertAtUser(userId: Long, nickName: String) {
        mBinding.etEdit.setText("")
        suppressWatcher = true
        // The send button is clicked while the field is empty, so the subclass's send handler runs
        // with no text.
        mBinding.tvSend.performClick()
        val atText = "@ $nickName "
        val spannable = SpannableString(atText)
        val span =
            ForegroundColorSpan(ColorUtils.getColor(R.color.aite_user_color))
        spannable.setSpan(span, 0, atText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.etEdit.append(spannable)
        // atEndIndex becomes the index of the mention's trailing space; for example, "@ Ann " has
        // length 6, so atEndIndex is 5.
        atEndIndex = spannable.length - 1
        suppressWatcher = false
        // Each call appends an entry, so mentioning the same user twice records them twice.
        mTellList.add(AtUser(userId, nickName))
        showKeyboard()
    }

    /**
     * Resets the bar to the closed-barrage look, with the hide-text hint and a 140-character
     * limit. The info-icon click reuses this when barrage is closed.
     */
    fun setBarrageClosed() {
        mOpenBarrage = false
        mBinding.imgBarrage.setImageResource(R.drawable.vip_barrage_close)
        mBinding.imgWhat.visibility = GONE
        mBinding.etEdit.hint = StringUtils.getString(string.live_hide_text)
        val language = MultiLanguages.getAppLanguage().language
        val isRtl = "ar" == language || language.startsWith("ar_")
        if (isRtl) {
            mBinding.etEdit.setPadding(
                0,
                dpToPx(6),
                dpToPx(12),
                dpToPx(6)
            )
        } else {
            mBinding.etEdit.setPadding(
                dpToPx(12),
                dpToPx(6),
                0,
                dpToPx(6)
            )
        }
        mBinding.etEdit.setFilters(arrayOf(InputFilter.LengthFilter(140)))
    }

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(ViewUtils2.requireWindow(context))
    }

    /**
     * Visibility is set first because the bar starts GONE and a GONE view cannot take focus. The
     * input method is then asked to show for etEdit with SHOW_IMPLICIT.
     */
    fun showKeyboard() {
        this.visibility = VISIBLE
        this.requestFocus()
        val inputManager = Utils.getApp()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mBinding.etEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding.imgBarrage.visibility = if (isBarrageEnabled()) VISIBLE else GONE
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardHeightListener)
        if (isBarrageEnabled()) {
            getBarrageData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rootView.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardHeightListener)
        // Unregisters the soft-input listener that init registered for the same window.
        KeyboardUtils.unregisterSoftInputChangedListener(ViewUtils2.requireWindow(context))
    }
}
