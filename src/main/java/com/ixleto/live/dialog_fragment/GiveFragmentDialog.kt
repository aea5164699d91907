/*
 * Shows a full-height bottom dialog that lists users from GiveViewModel and lets the user pick
 * one. onViewCreated sets up the list and binds the adapter to the view model through a ListBinder
 * that observes giveData. It also wires a debounced search box that writes the typed text into the
 * model's userId and refreshes, then starts an initial load. A tap on a row's child view passes
 * that user to selectCallback. The companion show builds the dialog inside GlobalPopupManager and
 * hands the caller both the dialog instance and the chosen user.
 */
package com.ixleto.live.dialog_fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.GiveFollowerAdapter
import com.ixleto.live.databinding.PopupGiveUserBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.viewmodel.GiveViewModel
import com.ixleto.live.widget.refresh.ListBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.ViewUtils

/**
 * 选择跟随着
 */
class GiveFragmentDialog : BottomDialogFragment() {

    /**
     * Assigned in createContentView, so that step must run before onViewCreated reads it.
     */
    private lateinit var mBinding: PopupGiveUserBinding

    private val viewModelLazy = viewModels<GiveViewModel>()
    private val adapterLazy = lazy { GiveFollowerAdapter() }

    /**
     * Holds the pending debounced search; it is cancelled on every text change and in onDestroy.
     */
    private var searchJob: Job? = null

    /**
     * Invoked with the tapped user; while null, item taps have no effect.
     */
    var selectCallback : ((UserBasicVo) -> Unit)? = null

    private var listBinder: ListBinder? = null

    override fun setupStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentBottomGiftDialog)
    }

    /**
     * MATCH_PARENT makes the window fill the screen, and a tap on framelayout then closes the
     * dialog.
     */
    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarDarkIcon(false)
        immersionBar.init()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return PopupGiveUserBinding.inflate(inflater, container, false).let {
            mBinding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding
        binding.recyclerView.setEnableRefresh(false)
        //Empty
        binding.recyclerView.showEmptyState(
            R.drawable.family_empty,
            getString(com.ixleto.live.translation.R.string.no_focus)
        )
        binding.recyclerView.recycler.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.recycler.itemAnimator = null

        val viewModel = getViewModel()

        // With this fragment as the lifecycle owner, the binder pushes each giveData update into
        // the adapter.
        listBinder = binding.recyclerView.bind(adapterLazy.value, viewModel).also {
            it.observe(this, viewModel.giveData, null)
        }


        // Only item child-view clicks select a user, and items that are not UserBasicVo are
        // ignored.
        adapterLazy.value.setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as? UserBasicVo)?.also { userBasicVo ->
                selectCallback?.invoke(userBasicVo)
            }
        }

        // Each edit cancels the previous job and restarts the 500 ms wait. For example, typing "a"
        // then "b" within 500 ms cancels the "a" search, so only one refresh with "ab" runs.
        binding.searchEdit.addTextChangedListener(afterTextChanged = {
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                try {
                    delay(500)
                    val model = getViewModel()
                    model.userId = it.toString()
                    model.onRefresh()
                } finally {
                    // Only clear the reference if it still points to this search
                    if (coroutineContext[Job] == searchJob) {
                        searchJob = null
                    }
                }
            }
        })

        ViewUtils.setOnSingleClick(binding.editClear,500){
            // Replacing the text fires afterTextChanged, so a refresh with an empty userId follows
            // 500 ms later.
            binding.searchEdit.text = Editable.Factory.getInstance().newEditable("")
        }

        ViewUtils.setOnSingleClick(binding.mainLl,500){

        }
        ViewUtils.setOnSingleClick(binding.framelayout,500){
            dismissDialog(true)
        }


        // Runs the first load before any search text has been set.
        getViewModel().onRefresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any search still waiting in its delay so it cannot refresh after the fragment is
        // destroyed.
        searchJob?.cancel()
        searchJob = null
    }


    companion object {
        fun show(context: Context, callback: (giveFragmentDialog: GiveFragmentDialog, userBasicVo: UserBasicVo?) -> Unit) {
            GlobalPopupManager.showCompletePopupDefault(context) {
                // When the context is not a FragmentActivity, the block returns and no dialog is
                // shown.
                val supportFragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return@showCompletePopupDefault
                val giveFragmentDialog = GiveFragmentDialog()
                giveFragmentDialog.selectCallback = {
                    callback(giveFragmentDialog, it)
                }
                giveFragmentDialog.show(supportFragmentManager, "GiveFragmentDialog")
            }
        }
    }

    /**
     * The view model is resolved on first access, so this is only valid once the fragment is
     * attached.
     */
    fun getViewModel() = viewModelLazy.value

}
