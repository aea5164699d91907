/*
 * Stores greet_message rows through Room and finds one by user id and other id. Both methods hand
 * a Callable to CoroutinesRoom.execute, which runs it off the caller's thread and delivers the
 * result through the given Continuation. Inserts go through a statement adapter built once in the
 * constructor. Each lookup acquires a pooled query and releases it when done.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixleto.live.im.db.entity.GreetMessageEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GreetMessageEntityDao_Impl implements GreetMessageEntityDao {
  private final RoomDatabase __db;

  // Built once and reused for every save. Its bind method fills the four placeholders in the order
  // the INSERT lists the columns.
  private final EntityInsertionAdapter<GreetMessageEntity> __insertionAdapterOfGreetMessageEntity;

  public GreetMessageEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGreetMessageEntity = new EntityInsertionAdapter<GreetMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is replaced instead of
        // failing, so saving the same key twice keeps only the latest values.
        return "INSERT OR REPLACE INTO `greet_message` (`table_id`,`user_id`,`other_id`,`push_detail_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GreetMessageEntity entity) {
        // table_id and push_detail_id are nullable and are bound as SQL NULL. user_id and other_id
        // are primitives and are always bound.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTableId());
        }
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getOtherId());
        if (entity.getPushDetailId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPushDetailId());
        }
      }
    };
  }

  @Override
  public Object saveMessage(final GreetMessageEntity messageEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The row is committed only if setTransactionSuccessful is reached. An exception from the
        // insert makes endTransaction roll back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted row.
          final long _result = __insertionAdapterOfGreetMessageEntity.insertAndReturnId(messageEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findMessageByUserIdAndMsgId(final long userId, final long otherId,
      final Continuation<? super GreetMessageEntity> continuation) {
    // LIMIT 1 returns at most one row even if several match. With no ORDER BY, which one comes
    // back is up to SQLite.
    final String _sql = "select * from greet_message where user_id = ? and other_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, otherId);
    // Lets cancelling the calling coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GreetMessageEntity>() {
      @Override
      public GreetMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws rather than reading the
          // wrong index.
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
          final int _cursorIndexOfPushDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "push_detail_id");
          final GreetMessageEntity _result;
          // No matching row yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getString(_cursorIndexOfTableId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOtherId;
            _tmpOtherId = _cursor.getLong(_cursorIndexOfOtherId);
            final Long _tmpPushDetailId;
            if (_cursor.isNull(_cursorIndexOfPushDetailId)) {
              _tmpPushDetailId = null;
            } else {
              _tmpPushDetailId = _cursor.getLong(_cursorIndexOfPushDetailId);
            }
            _result = new GreetMessageEntity(_tmpTableId,_tmpUserId,_tmpOtherId,_tmpPushDetailId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool after the cursor is closed, whether or not
          // reading succeeded.
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String, long or Long.
    return Collections.emptyList();
  }
}
