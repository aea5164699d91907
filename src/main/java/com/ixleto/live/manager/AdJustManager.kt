/*
 * Starts the Adjust attribution SDK once per process, after a consent (DMA) result is known.
 * checkDmaAndInit hands DmaDialog a callback, and when that callback gets a DmaData it runs
 * initAdjust and then the caller's callback. init only launches initDmaState on the default
 * dispatcher in a global coroutine. initAdjust decrypts the app token, picks sandbox or production
 * from the build environment, and registers session callback parameters and Google DMA sharing
 * options, all before it calls Adjust.onCreate.
 */
package com.ixleto.live.manager

import android.content.Context
import net.api.config.EncryptedApiConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.EncryptHelper
import com.ixleto.live.common.network.readEncryptKey2
import com.ixleto.live.common.util.logInfo
import com.blankj.utilcode.util.DeviceUtils
import com.ixleto.live.dialog.DmaData
import com.ixleto.live.dialog.DmaDialog
import kotlin.coroutines.BuildSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AdJustManager {

    /**
     * Set to true on the first initAdjust call, before any SDK work, so a later call returns even
     * if that first run threw part way through.
     */
    @Volatile
    var initialized = false

    /**
     * DMA 检测并显示弹窗，再初始化 Adjust。
     */
    fun checkDmaAndInit(context: Context, callback: (() -> Unit)): Boolean {
        // Returns whatever DmaDialog.checkAndShowDmaDialog returns; initAdjust runs before the
        // caller's callback, so the callback runs after Adjust.onCreate has been called.
        return DmaDialog.checkAndShowDmaDialog(context, { dma: DmaData ->
            initAdjust(context, dma)
            callback()
        })
    }

    fun init(context: Context) {
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
            initDmaState(context)
        }
    }

    fun initAdjust(context: Context, dma: DmaData) {
        if (initialized) return
        initialized = true
        val encryptedKey =
            "CtDo5dl36mdju2v1nw0vc6L5sVKD9QXlI0w/XIKrLXOIxbm9K+HAUqBGXz8a5E+i9P6GT9IgBI6u7O2N2Sz2Qf0/wF4qBeUs5hZbAH+IDUDPe9LSxcms4/OSBoC/0kCGd5JAcZ3DRPp1j0+BIGAyF6qlWGsiWN/+uc4qeIzUW2wCtBlZOPSWOi5HXMt62fuq"
        // The app token is kept encrypted in the source; readEncryptKey2 converts the stored
        // string, and EncryptHelper.decrypt recovers the token with the API config's sign key plus
        // a fixed extra argument.
        val decryptKey =
            EncryptHelper.decrypt(readEncryptKey2(encryptedKey), EncryptedApiConfig.instance.signKey(), "ASsUIqsdFzDFfHui")
        // Only ConfigType.TEST maps to the sandbox; every other environment reports to production.
        val environment = if (BuildSettings.environment == ConfigType.TEST)
            AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val adjustConfig = AdjustConfig(context, decryptKey, environment).apply {
            logLevel = LogLevel.INFO
            setOnAttributionChangedListener(GooglePayListener())
        }
        // These parameters are registered before Adjust.onCreate, so they are in place before the
        // SDK starts.
        Adjust.addSessionCallbackParameter("uniqueId", AppConfig.uniqueId);
        Adjust.addSessionCallbackParameter("androidId", DeviceUtils.getAndroidID());
        Adjust.addSessionCallbackParameter("appType", "0");
        Adjust.addSessionCallbackParameter("variantType", "3");
        Adjust.addSessionCallbackParameter("platformType", "0");
        // DMA 同意（按用户选择设置 eea 与 ad_user_data/ad_personalization）
        val thirdParty = AdjustThirdPartySharing(null)
        // Example: isEea true and confirm false gives eea=1, ad_personalization=0 and
        // ad_user_data=0; a user outside the EEA, or one who confirmed, gets 1 for both consent
        // options.
        thirdParty.addGranularOption("google_dma", "eea", if (dma.isEea) "1" else "0")
        thirdParty.addGranularOption(
            "google_dma", "ad_personalization",
            if (dma.isEea && !dma.confirm) "0" else "1"
        )
        thirdParty.addGranularOption(
            "google_dma", "ad_user_data",
            if (dma.isEea && !dma.confirm) "0" else "1"
        )
        // Sharing settings are passed before onCreate, so the consent values are set before the
        // SDK starts.
        Adjust.trackThirdPartySharing(thirdParty)
        Adjust.onCreate(adjustConfig)
        logInfo("--adjust", "init adjust, isEea = ${dma.isEea}, dmaConfirm = ${dma.confirm}")
    }
}
