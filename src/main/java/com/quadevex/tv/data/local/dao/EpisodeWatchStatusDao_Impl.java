/*
 * Stores and queries per-episode watch state in the episode_watch_status table of a Room database,
 * as the concrete EpisodeWatchStatusDao. Writes use one insert-or-replace adapter and five
 * reusable update or delete statements, each run inside an explicit transaction through
 * CoroutinesRoom.execute. Entity reads bind a pooled RoomSQLiteQuery, map each cursor row column
 * by column into an EpisodeWatchStatus, and release the query when done; the count and
 * isEpisodeWatched reads return single values. observeEpisodes instead returns a Flow that reruns
 * its query whenever the table changes. The update methods change only rows that already exist, so
 * an episode must first be written with upsert or upsertAll before markWatched, markUnwatched or
 * markSeasonWatched affect it.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.EpisodeWatchStatus;

import java.util.ArrayList;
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

/**
 * Holds one database handle and a set of prebuilt write statements. Each write method pairs one of
 * those statements with a transaction on __db, while each suspend read builds a fresh pooled query
 * per call.
 */
public final class EpisodeWatchStatusDao_Impl implements EpisodeWatchStatusDao {
  /**
   * Every transaction, query and flow in this class goes through this database, so all methods
   * share its connection pool and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole EpisodeWatchStatus rows and is used only by upsert and upsertAll; the partial
   * field updates go through the shared statements below.
   */
  private final EntityInsertionAdapter<EpisodeWatchStatus> __insertionAdapterOfEpisodeWatchStatus;

  /**
   * A SharedSQLiteStatement keeps one compiled statement that is reused across calls. Each acquire
   * must be matched by a release, which every write method does in an outer finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkWatched;

  /**
   * Backs markUnwatched; it binds four arguments, with updatedAt first and then the three keys.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkUnwatched;

  /**
   * Backs markSeasonWatched; its WHERE clause has no episode term, so one execution covers every
   * stored row of a season.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSeasonWatched;

  /**
   * Backs deleteForShow, which binds a single show id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForShow;

  /**
   * Backs deleteAll, whose SQL has no placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the insert adapter and the five shared statements once, so each write method reuses its
   * own statement instead of assembling SQL on every call.
   */
  public EpisodeWatchStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes parameter positions 1 to 11, and bind must fill them
    // in exactly that order.
    this.__insertionAdapterOfEpisodeWatchStatus = new EntityInsertionAdapter<EpisodeWatchStatus>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary key or unique
        // constraint replaces the old row. Every column, including plays and watched, is then
        // taken from the entity; nothing is merged with the stored values.
        return "INSERT OR REPLACE INTO `episode_watch_status` (`showTmdbId`,`season`,`episode`,`traktId`,`episodeTmdbId`,`watched`,`plays`,`watchedAt`,`title`,`runtime`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpisodeWatchStatus entity) {
        // The first three positions take the show id, season and episode. The nullable ids, the
        // watched flag, plays, watchedAt, title, runtime and updatedAt follow, matching the column
        // list.
        statement.bindLong(1, entity.getShowTmdbId());
        statement.bindLong(2, entity.getSeason());
        statement.bindLong(3, entity.getEpisode());
        // Each nullable field is checked before binding, because unboxing a null Integer or Long
        // for bindLong would throw. A null value is stored as SQL NULL instead.
        if (entity.getTraktId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTraktId());
        }
        if (entity.getEpisodeTmdbId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEpisodeTmdbId());
        }
        // SQLite has no boolean column type, so watched is stored as 1 or 0. The readers below
        // treat any nonzero value as true.
        final int _tmp = entity.getWatched() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getPlays());
        if (entity.getWatchedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWatchedAt());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getRuntime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRuntime());
        }
        // updatedAt is a primitive in the entity, so it is always bound and never NULL.
        statement.bindLong(11, entity.getUpdatedAt());
      }
    };
    this.__preparedStmtOfMarkWatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every call adds one play, even when the row is already watched. Marking the same episode
        // twice therefore takes plays from 2 to 3 and then to 4. Only a row with matching show,
        // season and episode changes; if none exists, zero rows are touched and nothing is
        // inserted.
        final String _query = "\n"
                + "        UPDATE episode_watch_status\n"
                + "        SET watched = 1,\n"
                + "            plays = plays + 1,\n"
                + "            watchedAt = ?,\n"
                + "            updatedAt = ?\n"
                + "        WHERE showTmdbId = ? AND season = ? AND episode = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUnwatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only watched and updatedAt change here. plays and watchedAt keep their last values, so
        // an unwatched row can still carry a play count and an old watch time.
        final String _query = "\n"
                + "        UPDATE episode_watch_status\n"
                + "        SET watched = 0,\n"
                + "            updatedAt = ?\n"
                + "        WHERE showTmdbId = ? AND season = ? AND episode = ?\n"
                + "    ";
        return _query;
      }
    };
    // Inside the CASE, watched reads the value from before this update. A row at watched = 1,
    // plays = 3 keeps 3, while a row at watched = 0, plays = 0 becomes 1. watchedAt is overwritten
    // on every matched row, including rows that were already watched.
    this.__preparedStmtOfMarkSeasonWatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every stored row of the season gets watched = 1; only rows not yet watched count a play.
        // Episodes that have no row yet stay absent; nothing is inserted here.
        final String _query = "\n"
                + "        UPDATE episode_watch_status\n"
                + "        SET watched = 1,\n"
                + "            plays = CASE WHEN watched = 1 THEN plays ELSE plays + 1 END,\n"
                + "            watchedAt = ?,\n"
                + "            updatedAt = ?\n"
                + "        WHERE showTmdbId = ? AND season = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForShow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of one show across all seasons. A show with no rows simply deletes
        // nothing and is not an error.
        final String _query = "DELETE FROM episode_watch_status WHERE showTmdbId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement has no WHERE clause, so it empties the table for all shows at once.
        final String _query = "DELETE FROM episode_watch_status";
        return _query;
      }
    };
  }

  /**
   * The second argument, true, tells CoroutinesRoom this is a write. The explicit begin and end
   * around the insert make the write commit or roll back as a unit.
   */
  @Override
  public Object upsert(final EpisodeWatchStatus status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpisodeWatchStatus.insert(status);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All rows are inserted in one transaction, so a failure on any element leaves none of the list
   * stored. An empty list writes no rows.
   */
  @Override
  public Object upsertAll(final List<EpisodeWatchStatus> statuses,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same OR REPLACE insert. A later element in the list that
          // clashes with an earlier one replaces it within this transaction.
          __insertionAdapterOfEpisodeWatchStatus.insert(statuses);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Arguments are bound in the order their placeholders appear in the SQL: watchedAt, updatedAt,
   * then show, season and episode. Reordering either side would push timestamps into the key
   * filters.
   */
  @Override
  public Object markWatched(final int showId, final int season, final int episode,
      final long watchedAt, final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, and binding happens before the
        // transaction starts. The outer finally returns the statement even when the update or the
        // commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkWatched.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, watchedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, showId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, season);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, episode);
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded, so a caller cannot tell from this method
            // whether the episode row existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkWatched.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Only updatedAt and the three keys are bound. With no matching row the call still completes
   * normally and changes nothing.
   */
  @Override
  public Object markUnwatched(final int showId, final int season, final int episode,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement comes from its own pool entry, separate from markWatched, so the two
        // methods never share bound arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUnwatched.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, showId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, season);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, episode);
        try {
          __db.beginTransaction();
          try {
            // The update runs inside the transaction; an exception here skips
            // setTransactionSuccessful and rolls the change back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkUnwatched.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * One watchedAt and one updatedAt are applied to every stored row of the season. The binding
   * order is watchedAt, updatedAt, show, then season.
   */
  @Override
  public Object markSeasonWatched(final int showId, final int season, final long watchedAt,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // With four placeholders and no episode term, one execution covers all episodes of the
        // season that already have rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSeasonWatched.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, watchedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, showId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, season);
        try {
          __db.beginTransaction();
          try {
            // The whole season changes in one statement inside one transaction, so either every
            // matched row is updated or none is.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkSeasonWatched.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes all of a show's episode rows in one transaction and returns Unit whether or not any
   * rows existed.
   */
  @Override
  public Object deleteForShow(final int showId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The single show id is bound at position 1, before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForShow.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, showId);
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
          __preparedStmtOfDeleteForShow.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * There is nothing to bind, so the statement is executed exactly as acquired.
   */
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
            // Because the delete runs inside a transaction, a failure leaves the table as it was.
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

  /**
   * Returns only the watched rows of the show, sorted by season and then episode. The result is an
   * empty list, not null, when nothing matches.
   */
  @Override
  public Object getWatchedEpisodes(final int showId,
      final Continuation<? super List<EpisodeWatchStatus>> $completion) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? AND watched = 1 ORDER BY season, episode";
    // acquire takes the argument count, here 1, which must match the number of placeholders. The
    // pooled query is created outside the callable and released inside it, so the callable has to
    // run exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument, false, marks this as a read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        // The cursor is opened inside the callable on Room's executor and is closed in finally
        // before the query goes back to the pool.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per call, not once per row.
          // getColumnIndexOrThrow throws if SELECT * no longer yields one of these columns.
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is sized from the row count so it does not need to grow while it is being
          // filled.
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            // isNull is checked first so that a NULL column maps to a null field rather than to
            // whatever number the primitive getter returns.
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            // Any nonzero stored value reads as true, matching the 1 or 0 that bind writes.
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Constructor arguments follow the entity's column order. Adding a column means
            // updating this call, the insert column list and bind together.
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released only after the cursor is closed, returning it to the pool for
          // reuse.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same mapping as getWatchedEpisodes but with no watched filter, so unwatched rows are
   * included, still ordered by season and then episode.
   */
  @Override
  public Object getAllEpisodes(final int showId,
      final Continuation<? super List<EpisodeWatchStatus>> $completion) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? ORDER BY season, episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        // Like the other reads, this opens the cursor on Room's executor; an empty result produces
        // an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  /**
   * Takes two placeholders, show and then season. Results are ordered by episode alone because the
   * season is fixed.
   */
  @Override
  public Object getWatchedEpisodesForSeason(final int showId, final int season,
      final Continuation<? super List<EpisodeWatchStatus>> $completion) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND watched = 1 ORDER BY episode";
    // The count of 2 matches the two placeholders bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // For a season whose stored rows are E1 watched, E2 unwatched and E3 watched, this list
          // holds E1 and E3, in that order.
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  /**
   * Picks the row with the lowest season, then the lowest episode, among rows with watched = 0.
   * For example, rows S1E1 watched, S1E2 unwatched and S2E1 unwatched give S1E2. Episodes without
   * a row are never seen, so a show whose stored rows are all watched yields null.
   */
  @Override
  public Object getNextUnwatchedEpisode(final int showId,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM episode_watch_status\n"
            + "        WHERE showTmdbId = ? AND watched = 0\n"
            + "        ORDER BY season, episode\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          // With LIMIT 1 there is at most one row. If moveToFirst returns false, no unwatched row
          // exists and the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  /**
   * Looks up one episode by its three keys. Only the first row the cursor yields is mapped, and
   * the result is null when none exists.
   */
  @Override
  public Object getEpisodeStatus(final int showId, final int season, final int episode,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND episode = ?";
    // The count of 3 matches the show, season and episode placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    _statement.bindLong(_argIndex, episode);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  /**
   * Orders by watchedAt with the newest first; SQLite sorts NULL below every value, so rows with a
   * NULL watchedAt come last in descending order. Ties fall back to the highest season and then
   * the highest episode. After markSeasonWatched gives season 2 one shared watchedAt, the row for
   * its last stored episode wins.
   */
  @Override
  public Object getLastWatchedEpisode(final int showId,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM episode_watch_status\n"
            + "        WHERE showTmdbId = ? AND watched = 1\n"
            + "        ORDER BY watchedAt DESC, season DESC, episode DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          // Only the top row of the ordering is mapped. A show with no watched rows yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  /**
   * COUNT(*) always returns exactly one row, which is 0 when no watched rows exist. The else
   * branch therefore only handles a cursor that has no rows at all.
   */
  @Override
  public Object getWatchedEpisodeCount(final int showId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM episode_watch_status WHERE showTmdbId = ? AND watched = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The count is read by position 0 because the result has no named entity columns.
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
   * Counts the watched rows of one season. For stored rows E1 watched, E2 unwatched and E3
   * watched, it returns 2.
   */
  @Override
  public Object getWatchedEpisodeCountForSeason(final int showId, final int season,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND watched = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty season returns 0 through the COUNT row itself, so this branch is the normal
          // path.
          if (_cursor.moveToFirst()) {
            final int _tmp;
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
   * Returns a Flow instead of suspending. createFlow watches the episode_watch_status table and
   * reruns the callable after every change to it, including changes for other shows, emitting a
   * fresh sorted list each time.
   */
  @Override
  public Flow<List<EpisodeWatchStatus>> observeEpisodes(final int showId) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? ORDER BY season, episode";
    // The query is bound once, here, and then reused for every emission of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    // The table name array decides which invalidations trigger a rerun. A query that read other
    // tables would need them listed here as well.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"episode_watch_status"}, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        // Each emission opens a new cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query stays bound for the next emission.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns null when the episode has no row, and true or false otherwise. Callers must treat null
   * as meaning no record, which is different from false.
   */
  @Override
  public Object isEpisodeWatched(final int showId, final int season, final int episode,
      final Continuation<? super Boolean> $completion) {
    // Only the watched column is selected, so the result is read by position 0 rather than through
    // the full entity mapping.
    final String _sql = "SELECT watched FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND episode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    _statement.bindLong(_argIndex, episode);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value is first read as a nullable Integer, so a NULL watched column also maps to
            // a null result.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any nonzero value counts as watched, matching how the entity reads interpret the
              // column.
              _result = _tmp != 0;
            }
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

  /**
   * Returns an empty list because every column maps directly to a primitive, a boxed number or a
   * String, with the boolean converted inline, so no type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
