/*
 * Shows 24 sample cover images picked by the signed-in user's sex, and offers one button that
 * leads to SetLiveImageActivity. Sex codes 2 and 0 choose the "male"/"man" path segments, and
 * every other code chooses "female"/"woman". The button reuses a SetLiveImageActivity already in
 * the stack by closing the pages above it. Otherwise it routes to a new one and closes this page.
 */
package com.ixleto.live.ui.set.cover

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityLiveCoverIllustrateBinding
import com.ixleto.live.utils.ActivityHelper
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.utils.route.Router2
import ui.clickNoRepeat

class LiveCoverIllustrateActivity : BaseVbActivity<BaseViewModel, ActivityLiveCoverIllustrateBinding>() {
    override fun initView(state: Bundle?) {
        val userSex = UserSession.getUser().sex
        // Only 2 and 0 take the male pair, so 1 or any other value, including unknown ones, falls
        // through to the female pair.
        val sex = if (userSex == 2 || userSex == 0) {
            Pair("male", "man")
        } else {
            Pair("female", "woman")
        }
        val (sex0, sex1) = sex

        // The order of this list sets each image's number: a view's index plus one is its file
        // suffix. For example, the third view (index 2) for a male user loads
        // static/avatar/audit/male/live_cover_detail_man_3.png.
        listOf(
            mBinding.ivSetCover1,
            mBinding.ivSetCover2,
            mBinding.ivSetCover3,
            mBinding.ivSetCover4,
            mBinding.ivSetCover5,
            mBinding.ivSetCover6,
            mBinding.ivSetCover7,
            mBinding.ivSetCover8,
            mBinding.ivSetCover9,
            mBinding.ivSetCover10,
            mBinding.ivSetCover11,
            mBinding.ivSetCover12,
            mBinding.ivSetCover13,
            mBinding.ivSetCover14,
            mBinding.ivSetCover15,
            mBinding.ivSetCover16,
            mBinding.ivSetCover17,
            mBinding.ivSetCover18,
            mBinding.ivSetCover19,
            mBinding.ivSetCover20,
            mBinding.ivSetCover21,
            mBinding.ivSetCover22,
            mBinding.ivSetCover23,
            mBinding.ivSetCover24
        ).forEachIndexed { index, img ->
            val src = "static/avatar/audit/$sex0/live_cover_detail_${sex1}_${index + 1}.png"
            Glide.with(this@LiveCoverIllustrateActivity)
                .loadImage(src)
                .into(img)
        }

        mBinding.tvUpdataPhoto.clickNoRepeat(500) {
            // Reuse an already open SetLiveImageActivity instead of opening a new one
            val activity = ActivityUtils.getActivityList().firstOrNull { it is SetLiveImageActivity }
            // If SetLiveImageActivity is already in the stack, the pages above it (this one
            // included) are closed so it comes back to the top.
            if (activity != null) {
                ActivityHelper.finishActivitiesAbove(activity as AppCompatActivity)
            } else {
                Router2.builder("/set/SetLiveImageActivity").go(this@LiveCoverIllustrateActivity)
                // Closing this page after routing means the back button skips it and returns to
                // whatever opened it.
                finish()
            }
        }
    }
}
