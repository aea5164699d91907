/*
 * Shows the user's live cover and its audit state, starts the cover upload flow, and starts a live
 * or match session. Each onResume shows a blocking loader and fetches the cover again, so
 * returning from the upload page refreshes the cover. The userCoverResult observer stores the
 * response, sets the placeholder and the state row, and then clears the loader. Tapping
 * changePhotos requests uploadCoverPhotos unless the stored status shows an audit in progress.
 * Success of that request routes to the upload page, and failure shows a dialog.
 */
package com.ixleto.live.ui.set.cover

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.setMargins
import com.ixleto.live.databinding.ActivitySetCoverBinding
import com.ixleto.live.dialog.common.CommonSureDetailDialog
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.SetLiveImageViewModel
import ui.clickNoRepeat
import toast.ToastUtils

class SetCoverActivity : BaseVbActivity<SetLiveImageViewModel, ActivitySetCoverBinding>() {
    /**
     * Stays null until the first successful fetch, and an error result leaves the previous value
     * in place.
     */
    var coverResp: UserCoverResp?=null

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply { statusBarColorInt(0) }.transparentNavigationBar().statusBarDarkFont(true)
            .titleBar(mBinding.bar)
            .init()

        // Lifts the start button by the navigation bar height so it stays clear of the transparent
        // navigation bar set above.
        mBinding.startMatch.setMargins(bottom = ViewUtils.getNavigationBarHeight(this))
    }

    override fun initView(state: Bundle?) {
        viewModel.userCoverResult.observe(this@SetCoverActivity) { resultState ->
            parseState(resultState, { mResultCoverResp ->
                coverResp = mResultCoverResp

                // A null or empty url shows the placeholder, but Glide is still asked to load that
                // url into the cover view.
                if (mResultCoverResp.url.isNullOrEmpty()) {
                    mBinding.coverEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.coverEmpty.visibility = View.GONE
                }
                Glide.with(this).loadImage(mResultCoverResp.url)
                    .into(mBinding.cover)
                // Statuses 0 and 9 both show llState. No branch hides it, so any other status
                // leaves its current visibility unchanged.
                if (mResultCoverResp.status == 0) {
                    mBinding.llState.visibility = View.VISIBLE
                } else if (mResultCoverResp.status == 9) {
                    mBinding.llState.visibility = View.VISIBLE
                }
            }, {
                // On error only the placeholder changes, and the cover image and coverResp keep
                // their earlier state.
                mBinding.coverEmpty.visibility = View.VISIBLE
            })
            // Runs after both branches, so the non-cancelable loader from onResume is cleared
            // whether the fetch succeeded or failed.
            hideLoadingNow()
        }
        viewModel.coverPhotosResult.observe(this@SetCoverActivity) { resultState ->
            parseState(resultState, { resultCoverResp ->
                Router2.builder("/set/SetLiveImageActivity")
                    .putInt(-1, "type")
                    .putString("name", "")
                    .go(this@SetCoverActivity)
            }, {
                XPopup.Builder(this@SetCoverActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        CommonSureDetailDialog(
                            this@SetCoverActivity,
                            StringUtils.getString(R.string.warning),
                            it.errorMsg,
                            StringUtils.getString(R.string.ok)
                        )
                    )
                    .show()
            })
        }
        mBinding.bar.setOnLeftClientListener { finish() }
        mBinding.changePhotos.clickNoRepeat(500) {
            // status 0 and 9: the cover is still being audited
            if (coverResp?.status == 0 || coverResp?.status == 9) {
                ToastUtils.show(StringUtils.getString(R.string.cover_auditing))
            } else {
                viewModel.uploadCoverPhotos()
            }
        }
        mBinding.startMatch.clickNoRepeat(500) {
            // Live-only mode passes type 3 and every other mode passes 1, together with this
            // screen's viewModel.
            val type = if (CommonUtils.isLiveOnly()) {
                3
            } else {
                1
            }
            LiveStartBuilder(this,this)
                .startNotCheckPhotosLive(type, viewModel)
        }

        // The label follows the same isLiveOnly check that picks the type at tap time.
        if (CommonUtils.isLiveOnly()) {
            mBinding.startMatch.text = StringUtils.getString(R.string.start_live_streaming)
        } else {
            mBinding.startMatch.text = StringUtils.getString(R.string.match_and_livestrearming)
        }

    }

    override fun onResume() {
        super.onResume()
        // Blocks input until the userCoverResult observer hides the loader.
        showLoading(cancelable = false)
        viewModel.fetchUserCover()
    }
}
