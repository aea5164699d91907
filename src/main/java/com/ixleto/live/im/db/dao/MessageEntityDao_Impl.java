/*
 * Stores chat messages in the `message` table of a Room database and reads them back. One REPLACE
 * insertion adapter writes all 21 columns. Each suspend method binds its arguments to a statement
 * and runs it through CoroutinesRoom.execute; reads pass false plus a cancellation signal and
 * rebuild MessageEntity objects from cursor columns looked up by name. Writes pass true and wrap
 * the statement in beginTransaction/setTransactionSuccessful/endTransaction, so an exception rolls
 * the change back. Rows are scoped by user_id and usually narrowed by other_id or msg_id;
 * updateFlagGreetPushMessage is the one blocking call and matches on msg_id alone.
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

import com.ixleto.live.im.db.entity.MessageEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What room-compiler generates for MessageEntityDao (written out here: the build runs no annotation
 * processor).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageEntityDao_Impl implements MessageEntityDao {
  // Every statement in this class is compiled against this database, and every transaction is
  // opened on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every saveMessage call.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity_REPLACE;

  public MessageEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity_REPLACE = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with any key or unique constraint of the table is
        // deleted, and the new row is inserted instead of raising an error. The 21 placeholders
        // are filled by bind() at indices 1 to 21, in exactly this column order. Adding a column
        // means changing the list, the placeholder count and the indices together.
        return "INSERT OR REPLACE INTO `message` (`table_id`,`command`,`user_id`,`other_id`,`sender`,`recipient`,`type`,`content`,`state`,`msg_id`,`timestamp`,`seq_id`,`ext`,`payload`,`parameter`,`translate_content`,`hot_level`,`resp_error_message`,`retry_expired_time`,`error_code`,`error_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable fields are tested first because bindString and bindLong take no null. A null
      // value is written as SQL NULL at the same index.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          // tableId is an Integer widened to long here; reads convert it back with getInt, so
          // stored values must fit in an int.
          statement.bindLong(1, entity.getTableId());
        }
        if (entity.getCommand() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommand());
        }
        // userId, otherId, sender, recipient, type, state and timestamp are primitives, so they
        // are bound without a null check and are never stored as NULL.
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getOtherId());
        statement.bindLong(5, entity.getSender());
        statement.bindLong(6, entity.getRecipient());
        statement.bindLong(7, entity.getType());
        if (entity.getContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContent());
        }
        // state is an int, widened to long for binding and read back with getInt.
        statement.bindLong(9, entity.getState());
        if (entity.getMsgId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMsgId());
        }
        statement.bindLong(11, entity.getTimestamp());
        if (entity.getSeqId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSeqId());
        }
        if (entity.getExt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getExt());
        }
        if (entity.getPayload() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPayload());
        }
        if (entity.getParameter() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getParameter());
        }
        if (entity.getTranslateContent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTranslateContent());
        }
        if (entity.getHotLevel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getHotLevel());
        }
        if (entity.getRespErrorMessage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRespErrorMessage());
        }
        if (entity.getRetryExpiredTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getRetryExpiredTime());
        }
        if (entity.getErrorCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getErrorCode());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getErrorMessage());
        }
      }
    };
  }

  @Override
  public Object getMessageFirstPage(final long userId, final long otherId, final int pageSize, final Continuation<? super List<MessageEntity>> continuation) {
    final String _sql = "select * from message where user_id = ? and other_id = ? order by timestamp desc limit ?";
    // The pooled query object is sized for three arguments. It is released in the finally block
    // below, after the cursor closes, so it must not be reused once call() returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument indices are 1-based and follow the placeholders left to right: user_id, other_id,
    // then the LIMIT value.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, otherId);
    _argIndex++;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex++;
    // Cancelling the calling coroutine signals this object, so a long-running query can be
    // stopped.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction on Room's query dispatcher, and the caller
    // suspends until call() returns the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        // Rows are read directly from this cursor, which stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once, before the loop. getColumnIndexOrThrow throws if
          // any of the 21 columns is absent, so the whole query fails rather than returning
          // partial entities.
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_sender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _idx_recipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _idx_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_parameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
          final int _idx_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_content");
          final int _idx_hotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_level");
          final int _idx_respErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_error_message");
          final int _idx_retryExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_expired_time");
          final int _idx_errorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
          final int _idx_errorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          // An empty result yields an empty list, never null.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageEntity _item;
            // Nullable columns are tested with isNull first; reading them directly would turn NULL
            // into 0 and lose the difference. table_id and hot_level are read as int.
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            // These columns are read without a null check; a NULL stored in one would come back as
            // 0.
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_sender = _cursor.getLong(_idx_sender);
            final long _tmp_recipient = _cursor.getLong(_idx_recipient);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final int _tmp_state = _cursor.getInt(_idx_state);
            final String _tmp_msgId = _cursor.isNull(_idx_msgId) ? null : _cursor.getString(_idx_msgId);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final String _tmp_parameter = _cursor.isNull(_idx_parameter) ? null : _cursor.getString(_idx_parameter);
            final String _tmp_translateContent = _cursor.isNull(_idx_translateContent) ? null : _cursor.getString(_idx_translateContent);
            final Integer _tmp_hotLevel = _cursor.isNull(_idx_hotLevel) ? null : _cursor.getInt(_idx_hotLevel);
            final String _tmp_respErrorMessage = _cursor.isNull(_idx_respErrorMessage) ? null : _cursor.getString(_idx_respErrorMessage);
            final Long _tmp_retryExpiredTime = _cursor.isNull(_idx_retryExpiredTime) ? null : _cursor.getLong(_idx_retryExpiredTime);
            final Integer _tmp_errorCode = _cursor.isNull(_idx_errorCode) ? null : _cursor.getInt(_idx_errorCode);
            final String _tmp_errorMessage = _cursor.isNull(_idx_errorMessage) ? null : _cursor.getString(_idx_errorMessage);
            // The argument order must match MessageEntity's constructor parameters, which follow
            // the same column order as the insert statement.
            _item = new MessageEntity(_tmp_tableId, _tmp_command, _tmp_userId, _tmp_otherId, _tmp_sender, _tmp_recipient, _tmp_type, _tmp_content, _tmp_state, _tmp_msgId, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_parameter, _tmp_translateContent, _tmp_hotLevel, _tmp_respErrorMessage, _tmp_retryExpiredTime, _tmp_errorCode, _tmp_errorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released back to the pool; both happen
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMessagePage(final long userId, final long otherId, final long timestamp, final int pageSize, final Continuation<? super List<MessageEntity>> continuation) {
    final String _sql = "select * from message where user_id = ? and other_id = ? and timestamp< ? order by timestamp desc limit ?";
    // Four arguments are bound in placeholder order: user_id, other_id, the timestamp bound, then
    // the LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, otherId);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        // Column lookup and row mapping are the same as in getMessageFirstPage, so both page
        // queries return entities of the same shape.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_sender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _idx_recipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _idx_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_parameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
          final int _idx_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_content");
          final int _idx_hotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_level");
          final int _idx_respErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_error_message");
          final int _idx_retryExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_expired_time");
          final int _idx_errorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
          final int _idx_errorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          // Sized to the cursor's row count, which pageSize bounds.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageEntity _item;
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_sender = _cursor.getLong(_idx_sender);
            final long _tmp_recipient = _cursor.getLong(_idx_recipient);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final int _tmp_state = _cursor.getInt(_idx_state);
            final String _tmp_msgId = _cursor.isNull(_idx_msgId) ? null : _cursor.getString(_idx_msgId);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final String _tmp_parameter = _cursor.isNull(_idx_parameter) ? null : _cursor.getString(_idx_parameter);
            final String _tmp_translateContent = _cursor.isNull(_idx_translateContent) ? null : _cursor.getString(_idx_translateContent);
            final Integer _tmp_hotLevel = _cursor.isNull(_idx_hotLevel) ? null : _cursor.getInt(_idx_hotLevel);
            final String _tmp_respErrorMessage = _cursor.isNull(_idx_respErrorMessage) ? null : _cursor.getString(_idx_respErrorMessage);
            final Long _tmp_retryExpiredTime = _cursor.isNull(_idx_retryExpiredTime) ? null : _cursor.getLong(_idx_retryExpiredTime);
            final Integer _tmp_errorCode = _cursor.isNull(_idx_errorCode) ? null : _cursor.getInt(_idx_errorCode);
            final String _tmp_errorMessage = _cursor.isNull(_idx_errorMessage) ? null : _cursor.getString(_idx_errorMessage);
            _item = new MessageEntity(_tmp_tableId, _tmp_command, _tmp_userId, _tmp_otherId, _tmp_sender, _tmp_recipient, _tmp_type, _tmp_content, _tmp_state, _tmp_msgId, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_parameter, _tmp_translateContent, _tmp_hotLevel, _tmp_respErrorMessage, _tmp_retryExpiredTime, _tmp_errorCode, _tmp_errorMessage);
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
  public Object saveMessage(final MessageEntity messageEntity, final Continuation<? super Long> continuation) {
    // Passing true routes the write through Room's transaction handling instead of the plain query
    // path.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first. If the insert throws,
        // that call is skipped and the change is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMessageEntity_REPLACE.insertAndReturnId(messageEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByUniqueIdIn(final long userId, final List<Long> otherIds, final Continuation<? super Integer> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from message where user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and other_id in(");
    // The placeholder count is fixed here, but the list is iterated again inside call(). The list
    // must not change size between this call and execution, or the placeholders and bound values
    // will not line up.
    final int _inputSize_otherIds = otherIds.size();
    // For an empty list nothing is appended, giving "in()". SQLite accepts that as a condition
    // that matches no row, so nothing is deleted and 0 is returned. Lists longer than SQLite's
    // host-parameter limit fail to compile.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_otherIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A new statement is compiled on each call, because the SQL text depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        for (Long _item : otherIds) {
          // Each Long is unboxed for binding, so a null element throws a NullPointerException
          // before anything is deleted.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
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
  public Object deleteByUniqueId(final long userId, final long otherId, final Continuation<? super Integer> continuation) {
    final String _sql = "delete from message where user_id = ? and other_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, otherId);
        _argIndex++;
        __db.beginTransaction();
        try {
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
  public Object deleteByUserIdAndOtherIdAndMsgId(final long userId, final long otherId, final String msgId, final Continuation<? super Integer> continuation) {
    final String _sql = "delete from message where user_id = ? and other_id = ? and msg_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, otherId);
        _argIndex++;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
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
  public Object findMessageByUserIdAndMsgId(final long userId, final String msgId, final Continuation<? super MessageEntity> continuation) {
    final String _sql = "select * from message where user_id = ? and msg_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null msgId binds NULL, which matches no row, so the method returns null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_sender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _idx_recipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _idx_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_parameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
          final int _idx_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_content");
          final int _idx_hotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_level");
          final int _idx_respErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_error_message");
          final int _idx_retryExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_expired_time");
          final int _idx_errorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
          final int _idx_errorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final MessageEntity _result;
          // moveToFirst is false on an empty result, which is how "not found" becomes null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_sender = _cursor.getLong(_idx_sender);
            final long _tmp_recipient = _cursor.getLong(_idx_recipient);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final int _tmp_state = _cursor.getInt(_idx_state);
            final String _tmp_msgId = _cursor.isNull(_idx_msgId) ? null : _cursor.getString(_idx_msgId);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final String _tmp_parameter = _cursor.isNull(_idx_parameter) ? null : _cursor.getString(_idx_parameter);
            final String _tmp_translateContent = _cursor.isNull(_idx_translateContent) ? null : _cursor.getString(_idx_translateContent);
            final Integer _tmp_hotLevel = _cursor.isNull(_idx_hotLevel) ? null : _cursor.getInt(_idx_hotLevel);
            final String _tmp_respErrorMessage = _cursor.isNull(_idx_respErrorMessage) ? null : _cursor.getString(_idx_respErrorMessage);
            final Long _tmp_retryExpiredTime = _cursor.isNull(_idx_retryExpiredTime) ? null : _cursor.getLong(_idx_retryExpiredTime);
            final Integer _tmp_errorCode = _cursor.isNull(_idx_errorCode) ? null : _cursor.getInt(_idx_errorCode);
            final String _tmp_errorMessage = _cursor.isNull(_idx_errorMessage) ? null : _cursor.getString(_idx_errorMessage);
            _result = new MessageEntity(_tmp_tableId, _tmp_command, _tmp_userId, _tmp_otherId, _tmp_sender, _tmp_recipient, _tmp_type, _tmp_content, _tmp_state, _tmp_msgId, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_parameter, _tmp_translateContent, _tmp_hotLevel, _tmp_respErrorMessage, _tmp_retryExpiredTime, _tmp_errorCode, _tmp_errorMessage);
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
  public Object selectMessageByUserIdAndMsgId(final long userId, final String msgId, final Continuation<? super MessageEntity> continuation) {
    final String _sql = "select * from message where user_id = ? and msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_sender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _idx_recipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _idx_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_parameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
          final int _idx_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_content");
          final int _idx_hotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_level");
          final int _idx_respErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_error_message");
          final int _idx_retryExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_expired_time");
          final int _idx_errorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
          final int _idx_errorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final MessageEntity _result;
          // Only the first row is read; the cursor is closed afterwards with the rest unread.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_sender = _cursor.getLong(_idx_sender);
            final long _tmp_recipient = _cursor.getLong(_idx_recipient);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final int _tmp_state = _cursor.getInt(_idx_state);
            final String _tmp_msgId = _cursor.isNull(_idx_msgId) ? null : _cursor.getString(_idx_msgId);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final String _tmp_parameter = _cursor.isNull(_idx_parameter) ? null : _cursor.getString(_idx_parameter);
            final String _tmp_translateContent = _cursor.isNull(_idx_translateContent) ? null : _cursor.getString(_idx_translateContent);
            final Integer _tmp_hotLevel = _cursor.isNull(_idx_hotLevel) ? null : _cursor.getInt(_idx_hotLevel);
            final String _tmp_respErrorMessage = _cursor.isNull(_idx_respErrorMessage) ? null : _cursor.getString(_idx_respErrorMessage);
            final Long _tmp_retryExpiredTime = _cursor.isNull(_idx_retryExpiredTime) ? null : _cursor.getLong(_idx_retryExpiredTime);
            final Integer _tmp_errorCode = _cursor.isNull(_idx_errorCode) ? null : _cursor.getInt(_idx_errorCode);
            final String _tmp_errorMessage = _cursor.isNull(_idx_errorMessage) ? null : _cursor.getString(_idx_errorMessage);
            _result = new MessageEntity(_tmp_tableId, _tmp_command, _tmp_userId, _tmp_otherId, _tmp_sender, _tmp_recipient, _tmp_type, _tmp_content, _tmp_state, _tmp_msgId, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_parameter, _tmp_translateContent, _tmp_hotLevel, _tmp_respErrorMessage, _tmp_retryExpiredTime, _tmp_errorCode, _tmp_errorMessage);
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
  public Object updateMessageStateByUserIdAndMsgId(final long userId, final String msgId, final long timestamp, final int state, final Continuation<? super Integer> continuation) {
    final String _sql = "update message set state = ?, timestamp = ? where user_id = ? and msg_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The SET placeholders come before the WHERE placeholders in the SQL, so the binding order
        // is state, timestamp, userId, msgId.
        _stmt.bindLong(_argIndex, state);
        _argIndex++;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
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
  public Object updateMessageStateErrorByUserIdAndMsgId(final long userId, final String msgId, final long timestamp, final int state, final int errorCode, final String errorMessage, final Continuation<? super Integer> continuation) {
    final String _sql = "update message set state = ?, timestamp = ?, error_code = ?, error_message = ? where user_id = ? and msg_id = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex++;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex++;
        _stmt.bindLong(_argIndex, errorCode);
        _argIndex++;
        // A null errorMessage stores NULL. errorCode is a primitive int, so it is always written
        // as a number.
        if (errorMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, errorMessage);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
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
  public Object findLastStrangerMessageByUniqueId(final long userId, final Continuation<? super MessageEntity> continuation) {
    // The "s.other_id != 0" condition stops a sender id of 0 from matching any session.
    final String _sql = "select m.* from message as m left join session as s on s.user_id = ? and s.other_id = m.sender and s.other_id != 0 where m.user_id = ? and recipient = ? and m.command = 'singleMessage' and s.user_id is not null and (s.stranger_status or s.stranger_status is null) order by m.timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_sender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _idx_recipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _idx_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_parameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
          final int _idx_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_content");
          final int _idx_hotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_level");
          final int _idx_respErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_error_message");
          final int _idx_retryExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_expired_time");
          final int _idx_errorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
          final int _idx_errorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final MessageEntity _result;
          // The query orders by m.timestamp desc with limit 1, so the first row is the newest
          // match, or null when none qualifies.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_sender = _cursor.getLong(_idx_sender);
            final long _tmp_recipient = _cursor.getLong(_idx_recipient);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final int _tmp_state = _cursor.getInt(_idx_state);
            final String _tmp_msgId = _cursor.isNull(_idx_msgId) ? null : _cursor.getString(_idx_msgId);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final String _tmp_parameter = _cursor.isNull(_idx_parameter) ? null : _cursor.getString(_idx_parameter);
            final String _tmp_translateContent = _cursor.isNull(_idx_translateContent) ? null : _cursor.getString(_idx_translateContent);
            final Integer _tmp_hotLevel = _cursor.isNull(_idx_hotLevel) ? null : _cursor.getInt(_idx_hotLevel);
            final String _tmp_respErrorMessage = _cursor.isNull(_idx_respErrorMessage) ? null : _cursor.getString(_idx_respErrorMessage);
            final Long _tmp_retryExpiredTime = _cursor.isNull(_idx_retryExpiredTime) ? null : _cursor.getLong(_idx_retryExpiredTime);
            final Integer _tmp_errorCode = _cursor.isNull(_idx_errorCode) ? null : _cursor.getInt(_idx_errorCode);
            final String _tmp_errorMessage = _cursor.isNull(_idx_errorMessage) ? null : _cursor.getString(_idx_errorMessage);
            _result = new MessageEntity(_tmp_tableId, _tmp_command, _tmp_userId, _tmp_otherId, _tmp_sender, _tmp_recipient, _tmp_type, _tmp_content, _tmp_state, _tmp_msgId, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_parameter, _tmp_translateContent, _tmp_hotLevel, _tmp_respErrorMessage, _tmp_retryExpiredTime, _tmp_errorCode, _tmp_errorMessage);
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
  public Object findLastSystemMessageByUniqueId(final long userId, final long otherId, final Continuation<? super MessageEntity> continuation) {
    final String _sql = "select * from message where user_id = ? and other_id = ? and command = 'systemMessage' order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, otherId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_command = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_otherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _idx_sender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _idx_recipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _idx_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _idx_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _idx_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _idx_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _idx_seqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_payload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _idx_parameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
          final int _idx_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_content");
          final int _idx_hotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_level");
          final int _idx_respErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_error_message");
          final int _idx_retryExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_expired_time");
          final int _idx_errorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
          final int _idx_errorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final MessageEntity _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_command = _cursor.isNull(_idx_command) ? null : _cursor.getString(_idx_command);
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final long _tmp_otherId = _cursor.getLong(_idx_otherId);
            final long _tmp_sender = _cursor.getLong(_idx_sender);
            final long _tmp_recipient = _cursor.getLong(_idx_recipient);
            final long _tmp_type = _cursor.getLong(_idx_type);
            final String _tmp_content = _cursor.isNull(_idx_content) ? null : _cursor.getString(_idx_content);
            final int _tmp_state = _cursor.getInt(_idx_state);
            final String _tmp_msgId = _cursor.isNull(_idx_msgId) ? null : _cursor.getString(_idx_msgId);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            final Long _tmp_seqId = _cursor.isNull(_idx_seqId) ? null : _cursor.getLong(_idx_seqId);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final String _tmp_payload = _cursor.isNull(_idx_payload) ? null : _cursor.getString(_idx_payload);
            final String _tmp_parameter = _cursor.isNull(_idx_parameter) ? null : _cursor.getString(_idx_parameter);
            final String _tmp_translateContent = _cursor.isNull(_idx_translateContent) ? null : _cursor.getString(_idx_translateContent);
            final Integer _tmp_hotLevel = _cursor.isNull(_idx_hotLevel) ? null : _cursor.getInt(_idx_hotLevel);
            final String _tmp_respErrorMessage = _cursor.isNull(_idx_respErrorMessage) ? null : _cursor.getString(_idx_respErrorMessage);
            final Long _tmp_retryExpiredTime = _cursor.isNull(_idx_retryExpiredTime) ? null : _cursor.getLong(_idx_retryExpiredTime);
            final Integer _tmp_errorCode = _cursor.isNull(_idx_errorCode) ? null : _cursor.getInt(_idx_errorCode);
            final String _tmp_errorMessage = _cursor.isNull(_idx_errorMessage) ? null : _cursor.getString(_idx_errorMessage);
            _result = new MessageEntity(_tmp_tableId, _tmp_command, _tmp_userId, _tmp_otherId, _tmp_sender, _tmp_recipient, _tmp_type, _tmp_content, _tmp_state, _tmp_msgId, _tmp_timestamp, _tmp_seqId, _tmp_ext, _tmp_payload, _tmp_parameter, _tmp_translateContent, _tmp_hotLevel, _tmp_respErrorMessage, _tmp_retryExpiredTime, _tmp_errorCode, _tmp_errorMessage);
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
  public Object hasHotLevelAboveOne(final long userId, final long otherId, final Continuation<? super Boolean> continuation) {
    // SELECT EXISTS always produces exactly one row holding 0 or 1, so the inner LIMIT only stops
    // the scan early.
    final String _sql = "SELECT EXISTS( SELECT 1 FROM message WHERE user_id = ? AND other_id = ? AND hot_level > 1 LIMIT 1 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, otherId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the EXISTS value; any non-zero int maps to true.
            _result = _cursor.isNull(0) ? null : (_cursor.getInt(0) != 0);
          } else {
            _result = null;
          }
          // The declared result is a non-null Boolean. If the query yields no row or a NULL, the
          // method throws IllegalStateException instead of returning null.
          if (_result == null) {
            throw new IllegalStateException("Query returned no value for non-null type");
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
  public Object truncateTable(final Continuation<? super Unit> continuation) {
    final String _sql = "delete from message";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The delete runs inside its own transaction, so a failure leaves the table unchanged.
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
  public void updateFlagGreetPushMessage(final String payload, final String msgId) {
    __db.assertNotSuspendingTransaction();
    // The WHERE clause has no user_id condition, so the payload is written to every row with this
    // msg_id, whatever user owns it. A null payload stores NULL, and a null msgId matches no row.
    final String _sql = "update message SET payload = ? WHERE msg_id = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (payload == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payload);
    }
    _argIndex++;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
