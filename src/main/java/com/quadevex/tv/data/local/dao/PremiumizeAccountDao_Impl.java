/*
 * Stores and reads one account row per providerId in the premiumize_accounts table of a Room
 * database, with every operation exposed as a suspending call that CoroutinesRoom.execute runs off
 * the caller's thread. The constructor prepares three reusable write paths: an insert-or-replace
 * adapter, a partial UPDATE and a DELETE, which the upsert, update and delete methods bind and run
 * on each call. Each write runs inside a transaction that is marked successful only after its
 * statement finishes, so an exception leaves the table unchanged. The read binds a one-argument
 * query, maps the first matching row column by column into a PremiumizeAccount, and returns null
 * when nothing matches.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.PremiumizeAccount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.Nullable;

/**
 * Implements PremiumizeAccountDao against one RoomDatabase; apart from the database, its only
 * state is the prepared statements built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumizeAccountDao_Impl implements PremiumizeAccountDao {
  // Database through which every statement, query and transaction in this class runs.
  private final RoomDatabase __db;

  // Writes a whole PremiumizeAccount; the positions used in bind must follow the column order
  // listed in its createQuery.
  private final EntityInsertionAdapter<PremiumizeAccount> __insertionAdapterOfPremiumizeAccount;

  // SharedSQLiteStatement reuses one compiled statement between calls, so each acquire must be
  // paired with a release, as updateAccountInfo does in its outer finally.
  private final SharedSQLiteStatement __updateAccountInfoStatement;

  private final SharedSQLiteStatement __deleteAccountStatement;

  public PremiumizeAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumizeAccount = new EntityInsertionAdapter<PremiumizeAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a primary-key or unique conflict, OR REPLACE deletes the old row and inserts this
        // one, so upsert overwrites every column, including createdAt, rather than merging.
        return "INSERT OR REPLACE INTO `premiumize_accounts` (`providerId`,`apiKey`,`accessToken`,`customerId`,`username`,`email`,`accountStatus`,`expiresAt`,`pointsUsed`,`pointsAvailable`,`spaceLimitBytes`,`spaceUsedBytes`,`fairUsageLimitBytes`,`fairUsageUsedBytes`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PremiumizeAccount entity) {
        // providerId is bound with no null check, so callers must supply a non-null id;
        // lastVerifiedAt and createdAt are also bound unconditionally.
        statement.bindString(1, entity.getProviderId());
        // Each nullable field binds SQL NULL when absent, because the typed bind methods take
        // values, not nulls; for example, an account with no apiKey stores NULL in column 2.
        if (entity.getApiKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getApiKey());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessToken());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUsername());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getAccountStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccountStatus());
        }
        // The boxed Long is unboxed only in the else branch, so a null expiresAt never reaches
        // bindLong.
        if (entity.getExpiresAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getExpiresAt());
        }
        if (entity.getPointsUsed() == null) {
          statement.bindNull(9);
        } else {
          // Point counts are stored as REAL through bindDouble, and fractional values keep their
          // fraction.
          statement.bindDouble(9, entity.getPointsUsed());
        }
        if (entity.getPointsAvailable() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getPointsAvailable());
        }
        if (entity.getSpaceLimitBytes() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSpaceLimitBytes());
        }
        if (entity.getSpaceUsedBytes() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSpaceUsedBytes());
        }
        if (entity.getFairUsageLimitBytes() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFairUsageLimitBytes());
        }
        if (entity.getFairUsageUsedBytes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFairUsageUsedBytes());
        }
        // Both timestamps are primitive longs and can never be null, so they have no null branch.
        statement.bindLong(15, entity.getLastVerifiedAt());
        statement.bindLong(16, entity.getCreatedAt());
      }
    };
    this.__updateAccountInfoStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirteen placeholders: the twelve SET values in the order listed, then providerId in the
        // WHERE clause. apiKey, accessToken and createdAt are not set, so an update leaves them as
        // they are. If no row has that providerId, nothing is changed and no row is inserted.
        final String _query = "\n"
                + "        UPDATE premiumize_accounts\n"
                + "        SET username = ?,\n"
                + "            email = ?,\n"
                + "            customerId = ?,\n"
                + "            accountStatus = ?,\n"
                + "            expiresAt = ?,\n"
                + "            pointsUsed = ?,\n"
                + "            pointsAvailable = ?,\n"
                + "            spaceLimitBytes = ?,\n"
                + "            spaceUsedBytes = ?,\n"
                + "            fairUsageLimitBytes = ?,\n"
                + "            fairUsageUsedBytes = ?,\n"
                + "            lastVerifiedAt = ?\n"
                + "        WHERE providerId = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__deleteAccountStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the row for one providerId; if there is no such row, the statement affects
        // nothing and raises no error.
        final String _query = "DELETE FROM premiumize_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to String, Long, Double or long,
    // with no type converter.
    return Collections.emptyList();
  }

  @Override
  public Object upsert(final PremiumizeAccount account,
      final Continuation<? super Unit> $completion) {
    // The Object return and the Continuation parameter follow the Kotlin suspend-function
    // convention; the true flag tells Room that the callable writes in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; if the insert throws, the transaction rolls back and the exception passes to
        // the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPremiumizeAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAccountInfo(final String username, final String email,
      final String customerId, final String accountStatus, final Long expiresAt, final Double pointsUsed,
      final Double pointsAvailable, final Long spaceLimitBytes, final Long spaceUsedBytes,
      final Long fairUsageLimitBytes, final Long fairUsageUsedBytes, final long lastVerifiedAt,
      final String providerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the cached statement, or a new one if another call is using it. All
        // arguments are bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __updateAccountInfoStatement.acquire();
        // Indices follow the placeholder order in the query: username is 1 and so on through
        // lastVerifiedAt at 12, with providerId last at 13.
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        _argIndex = 3;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        _argIndex = 4;
        if (accountStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountStatus);
        }
        _argIndex = 5;
        if (expiresAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expiresAt);
        }
        _argIndex = 6;
        if (pointsUsed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, pointsUsed);
        }
        _argIndex = 7;
        if (pointsAvailable == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, pointsAvailable);
        }
        _argIndex = 8;
        if (spaceLimitBytes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, spaceLimitBytes);
        }
        _argIndex = 9;
        if (spaceUsedBytes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, spaceUsedBytes);
        }
        _argIndex = 10;
        if (fairUsageLimitBytes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, fairUsageLimitBytes);
        }
        _argIndex = 11;
        if (fairUsageUsedBytes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, fairUsageUsedBytes);
        }
        _argIndex = 12;
        _stmt.bindLong(_argIndex, lastVerifiedAt);
        _argIndex = 13;
        // providerId is bound without a null branch, so a null id cannot be passed here.
        _stmt.bindString(_argIndex, providerId);
        // The outer try returns the statement to its SharedSQLiteStatement even if the transaction
        // code throws; the inner try makes sure endTransaction runs.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, which is discarded here, so the
            // caller cannot tell whether any row matched providerId.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __updateAccountInfoStatement.release(_stmt);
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
        // Same pattern as the update: bind the single argument, run it in a transaction, then
        // release the statement in finally.
        final SupportSQLiteStatement _stmt = __deleteAccountStatement.acquire();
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
          __deleteAccountStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super PremiumizeAccount> $completion) {
    // LIMIT 1 ends the scan at the first match, and the result is a single nullable account, not a
    // list.
    final String _sql = "SELECT * FROM premiumize_accounts WHERE providerId = ? LIMIT 1";
    // The pooled query object is sized for one argument; it is bound here on the caller's thread,
    // before execution starts, and freed in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, providerId);
    // The cancellation signal lets cancelling the calling coroutine abort a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, unlike the three write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PremiumizeAccount>() {
      @Override
      @Nullable
      public PremiumizeAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per call; getColumnIndexOrThrow throws if
          // a column is missing, so a schema mismatch fails loudly instead of reading the wrong
          // column.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfPointsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsUsed");
          final int _cursorIndexOfPointsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsAvailable");
          final int _cursorIndexOfSpaceLimitBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLimitBytes");
          final int _cursorIndexOfSpaceUsedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceUsedBytes");
          final int _cursorIndexOfFairUsageLimitBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fairUsageLimitBytes");
          final int _cursorIndexOfFairUsageUsedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fairUsageUsedBytes");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final PremiumizeAccount _result;
          // With no matching row, moveToFirst returns false and the method returns null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            // providerId is read without an isNull check, as the write paths always bind it.
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpApiKey;
            // Each nullable column is checked with isNull first, because getLong and getDouble
            // return 0 for SQL NULL; without this check, a stored NULL expiresAt would come back
            // as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final Long _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            }
            final Double _tmpPointsUsed;
            if (_cursor.isNull(_cursorIndexOfPointsUsed)) {
              _tmpPointsUsed = null;
            } else {
              _tmpPointsUsed = _cursor.getDouble(_cursorIndexOfPointsUsed);
            }
            final Double _tmpPointsAvailable;
            if (_cursor.isNull(_cursorIndexOfPointsAvailable)) {
              _tmpPointsAvailable = null;
            } else {
              _tmpPointsAvailable = _cursor.getDouble(_cursorIndexOfPointsAvailable);
            }
            final Long _tmpSpaceLimitBytes;
            if (_cursor.isNull(_cursorIndexOfSpaceLimitBytes)) {
              _tmpSpaceLimitBytes = null;
            } else {
              _tmpSpaceLimitBytes = _cursor.getLong(_cursorIndexOfSpaceLimitBytes);
            }
            final Long _tmpSpaceUsedBytes;
            if (_cursor.isNull(_cursorIndexOfSpaceUsedBytes)) {
              _tmpSpaceUsedBytes = null;
            } else {
              _tmpSpaceUsedBytes = _cursor.getLong(_cursorIndexOfSpaceUsedBytes);
            }
            final Long _tmpFairUsageLimitBytes;
            if (_cursor.isNull(_cursorIndexOfFairUsageLimitBytes)) {
              _tmpFairUsageLimitBytes = null;
            } else {
              _tmpFairUsageLimitBytes = _cursor.getLong(_cursorIndexOfFairUsageLimitBytes);
            }
            final Long _tmpFairUsageUsedBytes;
            if (_cursor.isNull(_cursorIndexOfFairUsageUsedBytes)) {
              _tmpFairUsageUsedBytes = null;
            } else {
              _tmpFairUsageUsedBytes = _cursor.getLong(_cursorIndexOfFairUsageUsedBytes);
            }
            // The two timestamps are read straight into primitives; if either column held NULL it
            // would read as 0.
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // The arguments are passed by position, so their order must match the
            // PremiumizeAccount constructor exactly, or values would land in the wrong fields.
            _result = new PremiumizeAccount(_tmpProviderId,_tmpApiKey,_tmpAccessToken,_tmpCustomerId,_tmpUsername,_tmpEmail,_tmpAccountStatus,_tmpExpiresAt,_tmpPointsUsed,_tmpPointsAvailable,_tmpSpaceLimitBytes,_tmpSpaceUsedBytes,_tmpFairUsageLimitBytes,_tmpFairUsageUsedBytes,_tmpLastVerifiedAt,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are freed even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
