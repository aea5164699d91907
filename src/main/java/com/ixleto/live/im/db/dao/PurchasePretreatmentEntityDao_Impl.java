/*
 * Persists purchase_pretreatment rows, each holding an account id, a product id, a token and a
 * timestamp, and reads back the newest row for an account and product pair. save inserts through
 * an ABORT-mode insertion adapter created in the constructor. findByAccountIdAndProductId returns
 * that newest match or null, and clearRedundancy deletes rows older than a cutoff; these three
 * suspend through CoroutinesRoom.execute. delete is a plain blocking method that runs its
 * statement on the caller's thread, and every method shares the one RoomDatabase passed in.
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

import com.ixleto.live.im.db.entity.PurchasePretreatmentEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What room-compiler generates for PurchasePretreatmentEntityDao (written out here: the build runs no annotation
 * processor).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasePretreatmentEntityDao_Impl implements PurchasePretreatmentEntityDao {
  private final RoomDatabase __db;

  // Created once and reused by every save. Conflict mode ABORT makes a constraint violation throw
  // rather than overwrite an existing row.
  private final EntityInsertionAdapter<PurchasePretreatmentEntity> __insertionAdapterOfPurchasePretreatmentEntity_ABORT;

  public PurchasePretreatmentEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchasePretreatmentEntity_ABORT = new EntityInsertionAdapter<PurchasePretreatmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `purchase_pretreatment` (`table_id`,`account_id`,`product_id`,`token`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchasePretreatmentEntity entity) {
        // Parameter indexes 1 to 5 match the column order in createQuery. Account, product and
        // token may be null and are then bound as SQL NULL, while timestamp is a primitive long.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTableId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductId());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        statement.bindLong(5, entity.getTimestamp());
      }
    };
  }

  @Override
  public Object save(final PurchasePretreatmentEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only after setTransactionSuccessful. An exception ends the
        // transaction unmarked, so it rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPurchasePretreatmentEntity_ABORT.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByAccountIdAndProductId(final String accountId, final String productId, final Continuation<? super PurchasePretreatmentEntity> continuation) {
    // Sorting by timestamp descending with limit 1 picks the newest row: given rows stamped 100
    // and 250 for the same pair, the one stamped 250 is returned.
    final String _sql = "select * from purchase_pretreatment where account_id = ? and product_id = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A NULL bound here makes account_id = ? (or product_id = ?) false for every row, so a null
    // accountId or productId finds nothing and the method returns null.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex++;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PurchasePretreatmentEntity>() {
      @Override
      public PurchasePretreatmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_accountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _idx_productId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _idx_token = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final PurchasePretreatmentEntity _result;
          // moveToFirst is false only when no row matched, and that is the only path that returns
          // null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final String _tmp_accountId = _cursor.isNull(_idx_accountId) ? null : _cursor.getString(_idx_accountId);
            final String _tmp_productId = _cursor.isNull(_idx_productId) ? null : _cursor.getString(_idx_productId);
            final String _tmp_token = _cursor.isNull(_idx_token) ? null : _cursor.getString(_idx_token);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            _result = new PurchasePretreatmentEntity(_tmp_tableId, _tmp_accountId, _tmp_productId, _tmp_token, _tmp_timestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final String token) {
    // This method does not suspend. Room's check throws here when the call comes from inside a
    // suspending transaction's context; otherwise the statement runs synchronously on the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from purchase_pretreatment where token = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null token binds NULL, which matches no row, so delete(null) changes nothing.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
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

  @Override
  public Object clearRedundancy(final long timestamp, final Continuation<? super Unit> continuation) {
    // Only rows stamped strictly below the cutoff are deleted; a row stamped exactly at the cutoff
    // stays.
    final String _sql = "delete from purchase_pretreatment where timestamp < ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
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

  // Empty because the fields are Strings, a nullable Integer and a long, none of which needs a
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
