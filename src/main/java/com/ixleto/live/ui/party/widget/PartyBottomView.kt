package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.WidgetPartyAnchorBottomBinding
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.utils.image.ImageUtils
import ui.setOnSingleClick

/**
 * Bottom bar of a party room (layout widget_party_anchor_bottom). The seat handler shows or hides
 * the mic and emoji buttons through mikeVisible/emojiVisible and sets the mic icon with
 * setMikeState; the game list decides the game button through gameVisible.
 */
class PartyBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mBinding: WidgetPartyAnchorBottomBinding =
        WidgetPartyAnchorBottomBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    val mikeVisible = MutableLiveData<Boolean>()

    @JvmField
    val emojiVisible = MutableLiveData<Boolean>()

    @JvmField
    val gameVisible = MutableLiveData<Boolean>()

    private val mikeObserver = Observer<Boolean> { mBinding.mike.isVisible = it == true }
    private val emojiObserver = Observer<Boolean> { mBinding.emoji.isVisible = it == true }
    private val gameObserver = Observer<Boolean> { mBinding.game.isVisible = it == true }

    /**
     * Shows the buttons the builder asks for and binds their actions; the emoji button falls back
     * to the interaction action and the more button to the menu action when the first is unset.
     */
    fun init(builder: PartyBottomBuilder, viewModel: BaseViewModel) {
        mBinding.emoji.isVisible = builder.showEmoji
        mBinding.message.isVisible = builder.showMessage
        mBinding.gift.isVisible = builder.showGift
        mBinding.ivMore.isVisible = builder.showMore
        mBinding.mike.isVisible = builder.showMic
        gameVisible.value = builder.showGame
        bindClick(mBinding.emoji, builder.onEmojiClick ?: builder.onInteractionClick)
        bindClick(mBinding.message, builder.onMessageClick)
        bindClick(mBinding.gift, builder.onGiftClick)
        bindClick(mBinding.game, builder.onGameClick)
        bindClick(mBinding.ivMore, builder.onMoreClick ?: builder.onMenuClick)
        bindClick(mBinding.mike, builder.onSeatClick)
        bindClick(mBinding.sendr, builder.onInputClick)
    }

    private fun bindClick(view: View, action: (() -> Unit)?) {
        if (action == null) {
            view.setOnClickListener(null)
        } else {
            view.setOnSingleClick(500) { action() }
        }
    }

    /**
     * Mic state 1 is an open mic; any other state shows the closed icon.
     */
    fun setMikeState(state: Int) {
        mBinding.mike.setImageResource(if (state == 1) R.drawable.party_mike_open else R.drawable.party_mike_close)
    }

    fun setBackPackRed(visibility: Int) {
        mBinding.backpackRed.visibility = visibility
    }

    fun setSettingRed(visibility: Int) {
        mBinding.settingRed.visibility = visibility
    }

    /** Loads the room theme's emoji, chat, more and send icons; an empty theme keeps the current icons. */
    fun setTheme(theme: UserRoomThemeResp?) {
        if (theme == null || theme.isEmpty()) return
        Glide.with(context).load(ImageUtils.imgPath(theme.prefix + theme.emoji)).into(mBinding.emoji)
        Glide.with(context).load(ImageUtils.imgPath(theme.prefix + theme.chat)).into(mBinding.ivMessage)
        Glide.with(context).load(ImageUtils.imgPath(theme.prefix + theme.more)).into(mBinding.ivMore)
        Glide.with(context).load(ImageUtils.imgPath(theme.prefix + theme.send)).into(mBinding.sendr)
    }

    /**
     * The game button is shown only while the room has games to offer.
     */
    fun updateGameList(list: List<*>?) {
        gameVisible.value = !list.isNullOrEmpty()
    }

    /**
     * Keeps the bar above the navigation bar; a null block applies the default bottom margin.
     */
    fun setBottomInset(block: ((View, Int) -> Unit)?) {
        ViewUtils.applyNavigationBarInset(this, block)
    }

    // The live data outlive the view, so the observers are only attached while it is on screen.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mikeVisible.observeForever(mikeObserver)
        emojiVisible.observeForever(emojiObserver)
        gameVisible.observeForever(gameObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mikeVisible.removeObserver(mikeObserver)
        emojiVisible.removeObserver(emojiObserver)
        gameVisible.removeObserver(gameObserver)
    }
}
