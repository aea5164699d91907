/*
 * Lets the host choose public or private live and, for private, a ticket price in diamonds. Prices
 * come from the liveTicketedCoin config or six built-in values and feed a three-column grid;
 * picking a price stores it in selectedAmount and forces private mode. applySelection redraws the
 * two radio icons and writes the chosen type to the MMKV "app" store, which onViewCreated reads
 * back on the next open. Confirm runs three flag checks and only then passes the type and amount
 * to confirmListener; newInstance supplies the default type through arguments and sets both
 * callbacks.
 */
package com.ixleto.live.dialog_fragment.live

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupLiveTypeSelectBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.LuckyGiftFlags
import com.ixleto.live.resp.bean.live.WatchFeeItemBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.tencent.mmkv.MMKV
import dialog.DialogRegistry
import ui.ViewUtils
import ui.setOnSingleClickListener
import toast.ToastUtils

/**
 * 直播间类型选择弹窗。
 *
 * 支持公开直播与私密直播两种类型，私密直播需选择门票价格（钻石）。
 */
class LiveTypeSelectDialog : BottomDialogFragment() {

    private lateinit var binding: PopupLiveTypeSelectBinding

    /** 当前选中的门票价格 */
    private var selectedAmount: Int = 0
    /** 是否选中「私密直播」 */
    private var privateSelected: Boolean = false

    /** 确认回调（是否私密, 门票价格） */
    var confirmListener: ((Boolean, Int) -> Unit)? = null
    /** 付费记录回调 */
    var payRecordListener: (() -> Unit)? = null

    /**
     * Drops both callbacks, then dismisses and unregisters whatever DialogFragment DialogRegistry
     * holds under the LiveTypeSelectPopup key.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        confirmListener = null
        payRecordListener = null
        (DialogRegistry.dialogs["LiveTypeSelectPopup"] as DialogFragment?)?.dismissAllowingStateLoss()
        DialogRegistry.dialogs.remove("LiveTypeSelectPopup")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 读取传入的默认直播类型
        privateSelected = arguments?.getBoolean("defaultPrivate", false) ?: false

        // 从后台配置读取门票价格，格式为逗号分隔的自然数，如 "1000,5000,8000"
        // 未获取到配置时使用默认价格
        val configPrices = ConfigManager.getConfig("liveTicketedCoin")
        // Entries are trimmed, non-numbers dropped and repeats removed, so "1000, 5000,abc,5000"
        // yields 1000 and 5000. The default list is used only when the config is null.
        val prices = configPrices?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
            ?.distinct()?.map { price ->
                WatchFeeItemBean(price, R.drawable.recharge_act_diamond)
            } ?: listOf(
            WatchFeeItemBean(1000, R.drawable.recharge_act_diamond),
            WatchFeeItemBean(5000, R.drawable.recharge_act_diamond),
            WatchFeeItemBean(8000, R.drawable.recharge_act_diamond),
            WatchFeeItemBean(10000, R.drawable.recharge_act_diamond),
            WatchFeeItemBean(20000, R.drawable.recharge_act_diamond),
            WatchFeeItemBean(50000, R.drawable.recharge_act_diamond)
        )

        binding.watchFeeGridSelectorView.apply {
            setSpanCount(3)
            submitList(prices)
            setOnItemSelectedListener { _, item ->
                selectedAmount = item.amount
                // 修改门票价格 → 自动切换到私密直播
                if (!privateSelected) {
                    privateSelected = true
                    // Passing false stops applySelection from restoring the stored index, which
                    // would fire this listener again and replace the price just tapped.
                    applySelection(false)
                }
            }
        }

        // Both bar buttons only dismiss, without calling confirmListener.
        binding.bvView.setOnLeftClientListener {
            dismiss()
        }

        binding.bvView.setOnRightClientListener {
            dismiss()
        }

        // 点击公开直播卡片
        binding.llLiveTypePublic.setOnSingleClickListener(500) {
            privateSelected = false
            applySelection(true)
        }

        // 点击私密直播卡片
        binding.llLiveTypePrivate.setOnSingleClickListener(500) {
            privateSelected = true
            applySelection(true)
        }

        // 确定按钮
        binding.tvConfirm.setOnSingleClickListener(500) {
            // Flags are checked in the order link_mic, cross_room_pk, lucky_gift. The first one
            // set shows its toast and returns, leaving the dialog open and confirmListener
            // uncalled.
            when {
                LuckyGiftFlags.isFlagSet("link_mic") -> {
                    ToastUtils.show(StringUtils.getString(string.live_type_change_blocked_link_mic))
                    return@setOnSingleClickListener
                }
                LuckyGiftFlags.isFlagSet("cross_room_pk") -> {
                    ToastUtils.show(StringUtils.getString(string.live_type_change_blocked_cross_pk))
                    return@setOnSingleClickListener
                }
                LuckyGiftFlags.isFlagSet("lucky_gift") -> {
                    ToastUtils.show(StringUtils.getString(string.live_type_change_blocked_lucky_gift))
                    return@setOnSingleClickListener
                }
            }

            confirmListener?.invoke(
                privateSelected,
                selectedAmount
            )
            dismiss()
        }

        // 付费记录
        binding.tvPayRecord.setOnSingleClickListener(500) {
            payRecordListener?.invoke()
        }
        binding.tvPayRecord.paintFlags = binding.tvPayRecord.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // 从本地读取上次选中的直播类型（0=公开, 1=私密），上次为私密时覆盖传入的默认值
        val mmkv = MMKV.mmkvWithID("app")
        val lastSelected = mmkv.decodeInt("key_live_type_selected", -1)
        // A stored 1 forces private. A stored 0, or the -1 returned when the key is absent, keeps
        // the value from arguments.
        if (lastSelected > 0) {
            privateSelected = lastSelected == 1
        }

        // 初始状态
        applySelection(true)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = PopupLiveTypeSelectBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getHeightOffset(): Int = ViewUtils.dpToPx(360)

    /** 更新选中状态的 UI */
    private fun applySelection(persist: Boolean) {
        if (privateSelected) {
            // 私密直播选中，恢复上次选中的门票价格
            if (persist) {
                with(binding.watchFeeGridSelectorView) {
                    // With persist true, the saved index (default 0) is restored when it is in
                    // range and passed to onItemSelected, which runs the grid listener and sets
                    // selectedAmount. With the default prices, a saved 1 selects 5000.
                    if (rememberSelection && items.isNotEmpty()) {
                        val mmkv = MMKV.mmkvWithID("app")
                        val preferredIndex = mmkv.decodeInt("key_watch_fee_selected_index", 0)
                        if (preferredIndex in items.indices) {
                            selectedIndex = preferredIndex
                            adapter.selectedPosition = selectedIndex
                            onItemSelected?.invoke(selectedIndex, items[selectedIndex])
                        }
                    }
                }
            }
            binding.ivLiveTypePrivateCheck.setImageResource(R.drawable.ic_radio_checked)
            binding.ivLiveTypePublicCheck.setImageResource(R.drawable.ic_radio_unchecked)
            // Returns here so the icon and store writes of the public branch below do not run.
            MMKV.mmkvWithID("app").encode("key_live_type_selected", 1)
            return
        } else {
            // 公开直播选中，清空门票选中
            with(binding.watchFeeGridSelectorView) {
                // -1 clears the highlighted position in both the grid and its adapter.
                selectedIndex = -1
                adapter.selectedPosition = selectedIndex
            }
        }
        binding.ivLiveTypePrivateCheck.setImageResource(R.drawable.ic_radio_unchecked)
        binding.ivLiveTypePublicCheck.setImageResource(R.drawable.ic_radio_checked)
        MMKV.mmkvWithID("app").encode("key_live_type_selected", 0)
    }

    companion object {
        fun newInstance(
            defaultPrivate: Boolean,
            confirmListener: ((isPrivate: Boolean, amount: Int) -> Unit)? = null,
            payRecordListener: (() -> Unit)? = null
        ): LiveTypeSelectDialog {
            // Only defaultPrivate goes into arguments; the two callbacks are held as plain
            // properties on this instance.
            return LiveTypeSelectDialog().apply {
                arguments = Bundle().apply { putBoolean("defaultPrivate", defaultPrivate) }
                this.confirmListener = confirmListener
                this.payRecordListener = payRecordListener
            }
        }
    }
}
