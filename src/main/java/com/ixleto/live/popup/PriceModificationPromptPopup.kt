/*
 * Shows a centered confirmation popup whose message is built from a markup string split on "<#>"
 * into image, highlighted-text and plain segments. show() configures and displays a new instance,
 * and onCreate() binds the layout. onCreate() then builds the styled message on an IO coroutine
 * and sets it on the main dispatcher. The running job is shared between onCreate() and dismiss(),
 * which cancels it, and the OK button dismisses the popup before invoking onOk.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.PopupPriceModificationPromptBinding
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

@SuppressLint("ViewConstructor")
class PriceModificationPromptPopup(context: Context,
                                   @param:SuppressLint("RestrictedApi")
                                   private val message: String,
                                   private val onOk: () -> Unit) :
    CenterPopupView(context) {

    /**
     * Set in onCreate(); createSpan() and the click handler need it to be bound first.
     */
    private lateinit var mBinding: PopupPriceModificationPromptBinding
    /**
     * Holds the span-building coroutine so dismiss() can cancel it.
     */
    private var job: Job? = null

    companion object {
        fun show(context: Context,
                 @SuppressLint("RestrictedApi") message: String,
                 onOk: () -> Unit) {
            // Records the current server time through CacheUtil before each popup is shown.
            CacheUtil.addGameWinPopTime(CacheUtil.getCurrentServerTime())
            val popupOptions = PopupInfo()
            popupOptions.isDismissOnTouchOutside = false
            // Outside taps cannot close it, and it is destroyed on dismiss, so each call builds a
            // fresh instance.
            popupOptions.isDestroyOnDismiss = true
            PriceModificationPromptPopup(context, message, onOk).apply {
                this.popupInfo = popupOptions
            }.show()
        }
    }

    private suspend fun createSpan(): SpanUtils {
        val span = SpanUtils.with(mBinding.message)
        // 按<#>分割
        val list = message.split("<#>")
        val item =
            list.filter { it.contains("text=") && it.replace("text=", "").isNotEmpty() }.map { "" }
        for (s in list) {
            if (s.contains("image=")) {
                // 移除label
                val content = s.replace("image=", "")
                // The known icon suffixes are checked first and use bundled drawables, whether or
                // not there is text.
                val drawable = when {
                    content.endsWith("/free.png") -> {
                        // 免费
                        ImageUtils2.loadResource(context, R.drawable.party_game_free, 40f, 19.2f)
                    }

                    content.endsWith("/coin.png") -> {
                        // 金币
                        ImageUtils2.loadResource(context,
                            R.drawable.party_game_mod_zs2,
                            14f,
                            14f)
                    }

                    content.endsWith("/game-coin.png") -> {
                        // 星币
                        ImageUtils2.loadResource(context,
                            R.drawable.party_game_mod_yxb2,
                            14f,
                            14f)
                    }

                    // 没有文本时按长方形加载，否则按圆形图标加载
                    item.isEmpty() -> {
                        ImageUtils2.loadUrl(context, content, 40f, 14f)
                    }

                    else -> {
                        ImageUtils2.loadCircleUrl(context, content, 14, 14)
                    }

                }
                // Results that are neither Drawable nor Bitmap, and recycled bitmaps, add nothing
                // to the span.
                when (drawable) {
                    is Drawable -> {
                        span.appendImage(drawable, SpanUtils.ALIGN_CENTER)
                    }

                    is Bitmap -> {
                        if (!drawable.isRecycled) {
                            span.appendImage(drawable, SpanUtils.ALIGN_CENTER)
                        }
                    }
                }
            } else if (s.contains("text=")) {
                // 移除
                span.append(s.replace("text=", ""))
                    .setForegroundColor(ContextCompat.getColor(context, CommonR.color.color_fe1849))
            } else {
                // Segments with neither prefix are appended without styling.
                span.append(s)

            }

        }
        return span
    }

    override fun dismiss() {
        // Cancelling stops a pending text update from reaching a dismissed popup.
        job?.cancel()
        job = null
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_price_modification_prompt
    }

    override fun onCreate() {
        mBinding = PopupPriceModificationPromptBinding.bind(this.getPopupImplView())
        // Images are loaded off the main thread, and only the final text assignment switches to
        // mainDispatcher.
        job = CoroutineScopeManager.ioScope2.launch {
            try {
                val span = createSpan()
                withContext(CoroutineScopeManager.mainDispatcher) {
                    mBinding.message.text = span.create()
                }
            } finally {
                // 当前任务结束后清除引用
                if (coroutineContext[Job] == job) {
                    job = null
                }
            }
        }
        mBinding.ok.setOnSingleClick(500) {
            // Dismiss runs before onOk, so the callback runs while the popup is already closing.
            dismiss()
            onOk.invoke()
        }
    }


}
