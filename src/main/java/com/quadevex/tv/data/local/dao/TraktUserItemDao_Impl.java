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
import com.quadevex.tv.data.local.entity.TraktUserItem;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraktUserItemDao_Impl implements TraktUserItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TraktUserItem> __insertionAdapterOfTraktUserItem;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TraktUserItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraktUserItem = new EntityInsertionAdapter<TraktUserItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `trakt_user_items` (`id`,`listType`,`itemType`,`traktId`,`tmdbId`,`slug`,`title`,`year`,`updatedAt`,`listedAt`,`collectedAt`,`watchedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TraktUserItem entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getListType());
        statement.bindString(3, entity.getItemType());
        if (entity.getTraktId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTraktId());
        }
        if (entity.getTmdbId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTmdbId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSlug());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getYear() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getYear());
        }
        statement.bindLong(9, entity.getUpdatedAt());
        if (entity.getListedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getListedAt());
        }
        if (entity.getCollectedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCollectedAt());
        }
        if (entity.getWatchedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getWatchedAt());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items WHERE listType = ? AND itemType = ? AND tmdbId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items WHERE listType = ? AND itemType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items";
        return _query;
      }
    };
  }

  @Override
  public Object upsertAll(final List<TraktUserItem> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraktUserItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String listType, final String itemType, final int tmdbId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, listType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, itemType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tmdbId);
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
  public Object deleteList(final String listType, final String itemType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteList.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, listType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, itemType);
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
          __preparedStmtOfDeleteList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getItems(final String listType, final String itemType,
      final Continuation<? super List<TraktUserItem>> $completion) {
    final String _sql = "SELECT * FROM trakt_user_items WHERE listType = ? AND itemType = ? ORDER BY listedAt DESC, updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktUserItem>>() {
      @Override
      @NonNull
      public List<TraktUserItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listedAt");
          final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final List<TraktUserItem> _result = new ArrayList<TraktUserItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktUserItem _item = new TraktUserItem(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfListType),
                _cursor.getString(_cursorIndexOfItemType),
                _cursor.isNull(_cursorIndexOfTraktId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTraktId)),
                _cursor.isNull(_cursorIndexOfTmdbId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTmdbId)),
                _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear),
                _cursor.getLong(_cursorIndexOfUpdatedAt),
                _cursor.isNull(_cursorIndexOfListedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfListedAt)),
                _cursor.isNull(_cursorIndexOfCollectedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCollectedAt)),
                _cursor.isNull(_cursorIndexOfWatchedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfWatchedAt)));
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
  public Object getListTypes(final int tmdbId, final String itemType,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT listType FROM trakt_user_items WHERE tmdbId = ? AND itemType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tmdbId);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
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
  public Flow<List<Integer>> observeTmdbIds(final String listType, final String itemType) {
    final String _sql = "SELECT tmdbId FROM trakt_user_items WHERE listType = ? AND itemType = ? AND tmdbId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trakt_user_items"}, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getInt(0));
          }
          return _result;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
