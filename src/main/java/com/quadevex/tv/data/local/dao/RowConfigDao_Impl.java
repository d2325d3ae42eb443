/*
 * Stores and reads the per-screen row configuration held in the row_config SQLite table, through
 * Room. Every write runs inside a Room transaction as a suspending call through
 * CoroutinesRoom.execute. Whole entities go through the insertion or update adapter, while
 * single-column edits reuse shared prepared statements that live as long as this object. Reads map
 * each cursor row field by field into RowConfigEntity and turn stored 0/1 integers back into
 * booleans. Two reads return a Flow that re-runs its query whenever row_config changes; the rest
 * are one-shot suspending queries. Multi-position updates run the interface's default body inside
 * one outer transaction.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.RowConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Pair;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Implements RowConfigDao against a single RoomDatabase. All adapters and prepared statements
 * below are tied to that database and are created once, in the constructor.
 */
public final class RowConfigDao_Impl implements RowConfigDao {
  /**
   * Database that every statement, transaction and query in this class runs against. The Flow
   * queries also use it to track invalidations of row_config.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole RowConfigEntity with INSERT OR REPLACE. Both insert and insertAll use it.
   */
  private final EntityInsertionAdapter<RowConfigEntity> __insertionAdapterOfRowConfigEntity;

  /**
   * Rewrites every column of the stored row whose id matches the entity's id. Used by updateRow.
   */
  private final EntityDeletionOrUpdateAdapter<RowConfigEntity> __updateAdapterOfRowConfigEntity;

  /**
   * Each SharedSQLiteStatement field holds one compiled statement. acquire hands it out and
   * release gives it back, so the SQL is not recompiled on every call. Every acquire in this class
   * is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRowEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRowPosition;

  /**
   * Puts a whole screen back to its default order and visibility in a single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetScreenPositionsAndEnabled;

  /**
   * Its WHERE clause also requires isSystemRow = 0, so system rows cannot be removed through it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonSystemRow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonSystemRowsForScreen;

  private final SharedSQLiteStatement __preparedStmtOfFixTraktListAuthRequirement;

  /**
   * Builds every adapter and shared statement up front. Their SQL is compiled only on first use,
   * not here.
   */
  public RowConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRowConfigEntity = new EntityInsertionAdapter<RowConfigEntity>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RowConfigEntity entity) {
        // id, screenType, title, rowType and presentation go through bindString without a null
        // check, and SQLite's bindString rejects null. These getters must therefore return a
        // value.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getScreenType());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getRowType());
        // contentType and dataSourceUrl are the only text columns bound with a null branch, so
        // either may be stored as SQL NULL.
        if (entity.getContentType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentType());
        }
        statement.bindString(6, entity.getPresentation());
        if (entity.getDataSourceUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataSourceUrl());
        }
        // defaultPosition and position are both stored. resetScreenPositionsAndEnabled later
        // copies the first into the second.
        statement.bindLong(8, entity.getDefaultPosition());
        statement.bindLong(9, entity.getPosition());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers below treat
        // any nonzero value as true.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.getRequiresAuth() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.getPageSize());
        final int _tmp_2 = entity.isSystemRow() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row whose key collides with an existing row deletes that row and
        // takes its place instead of failing. Writing two entities with the same key keeps only
        // the later one.
        return "INSERT OR REPLACE INTO `row_config` (`id`,`screenType`,`title`,`rowType`,`contentType`,`presentation`,`dataSourceUrl`,`defaultPosition`,`position`,`enabled`,`requiresAuth`,`pageSize`,`isSystemRow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfRowConfigEntity = new EntityDeletionOrUpdateAdapter<RowConfigEntity>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RowConfigEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getScreenType());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getRowType());
        if (entity.getContentType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentType());
        }
        statement.bindString(6, entity.getPresentation());
        if (entity.getDataSourceUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataSourceUrl());
        }
        statement.bindLong(8, entity.getDefaultPosition());
        statement.bindLong(9, entity.getPosition());
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.getRequiresAuth() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.getPageSize());
        final int _tmp_2 = entity.isSystemRow() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // Index 14 feeds WHERE id = ?. An entity whose id matches no stored row changes nothing
        // and raises no error.
        statement.bindString(14, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw. The exception then
        // skips setTransactionSuccessful in updateRow, so its transaction rolls back.
        return "UPDATE OR ABORT `row_config` SET `id` = ?,`screenType` = ?,`title` = ?,`rowType` = ?,`contentType` = ?,`presentation` = ?,`dataSourceUrl` = ?,`defaultPosition` = ?,`position` = ?,`enabled` = ?,`requiresAuth` = ?,`pageSize` = ?,`isSystemRow` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfSetRowEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The caller binds 1 or 0 for the flag and the row id. An unknown id matches no row and
        // changes nothing.
        final String _query = "UPDATE row_config SET enabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRowPosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Moves only the row with the given id. No other row of the screen is shifted, so the
        // caller decides how positions relate to each other.
        final String _query = "UPDATE row_config SET position = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetScreenPositionsAndEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Resets every row of one screen, system and non-system alike. Example: a row with
        // defaultPosition 2, position 5 and enabled 0 ends with position 2 and enabled 1.
        final String _query = "UPDATE row_config SET position = defaultPosition, enabled = 1 WHERE screenType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonSystemRow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the id belongs to a system row, the isSystemRow = 0 clause makes this delete zero
        // rows without any error.
        final String _query = "DELETE FROM row_config WHERE id = ? AND isSystemRow = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNonSystemRowsForScreen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the screen's non-system rows and leaves its system rows in place.
        final String _query = "DELETE FROM row_config WHERE screenType = ? AND isSystemRow = 0";
        return _query;
      }
    };
    this.__preparedStmtOfFixTraktListAuthRequirement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes no parameters. It clears requiresAuth on every row whose rowType equals
        // 'trakt_list', on all screens, and running it again changes nothing further.
        final String _query = "UPDATE row_config SET requiresAuth = 0 WHERE rowType = 'trakt_list'";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RowConfigEntity row, final Continuation<? super Unit> $completion) {
    // The true argument makes Room run the callable on its transaction executor. The call suspends
    // until the write has committed or thrown.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order matters. If insert throws, setTransactionSuccessful is skipped and
        // endTransaction in the finally block rolls the write back. Only a normal return commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRowConfigEntity.insert(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<RowConfigEntity> rows,
      final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so a failure partway through also undoes the
    // rows already inserted. An empty list commits without writing anything.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is inserted in list order under the REPLACE rule. If the list holds two
          // entities with the same key, the later one is what remains stored.
          __insertionAdapterOfRowConfigEntity.insert(rows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRow(final RowConfigEntity row, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it changed. That count is dropped, so an id that
          // matches nothing is not reported to the caller.
          __updateAdapterOfRowConfigEntity.handle(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setRowEnabled(final String rowId, final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The outer finally
        // releases it even if the update or the transaction fails, so the shared statement is free
        // for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRowEnabled.acquire();
        // Maps the Kotlin boolean to the 1/0 encoding the readers expect.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindString(2, rowId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows changed, and this method discards it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetRowEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRowPosition(final String rowId, final int newPos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRowPosition.acquire();
        // newPos is stored as given, with no range check.
        _stmt.bindLong(1, newPos);
        _stmt.bindString(2, rowId);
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
          __preparedStmtOfUpdateRowPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetScreenPositionsAndEnabled(final String screenType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetScreenPositionsAndEnabled.acquire();
        // Only the screen type is bound, so rows of other screens keep their positions and flags.
        _stmt.bindString(1, screenType);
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
          __preparedStmtOfResetScreenPositionsAndEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNonSystemRow(final String rowId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonSystemRow.acquire();
        // A missing id or a system-row id deletes nothing, and the method still returns normally.
        _stmt.bindString(1, rowId);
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
          __preparedStmtOfDeleteNonSystemRow.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllNonSystemRowsForScreen(final String screenType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonSystemRowsForScreen.acquire();
        // Deletes every matching non-system row of the screen in one statement, inside one
        // transaction.
        _stmt.bindString(1, screenType);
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
          __preparedStmtOfDeleteAllNonSystemRowsForScreen.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Bridges to the interface's default body and passes this DAO as the receiver. Any DAO methods
   * that body calls therefore dispatch back to this object's implementations.
   */
  private Object delegateUpdateMultiplePositions(final List<Pair<String, Integer>> updates,
      final Continuation<? super Unit> arg1) {
    return RowConfigDao.DefaultImpls.updateMultiplePositions(RowConfigDao_Impl.this, updates, arg1);
  }

  /**
   * Any write made on this database while the withTransaction block runs joins the outer
   * transaction. The position changes therefore commit together, or all roll back if one fails.
   */
  @Override
  public Object updateMultiplePositions(final List<Pair<String, Integer>> updates,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> delegateUpdateMultiplePositions(updates, __cont), $completion);
  }

  @Override
  public Object fixTraktListAuthRequirement(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This statement has no parameters, so it is acquired and executed without any binding.
        final SupportSQLiteStatement _stmt = __preparedStmtOfFixTraktListAuthRequirement.acquire();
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
          __preparedStmtOfFixTraktListAuthRequirement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRowById(final String rowId,
      final Continuation<? super RowConfigEntity> $completion) {
    // LIMIT 1 stops the scan at the first match. The caller gets at most one entity.
    final String _sql = "SELECT * FROM row_config WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, rowId);
    // The cancellation signal lets a cancelled coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RowConfigEntity>() {
      @Override
      @Nullable
      public RowConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column index is looked up by name once, before any row is read. If a column is
          // missing, getColumnIndexOrThrow throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
          final RowConfigEntity _result;
          // When no row matches, moveToFirst returns false and the result is null. Callers must
          // handle an id that is not stored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpScreenType;
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpRowType;
            _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
            final String _tmpContentType;
            // Only contentType and dataSourceUrl are checked for SQL NULL. The other text columns
            // are read directly with getString.
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            final String _tmpDataSourceUrl;
            if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
              _tmpDataSourceUrl = null;
            } else {
              _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
            }
            final int _tmpDefaultPosition;
            _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Example: a stored 1 becomes true and a stored 0 becomes false.
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresAuth;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
            _tmpRequiresAuth = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final boolean _tmpIsSystemRow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
            _tmpIsSystemRow = _tmp_2 != 0;
            // The arguments follow the entity constructor's parameter order. That order has to
            // stay in step with the constructor's declaration.
            _result = new RowConfigEntity(_tmpId,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned in the finally block, even if
          // mapping throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RowConfigEntity>> getAllRowsForScreen(final String screenType) {
    // Sorted by position, lowest first. SQL fixes no order among rows that share a position.
    final String _sql = "SELECT * FROM row_config WHERE screenType = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, screenType);
    // The Flow watches the whole row_config table, so any write to it re-runs this query. That
    // includes writes that only touch other screens.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"row_config"}, new Callable<List<RowConfigEntity>>() {
      @Override
      @NonNull
      public List<RowConfigEntity> call() throws Exception {
        // This runs once per emission: first on collection, then after each invalidation of
        // row_config.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
          // The list is presized to the cursor's row count. A screen with no rows yields an empty
          // list, never null.
          final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RowConfigEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpScreenType;
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpRowType;
            _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            final String _tmpDataSourceUrl;
            if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
              _tmpDataSourceUrl = null;
            } else {
              _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
            }
            final int _tmpDefaultPosition;
            _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresAuth;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
            _tmpRequiresAuth = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final boolean _tmpIsSystemRow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
            _tmpIsSystemRow = _tmp_2 != 0;
            _item = new RowConfigEntity(_tmpId,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released in finalize rather than after each run. The Flow re-runs
      // this callable with the same bound statement on every invalidation, so it has to outlive
      // each individual query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A one-shot suspending snapshot with the same filter and order as getAllRowsForScreen. It emits
   * nothing on later changes.
   */
  @Override
  public Object getAllRowsForScreenSync(final String screenType,
      final Continuation<? super List<RowConfigEntity>> $completion) {
    final String _sql = "SELECT * FROM row_config WHERE screenType = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, screenType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RowConfigEntity>>() {
      @Override
      @NonNull
      public List<RowConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
          final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RowConfigEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpScreenType;
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpRowType;
            _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            final String _tmpDataSourceUrl;
            if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
              _tmpDataSourceUrl = null;
            } else {
              _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
            }
            final int _tmpDefaultPosition;
            _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresAuth;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
            _tmpRequiresAuth = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final boolean _tmpIsSystemRow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
            _tmpIsSystemRow = _tmp_2 != 0;
            _item = new RowConfigEntity(_tmpId,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Because this read does not repeat, the statement goes back to the pool right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllRowsSync(final Continuation<? super List<RowConfigEntity>> $completion) {
    // Reads every row of every screen. Without an ORDER BY, the rows come back in no fixed order.
    final String _sql = "SELECT * FROM row_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RowConfigEntity>>() {
      @Override
      @NonNull
      public List<RowConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
          final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RowConfigEntity _item;
            final String _tmpId;
            // This reader checks every text column for SQL NULL, not just the two nullable ones.
            // It passes null to the entity constructor for any NULL it finds.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpScreenType;
            if (_cursor.isNull(_cursorIndexOfScreenType)) {
              _tmpScreenType = null;
            } else {
              _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpRowType;
            if (_cursor.isNull(_cursorIndexOfRowType)) {
              _tmpRowType = null;
            } else {
              _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpPresentation;
            if (_cursor.isNull(_cursorIndexOfPresentation)) {
              _tmpPresentation = null;
            } else {
              _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            }
            final String _tmpDataSourceUrl;
            if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
              _tmpDataSourceUrl = null;
            } else {
              _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
            }
            final int _tmpDefaultPosition;
            // The integer and flag columns are read with getInt without a NULL check, so a stored
            // NULL reads as 0 or false.
            _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresAuth;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
            _tmpRequiresAuth = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final boolean _tmpIsSystemRow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
            _tmpIsSystemRow = _tmp_2 != 0;
            _item = new RowConfigEntity(_tmpId,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow);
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
  public Object getRowIdsForScreen(final String screenType,
      final Continuation<? super List<String>> $completion) {
    // Returns only the ids of one screen, with no ordering clause, so their order is unspecified.
    final String _sql = "SELECT id FROM row_config WHERE screenType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, screenType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // An empty result gives an empty list. The list is sized to the row count so it does not
          // grow while filling.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Only id is selected, so it is always column 0 and needs no lookup by name.
            _item = _cursor.getString(0);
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
  public Object getAllRowIds(final Continuation<? super List<String>> $completion) {
    // Collects the ids of all screens in one unordered list.
    final String _sql = "SELECT id FROM row_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
  public Flow<List<RowConfigEntity>> getEnabledRowsForScreen(final String screenType) {
    // Returns only rows whose enabled column is exactly 1, which is what the writers in this class
    // store for true. Results are ordered by position. The line breaks and indentation inside the
    // SQL text do not change the query.
    final String _sql = "\n        SELECT * FROM row_config\n        WHERE screenType = ? AND enabled = 1\n        ORDER BY position ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, screenType);
    // Like getAllRowsForScreen, it emits again on any row_config change. Disabling a row therefore
    // drops it from the next emitted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"row_config"}, new Callable<List<RowConfigEntity>>() {
      @Override
      @NonNull
      public List<RowConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
          // The list keeps the cursor's position order, so its element order matches the ORDER BY
          // in the SQL.
          final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RowConfigEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpScreenType;
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpRowType;
            _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            final String _tmpDataSourceUrl;
            if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
              _tmpDataSourceUrl = null;
            } else {
              _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
            }
            final int _tmpDefaultPosition;
            _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresAuth;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
            _tmpRequiresAuth = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final boolean _tmpIsSystemRow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
            _tmpIsSystemRow = _tmp_2 != 0;
            _item = new RowConfigEntity(_tmpId,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept bound across reruns for the same reason as in getAllRowsForScreen, and released only
      // when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRowCountForScreen(final String screenType,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) always returns exactly one row. A screen with no rows already yields 0 from the
    // query itself, so the else branch below is only a fallback.
    final String _sql = "SELECT COUNT(*) FROM row_config WHERE screenType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, screenType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The single result column is read by index 0, since the query selects nothing else.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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

  /**
   * Returns an empty list because no type converters are needed: every column maps to a string,
   * int or boolean and is handled inline in the binding and reading code.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
