/*
 * Shows a web page in this activity's own layout and gives the base web activity its title bar,
 * icons and web container, but no popup container. While it is alive it subscribes to EventBus:
 * initView registers it and onDestroy unregisters it. A page-jump event from the web page normally
 * goes through the router. When the link names the signed-in user's own room, it instead asks
 * LiveStartBuilder to recover that user's live on the current top activity.
 */
package com.ixleto.live.ui.web

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityWebBinding
import com.ixleto.live.resp.event.JsDirectPageEvent
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.RouterUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import account.UserSession

class WebActivity : AbstractWebActivity<BaseViewModel, ActivityWebBinding>() {

    private val redDot by lazy { mBinding.redDot }
    private val ivRight by lazy { mBinding.ivRight }
    private val ivBack by lazy { mBinding.ivBack }
    private val redDot2 by lazy { mBinding.redDot2 }
    private val ivRight2 by lazy { mBinding.ivRight2 }
    private val titleText by lazy { mBinding.title }
    private val titleLayout by lazy { mBinding.clTitle }
    private val llContent by lazy { mBinding.llContent }
    val mIsCustomerService by lazy { intent.getIntExtra("customer", 0) }
    private val flWebContainer by lazy { mBinding.flWebContainer }

    override val webContainer: ViewGroup get() {
        return flWebContainer
    }

    override val backIcon: ImageView get() {
        return ivBack
    }

    override val rightMenuIcon: ImageView get() {
        return ivRight
    }

    override val rightMenuIcon2: ImageView get() {
        return ivRight2
    }

    override val popupContainer: FrameLayout? get() {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The check avoids a second registration, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mBinding.ivBack.setOnClickListener(WebCloseListener(this, 0))
        mBinding.ivClose.setOnClickListener(WebCloseListener(this, 1))
    }

    override val rightMenuView: ImageView get() {
        return redDot
    }

    override val rightMenuView2: ImageView get() {
        return redDot2
    }

    override val titleBar: ConstraintLayout get() {
        return titleLayout
    }

    override val titleView: TextView get() {
        return titleText
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsDirectPageEvent(event: JsDirectPageEvent) {
        val router = RouterUtils
        val scheme = event.routeUrl
        val context = mViewModel
        val uidFromUrl = router.parseAnchorId(scheme)
        val roomIdParam = RouterUtils.getNativeParam(scheme, "roomId")

        // A top activity that is finishing or destroyed becomes null, so recovery is skipped
        // rather than run on a dying screen.
        var currentActivity = ActivityUtils.getTopActivity()
        currentActivity = if (currentActivity != null && (currentActivity.isDestroyed || currentActivity.isFinishing)) null else currentActivity
        val liveTypeParam = router.getNativeParam(scheme, "liveType")
        val CURRENT_LOGIN_USERID = UserSession.getUserId2()
        // A link to someone else's room is routed normally; a link to the user's own room recovers their live.
        if (uidFromUrl == null || uidFromUrl != CURRENT_LOGIN_USERID) {
            // A URL with no anchor id also ends up here; the route URL is passed as both
            // arguments.
            router.routeFromLiveActivity(scheme, scheme)
        } else {
            val liveActivity = currentActivity as? AppCompatActivity
            // Recovery needs both a liveType in the URL and a live top AppCompatActivity; if
            // either is missing, the event is dropped. For example, an anchor id equal to the user
            // id with liveType=2 leads to recoverLive(mViewModel, 2, roomIdParam).
            if (liveTypeParam != null && liveActivity != null) {
                val managersialPath = LiveStartBuilder(liveActivity, liveActivity)
                // toInt() throws on a non-numeric liveType, and the ViewModel is what gets passed
                // as the context argument.
                managersialPath.recoverLive(context, liveTypeParam.toInt(), roomIdParam)
            }
        }
    }
}
