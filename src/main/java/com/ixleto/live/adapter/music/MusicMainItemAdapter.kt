/*
 * Shows the music playlist, with title, artist, duration and cover on each row, and marks the
 * track that is playing. setPlayingMusic finds that track by id, stores its index in
 * playingPosition and refreshes both the old and the new row. convert then shows the playing icon
 * only on that row, and only while MediaProxy.currentMusicState is 2. Remove and play taps are
 * registered as child clicks for the host.
 */
package com.ixleto.live.adapter.music

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterMusicMainItemBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.zego.media.MediaProxy
import com.ixleto.live.utils.zego.media.MusicBean
import ui.ViewUtils

class MusicMainItemAdapter : BaseAdapter<MusicBean, MusicMainItemHolder>(0) {
    //当前播放的位置
    var playingPosition = -1

    /**
     * Copied from MediaProxy in setPlayingMusic. convert reads MediaProxy.currentMusicState
     * directly, not this field.
     */
    var currentMusicState = 0

    init {
        addChildClickViewIds(R.id.music_rm, R.id.music_play)
    }

    override fun convert(holder: MusicMainItemHolder, item: MusicBean) {
        holder.apply {
            binding.apply {
                songTv.text = "${StringUtils.getString(string.song_title)}:"
                singerTv.text = "${StringUtils.getString(string.singer)}:"
                musicName.text = item.name
                musicPlayer.text = item.artist
                // Same millisecond-to-clock formatting, using Long arithmetic. For example, 125000
                // ms becomes 125 s, shown as "02:05".
                musicTime.text =
                    (item.duration / 1000).let { timeTemp ->
                        val hour = timeTemp / 3600L
                        val min = timeTemp % 3600L / 60L
                        val sec = timeTemp % 60L
                        if (hour > 0L)
                            String.format("%02d:%02d:%02d", hour, min, sec)
                        else if (min > 0L) {
                            String.format("%02d:%02d", min, sec)
                        } else {
                            String.format("00:%02d", sec)
                        }
                    }

                // Only state 2 shows the playing icon. The listed other states, and every row that
                // is not playing, show the play icon.
                if (holder.absoluteAdapterPosition == playingPosition) {
                    when (MediaProxy.currentMusicState) {
                        -1, 0, 1, 3, 4, 5 -> {
                            musicPlay.setImageResource(R.drawable.music_play)
                        }

                        2 -> {
                            musicPlay.setImageResource(R.drawable.music_playing)
                        }
                    }
                } else {
                    musicPlay.setImageResource(R.drawable.music_play)
                }

                Glide.with(context)
                    .load(item.getAlbumCoverFromMusicFile())
                    .placeholder(R.drawable.unknown_cover)
                    .error(R.drawable.unknown_cover)
                    .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPx(6)))
                    .into(musicPlayerCover)
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MusicMainItemHolder {
        val view = AdapterMusicMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicMainItemHolder(view)
    }

    //设置播放的音乐，把他设置高亮
    fun setPlayingMusic(musicBean: MusicBean) {
        // indexOfFirst returns -1 when no item has this id, which leaves no row highlighted.
        val flag = data.indexOfFirst { it.id == musicBean.id }
        // Rows are refreshed only when the index changes. For example, moving from 3 to 5 redraws
        // row 3 with the play icon and row 5 with the current state.
        if (playingPosition != flag) {
            val tempPosition = playingPosition
            playingPosition = flag
            notifyItemChanged(tempPosition)
            notifyItemChanged(playingPosition)
        }
        // Updated even when the index is unchanged. The icon on the playing row is not refreshed
        // here in that case.
        currentMusicState = MediaProxy.currentMusicState
    }
}
