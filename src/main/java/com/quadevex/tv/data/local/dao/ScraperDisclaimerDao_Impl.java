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
import com.quadevex.tv.data.local.entity.ScraperDisclaimerAcceptance;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class ScraperDisclaimerDao_Impl implements ScraperDisclaimerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScraperDisclaimerAcceptance> __insertionAdapterOfScraperDisclaimerAcceptance;

  private final SharedSQLiteStatement __preparedStmtOfRevoke;

  private final SharedSQLiteStatement __preparedStmtOfRevokeAll;

  public ScraperDisclaimerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScraperDisclaimerAcceptance = new EntityInsertionAdapter<ScraperDisclaimerAcceptance>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `scraper_disclaimer_acceptances` (`scraperId`,`acceptedAt`,`disclaimerHash`,`disclaimerVersion`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScraperDisclaimerAcceptance entity) {
        if (entity.getScraperId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScraperId());
        }
        statement.bindLong(2, entity.getAcceptedAt());
        if (entity.getDisclaimerHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisclaimerHash());
        }
        statement.bindLong(4, entity.getDisclaimerVersion());
      }
    };
    this.__preparedStmtOfRevoke = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scraper_disclaimer_acceptances WHERE scraperId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRevokeAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scraper_disclaimer_acceptances";
        return _query;
      }
    };
  }

  @Override
  public Object accept(final ScraperDisclaimerAcceptance acceptance,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScraperDisclaimerAcceptance.insert(acceptance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object revoke(final String scraperId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRevoke.acquire();
        int _argIndex = 1;
        if (scraperId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scraperId);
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
          __preparedStmtOfRevoke.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object revokeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRevokeAll.acquire();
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
          __preparedStmtOfRevokeAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object isAccepted(final String scraperId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM scraper_disclaimer_acceptances WHERE scraperId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scraperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scraperId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  @Override
  public Object isAcceptedWithHash(final String scraperId, final String hash,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM scraper_disclaimer_acceptances WHERE scraperId = ? AND disclaimerHash = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (scraperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scraperId);
    }
    _argIndex = 2;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  @Override
  public Object getAcceptance(final String scraperId,
      final Continuation<? super ScraperDisclaimerAcceptance> $completion) {
    final String _sql = "SELECT * FROM scraper_disclaimer_acceptances WHERE scraperId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scraperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scraperId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScraperDisclaimerAcceptance>() {
      @Override
      @Nullable
      public ScraperDisclaimerAcceptance call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "scraperId");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfDisclaimerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerHash");
          final int _cursorIndexOfDisclaimerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerVersion");
          final ScraperDisclaimerAcceptance _result;
          if (_cursor.moveToFirst()) {
            final String _tmpScraperId;
            if (_cursor.isNull(_cursorIndexOfScraperId)) {
              _tmpScraperId = null;
            } else {
              _tmpScraperId = _cursor.getString(_cursorIndexOfScraperId);
            }
            final long _tmpAcceptedAt;
            _tmpAcceptedAt = _cursor.getLong(_cursorIndexOfAcceptedAt);
            final String _tmpDisclaimerHash;
            if (_cursor.isNull(_cursorIndexOfDisclaimerHash)) {
              _tmpDisclaimerHash = null;
            } else {
              _tmpDisclaimerHash = _cursor.getString(_cursorIndexOfDisclaimerHash);
            }
            final int _tmpDisclaimerVersion;
            _tmpDisclaimerVersion = _cursor.getInt(_cursorIndexOfDisclaimerVersion);
            _result = new ScraperDisclaimerAcceptance(_tmpScraperId,_tmpAcceptedAt,_tmpDisclaimerHash,_tmpDisclaimerVersion);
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
