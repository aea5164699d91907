/*
 * Full-screen photo viewer that reads a list of image URLs, a start index and an optional user
 * profile from the launching intent. It builds one DragPhotoView per URL up front and pages
 * through them with a ViewPager; currentIndex follows the selected page and drives the "n/total"
 * indicator. The back button and back press both run startExitAnimation. That animation fades the
 * background and moves and scales the current photo using translateX, translateY, startScale and
 * endScale. Helper objects such as DragPhotoViewController, ViewLayoutListener and the animator
 * listeners are handed this activity.
 */
package com.ixleto.live.utils.photo

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.ActivityDragPhotoBinding
import com.ixleto.live.dialog_fragment.ViewLayoutListener
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.message.MessageViewModel
import ui.setOnSingleClick
import frame.FrameUtils

class DragPhotoActivity : BaseVbActivity<MessageViewModel, ActivityDragPhotoBinding>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    /**
     * None of the layout, scale and translate fields below is assigned in this class, so they stay
     * 0 unless set from outside. For example, with all of them at 0, the exit animation scales the
     * photo from 1 down to 0 and does not move it.
     */
    var layoutCenterY = 0
    var layoutWidth = 0

    var layoutTop = 0
    var layoutLeft = 0
    var layoutCenterX = 0
    var layoutHeight = 0

    var startScale = 0f
    var endScale = 0f
    var translateX = 0f
    var translateY = 0f

    var currentIndex: Int = 0

    /**
     * A missing "list" extra gives an empty list, so the adapter count is 0 and the indicator
     * stays hidden.
     */
    private val mListLazy = lazy {
        this.intent.getStringArrayListExtra("list")?.toMutableList() ?: ArrayList<String>()
    }
    /**
     * From API 33 the typed getParcelableExtra overload is used, and the untyped one on older
     * versions. Either returns null when "userInfo" is absent.
     */
    private val userLazy = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getParcelableExtra("userInfo", InfoOtherResp::class.java)
        } else {
            this.intent.getParcelableExtra<InfoOtherResp>("userInfo")
        }
    }
    var photoViews: Array<DragPhotoView> = emptyArray()
    var touchDownX = 0f
    var touchDownY = 0f

    override fun initImmersionBar() {
        // 沉浸式状态栏
        ImmersionBar.with(this).run {
            transparentStatusBar()
            titleBar(mBinding.flTouchView)
            init()
        }

        ViewUtils.applyNavigationBarInset(mBinding.flTouchView, null)
    }

    override fun initView(savedInstanceState: Bundle?) {

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // The "index" extra defaults to 0. For example, index 2 of five photos shows "3/5".
        currentIndex = intent.getIntExtra("index", 0)
        userLazy.let { lazy ->
            lazy.value?.run {
                mBinding.avatar.loadAvatar(null, avatar)
                mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(decoration?.avatarFrame))
                mBinding.tvNickname.text = nickname
                mBinding.vUserLabel.updateUser(2401, toUserBasicVo())
            }
        }

        // With one photo or none, the indicator's visibility is left as the layout defines it.
        if (getMList().size > 1) {
            mBinding.tvIndicator.visibility = View.VISIBLE
            mBinding.tvIndicator.text = "${currentIndex + 1}/${getMList().size}"
        }

        mBinding.ivBack.setOnSingleClick(500) {
            startExitAnimation()
        }

        // The pages are created once, so instantiateItem and destroyItem add and remove the same
        // instance for a position. isViewFromObject can therefore compare by identity.
        photoViews = Array(getMList().size) { DragPhotoView(this) }

        val coverPhotoVo = userLazy.value?.coverPhoto
        photoViews.indices.forEach {
            // ivRealPeople is shown only on the page whose URL equals the full URL of the user's
            // cover photo. This also requires the cover status to be 1 and
            // CommonUtils2.isValidType to be false for the user's sex, which defaults to 0.
            val isHideImage =
                (coverPhotoVo != null && coverPhotoVo.status == 1) && (ImageUtils2.toFullUrl(coverPhotoVo.url) == getMList()[it]) && !CommonUtils2.isValidType(
                    userLazy.value?.sex ?: 0
                )
            if (isHideImage) {
                photoViews[it].binding.ivRealPeople.visibility = View.VISIBLE
            }
            photoViews[it].apply {
                setImageUrl(getMList()[it])
                // Each page gets two separate DragPhotoViewController instances, one for the exit
                // callbacks and one for the move callbacks.
                setOnExitListener(DragPhotoViewController(this@DragPhotoActivity))
                setOnActionMoveListener(DragPhotoViewController(this@DragPhotoActivity))
            }
        }
        mBinding.viewpager.setAdapter(object : PagerAdapter() {
            override fun getCount(): Int {
                return getMList().size
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view === any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(photoViews[position])
                return photoViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(photoViews[position])
            }
        })

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // currentIndex must follow the selected page, because the exit animation animates
            // photoViews[currentIndex].
            override fun onPageSelected(i: Int) {
                currentIndex = i
                mBinding.tvIndicator.text = "${currentIndex + 1}/${getMList().size}"
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        // This is set after the adapter is attached, so the requested page exists when the pager
        // selects it.
        mBinding.viewpager.setCurrentItem(currentIndex)

        // The listener is added after the pager is configured and fires on the pager's layout
        // passes.
        mBinding.viewpager.getViewTreeObserver()
            .addOnGlobalLayoutListener(ViewLayoutListener(this, 1))
    }


    /**
     * The background alpha runs from 255 to 0 while four animators run on the current page with
     * modes 0 to 3: X offset, Y offset and two scales. All five last 300 ms and end together. Only
     * the last one carries DragPhotoAnimatorListener, so any end-of-animation handling hangs on
     * that animator.
     */
    fun startExitAnimation() {
        mBinding.flTouchView.visibility = View.GONE
        // 渐变动画
        ValueAnimator.ofInt(255, 0).run {
            duration = 300
            addUpdateListener(DragPhotoActivityAlphaListener(0, this@DragPhotoActivity))
            start()
        }

        photoViews[currentIndex].let {
            ValueAnimator.ofFloat(0f, translateX).run {
                addUpdateListener(DragPhotoViewAnimatorListener(0, it))
                duration = 300
                start()
            }
            ValueAnimator.ofFloat(0f, translateY).run {
                addUpdateListener(DragPhotoViewAnimatorListener(1, it))
                duration = 300
                start()
            }

            ValueAnimator.ofFloat(1f, startScale).run {
                addUpdateListener(DragPhotoViewAnimatorListener(2, it))
                duration = 300
                start()
            }

            ValueAnimator.ofFloat(1f, endScale).run {
                addUpdateListener(DragPhotoViewAnimatorListener(3, it))
                addListener(DragPhotoAnimatorListener(this@DragPhotoActivity, 0))
                duration = 300
                start()
            }
        }
    }

    /**
     * super is not called, so back press only starts the exit animation and does not finish the
     * activity here.
     */
    override fun onBackPressed() {
        startExitAnimation()
    }

    /**
     * The first call reads the intent, and later calls return the same list.
     */
    fun getMList(): List<String> {
        return mListLazy.value
    }

}
