/*
 * Shows the room's music list and a player bar, both driven by MediaProxy. initView registers the
 * fragment as a MediaProxy listener and an EventBus subscriber, and onDestroyView removes both, so
 * the callbacks can keep the playing row, progress, play-mode icon, volume icon and title count up
 * to date. Play actions first check the seat: if the user is not seated, a popup can remember the
 * chosen track in pendingMusic, and a later MusicUpSeatEvent starts it; a seatMicStatus of 2 shows
 * a ban popup instead. Add, close and dismiss actions reach the host only through musicPopup.
 */
package com.ixleto.live.ui.party.music

import account.UserSession
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.RoomFlags
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.R
import com.ixleto.live.adapter.music.MusicMainItemAdapter
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentMusicMainBinding
import com.ixleto.live.popup.MusicVolumePopup
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.resp.event.MusicUpSeatEvent
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.zego.media.MediaProxy
import com.ixleto.live.utils.zego.media.MusicBean
import com.ixleto.live.widget.refresh.EmptyView
import com.tencent.mmkv.MMKV
import listener.MusicMainListener
import listener.MusicListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import ui.ViewUtils

class MusicMainFragment: BaseVbFragment<BaseViewModel,FragmentMusicMainBinding>() , MusicListener {


    /**
     * Every use goes through ?., so if the host never sets this, the add, close and dismiss
     * actions do nothing.
     */
    var musicPopup: MusicMainListener? = null

    override fun onMusicSwitched(music: MusicBean) {
        adapter.setPlayingMusic(music)
        showMusicInfo(music)
    }

    override fun onProgressChanged(progress: Long) {
        // Progress is in milliseconds, the same unit showMusicInfo uses for the bar's max, so the
        // Int cast keeps the two comparable.
        mBinding.musicProgress.progress = progress.toInt()
        mBinding.playTime.text = formatTime(progress)
    }

    override fun onMusicClosed() {

    }


    // 播放模式：100002 单曲，100003 随机，100004 顺序
    override fun onPlayTypeChanged(playType: Int) {
        when(playType){
            100002->{
                mBinding.musicType.setImageResource(R.drawable.music_single)
            }
            100003->{
                mBinding.musicType.setImageResource(R.drawable.music_random)
            }
            100004->{
                mBinding.musicType.setImageResource(R.drawable.music_order)
            }
        }
    }

    override fun onMusicSizeChanged() {
        updateTitle()
    }

    override fun onVolumeChanged(volume: Int) {
        // Only a volume of 0 or below shows the muted icon; any positive value shows the normal
        // one.
        if (volume > 0) {
            mBinding.musicVolume.setImageResource(R.drawable.music_volume)
        } else {
            mBinding.musicVolume.setImageResource(R.drawable.music_volume_close)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        mBinding.apply {
            // With no item animator, notifyItemChanged from onMusicStateChanged redraws the row
            // without the default change animation.
            recycler.itemAnimator = null
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = adapter
            // Uses the same code-to-icon mapping as onPlayTypeChanged, so the icon is right as
            // soon as the view opens; any other code leaves the layout's default image.
            when (MediaProxy.musicPlayType) {
                100002->{
                    mBinding.musicType.setImageResource(R.drawable.music_single)
                }
                100003->{
                    mBinding.musicType.setImageResource(R.drawable.music_random)
                }
                100004->{
                    mBinding.musicType.setImageResource(R.drawable.music_order)
                }
            }
            updateTitle()
            // The flag is stored per user under a key built from the user id, in the MMKV instance
            // "userId"; it is missing by default, so the tips show until closeTips writes true.
            tipsLl.visibility =
                if (MMKV.mmkvWithID("userId")
                        .decodeBool("music_tips_close${UserSession.getUserId()}", false) ) View.GONE else View.VISIBLE
            adapter.setEmptyView(mEmptyView)
            editText.addTextChangedListener(InputTextWatcher(this@MusicMainFragment, 17))
            // Paired with removeListener in onDestroyView; without that, MediaProxy would keep
            // calling into a destroyed view.
            MediaProxy.addListener(this@MusicMainFragment)
            ViewUtils.setOnSingleClick(closeTips, 500){
                tipsLl.visibility = View.GONE
                MMKV.mmkvWithID("userId").encode("music_tips_close${UserSession.getUserId()}", true)
            }
            ViewUtils.setOnSingleClick(addBtn, 500){
                musicPopup?.showAddMusic()
            }
            ViewUtils.setOnSingleClick(close, 500){
                musicPopup?.dismissPopup(true)
            }
            // 点击无数据视图
            mEmptyView.setOnClickListener {
                musicPopup?.showAddMusic()
            }
            ViewUtils.setOnSingleClick(musicVolume, 500) {
                MusicVolumePopup.show(requireContext(), mBinding.musicVolume)
            }
            // The icon is not changed here; it only changes when onPlayTypeChanged is called back.
            musicType.setOnClickListener { view->
                TypePopupMenu(view, false) { v, _ ->
                    when (v.id) {
                        R.id.single -> {
                            MediaProxy.setMusicPlayType(100002);
                        }
                        R.id.random -> {
                            MediaProxy.setMusicPlayType(100003);
                        }
                        R.id.order -> {
                            MediaProxy.setMusicPlayType(100004);
                        }
                    }
                    return@TypePopupMenu true
                }
            }
            ViewUtils.setOnSingleClick(ivNextMusic, 500) {
                //如果没有歌曲
                val musicList = MediaProxy.musicList
                // The checks run in this order: an empty list gives a toast even to a seated user,
                // then the seat is checked, then the mic ban.
                if (musicList.isEmpty()) {
                    ToastUtils.showToast(string.no_music)
                } else {
                    if (!RoomFlags.isOnSeat) {
                        // Passing null means that going up to a seat from here sets pendingMusic
                        // to null, so no track starts afterwards.
                        showNotInSeatPopup(null)
                    } else {
                        // Status 2 leads to the ban popup; null or any other value lets playback
                        // go ahead.
                        if (RoomFlags.seatMicStatus != null && RoomFlags.seatMicStatus == 2) {
                            showForbidMicPopup()
                        } else {
                            MediaProxy.nextMusic()
                        }
                    }
                }
            }
            // The bar's range is the track duration in milliseconds, so the value passed is a
            // millisecond position.
            mBinding.musicProgress.setSeekToProgress { progress->
                MediaProxy.seekTo(progress)
            }
            ViewUtils.setOnSingleClick(clearImg, 500){
                editText.setText("")
            }
            mBinding.editText.setOnClickListener {
                musicPopup?.dismissInput()
            }
            // Runs the same seat and ban checks as the next button but without the empty-list
            // check, and hands the tapped track to the not-seated popup so it can be started after
            // sitting down.
            adapter.setOnItemChildClickListener { _, _, position ->
                val data = adapter.getItem(position)
                if (!RoomFlags.isOnSeat) {
                    showNotInSeatPopup(data)
                } else if (RoomFlags.seatMicStatus != null && RoomFlags.seatMicStatus == 2) {
                    showForbidMicPopup()
                } else {
                    MediaProxy.startMusic(data)
                }
            }
            // 初始化歌曲列表
            refreshAdapter()
            // If a track is already loaded, the player bar is filled at once rather than waiting
            // for the next callback.
            MediaProxy.currentMusicBean?.let {
                showMusicInfo(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MediaProxy.removeListener(this)
        EventBus.getDefault().unregister(this)
    }


    // 无数据视图
    private val mEmptyView by lazy {
        EmptyView(requireContext(), null).apply {
            update(
                R.drawable.bg_empty,
                StringUtils.getString(string.no_music),
                width = 40,
                height = 40
            )
        }
    }

    /**
     * Created lazily on first access, which happens in initView when the recycler is set up.
     */
    val adapter: MusicMainItemAdapter by lazy {
        MusicMainItemAdapter()
    }

    /**
     * Set only from the not-seated popup's callback and read when a MusicUpSeatEvent arrives.
     */
    private var pendingMusic: MusicBean? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicUpSeat(event: MusicUpSeatEvent){
        // A null value means no track was chosen before going up, so nothing plays.
        pendingMusic?.let {
            MediaProxy.startMusic(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMusicStateChanged(index: Int) {
        val adapter = adapter
        // Refreshes the playing row only when the state differs; for example, a stored 1 followed
        // by another 1 triggers no redraw, while 1 followed by 0 does. The new value is stored
        // either way.
        if (adapter.currentMusicState != index) {
            // 状态变化时刷新当前播放项
            adapter.notifyItemChanged(adapter.playingPosition)
        }
        adapter.currentMusicState = index
    }

    companion object {
        private const val defaultIndex = 0
        /**
         * Integer division drops the sub-second part: 3,725,000 ms gives 3725 s, which is 1 h 2
         * min 5 s, so "01:02:05"; 65,000 ms gives "01:05"; 5,000 ms gives "00:05".
         */
        fun formatTime(ms: Long): String {
            val totalSeconds = ms / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                "%02d:%02d:%02d".format(hours, minutes, seconds)
            } else {
                if (minutes > 0) {
                    "%02d:%02d".format(minutes, seconds)
                } else {
                    "00:%02d".format(seconds)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMusicInfo(bean: MusicBean) {
        mBinding.apply {
            musicName.text = bean.name
            totalTime.text = formatTime(bean.duration)
            // Max and progress both come from millisecond values, so reopening the view in the
            // middle of a track shows the current position, not zero.
            musicProgress.max = bean.duration.toInt()
            val currentMusicProgress = MediaProxy.currentMusicProgress
            musicProgress.progress = currentMusicProgress.toInt()
            playTime.text = formatTime(currentMusicProgress)
            if (MediaProxy.playVolume > 0) {
                musicVolume.setImageResource(R.drawable.music_volume)
            } else {
                musicVolume.setImageResource(R.drawable.music_volume_close)
            }
            // Falls back to unknown_cover both while loading and on failure, and center-crops the
            // cover with 6 dp rounded corners.
            Glide.with(requireContext())
                .load(bean.getAlbumCoverFromMusicFile())
                .placeholder(R.drawable.unknown_cover)
                .error(R.drawable.unknown_cover)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.dpToPx(6))
                )
                .into(mBinding.musicPlayerCover)
        }
    }


    fun refreshAdapter() {
        // Replaces the whole list. With no current track it stops there; otherwise it marks the
        // playing row and runs onMusicStateChanged with MediaProxy's state, so the row redraws if
        // the adapter's stored state differs.
        adapter.setList(MediaProxy.musicList)
        val bean = MediaProxy.currentMusicBean
        if (bean == null) {
            return
        }
        adapter.setPlayingMusic(bean)
        val position = MediaProxy.currentMusicState
        onMusicStateChanged(position)
    }


    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        // Produces the localized title followed by the list size in brackets, and is refreshed
        // through onMusicSizeChanged.
        mBinding.titleTv.text =
            "${StringUtils.getString(string.my_music)}(${MediaProxy.musicList.size})"
    }

    private fun showForbidMicPopup(){
        PublicTipsPopup.show(requireContext(),this,StringUtils.getString(string.prompt),
            StringUtils.getString(string.you_banned_playing_music),"",StringUtils.getString(string.close), false,false, {
            // The callback handed to the tips popup closes the host music popup.
            musicPopup?.dismissPopup(true)
        })
    }

    private fun showNotInSeatPopup(musicBean: MusicBean?){
        PublicTipsPopup.show(requireContext(),this,StringUtils.getString(string.prompt),
            StringUtils.getString(string.you_not_seated_room),StringUtils.getString(string.go_sit_down),StringUtils.getString(string.close), false,false, {
            // The track is stored before the host is asked to seat the user, so onMusicUpSeat can
            // find it when the event arrives.
            pendingMusic = musicBean
            musicPopup?.upSeat?.invoke()
        })
    }
}
