package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quadevex.tv.data.local.entity.PendingTraktAction;
import java.lang.Class;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingTraktActionDao_Impl implements PendingTraktActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingTraktAction> __insertionAdapterOfPendingTraktAction;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkFailed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFailed;

  public PendingTraktActionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingTraktAction = new EntityInsertionAdapter<PendingTraktAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `pending_trakt_actions` (`id`,`actionType`,`tmdbId`,`contentType`,`season`,`episode`,`rating`,`retryCount`,`lastError`,`createdAt`,`lastAttemptAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingTraktAction entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, __ActionType_enumToString(entity.getActionType()));
        statement.bindLong(3, entity.getTmdbId());
        statement.bindString(4, entity.getContentType());
        if (entity.getSeason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEpisode());
        }
        if (entity.getRating() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRating());
        }
        statement.bindLong(8, entity.getRetryCount());
        if (entity.getLastError() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastError());
        }
        statement.bindLong(10, entity.getCreatedAt());
        if (entity.getLastAttemptAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastAttemptAt());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pending_trakt_actions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkFailed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE pending_trakt_actions SET retryCount = retryCount + 1, lastError = ?, lastAttemptAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFailed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pending_trakt_actions WHERE retryCount >= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PendingTraktAction action,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPendingTraktAction.insertAndReturnId(action);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markFailed(final long id, final String error, final long attemptedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFailed.acquire();
        int _argIndex = 1;
        if (error == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, error);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, attemptedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkFailed.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFailed(final int maxRetries, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxRetries);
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
          __preparedStmtOfDeleteFailed.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPending(final int maxRetries,
      final Continuation<? super List<PendingTraktAction>> $completion) {
    final String _sql = "SELECT * FROM pending_trakt_actions WHERE retryCount < ? ORDER BY createdAt ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxRetries);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PendingTraktAction>>() {
      @Override
      @NonNull
      public List<PendingTraktAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastAttemptAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptAt");
          final List<PendingTraktAction> _result = new ArrayList<PendingTraktAction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PendingTraktAction _item = new PendingTraktAction(
                _cursor.getLong(_cursorIndexOfId),
                __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfActionType)),
                _cursor.getInt(_cursorIndexOfTmdbId),
                _cursor.getString(_cursorIndexOfContentType),
                _cursor.isNull(_cursorIndexOfSeason) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSeason)),
                _cursor.isNull(_cursorIndexOfEpisode) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEpisode)),
                _cursor.isNull(_cursorIndexOfRating) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRating)),
                _cursor.getInt(_cursorIndexOfRetryCount),
                _cursor.isNull(_cursorIndexOfLastError) ? null : _cursor.getString(_cursorIndexOfLastError),
                _cursor.getLong(_cursorIndexOfCreatedAt),
                _cursor.isNull(_cursorIndexOfLastAttemptAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastAttemptAt)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countPending(final int maxRetries,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pending_trakt_actions WHERE retryCount < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxRetries);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __ActionType_enumToString(@NonNull final PendingTraktAction.ActionType _value) {
    return _value.name();
  }

  private PendingTraktAction.ActionType __ActionType_stringToEnum(@NonNull final String _value) {
    try {
      return PendingTraktAction.ActionType.valueOf(_value);
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
