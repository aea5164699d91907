/*
 * Defines the Room database stored in the file named chat, holding message, session, exclusion,
 * purchase and greet tables and exposing a DAO accessor for each. A single instance is built
 * lazily on the first getInstance() call using the application context from AppContextHolder, and
 * every later call returns that same object. Opening a file still at version 1 runs MIGRATION_1_2
 * before any DAO can use it.
 */
package com.ixleto.live.im.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.im.db.dao.GreetMessageEntityDao
import com.ixleto.live.im.db.dao.MessageEntityDao
import com.ixleto.live.im.db.dao.MessageExcludeEntityDao
import com.ixleto.live.im.db.dao.PurchaseOrderEntityDao
import com.ixleto.live.im.db.dao.PurchasePretreatmentEntityDao
import com.ixleto.live.im.db.dao.SessionListEntityDao
import com.ixleto.live.im.db.entity.GreetMessageEntity
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.db.entity.MessageExcludeEntity
import com.ixleto.live.im.db.entity.PurchaseOrderEntity
import com.ixleto.live.im.db.entity.PurchasePretreatmentEntity
import com.ixleto.live.im.db.entity.SessionEntity

/**
 * Raising version needs a matching Migration in buildDatabase; no destructive fallback is
 * configured, so Room refuses to open an older file it cannot migrate.
 */
@Database(entities = [MessageEntity::class, SessionEntity::class, MessageExcludeEntity::class, PurchasePretreatmentEntity::class, PurchaseOrderEntity::class, GreetMessageEntity::class], version = 2, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageEntityDao
    abstract fun sessionListDao(): SessionListEntityDao
    abstract fun messageExcludeDao(): MessageExcludeEntityDao

    abstract fun purchasePretreatmentEntityDao(): PurchasePretreatmentEntityDao

    abstract fun purchaseOrderEntityDao(): PurchaseOrderEntityDao

    abstract fun greetMessageEntityDao(): GreetMessageEntityDao

    companion object {
        private const val NAME_DATABASE = "chat"

        /**
         * SYNCHRONIZED mode makes concurrent first callers wait on one build instead of creating
         * two database objects over the same file.
         */
        private val database: AppDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            buildDatabase(context = AppContextHolder.getAppContext())
        }

        @JvmStatic
        fun getInstance(): AppDatabase = database

        /**
         * Migrates from version 1 to version 2 by adding the greet_message table
         * and its unique (user_id, other_id) index.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Columns, types and nullability here must match what Room derives from
                // GreetMessageEntity, or Room's schema check after migration fails and the
                // database does not open.
                database.execSQL(
                    "create table greet_message (table_id TEXT NOT NULL PRIMARY KEY,user_id INTEGER NOT NULL,other_id INTEGER NOT NULL,push_detail_id INTEGER)"
                )
                database.execSQL(
                    " CREATE UNIQUE INDEX index_greet_message_user_id_other_id ON greet_message (user_id,other_id) "
                )
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, NAME_DATABASE)
                .addMigrations(MIGRATION_1_2)
                .build()
        }
    }
}
