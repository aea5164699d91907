/*
 * Decides whether the DMA consent popup is needed and shows it. checkAndShowDmaDialog reuses a
 * stored choice first, then classifies the user by IP country or AppUtils2, and opens the popup
 * through showDmaDialog only when needed. The listener gets a DmaData at once unless the popup
 * opens, and then only when an answer arrives. The popup registers with EventBus in onCreate and
 * unregisters in dismiss, and all keys live in the MMKV store with id temp.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogDmaBinding
import com.ixleto.live.resp.event.DmaEvent
import com.ixleto.live.translation.R.string as stringR
import com.ixleto.live.utils.AppUtils2
import com.tencent.mmkv.MMKV
import kotlin.reflect.full.AppInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * DMA consent popup; listener gets true on confirm, and on manage the choice made on the DMA
 * screen, which a DmaEvent reports.
 */
class DmaDialog(
    context: Context,
    eea: Boolean,
    listener: (Boolean) -> Unit,
) : CenterPopupView(context) {

    val eea: Boolean = eea;
    val listener = listener;

    companion object {
        /**
         * 检查并在需要时展示 DMA Consent Dialog
         * @param context Activity 上下文
         * @param listener 回调：参数 DmaData 的 isEea 表示是否为欧盟用户，
         *                 confirm 表示是否已明确确认;
         *                 如果对话框已弹出，则回调会在用户点击后 dismiss 前触发。
         * @return 如果确定需要弹框则返回 true，否则返回 false
         */
        fun checkAndShowDmaDialog(
            context: Context,
            listener: (DmaData) -> Unit = {},
            ipEea: Boolean? = null
        ): Boolean {
            // 1. 先看本地缓存
            var dmaSelected = AppUtils2.flagCache
            if (dmaSelected == null) {
                // The stored string parses strictly, so anything but true or false gives null, and
                // a null is cached too, so this read repeats on the next call.
                dmaSelected = MMKV.mmkvWithID("temp").decodeString("DMA_SELECTED")?.toBooleanStrictOrNull()
                AppUtils2.flagCache = dmaSelected
            }
            // A stored choice ends the check without a popup and is reported as
            // DmaData.eea(value), so isEea is true even when the stored true came from the non-EU
            // branch below.
            if (dmaSelected != null) {
                // 已缓存：第一个 true 表示用户是欧盟，第二个参数 = dmaSelected
                listener(
                    DmaData.eea(dmaSelected)
                )
                return false
            }

            // 2. 判断是否欧盟国家
            var parsed: Boolean? = ipEea;
            if (parsed == null) {
                // The country comes from AppInfo first, then from MMKV, and the MMKV value, null
                // or not, is copied back into AppInfo; with no country, parsed stays null.
                val ipCountry = AppInfo.ipCountry
                    ?: MMKV.mmkvWithID("temp").decodeString("IP_COUNTRY")
                        .also { AppInfo.ipCountry = it }
                parsed = ipCountry?.let { AppUtils2.isEuropeanCountry(it) };
            }
            // Known non-EU users get true stored as their choice and a non-EU result.
            if (parsed == false) {
                // 非欧盟用户：记录为已选择
                AppUtils2.flagCache = true
                MMKV.mmkvWithID("temp").encode("DMA_SELECTED", true.toString())
                listener(DmaData.other())
                return false
            }

            // Here parsed is true, or null when no ipEea was passed and no country was found.
            var showDmaDialog = false;
            if (parsed != true) {
                val ipCountry = AppInfo.ipCountry
                    ?: MMKV.mmkvWithID("temp").decodeString("IP_COUNTRY")
                        .also { AppInfo.ipCountry = it }
                val isEdeaIp = ipCountry?.let { AppUtils2.isEuropeanCountry(it) }
                // With no country, the decision falls to AppUtils2.isEuropeanUser(), and a known
                // non-European country shows nothing.
                if (isEdeaIp != true) {
                    if (isEdeaIp == null && AppUtils2.isEuropeanUser()) {
                        showDmaDialog = true;
                    }
                } else {
                    showDmaDialog = true;
                }
            } else {
                showDmaDialog = true;
            }

            if (showDmaDialog == true) {
                MMKV.mmkvWithID("temp").encode("LAST_DMA_SHOWED", "true")
                showDmaDialog(context, listener)
            } else {
                // Nothing is stored on this path, so the next call runs the whole check again.
                listener(DmaData.other())
            }

            return showDmaDialog;
        }

        /**
         * 展示 DMA 对话框
         * @param context Activity 上下文
         * @param listener 回调参数为用户选择的 consent 值
         * @param eea      外部传入的欧盟状态
         * @param outSideCancelable 是否可点击外部取消
         */
        fun showDmaDialog(
            context: Context,
            listener: (DmaData) -> Unit = {},
            eea: Boolean = false,
            outSideCancelable: Boolean = false
        ) {
            val options = PopupInfo().apply {
                // Back press and outside touch follow the same flag, and each dismissal destroys
                // the popup, so every call builds a fresh instance.
                isDestroyOnDismiss = true;
                isDismissOnTouchOutside = outSideCancelable;
                isDismissOnBackPressed = outSideCancelable;
            }

            // The Boolean answer is always wrapped as an EEA result, whatever eea was passed.
            val dialog = DmaDialog(context, eea) { consent ->
                listener(DmaData.eea(consent))
            }
            dialog.popupInfo = options
            dialog.show()
        }
    }


    override fun dismiss() {
        super.dismiss()
        // Registration happens in onCreate, so a popup that was dismissed receives no further
        // DmaEvent.
        EventBus.getDefault().unregister(this);
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_dma

    override fun onCreate() {
        EventBus.getDefault().register(this);
        val binding = DialogDmaBinding.bind(popupImplView)

        binding.tvConfirm.setOnClickListener(DmaDialogClickListener(this, 0))

        binding.tvManager.setOnClickListener(DmaDialogClickListener(this, 1))

        binding.tvContent.text = StringUtils.getString(stringR.app_name) + " " +  StringUtils.getString(stringR.ask_consent_use_data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDmaConfirm(event: DmaEvent) {
        // The listener runs before dismiss, which also unregisters this popup from EventBus.
        listener(event.agree);
        dismiss();
    }
}
