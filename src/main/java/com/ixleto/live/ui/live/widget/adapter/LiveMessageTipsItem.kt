/*
 * Renders a live-room tips message into one TextView, choosing the path by content and payload.
 * Text containing "<#>" markers is built into spans on a background coroutine, with "image="
 * segments loaded as round bitmaps the height of one text line. A random-select payload gets a
 * fixed localized congratulation sentence, and any other message is shown as plain content. A
 * single job per holder is tracked so each rebind can drop the previous load.
 */
package com.ixleto.live.ui.live.widget.adapter

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.LiveMessageTipsItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.TipsPayloadBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveMessageTipsItem(
    adapter: LiveMessageAdapter,
    viewBinding: LiveMessageTipsItemBinding,
    private val lifecycleScope: LifecycleCoroutineScope?
) : AbstractLiveMessageItemHolder<LiveMessageTipsItemBinding>(adapter, viewBinding) {
    /**
     * Read once on first use and then reused as both width and height of every inline image, so
     * images match the text line.
     */
    private val lineHeight by lazy {
        mBinding.liveMessageTips.lineHeight
    }

    /**
     * Holds the pending span-building coroutine for the currently bound item, or null when nothing
     * is loading.
     */
    private var loadJob: Job? = null

    override fun bind(item: SendLiveMessage) {
        val payload = item.payload
        val text = item.content
        // Cancelling first keeps a slow load for the item this recycled view showed before from
        // overwriting the new item's text.
        loadJob?.cancel()
        loadJob = null
        if (text.contains("<#>")) {
            // Cleared so the previous item's text is not visible while the new spans are built.
            mBinding.liveMessageTips.text = null
            if (payload is TipsPayloadBean &&
                (payload.router != null && payload.router!!.contains("luckRedbagList"))
            ) {
                // Building spans with images runs on the IO dispatcher, and only the final text
                // assignment switches back to main. If lifecycleScope is null, the built text is
                // never shown.
                loadJob = lifecycleScope?.launch(CoroutineScopeManager.ioDispatcher) {
                    try {
                        val textWithImages = CommonUtils2.spanTextWithImages(mBinding.liveMessageTips, text)
                        withContext(CoroutineScopeManager.mainDispatcher) {
                            mBinding.liveMessageTips.text = textWithImages?.create()
                        }
                    } catch (_: Exception) {}
                }
                return
            }
            loadJob = lifecycleScope?.launch(CoroutineScopeManager.ioDispatcher) {
                try {
                    val spanUtils = spanStr(text)
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        mBinding.liveMessageTips.text = spanUtils.create()
                    }
                } catch (_: Exception) {}
            }
        } else {
            if (payload is RandomSelectPayloadBean) {
                // A SpanUtils bound to the view with with(...) writes its result into that view on
                // create(), so no explicit text assignment follows.
                SpanUtils.with(mBinding.liveMessageTips)
                    .append(
                        StringUtils.getString(R.string.prompt) + "：" + StringUtils.getString(
                            R.string.congratulations_for_you
                        )
                    )
                    .setForegroundColor(Color.WHITE)
                    .append(" @" + payload.randomSelect.nickname + " ")
                    .append(StringUtils.getString(R.string.random_select_was))
                    .setForegroundColor(Color.WHITE).create()
            } else {
                mBinding.liveMessageTips.text = item.content
            }
        }
    }

    /**
     * Splits text on "<#>…<#>" pairs, appending the plain gaps as text and each inner part through
     * addImage. For "a<#>x<#>b<#>image=u<#>c" it appends "a", "x", "b", an image for "u", then
     * "c". If no complete pair exists, nothing is appended and the result is empty.
     */
    private suspend fun spanStr(text: String): SpanUtils {
        val spanUtils = SpanUtils()
        // 正则表达式
        val regex = Regex("<#>(.*?)<#>")
        // 过滤出括号内的内容
        val matchedGroups = regex.findAll(text).map { it.groupValues[1] }.toList()
        // Each inclusive match range is turned into a half-open range covering the same
        // characters, so last is the final "#>" character and last + 1 starts the following gap.
        val indexList = regex.findAll(text).map { it.range.first until it.range.last + 1 }.toList()
        for (index in indexList.indices) {
            val range = indexList[index]
            if (index == ZERO) {
                spanUtils.append(text.substring(ZERO, range.first))
            } else {
                spanUtils.append(text.substring(indexList[index - 1].last + 1, range.first))
            }
            addImage(spanUtils, matchedGroups[index])
            if (index == indexList.size - 1) {
                spanUtils.append(text.substring(range.last + 1))
            }
        }
        return spanUtils
    }

    /**
     * Every "image=" occurrence is stripped to form the URL. When the bitmap load yields null,
     * nothing is appended for that segment.
     */
    private suspend fun addImage(utils: SpanUtils, text: String) {
        if (!text.contains("image=")) {
            utils.append(text)
        } else {
            val url = text.replace("image=", "")
            (ImageUtils2.loadCircleRaw(
                mBinding.root.context,
                ImageUtils2.toFullUrl(url),
                w = lineHeight,
                h = lineHeight
            ) as Bitmap?)
                ?.let {
                    utils.appendImage(it, SpanUtils.ALIGN_CENTER)
                }
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
