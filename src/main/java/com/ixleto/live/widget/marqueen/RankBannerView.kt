/*
 * Shows a looping PAG banner whose image layers 1, 2 and 3 are replaced with the avatars of the
 * first three entries in HonorRankResp.ranks. Clicks on the banner navigate to the response's
 * router. setData skips all work when the view is initialized and the three avatar URLs equal the
 * stored ones. Otherwise it stores them and starts AppUtils2.playAsyncPag with a playBlock. That
 * block hides the loading image, plays the file endlessly, loads the avatars on the IO dispatcher
 * and marks the view initialized.
 */
package com.ixleto.live.widget.marqueen

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleCoroutineScope

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetRankBannerBinding
import com.ixleto.live.resp.back_resp.HonorRankResp
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils

import kotlinx.coroutines.launch

import org.libpag.PAGImage
import org.libpag.PAGScaleMode

import ui.ViewUtils

class RankBannerView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val binding = WidgetRankBannerBinding.inflate(LayoutInflater.from(context), this)

    private var firstAvatar: String = ""
    private var secondAvatar: String = ""
    private var thirdAvatar: String = ""

    /**
     * Set only inside the playBlock, so a second setData arriving before the first load finishes
     * reloads even when the avatars match.
     */
    var initialized = false

    fun setData(scope: LifecycleCoroutineScope, resp: HonorRankResp) {
        // Missing ranks or users become empty strings through orEmpty, so a list with fewer than
        // three entries does not throw.
        val firstAvatar = resp.ranks.getOrNull(0)?.user?.avatar.orEmpty()
        val secondAvatar = resp.ranks.getOrNull(1)?.user?.avatar.orEmpty()
        val thirdAvatar = resp.ranks.getOrNull(2)?.user?.avatar.orEmpty()
        if (initialized) {
            if (this.firstAvatar == firstAvatar && this.secondAvatar == secondAvatar && this.thirdAvatar == thirdAvatar) {
                return
            }
        }
        // The this@ qualifier writes the fields, because the locals of the same names shadow them.
        this@RankBannerView.firstAvatar = firstAvatar
        this@RankBannerView.secondAvatar = secondAvatar
        this@RankBannerView.thirdAvatar = thirdAvatar
        AppUtils2.playAsyncPag(binding.pagImage, scope, resp.banner, playBlock = { pagView, pagFile ->
            binding.ivLoading.visibility = View.GONE
            pagView.setRepeatCount(-1)
            pagView.setScaleMode(PAGScaleMode.Zoom)
            pagView.setComposition(pagFile)
            pagView.play()
            try {
                // Avatars load off the main thread using the captured local URLs; a result that is
                // not a Bitmap becomes null through the safe cast and is passed on as null.
                scope.launch(CoroutineScopeManager.ioDispatcher) {
                    pagFile.replaceImage(
                        1,
                        PAGImage.FromBitmap(
                            ImageUtils2.loadUrl(
                                pagView.context,
                                firstAvatar, null, null
                            ) as? Bitmap
                        )
                    )
                    pagFile.replaceImage(
                        2,
                        PAGImage.FromBitmap(
                            ImageUtils2.loadUrl(
                                pagView.context,
                                secondAvatar, null, null
                            ) as? Bitmap
                        )
                    )
                    pagFile.replaceImage(
                        3,
                        PAGImage.FromBitmap(
                            ImageUtils2.loadUrl(
                                pagView.context,
                                thirdAvatar, null, null
                            ) as? Bitmap
                        )
                    )
                }
            } catch (e: Exception) {
            }
            initialized = true
        })
        // Not reached when the avatars are unchanged, so the click then keeps the router from the
        // earlier resp; a null router makes the click do nothing.
        ViewUtils.setOnSingleClick(binding.root, 500) {
            resp.router?.let { RouterUtils.navigate(null, it) }
        }
    }
}
