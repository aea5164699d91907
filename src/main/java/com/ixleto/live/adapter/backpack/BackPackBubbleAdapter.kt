/*
 * Binds backpack decorations to list rows, choosing one of four holder classes from each item's
 * decorationType. A full bind first passes the adapter's selectedPosition to the holder through
 * onSelected and then binds the item. A payload bind reads only the first payload string and
 * either refreshes the expiry line or starts or stops the name scroll. updateSelection moves the
 * highlight by redrawing only the old and new rows. Every holder follows one layout rule:
 * highlighted title background, controls chosen by useStatus, a dimmed image with a not-owned mark
 * when backpackId is -1, and an expiry line from toBackpackExpiredText.
 */
package com.ixleto.live.adapter.backpack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterBackpackBubbleBinding
import com.ixleto.live.databinding.AdapterBackpackBubbleLiveEffectBinding
import com.ixleto.live.databinding.AdapterBackpackBubblePartyBackgroundBinding
import com.ixleto.live.databinding.AdapterBackpackBubbleUserProfileBinding
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2

import ui.dpToPx

/**
 * isPopup reaches only the party-background holder. The layout id 0 passed to the base is never
 * inflated, because onCreateDefViewHolder inflates every view binding itself.
 */
class BackPackBubbleAdapter(val isPopup: Boolean = false) : BaseQuickAdapter<UserBackpackDecorationResp, BaseViewHolder>(0) {
    init {
        // Taps on tv_chick and tv_select go to the adapter's child-click listener, not the row
        // click.
        addChildClickViewIds(R.id.tv_chick, R.id.tv_select)
    }
    /**
     * A value of -1 matches no bound row, because each holder compares it with its own
     * absoluteAdapterPosition.
     */
    var selectedPosition = -1 // 当前选中的位置
    /**
     * Neither notify call carries a payload, so both rows go through the full convert, which hands
     * each holder the new selection before rebinding it.
     */
    fun updateSelection(newPosition: Int) {
        val oldPosition = selectedPosition
        selectedPosition = newPosition

        // 只刷新旧的和新的选中项
        notifyItemChanged(oldPosition) // 取消选中旧项
        notifyItemChanged(newPosition) // 选中新项
    }
    /**
     * Types other than 3, 5 and 7 fall through to the plain BackPackBubbleHolder in
     * onCreateDefViewHolder.
     */
    override fun getDefItemViewType(position: Int): Int {
        // The decoration type picks the view type.
        return data[position].decorationType.toInt()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // view type is the decoration type: 3 user profile, 5 live effect, 7 party background
        return when (viewType) {
            3 -> {
                BackPackBubbleUserProfileHolder(AdapterBackpackBubbleUserProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            5 -> {
                BackPackBubbleLiveEffectHolder(AdapterBackpackBubbleLiveEffectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            7 -> {
                BackPackBubblePartyBackgroundHolder(
                    AdapterBackpackBubblePartyBackgroundBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),isPopup
                )
            }

            else -> {
                BackPackBubbleHolder(AdapterBackpackBubbleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserBackpackDecorationResp, payloads: List<Any>) {
        val backPackBubbleHolder = holder as BaseBackPackBubbleHolder<*, UserBackpackDecorationResp>
        val resp = item as UserBackpackDecorationResp
        // Payload binds skip onSelected, so the highlight stays as last drawn, and a missing or
        // unknown first payload leaves the row untouched.
        when (payloads.getOrNull(0)) {
            "notify" -> {
                backPackBubbleHolder.bindItem(resp)
            }
            "show" -> {
                backPackBubbleHolder.onShown()
            }
            "hide" -> {
                backPackBubbleHolder.onHidden()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserBackpackDecorationResp) {
        val backPackBubbleHolder = holder as BaseBackPackBubbleHolder<*, UserBackpackDecorationResp>
        val resp = item as UserBackpackDecorationResp
        // onSelected has to run before bind, because bind compares absoluteAdapterPosition with
        // the stored selection to pick the title background.
        backPackBubbleHolder.onSelected(selectedPosition)
        backPackBubbleHolder.bind(resp)
    }

    /**
     * The holder keeps the last selection handed to it and updates it only on a full bind.
     */
    class BackPackBubbleUserProfileHolder(binding: AdapterBackpackBubbleUserProfileBinding) :
        BaseBackPackBubbleHolder<AdapterBackpackBubbleUserProfileBinding, Any>(binding) {
        private var selectedPosition = -1

        override fun bind(item: Any) {
            val resp = item as UserBackpackDecorationResp

            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }

            // When CommonUtils2.isLongEqualToOne(useStatus) is true, the in-use label and
            // tv_select are shown and tv_chick is hidden; any other value shows tv_chick alone.
            if (CommonUtils2.isLongEqualToOne(resp.useStatus)) {
                binding.tvUsering.visibility = View.VISIBLE
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvChick.visibility = View.GONE
            } else {
                binding.tvSelect.visibility = View.GONE
                binding.tvChick.visibility = View.VISIBLE
                binding.tvUsering.visibility = View.GONE
            }
            binding.tvName.setText(resp.name, true)
            // a backpack id of -1 marks an item that is not owned yet
            if (resp.backpackId == -1L) {
                // A not-owned item loads the image untransformed and hides both action controls,
                // overriding the useStatus choice just made, so the two blocks must stay in this
                // order.
                Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl)).into(binding.icImage)
                // Alpha is set in both branches because a recycled view may still carry the other
                // branch's value.
                binding.icImage.alpha = 0.4f
                binding.llTag.visibility = View.INVISIBLE
                binding.tvChick.visibility = View.GONE
                binding.tvSelect.visibility = View.GONE
                binding.ivNotGetIt.visibility = View.VISIBLE
            } else {
                binding.ivNotGetIt.visibility = View.GONE
                // CenterInside runs before the 4dp RoundedCorners, so the corners are cut on the
                // scaled bitmap.
                Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl))
                    .apply(RequestOptions().transform(CenterInside(), RoundedCorners(4.dpToPx())))
                    .into(binding.icImage)
                binding.llTag.visibility = View.VISIBLE
                bindExpiryText(resp)
                binding.icImage.alpha = 1.0f
            }
        }

        /**
         * Only the expiry icon and text are rewritten; image, name, controls and highlight stay as
         * last bound.
         */
        override fun bindItem(item: Any) {
            val resp = item as UserBackpackDecorationResp
            bindExpiryText(resp)
        }

        override fun onSelected(position: Int) {
            selectedPosition = position
        }

        override fun onShown() {
            // Driven by the "show" and "hide" payloads, so the name scrolls only between those two
            // notifications.
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        private fun bindExpiryText(resp: UserBackpackDecorationResp) {
            // The result splits into whether the item is permanent and the text to show; the clock
            // icon is hidden for permanent items.
            val expiredText = resp.toBackpackExpiredText()

            val (isPermanent, text) = expiredText

            binding.ivTimeIcon.isVisible = !isPermanent
            binding.tvTime.text = text
        }
    }

    /**
     * Used for any decoration type other than 3, 5 or 7; owned images are loaded without the
     * CenterInside and rounded-corner transform used by the other holders.
     */
    class BackPackBubbleHolder(binding: AdapterBackpackBubbleBinding) :
        BaseBackPackBubbleHolder<AdapterBackpackBubbleBinding, Any>(binding) {
        private var selectedPosition = -1

        override fun bind(item: Any) {
            val resp = item as UserBackpackDecorationResp
            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }

            if (CommonUtils2.isLongEqualToOne(resp.useStatus)) {
                binding.tvUsering.visibility = View.VISIBLE
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvChick.visibility = View.GONE
            } else {
                binding.tvSelect.visibility = View.GONE
                binding.tvChick.visibility = View.VISIBLE
                binding.tvUsering.visibility = View.GONE
            }
            binding.tvName.setText(resp.name, true)
            if (resp.backpackId == -1L) {
                Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl)).into(binding.icImage)
                binding.llTag.visibility = View.INVISIBLE
                binding.tvChick.visibility = View.GONE
                binding.tvSelect.visibility = View.GONE
                binding.ivNotGetIt.visibility = View.VISIBLE
                binding.icImage.alpha = 0.4f
            } else {
                binding.ivNotGetIt.visibility = View.GONE
                // With no transform, an owned image keeps the view's own scale type and square
                // corners.
                Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl)).into(binding.icImage)
                binding.llTag.visibility = View.VISIBLE
                bindExpiryText(resp)
                binding.icImage.alpha = 1.0f
            }
        }

        override fun bindItem(item: Any) {
            val resp = item as UserBackpackDecorationResp
            bindExpiryText(resp)
        }

        override fun onSelected(position: Int) {
            selectedPosition = position
        }

        override fun onShown() {
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        private fun bindExpiryText(resp: UserBackpackDecorationResp) {
            val expiredText = resp.toBackpackExpiredText()

            val (isPermanent, text) = expiredText

            binding.ivTimeIcon.isVisible = !isPermanent
            binding.tvTime.text = text
        }
    }

    /**
     * Binds like the user-profile holder, with the image also mirrored when the app language is
     * Arabic.
     */
    class BackPackBubbleLiveEffectHolder(binding: AdapterBackpackBubbleLiveEffectBinding) :
        BaseBackPackBubbleHolder<AdapterBackpackBubbleLiveEffectBinding, Any>(binding) {
        private var selectedPosition = -1

        override fun bind(item: Any) {
            val resp = item as UserBackpackDecorationResp

            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }

            if (CommonUtils2.isLongEqualToOne(resp.useStatus)) {
                binding.tvUsering.visibility = View.VISIBLE
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvChick.visibility = View.GONE
            } else {
                binding.tvSelect.visibility = View.GONE
                binding.tvChick.visibility = View.VISIBLE
                binding.tvUsering.visibility = View.GONE
            }
            binding.tvName.setText(resp.name, true)
            if (resp.backpackId == -1L) {
                Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl)).into(binding.icImage)
                binding.icImage.alpha = 0.4f
                binding.llTag.visibility = View.INVISIBLE
                binding.tvChick.visibility = View.GONE
                binding.tvSelect.visibility = View.GONE
                binding.ivNotGetIt.visibility = View.VISIBLE
            } else {
                binding.ivNotGetIt.visibility = View.GONE
                Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl))
                    .apply(RequestOptions().transform(CenterInside(), RoundedCorners(4.dpToPx())))
                    .into(binding.icImage)
                binding.llTag.visibility = View.VISIBLE
                bindExpiryText(resp)
                binding.icImage.alpha = 1.0f
            }
            // mirror the effect image for Arabic
            if (MultiLanguages.getAppLanguage().getLanguage()
                    .equals("ar") || MultiLanguages.getAppLanguage().getLanguage()
                    .startsWith("ar_")
            ) {
                // Locale.getLanguage gives the bare code, so an Arabic locale with any region
                // matches the "ar" test and the image is drawn mirrored.
                binding.icImage.scaleX =  -1F
            }
        }

        override fun bindItem(item: Any) {
            val resp = item as UserBackpackDecorationResp
            bindExpiryText(resp)
        }

        override fun onSelected(position: Int) {
            selectedPosition = position
        }

        override fun onShown() {
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        private fun bindExpiryText(resp: UserBackpackDecorationResp) {
            val expiredText = resp.toBackpackExpiredText()
            val (isPermanent, text) = expiredText
            binding.ivTimeIcon.isVisible = !isPermanent
            binding.tvTime.text = text
        }
    }
    /**
     * Handles the default entry, backpackId -100, apart from owned and not-owned entries, and
     * applies isPopup after both branches.
     */
    class BackPackBubblePartyBackgroundHolder(binding: AdapterBackpackBubblePartyBackgroundBinding, val isPopup: Boolean) :
        BaseBackPackBubbleHolder<AdapterBackpackBubblePartyBackgroundBinding, Any>(binding) {
        private var selectedPosition = -1

        override fun bind(item: Any) {
            val resp = item as UserBackpackDecorationResp
            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }
            // a backpack id of -100 stands for the built-in default background
            if (resp.backpackId == -100L) {
                // The default entry takes its name and permanent text from string resources and
                // its image from a bundled drawable, ignoring resp.name and displayUrl.
                binding.ivTimeIcon.visibility = View.GONE
                binding.tvTime.text = StringUtils.getString(com.ixleto.live.translation.R.string.permanent)
                binding.tvName.setText(StringUtils.getString(com.ixleto.live.translation.R.string.default_background), true)
                ImageLoader.applyRoundedCorners(Glide.with(binding.icImage).load(R.drawable.default_party_bg), 4.dpToPx())
                    .into(binding.icImage)
                // INVISIBLE, unlike GONE, keeps these views' space in the layout.
                binding.tvSelect.visibility = View.INVISIBLE
                binding.ivNotGetIt.visibility = View.INVISIBLE
                // For the default entry, in use shows only the in-use label; otherwise only
                // tv_chick is shown.
                if (CommonUtils2.isLongEqualToOne(resp.useStatus)) {
                    binding.tvUsering.visibility = View.VISIBLE
                    binding.tvChick.visibility = View.INVISIBLE
                } else {
                    binding.tvUsering.visibility = View.GONE
                    binding.tvChick.visibility = View.VISIBLE
                }
            } else {
                if (CommonUtils2.isLongEqualToOne(resp.useStatus)) {
                    binding.tvUsering.visibility = View.VISIBLE
                    binding.tvSelect.visibility = View.VISIBLE
                    binding.tvChick.visibility = View.GONE
                } else {
                    binding.tvSelect.visibility = View.GONE
                    binding.tvChick.visibility = View.VISIBLE
                    binding.tvUsering.visibility = View.GONE
                }
                binding.tvName.setText(resp.name, true)
                // Same not-owned rule as the other holders, while owned images get 4dp corners
                // through ImageLoader.applyRoundedCorners.
                if (resp.backpackId == -1L) {
                    Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl)).into(binding.icImage)
                    binding.icImage.alpha = 0.4f
                    binding.llTag.visibility = View.INVISIBLE
                    binding.tvChick.visibility = View.GONE
                    binding.tvSelect.visibility = View.GONE
                    binding.ivNotGetIt.visibility = View.VISIBLE
                } else {
                    binding.ivNotGetIt.visibility = View.GONE
                    ImageLoader.applyRoundedCorners(Glide.with(binding.icImage).load(ImageUtils2.toFullUrl(resp.displayUrl)), 4.dpToPx())
                        .into(binding.icImage)
                    binding.llTag.visibility = View.VISIBLE
                    bindExpiryText(resp)
                    binding.icImage.alpha = 1.0f
                }
            }
            // This runs last, so in the popup form tv_chick, tv_select and the not-owned mark stay
            // hidden whatever the branches above chose.
            if (isPopup) {
                binding.tvChick.visibility = View.GONE
                binding.tvSelect.visibility = View.GONE
                binding.ivNotGetIt.visibility = View.GONE
            }
        }

        /**
         * A "notify" payload rewrites only the expiry line.
         */
        override fun bindItem(item: Any) {
            val resp = item as UserBackpackDecorationResp
            bindExpiryText(resp)
        }

        override fun onSelected(position: Int) {
            selectedPosition = position
        }

        override fun onShown() {
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        private fun bindExpiryText(resp: UserBackpackDecorationResp) {
            val expiredText = resp.toBackpackExpiredText()
            val (isPermanent, text) = expiredText
            binding.ivTimeIcon.isVisible = !isPermanent
            binding.tvTime.text = text
        }
    }

    companion object {
    }
}
