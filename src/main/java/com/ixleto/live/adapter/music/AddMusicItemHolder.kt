/*
 * Keeps the add-music row binding so the adapter can reach its views directly.
 */
package com.ixleto.live.adapter.music

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.databinding.AdapterAddMusicItemBinding

class AddMusicItemHolder(val binding: AdapterAddMusicItemBinding) :
    BaseViewHolder(binding.root)
