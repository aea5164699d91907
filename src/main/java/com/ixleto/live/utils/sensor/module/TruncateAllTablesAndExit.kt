/*
 * Clears the session list and message tables in that order, on whichever dispatcher calls this
 * function. Only the toast switches to Dispatchers.Main.
 */
package com.ixleto.live.utils.sensor.module

import com.ixleto.live.im.db.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils
import kotlin.system.exitProcess

// Clears all sessions and messages, then terminates the process.
suspend fun truncateAllTablesAndExit() {
    AppDatabase.getInstance().sessionListDao().truncateTable()
    AppDatabase.getInstance().messageDao().truncateTable()
    withContext(Dispatchers.Main) {
        ToastUtils.show("Delete All Message Success")
    }
    // This ends the process, so nothing after this call returns.
    exitProcess(0)
}
