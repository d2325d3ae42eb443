/*
 * Stores and reads the user_account table through Room on the RoomDatabase passed to the
 * constructor. Writes go through one insertion adapter, which inserts or replaces all ten columns,
 * and four shared statements built from fixed SQL; each statement is acquired, bound, run inside a
 * transaction and then released. Reads build a pooled query, map the first cursor row to a
 * UserAccountEntity, and close the cursor afterwards. The suspending methods hand a Callable and
 * the caller's Continuation to CoroutinesRoom.execute, while observeAccount returns a Flow that
 * reruns the same read whenever Room reports that user_account has changed. Both reads use LIMIT 1
 * with no ORDER BY, so they see only the first row SQLite returns.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.UserAccountEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class UserAccountDao_Impl implements UserAccountDao {
  /**
   * Every adapter, statement and query below is bound to this database, and each write opens its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into a single INSERT OR REPLACE. It is compiled from createQuery and reused,
   * and it binds fields to the ten placeholders by position.
   */
  private final EntityInsertionAdapter<UserAccountEntity> __insertionAdapterOfUserAccountEntity;

  /**
   * Each shared statement holds one compiled statement that is reused across calls. acquire hands
   * out a separate one if the cached one is still in use, and release makes it available again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastLogin;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubscription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTrial;

  /**
   * Has no WHERE clause, so deleteAccount empties user_account whatever googleId the caller has in
   * mind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public UserAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAccountEntity = new EntityInsertionAdapter<UserAccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a row clashing on the table's primary key or a unique column is
        // deleted and the new row is inserted, so upsert does not fail on a duplicate. The column
        // order here fixes the 1-based indexes used in bind: googleId is 1 and trialExpiresAt is
        // 10.
        return "INSERT OR REPLACE INTO `user_account` (`googleId`,`email`,`displayName`,`photoUrl`,`createdAt`,`lastLoginAt`,`subscriptionTier`,`subscriptionExpiresAt`,`trialStartedAt`,`trialExpiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserAccountEntity entity) {
        // googleId, email, createdAt, lastLoginAt and subscriptionTier are bound with no null
        // check, so the entity is expected to carry values for them. The other five columns are
        // written as SQL NULL when their getter returns null.
        statement.bindString(1, entity.getGoogleId());
        statement.bindString(2, entity.getEmail());
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhotoUrl());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getLastLoginAt());
        statement.bindString(7, entity.getSubscriptionTier());
        // The expiry and trial getters return boxed Longs. A value such as 5000 is unboxed and
        // stored as the integer 5000, while null stays NULL rather than becoming 0.
        if (entity.getSubscriptionExpiresAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSubscriptionExpiresAt());
        }
        if (entity.getTrialStartedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTrialStartedAt());
        }
        if (entity.getTrialExpiresAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTrialExpiresAt());
        }
      }
    };
    this.__preparedStmtOfUpdateLastLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_account SET lastLoginAt = ? WHERE googleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscription = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The leading newline and indentation are part of the SQL text, and SQLite ignores them.
        // The placeholders are tier, then expiry, then googleId, which matches the bind order in
        // updateSubscription.
        final String _query = "\n"
                + "        UPDATE user_account\n"
                + "        SET subscriptionTier = ?,\n"
                + "            subscriptionExpiresAt = ?\n"
                + "        WHERE googleId = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrial = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE user_account\n"
                + "        SET trialStartedAt = ?,\n"
                + "            trialExpiresAt = ?\n"
                + "        WHERE googleId = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every row in user_account. After this, getAccount yields null and hasAccount
        // yields false.
        final String _query = "DELETE FROM user_account";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final UserAccountEntity account, final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom run the block as a write transaction. If insert throws,
    // setTransactionSuccessful is skipped, so endTransaction rolls the insert back instead of
    // committing a partial write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAccountEntity.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAccount(final Continuation<? super UserAccountEntity> $completion) {
    // With LIMIT 1 and no ORDER BY, this returns whichever row SQLite reads first if the table
    // holds more than one.
    final String _sql = "SELECT * FROM user_account LIMIT 1";
    // Takes a pooled query object with zero arguments. It must be released in the finally below so
    // that the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserAccountEntity>() {
      @Override
      @Nullable
      public UserAccountEntity call() throws Exception {
        // Passing false means the cursor is read in place rather than copied into memory first. It
        // is closed in the finally block once mapping is done.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by column name, so the order in which SELECT * returns columns
          // does not matter. A column missing from the result throws before any row is read.
          final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
          final int _cursorIndexOfSubscriptionTier = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionTier");
          final int _cursorIndexOfSubscriptionExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionExpiresAt");
          final int _cursorIndexOfTrialStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialStartedAt");
          final int _cursorIndexOfTrialExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpiresAt");
          final UserAccountEntity _result;
          // On an empty table moveToFirst returns false, and the method returns null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDisplayName;
            // isNull is checked before each nullable column because the getString and getLong
            // accessors cannot return a boxed null. Without the check, a stored NULL would not
            // come back as null.
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastLoginAt;
            _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
            final String _tmpSubscriptionTier;
            _tmpSubscriptionTier = _cursor.getString(_cursorIndexOfSubscriptionTier);
            final Long _tmpSubscriptionExpiresAt;
            if (_cursor.isNull(_cursorIndexOfSubscriptionExpiresAt)) {
              _tmpSubscriptionExpiresAt = null;
            } else {
              _tmpSubscriptionExpiresAt = _cursor.getLong(_cursorIndexOfSubscriptionExpiresAt);
            }
            final Long _tmpTrialStartedAt;
            if (_cursor.isNull(_cursorIndexOfTrialStartedAt)) {
              _tmpTrialStartedAt = null;
            } else {
              _tmpTrialStartedAt = _cursor.getLong(_cursorIndexOfTrialStartedAt);
            }
            final Long _tmpTrialExpiresAt;
            if (_cursor.isNull(_cursorIndexOfTrialExpiresAt)) {
              _tmpTrialExpiresAt = null;
            } else {
              _tmpTrialExpiresAt = _cursor.getLong(_cursorIndexOfTrialExpiresAt);
            }
            // The constructor arguments follow the same ten-column order as the INSERT statement,
            // so reordering the entity's fields means changing both places.
            _result = new UserAccountEntity(_tmpGoogleId,_tmpEmail,_tmpDisplayName,_tmpPhotoUrl,_tmpCreatedAt,_tmpLastLoginAt,_tmpSubscriptionTier,_tmpSubscriptionExpiresAt,_tmpTrialStartedAt,_tmpTrialExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query goes back to Room's pool only after the cursor built from it is closed.
          // _statement must not be touched after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object hasAccount(final Continuation<? super Boolean> $completion) {
    // SQLite evaluates the comparison to 1 or 0. For example, three rows give COUNT 3, then 3 > 0,
    // then 1, then true; an empty table gives 0, then false.
    final String _sql = "SELECT COUNT(*) > 0 FROM user_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // An aggregate query always yields one row. The else branch only guards against an empty
          // cursor and then answers false.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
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
  public Flow<UserAccountEntity> observeAccount() {
    final String _sql = "SELECT * FROM user_account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns this Callable after each write that invalidates user_account, such as upsert or
    // deleteAccount, and emits the mapped entity or null each time. It also runs once when
    // collection starts.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_account"}, new Callable<UserAccountEntity>() {
      @Override
      @Nullable
      public UserAccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
          final int _cursorIndexOfSubscriptionTier = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionTier");
          final int _cursorIndexOfSubscriptionExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionExpiresAt");
          final int _cursorIndexOfTrialStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialStartedAt");
          final int _cursorIndexOfTrialExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpiresAt");
          final UserAccountEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastLoginAt;
            _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
            final String _tmpSubscriptionTier;
            _tmpSubscriptionTier = _cursor.getString(_cursorIndexOfSubscriptionTier);
            final Long _tmpSubscriptionExpiresAt;
            if (_cursor.isNull(_cursorIndexOfSubscriptionExpiresAt)) {
              _tmpSubscriptionExpiresAt = null;
            } else {
              _tmpSubscriptionExpiresAt = _cursor.getLong(_cursorIndexOfSubscriptionExpiresAt);
            }
            final Long _tmpTrialStartedAt;
            if (_cursor.isNull(_cursorIndexOfTrialStartedAt)) {
              _tmpTrialStartedAt = null;
            } else {
              _tmpTrialStartedAt = _cursor.getLong(_cursorIndexOfTrialStartedAt);
            }
            final Long _tmpTrialExpiresAt;
            if (_cursor.isNull(_cursorIndexOfTrialExpiresAt)) {
              _tmpTrialExpiresAt = null;
            } else {
              _tmpTrialExpiresAt = _cursor.getLong(_cursorIndexOfTrialExpiresAt);
            }
            _result = new UserAccountEntity(_tmpGoogleId,_tmpEmail,_tmpDisplayName,_tmpPhotoUrl,_tmpCreatedAt,_tmpLastLoginAt,_tmpSubscriptionTier,_tmpSubscriptionExpiresAt,_tmpTrialStartedAt,_tmpTrialExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query has to survive for later reruns, so
          // its release is deferred to finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once this Callable is finalized by the garbage collector, which
        // happens after the Flow holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateLastLogin(final String googleId, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound in placeholder order: timestamp for lastLoginAt, then googleId for
        // the WHERE clause. The outer finally releases the statement even when the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLogin.acquire();
        _stmt.bindLong(1, timestamp);
        _stmt.bindString(2, googleId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded. An unknown googleId updates zero rows and still
            // completes with Unit and no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLastLogin.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubscription(final String googleId, final String tier, final Long expiresAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscription.acquire();
        _stmt.bindString(1, tier);
        // A null expiresAt sets subscriptionExpiresAt to NULL; it does not leave the stored expiry
        // unchanged.
        if (expiresAt == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, expiresAt);
        }
        // If googleId matches no row, the new tier is written nowhere and the call still succeeds.
        _stmt.bindString(3, googleId);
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
          __preparedStmtOfUpdateSubscription.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTrial(final String googleId, final long startedAt, final long expiresAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrial.acquire();
        // Both trial bounds are primitive longs, so unlike updateSubscription this method cannot
        // write NULL into the trial columns. Clearing them requires upsert with a new entity.
        _stmt.bindLong(1, startedAt);
        _stmt.bindLong(2, expiresAt);
        _stmt.bindString(3, googleId);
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
          __preparedStmtOfUpdateTrial.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAccount(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        try {
          __db.beginTransaction();
          try {
            // No googleId is bound, because the statement removes all rows. The same transaction
            // and release steps as the updates still apply.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to a String, long or Long, which Room binds
    // directly without a type converter.
    return Collections.emptyList();
  }
}
