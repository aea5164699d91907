/*
 * Lets the user pick or shoot one room background image, upload it, and submit it for the slot in
 * mItem. Picking an image calls showSelectedImage, which uploads the file to S3. The resulting URL
 * goes to upLoadBackground, and the server's reply fills backgroundUrl and sets status 4. The
 * upload button saves through saveBackground only when backgroundUrl is set and uploadStatus is 4,
 * while the leave prompt in onClickBack needs only backgroundUrl. Callers open the sheet through
 * the companion show, which turns off dismissal on outside touches.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.getStatusBarHeight
import com.ixleto.live.databinding.DialogRoomBackgroundUpLoadBinding
import com.ixleto.live.dialog.common.ConfirmCanalDialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.resp.back_resp.UserPartyBackgroundVo
import com.ixleto.live.resp.go_resp.UpLoadBackgroundRequest
import com.ixleto.live.resp.go_resp.UserPartyBackgroundSaveRequest
import com.ixleto.live.utils.ImageCropEngine
import com.ixleto.live.utils.MediaResultListener
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.loadImage
import toast.ToastUtils
import ui.callback.JsCallback
import ui.ViewUtils

/**
 * maxUpTimes and upTimes are shown as the remaining count and are checked before picking. mItem
 * supplies the current image, its audit status, and the slot position sent with every upload.
 */
class RoomBackgroundUpLoadDialog(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val maxUpTimes: Int,
    private val upTimes: Int,
    private val mItem: UserPartyBackgroundVo,
    private val mOnUpLoadSuccessCallback: () -> Unit
) : BottomPopupView(context) {

    /**
     * Holds the URL returned by the server for the newly uploaded image. It stays null until
     * upLoadBackground succeeds and is reset to null whenever a new image is picked, so the
     * previous URL can't be saved while the next upload runs.
     */
    private var backgroundUrl: String? = null
    /**
     * Holds the last status passed to updateTips: 1 uploading, 2 existing image under manual
     * review, 3 failure, 4 ready to save. It is null until the first call, and the save click
     * rejects that the same as any status other than 4.
     */
    private var uploadStatus: Int? = null

    /**
     * Bound in onCreate, so any member that touches it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: DialogRoomBackgroundUpLoadBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_background_up_load
    }

    override fun onBackPressed(): Boolean {
        onClickBack()
        // Returning true after onClickBack blocks the back key's own dismissal, so closing is
        // decided only by onClickBack and its confirm prompt.
        return true
    }

    override fun onCreate() {
        mBinding = DialogRoomBackgroundUpLoadBinding.bind(popupImplView)
        // The upload button starts dimmed, and only updateTips with status 4 restores full
        // opacity.
        mBinding.tvUpload.alpha = 0.4f
        // An existing background is shown with rounded corners and the add icon is hidden. When
        // its auditStatus is 0, the replace label appears and the tips show status 2 with the
        // manual review text.
        if (!mItem.background.isNullOrEmpty()) {
            Glide.with(context).loadImage(mItem.background)
                .transform(RoundedCorners(ViewUtils.dpToPx(4)))
                .into(mBinding.ivBackground)
            mBinding.ivAdd.visibility = View.GONE
            if (mItem.auditStatus == 0) {
                mBinding.tvReplace.visibility = View.VISIBLE
                updateTips(
                    2,
                    StringUtils.getString(com.ixleto.live.translation.R.string.manual_review)
                )
            }
        }
        // The remaining count is maxUpTimes minus upTimes; for example, a limit of 5 with 2 used
        // shows "3".
        mBinding.tvTodayUpTimes.text = StringUtils.getString(
            com.ixleto.live.translation.R.string.today_up_times,
            (maxUpTimes - upTimes).toString()
        )
        val layoutParams = mBinding.bottomLine.layoutParams
        layoutParams.height = getStatusBarHeight(context)
        mBinding.bottomLine.layoutParams = layoutParams
        // The close button goes through onClickBack, so an unsaved upload gets the same confirm
        // prompt as the back key.
        ViewUtils.setOnSingleClick(mBinding.btnClose, 500) {
            onClickBack()
        }
        ViewUtils.setOnSingleClick(mBinding.tvUpload, 500) {
            // Checks run in order. With no server URL yet, the user is asked to upload first. With
            // any status other than 4 (uploading, failed or under review), a wait message is shown
            // instead of saving.
            if (backgroundUrl.isNullOrEmpty()) {
                ToastUtils.show(
                    StringUtils.getString(com.ixleto.live.translation.R.string.please_frist_up_load_photo)
                )
                return@setOnSingleClick Unit
            }
            if (uploadStatus != 4) {
                ToastUtils.show(
                    StringUtils.getString(com.ixleto.live.translation.R.string.photo_is_uploading_dont_save)
                )
                return@setOnSingleClick Unit
            }
            backgroundUrl?.let { saveBackground(it) }
        }
        ViewUtils.setOnSingleClick(mBinding.ivBackground, 500) {
            // Picking is refused once today's uses equal the limit; for example, a limit of 5 with
            // 5 used shows the limit toast with "5".
            if (upTimes == maxUpTimes) {
                ToastUtils.show(
                    StringUtils.getString(
                        com.ixleto.live.translation.R.string.you_one_day_upload_to_upper_limit,
                        maxUpTimes.toString()
                    )
                )
            } else {
                // PictureSelector is created from the top activity, so a missing, finishing or
                // destroyed activity ends the click with no feedback.
                val activity = ActivityUtils.getTopActivity()
                if (activity == null || activity.isDestroyed || activity.isFinishing) {
                    return@setOnSingleClick Unit
                }
                XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                    .asCustom(
                        SelectImagePopup(
                            context
                        ) {
                            // A choice of 1 opens the camera and any other value opens the gallery
                            // limited to one image. Both paths crop through ImageCropEngine and
                            // hand the result path, cast to String, to showSelectedImage.
                            if (it == 1) {
                                PictureSelector.create(activity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCropEngine(
                                        ImageCropEngine(750f, 1624f, 750, 1624, 2)
                                    )
                                    .forResult(MediaResultListener({
                                        showSelectedImage(it as String)
                                    }, {}, 5))
                            } else {
                                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                                    .setCropEngine(ImageCropEngine(750f, 1624f, 750, 1624, 0))
                                    .forResult(MediaResultListener({
                                        showSelectedImage(it as String)
                                    }, {}, 1))
                            }
                        }
                    )
                    .show()
            }
        }
        ViewUtils.setOnSingleClick(mBinding.viewPleaseHolder, 500) {
            onClickBack()
        }
    }

    /**
     * With nothing uploaded, the sheet just closes. Otherwise a confirm dialog offers to save
     * first, which dismisses only after saveBackground succeeds, or to leave without saving.
     */
    private fun onClickBack() {
        if (backgroundUrl.isNullOrEmpty()) {
            dismiss()
            return
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
            .asCustom(
                ConfirmCanalDialog(
                    context = context,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.you_photo_not_save_sure_leave),
                    confirmText = StringUtils.getString(com.ixleto.live.translation.R.string.submit_and_back),
                    onConfirm = {
                        backgroundUrl?.let { saveBackground(it) }
                    },
                    onCancel = {
                        dismiss()
                    }
                )
            )
            .show()
    }

    /**
     * The upload button is made unclickable during the request and re-enabled on both outcomes. On
     * success it shows a toast, runs the caller's callback, then dismisses. On failure it shows
     * the server error as status 3 and keeps the sheet open.
     */
    private fun saveBackground(backgroundUrl: String) {
        mBinding.tvUpload.isClickable = false
        mViewModel.requestLoading(
            {
                NetworkServices.getUserService2()
                    .savePartyBackground(UserPartyBackgroundSaveRequest(backgroundUrl))
            },
            {
                mBinding.tvUpload.isClickable = true
                ToastUtils.show(StringUtils.getString(com.ixleto.live.translation.R.string.photo_upload_success_please_wait))
                mOnUpLoadSuccessCallback()
                dismiss()
            },
            {
                mBinding.tvUpload.isClickable = true
                updateTips(3, it.errorMsg)
            }
        )
    }

    /**
     * Clearing backgroundUrl first means saving is refused until this image finishes both the S3
     * upload and the server call. Memory and disk caching are skipped for the local file. The add
     * icon and replace label are hidden while the upload runs.
     */
    private fun showSelectedImage(it: String) {
        backgroundUrl = null
        mBinding.ivAdd.visibility = View.GONE
        mBinding.tvReplace.visibility = View.GONE
        Glide.with(context)
            .load(it)
            .transform(RoundedCorners(ViewUtils.dpToPx(4)))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mBinding.ivBackground)
        updateTips(1, StringUtils.getString(com.ixleto.live.translation.R.string.photo_up_loading))
        // The S3 result URL goes to the server for this background slot. Only the server's
        // success reply sets backgroundUrl.
        ImageUtils2.uploadToS3(it, 9, 1024, object : JsCallback {
            override fun onSuccess(result: String) {
                upLoadBackground(result, mItem.position)
            }

            override fun onFailure(error: Throwable) {
                // An S3 failure shows status 3 with the exception message, or empty text when
                // there is none. backgroundUrl stays null, so saving remains blocked.
                updateTips(3, error.message.orEmpty())
            }
        })
    }

    /**
     * Each call resets the same views first: both tip views visible, the text replaced, and the
     * upload button dimmed. The branch then sets the icon and colour, with status 1 hiding the
     * icon. Only status 4 brightens the button. A status outside 1 to 4 keeps the reset state and
     * the previous text colour.
     */
    private fun updateTips(status: Int, tips: String) {
        uploadStatus = status
        mBinding.ivUploadTips.visibility = View.VISIBLE
        mBinding.tvUploadTips.visibility = View.VISIBLE
        mBinding.tvUploadTips.text = tips
        mBinding.tvUpload.alpha = 0.4f
        when (status) {
            1 -> {
                mBinding.ivUploadTips.visibility = View.GONE
                mBinding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_ff43c158))
            }

            2 -> {
                mBinding.ivUploadTips.setImageResource(R.drawable.ic_under_review_icon)
                mBinding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_ff0095ff))
            }

            3 -> {
                mBinding.ivUploadTips.setImageResource(R.drawable.ic_delete_account_warn_red)
                mBinding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_fffe4f3c))
            }

            4 -> {
                mBinding.ivUploadTips.setImageResource(com.ixleto.live.common.R.drawable.ic_correct)
                mBinding.tvUploadTips.setTextColor(ColorUtils.getColor(R.color.color_ff43c158))
                mBinding.tvUpload.alpha = 1f
            }
        }
    }

    /**
     * Sends the S3 URL together with the slot position. On success the reply, converted with
     * toString, becomes backgroundUrl, the replace label appears, and status 4 enables saving. On
     * failure the error shows as status 3 and backgroundUrl stays null.
     */
    private fun upLoadBackground(url: String, position: Int) {
        mViewModel.requestLoading(
            {
                NetworkServices.getUserService2()
                    .uploadPartyBackground(UpLoadBackgroundRequest(url, position))
            },
            {
                backgroundUrl = it.toString()
                mBinding.tvReplace.visibility = View.VISIBLE
                updateTips(
                    4,
                    StringUtils.getString(com.ixleto.live.translation.R.string.ai_is_ok)
                )
            },
            {
                updateTips(3, it.errorMsg)
            }
        )
    }

    companion object {

        /**
         * Builds a one-use popup that is destroyed on dismiss. Outside touches are ignored, so
         * closing goes through the close button, the placeholder view or the back key, and each of
         * these calls onClickBack.
         */
        fun show(
            context: Context,
            viewModel: BaseViewModel,
            maxUpTimes: Int,
            upTimes: Int,
            item: UserPartyBackgroundVo,
            onUpLoadSuccessCallback: () -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(
                    RoomBackgroundUpLoadDialog(
                        context,
                        viewModel,
                        maxUpTimes,
                        upTimes,
                        item,
                        mOnUpLoadSuccessCallback = onUpLoadSuccessCallback
                    )
                )
                .show()
        }
    }


}
