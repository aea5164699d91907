/*
 * Plays a one-shot gift animation on a view binding. It loads the gift icon and sets the count
 * label, then places the binding's root in the proxy's container at the centerFun point. The root
 * then runs three phases in order: it flies to proxy.centerRect while scaling to 2, curves to the
 * spectatorFun point while shrinking to 1.3, then fades out. With an Arabic app language,
 * horizontal positions are mirrored through right margins. Both branches hang a
 * GiftAnimationEndListener on the whole sequence.
 */
package com.ixleto.live.ui.party.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.resp.bean.GiftGivingAnimationBean
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

internal suspend fun startGiftAnm(payload: InviteGiftPayloadBean, viewBean: GiftGivingAnimationBean, proxy: GiftGivingAnimator, centerFun: RectBean, spectatorFun: RectBean, ctx: Context) {
    //礼物加载
    val pic = payload.gift.pic
    // Icon is loaded as a 40dp circle; the suspend call waits for the bitmap before any animation
    // starts; with no bitmap (dead context or failed load) nothing is played.
    val wh = ViewUtils.dpToPx(40)
    val load: Bitmap = ImageUtils2.loadCircleUrl(ctx, pic, wh, wh) as? Bitmap ?: return
    viewBean.bing.image.setImageBitmap(load)
    //文字和个数,数量为数量除以接收人数
    if (payload.giftCount > 1) {
        // Integer division truncates: 5 gifts to 2 recipients shows x2, and a null recipient list
        // counts as one recipient.
        val count = payload.giftCount / (payload.recipientIds?.size ?: 1)
        viewBean.bing.countTv.text = "x$count"
    } else {
        viewBean.bing.countTv.text = ""
    }
    //跟随语言变化
    val appLanguage = MultiLanguages.getAppLanguage()
    // Only Arabic takes the mirrored branch; every other language, including other right-to-left
    // ones, takes the left-to-right branch.
    val isRtl = appLanguage.getLanguage() == "ar" || appLanguage.getLanguage().startsWith("ar_")
    if (isRtl) {
        val width = ScreenUtils.getScreenWidth()
        val root = viewBean.bing.root
        val offsetX = proxy.offsetX
        val offsetY = proxy.offsetY
        // offsetX and offsetY serve as the view's width and height, and their halves below centre
        // that box on each point.
        val params = FrameLayout.LayoutParams(offsetX, offsetY)

        val idx = proxy.container?.indexOfChild(root)
        // The root is added only when it is not yet a child, since adding a view that already has
        // a parent throws; with no container nothing is added.
        if (idx == null || idx < 0) {
            proxy.container?.addView(root)
        }
        val ltRct = centerFun
        // fromLeft is the box's right edge measured from the screen's left, so width minus it is
        // the right margin. Example: a 1080 px screen, point x 540 and offsetX 100 give fromLeft
        // 590 and fromRight 490. deviationX is added to the right margin, so a positive deviation
        // moves the view left here and right in the other branch.
        val fromLeft = (ltRct.rect.left + ltRct.rect.right) / 2 + offsetX / 2
        val fromRight = width - fromLeft + ltRct.deviationX
        val fromTop = (ltRct.rect.top + ltRct.rect.bottom) / 2 - offsetY / 2 + ltRct.deviationY

        val ltRct2 = proxy.centerRect
        val targetLeft = (ltRct2.rect.left + ltRct2.rect.right) / 2 + offsetX / 2
        val targetRight = width - targetLeft + ltRct2.deviationX
        val targetTop = (ltRct2.rect.top + ltRct2.rect.bottom) / 2 - offsetY / 2 + ltRct2.deviationY

        val left = spectatorFun
        val subLeft = (left.rect.left + left.rect.right) / 2 + offsetX / 2
        val subRight = width - subLeft + left.deviationX
        val subTop = (left.rect.top + left.rect.bottom) / 2 - offsetY / 2 + left.deviationY

        // Margins fix only the start; every later position is a translation relative to it, so all
        // travel begins from 0 at the centerFun point.
        params.topMargin = fromTop
        params.rightMargin = fromRight
        root.layoutParams = params

        //第一个弹出动画放大，同时执行位移和透明度动画
        val transX = ObjectAnimator.ofFloat(root, "translationX", 0f, (fromRight - targetRight).toFloat())
        val transY = ObjectAnimator.ofFloat(root, "translationY", 0f, (targetTop - fromTop).toFloat())
        val scaleX = ObjectAnimator.ofFloat(root, "scaleX", 1f, 2f)
        val scaleY = ObjectAnimator.ofFloat(root, "scaleY", 1f, 2f)
        val alpha = ObjectAnimator.ofFloat(root, "alpha", 0.5f, 1f)
        transX.setDuration(500)
        transY.setDuration(500)
        scaleX.setDuration(500)
        scaleY.setDuration(500)
        alpha.setDuration(500)
        val alphaAnimatorSet = AnimatorSet()
        alphaAnimatorSet.playTogether(transX, transY, scaleX, scaleY, alpha)
        //第二个动画位移并缩小
        val pathBuilder = Path()
        pathBuilder.moveTo(0f, 0f)
        // The control point at y 1.5 makes the curve overshoot. With x=t² and y=3t−2t², the output
        // reaches 1 at a quarter of the time, peaks at 1.125 near 56% and settles back to 1. The
        // view therefore passes the spectator point by an eighth of the vertical travel before
        // returning.
        pathBuilder.quadTo(0f, 1.5f, 1f, 1f)
        val interpolator: Interpolator = PathInterpolator(pathBuilder)
        // Phase two starts from phase one's end values, so the view does not jump between sets.
        val transX1 = ObjectAnimator.ofFloat(root, "translationX", (fromRight - targetRight).toFloat(), (fromRight - subRight).toFloat())
        val transY1 = ObjectAnimator.ofFloat(root, "translationY", (targetTop - fromTop).toFloat(), (subTop - fromTop).toFloat())
        val scaleX2 = ObjectAnimator.ofFloat(root, "scaleX", 2f, 1.3f)
        val scaleY2 = ObjectAnimator.ofFloat(root, "scaleY", 2f, 1.3f)
        // Only the vertical move uses the overshoot curve; the other animators keep the default
        // interpolator, so the flight bends instead of running straight.
        transY1.setInterpolator(interpolator)
        transX1.setDuration(600)
        transY1.setDuration(600)
        scaleX2.setDuration(600)
        scaleY2.setDuration(600)
        val move1AnimatorSet = AnimatorSet()
        move1AnimatorSet.playTogether(transX1, transY1, scaleX2, scaleY2)
        // A startDelay on a set inside playSequentially adds a pause after the previous set ends;
        // the whole run takes 500+160+600+160+500 = 1920 ms.
        move1AnimatorSet.startDelay = 160
        //延迟160毫秒后渐隐消失
        val alpha1 = ObjectAnimator.ofFloat(root, "alpha", 1f, 0.0f)
        alpha1.duration = 500
        val alpha1AnimatorSet = AnimatorSet()
        alpha1AnimatorSet.playTogether(alpha1)
        alpha1AnimatorSet.startDelay = 160
        //最后按顺序执行动画
        val animatorSet = AnimatorSet()
        // The last argument is 1 here and 0 in the left-to-right branch.
        animatorSet.addListener(GiftAnimationEndListener(proxy, viewBean, root, 1))
        animatorSet.playSequentially(alphaAnimatorSet, move1AnimatorSet, alpha1AnimatorSet)
        animatorSet.start()
    } else {
        val root = viewBean.bing.root
        val offsetX = proxy.offsetX
        val offsetY = proxy.offsetY
        val params = FrameLayout.LayoutParams(offsetX, offsetY)

        val idx = proxy.container?.indexOfChild(root)
        if (idx == null || idx < 0) {
            proxy.container?.addView(root)
        }
        val ltRct = centerFun
        // Without mirroring, these are plain left margins: centre 540 and offsetX 100 give 490,
        // and deviationX shifts the view right.
        val fromLeft = (ltRct.rect.left + ltRct.rect.right) / 2 - offsetX / 2 + ltRct.deviationX
        val fromTop = (ltRct.rect.top + ltRct.rect.bottom) / 2 - offsetY / 2 + ltRct.deviationY

        val ltRct2 = proxy.centerRect
        val targetLeft = (ltRct2.rect.left + ltRct2.rect.right) / 2 - offsetX / 2 + ltRct2.deviationX
        val targetTop = (ltRct2.rect.top + ltRct2.rect.bottom) / 2 - offsetY / 2 + ltRct2.deviationY

        val left = spectatorFun
        val subLeft = (left.rect.left + left.rect.right) / 2 - offsetX / 2 + left.deviationX
        val subTop = (left.rect.top + left.rect.bottom) / 2 - offsetY / 2 + left.deviationY

        params.topMargin = fromTop
        params.leftMargin = fromLeft
        root.layoutParams = params

        //第一个弹出动画放大，同时执行位移和透明度动画
        val transX = ObjectAnimator.ofFloat(root, "translationX", 0f, (targetLeft - fromLeft).toFloat())
        val transY = ObjectAnimator.ofFloat(root, "translationY", 0f, (targetTop - fromTop).toFloat())
        val scaleX = ObjectAnimator.ofFloat(root, "scaleX", 1f, 2f)
        val scaleY = ObjectAnimator.ofFloat(root, "scaleY", 1f, 2f)
        val alpha = ObjectAnimator.ofFloat(root, "alpha", 0.5f, 1f)
        transX.setDuration(500)
        transY.setDuration(500)
        scaleX.setDuration(500)
        scaleY.setDuration(500)
        alpha.setDuration(500)
        val alphaAnimatorSet = AnimatorSet()
        alphaAnimatorSet.playTogether(transX, transY, scaleX, scaleY, alpha)
        //第二个动画位移并缩小
        val pathBuilder = Path()
        pathBuilder.moveTo(0f, 0f)
        pathBuilder.quadTo(0f, 1.5f, 1f, 1f)
        val interpolator: Interpolator = PathInterpolator(pathBuilder)
        val transX1 = ObjectAnimator.ofFloat(root, "translationX", (targetLeft - fromLeft).toFloat(), (subLeft - fromLeft).toFloat())
        val transY1 = ObjectAnimator.ofFloat(root, "translationY", (targetTop - fromTop).toFloat(), (subTop - fromTop).toFloat())
        val scaleX2 = ObjectAnimator.ofFloat(root, "scaleX", 2f, 1.3f)
        val scaleY2 = ObjectAnimator.ofFloat(root, "scaleY", 2f, 1.3f)
        transY1.setInterpolator(interpolator)
        transX1.setDuration(600)
        transY1.setDuration(600)
        scaleX2.setDuration(600)
        scaleY2.setDuration(600)
        val move1AnimatorSet = AnimatorSet()
        move1AnimatorSet.playTogether(transX1, transY1, scaleX2, scaleY2)
        move1AnimatorSet.startDelay = 160
        //延迟160毫秒后渐隐消失
        val alpha1 = ObjectAnimator.ofFloat(root, "alpha", 1f, 0.0f)
        alpha1.duration = 500
        val alpha1AnimatorSet = AnimatorSet()
        alpha1AnimatorSet.playTogether(alpha1)
        alpha1AnimatorSet.startDelay = 160
        //最后按顺序执行动画
        val animatorSet = AnimatorSet()
        animatorSet.addListener(GiftAnimationEndListener(proxy, viewBean, root, 0))
        animatorSet.playSequentially(alphaAnimatorSet, move1AnimatorSet, alpha1AnimatorSet)
        animatorSet.start()
    }

}
