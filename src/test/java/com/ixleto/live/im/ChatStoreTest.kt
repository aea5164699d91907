package com.ixleto.live.im

import android.app.Application
import com.ixleto.live.common.Ktx
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.db.entity.SessionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat's Room database ("chat") on Robolectric's SQLite: a message from a new user is kept with
 * its conversation, which the stranger box lists and counts as unread until it is opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStoreTest {

    @Test
    fun messageFromANewUserIsStoredAndCountedInTheStrangerBox() = runBlocking {
        Robolectric.setupContentProvider(Ktx::class.java) // the database is opened on the app's context
        val db = AppDatabase.getInstance()
        val me = 1L
        val other = 2L
        val message = MessageEntity(
            command = "singleMessage", userId = me, otherId = other, sender = other, recipient = me,
            type = 2, content = "hello", state = 0, msgId = "m1", timestamp = 1_000L, seqId = 7L,
        )
        assertTrue(db.messageDao().saveMessage(message) > 0)
        db.sessionListDao().saveSession(SessionEntity(
            command = "singleMessage", ownerId = me, otherId = other, senderId = other, type = 2,
            content = "hello", timestamp = 1_000L, seqId = 7L, unreadCount = 1L,
        ))
        // a second message replaces the conversation row (one row per user pair)
        db.sessionListDao().saveSession(SessionEntity(
            command = "singleMessage", ownerId = me, otherId = other, senderId = other, type = 2,
            content = "are you there?", timestamp = 2_000L, seqId = 8L, unreadCount = 2L,
        ))

        assertEquals(listOf("hello"), db.messageDao().getMessageFirstPage(me, other, 20).map { it.content })
        assertEquals("m1", db.messageDao().findMessageByUserIdAndMsgId(me, "m1")?.msgId)
        val strangers = db.sessionListDao().getSessionsByStranger(me, 20, 0)
        assertEquals(listOf("are you there?"), strangers.map { it.content })
        assertTrue(db.sessionListDao().getSessions(me, 20, 0).isEmpty()) // not a known contact yet
        assertEquals(2L, db.sessionListDao().getUnreadCountByStranger(me))

        // the stranger box was opened (a blocking query, so off the main thread as the app runs it)
        withContext(Dispatchers.IO) { db.sessionListDao().clearMainUnreadCountByStranger(me) }
        assertEquals(0L, db.sessionListDao().getTotalUnreadCount(me))
    }
}
