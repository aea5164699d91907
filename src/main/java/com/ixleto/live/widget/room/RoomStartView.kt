/*
 * Builds the panel for starting a room: a voice/video toggle, a wrapping list of party types (one
 * leading plain entry followed by games), a wrapping theme list, a reward picker and a template
 * preview image. Callers pass stored defaults through setSelectedData before setPartyGames, which
 * reads them to preselect a game, price spec and reward, and they fill themes with setThemeList.
 * Selection state lives in roomType and in the two adapters' selectedPosition fields, and the
 * getters read it back from there. Toggle, party-type and theme clicks go through selectItem,
 * updateRoomTypeStyle and setThemeTemplate, which show or hide sections and reload the preview,
 * sizing it from width and height query parameters in the template url.
 */
package com.ixleto.live.widget.room

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixleto.live.R
import com.ixleto.live.adapter.party.PartyCoverTypeAdapter
import com.ixleto.live.adapter.party.PartyThemeTypeAdapter
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.WidgetRoomStartViewBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.PartyThemeResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.toFullUrl
import ui.ViewUtils

/**
 * The inflated layout is attached directly to this view, and every section is reached through
 * binding.
 */
class RoomStartView(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_ROOM_TYPE = 0
    }

    private val binding = WidgetRoomStartViewBinding.inflate(LayoutInflater.from(context), this)

    private val partyTypeAdapter: PartyCoverTypeAdapter by lazy {
        PartyCoverTypeAdapter()
    }
    private val partyThemeTypeAdapter: PartyThemeTypeAdapter by lazy {
        PartyThemeTypeAdapter()
    }
    /**
     * 1 for voice and 2 for video, set only by the two toggle clicks; updateRoomTypeStyle gives
     * any value other than 1 the video styling.
     */
    var roomType = 1
        private set

    /**
     * Filled by setSelectedData and read once by setPartyGames; a gameId that matches no game
     * makes the leading non-game entry the default.
     */
    private var selectedGameId: Int = 0
    private var selectedRewardValue: Long = 0L
    private var selectedAssetType: Int = 1

    init {
        setPadding(
            ViewUtils.dpToPx(16),
            paddingTop,
            ViewUtils.dpToPx(16),
            paddingBottom
        )

        // Party types wrap onto new left-aligned rows with 6dp below each item; animations are off
        // so notifyDataSetChanged after a selection redraws in place.
        binding.selectPartyRecycler.let {
            it.adapter = partyTypeAdapter
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            it.layoutManager = layoutManager
            it.itemAnimator = null
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = ViewUtils.dpToPx(6)
                }
            })
        }
        // Same wrapping layout and spacing for the theme list.
        binding.themeRecycler.let {
            it.adapter = partyThemeTypeAdapter
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            it.layoutManager = layoutManager
            it.itemAnimator = null
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = ViewUtils.dpToPx(6)
                }
            })
        }
        binding.templateImg.let {
            // Keeps a 343:303 ratio across the padded width, using integer division; for a 1080px
            // screen at 3x density, (1080 - 96) * 303 / 343 = 869px. setThemeTemplate later
            // resizes it from the template's own size.
            val height =
                ((ScreenUtils.getScreenWidth() - ViewUtils.dpToPx(16) * 2) * 303) / 343
            val layoutParams = it.layoutParams
            layoutParams.height = height
            it.layoutParams = layoutParams
        }
        // Stays hidden until updateRoomTypeStyle runs with roomType 1.
        binding.selectPartyRecycler.visibility = View.GONE

        // A click passes no spec index or reward, so the reward picker receives null for both.
        partyTypeAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position, null, null)
        }

        // Loads the tapped theme's preview and then marks it selected; a position outside the data
        // skips the preview but still sets selectedPosition.
        partyThemeTypeAdapter.setOnItemClickListener { _, _, position ->
            partyThemeTypeAdapter.data.getOrNull(position)?.let { item ->
                setThemeTemplate((item as PartyThemeResp).template)
            }
            partyThemeTypeAdapter.selectedPosition = position
            partyThemeTypeAdapter.notifyDataSetChanged()
        }

        // Restyles first, then restores the theme title and list only when the selected type is
        // not a game; with nothing selected, the theme section is left as it was.
        ViewUtils.setOnSingleClick(binding.voiceLl, 500) {
            // 语音房
            roomType = 1
            updateRoomTypeStyle()
            val item = partyTypeAdapter.data.getOrNull(partyTypeAdapter.selectedPosition)
            if (item != null) {
                if (item !is PartyGameResp) {
                    binding.tvTheme.visibility = View.VISIBLE
                    binding.themeRecycler.visibility = View.VISIBLE
                    partyThemeTypeAdapter.data.getOrNull(partyThemeTypeAdapter.selectedPosition)?.let { theme ->
                        setThemeTemplate((theme as PartyThemeResp).template)
                    }
                } else {
                    binding.themeLl.visibility = View.GONE
                }
            }
        }
        // Keeps the theme block visible but hides its title and list, so only the preview remains.
        // The url's width=750 and height=1040 make the preview 1040/750 of the padded width.
        ViewUtils.setOnSingleClick(binding.videoLl, 500) {
            // 视频房：隐藏主题列表，使用固定的视频模板
            roomType = 2
            binding.themeLl.visibility = View.VISIBLE
            binding.tvTheme.visibility = View.GONE
            binding.themeRecycler.visibility = View.GONE
            updateRoomTypeStyle()
            setThemeTemplate("/static/party/theme/video.png?width=750&height=1040")
        }
    }

    /**
     * Exposes the inflated layout so callers can reach its child views.
     */
    val mBinding: WidgetRoomStartViewBinding
        get() = binding

    /**
     * The game, reward asset type and reward amount the room was opened with. Nothing is shown
     * here: setPartyGames picks them when the games arrive. owner and viewModel are not used.
     */
    fun setSelectedData(
        gameId: Int,
        rewardType: Int,
        rewardNum: Long,
        owner: LifecycleOwner,
        viewModel: BaseViewModel
    ) {
        selectedGameId = gameId
        selectedAssetType = rewardType
        selectedRewardValue = rewardNum
    }

    /**
     * Sets the list to the games and then inserts the integer 1 at position 0, so game i sits at
     * adapter position i + 1.
     */
    fun setPartyGames(list: List<PartyGameResp>) {
        binding.llBottomTypeSelect.visibility = View.VISIBLE

        partyTypeAdapter.setList(list)
        partyTypeAdapter.addData(0, 1)
        // 默认选中：保持当前选中的游戏，找不到就选第 0 个条目
        val preferredGameIndex = list.indexOfFirst { it.id == selectedGameId }
        // Example: a match at list index 2 gives position 3; no match gives -1, -1 + 1 = 0 fails
        // the check, and the leading entry is chosen.
        val preferredIndex = (preferredGameIndex + 1).takeIf { it >= 1 } ?: 0

        // 默认规格：优先保留 assetType；找不到就退化第 0 个
        val game = list.getOrNull(preferredGameIndex)
        val preferredSpecIndex =
            game?.prices?.indexOfFirst { it.assetType == selectedAssetType }?.takeIf { it >= 0 } ?: 0
        val lp = game?.prices?.getOrNull(preferredSpecIndex)

        // 默认奖励：优先沿用 selectedRewardValue；否则用档位列表第一个
        val defaultReward =
            if (selectedRewardValue != 0L || lp?.assetType == 9)
                selectedRewardValue
            else
                lp?.prices?.getOrNull(0) ?: 0L

        selectItem(preferredIndex, preferredSpecIndex, defaultReward)
        // 按当前规格的资产类型设置奖励图标
        val assetType = game?.prices?.getOrNull(preferredSpecIndex)?.assetType
        // The icon follows the chosen spec's assetType, falling back to 0 when no game matched.
        binding.svReward.binding.ivRewardsIcon.setImageResource(
            CommonUtils2.getGameBeanIcon(assetType ?: 0)
        )
        binding.svReward.updateStepButtons(null)
    }

    fun setThemeList(list: List<PartyThemeResp>) {
        // Previews the first theme; the adapter's selectedPosition is left unchanged.
        partyThemeTypeAdapter.setList(list)
        val first = list.getOrNull(0)
        if (first != null) {
            setThemeTemplate(first.template)
        }
    }

    /**
     * Example: "/static/party/theme/video.png?width=750&height=1040" parses to width 750 and
     * height 1040.
     */
    private fun setThemeTemplate(url: String) {
        // 从 url 参数中解析模板宽高
        val query = url.substringAfter("?", url)
        // Each query part is split on "="; a part without "=" gets an empty value, and a url
        // without "?" is parsed as if it were the query itself.
        val params = query.split("&").associate {
            // Appending "" guarantees a second element to destructure. With several "=" only the
            // text between the first two counts, and a repeated key keeps its last value.
            val (key, value) = it.split("=") + ""
            key to value
        }

        val width = params["width"]?.toIntOrNull() ?: 0
        val height = params["height"]?.toIntOrNull() ?: 0

        // A missing, non-numeric or non-positive size leaves the preview at its current height.
        if (width > 0 && height > 0) {
            binding.templateImg.let {
                val scaledHeight =
                    ((ScreenUtils.getScreenWidth() - ViewUtils.dpToPx(16) * 2) * height) / width
                val layoutParams = it.layoutParams
                layoutParams.height = scaledHeight
                it.layoutParams = layoutParams
            }
        }

        // A failed load shows the back_e8e8e8 drawable; the preview is made visible either way.
        Glide.with(this)
            .load(url.toFullUrl())
            .error(R.drawable.back_e8e8e8)
            .into(binding.templateImg)
        binding.templateImg.visibility = View.VISIBLE
    }

    /**
     * Selects a party type and switches the lower section. A game shows the reward picker with its
     * prices, spec index and reward, which are null when it comes from a click. Any other entry
     * shows the theme block and reloads the selected theme's preview. An out-of-range position
     * returns before anything changes.
     */
    fun selectItem(
        position: Int,
        index: Int?,
        value: Long?
    ) {
        // index 仅游戏有效
        val item =
            partyTypeAdapter.getItemOrNull(position) ?: return

        partyTypeAdapter.selectedPosition = position
        partyTypeAdapter.notifyDataSetChanged()

        if (item is PartyGameResp) {
            binding.svReward.visibility = View.VISIBLE
            binding.themeLl.visibility = View.GONE

            // Reads the same entry as item, since selectedPosition was just set to position.
            val prices = (partyTypeAdapter.data.getOrNull(partyTypeAdapter.selectedPosition) as PartyGameResp).prices
            binding.svReward.bindRewards(item, prices, index, value)
        } else {
            binding.svReward.visibility = View.GONE
            binding.themeLl.visibility = View.VISIBLE
            val template = partyThemeTypeAdapter.data.getOrNull(partyThemeTypeAdapter.selectedPosition)
            if (template != null) {
                setThemeTemplate((template as PartyThemeResp).template)
            }
            // Only the leading entry, the integer 1, also reveals the theme title and list, which
            // the video toggle may have hidden.
            if(item == 1){
                binding.tvTheme.visibility = View.VISIBLE
                binding.themeRecycler.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Delegates to the reward picker, which defines what the pair holds.
     */
    fun getSelectReward():  Pair<Long?, Int>{
        return binding.svReward.getSelectItem()
    }

    /**
     * Returns the leading integer 1, a PartyGameResp, or null when selectedPosition is outside the
     * data.
     */
    fun getSelectType(): Any? {
        return partyTypeAdapter.data.getOrNull(partyTypeAdapter.selectedPosition)
    }

    /**
     * Null when selectedPosition is outside the theme list.
     */
    fun getSelectTheme(): PartyThemeResp? {
        return partyThemeTypeAdapter.data.getOrNull(partyThemeTypeAdapter.selectedPosition) as PartyThemeResp?
    }

    /**
     * Highlights the toggle button for roomType and sets which sections show; the reward picker
     * appears only for voice rooms with a game selected.
     */
    fun updateRoomTypeStyle() {
        when (roomType) {
            1 -> {
                if( partyTypeAdapter.data.getOrNull(partyTypeAdapter.selectedPosition) is PartyGameResp){
                    binding.svReward.visibility = View.VISIBLE
                }else binding.svReward.visibility = View.GONE
                binding.selectPartyRecycler.visibility = View.VISIBLE
                binding.selectTypeTitle.visibility = View.VISIBLE

                binding.selectTypeTitle.setTextColor(ColorUtils.getColor(R.color.black))

                binding.voiceLl.setBackgroundResource(R.drawable.r4_gradient_fa3a9e_fe1849_fc772a)
                binding.voiceTv.setTextColor(ColorUtils.getColor(R.color.white))
                binding.voiceImg.setImageResource(R.drawable.cover_voice_3)

                binding.videoImg.setImageResource(R.drawable.cover_camera_2)
                binding.videoTv.setTextColor(ColorUtils.getColor(R.color.black))
                binding.videoLl.setBackgroundResource(R.drawable.r4_back_000000_5)
            }
            else -> {
                // Video rooms hide the party type list, its title and the reward picker.
                binding.selectPartyRecycler.visibility = View.GONE
                binding.selectTypeTitle.visibility = View.GONE

                binding.selectTypeTitle.setTextColor(ColorUtils.getColor(R.color.black))
                binding.voiceTv.setTextColor(ColorUtils.getColor(R.color.black))
                binding.voiceImg.setImageResource(R.drawable.cover_voice_2)
                binding.voiceLl.setBackgroundResource(R.drawable.r4_back_000000_5)

                binding.videoImg.setImageResource(R.drawable.cover_camera_3)
                binding.videoTv.setTextColor(ColorUtils.getColor(R.color.white))
                binding.videoLl.setBackgroundResource(R.drawable.r4_gradient_fa3a9e_fe1849_fc772a)
                binding.svReward.visibility = View.GONE
            }

        }
    }
}
