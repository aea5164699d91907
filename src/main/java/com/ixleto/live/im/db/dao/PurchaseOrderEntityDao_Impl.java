/*
 * Stores and reads purchase_order rows behind a suspending DAO interface, so callers suspend while
 * Room's executors do the SQLite work through CoroutinesRoom.execute. save binds an entity's ten
 * fields into an INSERT OR ABORT through one insertion adapter built in the constructor.
 * findByUserId maps each of a user's rows back into a PurchaseOrderEntity, and delete and
 * clearRedundancy remove rows by token or by age. Writes pass the transaction flag and also wrap
 * their statement in begin, mark-successful, end, so a thrown exception leaves no partial change.
 * All methods share the single RoomDatabase given to the constructor.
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

import com.ixleto.live.im.db.entity.PurchaseOrderEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What room-compiler generates for PurchaseOrderEntityDao (written out here: the build runs no annotation
 * processor).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseOrderEntityDao_Impl implements PurchaseOrderEntityDao {
  // Every query and write in this class goes through this one database; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by each save. Its ABORT conflict mode makes an
  // insert that breaks a table constraint throw, rather than replace or skip the existing row.
  private final EntityInsertionAdapter<PurchaseOrderEntity> __insertionAdapterOfPurchaseOrderEntity_ABORT;

  public PurchaseOrderEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseOrderEntity_ABORT = new EntityInsertionAdapter<PurchaseOrderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `purchase_order` (`table_id`,`user_id`,`package_name`,`product_id`,`purchase_token`,`purchase_time`,`purchase_state`,`order_id`,`token`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseOrderEntity entity) {
        // Bind positions follow the column list in createQuery, so 1 is table_id and 10 is
        // timestamp; adding a column means changing that SQL, these indexes and the read mapping
        // in findByUserId together. Nullable object fields go through bindNull when absent, while
        // primitive fields such as userId and purchaseTime are bound directly.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTableId());
        }
        statement.bindLong(2, entity.getUserId());
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageName());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductId());
        }
        if (entity.getPurchaseToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPurchaseToken());
        }
        statement.bindLong(6, entity.getPurchaseTime());
        statement.bindLong(7, entity.getPurchaseState());
        if (entity.getOrderId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrderId());
        }
        if (entity.getToken() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getToken());
        }
        statement.bindLong(10, entity.getTimestamp());
      }
    };
  }

  @Override
  public Object save(final PurchaseOrderEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only once setTransactionSuccessful is reached. If insertAndReturnId
        // throws, the finally block ends the transaction unmarked and SQLite rolls it back.
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite gave the new row; a conflict under ABORT throws here instead,
          // so a duplicate yields no id.
          final Long _result = __insertionAdapterOfPurchaseOrderEntity_ABORT.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUserId(final long userId, final Continuation<? super List<PurchaseOrderEntity>> continuation) {
    final String _sql = "select * from purchase_order where user_id = ?";
    // The pooled query object is acquired and bound before execute runs, and the finally block
    // below returns it to the pool with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // If the awaiting coroutine is cancelled, Room uses this signal to stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PurchaseOrderEntity>>() {
      @Override
      public List<PurchaseOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, so the column order produced by
          // select * does not matter, and a missing column throws instead of reading the wrong
          // field.
          final int _idx_tableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_packageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _idx_productId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _idx_purchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _idx_purchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_time");
          final int _idx_purchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_state");
          final int _idx_orderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _idx_token = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _idx_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized from the row count, and a user with no orders gets an empty list,
          // never null.
          final List<PurchaseOrderEntity> _result = new ArrayList<PurchaseOrderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PurchaseOrderEntity _item;
            // Nullable columns are checked with isNull first because the primitive cursor getters
            // cannot return null; the non-null long and int columns are read directly.
            final Integer _tmp_tableId = _cursor.isNull(_idx_tableId) ? null : _cursor.getInt(_idx_tableId);
            final long _tmp_userId = _cursor.getLong(_idx_userId);
            final String _tmp_packageName = _cursor.isNull(_idx_packageName) ? null : _cursor.getString(_idx_packageName);
            final String _tmp_productId = _cursor.isNull(_idx_productId) ? null : _cursor.getString(_idx_productId);
            final String _tmp_purchaseToken = _cursor.isNull(_idx_purchaseToken) ? null : _cursor.getString(_idx_purchaseToken);
            final long _tmp_purchaseTime = _cursor.getLong(_idx_purchaseTime);
            final int _tmp_purchaseState = _cursor.getInt(_idx_purchaseState);
            final String _tmp_orderId = _cursor.isNull(_idx_orderId) ? null : _cursor.getString(_idx_orderId);
            final String _tmp_token = _cursor.isNull(_idx_token) ? null : _cursor.getString(_idx_token);
            final long _tmp_timestamp = _cursor.getLong(_idx_timestamp);
            _item = new PurchaseOrderEntity(_tmp_tableId, _tmp_userId, _tmp_packageName, _tmp_productId, _tmp_purchaseToken, _tmp_purchaseTime, _tmp_purchaseState, _tmp_orderId, _tmp_token, _tmp_timestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both the normal and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String purchaseToken, final Continuation<? super Unit> continuation) {
    final String _sql = "delete from purchase_order where purchase_token = ?";
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null purchaseToken is bound as NULL, and purchase_token = NULL is never true in SQL,
        // so delete(null) removes no rows.
        if (purchaseToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, purchaseToken);
        }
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
  public Object clearRedundancy(final long timestamp, final Continuation<? super Unit> continuation) {
    // The comparison is strict: with a cutoff of 1000, a row stamped 999 is deleted and a row
    // stamped exactly 1000 is kept.
    final String _sql = "delete from purchase_order where timestamp < ?";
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

  // Empty because every column here maps to a String, a number or a nullable Integer, so Room
  // needs no type converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
