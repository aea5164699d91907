/*
 * Bottom sheet that shows a room's current cover, lets the user replace it and submits it. On
 * creation it fetches the existing cover and its review status, and shows a matching tip. Tapping
 * the cover opens a camera or gallery picker with cropping, and the chosen file path goes to
 * uploadPhoto. uploadPhoto uploads the file, previews it locally, then registers the returned URL
 * with the server. A status of 8 in either response enables the done button. Done submits the
 * cover, and closing while canSubmit is true asks for confirmation first.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.util.NavigationBarUtils
import com.ixleto.live.databinding.PopupSetRoomCoverBinding
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.resp.go_resp.SubmitRoomCoverBean
import com.ixleto.live.resp.go_resp.UserLoadRoomCoverBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.ImageCropEngine
import com.ixleto.live.utils.ImageCropUtils
import com.ixleto.live.utils.MediaResultListener
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import ui.callback.JsCallback
import kotlinx.coroutines.launch
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * roomId and coverType go unchanged into every fetch, upload and submit request.
 */
class SetRoomCoverPopup(
    context: Context,
    private val viewModel: BaseViewModel,
    private val roomId: String,
    private val coverType: Int
) : BottomPopupView(context) {

    private lateinit var binding: PopupSetRoomCoverBinding

    // True once the current cover has passed review; closing then asks for confirmation
    private var canSubmit: Boolean = false
    /**
     * Latest server answer for this cover: status 8 enables done, and status 0 or 9 blocks
     * choosing a new image; null allows choosing and leaves done disabled.
     */
    private var coverResp: UserCoverResp? = null

    companion object {
        /**
         * Back press and outside touches are turned off, so the popup closes only through its own
         * controls and onBackPressed, all of which route through onDismissDo.
         */
        fun show(context: Context, viewModel: BaseViewModel, roomId: String, roomCover: Int) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    SetRoomCoverPopup(
                        context = context,
                        viewModel = viewModel,
                        roomId = roomId,
                        coverType = roomCover
                    )
                )
                .show()
        }

        /**
         * Done is disabled before the upload starts, so an earlier approval cannot be submitted
         * while a new image is pending. Only a status-8 server reply turns it back on; upload
         * failure or server error leaves it off.
         */
        private fun uploadPhoto(popup: SetRoomCoverPopup, path: String) {
            popup.binding.done.alpha = 0.3f
            popup.binding.done.isEnabled = false

            popup.showUploadTips(1, StringUtils.getString(string.photo_up_loading))
            ImageUtils2.uploadToS3(
                filePath = path,
                size = 12,
                subSize = 1024,
                callback = object : JsCallback {
                    override fun onFailure(error: Throwable) {
                        popup.showUploadTips(3, StringUtils.getString(string.photo_not_good_please_change))
                        ToastUtils.show(error.message)
                    }

                    override fun onSuccess(url: String) {
                        // Show the local picture right away
                        popup.lifecycleScope.launch {
                            Glide.with(popup)
                                .load(path)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(popup.binding.ivCover)
                        }

                        popup.viewModel.request({
                            NetworkServices.getUserService2().uploadRoomCover(
                                UserLoadRoomCoverBean(url, popup.coverType, popup.roomId)
                            )
                        }, {
                            // coverResp is replaced before updateSubmitButton reads its status.
                            popup.coverResp = it
                            updateSubmitButton(popup)
                            popup.showUploadTips(4, StringUtils.getString(string.ai_is_ok))
                            // Must come after showUploadTips, which always resets canSubmit to
                            // false; swapping the two lines would leave it false.
                            popup.canSubmit = true
                        }, {
                            popup.showUploadTips(3, it.errorMsg)
                        })
                    }
                }
            )
        }

        /**
         * Only ever enables the button. Disabling is done in onCreate and uploadPhoto, so a status
         * such as 2 leaves the button as it already was.
         */
        private fun updateSubmitButton(popup: SetRoomCoverPopup) {
            if (popup.coverResp?.status == 8) {
                popup.binding.done.alpha = 1f
                popup.binding.done.isEnabled = true
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_set_room_cover

    /**
     * Back press takes the same path as the close button, so an approved but unsubmitted cover
     * still gets the confirmation.
     */
    override fun onBackPressed(): Boolean {
        onDismissDo()
        return false
    }

    override fun onCreate() {

        binding = PopupSetRoomCoverBinding.bind(popupImplView)

        // Pushes the bottom line above the system navigation bar so the sheet's content is not
        // hidden behind it.
        val navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(context)
        binding.vLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = navigationBarHeight
        }

        // Starts disabled until getUserCover or an upload reports status 8.
        binding.done.alpha = 0.3f
        binding.done.isEnabled = false

        getUserCover()

        setOnSingleClick(binding.ivClose, 500) { onDismissDo() }
        setOnSingleClick(binding.viewPleaseHolder, 500) { onDismissDo() }

        setOnSingleClick(binding.ivCover, 500) {

            // True while the cover is under review (status 0 or 9), in which case picking is
            // refused with a toast; with no response yet it is false.
            val allow = coverResp?.let {
                it.status == 0 || it.status == 9
            } ?: false

            if (allow) {
                ToastUtils.showShort(StringUtils.getString(string.cover_auditing))
                return@setOnSingleClick
            }

            // The picker needs a live activity; if the top one is missing, finishing or destroyed,
            // the tap does nothing.
            val activity = ActivityUtils.getTopActivity()?.takeIf {
                !it.isDestroyed && !it.isFinishing
            } ?: return@setOnSingleClick

            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(SelectImagePopup(context, { status ->
                    if (status == 1) {
                        // Status 1 opens the camera with a crop engine, and any other value opens
                        // gallery cropping; both hand the resulting path to uploadPhoto.
                        PictureSelector.create(activity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(
                                ImageCropEngine(
                                    5f,
                                    5f,
                                    1080,
                                    1920,
                                    2
                                )
                            )
                            .forResult(
                                MediaResultListener(
                                    { list -> uploadPhoto(this, list as String) },
                                    { }, 5
                                )
                            )
                    } else {
                        ImageCropUtils.openPictureCrop(
                            5f,
                            5f,
                            96,
                            activity,
                            { },
                            { list -> uploadPhoto(this, list as String) }
                        )
                    }

                }))
                .show()
        }

        setOnSingleClick(binding.done, 500) {

            // The request carries only coverType and roomId, not an image URL. On success the
            // popup closes directly, without the unsaved-photo confirmation.
            viewModel.request({
                NetworkServices.getUserService2()
                    .submitRoomCover(SubmitRoomCoverBean(coverType = coverType, roomId = roomId))
            }, {
                dismiss()

            }, {
                showUploadTips(3, it.errorMsg)

            })
        }
    }

    /**
     * Loads the stored cover and its status, shows the image if a URL exists, then sets the tip
     * and button state.
     */
    private fun getUserCover() {

        viewModel.request({
            NetworkServices.getUserService2().getRoomCoverPhoto(coverType, roomId)
        }, { res ->

            coverResp = res
            // A null response or null URL leaves the cover view as laid out.
            res?.url?.let {
                ImageLoader.loadWithGrayPlaceholder(Glide.with(this), it)
                    .into(binding.ivCover)
            }

            // 8: approved, 0 and 9: under review, 2: rejected
            when (res?.status) {
                // canSubmit is set after the tip for the same reason as in uploadPhoto. Statuses
                // other than 8, 0, 9 and 2 show no tip.
                8 -> {
                    showUploadTips(4, StringUtils.getString(string.ai_is_ok))
                    canSubmit = true
                }

                0, 9 -> showUploadTips(
                    1, StringUtils.getString(
                        string.under_review_cover
                    )
                )

                2 -> showUploadTips(
                    3, StringUtils.getString(
                        string.photo_not_good_please_change
                    )
                )
            }

            // Runs for every outcome, but enables done only when coverResp.status is 8.
            updateSubmitButton(this)
        })
    }

    /**
     * canSubmit is true only after an approved status and before any later tip resets it. In that
     * case the user must confirm before the popup closes; otherwise it closes at once.
     */
    private fun onDismissDo() {
        if (canSubmit) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ConfirmCanalDetail2Dialog(
                        context,
                        StringUtils.getString(string.ps_prompt),
                        StringUtils.getString(string.you_dont_save_photo),
                        StringUtils.getString(string.are_you_sure), StringUtils.getString(string.cancel),
                        onConfirmCallback = { dismiss() }
                    )
                )
                .show()

        } else dismiss()
    }

    /**
     * Shows the tip row and sets its text. Status 1 gives green text with no icon, 2 a blue review
     * icon, 3 a red warning and 4 a green check. Any other value keeps the previous icon and
     * color. Each call also clears canSubmit, so callers that want it true must set it afterwards.
     */
    private fun showUploadTips(status: Int, tips: String) {
        binding.llTips.visibility = View.VISIBLE
        binding.ivUploadTips.visibility = View.VISIBLE
        binding.tvUploadTips.visibility = View.VISIBLE
        binding.tvUploadTips.text = tips
        canSubmit = false

        when (status) {
            1 -> {
                binding.ivUploadTips.visibility = View.GONE
                binding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_ff43c158))
            }

            2 -> {
                binding.ivUploadTips.setImageResource(R.drawable.ic_under_review_icon)
                binding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_ff0095ff))
            }

            3 -> {
                binding.ivUploadTips.setImageResource(R.drawable.ic_delete_account_warn_red)
                binding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_fffe4f3c))
            }

            4 -> {
                binding.ivUploadTips.setImageResource(com.ixleto.live.common.R.drawable.ic_correct)
                binding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_ff43c158))
            }
        }
    }
}
