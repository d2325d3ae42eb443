package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quadevex.tv.data.local.entity.TraktAccount;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraktAccountDao_Impl implements TraktAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TraktAccount> __insertionAdapterOfTraktAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public TraktAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraktAccount = new EntityInsertionAdapter<TraktAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `accounts` (`providerId`,`userSlug`,`userName`,`accessToken`,`refreshToken`,`tokenType`,`scope`,`expiresAt`,`createdAt`,`statsMoviesWatched`,`statsShowsWatched`,`statsMinutesWatched`,`lastSyncAt`,`lastHistorySync`,`lastCollectionSync`,`lastWatchlistSync`,`lastActivitiesAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TraktAccount entity) {
        statement.bindString(1, entity.getProviderId());
        bindString(statement, 2, entity.getUserSlug());
        bindString(statement, 3, entity.getUserName());
        statement.bindString(4, entity.getAccessToken());
        bindString(statement, 5, entity.getRefreshToken());
        bindString(statement, 6, entity.getTokenType());
        bindString(statement, 7, entity.getScope());
        statement.bindLong(8, entity.getExpiresAt());
        statement.bindLong(9, entity.getCreatedAt());
        bindLong(statement, 10, entity.getStatsMoviesWatched() == null ? null : entity.getStatsMoviesWatched().longValue());
        bindLong(statement, 11, entity.getStatsShowsWatched() == null ? null : entity.getStatsShowsWatched().longValue());
        bindLong(statement, 12, entity.getStatsMinutesWatched());
        bindLong(statement, 13, entity.getLastSyncAt());
        bindLong(statement, 14, entity.getLastHistorySync());
        bindLong(statement, 15, entity.getLastCollectionSync());
        bindLong(statement, 16, entity.getLastWatchlistSync());
        bindLong(statement, 17, entity.getLastActivitiesAt());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  private static void bindString(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static void bindLong(final SupportSQLiteStatement statement, final int index,
      final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  @Override
  public Object upsert(final TraktAccount account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraktAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAccount(final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, providerId);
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
          __preparedStmtOfDeleteAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super TraktAccount> $completion) {
    final String _sql = "SELECT * FROM accounts WHERE providerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TraktAccount>() {
      @Override
      @Nullable
      public TraktAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAccount(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TraktAccount> observeAccount(final String providerId) {
    final String _sql = "SELECT * FROM accounts WHERE providerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, providerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts"}, new Callable<TraktAccount>() {
      @Override
      @Nullable
      public TraktAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAccount(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** The first row of the cursor as an account, or null when there is none. */
  @Nullable
  private static TraktAccount readAccount(final Cursor _cursor) {
    final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
    final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
    final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
    final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfStatsMoviesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMoviesWatched");
    final int _cursorIndexOfStatsShowsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsShowsWatched");
    final int _cursorIndexOfStatsMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMinutesWatched");
    final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
    final int _cursorIndexOfLastHistorySync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHistorySync");
    final int _cursorIndexOfLastCollectionSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCollectionSync");
    final int _cursorIndexOfLastWatchlistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchlistSync");
    final int _cursorIndexOfLastActivitiesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivitiesAt");
    if (!_cursor.moveToFirst()) {
      return null;
    }
    return new TraktAccount(
        _cursor.getString(_cursorIndexOfProviderId),
        _cursor.isNull(_cursorIndexOfUserSlug) ? null : _cursor.getString(_cursorIndexOfUserSlug),
        _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName),
        _cursor.getString(_cursorIndexOfAccessToken),
        _cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken),
        _cursor.isNull(_cursorIndexOfTokenType) ? null : _cursor.getString(_cursorIndexOfTokenType),
        _cursor.isNull(_cursorIndexOfScope) ? null : _cursor.getString(_cursorIndexOfScope),
        _cursor.getLong(_cursorIndexOfExpiresAt),
        _cursor.getLong(_cursorIndexOfCreatedAt),
        _cursor.isNull(_cursorIndexOfStatsMoviesWatched) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatsMoviesWatched)),
        _cursor.isNull(_cursorIndexOfStatsShowsWatched) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatsShowsWatched)),
        _cursor.isNull(_cursorIndexOfStatsMinutesWatched) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStatsMinutesWatched)),
        _cursor.isNull(_cursorIndexOfLastSyncAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastSyncAt)),
        _cursor.isNull(_cursorIndexOfLastHistorySync) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastHistorySync)),
        _cursor.isNull(_cursorIndexOfLastCollectionSync) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastCollectionSync)),
        _cursor.isNull(_cursorIndexOfLastWatchlistSync) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastWatchlistSync)),
        _cursor.isNull(_cursorIndexOfLastActivitiesAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastActivitiesAt)));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
