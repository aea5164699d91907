/*
 * Builds a UserTask from a TargetTask. Fields the two types share are copied straight from the
 * receiver. The caller supplies the display fields that TargetTask lacks, such as name, photo and
 * rewards.
 */
package com.ixleto.live.resp.back_resp

/**
 * By default, rewardAmount and value come from rewardValue and current converted to Long, and
 * become 0 when those are null; progressType also falls back to 0.
 */
fun TargetTask.toUserTask(
    name: String = "",
    photoUrl: String = "",
    rewardAmount: Long = this.rewardValue?.toLong() ?: 0,
    rewardExplainType: Long = 0,
    rewardIconUrl: String = "",
    rewards: List<UserProgressReward> = emptyList(),
    value: Long = this.current?.toLong() ?: 0
): UserTask {
    return UserTask(
        progressType = this.progressType ?: 0,
        explain = this.explain,
        name = name,
        photoUrl = photoUrl,
        rewardAmount = rewardAmount,
        rewardExplainType = rewardExplainType,
        rewardIconUrl = rewardIconUrl,
        rewards = rewards,
        total = this.total,
        value = value,
        current = this.current,
        rewardCoinType = this.rewardCoinType,
        rewardValue = this.rewardValue,
        rewardText = this.rewardText,
        targetText = this.targetText,
        endTime = this.endTime,
        uploadCurrent = this.uploadCurrent,
        uploadLimit = this.uploadLimit,
        status = this.status
    )
}
