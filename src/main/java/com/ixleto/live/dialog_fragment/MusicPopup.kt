/*
 * Shows a bottom dialog that stacks a main music fragment and an add-music fragment in two
 * containers and switches between them. The back key, a tap on the root view and the drag layout's
 * close listener all lead either to hiding the add-music panel or to dismissing the dialog. The
 * addMusicShown flag makes that choice, and showAddMusic and hideAddMusic set it alongside their
 * show and hide transactions. The main fragment is attached in onViewCreated, and the add-music
 * fragment is attached the first time it is accessed.
 */
package com.ixleto.live.dialog_fragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import ui.setOnSingleClick
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.PopupMusicBinding
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.party.music.AddMusicFragment
import com.ixleto.live.ui.party.music.MusicMainFragment
import com.ixleto.live.ui.party.music.AddMusicListener
import listener.MusicMainListener

class MusicPopup : BottomDialogFragment(), MusicMainListener, AddMusicListener {

    /**
     * Callback that either show overload assigns before the dialog is shown.
     */
    override var upSeat: (() -> Unit)? = null


    private lateinit var mBinding: PopupMusicBinding
    /**
     * True while the add-music fragment is visible, so back presses and root taps hide it instead
     * of closing the dialog.
     */
    private var addMusicShown = false


    companion object {
        fun show(context: AppCompatActivity, upSeat: () -> Unit) {
            MusicPopup().apply {
                this.upSeat = upSeat
            }.show(context.supportFragmentManager, "music")
        }

        fun show(context: Fragment, upSeat: () -> Unit) {
            // parentFragmentManager throws when the fragment is not attached, so a detached host
            // shows nothing.
            if (!context.isAdded)
                return
            MusicPopup().apply {
                this.upSeat = upSeat
            }.show(context.parentFragmentManager, "music")
        }

    }

    /**
     * Created on first access. The apply block links this popup and adds the fragment to
     * fl_fragment only when that container has no MusicMainFragment, so a repeated access never
     * adds a duplicate.
     */
    private val musicMainFragment by lazy {
        MusicMainFragment().apply {
            musicPopup = this@MusicPopup
            val fragmentManager = this@MusicPopup.childFragmentManager
            // Only attach when no fragment of this type is already in the container
            if (ErrorHandler2.findFragment<MusicMainFragment>(fragmentManager, R.id.fl_fragment) == null) {
                fragmentManager.beginTransaction().add(R.id.fl_fragment, this).commit()
            }
        }
    }

    /**
     * The first call to showAddMusic or hideAddMusic creates this fragment and commits its add.
     * The show or hide then follows in a second transaction.
     */
    private val addMusicFragment by lazy {
        AddMusicFragment().apply {
            listener = this@MusicPopup
            val fragmentManager = this@MusicPopup.childFragmentManager
            if (ErrorHandler2.findFragment<AddMusicFragment>(fragmentManager, R.id.fl_fragment_add) == null) {
                fragmentManager.beginTransaction().add(R.id.fl_fragment_add, this).commit()
            }
        }
    }

    fun handleBackPressed() {
        if (addMusicShown) {
            hideAddMusic()
        } else {
            dismissDialog(true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                handleBackPressed()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting even a null listener makes the view clickable, so taps on it do not fall through
        // to the root handler below.
        mBinding.vBottomLine.setOnClickListener(null)
        // Taps are debounced to 500 ms.
        mBinding.root.setOnSingleClick(500) {
            if (addMusicShown) {
                hideAddMusic()
            } else {
                dismiss()
            }
        }
        // Reading the lazy property attaches the main fragment.
        musicMainFragment
        dragLayout?.setOnCloseListener(MusicPopupCloseListener(this))
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        mBinding = PopupMusicBinding.inflate(inflater, parent, false)
        return mBinding.root
    }

    override fun showAddMusic() {
        addMusicShown = true
        childFragmentManager.beginTransaction()
            .show(addMusicFragment)
            .commit()
    }

    override fun dismissPopup(animation: Boolean) {
        dismissDialog(animation)
    }

    /**
     * Hides the soft keyboard of the popup's window.
     */
    override fun dismissInput() {
        dialog?.window?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun hideAddMusic() {
        addMusicShown = false
        childFragmentManager.beginTransaction()
            .hide(addMusicFragment)
            .commit()
        // The main list's adapter is refreshed every time the add panel closes.
        musicMainFragment.refreshAdapter()
    }

}
