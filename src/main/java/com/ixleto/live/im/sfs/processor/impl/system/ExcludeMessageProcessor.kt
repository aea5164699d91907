/*
 * Deletes expired duplicate-check records in the background.
 */
package com.ixleto.live.im.sfs.processor.impl.system

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.sfs.core.SfsRoomManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ExcludeMessageProcessor {
    companion object {

        val commands: Set<String> = KeyListener.COMMANDS
        fun clearRedundancy() {
            SfsRoomManager.scope().launch {
                val excludeDao = AppDatabase.getInstance().messageExcludeDao()
                // The cutoff is fifteen days before the current server time. With a server time of
                // 2,000,000,000,000 ms, rows older than 1,998,704,000,000 are passed to
                // clearRedundancy.
                val timestamp = CacheUtil.getCurrentServerTime() -
                        TimeUnit.DAYS.toMillis(15)
                excludeDao.clearRedundancy(timestamp)
            }
        }
    }
}
