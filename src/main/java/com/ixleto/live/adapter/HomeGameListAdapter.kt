/*
 * Builds a mixed home game list from one flat list of Any, where the class of each element decides
 * which row it becomes. getDefItemViewType maps the element's class to a view type constant,
 * onCreateDefViewHolder inflates the matching binding and holder, and convert dispatches on the
 * holder class, checking the item class again before binding. String, Int and Boolean elements act
 * only as markers for static rows, while PartyGameResp, GameVo, DisplayUserBean and
 * HomeGameTitleBigBean carry the data to bind.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.adapter.home.FriendShipAdapter
import com.ixleto.live.adapter.view_holder.GameHotItemViewHolder
import com.ixleto.live.adapter.view_holder.GameRecommendTitleViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterAllGameBigItemBinding
import com.ixleto.live.databinding.AdapterAllGameCenterItemBinding
import com.ixleto.live.databinding.AdapterAllGameHotCenterItemBinding
import com.ixleto.live.databinding.AdapterAllGameRecommendTitleItemBinding
import com.ixleto.live.databinding.AdapterAllGameTitleItemBinding
import com.ixleto.live.databinding.AdapterFriendShipBinding
import com.ixleto.live.databinding.AdapterHomeGameCutOffBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.HomeGameTitleBigBean
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import ui.ViewUtils

/**
 * The element type is Any so that titles, games, users and markers can share one list, and holders
 * are typed only as BaseViewHolder.
 */
class HomeGameListAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

    /**
     * These view type ids must stay in step between getDefItemViewType and onCreateDefViewHolder,
     * since a type produced by one but not handled by the other throws.
     */
    companion object {
        private const val VIEW_TYPE_TITLE = 0 // 标题
        private const val VIEW_TYPE_ITEM = 1 // 内容
        private const val VIEW_TYPE_HOT_ITEM = 2 // 内容
        private const val VIEW_TYPE_FRIENDSHIP_TITLE = 3
        private const val VIEW_TYPE_RECOMMEND_TITLE = 4 // 游戏推荐标题
        private const val VIEW_TYPE_GAME_BIG_TITLE = 5
        private const val VIEW_TYPE_GAME_CUT_OFF = 6 //游戏截断
    }

    /**
     * Taps on these ids are reported to the child-click listener; iv_big_game_one and
     * iv_big_game_two are the two images in the big title row.
     */
    init {
        addChildClickViewIds(
            R.id.cons_video, R.id.cons_party, R.id.iv_big_game_one, R.id.iv_big_game_two
        )
    }

    /**
     * The holder class picks the branch, and the inner type check skips binding when an element of
     * an unexpected class reaches that holder.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is GameTitleItemViewHolder -> {
                // The String value only chose this row type in getDefItemViewType; its text is not
                // shown.
                if (item is String) {
                    // static layout, nothing to bind
                }
            }
            is GameItemViewHolder -> {
                if (item is PartyGameResp) {
                    val binding = holder.binding
                    ImageLoader.loadWithErrorDrawable(Glide.with(binding.root.context), item.showIcon)
                        .into(binding.gamePartyItemImg)
                }
            }
            is GameHotItemViewHolder -> {
                if (item is GameVo) {
                    val binding = holder.binding
                    // The icon is rounded with a radius from ViewUtils.dpToPx(16).
                    ImageLoader.loadWithErrorDrawable(Glide.with(binding.root.context), item.iconRound)
                        .transform(RoundedCorners(ViewUtils.dpToPx(16)))
                        .into(binding.ivHotGame)
                    binding.tvGameName.text = item.name
                    // The background resource is applied only when homeGameBackground is not null.
                    item.homeGameBackground?.let { res -> binding.ivHotBottomBack.setImageResource(res) }
                }
            }
            is FriendShipAdapter.FriendShipViewHolder -> {
                if (item is DisplayUserBean) {
                    // Binding is handed to FriendShipViewHolder.bind, so these rows look the same
                    // here as in FriendShipAdapter.
                    holder.bind(item)
                }
            }
            is GameRecommendTitleViewHolder -> {
                if (item is Int) {
                    // static layout, nothing to bind
                }
            }

            is GameBigTitleViewHolder -> {
                if (item is HomeGameTitleBigBean) {
                    val binding = holder.binding
                    // Both images are hidden first and each is shown again only if its game is
                    // present, so a reused row never keeps a game from its previous item; a bean
                    // with only partyGameOne shows one image.
                    binding.ivBigGameOne.visibility = View.GONE
                    binding.ivBigGameTwo.visibility = View.GONE
                    item.partyGameOne?.let { game1 ->
                        binding.ivBigGameOne.visibility = View.VISIBLE
                        ImageLoader.loadWithErrorDrawable(Glide.with(binding.root.context), game1.showBigIcon)
                            .into(binding.ivBigGameOne)
                    }
                    item.partyGameTwo?.let { game2 ->
                        binding.ivBigGameTwo.visibility = View.VISIBLE
                        ImageLoader.loadWithErrorDrawable(Glide.with(binding.root.context), game2.showBigIcon)
                            .into(binding.ivBigGameTwo)
                    }
                }
            }
            is GameHotCutOffViewHolder -> {
                if (item is Boolean) {
                    // static layout, nothing to bind
                }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // The mapping depends only on runtime class, and any other class throws, so every element
        // added must be one of these seven types; for example, a list of a String, a GameVo and
        // false gives types 0, 2 and 6.
        return when (data[position]) {
            is String -> VIEW_TYPE_TITLE
            is PartyGameResp -> VIEW_TYPE_ITEM
            is GameVo -> VIEW_TYPE_HOT_ITEM
            is DisplayUserBean -> VIEW_TYPE_FRIENDSHIP_TITLE
            is Int -> VIEW_TYPE_RECOMMEND_TITLE
            is HomeGameTitleBigBean -> VIEW_TYPE_GAME_BIG_TITLE
            is Boolean -> VIEW_TYPE_GAME_CUT_OFF
            else -> throw IllegalArgumentException("Unknown item type: ${data[position]}")
        }
    }

    /**
     * Each branch inflates without attaching to the group and wraps the binding in the holder
     * class that convert recognises, while an unknown type throws instead of returning a blank
     * row.
     */
    override fun onCreateDefViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding: ViewBinding
        val inflater = LayoutInflater.from(group.context)

        when (viewType) {
            VIEW_TYPE_TITLE -> {
                itemBinding = AdapterAllGameTitleItemBinding.inflate(inflater, group, false)
                return GameTitleItemViewHolder(itemBinding)
            }
            VIEW_TYPE_ITEM -> {
                itemBinding = AdapterAllGameCenterItemBinding.inflate(inflater, group, false)
                return GameItemViewHolder(itemBinding)
            }
            VIEW_TYPE_HOT_ITEM -> {
                itemBinding = AdapterAllGameHotCenterItemBinding.inflate(inflater, group, false)
                return GameHotItemViewHolder(itemBinding)
            }
            VIEW_TYPE_FRIENDSHIP_TITLE -> {
                itemBinding = AdapterFriendShipBinding.inflate(inflater, group, false)
                return FriendShipAdapter.FriendShipViewHolder(
                    (itemBinding as AdapterFriendShipBinding),
                    1404
                )
            }
            VIEW_TYPE_RECOMMEND_TITLE -> {
                itemBinding =
                    AdapterAllGameRecommendTitleItemBinding.inflate(inflater, group, false)
                return GameRecommendTitleViewHolder(itemBinding)
            }
            VIEW_TYPE_GAME_BIG_TITLE -> {
                itemBinding = AdapterAllGameBigItemBinding.inflate(inflater, group, false)
                return GameBigTitleViewHolder(itemBinding)
            }
            VIEW_TYPE_GAME_CUT_OFF -> {
                itemBinding = AdapterHomeGameCutOffBinding.inflate(inflater, group, false)
                return GameHotCutOffViewHolder(itemBinding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    /**
     * These nested holders exist so convert can tell rows apart by class, and each one is typed
     * with the item class that getDefItemViewType maps to its view type.
     */
    class GameTitleItemViewHolder(binding: AdapterAllGameTitleItemBinding) :
        BaseBindingViewHolder<AdapterAllGameTitleItemBinding, String>(binding)

    class GameItemViewHolder(binding: AdapterAllGameCenterItemBinding) :
        BaseBindingViewHolder<AdapterAllGameCenterItemBinding, PartyGameResp>(binding)

    class GameBigTitleViewHolder(binding: AdapterAllGameBigItemBinding) :
        BaseBindingViewHolder<AdapterAllGameBigItemBinding, HomeGameTitleBigBean>(binding)

    class GameHotCutOffViewHolder(binding: AdapterHomeGameCutOffBinding) :
        BaseBindingViewHolder<AdapterHomeGameCutOffBinding, Boolean>(binding)
}
