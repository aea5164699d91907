/*
 * Keeps message_exclude rows through Room, with an insert, a bulk delete of rows older than a
 * timestamp, and an existence check by user id and message id. Every method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and returns through the
 * Continuation. The insert adapter and the delete statement are compiled once in the constructor
 * and reused. The writes run inside explicit transactions.
 */
package com.ixleto.live.im.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixleto.live.im.db.entity.MessageExcludeEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageExcludeEntityDao_Impl implements MessageExcludeEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageExcludeEntity> __insertionAdapterOfMessageExcludeEntity;

  // Shared so the delete is compiled once. Each call acquires it, and releases it afterwards so it
  // can be used again.
  private final SharedSQLiteStatement __preparedStmtOfClearRedundancy;

  public MessageExcludeEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageExcludeEntity = new EntityInsertionAdapter<MessageExcludeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that conflicts on a unique or primary key is replaced instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `message_exclude` (`table_id`,`user_id`,`msg_id`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageExcludeEntity entity) {
        // table_id and msg_id may be null and are then bound as SQL NULL. user_id and timestamp
        // are always bound.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTableId());
        }
        statement.bindLong(2, entity.getUserId());
        if (entity.getMsgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMsgId());
        }
        statement.bindLong(4, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfClearRedundancy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than keeps rows stamped exactly at the cutoff. A cutoff of 1000 deletes 999
        // but keeps 1000.
        final String _query = "delete from message_exclude where timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MessageExcludeEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageExcludeEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRedundancy(final long timestamp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally, after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRedundancy.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
          // The count of deleted rows is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRedundancy.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object existsByMsgId(final long userId, final String msgId,
      final Continuation<? super Boolean> continuation) {
    // SQL EXISTS yields one row holding 1 or 0.
    final String _sql = "select exists(select 1 from message_exclude where user_id = ? and msg_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null msgId is bound as NULL. In SQL, msg_id = NULL is never true, so the check then yields
    // false.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The result is null only if no row or a NULL value comes back. Otherwise, any
            // non-zero value means true.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor is closed, even if reading fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
