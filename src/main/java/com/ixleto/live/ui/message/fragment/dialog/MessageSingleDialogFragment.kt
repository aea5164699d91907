/*
 * Shows a one-to-one chat as a full-height dialog that hosts a MessageSingleFragment child in
 * fl_fragment and adds the title bar, text input, emoji panel and more menu around it. The chat
 * partner id sets the mode. Ids 0 and -1 get fixed titles and no input, -10000 loads nothing, and
 * any other id requests the user's info from MessageViewModel. That info becomes the title, is
 * passed into the child and is kept for the more menu, while a ChatDialogActionEvent closes the
 * dialog.
 */
package com.ixleto.live.ui.message.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.FragmentDialogMessageSingleBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.MessageMorePopup
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.message.fragment.MessageSingleFragment
import com.ixleto.live.viewmodel.message.MessageViewModel
import com.vanniktech.emoji.EmojiPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 单聊弹框
 */
class MessageSingleDialogFragment(
    private val otherId: Long = -10000,
    private val avatar: String? = null,
    private val avatarFrame: String? = null,
    private val chatBubble: String? = null,
    private val nestedPage: Boolean = false,
    private val bottomStyle: Boolean = false,
    private val needClickAvatar: Boolean = true
) : KeyboardBottomDialogFragment() {

    /**
     * Public so that ShowReportAction and ShowBlackItAction can pass this same view model to the
     * report and block dialogs.
     */
    val messageViewModel by viewModels<MessageViewModel>()
    /**
     * Null until the first non-null infoOtherResult arrives, and for ids that never request one;
     * while it is null the more button does nothing.
     */
    private var infoResp: InfoOtherResp? = null

    /**
     * Resolved on first access. It reuses a MessageSingleFragment already in fl_fragment and hands
     * any other fragment found there to ErrorHandler2.removeFragment. Otherwise it creates a new
     * child with the constructor values as arguments and adds it.
     */
    private val fragment by lazy {
        val find = childFragmentManager.findFragmentById(R.id.fl_fragment).let {
            if (it == null) {
                return@let null
            }
            if (it !is MessageSingleFragment) {
                ErrorHandler2.removeFragment(childFragmentManager, it)
                null
            } else {
                it
            }
        }
        if (find != null) {
            find
        } else {
            val messageFragment = MessageSingleFragment().apply {
                val bundle = bundleOf(
                    Pair("otherId", otherId),
                    Pair("nestedPage", nestedPage),
                    Pair("avatar", avatar),
                    Pair("avatarFrame", avatarFrame),
                    Pair("chatBubble", chatBubble),
                    Pair("needClickAvatar", needClickAvatar)
                )
                arguments = bundle
            }
            childFragmentManager.beginTransaction()
                .add(R.id.fl_fragment, messageFragment)
                .commit()
            messageFragment
        }
    }

    /**
     * Matches setupStyle: bottomStyle selects the bottom animation and theme, and otherwise the
     * right-side ones are used.
     */
    override fun getAnimationStyle(): Int {
        return if (bottomStyle) {
            R.style.BottomDialogAnimation
        } else {
            R.style.RightDialogAnimation
        }
    }

    /**
     * Any ChatDialogActionEvent closes the dialog, whatever its contents, and it is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseChatDialogEvent(event: ChatDialogActionEvent) {
        dismiss()
    }

    private lateinit var binding: FragmentDialogMessageSingleBinding

    private var emojiPopup: EmojiPopup? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogMessageSingleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription lasts from view
        // creation until the fragment is destroyed.
        EventBus.getDefault().register(this)
        emojiPopup = EmojiPopup(binding.root, binding.etText)
        // Lifts the content by the status bar height except for ids 0 and -1, whose root also
        // drops fitsSystemWindows in setupImmersionBar. For example, a 72 px bar with heightOffset
        // 0 gives a margin of -72.
        binding.clContent.updateLayoutParams<ViewGroup.LayoutParams> {
            if (this is FrameLayout.LayoutParams) {
                topMargin = when (otherId) {
                    0L, -1L -> heightOffset
                    else -> -BarUtils.getStatusBarHeight() + heightOffset
                }
            }
        }
        // Ids 0 and -1 get no input row, no divider and no more button.
        if (otherId == 0L || otherId == -1L) {
            binding.vBottomLine.visibility = View.GONE
            binding.llEdit.visibility = View.GONE
            binding.bvTitle.setRightVisible(false)
        } else {
            binding.bvTitle.setRightVisible(true)
        }

        binding.flRoot.setOnClickListener {
            dismiss()
        }
        // Each click builds a fresh popup from the current blocked flag, so a change made through
        // ShowBlackItAction shows up on the next click.
        binding.bvTitle.setOnRightClientListener {
            val info = infoResp
            if (info != null) {
                val relation = info.relation
                val nameOrName = info.nickname
                val userId = info.userId
                MessageMorePopup(
                    requireContext(),
                    relation?.blocked ?: false,
                    ShowReportAction(
                        this,
                        nameOrName,
                        userId
                    ),
                    ShowBlackItAction(
                        this,
                        relation?.blocked ?: false,
                        nameOrName,
                        userId,
                        info
                    )
                ).apply {
                    popupInfo = PopupInfo().apply { isDestroyOnDismiss = true }
                }.show()
            }
        }
        binding.bvTitle.setOnLeftClientListener {
            dismiss()
        }
        // Null results are ignored and leave the previous title and infoResp in place.
        messageViewModel.infoOtherResult.observe(this) {
            it ?: return@observe
            infoResp = it
            // The title shows at most the first 15 characters of the nickname.
            binding.bvTitle.setTitle(it.nickname.take(15))
            // Passes the loaded avatar and decorations, then the whole info, into the child in
            // place of the values it got as arguments.
            fragment.updateUserInfo(
                avatar = it.avatar,
                avatarFrame = it.decoration?.avatarFrame,
                chatBubble = it.decoration?.chatBubble
            )
            fragment.bindOtherInfo(it)
        }
        binding.ivEmoji.setOnClickListener {
            emojiPopup?.toggle()
        }
        binding.ivSend.setOnClickListener {
            val text = binding.etText.text
            fragment.sendText(text.toString())
        }
        // This resolves the lazy child during view setup at the latest. Whenever the child runs
        // pendingAction, the keyboard for this dialog's input is hidden.
        fragment.pendingAction = {
            KeyboardUtils.hideSoftInput(binding.etText)
        }
        // -10000 is the constructor default; it sets no title and loads no info, so only other ids
        // request the user's details.
        when (otherId) {
            0L -> {
                binding.bvTitle.setTitle(StringUtils.getString(TranslationR.string.app_name) + " " + StringUtils.getString(TranslationR.string.team))
            }
            -1L -> {
                binding.bvTitle.setTitle(StringUtils.getString(TranslationR.string.helper))
            }
            -10000L -> {

            }
            else -> {
                messageViewModel.getInfoUser(
                    otherId,
                    self = false,
                    2L,
                    8192L,
                    4096L
                )
            }
        }
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupImmersionBar() {
        super.setupImmersionBar()
        if (otherId == 0L || otherId == -1L) {
            binding.flRoot.fitsSystemWindows = false
        }
    }

    override fun setupStyle() {
        setStyle(
            DialogFragment.STYLE_NO_FRAME, if (bottomStyle) {
                R.style.DialogFragmentBottomDialog_Keyboard_Single
            } else {
                R.style.DialogFragmentBottomDialog_Keyboard
            }
        )
    }

    override fun onKeyboardHidden() {
        binding.etText.clearFocus()
    }

    /**
     * Scrolls the child to its latest message each time the keyboard opens.
     */
    override fun onKeyboardShown() {
        fragment.scrollToLatest()
    }

}
