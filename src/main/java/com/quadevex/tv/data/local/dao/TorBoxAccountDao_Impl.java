/*
 * Stores, replaces, deletes and looks up rows of the torbox_accounts table in a Room database,
 * each row keyed by providerId. Each public operation wraps its SQL in a Callable and hands it to
 * CoroutinesRoom.execute together with the caller's Continuation, so the work runs on Room's
 * executor and the result resumes the suspended caller. The constructor prepares a reusable insert
 * adapter and a shared delete statement on the same database. Writes run inside a transaction. The
 * read binds one argument, maps at most one cursor row back into a TorBoxAccount, and returns null
 * when nothing matches.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.TorBoxAccount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TorBoxAccountDao_Impl implements TorBoxAccountDao {
  // The single database that the insert adapter, the delete statement and the lookup query all run
  // against.
  private final RoomDatabase __db;

  // Holds the insert statement; bind below fills its eleven placeholders for each entity passed to
  // insert.
  private final EntityInsertionAdapter<TorBoxAccount> __insertionAdapterOfTorBoxAccount;

  // A single delete statement shared across calls, borrowed with acquire and handed back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public TorBoxAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTorBoxAccount = new EntityInsertionAdapter<TorBoxAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with a uniqueness constraint removes the old
        // row first, so upsert both inserts and updates.
        return "INSERT OR REPLACE INTO `torbox_accounts` (`providerId`,`apiKey`,`email`,`plan`,`planName`,`expiresAt`,`isSubscribed`,`totalDownloaded`,`userId`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TorBoxAccount entity) {
        // Placeholders are 1-based and follow the column list above in order. providerId, apiKey,
        // plan and the two timestamps are bound without a null check, while email, planName,
        // expiresAt, totalDownloaded and userId bind SQL NULL when absent.
        statement.bindString(1, entity.getProviderId());
        statement.bindString(2, entity.getApiKey());
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        statement.bindLong(4, entity.getPlan());
        if (entity.getPlanName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlanName());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpiresAt());
        }
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0; getAccount
        // turns any non-zero value back into true.
        final int _tmp = entity.isSubscribed() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getTotalDownloaded() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTotalDownloaded());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUserId());
        }
        statement.bindLong(10, entity.getLastVerifiedAt());
        statement.bindLong(11, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single ? is bound to the providerId argument in deleteAccount.
        final String _query = "DELETE FROM torbox_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final TorBoxAccount account, final Continuation<? super Unit> p1) {
    // Passing true runs the callable in a write transaction context, and the Continuation receives
    // Unit when the callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTorBoxAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAccount(final String providerId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the transaction starts. The outer finally returns the
        // statement to the shared holder even when the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so deleting an unknown providerId completes
            // normally after touching zero rows.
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
    }, p1);
  }

  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super TorBoxAccount> p1) {
    final String _sql = "SELECT * FROM torbox_accounts WHERE providerId = ? LIMIT 1";
    // Borrows a pooled query sized for one argument; the finally block in the callable releases it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, providerId);
    // Passing false runs this read outside a transaction, and the cancellation signal lets a
    // cancelled caller interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TorBoxAccount>() {
      @Override
      @Nullable
      public TorBoxAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name because SELECT * fixes no order in this code;
          // getColumnIndexOrThrow throws when a column is missing from the table.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfTotalDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDownloaded");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final TorBoxAccount _result;
          // LIMIT 1 yields at most one row, so an empty cursor makes moveToFirst return false and
          // the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            final String _tmpEmail;
            // isNull is checked before reading each nullable column, so a stored NULL becomes a
            // Java null instead of whatever the typed getter returns for NULL.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpPlan;
            _tmpPlan = _cursor.getInt(_cursorIndexOfPlan);
            final String _tmpPlanName;
            if (_cursor.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            }
            final String _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final boolean _tmpIsSubscribed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
            _tmpIsSubscribed = _tmp != 0;
            final Long _tmpTotalDownloaded;
            if (_cursor.isNull(_cursorIndexOfTotalDownloaded)) {
              _tmpTotalDownloaded = null;
            } else {
              _tmpTotalDownloaded = _cursor.getLong(_cursorIndexOfTotalDownloaded);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new TorBoxAccount(_tmpProviderId, _tmpApiKey, _tmpEmail, _tmpPlan, _tmpPlanName, _tmpExpiresAt, _tmpIsSubscribed, _tmpTotalDownloaded, _tmpUserId, _tmpLastVerifiedAt, _tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both sit in finally, so they also
          // run when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Returns an empty list because every column maps directly to a String, number or boolean here,
  // so no type converter class is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
