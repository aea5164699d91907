/*
 * A bottom-sheet popup that asks the user for a nickname, birthday and gender, then sends all
 * three to the server in one request. onCreate wires every view: a list of suggested nicknames,
 * focus-driven resizing of the title area, a birthday prefilled from the session or defaulted to
 * eighteen years ago, and two mutually exclusive gender buttons. The popup either preselects the
 * gender at once or first asks the server for the traffic source. The submit button sends a
 * QuickModifyBean built from the fields on screen. The two coroutine jobs it starts are cancelled
 * in onDismiss.
 */
package com.ixleto.live.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import account.AccountSession
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.NikeNameRandomAdapter
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.manualRequest
import com.ixleto.live.databinding.PopupCompleteProfileBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.QuickModifyBean
import com.ixleto.live.translation.R as TranslationR
import toast.ToastUtils
import ui.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CompleteTheProfilePopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_complete_profile
    }

    /**
     * Created only on first access, which is when onCreate attaches it to the recycler view.
     */
    private val mAdapter by lazy { NikeNameRandomAdapter() }

    /**
     * Assigned at the start of onCreate, so no other code in this class may read it before
     * onCreate runs.
     */
    private lateinit var mBinding: PopupCompleteProfileBinding
    private var netJob: Job? = null

    //是否手动选生日。
    private var flag: Boolean = false
    /**
     * Holds the submit request so that onDismiss can cancel it.
     */
    private var submitJob: Job? = null

    override fun onCreate() {

        val bind = PopupCompleteProfileBinding.bind(popupImplView)
        mBinding = bind

        bind.recyclerView.adapter = mAdapter
        // Tapping a suggestion copies its nickname into the input, using an empty string when it
        // is null, and puts the cursor at the end of the text.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            bind.llNikeName.setBackgroundResource(CommonR.drawable.r12_back_fff1f1f1)
            bind.nickNameImg.setImageResource(CommonR.drawable.ic_correct)
            bind.nickName.setText(data.nickname ?: "")
            bind.nickName.setSelection(bind.nickName.text?.length ?: 0)
        }

        // The title area is 150dp tall while the nickname field has focus and 175dp otherwise, and
        // it has a background only while focused.
        bind.nickName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                bind.titleRoot.background = AppCompatResources.getDrawable(context,CommonR.drawable.r12_back_fff1f1f1)
                val layoutParams =   bind.titleRoot.layoutParams
                layoutParams.height = ConvertUtils.dp2px(150f)
                bind.titleRoot.layoutParams = layoutParams
            }else{
                bind.titleRoot.background = null
                val layoutParams =   bind.titleRoot.layoutParams
                layoutParams.height = ConvertUtils.dp2px(175f)
                bind.titleRoot.layoutParams = layoutParams
            }
        }

        // Tapping the background clears focus, which runs the listener above and brings the title
        // area back to 175dp.
        ViewUtils.setOnSingleClick(bind.llBg, 500) {
            bind.nickName.clearFocus()
        }

        val topActivity = ActivityUtils.getTopActivity()
        var topOrNull: Activity? = null
        if (topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing) {
            topOrNull = topActivity
        }
        if (topOrNull != null) {
            KeyboardUtils.registerSoftInputChangedListener(topOrNull) {
            }
        }

        val userFlag = AccountSession.UserSession.getUser().flag
        val trafficSourceType = userFlag?.trafficSourceType
        // When the session already records source type 2, no request is made and the gender
        // preselection is posted to run after layout.
        if (trafficSourceType != null && trafficSourceType == 2) {
            mBinding.root.post {
                selectGender(
                    mBinding,
                    HandleGenderType.FIRST_SELECT,
                    AccountSession.UserSession.getUser().genderType
                )
            }
        } else {
            // Otherwise the server is asked for the traffic source, and the gender is preselected
            // only when the response sets selectedMale.
            netJob = CoroutineScopeManager.mainScope2.launch {
                try {
                    manualRequest({ NetworkServices.getUserService2().getTrafficSource() }, {
                        // Stores the fetched type in the session, so a later popup can take the
                        // local branch above. The safe call skips the store when the user has no
                        // flag object.
                        AccountSession.UserSession.getUser().flag?.trafficSourceType =
                            it.trafficSourceType
                        if (it.selectedMale) {
                            mBinding.root.post {
                                selectGender(
                                    mBinding,
                                    HandleGenderType.FIRST_SELECT,
                                    AccountSession.UserSession.getUser().genderType
                                )
                            }
                        }
                    }, {
                    })
                } finally {
                    // 只清理本次请求对应的任务
                    if (netJob == this.coroutineContext[Job]) {
                        netJob = null
                    }
                }
            }
        }

        mBinding.nickName.post {
        }

        bind.nickNameTitle.text = SpanUtils.with(bind.nickNameTitle)
            .append(StringUtils.getString(TranslationR.string.your_nickname))
            .append(" *")
            .setForegroundColor(ColorUtils.getColor(R.color.fe1849))
            .create()
        bind.nickName.setText("${AccountSession.UserSession.getUser().nickname}")
        bind.nickName.setTextColor(Color.parseColor("#A7A8AD"))
        bind.nickName.addTextChangedListener(InputTextWatcher(bind, 4))

        bind.birthdayTitle.text = SpanUtils.with(bind.birthdayTitle)
            .append(StringUtils.getString(TranslationR.string.your_birthday))
            .append(" *")
            .setForegroundColor(ColorUtils.getColor(R.color.fe1849))
            .create()


        // A null birthday means none is stored. The default is today's month and day eighteen
        // years back, and Calendar.add moves a leap day to February 28 when that year has none.
        val userBirthday = AccountSession.UserSession.getUser().birthday
        if (userBirthday == null) {
            // 设置默认年份偏移值
            val calendar = Calendar.getInstance() // 获取当前日期时间
            calendar.add(Calendar.YEAR, -18) // 18年前的日期时间

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedDate = dateFormat.format(calendar.time)
            bind.birthdaySelect.text =
                "$formattedDate".convertDigits()
        } else {
            // A stored birthday is in epoch milliseconds and is shown in the same yyyy-MM-dd
            // pattern as the default.
            val millis2String = TimeUtils.millis2String(userBirthday, "yyyy-MM-dd")
            bind.birthdaySelect.text = millis2String?.convertDigits()
        }

        bind.genderTitle.text = SpanUtils.with(bind.genderTitle)
            .append(StringUtils.getString(TranslationR.string.your_gender))
            .append(" *")
            .setForegroundColor(ColorUtils.getColor(R.color.fe1849))
            .create()

        // The gender code is 2 for the man button and 1 for the woman button. The check skips
        // restyling when the tapped button is already chosen, and the button that is not chosen is
        // dimmed to 40% opacity.
        ViewUtils.setOnSingleClick(bind.manSelect, 500) {
            bind.nickName.clearFocus()
            if (gender == null || gender != 2) {
                gender = 2
                bind.manSelectImg.isSelected = true
                bind.womanSelectImg.isSelected = false
                bind.manSelectMark.isVisible = true
                bind.womanSelectMark.isVisible = false
                bind.manSelect.alpha = 1f
                bind.womanSelect.alpha = 0.4f
            }
        }
        ViewUtils.setOnSingleClick(bind.womanSelect, 500) {
            bind.nickName.clearFocus()
            if (gender == null || gender != 1) {
                gender = 1
                bind.manSelectImg.isSelected = false
                bind.womanSelectImg.isSelected = true
                bind.manSelectMark.isVisible = false
                bind.womanSelectMark.isVisible = true
                bind.manSelect.alpha = 0.4f
                bind.womanSelect.alpha = 1f
            }
        }

        // Opening the picker sets flag at once, before any date is chosen, so the submit marks the
        // birthday as not the default even if the picker is closed without a choice.
        ViewUtils.setOnSingleClick(bind.conTime, 500) {
            bind.nickName.clearFocus()
            flag = true
            // The picker gets the birthday read from the session when onCreate ran, not the text
            // currently on screen.
            XPopup.Builder(context)
                .asCustom(
                    DataSelectPopup(
                        context,
                        flagTab = { year, month, day ->
                            bind.birthdaySelect.text = "$year-$month-$day".convertDigits()
                            bind.birthdaySelect.setTextColor(ColorUtils.getColor(R.color.f202028))
                            bind.birthdayImg.isVisible = true
                        },
                        userBirthday
                    )
                )
                .show()
        }


        // Gender is the only field checked before submitting. The nickname and birthday are sent
        // exactly as they appear on screen, with the birthday taken from the label text after
        // digit conversion.
        ViewUtils.setOnSingleClick(bind.updataMessage, 500) {
            if (gender != null) {
                val millis2String = "${bind.birthdaySelect.text}"
                val nickname = bind.nickName.text.toString()

                val bean = QuickModifyBean(
                    nickname = nickname,
                    gender = gender, birthday = millis2String,
                    noDefaultBirthday = if (!flag) 1 else 0
                )

                submitJob = CoroutineScopeManager.mainScope2.launch {
                    manualRequest({ NetworkServices.getUserService2().quickModifyInfo(bean) }, {
                        // On success the session is updated with the new nickname and gender, but
                        // not the birthday, before the popup closes.
                        AccountSession.UserSession.getUser().nickname = nickname
                        AccountSession.UserSession.getUser().gender = bean.gender
                        dismiss()
                    }, {
                    })
                }
            } else {
                // Shown when neither gender button has been tapped.
                ToastUtils.e(StringUtils.getString(TranslationR.string.please_complete_the_information))
            }
        }
    }

    /**
     * Null until the user picks a gender, and the submit is refused while it is null.
     */
    private var gender: Int? = null

    /**
     * Cancelling both jobs stops their callbacks from touching the views or calling dismiss once
     * the popup is gone. The fetch job's finally block still runs on cancellation.
     */
    override fun onDismiss() {
        super.onDismiss()
        submitJob?.cancel()
        submitJob = null
        netJob?.cancel()
        netJob = null
    }

}
