/*
 * Shows and edits the signed-in user's profile: the avatar plus a list of fields that the view
 * model fills from the server. Each `userInfoLiveData` emission rebuilds the rows and rebinds the
 * row click handler. Each editor popup either sends an `InfoModifyBean` through `infoUpData` or
 * asks for a fresh `getUser`. `infoUpdateResult` then refreshes the user on success or restores
 * the avatar on error. A new avatar goes through camera or gallery selection, cropping,
 * `updatePhoto`, an upload, and finally `infoUpData` with the returned URL.
 */
package com.ixleto.live.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.setOnSingleClick
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.ixleto.live.adapter.InfoUserAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.databinding.ActivityInfoUserBinding
import com.ixleto.live.popup.AboutPopup
import com.ixleto.live.popup.CountryPopup
import com.ixleto.live.popup.DataSelectPopup
import com.ixleto.live.popup.NikeNamePopup
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.popup.SetLanguagePopup
import com.ixleto.live.resp.bean.InfoUserBean
import com.ixleto.live.resp.go_resp.InfoModifyBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.ImageCropEngine
import com.ixleto.live.utils.ImageCropUtils
import com.ixleto.live.utils.MediaResultListener
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyAvatarPlaceholder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.InfoUserViewModel
import com.yalantis.ucrop.UCrop
import frame.FrameUtils
import kotlinx.coroutines.launch
import ui.callback.JsCallback
import account.UserSession
import toast.ToastUtils

/**
 * The observers must be registered in `initView` before `getUser` is called, so that the first
 * profile response populates the screen.
 */
class InfoUserActivity : BaseVbActivity<InfoUserViewModel, ActivityInfoUserBinding>() {

    private val adapter by lazy {
        InfoUserAdapter()
    }
    /**
     * Holds the latest user delivered by the observer. The avatar tap uses it to detect a pending
     * review, and `loadDefaultAvatar` uses it to reload the server avatar.
     */
    private var userResp: UserResp? = null
    /**
     * Set by `updatePhoto` and never cleared here. Once it is non-null, later profile emissions
     * stop reloading the avatar image from the server.
     */
    private var photoPath: String? = null

    /**
     * One list is reused: it is cleared and refilled on every emission, then handed to the
     * adapter.
     */
    private val infoItems = arrayListOf<InfoUserBean>()
    companion object {
        const val requestCode: Int = 0
    }
    private fun initObserver() {
        viewModel.userInfoLiveData.observe(this) { user ->
            this.userResp = user
            // The frame is refreshed on every emission. It comes from the user's decoration, which
            // may be null.
            mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(userResp?.decoration?.avatarFrame))
            // A locally picked photo stays on screen until the upload result arrives
            if (user.avatarModified != 0 && photoPath == null) {
                Glide.with(this)
                    .load(ImageUtils2.getThumb200Url(user.avatar))
                    .applyAvatarPlaceholder()
                    .into(mBinding.userAvatar)
            }

            // Clearing first prevents rows from piling up, because this block runs each time the
            // view model posts a user.
            infoItems.clear()
            infoItems.add(InfoUserBean(1, 2, getString(R.string.info_user_uid), null, user.userNumber.toString()))
            // The first argument is 2 while the nickname has not been changed (`nicknameModified`
            // is anything but 1) and 1 afterwards. For example, 0 gives 2 and 1 gives 1. The
            // birthday and country rows follow the same rule with their own flags.
            val selector = if (user.nicknameModified != 1) 2 else 1
            infoItems.add(InfoUserBean(selector, 1, getString(R.string.info_user_name), null, user.nickname))
            val selector1 = if (user.birthdayModified != 1) 2 else 1
            infoItems.add(InfoUserBean(selector1, 1, getString(R.string.birthday), null, user.birthday?.toString()))
            infoItems.add(InfoUserBean(1, 2, getString(R.string.info_user_gender), null, user.sex.toString()))
            infoItems.add(InfoUserBean(1, 2, getString(R.string.first_language), null, user.profile?.language))
            // Only the second language is converted to a display name. The first language is shown
            // as the raw profile value.
            infoItems.add(InfoUserBean(1, 1, getString(R.string.info_user_second_language), null, user.profile?.secondLanguage?.let {
                CommonUtils2.getLanguageDisplayName(
                    it
                )
            }))
            // The about-me row exists only when the profile allows editing it. An empty or null
            // text is replaced by the localized prompt.
            if (user.profile?.modifyAboutMe == true) {
                infoItems.add(InfoUserBean(1, 1, getString(R.string.info_user_about_me), user.profile?.aboutMe.let {
                    if (it.isNullOrEmpty()) {
                        getString(R.string.provide_description)
                    } else {
                        user.profile?.aboutMe
                    }
                }))
            }
            // When `secondCountryHidden` equals 1 the row shows the localized "Hidden" label.
            // Otherwise it shows the stored country value, or an empty string when there is none.
            var secondCountry = if (user.profile?.secondCountryHidden == 1L) {
                StringUtils.getString(R.string.Hidden)
            } else {
                user.profile?.secondCountry ?: ""
            }

            val selector2 = if (user.countryModified != 1) 2 else 1
            infoItems.add(
                InfoUserBean(
                    selector2,
                    1,
                    getString(R.string.info_user_country),
                    null,
                    secondCountry
                )
            )

            // The photo row appears only when the cover photo reports a valid cover.
            if (user.coverPhoto?.validCover == true){
                infoItems.add(
                    InfoUserBean(
                        1,
                        1,
                        getString(R.string.photo),
                        getString(R.string.upload_your_album)
                    )
                )
            }
            adapter.setList(infoItems)
            // The listener is replaced on every emission, so its closure always sees the newest
            // `user`.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                // Rows are dispatched by comparing the row's key with localized strings. A branch
                // fires only when its string matches a key set above.
                if (item.key == getString(R.string.info_user_name)) {
                    XPopup.Builder(this).apply {
                        isDestroyOnDismiss(true)
                    }.asCustom(
                        NikeNamePopup(
                            this,
                            viewModel,
                            user.nickname ?: "",
                            callback = {
                                viewModel.getUser()
                            }
                        )
                    ).show()
                } else if (item.key == getString(R.string.info_user_birthday)) {
                    // The picked date is sent as "year-month-day" with no zero padding. For
                    // example, 2001, 3, 7 becomes "2001-3-7".
                    XPopup.Builder(this).apply {
                        isDestroyOnDismiss(true)
                    }.asCustom(
                        DataSelectPopup(this, { year, month, day ->
                            viewModel.infoUpData(InfoModifyBean(birthday = "$year-$month-$day"))
                        }, user.birthday)
                    ).show()
                } else if (item.key == getString(R.string.info_user_second_language)) {
                    // The language popup cannot be dismissed by tapping outside it, and it
                    // refreshes the user once it finishes.
                    XPopup.Builder(this).apply {
                        dismissOnTouchOutside(false)
                        isDestroyOnDismiss(true)
                    }.asCustom(
                        SetLanguagePopup(
                            this,
                            {
                                viewModel.getUser()
                            },
                            viewModel,
                            false
                        )
                    ).show()
                } else if (item.key == getString(R.string.info_user_about_me)) {
                    // While the about-me text is being audited, the row only shows a toast and
                    // opens no editor.
                    if (user.profile?.auditingAboutMe == true) {
                        ToastUtils.e(StringUtils.getString(R.string.under_review))
                    } else {
                        XPopup.Builder(this).apply {
                            isDestroyOnDismiss(true)
                        }
                            .asCustom(
                                AboutPopup(
                                    this,
                                    user.profile?.aboutMe ?: ""
                                ) {
                                    viewModel.infoUpData(InfoModifyBean(aboutMe = it))
                                }
                            ).show()
                    }
                } else if (item.key == getString(R.string.info_user_country)) {
                    // The initial country code comes from `UserSession.user`, not from the `user`
                    // delivered by this observer. If the session marks the country hidden, an
                    // empty code is passed.
                    XPopup.Builder(this).apply {
                        isDestroyOnDismiss(true)
                    }.asCustom(
                        CountryPopup(
                            this@InfoUserActivity,
                            viewModel = viewModel,
                            countryCode = if (UserSession.user.profile?.secondCountryHidden == 1L) {
                                ""
                            } else {
                                UserSession.user.profile?.secondCountry ?: ""
                            },
                            onCountrySelected = { flag, isHidden ->
                                if (isHidden) {
                                    // Choosing "hidden" sends only `secondCountryHidden = 1`.
                                    // Choosing a country sends only its code, so each update
                                    // changes one field.
                                    viewModel.infoUpData(InfoModifyBean(secondCountryHidden = 1))
                                } else {
                                    viewModel.infoUpData(InfoModifyBean(secondCountry = flag))
                                }
                            }
                        )
                    )
                        .show()
                } else if (item.key == getString(R.string.photo)) {
                    // Opens the user-space screen with `page` 11 and the current session's
                    // `userId`.
                    Router2.builder("/user/UserSpaceActivity")
                        .putInt(11, "page")
                        .putLong(UserSession.userId, "userId")
                        .start(this)
                }
            }
        }
        // Each update result hides the upload spinner. On success the profile is fetched again,
        // which re-runs the list-building observer. On error the server avatar is restored and the
        // error message is toasted.
        viewModel.infoUpdateResult.observe(this) { resultState ->
            mBinding.loadingHead.visibility = View.GONE
            parseState(resultState, {
                viewModel.getUser()
            }, {
                loadDefaultAvatar()
                ToastUtils.e(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initObserver()
        // The right-hand title action is registered with an empty handler, so tapping it does
        // nothing.
        mBinding.bvTitle.setOnRightClientListener {
        }
        // Taps closer together than 500 are collapsed into one.
        mBinding.userAvatar.setOnSingleClick(500){
            // A non-empty `auditingAvatar` means an earlier avatar is still under review, so no
            // new one can be chosen.
            if (userResp != null && !TextUtils.isEmpty(userResp?.auditingAvatar)) {
                ToastUtils.e(StringUtils.getString(R.string.avatar_is_under_review))
                return@setOnSingleClick
            }
            // Taps are ignored while the spinner is visible, which stops a second upload from
            // starting during the first.
            if (mBinding.loadingHead.visibility != View.VISIBLE) {
                XPopup.Builder(this).apply {
                    dismissOnTouchOutside(false)
                    isDestroyOnDismiss(true)
                }.asCustom(
                    SelectImagePopup(
                        this
                    ) {
                        // Choice 1 uses the camera, and cropping runs as a separate activity whose
                        // result returns through `onActivityResult`. Any other choice opens the
                        // gallery, which crops through a crop engine and passes the result
                        // straight to `updatePhoto`.
                        if (it == 1) {
                            PictureSelector.create(this as Context)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(MediaResultListener(
                                    { path ->
                                        ImageCropUtils.startCropForActivity(this,path as String, 5f, 5f, 1080, 1080)
                                    },
                                    {},
                                    4
                                ))
                        } else {
                            PictureSelector.create(this as Context).openGallery(SelectMimeType.ofImage()).setSelectionMode(1)
                                .setCropEngine(ImageCropEngine(5f, 5f, 1080, 1080, 0))
                                .forResult(MediaResultListener(
                                    { path ->
                                        updatePhoto(path as String)
                                    },
                                    {},
                                    1
                                ))
                        }
                    }
                )
                    .show()
            }
        }
        mBinding.recycler.apply {
            adapter = this@InfoUserActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // This is the first profile request; every later refresh goes through the same call.
        viewModel.getUser()
    }

    /**
     * The server avatar is reloaded only when `avatarModified` is not 0. This is the same
     * condition the observer uses.
     */
    private fun loadDefaultAvatar() {
        if (userResp?.avatarModified != 0) {
            Glide.with(this)
                .load(ImageUtils2.getThumb200Url(userResp?.avatar))
                .applyAvatarPlaceholder()
                .into(mBinding.userAvatar)
        }
    }

    /**
     * Shows the spinner and records the path so profile emissions leave the local preview alone.
     * It then displays the file and uploads it. Only a successful upload leads to a profile
     * update.
     */
    private fun updatePhoto(path: String) {
        mBinding.loadingHead.visibility = View.VISIBLE
        photoPath = path
        lifecycleScope.launch {
            // Memory and disk caches are skipped so that a file reused at the same path shows its
            // new contents.
            Glide.with(this@InfoUserActivity)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.userAvatar)
        }
        ImageUtils2.uploadToS3(path, 1, 256, object : JsCallback {
            override fun onFailure(error: Throwable?) {
                // infoUpdateResult never fires on failure, so the spinner is hidden here to let
                // avatar clicks through again.
                mBinding.loadingHead.visibility = View.GONE
                ToastUtils.e(error?.message)
                onUploadFailed()
            }

            override fun onSuccess(urlPath: String?) {
                // The uploaded URL is sent as the avatar change, and the outcome arrives through
                // `infoUpdateResult`.
                viewModel.infoUpData(InfoModifyBean(avatar = urlPath))
            }
        })
    }

    /** A failed avatar upload puts the default avatar back (the upload callbacks call it). */
    fun onUploadFailed() = loadDefaultAvatar()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results are handled. A successful crop converts the output URI to a file and
        // uploads it. A missing intent or a failed file conversion does nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 裁切
            if (data != null) {
                val resultUri = UCrop.getOutput(data)
                val convertUri = UriUtils.uri2File(resultUri)
                if (convertUri != null) {
                    updatePhoto(convertUri.absolutePath)
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == UCrop.REQUEST_CROP) {
            // Cancelling the crop reopens the camera with the same crop step, so the user can
            // retake the photo.
            PictureSelector.create(this as Context)
                .openCamera(SelectMimeType.ofImage())
                .forResult(MediaResultListener(
                    { path ->
                        ImageCropUtils.startCropForActivity(this,path as String, 5f, 5f, 1080, 1080)
                    },
                    {},
                    4
                ))
        }
    }
}
