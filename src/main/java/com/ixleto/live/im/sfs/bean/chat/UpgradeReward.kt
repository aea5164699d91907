/*
 * Holds a required photo URL and title plus three optional fields.
 */
package com.ixleto.live.im.sfs.bean.chat

data class UpgradeReward(
        val photoUrl: String,
        val title: String,
        val content: String? = null,
        val ext: String? = null,
        val rewardType: Int? = null
)
