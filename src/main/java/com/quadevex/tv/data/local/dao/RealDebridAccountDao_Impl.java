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
import com.quadevex.tv.data.local.entity.RealDebridAccount;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RealDebridAccountDao_Impl implements RealDebridAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RealDebridAccount> __insertionAdapterOfRealDebridAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokens;

  private final SharedSQLiteStatement __preparedStmtOfMarkAuthInvalid;

  private final SharedSQLiteStatement __preparedStmtOfMarkAuthValid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public RealDebridAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRealDebridAccount = new EntityInsertionAdapter<RealDebridAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `realdebrid_accounts` (`providerId`,`accessToken`,`refreshToken`,`clientId`,`clientSecret`,`tokenExpiresAt`,`userId`,`username`,`email`,`accountType`,`premiumDaysRemaining`,`expiresAt`,`points`,`lastVerifiedAt`,`createdAt`,`isAuthValid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RealDebridAccount entity) {
        if (entity.getProviderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProviderId());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClientId());
        }
        if (entity.getClientSecret() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClientSecret());
        }
        if (entity.getTokenExpiresAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTokenExpiresAt());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUsername());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getAccountType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAccountType());
        }
        if (entity.getPremiumDaysRemaining() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPremiumDaysRemaining());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getExpiresAt());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPoints());
        }
        statement.bindLong(14, entity.getLastVerifiedAt());
        statement.bindLong(15, entity.getCreatedAt());
        final int _tmp = entity.isAuthValid() ? 1 : 0;
        statement.bindLong(16, _tmp);
      }
    };
    this.__preparedStmtOfUpdateTokens = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE realdebrid_accounts SET accessToken = ?, refreshToken = ?, tokenExpiresAt = ?, isAuthValid = 1 WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAuthInvalid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE realdebrid_accounts SET isAuthValid = 0 WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAuthValid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE realdebrid_accounts SET isAuthValid = 1 WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM realdebrid_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final RealDebridAccount account,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRealDebridAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTokens(final String accessToken, final String refreshToken,
      final Long tokenExpiresAt, final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokens.acquire();
        int _argIndex = 1;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        _argIndex = 2;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 3;
        if (tokenExpiresAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, tokenExpiresAt);
        }
        _argIndex = 4;
        if (providerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, providerId);
        }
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
          __preparedStmtOfUpdateTokens.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAuthInvalid(final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAuthInvalid.acquire();
        int _argIndex = 1;
        if (providerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, providerId);
        }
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
          __preparedStmtOfMarkAuthInvalid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAuthValid(final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAuthValid.acquire();
        int _argIndex = 1;
        if (providerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, providerId);
        }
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
          __preparedStmtOfMarkAuthValid.release(_stmt);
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
        if (providerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, providerId);
        }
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
      final Continuation<? super RealDebridAccount> $completion) {
    final String _sql = "SELECT * FROM realdebrid_accounts WHERE providerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (providerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, providerId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RealDebridAccount>() {
      @Override
      @Nullable
      public RealDebridAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
          final int _cursorIndexOfTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpiresAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfPremiumDaysRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDaysRemaining");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsAuthValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthValid");
          final RealDebridAccount _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            if (_cursor.isNull(_cursorIndexOfProviderId)) {
              _tmpProviderId = null;
            } else {
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpClientSecret;
            if (_cursor.isNull(_cursorIndexOfClientSecret)) {
              _tmpClientSecret = null;
            } else {
              _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
            }
            final Long _tmpTokenExpiresAt;
            if (_cursor.isNull(_cursorIndexOfTokenExpiresAt)) {
              _tmpTokenExpiresAt = null;
            } else {
              _tmpTokenExpiresAt = _cursor.getLong(_cursorIndexOfTokenExpiresAt);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Integer _tmpPremiumDaysRemaining;
            if (_cursor.isNull(_cursorIndexOfPremiumDaysRemaining)) {
              _tmpPremiumDaysRemaining = null;
            } else {
              _tmpPremiumDaysRemaining = _cursor.getInt(_cursorIndexOfPremiumDaysRemaining);
            }
            final Long _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsAuthValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuthValid);
            _tmpIsAuthValid = _tmp != 0;
            _result = new RealDebridAccount(_tmpProviderId,_tmpAccessToken,_tmpRefreshToken,_tmpClientId,_tmpClientSecret,_tmpTokenExpiresAt,_tmpUserId,_tmpUsername,_tmpEmail,_tmpAccountType,_tmpPremiumDaysRemaining,_tmpExpiresAt,_tmpPoints,_tmpLastVerifiedAt,_tmpCreatedAt,_tmpIsAuthValid);
          } else {
            _result = null;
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
}
