/*
 * Stores player settings as one row, with id 1, of the Room table player_settings, and reads that
 * row back as a PlayerSettings object. Full-row writes go through two adapters: the insertion
 * adapter uses INSERT OR REPLACE, and the update adapter uses UPDATE OR ABORT keyed by the
 * entity's id. Each single-column setter instead reuses its own shared prepared statement, which
 * always targets id 1. Every write runs on CoroutinesRoom.execute inside a transaction and
 * completes with Unit. getSettingsFlow re-queries whenever player_settings is invalidated, so
 * writes made here reach its collectors. The single-column setters change nothing until a row with
 * id 1 exists, so that row must be inserted first.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.PlayerSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.Nullable;

/**
 * Implements PlayerSettingsDao by wiring each suspend method to a Callable that Room runs off the
 * caller's thread. The Continuation parameter is the coroutine's resume point, and the Object
 * returned is whatever CoroutinesRoom.execute yields for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerSettingsDao_Impl implements PlayerSettingsDao {
  // The one database handle that every adapter, shared statement, transaction and query in this
  // class goes through.
  private final RoomDatabase __db;

  // Binds all 19 entity fields into one INSERT OR REPLACE. Under SQLite's REPLACE rule, an insert
  // whose id clashes with an existing row deletes that row first, so inserting acts as an upsert
  // keyed by id.
  private final EntityInsertionAdapter<PlayerSettings> __insertionAdapterOfPlayerSettings;

  // Binds all 19 fields plus the id for the WHERE clause. OR ABORT makes a constraint failure
  // abort the statement. A missing id just matches zero rows and raises no error.
  private final EntityDeletionOrUpdateAdapter<PlayerSettings> __updateAdapterOfPlayerSettings;

  // Each SharedSQLiteStatement here holds one single-column UPDATE on row id 1. Callers must pair
  // acquire with release so the cached compiled statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSkipDuration;

  // The subtitle and audio delay statements take a long bound directly, so negative delays are
  // stored as given with no range check.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleDelay;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioDelay;

  // Boolean setters such as autoplay-next-episode, tunneling and auto-framerate store 1 for true
  // and 0 for false in an integer column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoplayNextEpisode;

  // The two language statements accept SQL NULL, so passing a null code clears the stored default
  // instead of failing.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultSubtitleLanguage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultAudioLanguage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoplayCountdown;

  // The decoder mode and subtitle size, color and position statements bind with bindString and no
  // null branch, so callers must pass non-null strings.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDecoderMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTunnelingEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoFramerateEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitlePosition;

  // Only builds the adapters and statements against the given database; no SQL runs here. Each
  // createQuery string is compiled when its statement is first acquired, not during construction.
  public PlayerSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerSettings = new EntityInsertionAdapter<PlayerSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the placeholder order, so bind index 1 is id and index 19 is
        // subtitlePosition. Adding or reordering a column means changing this string and bind
        // together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `player_settings` (`id`,`skipDurationSeconds`,`defaultSubtitleLanguage`,`defaultAudioLanguage`,`subtitleDelayMs`,`audioDelayMs`,`autoplayNextEpisode`,`rememberPosition`,`autoplayCountdownSeconds`,`decoderMode`,`tunnelingEnabled`,`autoFramerateEnabled`,`minBufferMs`,`maxBufferMs`,`bufferForPlaybackMs`,`bufferForPlaybackAfterRebufferMs`,`subtitleSize`,`subtitleColor`,`subtitlePosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayerSettings entity) {
        // Index 1 carries the id, which under INSERT OR REPLACE decides which existing row, if
        // any, is replaced. Inserting with id 2 would leave the id-1 row untouched, and the id-1
        // queries below would not see the new row.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkipDurationSeconds());
        // Only the two language columns have a null branch. A null language is stored as SQL NULL,
        // and getSettings turns it back into null through isNull.
        if (entity.getDefaultSubtitleLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDefaultSubtitleLanguage());
        }
        if (entity.getDefaultAudioLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultAudioLanguage());
        }
        statement.bindLong(5, entity.getSubtitleDelayMs());
        statement.bindLong(6, entity.getAudioDelayMs());
        // Booleans become integers before binding: true binds 1 and false binds 0. The readers
        // below map any non-zero value back to true.
        final int _tmp = entity.getAutoplayNextEpisode() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getRememberPosition() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getAutoplayCountdownSeconds());
        // bindString is used with no null check for decoderMode and, further down, for the three
        // subtitle style strings, so the entity must supply non-null values there.
        statement.bindString(10, entity.getDecoderMode());
        final int _tmp_2 = entity.getTunnelingEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getAutoFramerateEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // The four buffer sizes are ints widened to long by bindLong. getSettings reads them back
        // with getInt, so values outside int range would not round-trip.
        statement.bindLong(13, entity.getMinBufferMs());
        statement.bindLong(14, entity.getMaxBufferMs());
        statement.bindLong(15, entity.getBufferForPlaybackMs());
        statement.bindLong(16, entity.getBufferForPlaybackAfterRebufferMs());
        statement.bindString(17, entity.getSubtitleSize());
        statement.bindString(18, entity.getSubtitleColor());
        statement.bindString(19, entity.getSubtitlePosition());
      }
    };
    this.__updateAdapterOfPlayerSettings = new EntityDeletionOrUpdateAdapter<PlayerSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The update has 20 placeholders: the 19 SET columns in the same order as the insert, then
        // the WHERE id. Because SET also writes id, the first and last bindings must agree or the
        // row's key changes.
        return "UPDATE OR ABORT `player_settings` SET `id` = ?,`skipDurationSeconds` = ?,`defaultSubtitleLanguage` = ?,`defaultAudioLanguage` = ?,`subtitleDelayMs` = ?,`audioDelayMs` = ?,`autoplayNextEpisode` = ?,`rememberPosition` = ?,`autoplayCountdownSeconds` = ?,`decoderMode` = ?,`tunnelingEnabled` = ?,`autoFramerateEnabled` = ?,`minBufferMs` = ?,`maxBufferMs` = ?,`bufferForPlaybackMs` = ?,`bufferForPlaybackAfterRebufferMs` = ?,`subtitleSize` = ?,`subtitleColor` = ?,`subtitlePosition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayerSettings entity) {
        // Indexes 1 to 19 mirror the insertion adapter's binding exactly, so both adapters write
        // the same columns from the same getters.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkipDurationSeconds());
        if (entity.getDefaultSubtitleLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDefaultSubtitleLanguage());
        }
        if (entity.getDefaultAudioLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultAudioLanguage());
        }
        statement.bindLong(5, entity.getSubtitleDelayMs());
        statement.bindLong(6, entity.getAudioDelayMs());
        final int _tmp = entity.getAutoplayNextEpisode() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getRememberPosition() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getAutoplayCountdownSeconds());
        statement.bindString(10, entity.getDecoderMode());
        final int _tmp_2 = entity.getTunnelingEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getAutoFramerateEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindLong(13, entity.getMinBufferMs());
        statement.bindLong(14, entity.getMaxBufferMs());
        statement.bindLong(15, entity.getBufferForPlaybackMs());
        statement.bindLong(16, entity.getBufferForPlaybackAfterRebufferMs());
        statement.bindString(17, entity.getSubtitleSize());
        statement.bindString(18, entity.getSubtitleColor());
        statement.bindString(19, entity.getSubtitlePosition());
        // Index 20 binds the WHERE key from the same getId used at index 1, so the row keeps its
        // id. If no row has that id, zero rows change and update still completes normally.
        statement.bindLong(20, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateSkipDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Like every single-column statement below, this one hardcodes WHERE id = 1, which keeps
        // the single-settings-row rule: only the row with id 1 is ever changed by a setter.
        final String _query = "UPDATE player_settings SET skipDurationSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleDelay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delay value is bound as a long, matching the getLong read in getSettings.
        final String _query = "UPDATE player_settings SET subtitleDelayMs = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioDelay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET audioDelayMs = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoplayNextEpisode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Receives 1 or 0 from updateAutoplayNextEpisode, which converts the boolean before
        // binding.
        final String _query = "UPDATE player_settings SET autoplayNextEpisode = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultSubtitleLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder may receive NULL, as updateDefaultSubtitleLanguage binds null for a null
        // code.
        final String _query = "UPDATE player_settings SET defaultSubtitleLanguage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultAudioLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET defaultAudioLanguage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoplayCountdown = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoplayCountdownSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDecoderMode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Written with bindString in updateDecoderMode, so a null mode cannot reach this column
        // through the setter.
        final String _query = "UPDATE player_settings SET decoderMode = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTunnelingEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tunnelingEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoFramerateEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoFramerateEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleSize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement and the two after it update the subtitle style strings, each bound with
        // bindString in its setter.
        final String _query = "UPDATE player_settings SET subtitleSize = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleColor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleColor = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitlePosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitlePosition = ? WHERE id = 1";
        return _query;
      }
    };
  }

  // Inserts or replaces the full row inside one transaction and completes with Unit.INSTANCE.
  @Override
  public Object insert(final PlayerSettings settings, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayerSettings.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the update adapter inside a write transaction. handle returns the count of changed rows,
  // but it is dropped here, so callers cannot tell whether any row matched the entity's id.
  @Override
  public Object update(final PlayerSettings settings, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run this Callable inside a transaction. The explicit begin and
    // end below then nest within it, and nesting is allowed on Android's SQLite.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds all 20 placeholders from the entity and executes the update. An exception skips
          // setTransactionSuccessful, so endTransaction rolls the change back.
          __updateAdapterOfPlayerSettings.handle(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The same pattern as every single-column setter: acquire the shared statement, bind the
  // argument, execute it in a transaction, then release the statement.
  @Override
  public Object updateSkipDuration(final int seconds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when it is free, or a new one otherwise.
        // The outer finally returns it even if binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkipDuration.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts. Binding onto a reused statement
        // overwrites the previous caller's value at index 1.
        _stmt.bindLong(_argIndex, seconds);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, and the result is ignored.
            // With no id-1 row it returns 0 and the call still succeeds silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // endTransaction commits only if setTransactionSuccessful ran first. If
            // executeUpdateDelete threw, the update is rolled back and the exception propagates to
            // the coroutine.
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally so that a failed transaction still frees the
          // statement for later calls.
          __preparedStmtOfUpdateSkipDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  // The delay is passed straight through with no range check. For example, a delayMs of -250 is
  // stored as -250.
  @Override
  public Object updateSubtitleDelay(final long delayMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleDelay.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, delayMs);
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
          __preparedStmtOfUpdateSubtitleDelay.release(_stmt);
        }
      }
    }, $completion);
  }

  // The audio counterpart of updateSubtitleDelay: it binds a long and updates only the id-1 row.
  @Override
  public Object updateAudioDelay(final long delayMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioDelay.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, delayMs);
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
          __preparedStmtOfUpdateAudioDelay.release(_stmt);
        }
      }
    }, $completion);
  }

  // Converts the flag to an integer before binding, so true stores 1 and false stores 0.
  @Override
  public Object updateAutoplayNextEpisode(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoplayNextEpisode.acquire();
        int _argIndex = 1;
        // This conversion matches the insertion adapter's, so reads treat a value set here the
        // same way as one set by a full insert.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateAutoplayNextEpisode.release(_stmt);
        }
      }
    }, $completion);
  }

  // A null languageCode takes the bindNull branch and clears the default subtitle language. Any
  // other string is stored unchanged, with no validation of the code.
  @Override
  public Object updateDefaultSubtitleLanguage(final String languageCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultSubtitleLanguage.acquire();
        int _argIndex = 1;
        // bindNull is needed because bindString cannot take null. This branch lets callers reset
        // the column to NULL.
        if (languageCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, languageCode);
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
          __preparedStmtOfUpdateDefaultSubtitleLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Mirrors updateDefaultSubtitleLanguage for the audio column: null clears the default and any
  // string is stored as given.
  @Override
  public Object updateDefaultAudioLanguage(final String languageCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultAudioLanguage.acquire();
        int _argIndex = 1;
        if (languageCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, languageCode);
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
          __preparedStmtOfUpdateDefaultAudioLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores the countdown length unchecked, so 0 or a negative number is written as given.
  @Override
  public Object updateAutoplayCountdown(final int seconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoplayCountdown.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seconds);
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
          __preparedStmtOfUpdateAutoplayCountdown.release(_stmt);
        }
      }
    }, $completion);
  }

  // The decoder mode string is bound with bindString and no null branch, so callers must pass a
  // non-null mode.
  @Override
  public Object updateDecoderMode(final String decoderMode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDecoderMode.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, decoderMode);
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
          __preparedStmtOfUpdateDecoderMode.release(_stmt);
        }
      }
    }, $completion);
  }

  // Converts the flag to 1 or 0 the same way as the other boolean setters, then updates the id-1
  // row.
  @Override
  public Object updateTunnelingEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTunnelingEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateTunnelingEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same 1 or 0 conversion and id-1 update as updateTunnelingEnabled, applied to the
  // auto-framerate column.
  @Override
  public Object updateAutoFramerateEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoFramerateEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateAutoFramerateEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the subtitle size string as given. bindString requires it to be non-null.
  @Override
  public Object updateSubtitleSize(final String size, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleSize.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, size);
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
          __preparedStmtOfUpdateSubtitleSize.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the subtitle color string unchanged, with no format check on its content.
  @Override
  public Object updateSubtitleColor(final String color,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleColor.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, color);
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
          __preparedStmtOfUpdateSubtitleColor.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the subtitle position string. Like the other style setters, it has no null branch.
  @Override
  public Object updateSubtitlePosition(final String position,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitlePosition.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, position);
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
          __preparedStmtOfUpdateSubtitlePosition.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the id-1 row once and resolves to a PlayerSettings, or to null when that row does not
  // exist.
  @Override
  public Object getSettings(final Continuation<? super PlayerSettings> $completion) {
    final String _sql = "SELECT * FROM player_settings WHERE id = 1";
    // The query has no bind arguments, hence the 0. The RoomSQLiteQuery comes from Room's shared
    // pool and must be released, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means no transaction wraps the read. The CancellationSignal is handed to
    // CoroutinesRoom so that cancelling the caller's coroutine can signal this query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayerSettings>() {
      @Override
      @Nullable
      public PlayerSettings call() throws Exception {
        // The false argument means the cursor is not copied into memory first, so it stays open
        // against the database until the finally closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading the row, so the column order
          // returned by SELECT * does not matter. A missing column throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkipDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDurationSeconds");
          final int _cursorIndexOfDefaultSubtitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSubtitleLanguage");
          final int _cursorIndexOfDefaultAudioLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAudioLanguage");
          final int _cursorIndexOfSubtitleDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleDelayMs");
          final int _cursorIndexOfAudioDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDelayMs");
          final int _cursorIndexOfAutoplayNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayNextEpisode");
          final int _cursorIndexOfRememberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberPosition");
          final int _cursorIndexOfAutoplayCountdownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayCountdownSeconds");
          final int _cursorIndexOfDecoderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "decoderMode");
          final int _cursorIndexOfTunnelingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tunnelingEnabled");
          final int _cursorIndexOfAutoFramerateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFramerateEnabled");
          final int _cursorIndexOfMinBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "minBufferMs");
          final int _cursorIndexOfMaxBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBufferMs");
          final int _cursorIndexOfBufferForPlaybackMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackMs");
          final int _cursorIndexOfBufferForPlaybackAfterRebufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackAfterRebufferMs");
          final int _cursorIndexOfSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSize");
          final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleColor");
          final int _cursorIndexOfSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlePosition");
          final PlayerSettings _result;
          // moveToFirst fails on an empty result, which leaves _result null. When it succeeds,
          // only the first row is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSkipDurationSeconds;
            _tmpSkipDurationSeconds = _cursor.getInt(_cursorIndexOfSkipDurationSeconds);
            final String _tmpDefaultSubtitleLanguage;
            // Only the two language columns are checked for NULL, matching the two nullable
            // bindings in the adapters.
            if (_cursor.isNull(_cursorIndexOfDefaultSubtitleLanguage)) {
              _tmpDefaultSubtitleLanguage = null;
            } else {
              _tmpDefaultSubtitleLanguage = _cursor.getString(_cursorIndexOfDefaultSubtitleLanguage);
            }
            final String _tmpDefaultAudioLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultAudioLanguage)) {
              _tmpDefaultAudioLanguage = null;
            } else {
              _tmpDefaultAudioLanguage = _cursor.getString(_cursorIndexOfDefaultAudioLanguage);
            }
            final long _tmpSubtitleDelayMs;
            _tmpSubtitleDelayMs = _cursor.getLong(_cursorIndexOfSubtitleDelayMs);
            final long _tmpAudioDelayMs;
            _tmpAudioDelayMs = _cursor.getLong(_cursorIndexOfAudioDelayMs);
            final boolean _tmpAutoplayNextEpisode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoplayNextEpisode);
            // Any non-zero integer maps to true. For example, a stored 1 gives true and a stored 0
            // gives false, which round-trips the 1 or 0 written by the setters.
            _tmpAutoplayNextEpisode = _tmp != 0;
            final boolean _tmpRememberPosition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRememberPosition);
            _tmpRememberPosition = _tmp_1 != 0;
            final int _tmpAutoplayCountdownSeconds;
            _tmpAutoplayCountdownSeconds = _cursor.getInt(_cursorIndexOfAutoplayCountdownSeconds);
            final String _tmpDecoderMode;
            // Read with getString and no isNull check, matching the non-null bindString used when
            // writing this column.
            _tmpDecoderMode = _cursor.getString(_cursorIndexOfDecoderMode);
            final boolean _tmpTunnelingEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTunnelingEnabled);
            _tmpTunnelingEnabled = _tmp_2 != 0;
            final boolean _tmpAutoFramerateEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoFramerateEnabled);
            _tmpAutoFramerateEnabled = _tmp_3 != 0;
            final int _tmpMinBufferMs;
            // The buffer columns are read with getInt, so each value must fit in an int to come
            // back unchanged.
            _tmpMinBufferMs = _cursor.getInt(_cursorIndexOfMinBufferMs);
            final int _tmpMaxBufferMs;
            _tmpMaxBufferMs = _cursor.getInt(_cursorIndexOfMaxBufferMs);
            final int _tmpBufferForPlaybackMs;
            _tmpBufferForPlaybackMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackMs);
            final int _tmpBufferForPlaybackAfterRebufferMs;
            _tmpBufferForPlaybackAfterRebufferMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackAfterRebufferMs);
            final String _tmpSubtitleSize;
            _tmpSubtitleSize = _cursor.getString(_cursorIndexOfSubtitleSize);
            final String _tmpSubtitleColor;
            _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
            final String _tmpSubtitlePosition;
            _tmpSubtitlePosition = _cursor.getString(_cursorIndexOfSubtitlePosition);
            // The constructor is called positionally, so these 19 arguments must follow
            // PlayerSettings' parameter order. Swapping two same-typed values, such as minBufferMs
            // and maxBufferMs, would compile and silently mix them up.
            _result = new PlayerSettings(_tmpId,_tmpSkipDurationSeconds,_tmpDefaultSubtitleLanguage,_tmpDefaultAudioLanguage,_tmpSubtitleDelayMs,_tmpAudioDelayMs,_tmpAutoplayNextEpisode,_tmpRememberPosition,_tmpAutoplayCountdownSeconds,_tmpDecoderMode,_tmpTunnelingEnabled,_tmpAutoFramerateEnabled,_tmpMinBufferMs,_tmpMaxBufferMs,_tmpBufferForPlaybackMs,_tmpBufferForPlaybackAfterRebufferMs,_tmpSubtitleSize,_tmpSubtitleColor,_tmpSubtitlePosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both are freed because this query runs only once. Closing the cursor comes first, then
          // the pooled query is returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a cold Flow that runs the same id-1 query on collection and again each time Room
  // reports the player_settings table changed. It emits null while no row exists.
  @Override
  public Flow<PlayerSettings> getSettingsFlow() {
    final String _sql = "SELECT * FROM player_settings WHERE id = 1";
    // The pooled query is acquired once and reused by every re-run of call below. It is therefore
    // not released inside call, only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose invalidation triggers a re-query. Writes through any method
    // of this class touch only player_settings, so each one can prompt a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"player_settings"}, new Callable<PlayerSettings>() {
      @Override
      @Nullable
      public PlayerSettings call() throws Exception {
        // Each emission opens a fresh cursor on the shared statement. The mapping that follows
        // repeats getSettings exactly, so a change to one mapping must be copied into the other.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkipDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDurationSeconds");
          final int _cursorIndexOfDefaultSubtitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSubtitleLanguage");
          final int _cursorIndexOfDefaultAudioLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAudioLanguage");
          final int _cursorIndexOfSubtitleDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleDelayMs");
          final int _cursorIndexOfAudioDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDelayMs");
          final int _cursorIndexOfAutoplayNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayNextEpisode");
          final int _cursorIndexOfRememberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberPosition");
          final int _cursorIndexOfAutoplayCountdownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayCountdownSeconds");
          final int _cursorIndexOfDecoderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "decoderMode");
          final int _cursorIndexOfTunnelingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tunnelingEnabled");
          final int _cursorIndexOfAutoFramerateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFramerateEnabled");
          final int _cursorIndexOfMinBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "minBufferMs");
          final int _cursorIndexOfMaxBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBufferMs");
          final int _cursorIndexOfBufferForPlaybackMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackMs");
          final int _cursorIndexOfBufferForPlaybackAfterRebufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackAfterRebufferMs");
          final int _cursorIndexOfSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSize");
          final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleColor");
          final int _cursorIndexOfSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlePosition");
          final PlayerSettings _result;
          // No row gives a null emission instead of an error, so collectors must handle null, for
          // example before the first insert.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSkipDurationSeconds;
            _tmpSkipDurationSeconds = _cursor.getInt(_cursorIndexOfSkipDurationSeconds);
            final String _tmpDefaultSubtitleLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultSubtitleLanguage)) {
              _tmpDefaultSubtitleLanguage = null;
            } else {
              _tmpDefaultSubtitleLanguage = _cursor.getString(_cursorIndexOfDefaultSubtitleLanguage);
            }
            final String _tmpDefaultAudioLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultAudioLanguage)) {
              _tmpDefaultAudioLanguage = null;
            } else {
              _tmpDefaultAudioLanguage = _cursor.getString(_cursorIndexOfDefaultAudioLanguage);
            }
            final long _tmpSubtitleDelayMs;
            _tmpSubtitleDelayMs = _cursor.getLong(_cursorIndexOfSubtitleDelayMs);
            final long _tmpAudioDelayMs;
            _tmpAudioDelayMs = _cursor.getLong(_cursorIndexOfAudioDelayMs);
            final boolean _tmpAutoplayNextEpisode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoplayNextEpisode);
            _tmpAutoplayNextEpisode = _tmp != 0;
            final boolean _tmpRememberPosition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRememberPosition);
            _tmpRememberPosition = _tmp_1 != 0;
            final int _tmpAutoplayCountdownSeconds;
            _tmpAutoplayCountdownSeconds = _cursor.getInt(_cursorIndexOfAutoplayCountdownSeconds);
            final String _tmpDecoderMode;
            _tmpDecoderMode = _cursor.getString(_cursorIndexOfDecoderMode);
            final boolean _tmpTunnelingEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTunnelingEnabled);
            _tmpTunnelingEnabled = _tmp_2 != 0;
            final boolean _tmpAutoFramerateEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoFramerateEnabled);
            _tmpAutoFramerateEnabled = _tmp_3 != 0;
            final int _tmpMinBufferMs;
            _tmpMinBufferMs = _cursor.getInt(_cursorIndexOfMinBufferMs);
            final int _tmpMaxBufferMs;
            _tmpMaxBufferMs = _cursor.getInt(_cursorIndexOfMaxBufferMs);
            final int _tmpBufferForPlaybackMs;
            _tmpBufferForPlaybackMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackMs);
            final int _tmpBufferForPlaybackAfterRebufferMs;
            _tmpBufferForPlaybackAfterRebufferMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackAfterRebufferMs);
            final String _tmpSubtitleSize;
            _tmpSubtitleSize = _cursor.getString(_cursorIndexOfSubtitleSize);
            final String _tmpSubtitleColor;
            _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
            final String _tmpSubtitlePosition;
            _tmpSubtitlePosition = _cursor.getString(_cursorIndexOfSubtitlePosition);
            _result = new PlayerSettings(_tmpId,_tmpSkipDurationSeconds,_tmpDefaultSubtitleLanguage,_tmpDefaultAudioLanguage,_tmpSubtitleDelayMs,_tmpAudioDelayMs,_tmpAutoplayNextEpisode,_tmpRememberPosition,_tmpAutoplayCountdownSeconds,_tmpDecoderMode,_tmpTunnelingEnabled,_tmpAutoFramerateEnabled,_tmpMinBufferMs,_tmpMaxBufferMs,_tmpBufferForPlaybackMs,_tmpBufferForPlaybackAfterRebufferMs,_tmpSubtitleSize,_tmpSubtitleColor,_tmpSubtitlePosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission. The statement stays held for later re-runs of
          // this Callable.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage-collected, because the Flow may
      // re-run the query for as long as it is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a primitive, a boolean stored as an
  // integer, or a String, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
