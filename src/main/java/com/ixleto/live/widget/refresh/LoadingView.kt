/*
 * Inflates the loading layout into itself and starts its PAG animation from the assets file, with
 * a count of -1, as soon as the view is constructed.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.databinding.WidgetItemLoadingBinding

class LoadingView(context: Context, attributeSet: AttributeSet?):RelativeLayout(context, attributeSet) {
    val binding = WidgetItemLoadingBinding.inflate(LayoutInflater.from(context),this)
    init {
        PagPlayHelper.play(binding.loadingPag,"assets://page_change_loading.pag",-1)
    }
}
