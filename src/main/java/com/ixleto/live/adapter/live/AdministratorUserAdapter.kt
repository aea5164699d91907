/*
 * Binds each UserBasicVo to an administrator list row showing avatar, nickname and user label, and
 * registers the row's remove view for child clicks.
 */
package com.ixleto.live.adapter.live

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterAdministratorItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

class AdministratorUserAdapter : BaseBindingAdapter<UserBasicVo, AdapterAdministratorItemBinding>() {

    init {
        // Registering the id once at construction is what routes taps on each row's remove view to
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_remove_user)
    }

    override fun convert(holder: VBViewHolder<AdapterAdministratorItemBinding>,
                         item: UserBasicVo
    ) {
        val binding = holder.binding
        binding.avHead.loadAvatar(null, item.avatar)
        binding.itemUserName.text = item.nickname
        binding.vUserLabel.updateUser(2502, item)
    }
}
