/*
 * Wraps a message panel. It inflates its binding into this layout, routes the all-chat toggles to
 * switch the inner message list, and bindLiveInfo hands the page, room info and lifecycle owner to
 * that list.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ixleto.live.databinding.WidgetLiveMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

class LiveMessageView @JvmOverloads constructor(context: Context,attrs : AttributeSet): LinearLayout(context,attrs) {

    companion object{
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated with this layout as parent, so the panel's views become its children at
     * construction.
     */
    val mBinding : WidgetLiveMessageBinding = WidgetLiveMessageBinding
        .inflate(LayoutInflater.from(context),this)

    init {
        mBinding.baseMessage.setOnItemChildClickListener(LiveWidgetCallback(mBinding, 4))
        mBinding.allChat.setOnChatClientListener {
            mBinding.baseMessage.switchList(2)
        }
        mBinding.allChat.setOnAllClientListener {
            mBinding.baseMessage.switchList(1)
        }
    }

    fun bindLiveInfo(page : Int,info: LiveRoomInfo?){
        mBinding.apply {
            // findViewTreeLifecycleOwner searches this view and its ancestors, so calling it
            // before the view is attached may pass null to the inner list.
            baseMessage.setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())
            baseMessage.mLivePage = page
            baseMessage.mLiveInfo = info
        }
    }

    fun getMessageView() : BaseMessageView{
        return mBinding.baseMessage
    }

    fun setOnCallClickListener(l: e2.c){
        mBinding.baseMessage.setOnCallClickListener(l)
    }


}
