/*
 * Lists the device's music files so the user can tick songs to add to the MediaProxy play list.
 * The list loads when the view is created and again each time the page is unhidden, after the read
 * permission is checked or requested; the query runs on the IO dispatcher, and songs whose id is
 * already in MediaProxy.musicList come marked as added. The adapter reports the ticked count,
 * which dims or lights the add button. The add click passes only newly ticked songs to MediaProxy
 * and then asks the listener to close the page.
 */
package com.ixleto.live.ui.party.music

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.ixleto.live.adapter.music.AddMusicItemAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentMusicAddBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.zego.media.MediaProxy
import com.ixleto.live.utils.zego.media.MusicBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import ui.ViewUtils

/**
 * Page over the music list that shows the audio files on the device. Songs already in the play
 * list are shown as added; the add button puts the newly ticked ones into the play list and
 * closes the page through the listener.
 */
class AddMusicFragment : BaseVbFragment<BaseViewModel, FragmentMusicAddBinding>() {

    /**
     * Set by the host; while it is null, the close button, a successful add and a denied
     * permission all leave the page open.
     */
    var listener: AddMusicListener? = null

    private val adapter by lazy { AddMusicItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycler.adapter = adapter
        mBinding.addRl.alpha = 0.5f
        adapter.selectNumListener = { count ->
            // The add button is only live while at least one new song is ticked.
            mBinding.addRl.alpha = if (count > 0) 1f else 0.5f
        }
        ViewUtils.setOnSingleClick(mBinding.close, 500) { listener?.hideAddMusic() }
        ViewUtils.setOnSingleClick(mBinding.addRl, 500) {
            // haveSelect marks songs already in the play list, so they are never added twice:
            // three ticked rows with one of them already added give two songs.
            val picked = adapter.data.filter { it.select && !it.haveSelect }.map { it.music }
            // With nothing new ticked the click does nothing and the page stays open.
            if (picked.isNotEmpty()) {
                MediaProxy.addMusicList(picked)
                listener?.hideAddMusic()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the page is shown the device list is read again, so the added marks are fresh.
        if (!hidden) loadWithPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onHiddenChanged only fires when the hidden state changes, so the first load happens
        // here; a page created hidden waits for its first unhide.
        if (!isHidden) loadWithPermission()
    }

    private fun loadWithPermission() {
        // From Android 13 (TIRAMISU), audio files need READ_MEDIA_AUDIO instead of the storage
        // permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (PermissionUtils.isGranted(permission)) {
            loadMusic()
            return
        }
        PermissionUtils.permission(permission).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = loadMusic()

            // A refused permission closes the page, so an empty list is never shown.
            override fun onDenied() {
                ToastUtils.showToast(string.no_music)
                listener?.hideAddMusic()
            }
        }).request()
    }

    private fun loadMusic() {
        // Runs in the view's lifecycle scope, so the list is not set after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val found = withContext(Dispatchers.IO) { queryDeviceMusic() }
            // The ids go into a set, so each found song's added mark is a single lookup.
            val added = MediaProxy.musicList.map { it.id }.toSet()
            adapter.setList(found.map { SelectMusicBean(it, it.id in added) })
            // The fresh list has no new ticks yet, so the add button is dimmed again.
            mBinding.addRl.alpha = 0.5f
            if (found.isEmpty()) ToastUtils.showToast(string.no_music)
        }
    }

    /** Music files of the shared media store, newest first. */
    private fun queryDeviceMusic(): List<MusicBean> {
        val result = mutableListOf<MusicBean>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST,
        )
        // The column indexes read below follow the projection order. If the query returns null,
        // the result is an empty list.
        requireContext().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Audio.Media.IS_MUSIC} != 0",
            null,
            "${MediaStore.Audio.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped; a missing title or artist becomes an empty
                // string.
                val path = cursor.getString(2) ?: continue
                result.add(
                    MusicBean(
                        cursor.getLong(0),
                        cursor.getString(1) ?: "",
                        path,
                        cursor.getLong(3),
                        cursor.getString(4) ?: "",
                        null
                    )
                )
            }
        }
        return result
    }
}
