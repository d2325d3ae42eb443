/*
 * Implements AllDebridAccountDao on Room for the alldebrid_accounts table. It offers three
 * suspend-style operations, and each one returns through CoroutinesRoom.execute with the caller's
 * Continuation. upsert binds an account to a prepared INSERT OR REPLACE. getAccount reads at most
 * one row by providerId and maps it back column by column. deleteAccount runs a reusable DELETE
 * statement. Both writes run inside an explicit transaction, and the eleven bind positions must
 * stay in the same order as the column list in the INSERT.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.AllDebridAccount;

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

public final class AllDebridAccountDao_Impl implements AllDebridAccountDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO. Its INSERT OR REPLACE replaces any existing row that conflicts on a
   * primary or unique key, so a second upsert with the same key leaves one row.
   */
  private final EntityInsertionAdapter<AllDebridAccount> __insertionAdapterOfAllDebridAccount;

  /**
   * Shared across deleteAccount calls. Each use must acquire the statement and release it
   * afterwards, so two concurrent calls never bind into the same compiled statement.
   */
  private final SharedSQLiteStatement __deleteAccountStatement;

  public AllDebridAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllDebridAccount = new EntityInsertionAdapter<AllDebridAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `alldebrid_accounts` (`providerId`,`apiKey`,`username`,`email`,`isPremium`,`isSubscribed`,`isTrial`,`premiumUntil`,`fidelityPoints`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AllDebridAccount entity) {
        // providerId and apiKey are bound without a null check, unlike the nullable columns below.
        // Positions 1 to 11 follow the column list in createQuery.
        statement.bindString(1, entity.getProviderId());
        statement.bindString(2, entity.getApiKey());
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0. isPremium is a primitive and
        // is therefore always bound.
        final int _tmp = entity.isPremium() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // A nullable Boolean keeps three states: null binds SQL NULL, true binds 1 and false binds
        // 0. For example, isSubscribed() returning false gives _tmp_1 = 0, not NULL.
        final Integer _tmp_1 = entity.isSubscribed() == null ? null : (entity.isSubscribed() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2 = entity.isTrial() == null ? null : (entity.isTrial() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // Nullable Long and Integer columns bind NULL instead of zero, so a missing expiry or
        // missing points value stays distinct from 0.
        if (entity.getPremiumUntil() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPremiumUntil());
        }
        if (entity.getFidelityPoints() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFidelityPoints());
        }
        // Both timestamps are primitives and are always bound; this code supplies no default for
        // them.
        statement.bindLong(10, entity.getLastVerifiedAt());
        statement.bindLong(11, entity.getCreatedAt());
      }
    };
    this.__deleteAccountStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is filled at position 1 by deleteAccount before each execution.
        final String _query = "DELETE FROM alldebrid_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final AllDebridAccount account, final Continuation<? super Unit> p1) {
    // Passing true marks this as transactional work for CoroutinesRoom.execute; the explicit begin
    // and end calls below still wrap the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAllDebridAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super AllDebridAccount> p1) {
    // LIMIT 1 caps the result at one row. With no match, the cursor is empty and the call yields
    // null.
    final String _sql = "SELECT * FROM alldebrid_accounts WHERE providerId = ? LIMIT 1";
    // Takes a pooled query sized for one argument. It must be released after the cursor is read,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, providerId);
    // The signal lets a cancelled coroutine abort the running query. The false flag marks this
    // read as not transactional.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AllDebridAccount>() {
      @Override
      @Nullable
      public AllDebridAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name because SELECT * guarantees no fixed order. A
          // missing column throws here instead of mapping the wrong data.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          final int _cursorIndexOfPremiumUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumUntil");
          final int _cursorIndexOfFidelityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelityPoints");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final AllDebridAccount _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, which
          // leads to the null result below.
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            final String _tmpUsername;
            // Each nullable column is checked with isNull first, so SQL NULL maps to Java null
            // instead of an empty or numeric default.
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
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            // Any non-zero stored value reads as true; for example, both 1 and 2 give true.
            _tmpIsPremium = _tmp != 0;
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            // Restores the three states written by bind: NULL gives null, 0 gives false and any
            // other value gives true.
            _tmpIsSubscribed = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsTrial;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsTrial)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrial);
            }
            _tmpIsTrial = _tmp_2 == null ? null : _tmp_2 != 0;
            final Long _tmpPremiumUntil;
            if (_cursor.isNull(_cursorIndexOfPremiumUntil)) {
              _tmpPremiumUntil = null;
            } else {
              _tmpPremiumUntil = _cursor.getLong(_cursorIndexOfPremiumUntil);
            }
            final Integer _tmpFidelityPoints;
            if (_cursor.isNull(_cursorIndexOfFidelityPoints)) {
              _tmpFidelityPoints = null;
            } else {
              _tmpFidelityPoints = _cursor.getInt(_cursorIndexOfFidelityPoints);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // Arguments are passed in the same order as the columns in the INSERT statement.
            _result = new AllDebridAccount(_tmpProviderId,_tmpApiKey,_tmpUsername,_tmpEmail,_tmpIsPremium,_tmpIsSubscribed,_tmpIsTrial,_tmpPremiumUntil,_tmpFidelityPoints,_tmpLastVerifiedAt,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released, even if the mapping above throws.
          _cursor.close();
          _statement.release();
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
        // acquire returns the shared compiled statement, or a new one if another call is using it.
        // The outer finally block releases it even if the transaction fails.
        final SupportSQLiteStatement _stmt = __deleteAccountStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            // Deleting a providerId that has no row changes zero rows and still completes
            // normally.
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
    }, p1);
  }

  /**
   * Every column maps straight to a string, integer or long binding, so the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
