/*
 * Shows a chat bubble whose background is a nine-patch image chosen by message side, and falls
 * back to built-in drawables when no such image is available. setBubble records the requested item
 * and, on the io scope, takes the bitmap from a shared cache, a bubble-directory file or the
 * network. It builds a NinePatchDrawable, then applies background, text colour, translate icon and
 * divider colours on the main dispatcher. After each suspension loadingItem is checked by
 * identity, so results for a replaced item are dropped.
 */
package com.ixleto.live.widget.bubble

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.resp.bean.decoration.UserDecorationChatBubbleExtBean
import com.ixleto.live.utils.BitmapLruCache
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import ui.dpToPxInt

class BubbleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * 0 selects the left URL, colour and fallback drawable; any other value is treated as the
     * right side.
     */
    var direction = 0

    var bubbleBean: UserDecorationChatBubbleExtBean? = null

    /**
     * The item from the latest setBubble call; coroutine steps apply their result only while this
     * is still the same instance.
     */
    private var loadingItem: UserDecorationChatBubbleExtBean? = null

    companion object {
        /**
         * Kept in the companion, so every BubbleView shares one cache, keyed by the side-specific
         * bubble URL.
         */
        private val bitmapCache = BitmapLruCache(1)



        fun getCache(key: String): Bitmap? {
            return bitmapCache.get(key) as Bitmap?
        }

        fun setCache(key: String, bitmap: Bitmap) {
            bitmapCache.put(key, bitmap)
        }
    }

    var translateIcon: ImageView? = null

    var topLine: View? = null
    var bottomLine: View? = null

    /**
     * Ids of child text views that setColor recolours; -1 means none is configured.
     */
    var textId1 = -1
    var textId2 = -1

    //方便处理透明风格的背景，都再调整背景色和padding 文字颜色
    var bubbleType: Int = 0

    init {
        /**
         * [Bubble]
         * [direction] 0=left, 1=right
         * [modify_text_id] 修改文字颜色所需的text
         */
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.Bubble)
            try {
                direction = a.getInt(R.styleable.Bubble_direction, 0)
                textId1 = a.getResourceId(R.styleable.Bubble_modify_text_id, -1)
                textId2 = a.getResourceId(R.styleable.Bubble_modify_text_id2, -1)
                bubbleType = a.getInt(R.styleable.Bubble_bubble_type, 0)
            } finally {
                a.recycle()
            }
        }
    }


    /**
     * 网络或本地加载Bitmap
     */
    suspend fun getBitMapByNet(url: String): Bitmap? {
        val bitmap = DownloadFileUtil.getNineBitMap(url)
        //加入缓存
        if (bitmap != null) {
            // Only successful downloads are cached, under the same URL that setBubble later looks
            // up.
            setCache(url, bitmap)
        } else {
            return null
        }
        return bitmap
    }

    fun createNinePatchDrawable(
        item: UserDecorationChatBubbleExtBean, bitmap: Bitmap
    ): NinePatchDrawable? {
        // 1. 获取 9-patch chunk 数据（必须存在）
        val chunk = bitmap.ninePatchChunk ?: return null

        // 2. 确定边距
        val padding = if (item.left != 0 && item.top != 0 && item.right != 0 && item.bottom != 0) {
            // Item padding is used only when all four edges are non-zero. With left=8, top=0,
            // right=8, bottom=8 the padding is parsed from the chunk instead, and a failed parse
            // returns null.
            Rect(item.left, item.top, item.right, item.bottom)
        } else {
            // 从 9-patch 数据自动解析边距
            NinePatchChunk.deserialize(chunk)?.padding
        } ?: return null

        // 3. 创建 NinePatchDrawable
        return if (NinePatch.isNinePatchChunk(chunk)) {
            // Null results from a missing chunk, unresolved padding or an unrecognised chunk lead
            // setBubble to reset the style.
            NinePatchDrawable(context.resources, bitmap, chunk, padding, null)
        } else {
            null
        }
    }

    fun applyBubbleColor(bean: UserDecorationChatBubbleExtBean) {
        setColor(bean)
    }

    private fun setColor(bean: UserDecorationChatBubbleExtBean) {
        // Color.parseColor throws IllegalArgumentException for a malformed colour string.
        val color = if (direction == 0) { // 收到的消息，文字颜色
            Color.parseColor(bean.leftColor)
        } else { // 发出的消息 右侧，文字颜色
            Color.parseColor(bean.rightColor)
        }
        setColor(color)
    }

    /**
     * Null clears both the applied and the pending item and restores the fallback style at once.
     */
    fun setBubble(item: UserDecorationChatBubbleExtBean?) {
        if (item == null) {
            bubbleBean = null
            loadingItem = null
            resetStyle()
            return
        } else {
            // Only the applied bubble is compared, so a repeated call while the same item is still
            // loading starts another load.
            if (item.url == bubbleBean?.url) return
        }
        // Clearing bubbleBean first means a later call with the same URL can retry if this load
        // fails.
        bubbleBean = null
        loadingItem = item

        // 启动协程加载资源 (file and network reads on the io scope; the view is updated on main)
        CoroutineScopeManager.ioScope2.launch {
            try {
                // 根据 direction 获取URL并加载 Bitmap
                val url = if (direction == 0) {
                    item.leftUrl
                } else {
                    item.rightUrl
                }

                val bitmap: Bitmap
                // An empty side URL skips the cache; if the local file is also missing, the
                // download is attempted with that empty URL.
                val cached = if (url.isEmpty()) null else getCache(url)
                when {
                    // 1. 尝试从内存缓存获取
                    cached != null -> bitmap = cached
                    // 2. 尝试本地文件
                    else -> {
                        // The local file name comes from item.url, not from the side-specific URL
                        // used as the cache key.
                        val filePath = FileUtils2.joinPath(FileUtils2.getBubbleDir(), item.url)
                        if (File(filePath).exists()) {
                            bitmap = BitmapFactory.decodeFile(filePath)
                        } else {
                            // 3.本地重置
                            withContext(CoroutineScopeManager.mainDispatcher) {
                                // The fallback style shows while the download runs, but only if no
                                // newer item has been requested.
                                if (loadingItem !== item) return@withContext
                                resetStyle()
                            }
                            //4.网络获取
                            bitmap = getBitMapByNet(url)
                                ?: throw IllegalArgumentException("Bitmap is null")
                        }
                    }
                }

                val drawable = createNinePatchDrawable(item, bitmap)

                // 在主线程更新 UI
                withContext(CoroutineScopeManager.mainDispatcher) {
                    // If setBubble was called again during loading, loadingItem no longer refers
                    // to this item and the result is discarded.
                    if (loadingItem !== item) return@withContext
                    // 异常情况 重置
                    if (drawable == null) {
                        resetStyle()
                        return@withContext
                    }

                    // Recording the item here makes later calls with the same url return early at
                    // the top of setBubble.
                    bubbleBean = item
                    this@BubbleView.background = drawable
                    applyBubbleColor(item)
                    // The translate icon and divider colours update only when translateIcon is
                    // set; otherwise the dividers are skipped even if assigned.
                    translateIcon?.let { imageView ->
                        // 1. 设置翻译图标
                        item.translationUrl?.let { url ->
                            Glide.with(context).load(ImageUtils2.toFullUrl(url)).into(imageView)
                        } ?: imageView.setImageResource(R.drawable.ic_translate_message_new)

                        // 2. 设置分割线颜色
                        val lineColor = Color.parseColor(item.lineColor)
                        topLine?.setBackgroundColor(lineColor)
                        bottomLine?.setBackgroundColor(lineColor)
                    }
                }

            } catch (e: Throwable) {
                // Any failure, including a missing download, is rethrown on the main dispatcher as
                // an IllegalStateException carrying the original exception's text.
                withContext(CoroutineScopeManager.mainDispatcher) {
                    throw IllegalStateException(e.toString())
                }
            }
        }
    }

    /**
     * Type 1 is the translucent dark style, and every other type uses the side-dependent default
     * background.
     */
    private fun resetStyle() {
        when (bubbleType) {
            // Along with white text and 10 by 7 dp padding, this style zeroes the start margin and
            // reassigns the layout params so the change takes effect.
            1 -> {
                background = ContextCompat.getDrawable(context, R.drawable.r8_back_000000_30)
                setColor(ColorUtils.getColor(R.color.white))
                setPadding(dpToPxInt(10), dpToPxInt(7), dpToPxInt(10), dpToPxInt(7))
                // 清除起始边距
                val layoutParams = layoutParams
                if (layoutParams is MarginLayoutParams) {
                    layoutParams.marginStart = 0
                    setLayoutParams(layoutParams)
                }
            }

            // Left uses the white rounded drawable and right the own-message drawable, with dark
            // text and 12 dp padding on all sides.
            0 -> {
                background = if (direction == 0) {
                    ContextCompat.getDrawable(context, R.drawable.left_top2_r12_back_ffffff)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.me_default_bubble_back)
                }
                setColor(ColorUtils.getColor(R.color.color_0b0123))
                setPadding(
                    dpToPxInt(12), dpToPxInt(12), dpToPxInt(12), dpToPxInt(12)
                )
            }

            else -> {
                background = if (direction == 0) {
                    ContextCompat.getDrawable(context, R.drawable.left_top2_r12_back_ffffff)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.me_default_bubble_back)
                }
                setColor(ColorUtils.getColor(R.color.color_0b0123))
                setPadding(
                    dpToPxInt(12), dpToPxInt(12), dpToPxInt(12), dpToPxInt(12)
                )
            }
        }
        // Runs for every bubble type, undoing the icon and divider colours set by a loaded bubble.
        translateIcon?.setImageResource(R.drawable.ic_translate_message)
        topLine?.setBackgroundColor(ColorUtils.getColor(R.color.color_e8e8e8))
        bottomLine?.setBackgroundColor(ColorUtils.getColor(R.color.color_e8e8e8))
    }

    /**
     * Applies the colour to each configured child text view, found by id among this layout's
     * descendants.
     */
    private fun setColor(color: Int) {
        if (textId1 != -1) {
            findViewById<AppCompatTextView>(textId1).setTextColor(color)
        }
        if (textId2 != -1) {
            findViewById<AppCompatTextView>(textId2).setTextColor(color)
        }
    }
}
