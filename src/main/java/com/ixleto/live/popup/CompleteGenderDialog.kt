/*
 * Shows a bottom popup where the user picks a gender and submits it with a generated birthday.
 * Tapping an option sets selectedSex (2 for the man option, 1 for the woman option) and swaps the
 * selected state, mark and opacity of both options. Submit needs a choice, then sends a
 * QuickModifyBean from a coroutine behind a loading indicator. The completion block updates the
 * session user's sex, runs onComplete, posts an event and dismisses; dismissing cancels a running
 * request.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import account.UserSession
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.manualRequest
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.databinding.DialogCompleteGenderBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.QuickModifyBean
import com.ixleto.live.translation.R.string
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.ixleto.live.resp.event.EventMessage
import ui.setOnSingleClick

class CompleteGenderDialog(context: Context, val onComplete:()->Unit) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_complete_gender
    }

    private lateinit var mBinding: DialogCompleteGenderBinding
    private var selectedSex: Int? = null
    override fun onCreate() {
        mBinding = DialogCompleteGenderBinding.bind(popupImplView)
        // Posting defers the relayout until the view's queued work runs, so the popup content is
        // measured again after binding.
        mBinding.root.post { popupImplView.requestLayout() }

        mBinding.manSelect.setOnSingleClick(500) {
            // The guard skips repeating the updates when this option is already chosen, and the
            // 500 ms single-click wrapper limits repeated taps.
            if (selectedSex != 2){
                selectedSex = 2
                mBinding.manSelect.isSelected = true
                mBinding.womanSelect.isSelected = false

                mBinding.manSelectImg.isSelected = true
                mBinding.womanSelectImg.isSelected = false

                mBinding.manSelectMark.visibility = View.VISIBLE
                mBinding.womanSelectMark.visibility = View.GONE

                mBinding.manSelect.alpha = 1.0f
                mBinding.womanSelect.alpha = 0.4f
            }
        }

        mBinding.womanSelect.setOnSingleClick(500) {
            if (selectedSex != 1){
                selectedSex = 1
                mBinding.manSelect.isSelected = false
                mBinding.womanSelect.isSelected = true

                mBinding.manSelectImg.isSelected = false
                mBinding.womanSelectImg.isSelected = true

                mBinding.manSelectMark.visibility = View.GONE
                mBinding.womanSelectMark.visibility = View.VISIBLE

                mBinding.manSelect.alpha = 0.4f
                mBinding.womanSelect.alpha = 1.0f
            }
        }

        mBinding.tvSubmit.setOnSingleClick(500) {
            if (selectedSex == null){
                ToastUtils.show(StringUtils.getString(string.please_complete_the_information))
                return@setOnSingleClick
            }
            // The birthday is the current date moved back 19 years, so 10 March of year Y becomes
            // 10 March of year Y minus 19; 29 February becomes 28 February when the target year is
            // not a leap year.
            val instance = Calendar.getInstance()
            instance.add(Calendar.YEAR, -19)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val convertedDateString = sdf.format(instance.time)
            val bean = QuickModifyBean(
                nickname = UserSession.getUser().nickname?:"",
                birthday = convertedDateString,
                sex = selectedSex,
                defaultBirthday = 1
            )
            job = CoroutineScopeManager.mainScope2.launch {
                LoadingHelper.show(context, context.getString(string.loading))
                try {
                    manualRequest({
                        NetworkServices.userService2.quickModifyInfo(bean)
                    }, {
                        // selectedSex is a mutable field and is read again here, though submit
                        // only reaches this point with a non-null value.
                        if (selectedSex != null) {
                            UserSession.getUser().sex = selectedSex as Int
                        }
                        onComplete()
                        EventBus.getDefault().post(EventMessage(100102))
                        dismiss()
                    }, {
                    })
                } finally {
                    LoadingHelper.dismiss()
                    // Only clear the reference if it still points at this coroutine's job
                    if (coroutineContext[Job] == job) {
                        job = null
                    }
                }
            }
        }
    }
    private var job: Job? = null
    override fun onDismiss() {
        super.onDismiss()
        // Cancelling the submit coroutine still runs its finally block, which hides the loading
        // indicator.
        job?.cancel()
        job = null
    }
}
