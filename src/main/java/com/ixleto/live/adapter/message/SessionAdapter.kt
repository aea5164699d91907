/*
 * Lists chat sessions with the adapter_session layout, leaving each row's content to
 * UserViewHolder.bind after setting the holder's stranger flag. Long presses are reported through
 * commandHandler as "longClick" with that row's session, and avatar taps go through the
 * child-click ids.
 */
package com.ixleto.live.adapter.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterSessionBinding
import com.ixleto.live.im.db.entity.SessionEntity

class SessionAdapter(
) : BaseAdapter<SessionEntity, UserViewHolder>(R.layout.adapter_session) {
    /**
     * Null also counts as not "systemMessage", so rows are bound as stranger rows until the host
     * sets this value.
     */
    var currentCommand: String? = null

    var commandHandler: ((String, SessionEntity) -> Unit)? = null
    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: UserViewHolder, item: SessionEntity) {
        val binding = holder.binding
        // Set on every bind, so the listener captures the session now in this row and not one left
        // on a recycled view.
        binding.root.setOnLongClickListener {
            commandHandler?.invoke("longClick", item)
            true
        }
        // Any list but the main "systemMessage" one is the stranger box, whose rows count
        // strangerUnreadCount.
        holder.stranger = currentCommand != "systemMessage"
        holder.bind(item)
    }




    /**
     * viewType is ignored; every row gets the same binding and holder type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            AdapterSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
