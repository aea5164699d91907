/*
 * Carries one user's level-upgrade notice; rewards stay null when none are sent.
 */
package com.ixleto.live.im.sfs.bean.chat

data class UserRichCharmLevelUpgradeNoticeMessage(
    val userId: Long,
    val type: Int,
    val level: Int,
    val rewards: List<UpgradeReward>? = null,
)
