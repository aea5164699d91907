/*
 * A chat input bar that moves between four modes: nothing open, the soft keyboard, an emoji picker
 * and a bottom panel of photo actions. The emoji picker and the bottom panel share one panel
 * container. Emoji and photo button taps and keyboard show/hide reports all go through setState.
 * setState swaps the visible panel content, shows or hides the IME, moves focus and then records
 * the new mode. The keyboard tracking is attached when the view joins a window and its layout
 * listener is removed on detach. Button taps are forwarded to listeners supplied by the host.
 */
package com.ixleto.live.ui.message.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.AppActionHandler
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.dialog.common.ChangeWatcher
import com.ixleto.live.databinding.WidgetMessageEditBinding
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.translation.R as TranslationR
import com.vanniktech.emoji.EmojiTheming

/**
 * setState casts the panel's context straight to Activity, so this view must be inflated with an
 * Activity context before any mode change happens.
 */
class MessageEditView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    companion object {
        const val STATE_KEYBOARD = 0
    }

    private val binding: WidgetMessageEditBinding
    private var selectPhotoListener: MessageEditVideoCallback? = null
    private var editListener: MessageEditIdCallback? = null
    /**
     * Exposed as a public field for Java callers, and also set through
     * setOnCallVideoClickListener; only the promo button's click reads it.
     */
    @JvmField
    var callVideoListener: MessageEditCallback? = null
    private var keyboardListener: MessageEditSelectCallback? = null
    /**
     * Holds the listener returned by KeyboardUtil.attach so onDetachedFromWindow can unregister
     * it.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // -1: nothing open, 0: soft keyboard, 1: emoji panel, 2: bottom panel
    private var state = -1
    /**
     * While false, keyboard reports are dropped entirely, including the keyboardListener callback;
     * only setResume changes it.
     */
    private var resumed = true
    /**
     * Guards the one-time setup in updateSendBtnUi, so repeated price updates do not re-add the
     * icon and click handler or restart the flash.
     */
    private var promoShown = false
    private var callPackagePrice: CallTimePackagePriceVo? = null


    init {
        // Inflating with attachToParent true adds the layout's views as children of this
        // ConstraintLayout.
        binding = WidgetMessageEditBinding.inflate(LayoutInflater.from(context), this, true)
        binding.messageEdit.addTextChangedListener(ChangeWatcher(this, 5))
        val theming = EmojiTheming.from(context)
        // Binds the picker to messageEdit. Most colours are taken from the app palette, but the
        // divider and secondary text colours are kept from the context's default emoji theme.
        binding.emojiView.setUp(
            rootView,
            EmojiSelectListener(),
            AppActionHandler(10),
            binding.messageEdit,
            EmojiTheming(
                ColorUtils.getColor(CommonR.color.white),
                ColorUtils.getColor(CommonR.color.color_202028),
                ColorUtils.getColor(CommonR.color.color_fe1849),
                theming.dividerColor,
                ColorUtils.getColor(CommonR.color.color_202028),
                theming.textSecondaryColor
            )
        )
        binding.emojiShow.setBackgroundResource(R.drawable.ic_emoji)
        binding.emojiShow.setOnClickListener {
            onEmojiButtonClick()
        }
        binding.sendGift.setOnClickListener {
            // Passing the button's id lets one callback serve both the gift and the send buttons.
            editListener?.handleEditClick(R.id.send_gift)
        }
        binding.sendMessage.setOnClickListener {
            editListener?.handleEditClick(R.id.send_message)
        }
        // Both buttons run the same photo action; its picker offers the camera and the album.
        binding.selectImage.setOnClickListener {
            selectPhotoListener?.performAction()
        }
        binding.selectCamera.setOnClickListener {
            selectPhotoListener?.performAction()
        }
        binding.photoShow.setOnClickListener {
            // Opens the bottom panel. Tapping again while it is open switches between it and the keyboard.
            setState(2)
        }
    }
    /**
     * A showing keyboard forces mode 0 and closes any open panel. A hiding keyboard collapses to
     * -1 only if the keyboard was the active mode. For example, with the emoji picker open (state
     * 1), a hide report leaves the picker in place. A show report while already in mode 0 changes
     * nothing, because setState ignores a repeated 0.
     */
    fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (!resumed) {
            return
        }
        if (visible) {
            setState(0)
        } else if (state == 0) {
            setState(-1)
        }
        keyboardListener?.let {
            it.afterKeyboardVisibilityChanged(visible)
        }
    }

    /**
     * Toggles between the emoji picker and the keyboard: from -1, 0 or 2 it opens the picker (1),
     * and from 1 it goes to the keyboard (0). The keyboard listener is told only when the picker
     * opens.
     */
    private fun onEmojiButtonClick() {
        val newState =
                if (state == 1) 0 else 1
        setState(newState)
        if (newState == 1) {
            keyboardListener?.afterOnEmojiVisibilityChanged()
        }
        @DrawableRes val id =
                if (newState == -1 || newState == 1) {
                    R.drawable.emoji_show_kieyboard
                } else {
                    R.drawable.ic_emoji
                }
        binding.emojiShow.setBackgroundResource(id)
    }

    /**
     * A null vo leaves the button unchanged, and a previously shown promo is not removed. The
     * promo text is refreshed on every call. The icon, the click handler and the delayed startFlash
     * run only once per view.
     */
    fun updateSendBtnUi(vo: CallTimePackagePriceVo?) {
        if (vo != null) {
            with(binding) {
                sendMessageButton.visibility = View.VISIBLE
                // The price's minute and discount values fill the translated promo string, which
                // is rebuilt on each call.
                val promoText = context.getString(
                    TranslationR.string.send_btn_video_call_discount,
                    vo.minute,
                    vo.discount
                )
                sendMessageButton.setPromoText(promoText)
                // The video call icon and promo click are only set up once
                if (!promoShown) {
                    sendMessageButton.setIconRes(R.drawable.ic_video_call)
                    // INVISIBLE rather than GONE keeps the plain send button's layout space while
                    // the promo button stands in for it.
                    sendMessage.visibility = View.INVISIBLE
                    sendMessageButton.setOnPromoClickListener {
                        callVideoListener?.performAction()
                    }
                    // The 100 ms delay posts startFlash (the promo text opening) after the
                    // visibility change above, instead of running it in the same pass.
                    sendMessageButton.postDelayed({ sendMessageButton.startFlash() }, 100L)
                    promoShown = true
                }
            }
        }
    }

    /**
     * For a new mode, it first hides the old panel content, then shows the new content or closes
     * everything for -1, then handles the keyboard and focus. A repeated -1 or 0 does nothing. A
     * repeated 1 or 2 keeps the mode but flips between the panel and the keyboard.
     */
    private fun setState(newState: Int) {
        if (state != newState) {
            when (state) {
                // Hiding the old content first ensures only one of emojiView and llBottom is
                // visible inside the shared panel.
                1 -> binding.emojiView.visibility = View.GONE
                2 -> binding.llBottom.visibility = View.GONE
            }
            when (newState) {
                1 -> binding.emojiView.visibility = View.VISIBLE
                2 -> binding.llBottom.visibility = View.VISIBLE
                -1 -> {
                    // The IME is hidden from whichever view holds focus, not only from
                    // messageEdit.
                    val panel = binding.panel
                    val context = panel.context as Activity
                    val currentFocus = context.currentFocus
                    if (currentFocus != null) {
                        (currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            currentFocus.windowToken, 0
                        )
                        currentFocus.clearFocus()
                    }
                    // GONE releases the panel's space, so the input bar drops to the bottom.
                    panel.visibility = View.GONE
                }
            }
            if (newState != -1) {
                if (newState == 0) {
                    val panel = binding.panel
                    val etMessage = binding.messageEdit
                    val context = panel.context as Activity
                    etMessage.requestFocus()
                    val imm = etMessage.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.showSoftInput(etMessage, 0)
                    var needFocus: Boolean
                    run {
                        // needFocus reduces to: bit 1024 set in the window flags, or status bar
                        // colour 0 with a root view that does not fit system windows. Example: bit
                        // clear, colour 0, no fitsSystemWindows gives true. Bit clear with a
                        // non-zero colour gives false.
                        val fullscreenFlag: Boolean =
                                context.window.attributes.flags and 1024 != 0
                        val statusBarColor: Boolean = context.window.statusBarColor == 0
                        val fitsSystemWindows =
                                (context.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
                                    0
                                ).fitsSystemWindows
                        needFocus =
                                !(!fullscreenFlag && (!statusBarColor || fitsSystemWindows))
                    }
                    if (needFocus) {
                        // INVISIBLE keeps the panel's height in the layout, so the area the
                        // keyboard will cover stays reserved; when needFocus is false the panel's
                        // visibility is left as it was.
                        panel.setVisibility(View.INVISIBLE)
                    }
                    binding.messageEdit.requestFocus()

                } else {
                    val panel = binding.panel
                    val context = panel.context as Activity
                    // The panel is made visible before the keyboard is hidden, so the space under
                    // the input bar is taken by the panel.
                    panel.setVisibility(View.VISIBLE)
                    val currentFocus: View? = context.currentFocus
                    if (currentFocus != null) {
                        (currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            currentFocus.windowToken, 0
                        )
                    }
                    binding.messageEdit.clearFocus()
                }
            }
            // Stored last, because both when blocks above read the previous mode from state.
            state = newState
        } else if (newState != -1 && newState != 0) {
            // Selecting the open panel again switches between the panel and the soft keyboard
            val panel = binding.panel
            val etMessage = binding.messageEdit
            // A panel that is not VISIBLE means the keyboard is in front, so this tap brings the
            // panel back; otherwise it shows the keyboard.
            val switchToPanel = panel.visibility != View.VISIBLE
            if (!switchToPanel) {
                val context = panel.context as Activity
                etMessage.requestFocus()
                val imm = etMessage.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.showSoftInput(etMessage, 0)
                val fullscreenFlag: Boolean =
                        context.window.attributes.flags and 1024 != 0
                val statusBarColor: Boolean = context.window.statusBarColor == 0
                val fitsSystemWindows =
                        (context.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
                            0
                        ).fitsSystemWindows
                // Uses the same window test as needFocus above to decide whether the panel stays
                // reserved as INVISIBLE.
                if (!(!fullscreenFlag && (!statusBarColor || fitsSystemWindows))) {
                    panel.setVisibility(View.INVISIBLE)
                }
            } else {
                val context = panel.context as Activity
                panel.setVisibility(View.VISIBLE)
                val currentFocus: View? = context.currentFocus
                if (currentFocus != null) {
                    (currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        currentFocus.windowToken, 0
                    )
                }
            }
            if (!switchToPanel) {
                binding.messageEdit.requestFocus()
            } else {
                binding.messageEdit.clearFocus()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keyboard tracking is set up only when the context itself is an Activity.
        if (context is Activity) {
            val activity = context as Activity
            with(binding) {
                // KeyboardUtil reports the soft keyboard showing and hiding and sizes the panel to
                // the keyboard height; in keyboard-in-place mode KPSwitchConflictUtil keeps the
                // panel INVISIBLE when the edit field is touched, so its space stays reserved.
                layoutListener = KeyboardUtil.attach(activity, panel) { onKeyboardVisibilityChanged(it) }
                // No switch button is passed; messageEdit is the field whose touch is coordinated
                // with the panel.
                KPSwitchConflictUtil.attach(panel, null, messageEdit)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (context is Activity) {
            // The listener is removed from the content view's tree observer, so keyboard layout
            // reports stop reaching this view after it leaves the window.
            val listener = layoutListener
            (context as Activity).findViewById<View>(
                android.R.id.content
            ).viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    val mBinding get() = binding

    /**
     * Null when the field returns no Editable; otherwise the current contents as a String.
     */
    val text get() = binding.messageEdit.getText()?.toString()

    fun resetState() {
        // Hides the keyboard, clears focus and collapses the panel from any mode.
        setState(-1)
    }

    fun setOnCallVideoClickListener(listener: MessageEditCallback) {
        callVideoListener = listener
    }

    fun setOnEditClickListener(listener: MessageEditIdCallback) {
        this.editListener = listener
    }

    fun setOnKeyboardListener(listener: MessageEditSelectCallback) {
        this.keyboardListener = listener
    }

    fun setOnSelectPhotoListener(listener: MessageEditVideoCallback) {
        this.selectPhotoListener = listener
    }

    /**
     * Lets the host pause keyboard handling; while false, onKeyboardVisibilityChanged returns at
     * once.
     */
    fun setResume(value: Boolean) {
        resumed = value
    }
}
