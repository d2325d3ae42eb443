/*
 * Persists and reads rows of the watch_status table through Room on the given RoomDatabase.
 * upsertAll writes a whole list with insert-or-replace inside one transaction, and clear empties
 * the table through a shared DELETE statement. getAll maps every row to a WatchStatusEntity, and
 * getByKey maps at most one row selected by its key column. Each method completes through
 * CoroutinesRoom.execute and a Continuation, with the two writes flagged as transactions and the
 * two reads not. Nullable columns are written as SQL NULL and read back as null boxed values, so
 * absent progress, last-watched time and next-episode fields stay absent across a round trip.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.WatchStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class WatchStatusDao_Impl implements WatchStatusDao {
  private final RoomDatabase __db;

  /**
   * Binds the ten WatchStatusEntity fields by position into the INSERT below. upsertAll reuses it
   * for every item in the list.
   */
  private final EntityInsertionAdapter<WatchStatusEntity> __insertionAdapterOfWatchStatusEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public WatchStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchStatusEntity = new EntityInsertionAdapter<WatchStatusEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that clashes on the primary key or a unique column is replaced as a whole. Fields
        // that are null in the new entity overwrite stored values with NULL; nothing is merged
        // from the old row.
        return "INSERT OR REPLACE INTO `watch_status` (`key`,`tmdbId`,`type`,`progress`,`updatedAt`,`lastWatched`,`nextEpisodeTitle`,`nextEpisodeSeason`,`nextEpisodeNumber`,`nextEpisodeTmdbId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchStatusEntity entity) {
        // key, tmdbId, type and updatedAt are bound without a null check, so the entity must hold
        // values for them.
        statement.bindString(1, entity.getKey());
        // tmdbId is bound with bindLong but read back with getInt, so it round-trips only while it
        // fits a 32-bit int.
        statement.bindLong(2, entity.getTmdbId());
        statement.bindString(3, entity.getType());
        if (entity.getProgress() == null) {
          statement.bindNull(4);
        } else {
          // progress is bound as a double. A null progress is stored as NULL and reads back as
          // null, not 0.0.
          statement.bindDouble(4, entity.getProgress());
        }
        statement.bindLong(5, entity.getUpdatedAt());
        if (entity.getLastWatched() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastWatched());
        }
        if (entity.getNextEpisodeTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNextEpisodeTitle());
        }
        // Season, episode number and next-episode id are Integers widened to long for binding. For
        // example, season 2 is stored as 2, and null stays NULL.
        if (entity.getNextEpisodeSeason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNextEpisodeSeason());
        }
        if (entity.getNextEpisodeNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNextEpisodeNumber());
        }
        if (entity.getNextEpisodeTmdbId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNextEpisodeTmdbId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it deletes every watch_status row.
        final String _query = "DELETE FROM watch_status";
        return _query;
      }
    };
  }

  @Override
  public Object upsertAll(final List<WatchStatusEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction wraps the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every item: a failure on item 3 of 5 leaves none
        // of the 5 written. An empty list commits with no change.
        __db.beginTransaction();
        try {
          // Binds and runs the statement once per item in list order. If two items in the same
          // list share a key, the later one replaces the earlier one.
          __insertionAdapterOfWatchStatusEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<WatchStatusEntity>> $completion) {
    // Has no ORDER BY, so the list follows whatever order SQLite returns rows in.
    final String _sql = "SELECT * FROM watch_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WatchStatusEntity>>() {
      @Override
      @NonNull
      public List<WatchStatusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the order of the SELECT * columns does not matter. A
          // missing column throws before the loop starts.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfNextEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTitle");
          final int _cursorIndexOfNextEpisodeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeSeason");
          final int _cursorIndexOfNextEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeNumber");
          final int _cursorIndexOfNextEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTmdbId");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<WatchStatusEntity> _result = new ArrayList<WatchStatusEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext lands on row one first and
          // returns false after the last row.
          while (_cursor.moveToNext()) {
            final WatchStatusEntity _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Double _tmpProgress;
            // isNull is checked first so that a stored NULL becomes null, rather than whatever
            // number the primitive getter would produce.
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpLastWatched;
            if (_cursor.isNull(_cursorIndexOfLastWatched)) {
              _tmpLastWatched = null;
            } else {
              _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            }
            final String _tmpNextEpisodeTitle;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
              _tmpNextEpisodeTitle = null;
            } else {
              _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle);
            }
            final Integer _tmpNextEpisodeSeason;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeSeason)) {
              _tmpNextEpisodeSeason = null;
            } else {
              _tmpNextEpisodeSeason = _cursor.getInt(_cursorIndexOfNextEpisodeSeason);
            }
            final Integer _tmpNextEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeNumber)) {
              _tmpNextEpisodeNumber = null;
            } else {
              _tmpNextEpisodeNumber = _cursor.getInt(_cursorIndexOfNextEpisodeNumber);
            }
            final Integer _tmpNextEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeTmdbId)) {
              _tmpNextEpisodeTmdbId = null;
            } else {
              _tmpNextEpisodeTmdbId = _cursor.getInt(_cursorIndexOfNextEpisodeTmdbId);
            }
            // The constructor arguments follow the INSERT column order from key to
            // nextEpisodeTmdbId. Changing the entity means keeping both in step.
            _item = new WatchStatusEntity(_tmpKey,_tmpTmdbId,_tmpType,_tmpProgress,_tmpUpdatedAt,_tmpLastWatched,_tmpNextEpisodeTitle,_tmpNextEpisodeSeason,_tmpNextEpisodeNumber,_tmpNextEpisodeTmdbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the cursor is closed, and it is not used
          // again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByKey(final String key,
      final Continuation<? super WatchStatusEntity> $completion) {
    // Filters on the key column alone. LIMIT 1 caps the result at one row even if several rows
    // share that key.
    final String _sql = "SELECT * FROM watch_status WHERE key = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the key as argument 1 and yields the signal for the query
    _statement.bindString(1, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchStatusEntity>() {
      @Override
      @Nullable
      public WatchStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfNextEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTitle");
          final int _cursorIndexOfNextEpisodeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeSeason");
          final int _cursorIndexOfNextEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeNumber");
          final int _cursorIndexOfNextEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTmdbId");
          final WatchStatusEntity _result;
          // When no row has the given key, moveToFirst returns false and the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Double _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpLastWatched;
            if (_cursor.isNull(_cursorIndexOfLastWatched)) {
              _tmpLastWatched = null;
            } else {
              _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            }
            final String _tmpNextEpisodeTitle;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
              _tmpNextEpisodeTitle = null;
            } else {
              _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle);
            }
            final Integer _tmpNextEpisodeSeason;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeSeason)) {
              _tmpNextEpisodeSeason = null;
            } else {
              _tmpNextEpisodeSeason = _cursor.getInt(_cursorIndexOfNextEpisodeSeason);
            }
            final Integer _tmpNextEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeNumber)) {
              _tmpNextEpisodeNumber = null;
            } else {
              _tmpNextEpisodeNumber = _cursor.getInt(_cursorIndexOfNextEpisodeNumber);
            }
            final Integer _tmpNextEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeTmdbId)) {
              _tmpNextEpisodeTmdbId = null;
            } else {
              _tmpNextEpisodeTmdbId = _cursor.getInt(_cursorIndexOfNextEpisodeTmdbId);
            }
            _result = new WatchStatusEntity(_tmpKey,_tmpTmdbId,_tmpType,_tmpProgress,_tmpUpdatedAt,_tmpLastWatched,_tmpNextEpisodeTitle,_tmpNextEpisodeSeason,_tmpNextEpisodeNumber,_tmpNextEpisodeTmdbId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor before releasing the query keeps the pooled object from being
          // reused while it is still being read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every field maps to a String, int, long or boxed number that Room
    // binds without a type converter.
    return Collections.emptyList();
  }
}
