/*
 * Plays a one-shot PAG congratulation animation that carries the signed-in user's nickname and
 * circular avatar, then reveals two text views. showPag loads and edits the PAG file on the IO
 * dispatcher, then switches to the main dispatcher to attach and start it. Both coroutines run in
 * the given owner's lifecycle scope, so they stop when that scope is cancelled. Nothing plays
 * until showPag is called.
 */
package com.ixleto.live.widget.super_host

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetSuperHostCongratulationsBinding
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import android.graphics.Bitmap
import account.UserSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGImageView

class SuperHostCongratulationsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = WidgetSuperHostCongratulationsBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    fun showPag(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
            val pagPath = FileUtils2.getLoadFilePagPath("super_host_congratulations.pag")
            val pagFile = PAGFile.Load(pagPath)

            // 设置文字
            val textData = pagFile.getTextData(0)
            textData.text = UserSession.user.nickname ?: ""
            pagFile.replaceText(0, textData)

            // 设置头像
            val bitmap = ImageUtils2.loadCircleUrl(context, UserSession.user.avatar ?: "", null, null) as? Bitmap
            pagFile.replaceImage(1, PAGImage.FromBitmap(bitmap))

            // The composition, repeat count, listener and playback are set here because views are
            // changed on the main thread.
            withContext(CoroutineScopeManager.mainDispatcher) {

                binding.pivSuper.composition = pagFile
                binding.pivSuper.setRepeatCount(1)  // 只播放一次
                // Each call to showPag registers one more listener on the same view.
                binding.pivSuper.addListener(object : PAGImageView.PAGImageViewListener {
                    override fun onAnimationStart(view: PAGImageView?) {
                        lifecycleOwner.lifecycleScope.launch {
                            delay(500)  // 等待 任意文字展现
                            binding.tvCongratulation.visibility = VISIBLE
                            binding.tvSuperhost.visibility = VISIBLE
                        }
                    }

                    override fun onAnimationEnd(view: PAGImageView?) {
                    }

                    override fun onAnimationCancel(view: PAGImageView?) {
                    }

                    override fun onAnimationRepeat(view: PAGImageView?) {
                    }

                    override fun onAnimationUpdate(view: PAGImageView?) {
                    }
                })
                binding.pivSuper.play()
            }
        }
    }
}
