/*
 * Keeps the music playlist row binding so the adapter can reach its views directly.
 */
package com.ixleto.live.adapter.music

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.databinding.AdapterMusicMainItemBinding

class MusicMainItemHolder(val binding: AdapterMusicMainItemBinding) :
    BaseViewHolder(binding.root)
