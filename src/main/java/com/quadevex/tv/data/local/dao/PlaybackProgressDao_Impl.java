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
import com.quadevex.tv.data.local.entity.PlaybackProgress;
import java.lang.Class;
import java.lang.Double;
import java.lang.Float;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaybackProgressDao_Impl implements PlaybackProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaybackProgress> __insertionAdapterOfPlaybackProgress;

  public PlaybackProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;    this.__insertionAdapterOfPlaybackProgress = new EntityInsertionAdapter<PlaybackProgress>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playback_progress` (`id`,`tmdbId`,`type`,`title`,`posterUrl`,`showTitle`,`season`,`episode`,`positionMs`,`durationMs`,`percent`,`lastWatchedAt`,`syncedToTrakt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PlaybackProgress entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTmdbId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getTitle());
        if (entity.getPosterUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosterUrl());
        }
        if (entity.getShowTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShowTitle());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getEpisode());
        }
        statement.bindLong(9, entity.getPositionMs());
        statement.bindLong(10, entity.getDurationMs());
        statement.bindDouble(11, entity.getPercent());
        statement.bindLong(12, entity.getLastWatchedAt());
        final int _tmp_13 = entity.getSyncedToTrakt() ? 1 : 0;
        statement.bindLong(13, _tmp_13);
      }
    };
  }

  @Override
  public Object upsert(final PlaybackProgress item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaybackProgress.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProgress(final int tmdbId, final String type, final Continuation<? super List<PlaybackProgress>> $completion) {
    final String _sql = "SELECT * FROM playback_progress WHERE tmdbId = ? AND type = ? ORDER BY lastWatchedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tmdbId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaybackProgress>>() {
      @Override
      @NonNull
      public List<PlaybackProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaybackProgress _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmpSyncedToTrakt_1;
            _tmpSyncedToTrakt_1 = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmpSyncedToTrakt_1 != 0;
            _item = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
