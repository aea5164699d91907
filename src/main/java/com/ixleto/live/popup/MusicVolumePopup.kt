/*
 * Shows a small popup anchored to a view that adjusts music volume from 0 to 100. onCreate seeds
 * the volume field from MediaProxy.playVolume and mirrors it on the seek bar and label. The seek
 * bar and the plus and minus buttons update that field first. Each then calls setVolume, which
 * applies the value to both playback and publishing and refreshes the label.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupMusicVolumeBinding
import com.ixleto.live.utils.zego.media.MediaProxy
import com.lxj.xpopup.core.PopupInfo

class MusicVolumePopup(context: Context) :
    AttachPopupView(context) {
    companion object {
        fun show(context: Context, view: View) {
            // popup display options, attached to the given view
            val options = PopupInfo()
            options.isMoveUpToKeyboard = false
            options.isDestroyOnDismiss = true
            // Dragging is off and there is no dimmed background, so the rest of the screen stays
            // visible beside the anchored popup.
            options.enableDrag = false
            options.atView = view
            options.hasShadowBg = false
            val popup = MusicVolumePopup(context)
            popup.popupInfo = options
            popup.show()
        }
    }

    lateinit var mBinding: PopupMusicVolumeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_volume
    }

    override fun onCreate() {
        mBinding = PopupMusicVolumeBinding.bind(popupImplView)

        // This replaces the default of 60 with the current playback volume.
        volume = MediaProxy.playVolume
        mBinding.progress.max = 100
        mBinding.progress.progress = volume
        mBinding.progressTv.text = "$volume%"


        mBinding.progress.setSeekToProgress {
            // toInt drops any fraction, so a value of 42.7 becomes 42.
            volume = it.toInt()
            setVolume(volume)
        }

        mBinding.add.setOnClickListener {
            /*| 音量（取值范围：0 ~ 100。0： 无声；100：原始音量。） |*/
            if (volume <= 99) {
                volume++
                setVolume(volume)
            }
        }

        mBinding.remove.setOnClickListener {
            // This stops at 0: 1 goes to 0, and at 0 the press does nothing.
            if (volume >= 1) {
                volume--
                setVolume(volume)
            }
        }
    }

    /**
     * Holds the current volume for the buttons and seek bar.
     */
    @JvmField var volume = 60

    /**
     * This parameter hides the field and does not write it back, so callers must update volume
     * themselves before calling.
     */
    fun setVolume(volume: Int) {
        MediaProxy.setPlayVolume(volume)
        MediaProxy.setPublishVolume(volume)
        mBinding.progressTv.text = "$volume%"
    }
}
