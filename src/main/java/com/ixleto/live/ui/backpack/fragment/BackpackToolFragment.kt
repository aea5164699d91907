/*
 * Shows the user's backpack consumables in a three-column grid and keeps that grid in step with
 * using and gifting items. `initView` wires the list, the refresh gesture and three view-model
 * observers. A loaded list replaces the grid, and a use result triggers a fresh fetch. A gift
 * result edits the matching row in place, and the companion's `useConsumable` edits the used row
 * in its own success callback. The small function classes at the end carry the fragment, row and
 * position into dialog callbacks that end in `useConsumable`, `giveTool` or the parent callback.
 */
package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.adapter.backpack.BackPackToolAdapter
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.FragmentBubbleBinding
import com.ixleto.live.dialog.VipUseSuccessfulDialog
import com.ixleto.live.dialog_fragment.GiveFragmentDialog
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.backpack.BackPackToolViewModel
import com.ixleto.live.widget.refresh.EmptyView
import toast.ToastUtils
import theme.TouchHandler

class BackpackToolFragment : BaseVbFragment<BackPackToolViewModel, FragmentBubbleBinding>() {
    /**
     * Read once on first access; it is 0 when there are no arguments, and `Bundle.getLong` also
     * gives 0 when the key is absent.
     */
    val mType: Long by lazy {
        arguments?.getLong("type") ?: 0L
    }

    var pageNum = 0
    @JvmField
    var refreshing: Boolean = false

    var pageSize = 0

    val mAdapter by lazy { BackPackToolAdapter() }
    /**
     * Returns the same lazily built instance as `mAdapter`, so both names always refer to one
     * adapter.
     */
    val adapter: BackPackToolAdapter get() = mAdapter
    /**
     * Built from `requireContext()`, so the first access must happen while the fragment is
     * attached.
     */
    val mEmptyView by lazy {
        EmptyView(requireContext(), null)
    }

    /**
     * Assigned from outside and cleared in `onDestroy`; every use here goes through a safe call,
     * so calls made after destroy do nothing.
     */
    @JvmField
    var parentCallback: BackpackMainCallback? = null

    // Set while an item is previewed; any scroll of the list ends it (BackpackScrollListener).
    @JvmField
    var isPreviewing = false

    /**
     * Any non-null item turns preview on and null turns it off; the item itself is not kept.
     */
    fun setPreview(resp: UserBackpackConsumableResp?) {
        isPreviewing = resp != null
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewBottomPleaseHolder.setMarginsWithDefaults(
            bottom = ViewUtils.getNavigationBarHeight(requireContext())
        )

        mBinding.root.post(BackpackToolFragmentTask(this, 1))

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = mAdapter
        // With no item animator, the `notifyItemChanged` calls in the use and gift paths redraw a
        // row at once instead of cross-fading it.
        mBinding.recyclerView.itemAnimator = null

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every `onScrolled` callback, including layout passes with zero
                // deltas, and it posts a new task each time instead of running it inline.
                mBinding.recyclerView.post(BackpackToolFragmentTask(this@BackpackToolFragment, 4))
            }
        })

        // The refresh gesture and both adapter click listeners each get a separate
        // `BackpackToolClickListener` instance built around this fragment.
        mBinding.swipe.setOnRefreshListener(
            BackpackToolClickListener(this@BackpackToolFragment)
        )
        // Load-more is off, and the list comes from a single `getConsumableList` call.
        mBinding.swipe.setEnableLoadMore(false)

        mAdapter.setOnItemChildClickListener(BackpackToolClickListener(this@BackpackToolFragment))
        mAdapter.setOnItemClickListener(BackpackToolClickListener(this@BackpackToolFragment))

        // The argument is not read by `reloadList`; the actual fetch is posted, so it starts after
        // `initView` returns.
        reloadList(0L)
        mBinding.root.post(BackpackToolFragmentTask(this, 3))

        mViewModel.consumableList.observe(this) { state ->
            mBinding.swipe.finishRefresh()
            parseState(
                state, onSuccess = {
                    mAdapter.setList(it)
                }
            )
        }

        // VIP results get a dialog or toast from `useConsumable`'s own callback, so the toast here
        // is only for other results. Any success refetches the whole list, and errors are ignored.
        mViewModel.useConsumableResult.observe(this) { state ->
            parseState(state, onSuccess = {
                if (it.vipLevel == null) {
                    ToastUtils.show(it.showText)
                }
                mViewModel.getConsumableList()
            }, onError = {
            })
        }

        // Finds the first row whose id list holds the gifted id. For example, a row with amount 3
        // and ids [11,12,13] that gifts 12 becomes amount 2 with ids [11,13], loses expiry entry
        // 1, and is shown as id 11. Errors are ignored, and an unknown id gives no toast.
        mViewModel.giveToolResult.observe(this) { state ->
            parseState(
                state, onSuccess = {
                    val resp = mAdapter.data.find { backpackBubbleResp ->
                        backpackBubbleResp.backpackIds.contains(it.backpackId)
                    }
                    if (resp != null) {
                        val indexOf = resp.backpackIds.indexOf(it.backpackId)
                        if (indexOf != -1) {
                            // Stacks of more than one unit lose one id, its expiry and one from
                            // amount, and the row then shows the first remaining id. A
                            // single-unit stack is removed outright.
                            if (resp.amount > 1) {
                                resp.amount -= 1
                                resp.backpackIds.removeAt(indexOf)
                                resp.expiredTimes.removeAt(indexOf)
                                // The row is looked up again by `indexOf(resp)` just before it is
                                // replaced, so the replacement lands in that row's current slot.
                                val rowIndex = mAdapter.data.indexOf(resp)
                                mAdapter.data[rowIndex] = resp.copy(
                                    backpackId = resp.backpackIds.firstOrNull() ?: resp.backpackId,
                                    expiredTime = resp.expiredTimes.firstOrNull()
                                )
                                mAdapter.notifyItemChanged(rowIndex)
                            } else {
                                mAdapter.removeAt(mAdapter.data.indexOf(resp))
                            }
                            ToastUtils.show(StringUtils.getString(R.string.gift_successful))
                        }
                    }
                }, onError = {
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        parentCallback = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; with an empty grid, the parent is then told to show no
        // consumable.
        mViewModel.putBackpackNew(null)
        if (mAdapter.data.isEmpty()) {
            parentCallback?.showConsumable(null)
        }
        mBinding.root.post(BackpackToolFragmentTask(this@BackpackToolFragment, 0))
    }

    fun bindConsumableInfo(resp: UserBackpackConsumableResp) {
        // The detail text changes only when `description` is non-empty. In that case a non-null
        // `sourceDescription` wins, even if it is empty.
        if (!TextUtils.isEmpty(resp.description)) {
            mBinding.tvContext.text = if (resp.sourceDescription == null) {
                resp.description
            } else {
                resp.sourceDescription
            }
        }
        // A `backpackId` of -1 shows the not-obtained text instead of a date.
        if (resp.backpackId == -1L) {
            mBinding.tvTime.text = StringUtils.getString(R.string.not_get_it)
        } else {
            // `createTime` is formatted as `yyyy-MM-dd`, and its digits are converted by
            // `convertDigits`.
            val formatTime = TimeUtils
                .millis2String(resp.createTime.toLong(), "yyyy-MM-dd")
                .convertDigits()
            val language = MultiLanguages.getAppLanguage().language
            // Either branch yields the date immediately followed by the `get_it` text, with no
            // separator.
            val content = if (language == "ar"
                || language.startsWith("ar_")
            ) {
                "$formatTime${StringUtils.getString(R.string.get_it)}"
            } else {
                "$formatTime${StringUtils.getString(R.string.get_it)}"
            }
            mBinding.tvTime.text = content
        }
    }

    fun reloadList(type: Long?) {
        refreshing = false
        // Posting to `tvContext` defers the refresh flag and the fetch until after the current
        // main-thread message.
        mBinding.tvContext.post {
            startRefresh()
            mViewModel.getConsumableList()
        }
    }

    fun startRefresh() {
        refreshing = true
        mBinding.tvContext.post(BackpackToolFragmentTask(this@BackpackToolFragment, 2))
    }

    companion object {
        @JvmStatic
        fun useConsumable(
            position: Int,
            resp: UserBackpackConsumableResp,
            backpackToolFragment: BackpackToolFragment,
            userId: Long?
        ) {
            // A null `userId` means the item is used by the current user, and a non-null one sends
            // it to that user. After the request succeeds, the row holding `resp.backpackId` is
            // updated in place. It is found with `indexOfFirst`, which gives -1 when the row is
            // already gone.
            backpackToolFragment.mViewModel.useConsumable(
                backpackId = resp.backpackId,
                giveUser = userId,
                onSuccess = {
                    if (it.vipLevel != null) {
                        if (userId == null){
                            // Only self-use of a VIP item opens this dialog; its confirm action
                            // routes to the VIP center with `page` 1 and the returned level.
                            VipUseSuccessfulDialog.show(
                                backpackToolFragment.requireContext(),
                                it.vipLevel,
                                resp.name
                            ) {
                                val router = Router2.getInstance()
                                router.path = "/vip/VipCenterActivity"
                                router.withInt(1, "page")
                                router.withInt(it.vipLevel!!.toInt(), "level")
                                router.context = backpackToolFragment.requireContext()
                                router.navigate(null)
                            }
                        }else {
                            ToastUtils.show(StringUtils.getString(R.string.gift_successful))
                        }
                    }
                    //更新列表，剩余数量大于去掉>使用的数量
                    val index = backpackToolFragment.mAdapter.data.indexOfFirst { row ->
                        row.backpackIds.contains(resp.backpackId)
                    }
                    if (index != -1 && resp.amount > 1) {
                        // The used id is removed by value, but the expiry list loses its first
                        // entry, whichever position the used id had. For example, ids [5,6] using
                        // 6 leave [5] with its amount recomputed as 1.
                        resp.backpackIds.remove(resp.backpackId)
                        resp.expiredTimes.removeAt(0)
                        val first = resp.backpackIds.firstOrNull()
                        val firstTime = resp.expiredTimes.firstOrNull()
                        if (first != null) {
                            resp.run {
                                // The row is replaced with a copy rather than edited in place, so
                                // the adapter slot at index holds the new object from now on.
                                backpackToolFragment.mAdapter.data[index] = copy(
                                    amount = backpackIds.size.toLong(),
                                    backpackId = first,
                                    expiredTime = firstTime
                                )
                            }
                            backpackToolFragment.mAdapter.notifyItemChanged(index)
                        } else {
                            // Reached when the id list was already down to the used id alone, so
                            // the row is dropped.
                            backpackToolFragment.mAdapter.removeAt(index)
                        }
                    } else if (index != -1) {
                        //如果刚好只有使用的背包，则删除
                        backpackToolFragment.mAdapter.removeAt(index)
                    }
                }
            )
        }
    }
}

/**
 * Casts its argument to `TouchHandler`, so any other type throws. It sets `isDestroyOnDismiss` on
 * the helper and returns the same object.
 */
internal object ToolSureDialogPopup : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        (p as TouchHandler).touchHelper.isDestroyOnDismiss = true
        return p
    }
}

/**
 * Holds only the fragment and does nothing once `parentCallback` has been cleared.
 */
internal class ToolSureDialogTimeTick(
    val fragment: BackpackToolFragment
) : Function0<Unit> {
    override fun invoke() {
        // The parent is asked to open the mall on commodity type 1.
        fragment.parentCallback?.showShoppingItem(1L)
        return Unit
    }
}

/**
 * 任务：赠送回调
 */
internal class ToolSureDialogUseHandler(
    val fragment: BackpackToolFragment,
    val position: Int,
    val resp: UserBackpackConsumableResp
) : Function2<GiveFragmentDialog, UserBasicVo?, Unit> {
    /**
     * Dismisses the picker and then uses the held item as a gift to the chosen user. A null user
     * fails the non-null cast.
     */
    override fun invoke(p1: GiveFragmentDialog, p2: UserBasicVo?) {
        (p1 as GiveFragmentDialog).dismiss()
        val user = p2 as UserBasicVo
        BackpackToolFragment.useConsumable(position, resp, fragment, user.userId)
        return Unit
    }
}

/**
 * 任务：使用弹窗
 */
internal class ToolSureDialogGiveOpener(
    val fragment: BackpackToolFragment,
    val position: Int,
    val resp: UserBackpackConsumableResp
) : Function0<Unit> {
    /**
     * The user picked in this dialog is passed to `ToolSureDialogUseHandler`, so choosing someone
     * consumes the held item for them.
     */
    override fun invoke() {
        GiveFragmentDialog.show(
            fragment.requireContext(),
            ToolSureDialogUseHandler(fragment, position, resp)
        )
        return Unit
    }
}

/**
 * 任务：使用
 */
internal class ToolSureDialogUseAction(
    val fragment: BackpackToolFragment,
    val position: Int,
    val resp: UserBackpackConsumableResp
) : Function0<Unit> {
    /**
     * Uses the held item for the current user, since `userId` is null.
     */
    override fun invoke() {
        BackpackToolFragment.useConsumable(
            position, resp = resp, fragment, null
        )
        return Unit
    }
}

/**
 * 任务：赠送回调
 */
internal class ToolSureDialogGiveHandler(
    val resp: UserBackpackConsumableResp,
    val fragment: BackpackToolFragment
) : Function2<GiveFragmentDialog, UserBasicVo?, Unit> {
    /**
     * The request sends the row's `consumableType` as the tool id, not a backpack id. The
     * `giveToolResult` observer later matches rows by the backpack id in the response.
     */
    override fun invoke(p1: GiveFragmentDialog, p2: UserBasicVo?) {
        (p1 as GiveFragmentDialog).dismiss()
        val user = p2 as UserBasicVo
        fragment.mViewModel.giveTool(
            toolId = resp.consumableType.toInt(),
            userId = user.userId
        )
        return Unit
    }
}

/**
 * 任务：赠送
 */
internal class ToolSureDialogGiveAction(
    val resp: UserBackpackConsumableResp,
    val fragment: BackpackToolFragment
) : Function0<Unit> {
    override fun invoke() {
        // Items that cannot go to other users get a toast and no dialog.
        if (resp.giveOnOther) {
            GiveFragmentDialog.show(
                fragment.requireContext(),
                ToolSureDialogGiveHandler(resp, fragment)
            )
        } else {
            ToastUtils.show(StringUtils.getString(R.string.you_not_send_other_tool_card))
        }
        return Unit
    }
}

internal class ToolSureDialogSelectTab(
    val fragment: BackpackToolFragment
) : Function0<Unit> {
    /**
     * Like the time-tick callback, this is a no-op after `onDestroy` clears `parentCallback`.
     */
    override fun invoke() {
        // Moves the parent to the party background tab (type 7), on its sub-tab 1.
        fragment.parentCallback?.selectTab(1, 7L)
        return Unit
    }
}

/**
 * 任务：使用
 */
internal class ToolSureDialogUseAction2(
    val fragment: BackpackToolFragment,
    val position: Int,
    val resp: UserBackpackConsumableResp
) : Function0<Unit> {
    /**
     * Behaves like `ToolSureDialogUseAction`: it uses the held item for the current user with a
     * null `userId`.
     */
    override fun invoke() {
        BackpackToolFragment.useConsumable(
            position, resp, fragment, null
        )
        return Unit
    }
}
