/*
 * Lets the user upload a party room cover, name the room, pick a party type and then start a party
 * live. initView wires the click handlers and the observers, then fires four requests, and each
 * reply arrives later through its LiveData observer. The flags coverPassed, hasChanges and exiting
 * are shared between those observers and decide what the done button, back navigation and the
 * submit reply do. letGoParty is the single exit into starting the live, reached either from the
 * done button or after a successful cover submit or rename.
 */
package com.ixleto.live.ui.set.cover

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivitySetPartyCoverBinding
import com.ixleto.live.dialog.common.ConfirmCanalDialog
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.translation.R
import com.ixleto.live.utils.ImageCropUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.MediaResultListener
import ui.callback.JsCallback
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.viewmodel.SetPartyImageViewModel
import com.yalantis.ucrop.UCrop
import extras.getExtraOrDefault
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.setOnSingleClickListener

class SetPartyCoverActivity : BaseVbActivity<SetPartyImageViewModel, ActivitySetPartyCoverBinding>() {

    /**
     * Fixed at 1, so every cover request, submit and upload here uses type 1, and uploadPhoto
     * always takes its first branch.
     */
    private val coverType = 1

    /**
     * Lazy because the intent is only readable once the activity exists; these three values seed
     * svParty in setSelectedData.
     */
    private val gameId by lazy { intent.getExtraOrDefault("gameId", 0) }
    private val rewardType by lazy { intent.getExtraOrDefault("rewardType", 1) }
    private val rewardNum by lazy { intent.getExtraOrDefault("rewardNum", 0L) }

    /**
     * Set when a cover reports status 8 and cleared after each submit reply; the done button
     * submits the cover only while it is true.
     */
    private var coverPassed = false
    /**
     * Read by the submit reply: when true, a successful submit finishes the activity instead of
     * going on to letGoParty.
     */
    private var exiting = false
    private var cover: UserCoverResp? = null
    /**
     * True only after an upload succeeds; showConfirm uses it to decide between asking to save and
     * finishing at once.
     */
    private var hasChanges = false
    private var originalName: String? = null
    /**
     * Kept in sync with the text field by the TextWatcher; letGoParty trims it and compares it
     * with originalName.
     */
    var currentName: String? = null


    override fun initView(savedInstanceState: Bundle?) {

        // A cover with status 0 or 9 blocks picking a new image, and one whose allowedUpload is
        // not true shows a limit toast instead.
        mBinding.setLiveSelect.setOnSingleClickListener(500) {
            if (cover?.status == 0 || cover?.status == 9) {
                ToastUtils.showText(StringUtils.getString(R.string.cover_auditing))
            } else if (cover?.allowedUpload == true) {
                val options = PopupInfo()
                options.hasShadowBg = false
                options.isDestroyOnDismiss = true
                // The popup passes 1 for the camera path, whose photo is sent to the cropper, and
                // any other value for the gallery crop, whose result path goes straight to
                // uploadPhoto.
                val popView: BasePopupView = SelectImagePopup(this@SetPartyCoverActivity) {
                    if (it == 1) {
                        PictureSelector
                            .create(this@SetPartyCoverActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(
                                MediaResultListener(
                                    { result: String ->
                                        ImageCropUtils.startCropWithDefaults(
                                            this@SetPartyCoverActivity,
                                            result,
                                            5f,
                                            5f,
                                            48
                                        )
                                    },
                                    {
                                    },
                                    4
                                )
                            )
                    } else {
                        ImageCropUtils.openPictureCrop(
                            5f,
                            5f,
                            96,
                            this@SetPartyCoverActivity,
                            {
                            },
                            { path: String ->
                                uploadPhoto(path) //上传图片到服务器
                            }
                        )
                    }
                }
                popView.popupInfo = options
                popView.show()
            } else {
                ToastUtils.showRes(R.string.more_than_twice)
            }
        }


        // Taps do nothing unless svParty's bottom type selector is showing.
        mBinding.done.setOnSingleClickListener(500) {
            if (mBinding.svParty.mBinding.llBottomTypeSelect.visibility == View.VISIBLE) {
                exiting = false
                // A passed cover is submitted first, and its reply then calls letGoParty.
                // Otherwise an exit event is posted and the live starts at once.
                if (coverPassed) {
                    viewModel.submitCover(coverType) //提交封面话题
                } else {
                    EventBus.getDefault().post(PartyExitEvent(true))
                    letGoParty()
                }
            }
        }
        // Marks the flow as exiting so that a submit chosen in the confirm dialog finishes the
        // screen rather than starting the live.
        mBinding.bvTitle.setOnLeftClientListener {
            exiting = true
            showConfirm()
        }


        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                currentName = s?.toString()
                // Only displays a count against 20. Nothing here stops longer input.
                mBinding.tvTextLength.text = "${s?.length ?: 0}/20"
                refreshDoneButton()
            }
        })


        //查询用户封面推荐
        viewModel.userCoverData.observe(this) { resultState ->
            mBinding.done.visibility = View.VISIBLE
            // Stores the cover so refreshDoneButton and the image button can read its status.
            // Statuses 0 and 9 both show the under-review text, and status 8 marks the cover as
            // passed.
            resultState.parseState({ value ->
                this.cover = value
                mBinding.svParty.updateRoomTypeStyle()

                value.url?.let { url ->
                    Glide.with(this).loadImage(url)
                        .into(mBinding.selectImage)
                    mBinding.selectImage.visibility = View.VISIBLE
                    mBinding.describeTv.text = StringUtils.getString(R.string.replace_photos)
                    mBinding.svParty.updateRoomTypeStyle()
                }
                refreshDoneButton()
                if (value.status == 9) {
                    mBinding.describeTv.text = StringUtils.getString(R.string.under_review_cover)
                    mBinding.svParty.updateRoomTypeStyle()
                } else if (value.status == 0) {
                    mBinding.describeTv.text = StringUtils.getString(R.string.under_review_cover)
                    mBinding.svParty.updateRoomTypeStyle()
                }
                if (value.status == 8) {
                    coverPassed = true
                }
            })
        }

        //上传用户自己的封面
        viewModel.uploadCoverData.observe(this) { value ->
            hideLoading(0)
            mBinding.describeTv.text = StringUtils.getString(R.string.replace_photos)
            value.parseState({
                cover = it
                // Any successful upload counts as an unsaved change, even one whose status is not
                // 8.
                hasChanges = true
                // Only status 8 shows the green result and can re-enable done. For other statuses
                // done stays as uploadPhoto left it, which is disabled.
                if (it.status == 8) {
                    mBinding.passwordDangerous.visibility = View.VISIBLE
                    mBinding.setLiveImageIv.visibility = View.VISIBLE
                    mBinding.setLiveImageDetail.text = StringUtils.getString(R.string.ai_is_ok)
                    mBinding.setLiveImageDetail.setTextColor(Color.parseColor("#29D000"))
                    mBinding.setLiveImageIv.setImageResource(com.ixleto.live.common.R.drawable.ic_correct)
                    refreshDoneButton()
                    coverPassed = true
                    mBinding.svParty.updateRoomTypeStyle()
                }
            }, {
                // A failed upload disables done, clears coverPassed and shows the server's error
                // message in red.
                mBinding.done.alpha = 0.3F
                mBinding.done.isEnabled = false
                coverPassed = false
                val message = it.errorMsg
                mBinding.passwordDangerous.visibility = View.VISIBLE
                mBinding.setLiveImageIv.visibility = View.VISIBLE
                mBinding.setLiveImageDetail.setTextColor(Color.parseColor("#FE4F3C"))
                mBinding.setLiveImageIv.setImageResource(com.ixleto.live.R.drawable.ic_delete_account_warn_red)
                mBinding.setLiveImageDetail.text = message
                hasChanges = false
            })
        }


        viewModel.submitCoverData.observe(this) { resultState ->
            coverPassed = false
            hasChanges = false
            resultState.parseState({
                this@SetPartyCoverActivity.cover = it
                if (exiting) {
                    this@SetPartyCoverActivity.finish()
                    return@parseState
                }
                letGoParty()
            }) {
            }
        }

        viewModel.partyGameData.observe(this) { value ->
            value.parseState({
                // Posting delays the scroll until after the queued layout pass, so fullScroll can
                // reach the bottom of the new content.
                mBinding.scrollView.post {
                    mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                }

                mBinding.svParty.setPartyGames(it)
            })
        }

        viewModel.partyThemeData.observe(this) { value ->
            value.parseState({ data ->
                mBinding.svParty.setThemeList(data)
            }, {
            })
        }

        viewModel.partyRoomData.observe(this) { value ->
            value.parseState({ data ->
                val name = data.userRoom.roomName

                // setText fires afterTextChanged, which updates currentName and refreshes done.
                // With no name the refresh is called directly instead.
                if (!name.isNullOrEmpty()) {
                    mBinding.etName.setText(name)
                    mBinding.tvTextLength.text = "${name.length}/20"
                } else {
                    refreshDoneButton()
                }

                // Both names are set to the untrimmed server value, so the first letGoParty
                // renames the room if trimming changes it.
                originalName = data.userRoom.roomName
                currentName = data.userRoom.roomName

            })
        }

        viewModel.changeRoomNameData.observe(this) {
            it.parseState({
                // After this update the second letGoParty call sees matching names and goes on to
                // start the live.
                originalName = currentName?.trim()

                letGoParty()

            }, {
            })

        }

        // Done starts disabled, and only refreshDoneButton or an upload result changes it.
        mBinding.done.alpha = 0.3F
        mBinding.done.isEnabled = false
        mBinding.privilegePromptTv.loadData(viewModel)


        mBinding.svParty.setSelectedData(
            gameId,
            rewardType,
            rewardNum,
            this,
            viewModel
        )

        // The four requests are independent, and their replies may arrive in any order through the
        // observers above.
        viewModel.requestPartyRoom()
        viewModel.requestUserCover(coverType)
        viewModel.requestPartyGame()
        viewModel.requestPartyTheme()
    }

    /**
     * Confirming submits the cover, and with exiting set its reply then finishes. Cancelling
     * finishes without saving.
     */
    private fun showConfirm() {
        if (hasChanges) {
            val options = PopupInfo()
            options.isDestroyOnDismiss = true
            val canalDialog: BasePopupView = ConfirmCanalDialog(this@SetPartyCoverActivity, StringUtils.getString(R.string.is_save_cover), StringUtils.getString(R.string.submit_and_back), onConfirm = {
                viewModel.submitCover(coverType)
            }, onCancel = {
                finish()
            })

            canalDialog.popupInfo = options
            canalDialog.show()
        } else {
            finish()
        }
    }

    /**
     * Done is disabled and a non-cancellable loading is shown until the uploadCover reply or an S3
     * failure hides it.
     */
    private fun uploadPhoto(path: String) {
        mBinding.passwordDangerous.visibility = View.INVISIBLE
        mBinding.done.alpha = 0.3F
        mBinding.done.isEnabled = false
        showLoading(cancelable = false)
        // On S3 success the returned URL is registered with the server through uploadCover.
        ImageUtils2.uploadToS3(path, if (coverType == 1) 12 else 13, 1024, object : JsCallback {
            override fun onSuccess(url: String) {
                viewModel.uploadCover(coverType, url) //上传用户封面
                // lifecycleScope.launch dispatches on the main thread, so these view updates are
                // done on it whichever thread calls the callback.
                lifecycleScope.launch {
                    // The memory and disk caches are skipped, so a new image saved at the same
                    // crop path is not shown from a stale cache entry.
                    Glide.with(this@SetPartyCoverActivity).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mBinding.selectImage)
                    mBinding.selectImage.visibility = View.VISIBLE
                    mBinding.passwordDangerous.visibility = View.VISIBLE
                    mBinding.setLiveImageIv.visibility = View.GONE
                    mBinding.setLiveImageDetail.text = StringUtils.getString(R.string.upload_succee)
                }
            }

            override fun onFailure(error: Throwable?) {
                hideLoading(0)
            }
        })
    }

    /**
     * Only ever enables done and never disables it. Examples: status 8 with name "abc" enables it;
     * status 0 with "abc" enables it; status 2 or 9, a null cover or an empty name leaves it as it
     * was.
     */
    fun refreshDoneButton() {
        if (cover?.status == 8) {
            if (currentName.isNullOrEmpty()) {
                return
            }
            mBinding.done.alpha = 1F
            mBinding.done.isEnabled = true
        } else if (cover?.status != null) {
            if (cover?.status == 2 || cover?.status == 9) {
                return
            } else {
                if (currentName.isNullOrEmpty()) {
                    return
                }
                mBinding.done.alpha = 1F
                mBinding.done.isEnabled = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful crop's output URI is turned into a file and uploaded. If the data or file
        // is null, nothing happens.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                val file = UriUtils.uri2File(UCrop.getOutput(data))
                if (file != null) {
                    val path = file.absolutePath
                    this.uploadPhoto(path)
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == UCrop.REQUEST_CROP) {
            PictureSelector
                .create(this@SetPartyCoverActivity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(
                    MediaResultListener(
                        { result: String ->
                            ImageCropUtils.startCropWithDefaults(
                                this@SetPartyCoverActivity,
                                result,
                                5f,
                                5f,
                                48
                            )
                        },
                        {
                        },
                        4
                    )
                )
        }
    }

    /**
     * Back does not finish directly. It goes through the same confirm flow as the title bar's left
     * button.
     */
    override fun onBackPressed() {
        exiting = true
        showConfirm()
        exiting = true
    }

    /**
     * Two-pass flow. If the trimmed name differs from the last saved one, only the rename request
     * is sent here. The roomNameResultData observer then sets originalName to the trimmed currentName and
     * calls this again, so the second pass falls through to starting the live.
     */
    private fun letGoParty() {
        // Example: original "Room", current " Room2 ". trimName is "Room2", which differs, so only
        // the rename is sent. When current is "   ", trimName is empty, so no rename is sent and
        // the blank check below shows the toast.
        val trimName = currentName?.trim()
        val isSame = originalName == trimName
        if (!isSame && !trimName.isNullOrEmpty()) {
            viewModel.changeRoomName(trimName)
            return
        }
        if (trimName.isNullOrBlank()) {
            ToastUtils.showText(StringUtils.getString(R.string.name_spaces_empty))
            return
        }
        // For roomType 1 the selection decides the call. A PartyGameResp starts a game party with
        // its id and the chosen reward amount and type, 1 passes the selected theme, and 2 passes
        // no theme. Other room types always take the last branch.
        if (mBinding.svParty.roomType == 1) {
            val selectType = mBinding.svParty.getSelectType()
            if (selectType is PartyGameResp) {
                // The pair is read as first the amount and second the reward type, which is the
                // reverse of the argument order below.
                val pair = mBinding.svParty.getSelectReward()

                val amount = pair.first
                val rewardType = pair.second
                LiveStartBuilder(this@SetPartyCoverActivity, this@SetPartyCoverActivity).startGamePartyLive(
                    viewModel,
                    selectType.id,
                    rewardType,
                    amount,
                    trimName
                ) {
                    finish()
                }
            } else if (selectType == 1) {
                LiveStartBuilder(this@SetPartyCoverActivity, this@SetPartyCoverActivity).startPartyLive(
                    viewModel,
                    4,
                    mBinding.svParty.getSelectTheme()?.theme,
                    trimName
                ) {
                    finish()
                }
            } else if (selectType == 2) {
                LiveStartBuilder(this@SetPartyCoverActivity, this@SetPartyCoverActivity).startPartyLive(
                    viewModel,
                    6,
                    null,
                    trimName
                ) {
                    finish()
                }
            }
        } else {
            LiveStartBuilder(this@SetPartyCoverActivity, this@SetPartyCoverActivity).startPartyLive(
                viewModel,
                6,
                null,
                trimName
            ) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop on the prompt view that loadData set up in initView.
        mBinding.privilegePromptTv.stopLoop()
    }
}
