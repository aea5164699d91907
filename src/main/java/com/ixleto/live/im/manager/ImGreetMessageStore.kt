/*
 * Saves at most one greet row per other user and current account. An in-memory key set skips
 * repeats within the process, and a database lookup skips rows that are already stored.
 */
package com.ixleto.live.im.manager

import account.AccountSession
import android.os.Build
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.GreetMessageEntity
import com.ixleto.live.im.db.entity.MessageEntity
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ImGreetMessageStore {
    private val insertedIds: MutableSet<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConcurrentHashMap.newKeySet<String>()
        } else {
            Collections.newSetFromMap(ConcurrentHashMap())
        }

    suspend fun insertGreetMessage(entity: MessageEntity) {
        val dao = AppDatabase.getInstance().greetMessageEntityDao()
        val greetMessage = GreetMessageEntity(
            tableId = "${entity.otherId}:${AccountSession.getUserId()}",
            userId = AccountSession.getUserId(),
            otherId = entity.otherId,
            pushDetailId = entity.payloadBean?.pushDetailId
        )
        // The key joins otherId and userId, so otherId 7 and user 3 give "7:3"; add returns false
        // when the key is already present.
        if (!insertedIds.add("${entity.otherId}:${AccountSession.getUserId()}")) {
            return
        }
        // The set starts empty in each process, so this lookup catches rows stored earlier.
        val existing = dao.findMessageByUserIdAndMsgId(AccountSession.getUserId(), entity.otherId)
        if (existing == null) {
            dao.saveMessage(greetMessage)
        }
    }
}
