/*
 * Stores and reads TrackPushEntity rows in the track_push table through Room, with every operation
 * handed to CoroutinesRoom.execute as a suspend call that completes through the given
 * Continuation. The constructor builds one insertion adapter holding the INSERT OR REPLACE
 * statement and a binder that maps each entity getter to its placeholder, and insert reuses that
 * adapter inside a transaction. deleteByEventIds builds its SQL on each call from the size of the
 * collection. findTraces maps cursor rows back into entities, looking up each column index by
 * name.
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

import com.ixleto.live.im.db.entity.TrackPushEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What room-compiler generates for TrackPushEntityDao (written out here: the build runs no annotation
 * processor).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackPushEntityDao_Impl implements TrackPushEntityDao {
  // The database that every operation runs against; it is also passed to the insertion adapter so
  // the adapter can compile and reuse its statement.
  private final RoomDatabase __db;

  // Created once per DAO instance; it holds the compiled insert statement so repeated insert calls
  // do not recompile the SQL.
  private final EntityInsertionAdapter<TrackPushEntity> __insertionAdapterOfTrackPushEntity_REPLACE;

  public TrackPushEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackPushEntity_REPLACE = new EntityInsertionAdapter<TrackPushEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The twelve placeholders follow the order of the column list, and bind below fills them
        // by position, so adding or reordering a column means changing both this list and every
        // bind index.
        return "INSERT OR REPLACE INTO `track_push` (`event_id`,`unique_id`,`user_id`,`app_version`,`build_version`,`entrance_page`,`page`,`page_uuid`,`event`,`event_type`,`ext`,`event_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackPushEntity entity) {
        // Each reference-typed field binds SQL NULL when its getter returns null, because
        // bindString and bindLong need a value.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        if (entity.getUniqueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUniqueId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          // userId is a nullable Long and is unboxed here only after the null check above.
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersion());
        }
        // The build version is bound with no null check because its getter returns a primitive
        // int, so this column always receives a number.
        statement.bindLong(5, entity.getBuildVersion());
        if (entity.getEntrancePage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntrancePage());
        }
        if (entity.getPage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPage());
        }
        if (entity.getPageUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPageUuid());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEvent());
        }
        if (entity.getEventType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEventType());
        }
        if (entity.getExt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExt());
        }
        // The event timestamp is likewise a primitive long and is always bound.
        statement.bindLong(12, entity.getEventTimestamp());
      }
    };
  }

  // Runs on Room's write path (second argument true) and opens its own transaction, so the insert
  // and its id are committed together. With OR REPLACE, a row that conflicts on a uniqueness
  // constraint is removed and replaced, and the returned value is the rowid of the row just
  // written.
  @Override
  public Object insert(final TrackPushEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is never reached and
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTrackPushEntity_REPLACE.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByEventIds(final Collection<String> eventIds, final Continuation<? super Unit> continuation) {
    // The IN list depends on the argument, so the SQL is built per call with one placeholder per
    // element. For example, three ids give "delete from track_push where event_id in (?,?,?)". An
    // empty collection gives "in ()", which SQLite accepts as an empty set, so nothing is deleted.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from track_push where event_id in (");
    final int _inputSize_eventIds = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_eventIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding walks the collection in its own iteration order from index 1, and the count
        // matches the placeholders only because both come from the same collection, so it must not
        // change size between building the SQL and this loop.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : eventIds) {
          // A null element binds NULL, and since "event_id IN (NULL)" is never true, that element
          // matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction wraps only the execution; compiling and binding happen before it opens.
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

  // Runs on the read path (second argument false) and passes a cancellation signal to
  // CoroutinesRoom.execute.
  @Override
  public Object findTraces(final int limit, final Continuation<? super List<TrackPushEntity>> continuation) {
    // There is no ORDER BY, so SQLite decides which rows are returned and in what order. A limit
    // of zero yields an empty list, and a negative limit means no upper bound in SQLite.
    final String _sql = "select * from track_push limit ?";
    // Taken from Room's statement pool with one argument slot; it must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackPushEntity>>() {
      @Override
      public List<TrackPushEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per query, so the column order of the result
          // does not matter; a missing column makes the lookup throw instead of reading the wrong
          // data.
          final int _idx_eventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _idx_uniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _idx_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _idx_appVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _idx_buildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "build_version");
          final int _idx_entrancePage = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_page");
          final int _idx_page = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _idx_pageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "page_uuid");
          final int _idx_event = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _idx_eventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _idx_ext = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _idx_eventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_timestamp");
          // Pre-sized to the cursor's row count, so the list does not grow while rows are added.
          final List<TrackPushEntity> _result = new ArrayList<TrackPushEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackPushEntity _item;
            final String _tmp_eventId = _cursor.isNull(_idx_eventId) ? null : _cursor.getString(_idx_eventId);
            final String _tmp_uniqueId = _cursor.isNull(_idx_uniqueId) ? null : _cursor.getString(_idx_uniqueId);
            // Nullable columns are checked with isNull first because getLong returns 0 for a NULL,
            // which would hide the absence of a user id.
            final Long _tmp_userId = _cursor.isNull(_idx_userId) ? null : _cursor.getLong(_idx_userId);
            final String _tmp_appVersion = _cursor.isNull(_idx_appVersion) ? null : _cursor.getString(_idx_appVersion);
            // build_version and event_timestamp are read without a null check, so a NULL stored in
            // either column would come back as 0.
            final int _tmp_buildVersion = _cursor.getInt(_idx_buildVersion);
            final String _tmp_entrancePage = _cursor.isNull(_idx_entrancePage) ? null : _cursor.getString(_idx_entrancePage);
            final String _tmp_page = _cursor.isNull(_idx_page) ? null : _cursor.getString(_idx_page);
            final String _tmp_pageUuid = _cursor.isNull(_idx_pageUuid) ? null : _cursor.getString(_idx_pageUuid);
            final String _tmp_event = _cursor.isNull(_idx_event) ? null : _cursor.getString(_idx_event);
            final String _tmp_eventType = _cursor.isNull(_idx_eventType) ? null : _cursor.getString(_idx_eventType);
            final String _tmp_ext = _cursor.isNull(_idx_ext) ? null : _cursor.getString(_idx_ext);
            final long _tmp_eventTimestamp = _cursor.getLong(_idx_eventTimestamp);
            _item = new TrackPushEntity(_tmp_eventId, _tmp_uniqueId, _tmp_userId, _tmp_appVersion, _tmp_buildVersion, _tmp_entrancePage, _tmp_page, _tmp_pageUuid, _tmp_event, _tmp_eventType, _tmp_ext, _tmp_eventTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released in finally, so both are
          // returned even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to String, Long, int or long, so no type converter is
  // required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
