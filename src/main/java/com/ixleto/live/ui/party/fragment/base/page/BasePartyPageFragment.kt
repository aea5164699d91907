/*
 * Base for party room pages that lays a floating music window over the whole activity and hands
 * page building to subclasses. initView creates a MusicWindowView, adds it to the activity's
 * content view near the bottom edge, keeps it in musicWindowView, and only then calls
 * onCreateContent. onDestroy undoes this: it unhooks the window from MediaProxy, stops its
 * animators and removes it from the content view. Because the window lives outside the fragment's
 * own view, it has to be removed by hand here.
 */
package com.ixleto.live.ui.party.fragment.base.page

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import callback.PartyPageCallback
import callback.PlayerCallback

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.dialog_fragment.MusicPopup
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.party.music.MusicWindowView
import com.ixleto.live.utils.zego.media.MediaProxy

import app.live.listener.BackPressHandler
import app.live.listener.RoomListener

import ui.ViewUtils

abstract class BasePartyPageFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>(),
    RoomListener, BackPressHandler, Utils.OnAppStatusChangedListener, PartyPageCallback {

    var playerCallback: PlayerCallback? = null
    var musicWindowView: MusicWindowView? = null

    /**
     * Parcelable read lazily from the "variable" argument, using the typed getParcelable on API 33
     * and later; it is null when there are no arguments or no such key.
     */
    val mInitInfo: LiveInitInfo? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable("variable", LiveInitInfo::class.java)
            else getParcelable<LiveInitInfo>("variable")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 创建音乐播放窗口
        val decorView = requireActivity().window.decorView
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        val layoutParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            val screenHeight = ScreenUtils.getScreenHeight()
            // topMargin is the screen height minus ViewUtils.dpToPx(300); for example, a 2400 px
            // screen and a 900 px result give 1500.
            topMargin = screenHeight - ViewUtils.dpToPx(300)
            // Counts as RTL only when the language is "ar" or starts with "ar_"; that picks START
            // gravity, and any other language picks END.
            var isRtl = MultiLanguages.getAppLanguage().language.run { this == "ar" || this.startsWith("ar_") }
            gravity = if (isRtl) Gravity.START else Gravity.END
        }

        val musicWindowView = MusicWindowView(requireContext(), null)
        musicWindowView.layoutParams = layoutParam
        musicWindowView.clickMoreListener = {
            MusicPopup.show(requireActivity() as AppCompatActivity) {
            }
        }
        // The window is attached to android.R.id.content rather than to this fragment's view, so
        // it overlays the whole activity.
        contentView.addView(musicWindowView)
        this.musicWindowView = musicWindowView
        // Called last, so subclasses can rely on musicWindowView already being set and attached.
        onCreateContent(savedInstanceState)
    }

    /**
     * Runs at the end of initView, once the music window is attached; pages build their room
     * content here.
     */
    open fun onCreateContent(savedInstanceState: Bundle?) {
    }

    /**
     * Called on the old page before the activity removes it for a new one.
     */
    open fun refreshContent() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when initView never ran, because musicWindowView stays null.
        musicWindowView?.let {
            MediaProxy.removeListener(it)
            it.cancelAnimators()
            val decorView = requireActivity().window.decorView
            decorView.findViewById<ViewGroup>(android.R.id.content).removeView(it)
        }
    }

    /**
     * Forwards to playerCallback and does nothing while it is null.
     */
    fun release() {
        playerCallback?.release()
    }

    /**
     * Both app-status callbacks are final and empty, so subclasses cannot react to app foreground
     * or background changes through them.
     */
    final override fun onForeground(activity: Activity?) {
    }

    final override fun onBackground(activity: Activity?) {
    }

    open fun onNewIntent(intent: Intent) {
    }

    override fun onBackPressed(): Boolean {
        return false;
    }

}
