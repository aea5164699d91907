/*
 * Binds each purchasable room background in a list to a card showing its image with 4dp rounded
 * corners, its name, an optional corner badge and up to two price rows, one for coins and one for
 * game coins. Each price row shows one entry of its price map. When the matching discount map has
 * a value under the same key, the discount price leads and the original price is struck through.
 * The badge background loads asynchronously in the fragment's lifecycleScope. The highlighted card
 * is chosen by selectedPosition, which is set from outside the adapter.
 */
package com.ixleto.live.adapter.backpack

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemRoomBackgroundCommodityBinding
import com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundShoppingFragment
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.NinePatchDrawableUtil
import ui.ViewUtils

class RoomBackgroundCommodityAdapter(lifecycleOwner: RoomBackgroundShoppingFragment) :
    BaseBindingAdapter<PayerShopResp, ItemRoomBackgroundCommodityBinding>() {

    /**
     * The fragment is kept only as a LifecycleOwner, so badge loads run in its lifecycleScope and
     * are cancelled when that lifecycle is destroyed.
     */
    private val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * Adapter position of the highlighted card; NO_POSITION means none. Assigning it rebinds
     * nothing, so the old and new positions must be notified before their backgrounds change.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(holder: VBViewHolder<ItemRoomBackgroundCommodityBinding>, item: PayerShopResp) {
        val binding = holder.binding
        // Both branches set a background, so a recycled holder never keeps the selected look from
        // an earlier position.
        if (holder.absoluteAdapterPosition == selectedPosition) {
            binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
        } else {
            binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
        }

        ImageLoader.applyRoundedCorners(
            Glide.with(binding.icImage.context)
                .load(toFullUrl(item.displayUrl)),
            ViewUtils.dpToPx(4)
        )
            .into(binding.icImage)
        binding.tvName.text = item.shopName
        // Without a badge URL the badge is hidden, even if badge text exists.
        if (item.cornerMarkUrl == null) {
            binding.discountTv.visibility = View.GONE
        } else {
            binding.discountTv.visibility = View.VISIBLE
            binding.discountTv.text = item.cornerMarkText.orEmpty()
            // The badge text appears at once, but the stretchable background arrives later through
            // the first callback. The empty failure callback leaves whatever background the view
            // already had. The Rect passed here is 7dp left and right and 0dp top and bottom.
            NinePatchDrawableUtil.getNinePatchDrawable(
                lifecycleOwner.lifecycleScope,
                item.cornerMarkUrl,
                Rect(
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(0),
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(0)
                ),
                { drawable ->
                    binding.discountTv.background = drawable
                },
                {}
            )
        }

        val coins = item.coins
        // Shared by both price rows. It holds the undiscounted price of the row being filled, so
        // the game coin block overwrites the coin value.
        var currentPrice = 0L
        // Hidden on every bind so that a recycled card does not keep a coin row that this item
        // lacks; the game coin row is reset the same way below.
        binding.diamondLl.visibility = View.GONE
        if (coins.isNullOrEmpty().not()) {
            val firstOrNull = coins.entries.firstOrNull()
            if (firstOrNull != null) {
                currentPrice = firstOrNull.value
                binding.diamondLl.visibility = View.VISIBLE
                val discountCoins = item.discountCoins
                // Example: coins {k=100} and discountCoins {k=80} give "80" in diamondTv and a
                // struck-through "100" in diamondYTv. With no entry under k, only "100" shows and
                // the old-price view is hidden.
                val discountPrice = if (discountCoins != null) {
                    discountCoins[firstOrNull.key]
                } else null
                if (discountPrice != null) {
                    binding.diamondTv.text = discountPrice.toString()
                    binding.diamondYTv.visibility = View.VISIBLE
                    binding.diamondYTv.text = currentPrice.toString()
                    // The strike-through flag is OR-ed into the existing paint flags, so the
                    // text's other flags are kept.
                    binding.diamondYTv.paintFlags = binding.diamondYTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.diamondTv.text = currentPrice.toString()
                    binding.diamondYTv.visibility = View.GONE
                }
            }
        }
        val gameCoins = item.gameCoins
        binding.gameCoinLl.visibility = View.GONE
        if (gameCoins.isNullOrEmpty().not()) {
            val firstOrNull = gameCoins.entries.firstOrNull()
            if (firstOrNull != null) {
                currentPrice = firstOrNull.value
                binding.gameCoinLl.visibility = View.VISIBLE
                // Works like the coin row, looking up the discount under the same key in
                // discountGameCoins.
                val discountCoins = item.discountGameCoins
                val discountPrice = if (discountCoins != null) {
                    discountCoins[firstOrNull.key]
                } else null
                if (discountPrice != null) {
                    binding.gameCoinTv.text = discountPrice.toString()
                    binding.gameCoinCostTv.visibility = View.VISIBLE
                    binding.gameCoinCostTv.text = currentPrice.toString()
                    binding.gameCoinCostTv.paintFlags = binding.gameCoinCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.gameCoinTv.text = currentPrice.toString()
                    binding.gameCoinCostTv.visibility = View.GONE
                }
            }
        }
    }

    companion object
}
