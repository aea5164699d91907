/*
 * Hosts a single MessageStrangerFragment in the fl_fragment container and sends taps on its
 * sessions to the session-click handler. The fragment is created lazily on first access in
 * initView, and a fragment already in the container is reused.
 */
package com.ixleto.live.ui.message

import android.os.Bundle
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivityMessageStrangerBinding
import com.ixleto.live.ui.message.fragment.MessageStrangerFragment
import com.ixleto.live.viewmodel.message.MessageStrangerViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener

class MessageStrangerActivity : BaseVbActivity<MessageStrangerViewModel, ActivityMessageStrangerBinding>() {

    private val mFragment: MessageStrangerFragment by lazy {
        val fragmentManager = supportFragmentManager
        val containerId = R.id.fl_fragment
        var fragment = fragmentManager.findFragmentById(containerId)
        //容器中已有其他类型的 Fragment 时先移除
        if (fragment != null && fragment !is MessageStrangerFragment) {
            fragmentManager.beginTransaction().remove(fragment).commit()
            fragment = null
        }
        if (fragment == null) {
            fragment = MessageStrangerFragment()
            // commit() runs the transaction later, but the instance is returned at once so the
            // listener can be set on it right away.
            fragmentManager.beginTransaction().add(containerId, fragment).commit()
        }
        fragment as MessageStrangerFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mFragment.run {
            // A tapped stranger opens the chat with that user.
            onItemClickListener = OnItemClickListener { _, _, position ->
                val list = sessionFragment.value
                // The position indexes sessionAllAdapter's data, so it must match the rows that
                // adapter shows.
                list.onSessionClick(list.sessionAllAdapter.data[position])
            }
        }
    }
}
