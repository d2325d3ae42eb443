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
import com.quadevex.tv.data.local.entity.EasyDebridAccount;
import java.lang.Class;
import java.lang.Exception;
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
public final class EasyDebridAccountDao_Impl implements EasyDebridAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EasyDebridAccount> __insertionAdapterOfEasyDebridAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public EasyDebridAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEasyDebridAccount = new EntityInsertionAdapter<EasyDebridAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `easydebrid_accounts` (`providerId`,`apiKey`,`userId`,`paidUntil`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EasyDebridAccount entity) {
        if (entity.getProviderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProviderId());
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getApiKey());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getPaidUntil() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPaidUntil());
        }
        statement.bindLong(5, entity.getLastVerifiedAt());
        statement.bindLong(6, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM easydebrid_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final EasyDebridAccount account,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEasyDebridAccount.insert(account);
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
      final Continuation<? super EasyDebridAccount> $completion) {
    final String _sql = "SELECT * FROM easydebrid_accounts WHERE providerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (providerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, providerId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EasyDebridAccount>() {
      @Override
      @Nullable
      public EasyDebridAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPaidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "paidUntil");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final EasyDebridAccount _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            if (_cursor.isNull(_cursorIndexOfProviderId)) {
              _tmpProviderId = null;
            } else {
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Long _tmpPaidUntil;
            if (_cursor.isNull(_cursorIndexOfPaidUntil)) {
              _tmpPaidUntil = null;
            } else {
              _tmpPaidUntil = _cursor.getLong(_cursorIndexOfPaidUntil);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new EasyDebridAccount(_tmpProviderId,_tmpApiKey,_tmpUserId,_tmpPaidUntil,_tmpLastVerifiedAt,_tmpCreatedAt);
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
