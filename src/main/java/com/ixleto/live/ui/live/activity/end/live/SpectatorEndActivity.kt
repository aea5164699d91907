/*
 * Runs the screen a viewer sees when a live or party room has ended. It loads the anchor's
 * profile, a horizontal list of recommendations and one next room. initViews wires the clicks,
 * registers the observers and then sends the view-model requests chosen by fromType. The observers
 * fill the header and the adapter; when a next room arrives they store it in pendingUser and start
 * the countdown timer. finishAndOpenUser closes this screen and opens that room, and onDestroy
 * cancels the timer.
 */
package com.ixleto.live.ui.live.activity.end.live

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.SpectatorEndAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivitySpectatorEndBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.translation.R
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.OtherUserCache
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.SpectatorEndViewModel
import frame.toFrameImage
import toast.ToastUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import ui.setOnSingleClickListener

class SpectatorEndActivity : BaseVbActivity<SpectatorEndViewModel, ActivitySpectatorEndBinding>() {

    /**
     * Created lazily on first start() or on cancel() in onDestroy.
     */
    private val mTime by lazy {
        SpectatorEndCountDownTimer(this)
    }
    private val mAdapter by lazy {
        SpectatorEndAdapter()
    }

    /**
     * Falls back to -1 when the extra is missing, and that value is still passed to the profile,
     * follow and live requests.
     */
    private val mAnchorId by lazy {
        intent.getLongExtra("anchorId", -1L)
    }
    /**
     * Only 1, 4, 5 and 6 send list requests; any other value loads the profile alone and leaves
     * the default title.
     */
    private val mFromType by lazy {
        intent.getIntExtra("fromType", 1)
    }

    /**
     * Set by whichever of the three next-room observers last returns a non-null result; while it
     * is null, the next button only finishes.
     */
    private var pendingUser: DisplayUserBean? = null

    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        // Colour 0 makes the status bar fully transparent, and the back icon gets a top margin so
        // it sits below it.
        immersionBar.statusBarColorInt(0)
        val titleBar = immersionBar.titleBarMarginTop(mBinding.icBack)
        titleBar.fullScreen(false)
        titleBar.transparentNavigationBar()
        titleBar.init()
    }

    override fun initViews(bundle: Bundle?) {
        mBinding.icBack.setOnSingleClickListener(500) {
            finish()
        }
        mBinding.userAvatar.setOnSingleClickListener(500) {
            Router2.getInstance()
                .path("/user/UserSpaceActivity")
                .putInt(5,"page")
                .putLong(mAnchorId,"userId")
                .navigate(null)
        }
        mBinding.otherAddFollow.setOnSingleClickListener(500) {
            viewModel.addFollower(mAnchorId)
        }
        mBinding.nextLive.setOnSingleClickListener(500) {
            finishAndOpenUser(this)
        }
        // Item clicks on the recommendation list go through ItemChildClickListener, created with
        // this activity and 15.
        mAdapter.setOnItemClickListener(ItemChildClickListener(this, 15))

        // Observers are attached before the requests below are sent.
        initObsever()
        viewModel.getBasisInfoUser(mAnchorId)
        // Branches 4 and 6 are identical: party recommendations plus loadMore for the next room,
        // with the room-ended title.
        when (mFromType) {
            1 -> {
                viewModel.getLivesRecommend()
                viewModel.getLivesLive(mAnchorId)
            }

            4 -> {
                viewModel.getPartyRecommend()
                viewModel.getLoadMore()
                mBinding.tvEndTitle.text = StringUtils.getString(R.string.room_end)
            }

            6 -> {
                viewModel.getPartyRecommend()
                viewModel.getLoadMore()
                mBinding.tvEndTitle.text = StringUtils.getString(R.string.room_end)
            }

            5 -> {
                viewModel.getGameParty()
                viewModel.getGamePartyRecommend()
                mBinding.tvEndTitle.text = StringUtils.getString(R.string.room_end)
            }
        }
        mBinding.recycler.apply {
            // No item animator, so setList replaces the list without change animations.
            itemAnimator = null
            adapter = this@SpectatorEndActivity.mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        mBinding.otherAddFollow.apply {
            // The follow button plays its bundled PAG animation, with a repeat count of 1 and a
            // LuckyBagAnimListener created with 0x07.
            setPathType("assets://live_add_followe.pag")
            addListener(
                LuckyBagAnimListener(this@SpectatorEndActivity, 0x07),
            )
            setRepeatCount(0x01)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the screen is destroyed.
        mTime.cancel()
    }

    private fun initObsever() {
        viewModel.basisInfoUser.observe(this) {
            it.parseState({
                OtherUserCache.cacheOtherUser(it, false)
                // A missing relation or a null followed flag counts as not followed, so both
                // follow controls stay visible.
                if (it.relation?.followed ?: false) {
                    mBinding.otherAddFollow.visibility = View.GONE
                    mBinding.ivOtherAdd.visibility = View.GONE
                } else {
                    mBinding.otherAddFollow.visibility = View.VISIBLE
                    mBinding.ivOtherAdd.visibility = View.VISIBLE
                }

                mBinding.avFv.setFrameImage(it.decoration?.avatarFrame.toFrameImage())
                mBinding.userAvatar.loadAvatarThumb(userId = null, url = it.avatar)
                // The backdrop is the anchor's avatar, turned into a full URL and blurred with
                // radius 15 and sampling 3.
                Glide
                    .with(this)
                    .load(ImageUtils2.toFullUrl(it.avatar))
                    .transform(BlurTransformation(15, 3))
                    .into(mBinding.backBigImg)

                mBinding.nickName.text = it.nickname
                mBinding.vUserLabel.updateUser(0x962, it.toUserBasicVo())
            }, {
                // Only these two error codes remove the anchor's cached entry; other failures
                // leave the cache as it is.
                if (it.errCode == 980003007 || it.errCode == 980003031) {
                    OtherUserCache.removeCachedUser(mAnchorId)
                }
            })
        }
        // On success it shows a toast, plays the follow animation and hides the plus icon;
        // failures are ignored.
        viewModel.followerState.observe(this) {
            it.parseState({
                ToastUtils.showRes(R.string.follower_succeed)
                mBinding.otherAddFollow.play()
                mBinding.ivOtherAdd.visibility = View.GONE
            }, {
            })
        }
        viewModel.livesRecommend.observe(this) {
            it.parseState({
                mAdapter.setList(it)
            })
        }
        viewModel.partyRecommend.observe(this) {
            it.parseState({
                mAdapter.setList(it)
            })
        }
        viewModel.livesLive.observe(this) {
            it.parseState({
                // With code 200, a null result means there is no next room, so the button reads
                // close; a non-200 code shows the server message instead.
                if (it.code == 200) {
                    if (it.result == null) {
                        mBinding.nextLive.text = StringUtils.getString(R.string.close)
                    } else {
                        // An unchecked cast, so a result of any other type throws here.
                        pendingUser =  it.result as DisplayUserBean
                        mTime.start()
                    }
                } else {
                    ToastUtils.showText(it.errorMessage)
                }
            })
        }
        viewModel.loadMore.observe(this) {
            it.parseState({
                if (it.code == 200) {
                    if (it.result == null) {
                        mBinding.nextLive.text = StringUtils.getString(R.string.close)
                    } else {
                        pendingUser =  it.result as DisplayUserBean
                        mTime.start()
                    }
                } else {
                    ToastUtils.showText(it.errorMessage)
                }
            })
        }

        viewModel.gamePartyRecommend.observe(this) {
            it.parseState({
                mAdapter.setList(it)
            })
        }

        viewModel.gameParty.observe(this) {
            it.parseState({
                if (it.code == 200) {
                    if (it.result == null) {
                        mBinding.nextLive.text = StringUtils.getString(R.string.close)
                    } else {
                        pendingUser =  it.result as DisplayUserBean
                        mTime.start()
                    }
                } else {
                    ToastUtils.showText(it.errorMessage)
                }
            })
        }
    }

    /**
     * The top activity is read before finish() so the check reflects this screen. The next room
     * opens only when this screen was topmost and a user is pending; otherwise the call just
     * closes the screen. The activity argument is the context passed to startLive.
     */
    fun finishAndOpenUser(activity: Activity) {
        val topActivity = ActivityUtils.getTopActivity()
        val isTopActivity = topActivity is SpectatorEndActivity
        val user = pendingUser
        finish()
        if (isTopActivity && user != null) {
            LiveRoomUtils.startLive(activity, user)
        }
    }
}
