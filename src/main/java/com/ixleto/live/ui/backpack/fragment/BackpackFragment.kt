/*
 * Shows one type of backpack decoration as a grid and keeps the in-use entry scrolled into view,
 * passing chosen entries to the parent through showDecoration. Scrolls are posted so that they run
 * after layout. If a scroll cannot run yet, the position waits in pendingIndex and the scroll
 * listener retries it. For type 7 a placeholder default background sits at index 0, and the
 * dressUpResult observer rewrites use statuses so that one background stays marked in use. In
 * popup mode the grid stays hidden behind a loading view until setBackpackList fills it.
 */
package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.adapter.backpack.BackPackBubbleAdapter
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.FragmentBubbleBinding
import com.ixleto.live.dialog_fragment.room_background.fragment.BackgroundSelectListener
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.viewmodel.backpack.BackPackViewModel
import com.ixleto.live.widget.refresh.DressUpEmptyView

class BackpackFragment : BaseVbFragment<BackPackViewModel, FragmentBubbleBinding>() {

    companion object {
        /**
         * The -100 id is how the dressUpResult observer finds this entry to mark it in use again.
         * isUsed is 1 only when no fetched background is in use and, in setBackpackList,
         * useDefault allows it.
         */
        fun createDefaultBackground(isUsed: Long): UserBackpackDecorationResp {
            return UserBackpackDecorationResp(
                -100L,
                null,
                0L,
                7L,
                "",
                "",
                StringUtils.getString(R.string.default_background),
                null,
                null,
                null,
                null,
                null,
                "",
                false,
                isUsed
            )
        }
    }

    /**
     * A missing argument and a missing key both give 0. Types 3 and 5 get a two-column grid, and
     * type 7 gets the default background.
     */
    val type by lazy { arguments?.getLong("type") ?: 0L }
    val roomId by lazy { arguments?.getString("roomId") }
    val isPopup by lazy { arguments?.getBoolean("isPopup") ?: false }
    val adapter by lazy { BackPackBubbleAdapter(isPopup) }
    @JvmField
    var listener: BackpackParentFragment? = null
    /**
     * Set by scrollToDecoration so that a later onResume or initial layout scrolls to the recorded
     * index. It is cleared by resetSelection, and by onResume once it has scrolled.
     */
    private var paddingScroll = false
    var roomBackgroundCallback: BackgroundSelectListener? = null

    // Set while an item is previewed; any scroll of the list ends it (BackpackScrollListener).
    @JvmField
    var isPreviewing = false

    fun setPreview(resp: UserBackpackDecorationResp?) {
        isPreviewing = resp != null
    }

    /**
     * The last in-use index that was queued, so that onResume and pull-to-refresh don't queue the
     * same position again.
     */
    var lastIndex = 0

    // 0 means no position is waiting to be scrolled to
    var pendingIndex = 0

    private val emptyView by lazy {
        DressUpEmptyView(requireContext(), null)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.putBackpackNew(type)
        // With nothing to show, the parent is told to clear its preview.
        if (adapter.data.isEmpty()) {
            listener?.showDecoration(null)
        }
        if (!isPopup) {
            binding.root.post {
                val firstIndex = findSelectedIndex()
                // Index 0 is never queued, because a pendingIndex of 0 means nothing is pending.
                if (firstIndex > 0 && lastIndex != firstIndex) {
                    lastIndex = firstIndex
                    pendingIndex = firstIndex
                    if (paddingScroll) {
                        tryScrollToPosition(firstIndex, false)
                        paddingScroll = false
                    }
                }
            }
        }
    }

    /**
     * On success, scrolls the position to the top of the grid and clears pendingIndex. It returns
     * false and keeps pendingIndex when there is no grid layout manager or the position is outside
     * the current data, and with an empty list every position fails. autoSelect also highlights,
     * describes and previews the item; without it, only popup mode highlights and previews it.
     */
    private fun tryScrollToPosition(position: Int, autoSelect: Boolean): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as? GridLayoutManager
        if (layoutManager == null || position !in adapter.data.indices) {
            return false
        }
        layoutManager.scrollToPositionWithOffset(position, 0)
        binding.recyclerView.requestLayout()
        pendingIndex = 0
        if (autoSelect) {
            adapter.updateSelection(position)
            val item = adapter.data[position]
            bindDescription(item)
            listener?.showDecoration(item)
        } else if (isPopup) {
            adapter.updateSelection(position)
            listener?.showDecoration(adapter.data[position])
        }
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewBottomPleaseHolder.setMarginsWithDefaults(
            bottom = ViewUtils.getNavigationBarHeight(requireContext())
        )

        // This runs after initView returns, by which time the layout manager and adapter below are
        // attached.
        binding.root.post {
            val firstIndex = findSelectedIndex()
            tryScrollToPosition(firstIndex, false)
        }

        // 初始化RecyclerView
        binding.recyclerView.layoutManager = if (type == 3L || type == 5L) {
            // Types 3 and 5 use two columns, and every other type uses three.
            GridLayoutManager(requireContext(), 2)
        } else {
            GridLayoutManager(requireContext(), 3)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        // Every scroll event retries a pending position. After one succeeds, pendingIndex is 0 and
        // later scrolls do nothing here.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.recyclerView.post {
                    if (pendingIndex > 0) {
                        tryScrollToPosition(pendingIndex, false)
                    }
                }
            }
        })
        binding.swipe.setOnRefreshListener {
            viewModel.getBackpackByType(type, roomId)
            val firstIndex = findSelectedIndex()
            // Queues the in-use index only when it is past 0 and differs from lastIndex, the same
            // rule onResume uses.
            if (firstIndex > 0 && lastIndex != firstIndex) {
                lastIndex = firstIndex
                pendingIndex = firstIndex
            }
        }
        binding.swipe.setEnableLoadMore(false)
        emptyView.setClickListener { listener?.onEmptyClick(type) }
        adapter.setOnItemChildClickListener(BackpackFragmentListener(this))
        adapter.setOnItemClickListener(BackpackFragmentListener(this))

        // 初始化默认选中状态
        resetSelection(0L)

        binding.root.post {
            val defIndex = findSelectedIndex()
            // With no in-use entry and a scroll requested, falls back to lastIndex and selects it.
            // Example: defIndex 0, paddingScroll true and lastIndex 5 scroll to 5 with autoSelect.
            // In every other case defIndex is scrolled to without selecting.
            val finalIndex = if (defIndex == 0 && paddingScroll) {
                lastIndex
            } else {
                defIndex
            }
            tryScrollToPosition(finalIndex, defIndex == 0 && paddingScroll)
        }


        viewModel.backpackList.observe(this) { resultState ->
            binding.swipe.finishRefresh()
            resultState.parseState({ backpackResp ->
                if (type == 7L) {
                    // The default is in use (1) only when no fetched entry has useStatus 1.
                    // Prepending it shifts every fetched index up by one.
                    val isSelected = backpackResp.any { it.useStatus == 1L }
                    val list = mutableListOf<UserBackpackDecorationResp>()
                    list.add(createDefaultBackground(if (isSelected) 0L else 1L))
                    list.addAll(backpackResp)
                    adapter.setList(list)
                    if (isPopup) {
                        val idx = list.indexOfFirst { CommonUtils2.isLongEqualToOne(it.useStatus) }
                        if (idx != -1) {
                            adapter.updateSelection(idx)
                        }
                    }
                } else {
                    adapter.setList(backpackResp)
                }
            })
        }

        viewModel.dressUpResult.observe(this) {
            // Results with index -1 are ignored; every other index must lie within adapter.data.
            if (it.index == -1) return@observe
            val data = adapter.data[it.index]
            data.useStatus = it.useStatus.toLong()
            // Backgrounds are exclusive. Applying one sets every other entry to 0. Taking one off
            // sets every entry to 0 except the -100 default, which becomes 1.
            if (data.decorationType == 7L) {
                if (it.useStatus.toLong() == 1L) {
                    adapter.data.forEachIndexed { index, resp ->
                        if (data.backpackId == resp.backpackId && data.decorationId == resp.decorationId) {
                            adapter.data[index] = data
                            adapter.notifyItemChanged(index)
                        } else {
                            resp.useStatus = 0L
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    adapter.data.forEachIndexed { index, resp ->
                        if (resp.backpackId == -100L) {
                            adapter.data[index].useStatus = 1L
                            adapter.notifyItemChanged(index)
                        } else {
                            resp.useStatus = 0L
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                if (isPopup) {
                    // Highlights the applied entry, or index 0, where type 7 lists hold the
                    // default background, when the entry was taken off.
                    adapter.updateSelection(if (CommonUtils2.isEqualToOne(it.useStatus.toInt())) it.index else 0)
                    val callback = roomBackgroundCallback ?: return@observe
                    callback.selectBackground(2, false)
                }
            } else {
                // For other types the changed entry is written back. Other entries are cleared
                // only when the change applied the item, and taking one off leaves them untouched.
                adapter.data.forEachIndexed { index, resp ->
                    if (data.backpackId == resp.backpackId && data.decorationId == resp.decorationId) {
                        adapter.data[index] = data
                        adapter.notifyItemChanged(index)
                    } else {
                        if (CommonUtils2.isLongEqualToOne(data.useStatus)) {
                            resp.useStatus = 0L
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        if (isPopup) {
            // Only setBackpackList with type 7 makes this content visible again.
            binding.nesScrollView.visibility = View.INVISIBLE
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    fun setListener(listener: BackpackParentFragment) {
        this.listener = listener
    }

    fun bindDescription(data: UserBackpackDecorationResp) {
        binding.tvContext.text = data.sourceDescription ?: data.description ?: ""
        // Entries with backpackId -1 show the not-obtained text; findSelectedIndex also skips
        // them.
        if (data.backpackId == -1L) {
            binding.tvTime.text = StringUtils.getString(R.string.not_get_it)
        } else {
            // A null createTime leaves the time text unchanged. Otherwise the date is formatted as
            // yyyy-MM-dd, passed through convertDigits and followed by the obtained label.
            data.createTime?.apply {
                val i = TimeUtils.millis2String(this.toLong(), "yyyy-MM-dd").convertDigits()
                val language = MultiLanguages.getAppLanguage().language
                val isAr = language == "ar" || language.startsWith("ar_")
                val time = if (isAr) {
                    "$i ${StringUtils.getString(R.string.get_it)}"
                } else {
                    "$i ${StringUtils.getString(R.string.get_it)}"
                }
                binding.tvTime.text = time
            }
        }
    }

    /**
     * Cancels any scroll requested by scrollToDecoration and posts a plain scroll to the in-use
     * entry without selecting it.
     */
    fun resetSelection(roomId: Long?) {
        paddingScroll = false
        binding.tvContext.post {
            val firstIndex = findSelectedIndex()
            tryScrollToPosition(firstIndex, false)
        }
    }

    fun scrollToDecoration(resp: UserBackpackDecorationResp) {
        if (isPopup) {
            return
        }
        // Only positive decoration ids request a scroll. The index is only recorded here;
        // onResume, the initial layout or the scroll listener performs the scroll.
        if (resp.decorationId > 0) {
            paddingScroll = true
            binding.tvContext.post {
                val firstIndex = findSelectedIndex()
                if (firstIndex > 0) {
                    lastIndex = firstIndex
                    pendingIndex = firstIndex
                }
            }
        }
    }

    fun refreshIfSelected(newTye: Long) {
        // Does nothing before the fragment is created, and reloads only when the type matches this
        // page.
        if (!isCreated) {
            return
        }
        if (this.type == newTye) {
            viewModel.getBackpackByType(type, roomId)
        }
    }

    /**
     * Returns the first entry with useStatus 1 that is not a -1 entry. A result of -1 is coerced
     * to 0, so 0 stands both for the first item and for no selection. Example: in use at index 4
     * gives 4, and none in use gives 0.
     */
    private fun findSelectedIndex(): Int {
        val count = adapter.itemCount
        val selectedIndex = adapter.data.indexOfFirst {
            CommonUtils2.isLongEqualToOne(it.useStatus) && it.backpackId != -1L
        }
        return selectedIndex.coerceIn(0, count)
    }

    /**
     * When useDefault is false the default background is never marked in use, even if nothing else
     * is.
     */
    fun setBackpackList(backPackList: List<UserBackpackDecorationResp>, useDefault: Boolean) {
        if (type == 7L) {
            val isSelected = backPackList.any { CommonUtils2.isLongEqualToOne(it.useStatus) }
            val list = mutableListOf<UserBackpackDecorationResp>()
            list.add(
                createDefaultBackground(
                    if (isSelected || !useDefault) 0L else 1L
                )
            )
            list.addAll(backPackList)
            adapter.setList(list)
            if (!isPopup) {
                return
            }
            binding.nesScrollView.isVisible = true
            binding.loadingView.isVisible = false
            // This is -1 when useDefault is false and no entry is in use.
            val index = list.indexOfFirst { CommonUtils2.isLongEqualToOne(it.useStatus) }
            adapter.updateSelection(index)
        } else {
            adapter.setList(backPackList)
        }
    }

}
