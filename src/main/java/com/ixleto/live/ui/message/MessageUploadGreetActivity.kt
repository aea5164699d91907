/*
 * Shows one greeting (an image plus text with a length counter out of 140) and lets the user view,
 * resubmit or create it, with the layout chosen by the "type" intent extra. A picked and cropped
 * image path is kept in imagePath. On commit, that file is uploaded through ImageUtils2.uploadToS3
 * with a GreetUploadCallback, or, for an existing greeting with no new image, putGreet is sent
 * with the old photoUrl. Deletion goes through a confirmation dialog that calls deleteGreet.
 * Upload, delete and put results come back through three MessageGreetViewModel LiveData streams,
 * each observed by a MessageResultObserver with its own code.
 */
package com.ixleto.live.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivityUploadGreetBinding
import com.ixleto.live.dialog.common.ChangeWatcher
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.resp.go_resp.UploadGreetBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.ImageCropUtils
import com.ixleto.live.utils.MediaResultListener
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.viewmodel.MessageGreetViewModel
import com.yalantis.ucrop.UCrop
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.click
import ui.dpToPxInt

/**
 * 上传问候页
 */
class MessageUploadGreetActivity : BaseVbActivity<MessageGreetViewModel, ActivityUploadGreetBinding>() {

    companion object {
        const val placeholderCode = 0

        /**
         * 显示删除提示
         */
        private fun showConfirmDialog(activity: MessageUploadGreetActivity) {
            // The popup is destroyed on dismiss, so each tap on the title's right button builds a
            // new dialog rather than reusing an old one.
            val popupOptions = PopupInfo()
            popupOptions.isDestroyOnDismiss = true
            // The function is in the companion, so the activity is passed in explicitly.
            // Confirming deletes by greetId, which is 0 when the "id" extra is missing.
            val confirmCanalDetailDialog = ConfirmCanalDetail2Dialog(
                activity,
                StringUtils.getString(R.string.warning),
                StringUtils.getString(R.string.you_sure_detail_say_hi),
                cancelText = StringUtils.getString(R.string.cancel),
                confirmText = StringUtils.getString(R.string.sure),
                onConfirmCallback = {
                    activity.mViewModel.deleteGreet(activity.greetId)
                }
            )
            confirmCanalDetailDialog.popupInfo = popupOptions
            confirmCanalDetailDialog.show()
        }
    }

    //图片路径
    private var imagePath: String = ""

    //问候语id
    val greetId by lazy { intent.getIntExtra("id", 0) }

    /**
     * 图片地址
     */
    private val photoUrl by lazy { intent.getStringExtra("photoUrl") ?: "" }

    /**
     * 问候内容
     */
    private val greetContent by lazy { intent.getStringExtra("content") ?: "" }

    /**
     * 0 审核中  1 审核通过
     * 2 审核失败
     * 3 新增问候语
     * 审核通过=已上传,可删除问候语
     */
    private val greetType by lazy { intent.getIntExtra("type", 0) }

    /**
     * This returns greetContent, which falls back to an empty string without a "content" extra, so
     * the counter then reads 0/140.
     */
    private val greetContentText: String
        get() = greetContent

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        // greetType is 0 when the extra is missing, so a bare intent opens the read-only auditing
        // layout. A value outside 0..3 changes no views, but the listeners below are still
        // attached.
        when (greetType) {
            0 -> {
                // Memory and disk caching are both skipped, so every open fetches the image again
                // from its full URL.
                ImageLoader.applyGrayPlaceholder(
                    Glide.with(this@MessageUploadGreetActivity)
                        .load(photoUrl.toFullUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                ).into(mBinding.selectImage)
                mBinding.tvRemind.setText(R.string.message_greet_auditing)
                mBinding.etMessage.setText(greetContentText)
                mBinding.tvTextLength.text = "${greetContentText.length}/140"
                // The image picker is disabled, the text field cannot take focus and commit is
                // hidden, so an auditing greeting is view-only.
                mBinding.csCarmel.isEnabled=false
                mBinding.etMessage.isFocusable=false
                mBinding.etMessage.isFocusableInTouchMode=false
                mBinding.btnCommit.visibility = View.GONE
            }

            // For an approved greeting, the title rows are hidden and bvTitle's right button is
            // shown. That button is the delete entry wired below.
            1 -> {
                ImageLoader.applyGrayPlaceholder(
                    Glide.with(this@MessageUploadGreetActivity)
                        .load(photoUrl.toFullUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                ).into(mBinding.selectImage)
                mBinding.llTitle.visibility = View.GONE
                mBinding.view1.visibility = View.GONE
                mBinding.bvTitle.setRightVisible(true)
                mBinding.etMessage.setText(greetContentText)
                mBinding.csCarmel.isEnabled=false
                mBinding.etMessage.isFocusable=false
                mBinding.etMessage.isFocusableInTouchMode=false
                mBinding.tvTextLength.text = "${greetContentText.length}/140"
                mBinding.btnCommit.visibility = View.GONE
            }

            // For a failed greeting, the picker and text stay editable and commit is visible, so
            // it can be resubmitted through the non-new branch of the commit handler.
            2 -> {
                ImageLoader.applyGrayPlaceholder(
                    Glide.with(this@MessageUploadGreetActivity)
                        .load(photoUrl.toFullUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                ).into(mBinding.selectImage)
                mBinding.tvRemind.text = getString(R.string.message_greet_upload_failure)
                mBinding.etMessage.setText(greetContentText)
                mBinding.tvTextLength.text = "${greetContentText.length}/140"
                mBinding.btnCommit.visibility = View.VISIBLE
            }

            // Nothing is preloaded for a new greeting, so imagePath stays empty until the user
            // picks a photo.
            3 -> {
                //只呈现图片选择+输入框
                mBinding.llTitle.visibility = View.GONE
                mBinding.view1.visibility = View.GONE
                mBinding.btnCommit.visibility = View.VISIBLE
            }
        }
        //输入问候语控件
        mBinding.etMessage.addTextChangedListener(ChangeWatcher(this@MessageUploadGreetActivity, 4))
        //删除问候语
        mBinding.bvTitle.setOnRightClientListener { showConfirmDialog(this) }
        //选择图片
        mBinding.csCarmel.click(interval = 500) {
            // The popup cannot be dismissed by tapping outside it, so the user must choose a
            // source or close it explicitly.
            val popupOptions = PopupInfo()
            popupOptions.isDismissOnTouchOutside = false
            popupOptions.isDestroyOnDismiss = true
            val selectImagePopup = SelectImagePopup(this@MessageUploadGreetActivity, onSelectIt = { it ->
                if (it.toInt()==1){
                    // The camera result goes to startCropWithDefaults, whose cropped file arrives
                    // in onActivityResult, not in a callback here.
                    PictureSelector.create(this@MessageUploadGreetActivity as Context).openCamera(SelectMimeType.ofImage())
                        .forResult(MediaResultListener({ path: String ->
                            // A captured photo is passed to the cropper (default 3:5 and
                            // 1080x1920), and its output comes back through onActivityResult with
                            // UCrop.REQUEST_CROP.
                            ImageCropUtils.startCropWithDefaults(this@MessageUploadGreetActivity, path, 0f, 0f, 60)
                        }, {}, 4)
                        ) }
                else {
                    // Default crop (3:5, 1080x1920); a cancel does nothing.
                    ImageCropUtils.openPictureCrop(
                        0f,
                        0f,
                        120,
                        this@MessageUploadGreetActivity,
                        {
                        },
                        { path: String ->
                            //返回选中图片的路径
                            placeholderCode
                            // The gallery cropper hands the cropped path straight to setImagePath,
                            // so no onActivityResult step is needed for this route.
                            setImagePath(path)
                        },
                    )
                }
            })
            selectImagePopup.popupInfo = popupOptions
            selectImagePopup.show()
        }
        //提交问候语
        mBinding.btnCommit.click(interval = 500) {
            placeholderCode
            // A new greeting needs both an image and text. The image is checked first, so with
            // neither present only the picture toast appears.
            if (greetType==3){
                if(imagePath.isEmpty()){
                    //没选择图片的逻辑
                    ToastUtils.show(getString(R.string.message_greet_input_pics))
                }else{
                    if(mBinding.etMessage.text.toString().isEmpty()){
                        ToastUtils.show(getString(R.string.message_greet_input_your_say))
                    }else{
                        // The loading indicator cannot be cancelled by the user while the upload
                        // runs.
                        showLoading(cancelable = false)
                        ImageUtils2.uploadToS3(
                            imagePath,
                            7,
                            256,
                            // A new greeting is uploaded; edits below update the existing entry
                            // under greetId rather than duplicating it.
                            GreetUploadCallback(this@MessageUploadGreetActivity, 0)
                        )
                    }
                }
            }else{
                // Types 0 and 1 hide the commit button, so in practice only a failed greeting
                // (type 2) reaches this branch. It only needs non-empty text.
                if(mBinding.etMessage.text.toString().isEmpty()){
                    ToastUtils.show(getString(R.string.message_greet_input_your_say))
                }else{
                    showLoading(cancelable = false)
                    // A newly chosen image replaces the old one by uploading first. Without one,
                    // the stored photoUrl is kept unchanged.
                    if (imagePath.isNotEmpty()) {
                        ImageUtils2.uploadToS3(
                            imagePath,
                            7,
                            256,
                            GreetUploadCallback(this@MessageUploadGreetActivity, 1)
                        )
                    } else {
                        // The raw photoUrl extra is sent as is (not passed through toFullUrl),
                        // together with the current text and greetId.
                        mViewModel.putGreet(
                            UploadGreetBean(
                                photoUrl,
                                mBinding.etMessage.text.toString(),
                                greetId
                            )
                        )
                    }
                }
            }
        }
        // Upload and update show the success toast and close the screen; a delete only closes it.
        mViewModel.uploadResult.observe(this@MessageUploadGreetActivity, MessageResultObserver(this@MessageUploadGreetActivity, 0))
        // Codes 0, 1 and 2 tell the shared observer type which of the three results it is
        // handling.
        mViewModel.deleteResult.observe(this@MessageUploadGreetActivity, MessageResultObserver(this@MessageUploadGreetActivity, 1))
        mViewModel.putResult.observe(this@MessageUploadGreetActivity, MessageResultObserver(this@MessageUploadGreetActivity, 2))

    }

    /**
     * 设置图片地址
     */
    private fun setImagePath(path: String) {
        // imagePath is set before the image load, so commit sees the new file even if the preview
        // fails to load. The preview is drawn with 8dp rounded corners and no caching.
        imagePath = path
        Glide.with(this@MessageUploadGreetActivity)
            .load(path)
            .transform(RoundedCorners(8.dpToPxInt()))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mBinding.selectImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Here -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Only results from
        // UCrop.REQUEST_CROP are handled.
        if (resultCode == -1 && requestCode == UCrop.REQUEST_CROP) {
            data?.run {
                // If the crop output URI cannot be turned into a file, the current image path is
                // left unchanged.
                UriUtils.uri2File(UCrop.getOutput(this))?.run {
                    setImagePath(path = this.absolutePath)
                }
            }

        }else if (resultCode == 0 && requestCode == UCrop.REQUEST_CROP) {
            // A cancelled crop reopens the camera with the same crop settings, so backing out of
            // the cropper returns to capture instead of to this screen.
            PictureSelector.create(this@MessageUploadGreetActivity as Context).openCamera(SelectMimeType.ofImage())
                .forResult(MediaResultListener({ path: String ->
                    ImageCropUtils.startCropWithDefaults(this@MessageUploadGreetActivity, path, 0f, 0f, 60)
                }, {}, 4)
                ) }
    }
}
