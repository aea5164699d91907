/*
 * Toggles the user's own camera on a tap. It flips the fragment's isCameraOff flag, passes it to
 * the camera controller, and swaps the video view for an avatar view. It then reports the new
 * state through streamSwitch, which gets the opposite of the flag, so turning the camera off sends
 * false. Last, it updates the button icon. Every step after the flip reads the new value.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import jp.wasabeef.glide.transformations.BlurTransformation

internal class CameraToggleClick(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.isCameraOff = !fragment.isCameraOff
        // When cameraController is null this call is skipped, but the views, the view model and
        // the icon are still updated.
        fragment.cameraController?.setCameraOff(fragment.isCameraOff, fragment.mBinding.tvPlay)
        if (fragment.isCameraOff) {
            // Camera off: show the own avatar (blurred and circular) in place of the video
            fragment.mBinding.cvMain.visibility = View.GONE
            fragment.mBinding.cvMainImg.visibility = View.VISIBLE
            Glide.with(fragment.requireContext())
                .load(ImageUtils2.toFullUrl(UserSession.getUser().avatar))
                .transform(BlurTransformation(15, 15))
                .into(fragment.mBinding.playImg)
            Glide.with(fragment.requireContext())
                .load(ImageUtils2.toFullUrl(UserSession.getUser().avatar))
                .apply(RequestOptions.circleCropTransform())
                .into(fragment.mBinding.playImgCir)
        } else {
            fragment.mBinding.cvMain.visibility = View.VISIBLE
            fragment.mBinding.cvMainImg.visibility = View.GONE
        }
        (fragment.mViewModel as CallVideoViewModel).streamSwitch(fragment.callInfo.id, !fragment.isCameraOff)
        binding.ivCamera.setImageResource(if (fragment.isCameraOff) R.drawable.game_call_camera_close else R.drawable.game_call_camera_open)
    }
}
