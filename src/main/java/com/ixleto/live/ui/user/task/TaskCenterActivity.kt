/*
 * Hosts the task center fragment and completes the Google account binding that task and activity
 * reward claims need before they are sent. A claim request can come from intent extras at launch
 * or from the fragment's callbacks. In both cases the claim parameters are stored in this
 * activity's fields, a loading dialog is shown and Google sign-in starts. The sign-in tokens go to
 * the activity's view model for binding, and the observed bind outcome triggers the stored claim
 * on the fragment's own view model. The title bar turns transparent or white depending on the
 * scroll value the fragment reports.
 */
package com.ixleto.live.ui.user.task

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityTaskCenterBinding
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.viewmodel.TaskModel
import toast.ToastUtils

class TaskCenterActivity : BaseGoogleLoginActivity<TaskModel, ActivityTaskCenterBinding>() {
    /**
     * When true at launch, Google sign-in starts at the end of initView without waiting for a
     * fragment callback.
     */
    private var bind = false

    private var taskIds: List<Long>? = null
    private var receiveUserReward: Boolean? = null
    /**
     * Any value other than -1 selects the activity claim over the task claim once binding
     * succeeds.
     */
    private var activeValue = -1L
    private var dailyTask = false
    /**
     * The fragment is created on first access, and its callbacks exist only on this instance,
     * which initView adds to the container.
     */
    private val taskCenterFragment by lazy {
        TaskCenterFragment().apply {
            onScrollChanged = {
                if (it == INITIAL_INDEX) {
                    this@TaskCenterActivity.mBinding.titleLl
                        .setBackgroundColor(ColorUtils.getColor(R.color.color_transparent))
                } else {
                    this@TaskCenterActivity.mBinding.titleLl
                        .setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
            }
            // Stores which task rewards to claim once Google binding succeeds; activeValue is reset
            // to -1 so the task claim is selected.
            onTaskClaimed = { ids, rec ->
                activeValue = -1L
                taskIds = ids
                receiveUserReward = rec
                showLoading(
                    message = getString(com.ixleto.live.translation.R.string.google_bindding),
                    timeoutMillis = 5000L
                )
                startGoogleSignIn()
            }
            // Null values fall back to -1 and false, so a null active value makes the next
            // successful bind claim the stored task rewards instead.
            onActiveClaimed = { active, daily ->
                activeValue = active ?: -1
                dailyTask = daily ?: false
                showLoading(
                    message = getString(com.ixleto.live.translation.R.string.google_bindding),
                    timeoutMillis = 5000L
                )
                startGoogleSignIn()
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(mBinding.bvTitle)
            navigationBarDarkIcon(true)
            navigationBarColor(R.color.white)
            transparentNavigationBar()
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bind = intent.getBooleanExtra("bind", false)
        taskIds = intent.getLongArrayExtra("taskId")?.toList()
        receiveUserReward = intent.getBooleanExtra("receiveUserReward", false)
        activeValue = intent.getLongExtra("activeValue", -1)
        dailyTask = intent.getBooleanExtra("dailyTask", false)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentById(R.id.fl_fragment)
        // Any other fragment in the container is removed and replaced by the lazy fragment, while
        // an existing TaskCenterFragment is left in place.
        if (fragment !is TaskCenterFragment) {
            if (fragment != null) {
                ErrorHandler2.removeFragment(fragmentManager, fragment)
            }
            fragmentManager.beginTransaction().add(R.id.fl_fragment, taskCenterFragment).commit()
        }
        mViewModel.googleBindResult.observe(this) {
            // The loading dialog is dismissed before parsing, so it closes on success and on
            // failure alike.
            hideLoadingNow()
            parseState(it, {
                // For example, activeValue 5 with dailyTask true calls taskActiveReceive(5, true),
                // while -1 calls taskReceive with the stored ids and flag.
                if (activeValue != -1L) {
                    taskCenterFragment.mViewModel.taskActiveReceive(activeValue, dailyTask)
                } else {
                    taskCenterFragment.mViewModel.taskReceive(taskIds, receiveUserReward)
                }
            }, {
                ToastUtils.show(it.message)
            })
        }
        if (bind) {
            //连接谷歌
            showLoading(
                message = getString(com.ixleto.live.translation.R.string.google_bindding),
                timeoutMillis = 5000L
            )
            startGoogleSignIn()
        }

    }

    /**
     * Tokens from the base sign-in flow go to googleBind, whose result reaches the
     * googleBindResult observer registered in initView.
     */
    override fun onGoogleResult(idToken: String, accessToken: String) {
        mViewModel.googleBind(idToken, accessToken)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
