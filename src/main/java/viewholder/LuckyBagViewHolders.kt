package viewholder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.databinding.AdapterLuckyBagChatItemBinding
import com.ixleto.live.databinding.AdapterLuckyBagItemBagBinding
import com.ixleto.live.databinding.AdapterLuckyBagItemPromptBinding
import com.ixleto.live.databinding.LayoutMessageAdapterHeadBinding
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp

/**
 * Row holders of LuckyBagMessageAdapter: one per row type, each keeping its view binding.
 */
class LuckyBagBagViewHolder(val binding: AdapterLuckyBagItemBagBinding) : BaseViewHolder(binding.root)

class LuckyBagPromptViewHolder(val binding: AdapterLuckyBagItemPromptBinding) : BaseViewHolder(binding.root)

class LuckyBagChatViewHolder(val binding: AdapterLuckyBagChatItemBinding) : BaseViewHolder(binding.root) {
    companion object {
        /**
         * Shows the sender's avatar and avatar frame in one side's head layout.
         */
        fun bindAvatar(head: LayoutMessageAdapterHeadBinding, chat: LuckyBagMessageResp.LuckyBagMessageChat) {
            val user = chat.userBasic
            head.avAvatar.loadAvatar(user.userId, user.avatar)
            head.avFv.setFrameString(user.avatarFrame)
        }
    }
}
