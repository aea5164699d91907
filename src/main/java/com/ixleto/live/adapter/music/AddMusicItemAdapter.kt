/*
 * Lists music tracks the user can pick, each with title, artist, formatted duration and album
 * cover. Tapping a row toggles its selection. Selection is stored on each SelectMusicBean. After
 * every toggle the adapter counts items that are selected but not already haveSelect and reports
 * that number through selectNumListener. Rows with haveSelect set are drawn faded with the
 * selected icon. onCreateDefViewHolder inflates the row binding into an AddMusicItemHolder.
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
import com.ixleto.live.databinding.AdapterAddMusicItemBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.music.SelectMusicBean
import ui.ViewUtils

class AddMusicItemAdapter : BaseAdapter<SelectMusicBean, AddMusicItemHolder>(0) {

    companion object {
        /**
         * Starting value of the count before any row is added to it.
         */
        const val defaultCount = 0
    }

    /**
     * Gets the count of newly selected items after each tap; by default it does nothing.
     */
    var selectNumListener: (Int) -> Unit = {}

    override fun convert(holder: AddMusicItemHolder, item: SelectMusicBean) {
        holder.apply {
            binding.apply {
                songTv.text = "${StringUtils.getString(string.song_title)}:"
                singerTv.text = "${StringUtils.getString(string.singer)}:"
                musicName.text = item.music.name
                musicPlayer.text = item.music.artist
                // Duration is in milliseconds and is cut to whole seconds first. For example,
                // 3725000 ms becomes 3725 s, which is hour 1, min 2, sec 5, shown as "01:02:05".
                // 65000 ms shows "01:05" and 9000 ms shows "00:09".
                musicTime.text =
                    (item.music.duration / 1000).let { timeTemp ->
                        val hour = timeTemp / 3600
                        val min = timeTemp % 3600 / 60
                        val sec = timeTemp % 60
                        if (hour > 0)
                            String.format("%02d:%02d:%02d", hour, min, sec)
                        else if (min > 0) {
                            String.format("%02d:%02d", min, sec)
                        } else {
                            String.format("00:%02d", sec)
                        }
                    }

                Glide.with(context)
                    .load(item.music.getAlbumCoverFromMusicFile())
                    .placeholder(R.drawable.unknown_cover)
                    .error(R.drawable.unknown_cover)
                    .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPx(6)))
                    .into(musicPlayerCover)

                if (item.select) {
                    selectImg.setImageResource(R.drawable.ico_choice_selected)
                } else {
                    selectImg.setImageResource(R.drawable.ico_choice_normal)
                }

                // The handler is set on every bind. It reads holder.absoluteAdapterPosition when
                // the tap happens, so it refreshes the row the holder currently shows.
                ViewUtils.setOnSingleClick(root, 500) {
                    item.select = !item.select
                    if (item.select) {
                        selectImg.setImageResource(R.drawable.ico_choice_selected)
                    } else {
                        selectImg.setImageResource(R.drawable.ico_choice_normal)
                    }
                    notifyItemChanged(holder.absoluteAdapterPosition)
                    // Counted again over the whole data list on each tap. haveSelect items are
                    // skipped so only newly chosen tracks are reported. For example, with two
                    // already-added tracks and one new pick, the count is 1.
                    var count = defaultCount

                    data.forEach {
                        if (it.select && !it.haveSelect) {
                            count++
                        }
                    }
                    selectNumListener.invoke(count)
                }

                // This runs after the select icon is set, so haveSelect rows always end up with
                // the selected icon. The else resets alpha so a recycled row does not stay faded.
                if (item.haveSelect) {
                    selectImg.isClickable = false
                    root.alpha = .7f
                    selectImg.setImageResource(R.drawable.ico_choice_selected)
                } else {
                    root.alpha = 1f
                }
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AddMusicItemHolder {
        val view = AdapterAddMusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddMusicItemHolder(view)
    }
}
