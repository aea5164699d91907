package com.ixleto.live.widget.match_botton

import account.UserSession
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.color
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.WidgetMatchBottonBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.event.EventMessage
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.CommonUtils
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router
import java.lang.ref.WeakReference
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.setOnSingleClick

/**
 * Bottom match button that shows one of three states (free match, start match, or match and live
 * streaming), and rebuilds that state on each EventMessage received while attached (a Boolean in
 * its data is the user's call asset; otherwise the user's own call.callAsset is read).
 */
class MatchBottomView : RelativeLayout {
    private val binding: WidgetMatchBottonBinding
    private lateinit var mViewModel: BaseViewModel

    var page = 0
    var lastPage = 0

    private var activity: WeakReference<Activity?>? = null

    private var onStartClick: (() -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = WidgetMatchBottonBinding.inflate(LayoutInflater.from(context), this, true)

        // The hasSex = false initializer runs before this constructor body, so the true set here
        // is kept. It is read only once, at construction.
        if (UserSession.getUser().sex != 0) {
            hasSex = true
        }
        anewView(null)

    }

    var hasSex = false

    // Switches the button between free match, start match and match/live streaming
    private fun anewView(byLion: Boolean?) {
        // A null byLion (the first build) falls back to the user's call.callAsset, and to false
        // when the user has no call.
        val b = byLion ?: (UserSession.getUser().call?.let { it.callAsset } ?: false)
        // Free match is shown when sex is 0, or when sex is set and b is true.
        var hasFreeMatch =
            UserSession.getUser().sex == 0 || (CommonUtils2.hasSexSet() && b);
        binding.run {
            pagGreenView.visibility = View.GONE
            pagRedView.visibility = View.GONE
            if (hasFreeMatch) {
                tvMatch.text = StringUtils.getString(string.free_match) + " "
                tvMatch.setTextColor(ColorUtils.getColor(color.color_127c00))
                llBottom.visibility = View.GONE
                pagPhone.apply {
                    visibility = View.VISIBLE
                    setPath("assets://free_match_phone.pag")
                    setScaleMode(3)
                    setRepeatCount(-1);
                    play()
                }
                pagGreenView.visibility = View.VISIBLE
            } else if (CommonUtils2.hasSexSet()) {//显示开始匹配
                showStartMatch()
                pagRedView.visibility = View.VISIBLE
            } else {
                UserSession.getUser().flag.let {
                    // The flag must be non-null with auditStatus 1; otherwise the match and live
                    // streaming text is shown.
                    if (it != null && (it.auditStatus == 1)) {//审核通过了，才显示开始匹配
                        showStartMatch()
                        pagRedView.visibility = View.VISIBLE
                        llBottom.visibility = View.GONE
                    } else {
                        pagPhone.visibility = View.GONE
                        llBottom.visibility = View.GONE
                        tvMatch.text = StringUtils.getString(string.match_and_livestrearming)
                        tvMatch.setTextColor(ColorUtils.getColor(color.white))
                        pagRedView.visibility = View.VISIBLE
                    }
                }

            }
            //绿色动画
            pagGreenView.apply {
                setPath("assets://free_match_long_3.pag")
                setScaleMode(3)
                setRepeatCount(-1);
                play()
            }
            //红色动效
            pagRedView.apply {
                setPath("assets://start_match_long_3.pag")
                setScaleMode((3))
                setRepeatCount(-1);
                play()
            }

            // Clicks within 500 ms are ignored. Each rebuild sets this listener again, replacing
            // the previous one.
            consBig.setOnSingleClick(500) {

                // A caller-supplied onStartClick replaces the whole default popup and match flow.
                onStartClick?.let {
                    it()
                } ?: run {
                    GlobalPopupManager.showCompletePopupDefault(context) {
                        (activity?.get() as? MainActivity)?.let {
                            if (!hasSex) {
                                it.needsFragmentRefresh = true
                            }
                        }
                        if (CommonUtils2.hasSexSet()) {
                            // mViewModel is lateinit, so setViewModel must be called before a
                            // click gets here, or the access throws.
                            mViewModel.requestLoading(
                                requestBlock = {
                                    NetworkServices.homeService.startMatch(
                                        MatchStartBean(
                                            1,
                                            this@MatchBottomView.page
                                        )
                                    )
                                },
                                onSuccess = {
                                    val builder = Router.builder("/live/StartMatchActivity")
                                    builder.withInt(page, "page")
                                    builder.withInt(lastPage, "lastPage")
                                    builder.putLong(it?.id ?: 0L, "id")
                                    builder.navigation(null)
                                },
                                onError = {
                                    ToastUtils.show(it.errorMsg)
                                })
                        } else {
                            // If the context is not a LifecycleOwner, no live start happens.
                            val liveBuilder = (context as? LifecycleOwner)?.let {
                                LiveStartBuilder(it, context)
                            }
                            liveBuilder?.run {
                                startLive(mViewModel, 1)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showStartMatch() {
        binding.run {
            pagPhone.visibility = View.GONE
            tvMatch.text = StringUtils.getString(string.start_match) + " "
            llBottom.visibility = View.VISIBLE
            tvMatch.setTextColor(ColorUtils.getColor(color.white))

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with attach and detach, so events only redraw the view while it
        // is in a window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because anewView changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        anewView(event.data as? Boolean);
    }


    /**
     * Held weakly so this view does not keep the activity alive.
     */
    fun setActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun setFragment(fragment: Fragment) {
        val fragmentReference = WeakReference(fragment)
    }

    fun setOnStartClick(click: () -> Unit) {
        onStartClick = click
    }

    fun setViewModel(mViewModel: BaseViewModel) {
        this.mViewModel = mViewModel
    }

    companion object {
        const val defaultValue: Int = 0

    }

}
