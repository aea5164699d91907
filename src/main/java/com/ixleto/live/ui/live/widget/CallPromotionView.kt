/*
 * Banner for the first call promotion offer, showing total and bonus coins, the price and a
 * countdown. setData binds the offer, restarts the countdown in the view model's scope and routes
 * taps to onPromotionClick. When the countdown reaches zero, the banner hides and onTimeFinish
 * runs. A lifecycle observer on the given owner also cancels the countdown on ON_DESTROY.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.ixleto.live.common.R
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.WidgetCallPromotionBinding
import com.ixleto.live.resp.back_resp.CallPromotionResp
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.common.util.DateUtils
import kotlinx.coroutines.Job
import ui.setOnSingleClick

class CallPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val mBinding = WidgetCallPromotionBinding.inflate(LayoutInflater.from(context), this, true)
    var onPromotionClick: ((CallPromotionResp) -> Unit)? = null
    private var onTimeFinish: (() -> Unit)? = null
    private var countdownJob: Job? = null
    private var lifecycleBound = false

    init {
        visibility = GONE
        // view_visible_tag holds GONE until an offer is first shown, when it is cleared to null.
        setTag(R.id.view_visible_tag, GONE)
    }


    fun setData(callPromotionResps: List<CallPromotionResp>,
                owner: LifecycleOwner,
                model: BaseViewModel) {
       // lifecycleBound only turns true once the observer receives a lifecycle event, so each call
       // made before that adds another observer.
       if (!lifecycleBound) {
           owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
               if (!lifecycleBound) {
                   lifecycleBound = true
               }

               if (event == Lifecycle.Event.ON_DESTROY) {
                   countdownJob?.cancel()
                   countdownJob = null
               }
           })
       }
        val resp = callPromotionResps.getOrNull(0)
        if (resp != null) {
            visibility = VISIBLE
            setTag(R.id.view_visible_tag, null)
            ImageLoader.loadWithGrayPlaceholder(Glide.with(context), resp.icon)
                .into(mBinding.ivDiamond)
            // The large figure is base plus bonus coins; for example, coin 100 and giveCoin 20
            // show "120".
            mBinding.tvCoin.text = "${resp.coin + resp.giveCoin}"
            mBinding.tvGiveCoin.text = "${resp.giveCoin}"
            // The first $ is a literal dollar sign, so a price of 4.99 shows "$4.99".
            mBinding.payNum.text = "$${resp.price}"

            // Any countdown from an earlier setData is cancelled, so only one job updates payTime.
            countdownJob?.cancel(null)
            countdownJob = model.viewModelScope.startCountdown(
                resp.rewardsExp,
                1000L,
                onTick = { _, second ->
                    mBinding.payTime.text = StringExt.convertDigits(DateUtils.minuteSChangeTime(second))
                },
                action = { cur ->
                    if (cur == 0L) {
                        countdownJob?.cancel(null)
                        countdownJob = null
                        visibility = GONE
                        onTimeFinish?.invoke()
                    }
                }
            )

            // The click handler is replaced on each call and captures this offer, so taps report
            // the most recently bound one.
            this.setOnSingleClick(500) {
                onPromotionClick?.invoke(resp)
            }

        } else {
            // An empty list hides the banner.
            visibility = GONE
        }
    }

    fun setOnTimeFinishListener(l: () -> Unit) {
        this.onTimeFinish = l
    }
}
