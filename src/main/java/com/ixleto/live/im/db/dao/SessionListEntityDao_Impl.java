/*
 * Maintains the session table, whose rows are looked up by an owner (the user_id column,
 * getOwnerId on the entity) and another party (other_id). Each row carries message fields, two
 * unread counters and two nullable flags stored as 1 or 0: stranger_status and greet_push_message.
 * Paged reads split a user's conversations in two: rows whose stranger_status is false, and rows
 * where it is true or NULL, with other_id 0 and -1 left out of both. saveSession writes whole rows
 * with INSERT OR REPLACE, other writes patch columns selected by user_id and other_id, and the
 * time-based queries compare the millisecond timestamp column against SQLite's clock. Most methods
 * suspend through CoroutinesRoom.execute, while clearMainUnreadCountByStranger and
 * updateSessionToStrangerUserByOtherId block on the caller's thread.
 */
package com.ixleto.live.im.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixleto.live.im.db.entity.SessionEntity;
import com.ixleto.live.im.db.entity.bo.SessionUnreadCountBean;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What room-compiler generates for SessionListEntityDao (written out here: the build runs no annotation
 * processor).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionListEntityDao_Impl implements SessionListEntityDao {
  // The single database every method uses; each write wraps its statement in an explicit
  // transaction on it.
  private final RoomDatabase __db;

  // Built once and reused by every saveSession. REPLACE mode means a row that collides on a unique
  // or primary key has the old row deleted and the new one inserted, so a save replaces the whole
  // row.
  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity_REPLACE;

  public SessionListEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionEntity_REPLACE = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `session` (`table_id`,`command`,`user_id`,`other_id`,`sender_id`,`type`,`content`,`timestamp`,`seq_id`,`ext`,`payload`,`unread_count`,`stranger_unread_count`,`stranger_status`,`user_json`,`greet_push_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        // Indexes 1 to 16 follow the column list in createQuery, and the user_id column is fed
        // from getOwnerId. The two Boolean flags are written as 1 or 0, and a null flag as SQL
        // NULL, which the stranger queries below count as a stranger.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTableId());
        }
        if (entity.getCommand() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommand());
        }
        statement.bindLong(3, entity.getOwnerId());
        statement.bindLong(4, entity.getOtherId());
        statement.bindLong(5, entity.getSenderId());
        statement.bindLong(6, entity.getType());
        if (entity.getContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContent());
        }
        statement.bindLong(8, entity.getTimestamp());
        if (entity.getSeqId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSeqId());
        }
        if (entity.getExt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExt());
        }
        if (entity.getPayload() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPayload());
        }
        if (entity.getUnreadCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUnreadCount());
        }
        if (entity.getStrangerUnreadCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getStrangerUnreadCount());
        }
        if (entity.getStrangerStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getStrangerStatus() ? 1 : 0);
        }
        if (entity.getUserJson() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserJson());
        }
        if (entity.getGreetPushMessage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getGreetPushMessage() ? 1 : 0);
        }
      }
    };
  }

  @Override
  public Object getSessions(final long userId, final int limit, final int offset, final Continuation<? super List<SessionEntity>> continuation) {
    // not stranger_status evaluates to NULL when the flag is NULL, so such rows drop out here and
    // show up in the stranger queries instead. Paging example: limit 20 with offset 40 returns the
    // 41st to 60th newest qualifying sessions.
    final String _sql = "select * from session where user_id = ? and not stranger_status and other_id != 0 and other_id != -1 order by timestamp desc limit ? offset ?";
    // Three argument slots are reserved, filled in the order user_id, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    // Cancelling the awaiting coroutine fires this signal, and Room uses it to stop the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query. The user_id column is read into the
          // constructor's owner argument, the same field bind writes from getOwnerId.
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_ownerId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_senderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _idx_strangerUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stranger_unread_count");
          final int _idx_strangerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stranger_status");
          final int _idx_userJson = CursorUtil.getColumnIndexOrThrow(_cursor, "user_json");
          final int _idx_greetPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "greet_push_message");
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          // Rows arrive newest first as ordered by the SQL and each becomes a new SessionEntity;
          // an empty page gives an empty list.
          while (_cursor.moveToNext()) {
            final SessionEntity _item;
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_ownerId = _cursor.getLong(_idx_ownerId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_senderId = _cursor.getLong(_idx_senderId);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final Long _tmp_unreadCount = _cursor.isNull(_idx_unreadCount) ? null : _cursor.getLong(_idx_unreadCount);
            final Long _tmp_strangerUnreadCount = _cursor.isNull(_idx_strangerUnreadCount) ? null : _cursor.getLong(_idx_strangerUnreadCount);
            // A stored 1 or 0 becomes true or false and a NULL stays null, keeping the three
            // states the stranger filters tell apart.
            final Boolean _tmp_strangerStatus = _cursor.isNull(_idx_strangerStatus) ? null : (_cursor.getInt(_idx_strangerStatus) != 0);
            final String _tmp_userJson = _cursor.isNull(_idx_userJson) ? null : _cursor.getString(_idx_userJson);
            final Boolean _tmp_greetPushMessage = _cursor.isNull(_idx_greetPushMessage) ? null : (_cursor.getInt(_idx_greetPushMessage) != 0);
            _item = new SessionEntity(_tmp_tableId, _tmp_command, _tmp_ownerId, _tmp_otherId, _tmp_senderId, _tmp_type, _tmp_content, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_unreadCount, _tmp_strangerUnreadCount, _tmp_strangerStatus, _tmp_userJson, _tmp_greetPushMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled query goes back to the pool, on both success
          // and exception.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSessionIdsByStranger(final long userId, final Continuation<? super List<Long>> continuation) {
    // Selects other_id of every stranger conversation, meaning stranger_status is non-zero or
    // NULL. getSessionsByStranger, clearMainUnreadCountByStranger and getUnreadCountByStranger use
    // the same predicate, so the four agree on which rows are strangers only while their SQL is
    // kept identical.
    final String _sql = "select other_id from session where user_id = ? and (stranger_status or stranger_status is null) and other_id != 0 AND other_id != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only one column is selected, so it is read by position 0 rather than by name.
            final Long _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSessionsByStranger(final long userId, final int limit, final int offset, final Continuation<? super List<SessionEntity>> continuation) {
    // Same shape as getSessions but with the stranger predicate: a row whose stranger_status is 1
    // or NULL lands here, and a row with 0 does not.
    final String _sql = "select * from session where user_id = ? and (stranger_status or stranger_status is null) and other_id != 0 and other_id != -1 order by timestamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_ownerId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_senderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _idx_strangerUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stranger_unread_count");
          final int _idx_strangerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stranger_status");
          final int _idx_userJson = CursorUtil.getColumnIndexOrThrow(_cursor, "user_json");
          final int _idx_greetPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "greet_push_message");
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionEntity _item;
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_ownerId = _cursor.getLong(_idx_ownerId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_senderId = _cursor.getLong(_idx_senderId);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final Long _tmp_unreadCount = _cursor.isNull(_idx_unreadCount) ? null : _cursor.getLong(_idx_unreadCount);
            final Long _tmp_strangerUnreadCount = _cursor.isNull(_idx_strangerUnreadCount) ? null : _cursor.getLong(_idx_strangerUnreadCount);
            final Boolean _tmp_strangerStatus = _cursor.isNull(_idx_strangerStatus) ? null : (_cursor.getInt(_idx_strangerStatus) != 0);
            final String _tmp_userJson = _cursor.isNull(_idx_userJson) ? null : _cursor.getString(_idx_userJson);
            final Boolean _tmp_greetPushMessage = _cursor.isNull(_idx_greetPushMessage) ? null : (_cursor.getInt(_idx_greetPushMessage) != 0);
            _item = new SessionEntity(_tmp_tableId, _tmp_command, _tmp_ownerId, _tmp_otherId, _tmp_senderId, _tmp_type, _tmp_content, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_unreadCount, _tmp_strangerUnreadCount, _tmp_strangerStatus, _tmp_userJson, _tmp_greetPushMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSessionByStrangerAndOneDayAgo(final long userId, final Continuation<? super List<Long>> continuation) {
    // Both placeholders take userId: the first matches the owner, the second drops sessions whose
    // sender_id equals the owner. strftime('%s', 'now', '-1 day') gives Unix seconds for 24 hours
    // back, and times 1000 puts that in milliseconds; for example, 200,000 s now gives a cutoff of
    // 113,600,000 ms, and rows stamped at or before it qualify. The last clause admits stranger
    // rows plus non-stranger rows whose greet_push_message is true.
    final String _sql = "select other_id from session where user_id = ? and other_id != 0 and other_id != -1 and sender_id != ? and timestamp <= strftime('%s', 'now', '-1 day') * 1000 and ((stranger_status or stranger_status is null) or (not stranger_status and greet_push_message))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSession(final long userId, final long otherId, final Continuation<? super SessionEntity> continuation) {
    // There is no ordering or limit. If several rows share this user_id and other_id, the first
    // one the cursor yields is returned, and null comes back when none match.
    final String _sql = "select * from session where user_id = ? and other_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, otherId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionEntity>() {
      @Override
      public SessionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_ownerId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_senderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _idx_strangerUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stranger_unread_count");
          final int _idx_strangerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stranger_status");
          final int _idx_userJson = CursorUtil.getColumnIndexOrThrow(_cursor, "user_json");
          final int _idx_greetPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "greet_push_message");
          final SessionEntity _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_ownerId = _cursor.getLong(_idx_ownerId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_senderId = _cursor.getLong(_idx_senderId);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final Long _tmp_unreadCount = _cursor.isNull(_idx_unreadCount) ? null : _cursor.getLong(_idx_unreadCount);
            final Long _tmp_strangerUnreadCount = _cursor.isNull(_idx_strangerUnreadCount) ? null : _cursor.getLong(_idx_strangerUnreadCount);
            final Boolean _tmp_strangerStatus = _cursor.isNull(_idx_strangerStatus) ? null : (_cursor.getInt(_idx_strangerStatus) != 0);
            final String _tmp_userJson = _cursor.isNull(_idx_userJson) ? null : _cursor.getString(_idx_userJson);
            final Boolean _tmp_greetPushMessage = _cursor.isNull(_idx_greetPushMessage) ? null : (_cursor.getInt(_idx_greetPushMessage) != 0);
            _result = new SessionEntity(_tmp_tableId, _tmp_command, _tmp_ownerId, _tmp_otherId, _tmp_senderId, _tmp_type, _tmp_content, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_unreadCount, _tmp_strangerUnreadCount, _tmp_strangerStatus, _tmp_userJson, _tmp_greetPushMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveSession(final SessionEntity sessionEntity, final Continuation<? super Long> continuation) {
    // The true flag makes Room run this callable as a write on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only after setTransactionSuccessful; if it throws, endTransaction
        // rolls it back. The value returned is the rowid SQLite reports for the inserted row.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSessionEntity_REPLACE.insertAndReturnId(sessionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSession(final long userId, final long otherId, final Continuation<? super Integer> continuation) {
    final String _sql = "delete from session where user_id = ? and other_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is compiled inside the callable on each call, so concurrent calls never
        // share bindings.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, otherId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed, so 0 tells the caller that no
          // session matched.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSessionUserByOtherId(final long userId, final long otherId, final String userJson, final Continuation<? super Unit> continuation) {
    final String _sql = "update session set user_json = ? where user_id = ? and other_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null userJson sets the column to NULL rather than leaving the old value.
        if (userJson == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userJson);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, otherId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUnreadCountByOtherId(final long userId, final long otherId, final long unreadCount, final Continuation<? super Unit> continuation) {
    final String _sql = "update session set unread_count = ? where user_id = ? and other_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in placeholder order: the new count first, then user_id and other_id
        // for the WHERE clause. Only unread_count changes, and stranger_unread_count keeps its
        // value.
        _stmt.bindLong(_argIndex, unreadCount);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, otherId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllUnreadCountByOtherId(final long userId, final long otherId, final long unreadCount, final long strangerUnreadCount, final Continuation<? super Unit> continuation) {
    // Both counters are set in one statement, so either both change or neither does.
    final String _sql = "update session set unread_count = ?, stranger_unread_count = ? where user_id = ? and other_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        _argIndex++;
        _stmt.bindLong(_argIndex, strangerUnreadCount);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, otherId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnreadCountByOtherId(final long userId, final long otherId, final Continuation<? super SessionUnreadCountBean> continuation) {
    // sum() without GROUP BY yields exactly one row even when nothing matches, with NULL sums in
    // that case, so a missing session produces a bean holding two nulls. The aliases unreadCount
    // and strangerUnreadCount are the names looked up below.
    final String _sql = "select sum(unread_count) unreadCount, sum(stranger_unread_count) strangerUnreadCount from session where user_id = ? and other_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, otherId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionUnreadCountBean>() {
      @Override
      public SessionUnreadCountBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SessionUnreadCountBean _result;
          if (_cursor.moveToFirst()) {
            // Unlike the other reads, indexes are resolved inside the row branch, by the alias
            // names given in the SQL.
            final int _idx_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
            final Long _tmp_unreadCount = _cursor.isNull(_idx_unreadCount) ? null : _cursor.getLong(_idx_unreadCount);
            final int _idx_strangerUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "strangerUnreadCount");
            final Long _tmp_strangerUnreadCount = _cursor.isNull(_idx_strangerUnreadCount) ? null : _cursor.getLong(_idx_strangerUnreadCount);
            _result = new SessionUnreadCountBean(_tmp_unreadCount, _tmp_strangerUnreadCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTotalUnreadCount(final long userId, final Continuation<? super Long> continuation) {
    // Totals unread_count over every row of the user, stranger rows and other_id 0 or -1 included.
    // sum skips NULL counts, so 3, NULL and 4 give 7. With no rows, or only NULL counts, sum is
    // NULL and the method returns null rather than 0.
    final String _sql = "select sum(unread_count) from session where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void clearMainUnreadCountByStranger(final long userId) {
    // This is a blocking method: it runs on the caller's thread, and Room throws here when it is
    // called from inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    // Zeroes unread_count only for stranger conversations (flag true or NULL);
    // stranger_unread_count is not touched.
    final String _sql = "update session set unread_count = 0 where user_id = ? and other_id != 0 and other_id != -1 and (stranger_status or stranger_status is null)";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getUnreadCountByStranger(final long userId, final Continuation<? super Long> continuation) {
    // Sums unread_count over the same stranger rows that clearMainUnreadCountByStranger zeroes.
    // Right after that call, this returns 0 for a user with stranger sessions and null for a user
    // with none.
    final String _sql = "select sum(unread_count) from session where user_id = ? and other_id != 0 and other_id != -1 and (stranger_status or stranger_status is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGreetMessageTimeoutToStranger(final long userId, final Continuation<? super Unit> continuation) {
    // Moves non-stranger sessions that are greet push messages at least one hour old into the
    // stranger group by setting stranger_status to 1; the cutoff is Unix seconds one hour back
    // times 1000, matching the millisecond timestamps. A row stamped 30 minutes ago is left alone.
    // Rows whose stranger_status or greet_push_message is NULL never match, because the condition
    // cannot evaluate to true for them.
    final String _sql = "update session set stranger_status = 1 where user_id = ? and not stranger_status and (greet_push_message and timestamp <= strftime('%s', 'now', '-1 hour') * 1000) and other_id != 0 and other_id != -1";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateSessionToStrangerUserByOtherId(final long userId, final long otherId) {
    // Blocking like clearMainUnreadCountByStranger; marks one conversation as a stranger whatever
    // its current flags are.
    __db.assertNotSuspendingTransaction();
    final String _sql = "update session set stranger_status = 1 where user_id = ? and other_id = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    _stmt.bindLong(_argIndex, otherId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object truncateTable(final Continuation<? super Unit> continuation) {
    // Deletes every row of every user, not just the current owner's.
    final String _sql = "delete from session";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty because Booleans, Strings and numbers map to columns directly, so Room needs no type
  // converter for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
