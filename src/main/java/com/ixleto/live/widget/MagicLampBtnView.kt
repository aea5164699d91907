/*
 * Shows a lamp button whose tier and look come from a network request tied to a host lifecycle.
 * registerObserve stores the view model, payer id and lifecycle, and attaches a lifecycle
 * observer. That observer asks for lamp progress on every ON_RESUME and drops the stored
 * references on ON_DESTROY. requestLampProgress maps the returned lamp type to a static drawable
 * and a PAG asset path, and shows the drawable. When progress is above 90%, it swaps in the
 * animated PAG once the file has been downloaded. Nothing is requested until registerObserve has
 * supplied a payer id.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetMagicLampBtnBinding
import com.ixleto.live.net.NetworkServices
import ui.setOnSingleClick
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.widget.bubble.DownloadFileUtil
import org.libpag.PAGFile

/**
 * 神灯入口View
 */
class MagicLampBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = WidgetMagicLampBtnBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Ensures the lifecycle observer is added only once; later calls to registerObserve still
     * replace the stored view model, payer id and lifecycle.
     */
    private var observerRegistered: Boolean = false
    private var viewModel: BaseViewModel? = null
    private var payerId: Long? = null
    private var lifecycle: Lifecycle? = null

    private val copperPagPath = "static/lamp/icon/copper.pag"
    private val silverPagPath = "static/lamp/icon/silver.pag"
    private val goldPagPath = "static/lamp/icon/gold.pag"
    /**
     * Holds the PAG asset currently loaded into magicLampPag, so a repeated download callback for
     * the same tier does not reload the composition and restart the animation.
     */
    private var currentPagPath: String = ""

    fun registerObserve(lifecycle: Lifecycle, viewModel: BaseViewModel, payerId: Long) {
        this.viewModel = viewModel
        this.payerId = payerId
        this.lifecycle = lifecycle
        if (!observerRegistered) {
            observerRegistered = true
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        requestLampProgress()
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        this@MagicLampBtnView.viewModel = null
                        this@MagicLampBtnView.payerId = null
                        this@MagicLampBtnView.lifecycle = null
                    }
                }
            })
        }
        // Clicks are debounced but trigger no action
        setOnSingleClick(1000) {
        }
    }

    fun requestLampProgress() {
        // Returns with no request before registerObserve has run or after ON_DESTROY has cleared
        // the id.
        val payerId = payerId ?: return
        this@MagicLampBtnView.viewModel?.request({
            NetworkServices.getPayerService2().getLampProgress(payerId)
        }, {
            it ?: return@request
            // Lamp types 0, 1 and 2 select copper, silver and gold, each a drawable paired with a
            // PAG path; a null body or any other type leaves the view as it was.
            val pair = mapOf(0L to Pair(R.drawable.magic_lamp_btn_copper, copperPagPath), 1L to Pair(R.drawable.magic_lamp_btn_silver, silverPagPath), 2L to Pair(R.drawable.magic_lamp_btn_gold, goldPagPath))[it.lampType] ?: return@request
            val imgRes = pair.first
            val pagPath = pair.second
            // Float division, so progress 95 of total 100 gives 0.95 and takes the animated
            // branch, while 90 of 100 gives exactly 0.9 and stays static.
            val percent = it.progress.toFloat() / it.total
            binding.apply {
                // The static image is shown first and is replaced only when loadPag reports the
                // file; if the lifecycle has been cleared, the image stays.
                if (percent > 0.9) {
                    magicLampPag.visibility = View.GONE
                    magicLampImg.visibility = View.VISIBLE
                    magicLampImg.setImageResource(imgRes)
                    lifecycle?.let { lifecycle ->
                        DownloadFileUtil.loadPag(lifecycle.coroutineScope, pagPath) { downloadedPath, _ ->
                            if (downloadedPath == pagPath) {
                                binding.magicLampPag.visibility = View.VISIBLE
                                binding.magicLampImg.visibility = View.GONE
                                if (currentPagPath != pagPath) {
                                    currentPagPath = pagPath
                                    val realPath = FileUtils2.joinPath(FileUtils2.getPagDir(), pagPath)
                                    magicLampPag.composition = PAGFile.Load(realPath)
                                    magicLampPag.repeatCount = -1
                                    if (!magicLampPag.isPlaying) {
                                        magicLampPag.play()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // currentPagPath is not reset here, so a later return above 90% for the same
                    // tier makes the existing composition visible again without reloading it.
                    magicLampPag.visibility = View.GONE
                    magicLampImg.visibility = View.VISIBLE
                    magicLampImg.setImageResource(imgRes)
                }
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
