/*
 * Provides the Room database in the file named track, which stores TrackPushEntity rows behind
 * TrackPushEntityDao. Like the chat database, it is created once, lazily and synchronized, on the
 * first getInstance() call from the application context. It has no migrations, so raising its
 * version requires adding one in buildDatabase.
 */
package com.ixleto.live.im.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.im.db.dao.TrackPushEntityDao
import com.ixleto.live.im.db.entity.TrackPushEntity

@Database(entities = [TrackPushEntity::class], version = 1, exportSchema = true)
abstract class TrackDatabase : RoomDatabase() {

    abstract fun trackPushEntityDao(): TrackPushEntityDao

    companion object {
        private const val NAME_DATABASE = "track"

        private val database: TrackDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            buildDatabase(context = AppContextHolder.getAppContext())

        }

        @JvmStatic
        fun getInstance(): TrackDatabase = database

        private fun buildDatabase(context: Context): TrackDatabase {
            return Room.databaseBuilder(context, TrackDatabase::class.java, NAME_DATABASE)
                .build()
        }
    }
}
