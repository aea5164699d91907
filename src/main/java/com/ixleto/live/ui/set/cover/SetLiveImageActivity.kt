/*
 * Lets the user pick, crop and upload a live-room cover photo, then submit it and either close the
 * screen or go on to start a live session. A camera shot or gallery image is cropped and uploaded
 * by ImageUtils2, and the returned url goes to the view model. The view model's result LiveData
 * feed observers registered in initView, and these observers update the screen. The flags
 * hasPendingCover and isUploaded, and the done button's alpha, carry state between those
 * observers, the done button and the back handling. initView registers every observer first and
 * then issues the two initial fetches.
 */
package com.ixleto.live.ui.set.cover

import account.UserSession
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ixleto.live.R.color
import com.ixleto.live.R.drawable
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.ActivitySetLiveImageBinding
import com.ixleto.live.dialog.common.CommonSureDetailDialog
import com.ixleto.live.dialog.common.CommonSureDialog
import com.ixleto.live.dialog.common.ConfirmCanalDialog
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.ImageCropUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.MediaResultListener
import ui.callback.JsCallback
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.SetLiveImageViewModel
import com.yalantis.ucrop.UCrop
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.ViewUtils as UiViewUtils

class SetLiveImageActivity : BaseVbActivity<SetLiveImageViewModel, ActivitySetLiveImageBinding>() {

    /**
     * Set only when a submit succeeds; after that, confirming the leave dialog submits nothing
     * more.
     */
    private var isUploaded: Boolean = false

    /**
     * Becomes true only after an upload result with status 8 and false after any upload error;
     * while true, leaving the screen first asks whether to submit.
     */
    private var hasPendingCover: Boolean = false
    /**
     * Latest upload-times response; while it is null (not yet loaded) or its remainingUploadTimes
     * is null or 0, the done button only shows the limit toast.
     */
    private var userCover: UserCoverResp? = null
    /**
     * Read from the "type" extra, -1 when absent. With -1 a submit saves and closes; any other
     * value starts a live session after submit, and 1 or 2 also show a loading toast.
     */
    private var coverType: Int = -1

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.bvTitle
        attachImmersionBar {
            transparentStatusBar()
        }
    }

    override fun initView(bundle: Bundle?) {
        ViewUtils.applyNavigationBarInset(mBinding.spBottom, null)
        coverType = intent.getIntExtra("type", -1)
        intent.getStringExtra("name")

        // Without a stored sex setting the eight sample covers switch to the woman variants;
        // otherwise the layout's own images stay.
        if (!ErrorHandler2.hasSexSet()) {
            mBinding.apply {
                ivSetCover1.setImageResource(drawable.set_live_cover_woman_1)
                ivSetCover2.setImageResource(drawable.set_live_cover_woman_2)
                ivSetCover3.setImageResource(drawable.set_live_cover_woman_3)
                ivSetCover4.setImageResource(drawable.set_live_cover_woman_4)
                ivSetCover5.setImageResource(drawable.set_live_cover_woman_5)
                ivSetCover6.setImageResource(drawable.set_live_cover_woman_6)
                ivSetCover7.setImageResource(drawable.set_live_cover_woman_7)
                ivSetCover8.setImageResource(drawable.set_live_cover_woman_8)
            }
        }

        UiViewUtils.setOnSingleClick(mBinding.setLiveSelect, 500) {
            // The reply arrives in coverPhotosResult, which opens the photo-source popup on
            // success or a warning dialog on error.
            viewModel.uploadCoverPhotos()
        }

        UiViewUtils.setOnSingleClick(mBinding.done, 500) {
            // A missing or zero remaining count blocks submitting before the alpha check is
            // reached.
            if (userCover?.remainingUploadTimes == null || userCover?.remainingUploadTimes == 0) {
                ToastUtils.showToast(StringUtils.getString(string.maximum_number_of_modifications))
            } else {
                // Alpha doubles as the ready flag: uploadPhoto drops it to 0.3 and only a status-8
                // upload result raises it back to 1.
                if (mBinding.done.alpha == 1f) {
                    viewModel.submitPhoto()
                } else {
                    ToastUtils.showToast(getString(string.Please_upload_a_cover_photo))
                }
            }
        }


        // The title's left button and the system back key both go through isUpLoad.
        mBinding.bvTitle.setOnLeftClientListener {
            isUpLoad()
        }

        UiViewUtils.setOnSingleClick(mBinding.tvIllustrate, 500) {
            Router2.builder("/set/LiveCoverIllustrateActivity").start(this)
        }
        UiViewUtils.setOnSingleClick(mBinding.ivIllustrate, 500) {
            Router2.builder("/set/LiveCoverIllustrateActivity").start(this)
        }
        //上传结果
        viewModel.uploadResult.observe(this) { resultState ->
            resultState.parseState({
                // Only status 8 enables submitting; any other successful status leaves the button
                // and status panel unchanged.
                if (it.status == 8) {
                    hasPendingCover = true
                    // 上传成功
                    mBinding.done.alpha = 1f
                    mBinding.done.isEnabled = true
                    setUploadStatus(4, StringUtils.getString(string.ai_is_ok))
                    EventBus.getDefault()
                        .post(EventMessage(100102))
                    showReplacePhotoHint(this)
                }
            }, {
                // For these two error codes the server message is also shown in a dialog; every
                // error then clears the pending flag and shows the failed state.
                if (it.errCode == 982004104 || it.errCode == 982004105) {
                    val popupOptions = PopupInfo().apply {
                        hasShadowBg = true
                    }
                    val popupView = CommonSureDialog(this, it.errorMsg)
                    popupView.popupInfo = popupOptions
                    popupView.show()
                }
                hasPendingCover = false
                setUploadStatus(3, it.errorMsg)
            })
        }

        //获取用户封面
        viewModel.userCoverResult.observe(this) { resultState ->
            resultState.parseState({
                // Combines the session's coverPhoto with the fetched url: both present shows the
                // image and replace hint, only hasCoverPhoto shows the status panel without an
                // image, only a url shows the image. Without a session coverPhoto nothing changes.
                UserSession.getUser().coverPhoto?.let { userCover ->
                    if (userCover.hasCoverPhoto && it.url != null) {
                        showUserCover(this, it.url)
                        showReplacePhotoHint(this)
                    } else if (userCover.hasCoverPhoto) {
                        mBinding.passwordDangerous.visibility = View.VISIBLE
                    } else if (it.url != null) {
                        showUserCover(
                            this,
                            it.url
                        )
                        showReplacePhotoHint(this)
                    }
                }
            })
        }
        //提交封面
        viewModel.submitResult.observe(this) { resultState ->
            resultState.parseState({
                // Runs for a submit started by the done button or by the leave dialog.
                if (coverType == 1 || coverType == 2) {
                    ToastUtils.showToast(StringUtils.getString(string.cover_loading))
                }
                EventBus.getDefault()
                    .post(EventMessage(100102))
                isUploaded = true
                //保存没有startLive
                if (coverType == -1) {
                    finish()
                } else {
                    //开播
                    LiveStartBuilder(this@SetLiveImageActivity, this).startLive(viewModel, coverType, onSuccess = {
                        finish()
                    })
                }

                // Refreshes the remaining count after a submit, so the next done check uses the
                // server's new value.
                viewModel.fetchUpLoadTimes()
            }, {
            })
        }

        //选择封面图片
        viewModel.coverPhotosResult.observe(this) { resultState ->
            resultState.parseState({
                val popupOptions = PopupInfo().apply {
                    isDarkTheme = false
                    hasShadowBg = true
                }
                val popupView = SelectImagePopup(this, {
                    // Option 1 captures with the camera and passes the shot to the default crop,
                    // whose result returns through onActivityResult; any other option opens the
                    // gallery crop, whose callback uploads the path directly.
                    if (it == 1) {
                        PictureSelector.create(
                            this@SetLiveImageActivity as Context
                        ).openCamera(SelectMimeType.ofImage())
                            .forResult(
                                MediaResultListener(
                                    { files ->
                                        ImageCropUtils.startCropWithDefaults(
                                            this@SetLiveImageActivity,
                                            files
                                        )
                                    },
                                    { },
                                    4
                                )
                            )
                    } else {
                        ImageCropUtils.openPictureCrop(
                            0f,
                            0f,
                            120,
                            this@SetLiveImageActivity,
                            {},
                            { path -> uploadPhoto(path as String) }
                        )
                    }
                })
                popupView.popupInfo = popupOptions
                popupView.show()
            }, {
                val popupOptions = PopupInfo().apply {
                    hasShadowBg = true
                }
                val popupView = CommonSureDetailDialog(
                    context = this,
                    title = StringUtils.getString(string.warning),
                    detail = it.errorMsg,
                    confirmText = StringUtils.getString(string.ok)
                )
                popupView.popupInfo = popupOptions
                popupView.show()
            })
        }

        //上传次数
        viewModel.upLoadTimesResult.observe(this) { resultState ->
            resultState.parseState({
                // Kept for the done button's remaining-count check; a null count is displayed as
                // 0.
                userCover = it
                val builder = SpanUtils.with(mBinding.tvSubmitTimes)
                    .append(StringExt.getResString(string.today_have_submit_times) + ": ")
                    .setForegroundColor(ColorUtils.getColor(color.color_9b9b9b))
                    .append((it.remainingUploadTimes ?: 0).toString())
                    .setForegroundColor(ColorUtils.getColor(color.color_ffa100))
                    .create()
                mBinding.tvSubmitTimes.text = builder
            })
        }

        // Their results fill the remaining-count text and the existing cover preview.
        viewModel.fetchUpLoadTimes()
        viewModel.fetchUserCover()
    }

    /**
     * Switches the describe row to the replace-photo text and icon once a cover is showing.
     */
    private fun showReplacePhotoHint(activity: SetLiveImageActivity) {
        activity.mBinding.describeTv.text = StringUtils.getString(string.replace_photos)
        activity.mBinding.ivDescribe.setImageResource(drawable.cover_change_photo)
    }

    /**
     * Both Glide caches are skipped, so each call downloads the url again instead of showing a
     * stored copy; the describe row becomes visible together with the image.
     */
    private fun showUserCover(activity: SetLiveImageActivity, url: String?) {
        Glide.with(activity)
            .load(ImageUtils2.toFullUrl(url))
            .transform(RoundedCorners(UiViewUtils.dpToPxInt(8)))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(activity.mBinding.selectImage)
        activity.mBinding.selectImage.visibility = View.VISIBLE

        activity.mBinding.llDescribe.visibility = View.VISIBLE
    }

    private fun isUpLoad() {

        // Only a cover that has passed the upload check but has not been submitted triggers the
        // prompt; otherwise the screen closes at once.
        if (hasPendingCover) {
            val popupOptions = PopupInfo().apply {
                hasShadowBg = true
            }
            val popupView = ConfirmCanalDialog(
                this,
                title = StringUtils.getString(string.is_save_cover),
                confirmText = StringUtils.getString(string.submit_and_back),
                onConfirm = {
                    if (!isUploaded) {
                        // Forcing -1 makes the submit observer finish the screen instead of
                        // starting a live session.
                        coverType = -1
                        viewModel.submitPhoto()
                    }
                },
                onCancel = {
                    finish()
                }
            )
            popupView.popupInfo = popupOptions
            popupView.show()

        } else {
            finish()
        }

    }

    /**
     * Always shows the status panel and the given text; statuses 1 to 4 also set the icon and
     * colour, and any other value keeps the previous icon and colour.
     */
    private fun setUploadStatus(status: Int, text: String?) {
        mBinding.apply {
            passwordDangerous.visibility = View.VISIBLE
            setLiveImageDetail.text = text
            when (status) {
                1 -> {
                    // 上传中
                    setLiveImageIv.setImageResource(drawable.icon_uploading)
                    setLiveImageDetail.setTextColor(ColorUtils.getColor(color.color_4bc795))
                }
                2 -> {
                    // 审核中
                    setLiveImageIv.setImageResource(drawable.icon_cover_reviewing)
                    setLiveImageDetail.setTextColor(ColorUtils.getColor(color.color_ffa100))
                }
                3 -> {
                    // 上传失败
                    setLiveImageIv.setImageResource(drawable.ic_delete_account_warn_red)
                    setLiveImageDetail.setTextColor(ColorUtils.getColor(color.color_fffe4f3c)) // 警告红色
                }
                4 -> {
                    // 上传成功
                    setLiveImageIv.setImageResource(com.ixleto.live.common.R.drawable.ic_correct)
                    setLiveImageDetail.setTextColor(ColorUtils.getColor(color.color_ff43c158)) // 成功绿色
                }
            }
        }
    }

    private fun uploadPhoto(path: String) {

        // Submitting stays disabled until the server check in uploadResult reports status 8.
        mBinding.done.alpha = 0.3f
        mBinding.done.isEnabled = false

        setUploadStatus(1, StringUtils.getString(string.photo_up_loading)) // 上传中文字

        showLoading(cancelable = false)

        // The preview loads the local path, shown as status 2 (reviewing); the uploaded url goes
        // to the server's cover check (uploadResult).
        ImageUtils2.uploadToS3(path, 2, 1024, object : JsCallback {
            // A null url skips the server check, yet the local preview still appears and done
            // stays disabled.
            override fun onSuccess(url: String?) {
                hideLoadingNow()
                url?.let { viewModel.uploadImage(it) }
                // The coroutine runs on lifecycleScope's main dispatcher, so the preview is set on
                // the UI thread and is dropped if the activity is destroyed.
                lifecycleScope.launch {
                    showUploadedPhoto(path)
                }
            }

            // The failure text comes from the throwable; a null message gives an empty toast and
            // blank status text.
            override fun onFailure(error: Throwable?) {
                val message = error?.message
                hideLoadingNow()
                setUploadStatus(3, message)
                ToastUtils.showToast(message.orEmpty())
            }
        })
    }

    /**
     * Loads the local file with caching off; the status-2 text stays until uploadResult replaces
     * it with the check's outcome.
     */
    private fun showUploadedPhoto(path: String) {
        Glide.with(this)
            .load(path)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mBinding.selectImage)
        mBinding.selectImage.visibility = View.VISIBLE

        setUploadStatus(2, StringUtils.getString(string.upload_succee))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop is uploaded; a null intent or an output that cannot be resolved
        // to a file is ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data?.let { intent ->
                val output = UCrop.getOutput(intent)
                val file = UriUtils.uri2File(output)
                file?.let {
                    val path = it.absolutePath
                    uploadPhoto(path)
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == UCrop.REQUEST_CROP) {
            // A cancelled crop reopens camera capture, which feeds back into the default crop.
            PictureSelector.create(
                this@SetLiveImageActivity as Context
            ).openCamera(SelectMimeType.ofImage())
                .forResult(
                    MediaResultListener(
                        { files ->
                            ImageCropUtils.startCropWithDefaults(
                                this@SetLiveImageActivity,
                                files
                            )
                        },
                        { },
                        4
                    )
                )
        }
    }

    /**
     * super is not called, so the back key alone never closes the screen; it closes only through
     * finish in isUpLoad or its dialog.
     */
    override fun onBackPressed() {
        isUpLoad()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
