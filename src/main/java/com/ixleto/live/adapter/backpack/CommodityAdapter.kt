/*
 * Binds a list of PayerShopResp items to one of three row layouts, chosen by each item's
 * objectType: types 3 and 5 share one layout, 7 gets a party layout, and every other value uses
 * the default one. Every holder draws the same parts: a name, an image, an optional corner badge
 * whose nine-patch background loads asynchronously in the owner's lifecycleScope, and up to two
 * price rows that show a discounted price beside a struck-through original. Selection state lives
 * in the adapter's selectedPosition, and convert pushes it into each holder through onSelected
 * before bind reads it. Payload updates carrying "show" or "hide" only start or stop the name's
 * scrolling without rebinding the row.
 */
package com.ixleto.live.adapter.backpack

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.databinding.ItemCommodity2Binding
import com.ixleto.live.databinding.ItemCommodityBinding
import com.ixleto.live.databinding.ItemCommodityPartyBinding
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.utils.NinePatchDrawableUtil
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.toFullUrl
import ui.ViewUtils

/**
 * The adapter is built with layout id 0 because onCreateDefViewHolder inflates every row itself
 * through ViewBinding, and the holders take the LifecycleOwner so their badge loads run in its
 * lifecycleScope.
 */
class CommodityAdapter(private val lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<PayerShopResp, BaseCommodityHolder<*, PayerShopResp>>(0), LoadMoreModule {
    /**
     * -1 means no row is selected; rows pick up a new value only when they are next fully bound
     * through convert, since assigning this field does not refresh any row by itself.
     */
    @JvmField
    var selectedPosition: Int = -1

    // 复用正常的 convert, 用于数据绑定
    override fun convert(holder: BaseCommodityHolder<*, PayerShopResp>, item: PayerShopResp) {
        holder.let {
            // onSelected has to run before bind, because bind compares the holder's
            // absoluteAdapterPosition against the stored value to choose the title background.
            it.onSelected(selectedPosition)
            it.bind(item)
        }
    }

    // 根据 objectType 决定 ViewType
    override fun getDefItemViewType(position: Int): Int {
        // The item's objectType becomes the view type directly; for example objectType 5 yields
        // view type 5, which onCreateDefViewHolder maps to Commodity2Holder.
        return data[position].objectType.toInt()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseCommodityHolder<*, PayerShopResp> {
        return when (viewType) {
            // Types 3 and 5 share one layout; Commodity2Holder.bind treats type 5 differently only
            // by mirroring the image for Arabic.
            3,
            5 -> {
                // 使用 ViewBinding 创建 Holder
                Commodity2Holder(
                    lifecycleOwner, ItemCommodity2Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            // Type 7 uses the party layout, whose image is loaded with rounded corners.
            7 -> {
                CommodityPartyHolder(
                    lifecycleOwner,
                    ItemCommodityPartyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // Any objectType not listed above, such as 1 or 9, falls back to the default
                // layout.
                CommodityHolder(
                    lifecycleOwner, ItemCommodityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Holder for the fallback view types; unlike the other holders it clears the badge background
     * at the start of every bind.
     */
    class CommodityHolder(
        private val lifecycleOwner: LifecycleOwner,
        binding: ItemCommodityBinding
    ) : BaseCommodityHolder<ItemCommodityBinding, PayerShopResp>(binding) {

        /**
         * Local copy of the adapter's selection, refreshed by onSelected on every full convert.
         */
        private var selectedPosition = -1

        override fun onSelected(selectedPosition: Int) {
            this.selectedPosition = selectedPosition
        }

        /**
         * Reached only through the "show" payload in the three-argument convert.
         */
        override fun onShown() {
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        override fun bind(item: PayerShopResp) {
            // Clearing the badge background first keeps a recycled row from showing the previous
            // item's badge while the new nine-patch is still loading.
            binding.discountTv.setBackgroundResource(0)
            // For example, with selectedPosition 2 only the row at adapter position 2 gets the
            // selected background; all others get the plain one.
            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }
            binding.tvName.setText(item.shopName, true)
            Glide.with(binding.icImage.context)
                .load(toFullUrl(item.displayUrl))
                .into(binding.icImage)

            // A null cornerMarkUrl hides the badge entirely; a null cornerMarkText with a present
            // URL shows the badge with empty text.
            if (item.cornerMarkUrl == null) {
                binding.discountTv.visibility = View.GONE
            } else {
                binding.discountTv.setVisibility(View.VISIBLE)
                binding.discountTv.setText(item.cornerMarkText ?: "")

                // The nine-patch is fetched asynchronously in the owner's lifecycleScope with 7dp
                // padding on the left and right; on success the action callback sets it as the
                // badge background, and the empty error block leaves the background as it was.
                NinePatchDrawableUtil.getNinePatchDrawable(
                    lifecycleOwner.lifecycleScope,
                    ossImageUrl = item.cornerMarkUrl,
                    padding = Rect(
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(0),
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(0)
                    ),
                    action = { nine ->
                        binding.discountTv.background = nine
                    },
                    error = {

                    }
                )
            }

            // 普通金币
            val coins = item.coins?.takeIf { it.isNotEmpty() }?.entries?.firstOrNull()
            // Only the first entry of the coins map is priced. With several currencies, which one
            // shows depends on the map's iteration order. A null or empty map hides the row.
            binding.diamondLl.visibility = View.GONE
            if (coins != null) {
                val face = coins.value
                binding.diamondLl.visibility = View.VISIBLE
                // The discount is looked up by the same key as the chosen entry, so coins {k: 100}
                // with discountCoins {k: 80} shows 80 with a struck-through 100, while a discount
                // under any other key is ignored.
                val discountFace = item.discountCoins?.get(coins.key) // 尝试获取优惠价
                if (discountFace != null) {
                    // 有优惠价
                    binding.diamondTv.text = "$discountFace" // 显示优惠价
                    binding.diamondYTv.visibility = View.VISIBLE
                    binding.diamondYTv.text = "$face" // 显示原价
                    // The strike-through flag is OR-ed in and stays on this view, which causes no
                    // visible effect because the view is hidden whenever no discount exists.
                    binding.diamondYTv.paintFlags = binding.diamondYTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // 没有优惠价
                    binding.diamondTv.text = "$face" // 显示原价
                    binding.diamondYTv.visibility = View.GONE // 隐藏原价 TextView
                }
            }

            // 游戏币
            val gameCoins = item.gameCoins?.takeIf { it.isNotEmpty() }?.entries?.firstOrNull()
            // Same rules as the coins block: first entry only, and the row is hidden when the map
            // is empty.
            binding.gameCoinLl.visibility = View.GONE
            // A null or empty gameCoins map leaves the row hidden from the line above.
            if (gameCoins != null) {
                val face = gameCoins.value
                binding.gameCoinLl.visibility = View.VISIBLE
                // As with coins, only a discount stored under the same key as the first gameCoins
                // entry is shown.
                val discountFace = item.discountGameCoins?.get(gameCoins.key) // 尝试获取优惠价
                if (discountFace != null) {
                    /// 有优惠价
                    binding.gameCoinTv.text = "$discountFace" // 显示优惠价
                    binding.gameCoinCostTv.visibility =
                        View.VISIBLE
                    binding.gameCoinCostTv.text = "$face" // 显示原价
                    binding.gameCoinCostTv.paintFlags =
                        binding.gameCoinCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // 没有优惠价
                    binding.gameCoinTv.text = "$face" // 显示原价
                    binding.gameCoinCostTv.visibility = View.GONE // 隐藏原价 TextView
                }
            }
        }
    }

    /**
     * Holder for view types 3 and 5; it hides both price rows up front instead of just before each
     * block.
     */
    class Commodity2Holder(
        private val lifecycleOwner: LifecycleOwner,
        binding: ItemCommodity2Binding
    ) : BaseCommodityHolder<ItemCommodity2Binding, PayerShopResp>(binding) {

        private var selectedPosition = -1

        override fun onSelected(selectedPosition: Int) {
            this.selectedPosition = selectedPosition
        }

        override fun onShown() {
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: PayerShopResp) {
            // Both price rows start hidden so each appears only when its map has at least one
            // entry.
            binding.diamondLl.visibility = View.GONE
            binding.gameCoinLl.visibility = View.GONE
            // Same selection rule as CommodityHolder: the stored selectedPosition must equal this
            // row's absoluteAdapterPosition.
            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }
            binding.tvName.setText(item.shopName, true)
            Glide.with(binding.icImage.context)
                .load(toFullUrl(item.displayUrl))
                .into(binding.icImage)

            // Mirroring applies only to type 5 rows, when the app language is exactly "ar" or
            // starts with "ar_"; type 3 rows are never flipped.
            if (item.objectType.toInt() == 5) {
                if (MultiLanguages.getAppLanguage().language.let {
                        it == "ar" || it.startsWith("ar_")
                    }) {
                    // 阿拉伯语下水平镜像图片
                    binding.icImage.scaleX = -1f
                }
            }

            if (item.cornerMarkUrl == null) {
                binding.discountTv.visibility = View.GONE
            } else {
                binding.discountTv.setVisibility(View.VISIBLE)
                binding.discountTv.setText(item.cornerMarkText ?: "")

                // Same asynchronous badge load as in CommodityHolder, but this holder does not
                // clear the old background first.
                NinePatchDrawableUtil.getNinePatchDrawable(
                    lifecycleOwner.lifecycleScope,
                    ossImageUrl = item.cornerMarkUrl,
                    padding = Rect(
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(0),
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(0)
                    ),
                    action = { nine ->
                        binding.discountTv.background = nine
                    },
                    error = {

                    }
                )
            }

            // 普通金币
            val coins = item.coins?.takeIf { it.isNotEmpty() }?.entries?.firstOrNull()
            // Only the first entry of the coins map is priced, and a null or empty map keeps the
            // row hidden.
            if (coins != null) {
                val face = coins.value
                binding.diamondLl.visibility = View.VISIBLE
                // For example, coins {k: 50} with no discountCoins entry for k shows 50 and hides
                // the original-price view.
                val discountFace = item.discountCoins?.get(coins.key) // 尝试获取优惠价
                if (discountFace != null) {
                    // 有优惠价
                    binding.diamondTv.text = "$discountFace" // 显示优惠价
                    binding.diamondYTv.visibility = View.VISIBLE
                    binding.diamondYTv.text = "$face" // 显示原价
                    binding.diamondYTv.paintFlags = binding.diamondYTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // 没有优惠价
                    binding.diamondTv.text = "$face" // 显示原价
                    binding.diamondYTv.visibility = View.GONE // 隐藏原价 TextView
                }
            }

            // 游戏币
            val gameCoins = item.gameCoins?.takeIf { it.isNotEmpty() }?.entries?.firstOrNull()
            // Same first-entry rule for game coins; the discount must sit under the same key.
            if (gameCoins != null) {
                val face = gameCoins.value
                binding.gameCoinLl.visibility = View.VISIBLE
                val discountFace = item.discountGameCoins?.get(gameCoins.key) // 尝试获取优惠价
                if (discountFace != null) {
                    /// 有优惠价
                    binding.gameCoinTv.text = "$discountFace" // 显示优惠价
                    binding.gameCoinCostTv.visibility =
                        View.VISIBLE
                    binding.gameCoinCostTv.text = "$face" // 显示原价
                    binding.gameCoinCostTv.paintFlags =
                        binding.gameCoinCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // 没有优惠价
                    binding.gameCoinTv.text = "$face" // 显示原价
                    binding.gameCoinCostTv.visibility = View.GONE // 隐藏原价 TextView
                }
            }
        }
    }

    /**
     * Holder for view type 7; it differs from the others by loading the image through ImageLoader
     * with rounded corners.
     */
    class CommodityPartyHolder(
        private val lifecycleOwner: LifecycleOwner,
        binding: ItemCommodityPartyBinding
    ) : BaseCommodityHolder<ItemCommodityPartyBinding, PayerShopResp>(binding) {

        private var selectedPosition = -1

        override fun onSelected(selectedPosition: Int) {
            this.selectedPosition = selectedPosition
        }

        override fun onShown() {
            binding.tvName.startScroll()
        }

        override fun onHidden() {
            binding.tvName.stopScroll()
        }

        override fun bind(item: PayerShopResp) {
            // Both price rows start hidden, so a row reappears only when its map yields a first
            // entry.
            binding.diamondLl.visibility = View.GONE
            binding.gameCoinLl.visibility = View.GONE
            if (absoluteAdapterPosition == selectedPosition) {
                binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
            } else {
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }
            binding.tvName.setText(item.shopName, true)
            val requestBuilder = Glide.with(binding.icImage.context)
                .load(toFullUrl(item.displayUrl))
            // The Glide request is built first and passed to ImageLoader.applyRoundedCorners with
            // a 4dp radius, and the builder it returns is then loaded into the image view.
            ImageLoader.applyRoundedCorners(requestBuilder, ViewUtils.dpToPx(4))
                .into(binding.icImage)

            if (item.cornerMarkUrl == null) {
                binding.discountTv.visibility = View.GONE
            } else {
                binding.discountTv.setVisibility(View.VISIBLE)
                binding.discountTv.setText(item.cornerMarkText ?: "")

                // Same nine-patch badge load as the other holders: 7dp side padding, failures
                // ignored.
                NinePatchDrawableUtil.getNinePatchDrawable(
                    lifecycleOwner.lifecycleScope,
                    ossImageUrl = item.cornerMarkUrl,
                    padding = Rect(
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(0),
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(0)
                    ),
                    action = { nine ->
                        binding.discountTv.background = nine
                    },
                    error = {

                    }
                )
            }

            // 普通金币
            val coins = item.coins?.takeIf { it.isNotEmpty() }?.entries?.firstOrNull()
            // First coins entry only; its discount is matched by key in discountCoins.
            if (coins != null) {
                val face = coins.value
                binding.diamondLl.visibility = View.VISIBLE
                val discountFace = item.discountCoins?.get(coins.key) // 尝试获取优惠价
                if (discountFace != null) {
                    // 有优惠价
                    binding.diamondTv.text = "$discountFace" // 显示优惠价
                    binding.diamondYTv.visibility = View.VISIBLE
                    binding.diamondYTv.text = "$face" // 显示原价
                    binding.diamondYTv.paintFlags = binding.diamondYTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // 没有优惠价
                    binding.diamondTv.text = "$face" // 显示原价
                    binding.diamondYTv.visibility = View.GONE // 隐藏原价 TextView
                }
            }

            // 游戏币
            val gameCoins = item.gameCoins?.takeIf { it.isNotEmpty() }?.entries?.firstOrNull()
            // First gameCoins entry only; its discount is matched by key in discountGameCoins.
            if (gameCoins != null) {
                val face = gameCoins.value
                binding.gameCoinLl.visibility = View.VISIBLE
                val discountFace = item.discountGameCoins?.get(gameCoins.key) // 尝试获取优惠价
                if (discountFace != null) {
                    /// 有优惠价
                    binding.gameCoinTv.text = "$discountFace" // 显示优惠价
                    binding.gameCoinCostTv.visibility =
                        View.VISIBLE
                    binding.gameCoinCostTv.text = "$face" // 显示原价
                    binding.gameCoinCostTv.paintFlags =
                        binding.gameCoinCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // 没有优惠价
                    binding.gameCoinTv.text = "$face" // 显示原价
                    binding.gameCoinCostTv.visibility = View.GONE // 隐藏原价 TextView
                }
            }
        }
    }

    /**
     * BaseQuickAdapter calls this overload for partial updates that carry payloads, so it never
     * rebinds text, images or prices.
     */
    override fun convert(
        holder: BaseCommodityHolder<*, PayerShopResp>,
        item: PayerShopResp,
        data: List<Any>
    ) {
        holder.let {
            // Only the first payload is inspected; for example notifyItemChanged(position, "show")
            // starts the name scrolling, "hide" stops it, and any other payload does nothing.
            when (data.firstOrNull()) {
                "show" -> {
                    it.onShown()
                }
                "hide" -> {
                    it.onHidden()
                }
            }
        }
    }
}
