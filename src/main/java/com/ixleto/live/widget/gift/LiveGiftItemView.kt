/*
 * Row view for one gift event: it shows the sender's avatar, frame and name, the gift image, a
 * recipient line and a ×count badge. setData fills the views and stores giftKey, sendUser,
 * giftNeed and the proxy. scaleAnimation later reads giftNeed to choose between a counting
 * ValueAnimator and a single scale pulse, and both animation paths hand their listeners this view.
 * startEnd runs from a coroutine: it waits, sets startEndAnm and plays a language-dependent exit
 * animation, reporting through the callback it is given. Callbacks for avatar clicks, count
 * updates and animation end sit in public fields for outside code to set.
 */
package com.ixleto.live.widget.gift

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.LayoutLiveGiftBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.resp.bean.GiftNeedBean
import com.ixleto.live.ui.live.proxy.gift.GiftAnimationProxy
import com.ixleto.live.utils.image.toFullUrl
import frame.FrameUtils
import ui.ViewUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor", "SetTextI18n")
class LiveGiftItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * The binding is inflated and attached to this layout in init, so the child views exist as
     * soon as construction ends.
     */
    val mBinding: LayoutLiveGiftBinding
    /**
     * The exit and entry animations are chosen once at construction from the app language and are
     * not reloaded if the language changes afterwards.
     */
    val giftOutAnim: TranslateAnimation
    val giftInAnim: TranslateAnimation

    companion object {
        const val NONE = 0
    }

    init {
        mBinding = LayoutLiveGiftBinding.inflate(LayoutInflater.from(context), this, true)
        // Arabic matches only the exact code "ar" or a tag starting with "ar_"; matching views
        // load the ar_ animation resources.
        val isArabic = MultiLanguages.getAppLanguage().language.let {
            it == "ar" || it.startsWith("ar_")
        }
        if (isArabic) {
            giftOutAnim = AnimationUtils.loadAnimation(context, R.anim.ar_gift_out) as TranslateAnimation
            giftInAnim = AnimationUtils.loadAnimation(context, R.anim.ar_gift_in) as TranslateAnimation
        } else {
            giftOutAnim = AnimationUtils.loadAnimation(context, R.anim.gift_out) as TranslateAnimation
            giftInAnim = AnimationUtils.loadAnimation(context, R.anim.gift_in) as TranslateAnimation
        }
    }

    /**
     * Each call to a start method builds a new animator and overwrites these references.
     */
    var numberAnimator: ValueAnimator? = null
    var scaleAnimator: ObjectAnimator? = null
    @JvmField var animationScope: Job? = null
    @JvmField var giftKey: String? = null//key
    /**
     * Set to true by startEnd just before the exit animation starts; nothing in this class resets
     * it.
     */
    var startEndAnm: Boolean = false
    var sendUser: UserBasicVo? = null//发送者
    val sendUserId: Long? get() = sendUser?.userId

    // 触发动画
    fun startNumberAnimation() {
        // Without giftNeed there is nothing to count, so the method returns before creating an
        // animator.
        val giftNeed = giftNeed ?: return
        val startNum = giftNeed.nowNum
        val endNum = giftNeed.endNum

        // Counts from nowNum up to ten below endNum; the listener receives endNum separately.
        numberAnimator = ValueAnimator.ofInt(startNum, endNum - 10)
        numberAnimator?.interpolator = LinearInterpolator()
        // Duration in ms comes from the gap d = endNum - startNum, using integer maths: d=100
        // gives (150*30)/250 = 18, times 100 = 1800; d=11 gives 28*11 = 308; d=300 gives 1500;
        // d=800 gives 4000, which is capped at 3500.
        numberAnimator?.duration =
            //目标倍数减去起始倍数等于待变化倍数如果小于250用30 多于250用5
            (endNum - startNum)
                .let {
                    if (it > 250) (it * 5).toLong() else ((250 - it) * 30 / 250 * it).toLong()
                }.let { if (it > 3500) 3500L else it }
        // The update listener gets this view, giftNeed and endNum on every animated frame.
        numberAnimator?.addUpdateListener(GiftCountAnimatorListener(this@LiveGiftItemView, giftNeed, endNum))
        numberAnimator?.start()
    }

    //播放礼物放大动画
    fun scaleAnimation() {
        val giftNeed = giftNeed ?: return
        val endNum = giftNeed.endNum
        val startNum = giftNeed.nowNum
        // A gap above 10 gets the counting animation; for example nowNum 5 and endNum 12 (gap 7)
        // get a single pulse instead.
        if (endNum - startNum > 10) {
            startNumberAnimation()
        } else {
            playCountPulse()
        }
    }

    /** One pulse of the count; its end listener moves the count on when there is a giftNeed. */
    fun playCountPulse() {
        // Both axes of the count badge go 1 → 1.5 → 1 over 500 ms at linear speed.
        scaleAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                mBinding.layoutGiftCount,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f, 1f)
            )
        scaleAnimator?.interpolator = LinearInterpolator()
        scaleAnimator?.duration = 500
        // Without giftNeed the pulse still plays, but no listener is attached to act when it ends.
        giftNeed?.let { scaleAnimator?.addListener(GiftCountAnimatorListener2(this@LiveGiftItemView, it)) }
        scaleAnimator?.start()
    }

    /**
     * Supplies nowNum and endNum to both animation paths; setData assigns it and it may be null.
     */
    @JvmField var giftNeed: GiftNeedBean? = null
    @JvmField var animationProxy: GiftAnimationProxy? = null
    @JvmField
    var onNumListener: (() -> Unit)? = null

    fun setOnNumListener(back: () -> Unit) {
        onNumListener = back
    }

    //设置数据
    fun setData(
        userBasicVo: UserBasicVo,
        giftPayload: InviteGiftPayloadBean,
        nickName: String,
        key: String,
        sentCount: Boolean,
        giftNeedBean: GiftNeedBean?,
        giftAnimationProxy: GiftAnimationProxy
    ) {
        //更新key 和 发送人
        this.giftKey = key
        this.sendUser = userBasicVo
        // Stored before the views are filled, so later scaleAnimation calls read this event's
        // counts.
        this.giftNeed = giftNeedBean
        this.animationProxy = giftAnimationProxy
        //加载礼物数量背景
        giftPayload.giftFloat?.apply {
            // The count background loads only when giftFloat is set; otherwise Glide is not called
            // and bgImg keeps its current image.
            Glide.with(mBinding.bgImg)
                .load(this.toFullUrl())
                .into(mBinding.bgImg)
        }
        //加载头像
        mBinding.layoutGiftUserHead.loadAvatar(userBasicVo.userId, userBasicVo.avatar)
        //设置光圈
        mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(userBasicVo.avatarFrame))
        //设置用户名
        mBinding.layoutGiftUserName.text = userBasicVo.nickname
        // Apply nickName color
        mBinding.layoutGiftUserName.setNicknameColor(R.color.white, userBasicVo.nicknameColor)
        //加载礼物
        Glide.with(context)
            .load(giftPayload.gift.pic.toFullUrl())
            .into(mBinding.layoutGiftImg)

        // 重置礼物边框背景
        mBinding.layoutIvFrame.setImageResource(0)

        // 判断是否有边框 payloadBean.frame
        val frameUrl = giftPayload.gift.payloadBean?.frame
        // 调整布局参数 (25:34 -> 0.735)
        val layoutParams = mBinding.layoutGiftImg.layoutParams as ConstraintLayout.LayoutParams

        // With a frame URL the gift image is sized 25×34 dp to sit inside the frame; without one
        // it is 48×48 dp. The params object is edited in place and then reassigned so the layout
        // applies the change.
        if (!frameUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(frameUrl.toFullUrl())
                .into(mBinding.layoutIvFrame)

            // 有边框：25dp x 34dp
            layoutParams.width = ViewUtils.dpToPx(25)
            layoutParams.height = ViewUtils.dpToPx(34)
        } else {
            // 无边框：默认大小 48dp
            layoutParams.width = ViewUtils.dpToPx(48)
            layoutParams.height = ViewUtils.dpToPx(48)
        }
        // 强制应用修改
        mBinding.layoutGiftImg.layoutParams = layoutParams

        //礼物个数
        mBinding.layoutGiftCount.text = if (sentCount) {
            "×${giftNeedBean!!.nowNum}"
        } else {
            "×1"
        }
        //赠送用户
        val giveText = giftPayload.nickname?.let {
            // The translated "give" label comes first, then the nickname, which alone takes the
            // highlight colour.
            SpanUtils.with(mBinding.layoutGiftGive)
                .append(StringUtils.getString(com.ixleto.live.translation.R.string.give) + " ")
                .append(it)
                .setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                .create()
        }
        // giveText is null when the payload has no nickname, which clears this line.
        mBinding.layoutGiftGive.text = giveText
        //点击事件
        ViewUtils.setOnSingleClick(mBinding.layoutGiftUserHead,500) { onHeadClick?.invoke(userBasicVo.userId) }
    }

    /**
     * Called with the sender's userId when the avatar is clicked; setData registers that click
     * handler with a 500 ms argument.
     */
    @JvmField
    var onHeadClick: ((Long) -> Unit)? = null

    fun setOnHeadOnClickListener(click: (Long) -> Unit) {
        onHeadClick = click
    }

    /**
     * Suspends for delay ms in the caller's context, then sets startEndAnm. It then plays
     * giftOutAnim on the main dispatcher and attaches a GiftHideAnimationListener that holds this
     * view and the callback.
     */
    suspend fun startEnd(delay: Long, callback: (String) -> Unit) {
        delay(delay)
        startEndAnm = true
        withContext(CoroutineScopeManager.mainDispatcher) {
            startAnimation(giftOutAnim)
            giftOutAnim.setAnimationListener(GiftHideAnimationListener(this@LiveGiftItemView, callback))
        }
    }

    /**
     * Receives a key when the gift animation ends; ScaleAnimationEndCallback calls it with this
     * view's giftKey.
     */
    @JvmField
    var onGiftAnimationEnd: ((String) -> Unit)? = null

    fun setOnGiftAnimationEnd(click: (String) -> Unit) {
        onGiftAnimationEnd = click
    }
}
