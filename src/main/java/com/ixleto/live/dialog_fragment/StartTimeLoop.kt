/*
 * Waits six seconds, then every six seconds filters the fragment's backpack list against server
 * time and republishes it through setBackpackPages. Items without an expiry are kept. Single items
 * are dropped once expired, and stacked items lose their oldest expiry. The loop ends only when
 * the scope is found inactive after a pass.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.back_resp.UserBackpackConsumable2Resp
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp
import com.squareup.moshi.adapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun GiftDialogFragment.startTimeLoop(scope: CoroutineScope) {
  if (!scope.isActive) return
  delay(6000)
  while (true) {
    val currentTime = CacheUtil.getCurrentServerTime()
    val mutableBackpackList = mutableListOf<UserBackpackGiftResp>()
    backpackList.forEach gift@{ originalItem ->
      var item: UserBackpackGiftResp? = originalItem
      if (item!!.expiredTime == null) {
        mutableBackpackList.add(item!!)
        return@gift
      }
      // For a stack with an expired head, its backpackId and first expiry are removed. A copy then
      // takes the next id, an amount equal to the remaining ids, and the next expiry; for example,
      // 3 ids with the first one expired give amount 2. A stack that is not yet expired is kept
      // unchanged.
      if (item!!.amount > 1) {
        val diff = (item!!.expiredTime!!.toLong() - currentTime)
        if (diff < 0) {
          if (item!!.userBackpackConsumableResp != null) {
            item!!.userBackpackConsumableResp!!.backpackIds.remove(item!!.backpackId)
            item!!.userBackpackConsumableResp!!.expiredTimes.removeAt(0)
            val id = item!!.userBackpackConsumableResp!!.backpackIds.firstOrNull()
            val listJson: String = JsonUtils.moshi.adapter<UserBackpackConsumable2Resp>()
              .toJson(item!!.userBackpackConsumableResp)
            if (id != null) {
              item = item!!.copy(
                userBackpackConsumable = listJson,
                backpackId = id,
                amount = item!!.userBackpackConsumableResp!!.backpackIds.size.toLong(),
                expiredTime = item!!.userBackpackConsumableResp!!.expiredTimes.firstOrNull()
              )
            } else {
              return@gift
            }
          } else {
            return@gift
          }
        }
      } else {
        // At amount 1 or less, the item stays only while its expiry is strictly after now.
        if ((item!!.expiredTime!!.toLong() - currentTime) > 0) {
          item = originalItem
        } else {
          return@gift
        }
      }
      mutableBackpackList.add(item!!)
    }
    backpackList = ArrayList(mutableBackpackList)
    setBackpackPages(backpackList)
    if (!scope.isActive) break
    delay(6000)
  }
}
