/*
 * Shows the top entries of the message list: system, stranger, customer-service and helper
 * sessions, plus ordinary single-chat rows. getDefItemViewType maps each SessionEntity's command
 * string to a type from 0 to 4. onCreateDefViewHolder builds the holder for that number, and
 * convert branches on the holder's class to fill it. The two mappings must stay in step, because
 * an unknown command or type number throws IllegalArgumentException. replaceStrangerSession and
 * replaceSystemHelper find an entry by its command and swap it in place.
 */
package com.ixleto.live.adapter.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterHelperSessionBinding
import com.ixleto.live.databinding.AdapterSessionBinding
import com.ixleto.live.databinding.AdapterSystemSessionBinding
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.translation.R as TranslationR
import io.grpc.EmojiText
import app.chat.util.SessionTimeUtils

/**
 * Each holder inflates its own binding in onCreateDefViewHolder, so no single layout id is used
 * for rows.
 */
class SessionTopAdapter() : BaseAdapter<SessionEntity, AbstractSessionViewHolder<*, *>>(0) {

    /**
     * Gets "longClick" with the pressed session from every row type. It is wired in convert before
     * the per-type branch.
     */
    var sessionListener: ((String, SessionEntity) -> Unit)? = null

    var helperSession: SessionEntity? = null

    var strangerSession: SessionEntity? = null

    init {
        // helper_cl is registered for both click and long click, while event_cl gets click only.
        addChildClickViewIds(R.id.helper_cl, R.id.event_cl)
        addChildLongClickViewIds(R.id.helper_cl)
    }

    override fun convert(holder: AbstractSessionViewHolder<*, *>, item: SessionEntity) {
        // Rebound each time, so the listener holds this bind's item whichever holder type follows.
        holder.binding.root.setOnLongClickListener {
            sessionListener?.invoke("longClick", item)
            true
        }
        when (holder) {
            is SystemViewHolder -> {
                val binding = holder.binding
                // This is the view's Context, used only for getString.
                val resources = binding.nickname.context
                binding.avatar.setImageResource(R.drawable.ic_round_launcher)
                // The system row always shows the launcher icon and the app name followed by the
                // team string, whatever the session holds.
                binding.nickname.text =
                    resources.getString(TranslationR.string.app_name) + " " + resources.getString(TranslationR.string.team)
                // Null content becomes an empty string before emoji formatting, so the text view
                // is cleared rather than keeping a recycled row's text.
                val rawText = SessionTimeUtils.sessionItemContent(item) ?: ""
                val emojiText =
                    EmojiText.format(
                        rawText
                    )
                binding.sessionText.text = emojiText
                // Only the system row shows a time. With no timestamp, INVISIBLE keeps the slot's
                // space.
                if (item.timestamp == null) {
                    binding.sessionTime.visibility = View.INVISIBLE
                } else {
                    binding.sessionTime.visibility = View.VISIBLE
                    binding.sessionTime.text =
                        item.timestamp?.let { SessionTimeUtils.sessionTime(it) }?.convertDigits()
                }
                // unreadCount is nullable, so null or 0 hides the badge. Counts from 1 to 99 show
                // as the number, and a count above 99, such as 150, shows "99+".
                if (item.unreadCount != null && item.unreadCount!! > 0) {
                    binding.tvUnreadCount.visibility = View.VISIBLE
                    binding.tvUnreadCount.text = if (item.unreadCount!! <= 99) {
                        item.unreadCount.toString()
                    } else {
                        "99+"
                    }
                } else {
                    binding.tvUnreadCount.visibility = View.INVISIBLE
                }
            }

            is StrangerViewHolder -> {
                val binding = holder.binding
                // The stranger entry uses a fixed icon and title and, unlike the system row, shows
                // no time.
                binding.avatar.setImageResource(R.drawable.icon_message_list_stranger)
                binding.nickname.text = StringUtils.getString(TranslationR.string.strangers_message)
                val rawText = SessionTimeUtils.sessionItemContent(item) ?: ""
                val emojiText =
                    EmojiText.format(
                        rawText
                    )
                binding.sessionText.text = emojiText
                if (item.unreadCount != null && item.unreadCount!! > 0) {
                    binding.tvUnreadCount.visibility = View.VISIBLE
                    binding.tvUnreadCount.text = if (item.unreadCount!! <= 99) {
                        item.unreadCount.toString()
                    } else {
                        "99+"
                    }
                } else {
                    binding.tvUnreadCount.visibility = View.INVISIBLE
                }
            }

            is CustomerViewHolder -> {
                val binding = holder.binding
                // The customer-service entry also uses a fixed icon and title and shows no time.
                binding.avatar.setImageResource(R.drawable.ic_kefu_message)
                binding.nickname.text = StringUtils.getString(TranslationR.string.customer_service_string)
                val rawText = SessionTimeUtils.sessionItemContent(item) ?: ""
                val emojiText =
                    EmojiText.format(
                        rawText
                    )
                binding.sessionText.text = emojiText
                if (item.unreadCount != null && item.unreadCount!! > 0) {
                    binding.tvUnreadCount.visibility = View.VISIBLE
                    binding.tvUnreadCount.text = if (item.unreadCount!! <= 99) {
                        item.unreadCount.toString()
                    } else {
                        "99+"
                    }
                } else {
                    binding.tvUnreadCount.visibility = View.INVISIBLE
                }
            }

            is HelperViewHolder -> {
                val binding = holder.binding
                // Besides the item view attached in the base holder, the helper panel gets the
                // same TouchHandler, attached again on every bind of this holder.
                holder.touchHandler.attachTouchListener(binding.helperCl)
                if (item.unreadCount != null && item.unreadCount!! > 0) {
                    binding.helperUnreadCount.visibility = View.VISIBLE
                    binding.helperUnreadCount.text = if (item.unreadCount!! <= 99) {
                        item.unreadCount.toString()
                    } else {
                        "99+"
                    }
                } else {
                    binding.helperUnreadCount.visibility = View.INVISIBLE
                }
                // The event badge only switches visibility by strangerUnreadCount and never shows
                // a number.
                if (item.strangerUnreadCount != null && item.strangerUnreadCount!! > 0) {
                    binding.eventUnreadCount.visibility = View.VISIBLE
                } else {
                    binding.eventUnreadCount.visibility = View.INVISIBLE
                }
            }

            is UserViewHolder -> {
                // Single-chat rows use UserViewHolder's own bind. Unlike SessionAdapter, this
                // adapter does not set the holder's stranger flag here.
                holder.bind(item)
            }
        }
    }

    // 定义类型常量
    companion object {
        /**
         * Equal to the system-message view type returned for "systemMessage".
         */
        const val DEFAULT_TYPE = 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): AbstractSessionViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 to 2 share the system-session layout and differ only in holder class, which is
        // what convert branches on.
        return when (viewType) {
            0 -> SystemViewHolder(
                AdapterSystemSessionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            1 -> StrangerViewHolder(
                AdapterSystemSessionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            2 -> CustomerViewHolder(
                AdapterSystemSessionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            3 -> HelperViewHolder(
                AdapterHelperSessionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            4 -> UserViewHolder(AdapterSessionBinding.inflate(inflater, parent, false))

            else -> throw IllegalArgumentException(
                "Invalid view type: $viewType"
            )
        }
    }


    /**
     * Replaces only an existing "strangerMessage" entry; if none is listed, the entity is dropped.
     * The row's view type is taken again from the new entity's command.
     */
    fun replaceStrangerSession(sessionEntity: SessionEntity) {
        val index = data.indexOfFirst {  it.command == "strangerMessage" }
        if (index != -1) {
            setData(index, sessionEntity)
        }
    }

    /**
     * Returns the first "strangerMessage" entry, or null when the list has none.
     */
    fun findStrangerSession() = data.firstOrNull { it.command == "strangerMessage" }

    /**
     * The same in-place swap for the "systemhelper" entry, the lower-case command that maps to
     * type 3. Nothing happens when it is absent.
     */
    fun replaceSystemHelper(entity: SessionEntity) {
        val index = data.indexOfFirst { it.command == "systemhelper" }
        if (index != -1) {
            setData(index, entity)
        }
    }

    /**
     * The numbers here must match the branches of onCreateDefViewHolder. For example,
     * "customerService" gives 2, which builds a CustomerViewHolder on the system-session layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when (data[position].command) {
            "systemMessage" -> 0
            "strangerMessage" -> 1
            "customerService" -> 2
            "systemhelper" -> 3
            "singleMessage" -> 4
            else -> throw IllegalArgumentException(
                "Unknown item type: ${data[position].command}"
            )

        }
    }
    // 系统消息 ViewHolder
    class SystemViewHolder(
        mBinding: AdapterSystemSessionBinding,
    ) : AbstractSessionViewHolder<AdapterSystemSessionBinding, SessionEntity>(mBinding)

    // 陌生人消息 ViewHolder
    class StrangerViewHolder(
        mBinding: AdapterSystemSessionBinding,
    ) : AbstractSessionViewHolder<AdapterSystemSessionBinding, SessionEntity>(mBinding)

    // 客服消息 ViewHolder
    class CustomerViewHolder(
        mBinding: AdapterSystemSessionBinding,
    ) : AbstractSessionViewHolder<AdapterSystemSessionBinding, SessionEntity>(mBinding)

    // Helper 消息 ViewHolder
    class HelperViewHolder(
        mBinding: AdapterHelperSessionBinding,
    ) : AbstractSessionViewHolder<AdapterHelperSessionBinding, SessionEntity>(mBinding)
}
