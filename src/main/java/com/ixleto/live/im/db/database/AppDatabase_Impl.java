/*
 * Defines the Room database at schema version 2 with six tables and hands out one DAO instance for
 * each table family. createOpenHelper wires a RoomOpenHelper delegate that does three jobs: it
 * creates the tables and indexes on a new file, drops them on a destructive migration, and on each
 * open compares the live schema with expected TableInfo descriptions, failing at the first table
 * that differs. The same six table names appear in createAllTables, dropAllTables,
 * onValidateSchema, the invalidation tracker and clearAllTables, so adding or renaming a table
 * means changing all five together. Each DAO getter creates its implementation lazily under a lock
 * on the database object.
 */
package com.ixleto.live.im.db.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixleto.live.im.db.dao.MessageEntityDao;
import com.ixleto.live.im.db.dao.MessageEntityDao_Impl;
import com.ixleto.live.im.db.dao.SessionListEntityDao;
import com.ixleto.live.im.db.dao.SessionListEntityDao_Impl;
import com.ixleto.live.im.db.dao.MessageExcludeEntityDao;
import com.ixleto.live.im.db.dao.MessageExcludeEntityDao_Impl;
import com.ixleto.live.im.db.dao.PurchasePretreatmentEntityDao;
import com.ixleto.live.im.db.dao.PurchasePretreatmentEntityDao_Impl;
import com.ixleto.live.im.db.dao.PurchaseOrderEntityDao;
import com.ixleto.live.im.db.dao.PurchaseOrderEntityDao_Impl;
import com.ixleto.live.im.db.dao.GreetMessageEntityDao;
import com.ixleto.live.im.db.dao.GreetMessageEntityDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What room-compiler generates for AppDatabase (written out here: the build runs no annotation
 * processor): the schema of version 2, its check on open, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published by one thread inside the lock is seen fully built by another
  // thread that reads the field without locking on the getter's fast path.
  private volatile MessageEntityDao _messageEntityDao;

  private volatile SessionListEntityDao _sessionListEntityDao;

  private volatile MessageExcludeEntityDao _messageExcludeEntityDao;

  private volatile PurchasePretreatmentEntityDao _purchasePretreatmentEntityDao;

  private volatile PurchaseOrderEntityDao _purchaseOrderEntityDao;

  private volatile GreetMessageEntityDao _greetMessageEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 given to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating and a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // table_id is INTEGER PRIMARY KEY AUTOINCREMENT, so it aliases the rowid and deleted ids
        // are not reused. The columns here must match _columnsMessage in onValidateSchema exactly,
        // including the NOT NULL flags, or every later open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `command` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `other_id` INTEGER NOT NULL, `sender` INTEGER NOT NULL, `recipient` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `state` INTEGER NOT NULL, `msg_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `seq_id` INTEGER, `ext` TEXT, `payload` TEXT, `parameter` TEXT, `translate_content` TEXT, `hot_level` INTEGER, `resp_error_message` TEXT, `retry_expired_time` INTEGER, `error_code` INTEGER, `error_message` TEXT)");
        // Unique on (msg_id, user_id), so a message id can appear once per user, and a second row
        // with the same pair conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_msg_id_user_id` ON `message` (`msg_id`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_user_id_other_id` ON `message` (`user_id`, `other_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_recipient` ON `message` (`recipient`)");
        // session keeps at most one row per (user_id, other_id) pair through the unique index that
        // follows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `command` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `other_id` INTEGER NOT NULL, `sender_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `seq_id` INTEGER, `ext` TEXT, `payload` TEXT, `unread_count` INTEGER, `stranger_unread_count` INTEGER, `stranger_status` INTEGER, `user_json` TEXT, `greet_push_message` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_user_id_other_id` ON `session` (`user_id`, `other_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_exclude` (`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `msg_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_exclude_msg_id_user_id` ON `message_exclude` (`msg_id`, `user_id`)");
        // The index on (account_id, product_id) is not unique, so several pretreatment rows may
        // share an account and product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_pretreatment` (`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `account_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `token` TEXT, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchase_pretreatment_account_id_product_id` ON `purchase_pretreatment` (`account_id`, `product_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_order` (`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `product_id` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `purchase_state` INTEGER NOT NULL, `order_id` TEXT, `token` TEXT, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchase_order_user_id` ON `purchase_order` (`user_id`)");
        // purchase_token is unique across all users, while user_id has only a plain lookup index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_order_purchase_token` ON `purchase_order` (`purchase_token`)");
        // Unlike the other tables, greet_message uses a TEXT primary key without AUTOINCREMENT, so
        // callers must supply table_id. SQLite does not make a non-integer PRIMARY KEY column NOT
        // NULL on its own, so the explicit NOT NULL is what rejects null keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `greet_message` (`table_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `other_id` INTEGER NOT NULL, `push_detail_id` INTEGER, PRIMARY KEY(`table_id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_greet_message_user_id_other_id` ON `greet_message` (`user_id`, `other_id`)");
        // room_master_table records the schema identity hash; on later opens RoomOpenHelper reads
        // it back and compares it with the hash passed at the end of this delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under the fixed id, overwriting any hash that is already
        // stored.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a1c35e2d9b04f6e8c1d2a3b4c5d6e7f')");
      }

      // Used for a destructive migration. room_master_table is not dropped here, and the callbacks
      // are told only after all six tables are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `session`");
        db.execSQL("DROP TABLE IF EXISTS `message_exclude`");
        db.execSQL("DROP TABLE IF EXISTS `purchase_pretreatment`");
        db.execSQL("DROP TABLE IF EXISTS `purchase_order`");
        db.execSQL("DROP TABLE IF EXISTS `greet_message`");
        // mCallbacks is read once into a local so the loop works on one list; it is null when no
        // callbacks were registered, and the null check skips notification.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a brand-new database; it only forwards the event to
      // registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The order matters here. mDatabase is set first, then the invalidation tracker installs its
      // tracking on this connection, and only then do user callbacks run, so they see a fully
      // initialised database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after migration, since no FTS triggers are used.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Tables are checked in a fixed order and the method returns at the first mismatch, so an
      // error names only one table even if several differ; a false result makes Room refuse to use
      // the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity matches the 21 columns. Each Column takes the name, the SQL type,
        // notNull, the primary-key position (0 when not part of the key) and a default value. For
        // example, table_id is nullable with position 1, making it the single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsMessage.put("table_id", new TableInfo.Column("table_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("command", new TableInfo.Column("command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("other_id", new TableInfo.Column("other_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("recipient", new TableInfo.Column("recipient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The columns from seq_id onward are nullable, matching the missing NOT NULL on those
        // columns in the CREATE statement.
        _columnsMessage.put("seq_id", new TableInfo.Column("seq_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("translate_content", new TableInfo.Column("translate_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("hot_level", new TableInfo.Column("hot_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("resp_error_message", new TableInfo.Column("resp_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("retry_expired_time", new TableInfo.Column("retry_expired_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("error_code", new TableInfo.Column("error_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so the live table must report an empty set as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(3);
        // Each index entry carries its name, whether it is unique, its columns and their sort
        // orders; the name and uniqueness must match the CREATE INDEX statements in
        // createAllTables.
        _indicesMessage.add(new TableInfo.Index("index_message_msg_id_user_id", true, Arrays.asList("msg_id", "user_id"), Arrays.asList("ASC", "ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_user_id_other_id", false, Arrays.asList("user_id", "other_id"), Arrays.asList("ASC", "ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_recipient", false, Arrays.asList("recipient"), Arrays.asList("ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Reads the columns, foreign keys and indexes of the table as it exists in the open file;
        // equals then compares the whole description at once.
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          // The message holds both the expected and the found description, so a mismatch can be
          // diagnosed from the resulting error; the same pattern repeats for each table below.
          return new RoomOpenHelper.ValidationResult(false, "message(com.ixleto.live.im.db.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Same check for session: 16 columns and one unique index on (user_id, other_id).
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(16);
        _columnsSession.put("table_id", new TableInfo.Column("table_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("command", new TableInfo.Column("command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("other_id", new TableInfo.Column("other_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("seq_id", new TableInfo.Column("seq_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("stranger_unread_count", new TableInfo.Column("stranger_unread_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("stranger_status", new TableInfo.Column("stranger_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("user_json", new TableInfo.Column("user_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("greet_push_message", new TableInfo.Column("greet_push_message", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(1);
        _indicesSession.add(new TableInfo.Index("index_session_user_id_other_id", true, Arrays.asList("user_id", "other_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(db, "session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "session(com.ixleto.live.im.db.entity.SessionEntity).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // message_exclude has four columns and repeats the unique (msg_id, user_id) key used by
        // message.
        final HashMap<String, TableInfo.Column> _columnsMessageExclude = new HashMap<String, TableInfo.Column>(4);
        _columnsMessageExclude.put("table_id", new TableInfo.Column("table_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageExclude.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageExclude.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageExclude.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageExclude = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageExclude = new HashSet<TableInfo.Index>(1);
        _indicesMessageExclude.add(new TableInfo.Index("index_message_exclude_msg_id_user_id", true, Arrays.asList("msg_id", "user_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMessageExclude = new TableInfo("message_exclude", _columnsMessageExclude, _foreignKeysMessageExclude, _indicesMessageExclude);
        final TableInfo _existingMessageExclude = TableInfo.read(db, "message_exclude");
        if (!_infoMessageExclude.equals(_existingMessageExclude)) {
          return new RoomOpenHelper.ValidationResult(false, "message_exclude(com.ixleto.live.im.db.entity.MessageExcludeEntity).\n"
                  + " Expected:\n" + _infoMessageExclude + "\n"
                  + " Found:\n" + _existingMessageExclude);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchasePretreatment = new HashMap<String, TableInfo.Column>(5);
        _columnsPurchasePretreatment.put("table_id", new TableInfo.Column("table_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePretreatment.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePretreatment.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePretreatment.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePretreatment.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchasePretreatment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchasePretreatment = new HashSet<TableInfo.Index>(1);
        // Declared non-unique here as in createAllTables; changing uniqueness on only one side
        // breaks validation on the next open.
        _indicesPurchasePretreatment.add(new TableInfo.Index("index_purchase_pretreatment_account_id_product_id", false, Arrays.asList("account_id", "product_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPurchasePretreatment = new TableInfo("purchase_pretreatment", _columnsPurchasePretreatment, _foreignKeysPurchasePretreatment, _indicesPurchasePretreatment);
        final TableInfo _existingPurchasePretreatment = TableInfo.read(db, "purchase_pretreatment");
        if (!_infoPurchasePretreatment.equals(_existingPurchasePretreatment)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_pretreatment(com.ixleto.live.im.db.entity.PurchasePretreatmentEntity).\n"
                  + " Expected:\n" + _infoPurchasePretreatment + "\n"
                  + " Found:\n" + _existingPurchasePretreatment);
        }
        // purchase_order has ten columns, and order_id and token are its only nullable columns
        // apart from the key.
        final HashMap<String, TableInfo.Column> _columnsPurchaseOrder = new HashMap<String, TableInfo.Column>(10);
        _columnsPurchaseOrder.put("table_id", new TableInfo.Column("table_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("purchase_time", new TableInfo.Column("purchase_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("purchase_state", new TableInfo.Column("purchase_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseOrder = new HashSet<TableInfo.Index>(2);
        _indicesPurchaseOrder.add(new TableInfo.Index("index_purchase_order_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        // Both indexes go into a HashSet, so their insertion order does not affect the comparison.
        _indicesPurchaseOrder.add(new TableInfo.Index("index_purchase_order_purchase_token", true, Arrays.asList("purchase_token"), Arrays.asList("ASC")));
        final TableInfo _infoPurchaseOrder = new TableInfo("purchase_order", _columnsPurchaseOrder, _foreignKeysPurchaseOrder, _indicesPurchaseOrder);
        final TableInfo _existingPurchaseOrder = TableInfo.read(db, "purchase_order");
        if (!_infoPurchaseOrder.equals(_existingPurchaseOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_order(com.ixleto.live.im.db.entity.PurchaseOrderEntity).\n"
                  + " Expected:\n" + _infoPurchaseOrder + "\n"
                  + " Found:\n" + _existingPurchaseOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsGreetMessage = new HashMap<String, TableInfo.Column>(4);
        // Here table_id has notNull true and primary-key position 1, matching the TEXT NOT NULL
        // key in the CREATE statement.
        _columnsGreetMessage.put("table_id", new TableInfo.Column("table_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGreetMessage.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGreetMessage.put("other_id", new TableInfo.Column("other_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGreetMessage.put("push_detail_id", new TableInfo.Column("push_detail_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGreetMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGreetMessage = new HashSet<TableInfo.Index>(1);
        // The unique (user_id, other_id) index means each user pair holds at most one
        // greet_message row.
        _indicesGreetMessage.add(new TableInfo.Index("index_greet_message_user_id_other_id", true, Arrays.asList("user_id", "other_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGreetMessage = new TableInfo("greet_message", _columnsGreetMessage, _foreignKeysGreetMessage, _indicesGreetMessage);
        final TableInfo _existingGreetMessage = TableInfo.read(db, "greet_message");
        if (!_infoGreetMessage.equals(_existingGreetMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "greet_message(com.ixleto.live.im.db.entity.GreetMessageEntity).\n"
                  + " Expected:\n" + _infoGreetMessage + "\n"
                  + " Found:\n" + _existingGreetMessage);
        }
        // Reached only when all six tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a1c35e2d9b04f6e8c1d2a3b4c5d6e7f", "7a1c35e2d9b04f6e8c1d2a3b4c5d6e7f");
    // Uses the configured file name and this callback; the SQLite helper itself comes from the
    // factory in the configuration, so this class does not choose the storage implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Declares no FTS shadow tables and no views; writes to the six named tables are what notify
  // observers of changed data.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message","session","message_exclude","purchase_pretreatment","purchase_order","greet_message");
  }

  // Refuses to run on the main thread. All deletes share one transaction, so either every table is
  // emptied or none is.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes carries no constraint.
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `session`");
      _db.execSQL("DELETE FROM `message_exclude`");
      _db.execSQL("DELETE FROM `purchase_pretreatment`");
      _db.execSQL("DELETE FROM `purchase_order`");
      _db.execSQL("DELETE FROM `greet_message`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is closed before the cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint writes the emptied pages back into the main database file before
      // compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closed only the inner level, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // them against the converters supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageEntityDao.class, MessageEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionListEntityDao.class, SessionListEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageExcludeEntityDao.class, MessageExcludeEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchasePretreatmentEntityDao.class, PurchasePretreatmentEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseOrderEntityDao.class, PurchaseOrderEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GreetMessageEntityDao.class, GreetMessageEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because the schema needs no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are defined, so opening a file from another schema version depends on
  // migrations supplied when the database is built, or on a destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking. The unlocked read returns an existing instance cheaply, and the
  // second null check inside the lock stops two threads that both saw null from creating two
  // instances. Each getter below follows the same pattern and locks on this database object.
  @Override
  public MessageEntityDao messageDao() {
    if (_messageEntityDao != null) {
      return _messageEntityDao;
    } else {
      synchronized(this) {
        if(_messageEntityDao == null) {
          _messageEntityDao = new MessageEntityDao_Impl(this);
        }
        return _messageEntityDao;
      }
    }
  }

  // Lazily creates the single session DAO, following the same locking pattern.
  @Override
  public SessionListEntityDao sessionListDao() {
    if (_sessionListEntityDao != null) {
      return _sessionListEntityDao;
    } else {
      synchronized(this) {
        if(_sessionListEntityDao == null) {
          _sessionListEntityDao = new SessionListEntityDao_Impl(this);
        }
        return _sessionListEntityDao;
      }
    }
  }

  // Lazily creates the single DAO for message_exclude.
  @Override
  public MessageExcludeEntityDao messageExcludeDao() {
    if (_messageExcludeEntityDao != null) {
      return _messageExcludeEntityDao;
    } else {
      synchronized(this) {
        if(_messageExcludeEntityDao == null) {
          _messageExcludeEntityDao = new MessageExcludeEntityDao_Impl(this);
        }
        return _messageExcludeEntityDao;
      }
    }
  }

  // Lazily creates the single DAO for purchase_pretreatment.
  @Override
  public PurchasePretreatmentEntityDao purchasePretreatmentEntityDao() {
    if (_purchasePretreatmentEntityDao != null) {
      return _purchasePretreatmentEntityDao;
    } else {
      synchronized(this) {
        if(_purchasePretreatmentEntityDao == null) {
          _purchasePretreatmentEntityDao = new PurchasePretreatmentEntityDao_Impl(this);
        }
        return _purchasePretreatmentEntityDao;
      }
    }
  }

  // Lazily creates the single DAO for purchase_order.
  @Override
  public PurchaseOrderEntityDao purchaseOrderEntityDao() {
    if (_purchaseOrderEntityDao != null) {
      return _purchaseOrderEntityDao;
    } else {
      synchronized(this) {
        if(_purchaseOrderEntityDao == null) {
          _purchaseOrderEntityDao = new PurchaseOrderEntityDao_Impl(this);
        }
        return _purchaseOrderEntityDao;
      }
    }
  }

  // Lazily creates the single DAO for greet_message, the last of the six lazily created DAOs.
  @Override
  public GreetMessageEntityDao greetMessageEntityDao() {
    if (_greetMessageEntityDao != null) {
      return _greetMessageEntityDao;
    } else {
      synchronized(this) {
        if(_greetMessageEntityDao == null) {
          _greetMessageEntityDao = new GreetMessageEntityDao_Impl(this);
        }
        return _greetMessageEntityDao;
      }
    }
  }
}
