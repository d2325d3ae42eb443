/*
 * Stores and reads the rows of the installed_scrapers table through Room, turning each
 * InstalledScraperEntity into twenty-two bound SQL parameters on the way in and back into an
 * entity on the way out. Every write is handed to CoroutinesRoom.execute, which runs it off the
 * caller's thread inside its own transaction, and the transaction commits only if the statement
 * finishes without throwing. Reads come in two forms: Flow queries that run again whenever
 * installed_scrapers changes, and one-shot queries that deliver a single result through the
 * continuation. The single-purpose writes share compiled statements that must be acquired before
 * binding and released afterwards. One column order ties the insert SQL, the update SQL and the
 * cursor mapping together, so all three must change as one.
 */
package com.quadevex.tv.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.tv.data.local.entity.InstalledScraperEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Implements InstalledScraperDao against one RoomDatabase. Each method builds or acquires its own
 * statement, so the shared statements held in the fields below are the only state calls have in
 * common, and those are handed to one caller at a time.
 */
public final class InstalledScraperDao_Impl implements InstalledScraperDao {
  /**
   * Database that every method runs against: it supplies the executors, the transactions, the
   * compiled statements and the table invalidation that re-runs the Flow queries.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twenty-two entity fields into the INSERT OR REPLACE statement. Both upsert and
   * upsertAll use it, so a change to the column list must be made in createQuery and bind
   * together.
   */
  private final EntityInsertionAdapter<InstalledScraperEntity> __insertionAdapterOfInstalledScraperEntity;

  /**
   * Writes every column of an existing row, found by the entity's scraperId; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<InstalledScraperEntity> __updateAdapterOfInstalledScraperEntity;

  /**
   * Parameterised delete of one row by id. Like the other shared statements it is acquired, bound,
   * executed and released around each call, and it has to be released even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Deletes every row at once; it has no parameters, so it is acquired and executed without
   * binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Changes only the enabled flag of one row: parameter 1 is the flag as 1 or 0 and parameter 2 is
   * the scraperId, the order of the placeholders in its SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetEnabled;

  /**
   * Changes only the priority of one row, with the new value in parameter 1 and the id in
   * parameter 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetPriority;

  /**
   * Sets lastUsedAt for one row to a long supplied by the caller; unlike the full insert, this
   * path cannot write NULL into that column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsed;

  /**
   * Creates the adapters and shared statements once per DAO. Each anonymous class supplies only
   * SQL text, plus binding logic for the two entity adapters; a statement is built from that text
   * when it is acquired for a call.
   */
  public InstalledScraperDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledScraperEntity = new EntityInsertionAdapter<InstalledScraperEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that a row colliding on a uniqueness constraint, such as an
        // existing key, is deleted and the new row inserted in its place, so upsert overwrites
        // every column rather than merging. Columns and placeholders are positional: the Nth
        // listed column receives the value bound at index N in bind.
        return "INSERT OR REPLACE INTO `installed_scrapers` (`scraperId`,`name`,`description`,`version`,`author`,`website`,`iconUrl`,`baseUrl`,`endpointMovie`,`endpointEpisode`,`responseFormatJson`,`debridSupportJson`,`configFieldsJson`,`priority`,`enabled`,`requiresDebrid`,`hasDisclaimer`,`installedAt`,`lastUsedAt`,`manifestVersion`,`isCustom`,`manifestUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InstalledScraperEntity entity) {
        // Indexes 1 to 4 and 8 to 12 are bound with bindString and no null check, so the entity
        // must supply non-null text for those columns.
        statement.bindString(1, entity.getScraperId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getVersion());
        // Author, website and iconUrl, at indexes 5 to 7, are optional: a null getter result is
        // stored as SQL NULL instead of being passed to bindString.
        if (entity.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAuthor());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWebsite());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconUrl());
        }
        statement.bindString(8, entity.getBaseUrl());
        statement.bindString(9, entity.getEndpointMovie());
        statement.bindString(10, entity.getEndpointEpisode());
        statement.bindString(11, entity.getResponseFormatJson());
        statement.bindString(12, entity.getDebridSupportJson());
        // configFieldsJson at index 13 may also be null and is then stored as NULL.
        if (entity.getConfigFieldsJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getConfigFieldsJson());
        }
        // Priority is an int widened to long for binding; the reads narrow it back with getInt.
        statement.bindLong(14, entity.getPriority());
        // SQLite has no boolean type, so enabled, requiresDebrid, hasDisclaimer and isCustom are
        // written as 1 for true and 0 for false; enabled=true, for example, binds 1 at index 15.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = entity.getRequiresDebrid() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.getHasDisclaimer() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        // installedAt is a primitive long and is always bound. lastUsedAt below is a boxed Long
        // that is unboxed only after the null check, so a scraper that was never used does not
        // throw NullPointerException.
        statement.bindLong(18, entity.getInstalledAt());
        if (entity.getLastUsedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLastUsedAt());
        }
        // manifestVersion fills index 20; isCustom and manifestUrl take the last two positions.
        statement.bindLong(20, entity.getManifestVersion());
        final int _tmp_3 = entity.isCustom() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        // manifestUrl, the last column, is nullable, so a scraper without one stores NULL at index
        // 22.
        if (entity.getManifestUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getManifestUrl());
        }
      }
    };
    this.__updateAdapterOfInstalledScraperEntity = new EntityDeletionOrUpdateAdapter<InstalledScraperEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement with an exception,
        // which the surrounding transaction then rolls back. There are twenty-three placeholders:
        // twenty-two for the SET list, in the same order as the insert, and one for the WHERE key.
        return "UPDATE OR ABORT `installed_scrapers` SET `scraperId` = ?,`name` = ?,`description` = ?,`version` = ?,`author` = ?,`website` = ?,`iconUrl` = ?,`baseUrl` = ?,`endpointMovie` = ?,`endpointEpisode` = ?,`responseFormatJson` = ?,`debridSupportJson` = ?,`configFieldsJson` = ?,`priority` = ?,`enabled` = ?,`requiresDebrid` = ?,`hasDisclaimer` = ?,`installedAt` = ?,`lastUsedAt` = ?,`manifestVersion` = ?,`isCustom` = ?,`manifestUrl` = ? WHERE `scraperId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InstalledScraperEntity entity) {
        // Indexes 1 to 22 are bound exactly as in the insertion adapter, so if a column is added
        // or reordered, both bind methods must change together.
        statement.bindString(1, entity.getScraperId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getVersion());
        if (entity.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAuthor());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWebsite());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconUrl());
        }
        statement.bindString(8, entity.getBaseUrl());
        statement.bindString(9, entity.getEndpointMovie());
        statement.bindString(10, entity.getEndpointEpisode());
        statement.bindString(11, entity.getResponseFormatJson());
        statement.bindString(12, entity.getDebridSupportJson());
        if (entity.getConfigFieldsJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getConfigFieldsJson());
        }
        statement.bindLong(14, entity.getPriority());
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = entity.getRequiresDebrid() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.getHasDisclaimer() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        statement.bindLong(18, entity.getInstalledAt());
        if (entity.getLastUsedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLastUsedAt());
        }
        statement.bindLong(20, entity.getManifestVersion());
        final int _tmp_3 = entity.isCustom() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        if (entity.getManifestUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getManifestUrl());
        }
        // Index 23 fills the WHERE clause with the entity's own scraperId, so the row updated is
        // the one whose id equals the id being written. An entity carrying a changed id therefore
        // matches no row, and the table stays as it was.
        statement.bindString(23, entity.getScraperId());
      }
    };
    // Each shared statement below supplies only its SQL text; the DAO method that acquires it
    // binds the parameters.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on scraperId only, so an id with no matching row deletes nothing and raises no
        // error.
        final String _query = "DELETE FROM installed_scrapers WHERE scraperId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every installed scraper row is removed.
        final String _query = "DELETE FROM installed_scrapers";
        return _query;
      }
    };
    this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the enabled column changes; every other field of the row, including priority and
        // lastUsedAt, is left as it is.
        final String _query = "UPDATE installed_scrapers SET enabled = ? WHERE scraperId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPriority = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lower values sort first in the list queries, which order by priority ascending.
        final String _query = "UPDATE installed_scrapers SET priority = ? WHERE scraperId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastUsed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites lastUsedAt with whatever long the caller passes, with no comparison against
        // the stored value.
        final String _query = "UPDATE installed_scrapers SET lastUsedAt = ? WHERE scraperId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one scraper row or fully replaces an existing one. An Object return with a trailing
   * Continuation is the Java form of a Kotlin suspend function, so the result reaches the caller
   * through the continuation.
   */
  @Override
  public Object upsert(final InstalledScraperEntity scraper,
      final Continuation<? super Unit> continuation) {
    // The true argument marks the block as a transaction, so it runs on the database's transaction
    // executor rather than the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic; setTransactionSuccessful must run
        // before endTransaction, or the insert is rolled back.
        __db.beginTransaction();
        try {
          // The adapter binds the entity through its bind method and executes the INSERT OR
          // REPLACE.
          __insertionAdapterOfInstalledScraperEntity.insert(scraper);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on every path; if the
          // insert threw, the success flag was never set and the change is discarded.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces a whole list inside one transaction, in list order.
   */
  @Override
  public Object upsertAll(final List<InstalledScraperEntity> scrapers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, the exception skips setTransactionSuccessful and every row
          // written earlier in this call is rolled back: when the third of three entities fails,
          // none of the three remain. An empty list writes nothing. Two entries that collide on a
          // unique column leave only the later one, because each insert replaces the row before
          // it.
          __insertionAdapterOfInstalledScraperEntity.insert(scrapers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites every column of an existing row identified by the entity's scraperId; unlike upsert,
   * it never creates a row.
   */
  @Override
  public Object update(final InstalledScraperEntity scraper, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is discarded here, so
          // updating a scraper that is not installed completes normally with no effect.
          __updateAdapterOfInstalledScraperEntity.handle(scraper);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes one scraper by id inside a transaction; an unknown id is not an error.
   */
  @Override
  public Object delete(final String scraperId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands this caller the shared compiled statement, or a new one if another call is
        // using it; the matching release is in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, scraperId);
        try {
          // The transaction starts inside the outer try, so the statement is still released if
          // beginTransaction itself throws.
          __db.beginTransaction();
          try {
            // executes the bound statement
            _stmt.executeUpdateDelete();
            // The success flag is set only after executeUpdateDelete returns, so an exception from
            // the statement rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement for reuse after both a commit and
          // a rollback; a statement left acquired would make every later delete build a new one.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Turns a scraper on or off without touching its other columns. Storing 0 drops the row from
   * getEnabledScrapers and getEnabledCount, because both filter on enabled = 1.
   */
  @Override
  public Object setEnabled(final String scraperId, final boolean enabled,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
        int _argIndex = 1;
        // Converted to 1 or 0 to match how the insertion adapter stores booleans and how the
        // enabled = 1 filters test them.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The id goes into the second placeholder because the SQL puts the WHERE clause after the
        // SET value.
        _stmt.bindString(_argIndex, scraperId);
        try {
          __db.beginTransaction();
          try {
            // executes the bound statement
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetEnabled.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes the sort position of one scraper: the list queries order by priority ascending, so a
   * smaller number moves it earlier.
   */
  @Override
  public Object setPriority(final String scraperId, final int priority,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPriority.acquire();
        int _argIndex = 1;
        // The int priority is widened to long for bindLong, and any int value, negative ones
        // included, is stored unchanged.
        _stmt.bindLong(_argIndex, priority);
        _argIndex = 2;
        _stmt.bindString(_argIndex, scraperId);
        try {
          __db.beginTransaction();
          try {
            // executes the bound statement
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetPriority.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Records when a scraper was last used. The timestamp is stored exactly as given, with no unit
   * or range check here.
   */
  @Override
  public Object updateLastUsed(final String scraperId, final long timestamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsed.acquire();
        int _argIndex = 1;
        // Index 1 is the timestamp and index 2 the id, the order in which they appear in the
        // UPDATE.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, scraperId);
        try {
          __db.beginTransaction();
          try {
            // executes the bound statement
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLastUsed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties installed_scrapers in one transaction; a Flow from this DAO then queries again and
   * emits an empty list.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no parameters to bind, so the statement goes straight from acquire to
        // execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executes the bound statement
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
    }, continuation);
  }

  /**
   * Emits the full list of installed scrapers, and emits it again whenever installed_scrapers is
   * written through this database, so collectors see inserts, updates and deletes without polling.
   */
  @Override
  public Flow<List<InstalledScraperEntity>> getAllScrapers() {
    // Sorted by priority, then by name: for priorities 2, 1 and 1 with names B, Z and A, the
    // emitted order is A (1), Z (1), B (2).
    final String _sql = "SELECT * FROM installed_scrapers ORDER BY priority ASC, name ASC";
    // This query has no bound arguments and lives as long as the Flow. It is reused on every run,
    // which is why it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations re-run the callable; false makes each
    // run a plain read, not a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"installed_scrapers"}, new Callable<List<InstalledScraperEntity>>() {
      @Override
      @NonNull
      public List<InstalledScraperEntity> call() throws Exception {
        // Each emission opens a new cursor over the current rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, not position, so SELECT * still maps correctly whatever
          // order the table's columns have. getColumnIndexOrThrow throws when a column is absent,
          // failing the query rather than reading the wrong data.
          final int _cursorIndexOfScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "scraperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfEndpointMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointMovie");
          final int _cursorIndexOfEndpointEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointEpisode");
          final int _cursorIndexOfResponseFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseFormatJson");
          final int _cursorIndexOfDebridSupportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupportJson");
          final int _cursorIndexOfConfigFieldsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "configFieldsJson");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresDebrid = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresDebrid");
          final int _cursorIndexOfHasDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDisclaimer");
          final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
          final int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
          final int _cursorIndexOfManifestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestVersion");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          // The cursor's row count sets the list's initial capacity; an empty table yields an
          // empty list, never null.
          final List<InstalledScraperEntity> _result = new ArrayList<InstalledScraperEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in query
          // order.
          while (_cursor.moveToNext()) {
            final InstalledScraperEntity _item;
            final String _tmpScraperId;
            // Required text columns are read without an isNull check, mirroring the unconditional
            // bindString calls in the adapters.
            _tmpScraperId = _cursor.getString(_cursorIndexOfScraperId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpAuthor;
            // Nullable columns are tested with isNull, and SQL NULL becomes a Java null, the
            // inverse of the bindNull calls on write.
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpEndpointMovie;
            _tmpEndpointMovie = _cursor.getString(_cursorIndexOfEndpointMovie);
            final String _tmpEndpointEpisode;
            _tmpEndpointEpisode = _cursor.getString(_cursorIndexOfEndpointEpisode);
            final String _tmpResponseFormatJson;
            _tmpResponseFormatJson = _cursor.getString(_cursorIndexOfResponseFormatJson);
            final String _tmpDebridSupportJson;
            _tmpDebridSupportJson = _cursor.getString(_cursorIndexOfDebridSupportJson);
            final String _tmpConfigFieldsJson;
            if (_cursor.isNull(_cursorIndexOfConfigFieldsJson)) {
              _tmpConfigFieldsJson = null;
            } else {
              _tmpConfigFieldsJson = _cursor.getString(_cursorIndexOfConfigFieldsJson);
            }
            final int _tmpPriority;
            // Priority is read with getInt, undoing the widening to long on write.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpEnabled;
            final int _tmp;
            // Any nonzero value reads as true, so a stored 1 gives enabled=true and 0 gives false;
            // the same rule applies to requiresDebrid, hasDisclaimer and isCustom.
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresDebrid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresDebrid);
            _tmpRequiresDebrid = _tmp_1 != 0;
            final boolean _tmpHasDisclaimer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasDisclaimer);
            _tmpHasDisclaimer = _tmp_2 != 0;
            final long _tmpInstalledAt;
            _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
            final Long _tmpLastUsedAt;
            // lastUsedAt stays a boxed Long, so a scraper that was never used comes back as null
            // instead of 0.
            if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
              _tmpLastUsedAt = null;
            } else {
              _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
            }
            final int _tmpManifestVersion;
            _tmpManifestVersion = _cursor.getInt(_cursorIndexOfManifestVersion);
            final boolean _tmpIsCustom;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_3 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            // Arguments go to the constructor in the same order as the insert's column list.
            // Swapping two String arguments here would still compile but would put the values into
            // the wrong fields.
            _item = new InstalledScraperEntity(_tmpScraperId,_tmpName,_tmpDescription,_tmpVersion,_tmpAuthor,_tmpWebsite,_tmpIconUrl,_tmpBaseUrl,_tmpEndpointMovie,_tmpEndpointEpisode,_tmpResponseFormatJson,_tmpDebridSupportJson,_tmpConfigFieldsJson,_tmpPriority,_tmpEnabled,_tmpRequiresDebrid,_tmpHasDisclaimer,_tmpInstalledAt,_tmpLastUsedAt,_tmpManifestVersion,_tmpIsCustom,_tmpManifestUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object is kept for the next invalidation.
          _cursor.close();
        }
      }

      // The query object is released when the garbage collector finalizes this callable, which can
      // happen only once nothing, the Flow included, still references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query, with the same ordering, as getAllScrapers, but only once, returning the
   * list through the continuation instead of observing the table.
   */
  @Override
  public Object getAllScrapersOnce(final Continuation<? super List<InstalledScraperEntity>> continuation) {
    final String _sql = "SELECT * FROM installed_scrapers ORDER BY priority ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InstalledScraperEntity>>() {
      @Override
      @NonNull
      public List<InstalledScraperEntity> call() throws Exception {
        // Unlike the Flow variants, this callable uses the query object for a single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "scraperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfEndpointMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointMovie");
          final int _cursorIndexOfEndpointEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointEpisode");
          final int _cursorIndexOfResponseFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseFormatJson");
          final int _cursorIndexOfDebridSupportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupportJson");
          final int _cursorIndexOfConfigFieldsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "configFieldsJson");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresDebrid = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresDebrid");
          final int _cursorIndexOfHasDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDisclaimer");
          final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
          final int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
          final int _cursorIndexOfManifestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestVersion");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final List<InstalledScraperEntity> _result = new ArrayList<InstalledScraperEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledScraperEntity _item;
            final String _tmpScraperId;
            _tmpScraperId = _cursor.getString(_cursorIndexOfScraperId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpEndpointMovie;
            _tmpEndpointMovie = _cursor.getString(_cursorIndexOfEndpointMovie);
            final String _tmpEndpointEpisode;
            _tmpEndpointEpisode = _cursor.getString(_cursorIndexOfEndpointEpisode);
            final String _tmpResponseFormatJson;
            _tmpResponseFormatJson = _cursor.getString(_cursorIndexOfResponseFormatJson);
            final String _tmpDebridSupportJson;
            _tmpDebridSupportJson = _cursor.getString(_cursorIndexOfDebridSupportJson);
            final String _tmpConfigFieldsJson;
            if (_cursor.isNull(_cursorIndexOfConfigFieldsJson)) {
              _tmpConfigFieldsJson = null;
            } else {
              _tmpConfigFieldsJson = _cursor.getString(_cursorIndexOfConfigFieldsJson);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresDebrid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresDebrid);
            _tmpRequiresDebrid = _tmp_1 != 0;
            final boolean _tmpHasDisclaimer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasDisclaimer);
            _tmpHasDisclaimer = _tmp_2 != 0;
            final long _tmpInstalledAt;
            _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
            final Long _tmpLastUsedAt;
            if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
              _tmpLastUsedAt = null;
            } else {
              _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
            }
            final int _tmpManifestVersion;
            _tmpManifestVersion = _cursor.getInt(_cursorIndexOfManifestVersion);
            final boolean _tmpIsCustom;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_3 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            _item = new InstalledScraperEntity(_tmpScraperId,_tmpName,_tmpDescription,_tmpVersion,_tmpAuthor,_tmpWebsite,_tmpIconUrl,_tmpBaseUrl,_tmpEndpointMovie,_tmpEndpointEpisode,_tmpResponseFormatJson,_tmpDebridSupportJson,_tmpConfigFieldsJson,_tmpPriority,_tmpEnabled,_tmpRequiresDebrid,_tmpHasDisclaimer,_tmpInstalledAt,_tmpLastUsedAt,_tmpManifestVersion,_tmpIsCustom,_tmpManifestUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after the one read because, unlike in the Flow version,
          // nothing will run it again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observes only scrapers whose enabled column equals 1, emitting again whenever
   * installed_scrapers changes, so disabling a scraper through setEnabled removes it from the next
   * emission.
   */
  @Override
  public Flow<List<InstalledScraperEntity>> getEnabledScrapers() {
    // Only priority orders this result, so two enabled scrapers with the same priority come back
    // in an order SQL leaves unspecified, unlike the name tie-break in the full list.
    final String _sql = "SELECT * FROM installed_scrapers WHERE enabled = 1 ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole table is observed, so writes to disabled rows also trigger a new query, even when
    // the emitted list comes out the same.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"installed_scrapers"}, new Callable<List<InstalledScraperEntity>>() {
      @Override
      @NonNull
      public List<InstalledScraperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "scraperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfEndpointMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointMovie");
          final int _cursorIndexOfEndpointEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointEpisode");
          final int _cursorIndexOfResponseFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseFormatJson");
          final int _cursorIndexOfDebridSupportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupportJson");
          final int _cursorIndexOfConfigFieldsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "configFieldsJson");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresDebrid = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresDebrid");
          final int _cursorIndexOfHasDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDisclaimer");
          final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
          final int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
          final int _cursorIndexOfManifestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestVersion");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final List<InstalledScraperEntity> _result = new ArrayList<InstalledScraperEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledScraperEntity _item;
            final String _tmpScraperId;
            _tmpScraperId = _cursor.getString(_cursorIndexOfScraperId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpEndpointMovie;
            _tmpEndpointMovie = _cursor.getString(_cursorIndexOfEndpointMovie);
            final String _tmpEndpointEpisode;
            _tmpEndpointEpisode = _cursor.getString(_cursorIndexOfEndpointEpisode);
            final String _tmpResponseFormatJson;
            _tmpResponseFormatJson = _cursor.getString(_cursorIndexOfResponseFormatJson);
            final String _tmpDebridSupportJson;
            _tmpDebridSupportJson = _cursor.getString(_cursorIndexOfDebridSupportJson);
            final String _tmpConfigFieldsJson;
            if (_cursor.isNull(_cursorIndexOfConfigFieldsJson)) {
              _tmpConfigFieldsJson = null;
            } else {
              _tmpConfigFieldsJson = _cursor.getString(_cursorIndexOfConfigFieldsJson);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresDebrid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresDebrid);
            _tmpRequiresDebrid = _tmp_1 != 0;
            final boolean _tmpHasDisclaimer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasDisclaimer);
            _tmpHasDisclaimer = _tmp_2 != 0;
            final long _tmpInstalledAt;
            _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
            final Long _tmpLastUsedAt;
            if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
              _tmpLastUsedAt = null;
            } else {
              _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
            }
            final int _tmpManifestVersion;
            _tmpManifestVersion = _cursor.getInt(_cursorIndexOfManifestVersion);
            final boolean _tmpIsCustom;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_3 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            _item = new InstalledScraperEntity(_tmpScraperId,_tmpName,_tmpDescription,_tmpVersion,_tmpAuthor,_tmpWebsite,_tmpIconUrl,_tmpBaseUrl,_tmpEndpointMovie,_tmpEndpointEpisode,_tmpResponseFormatJson,_tmpDebridSupportJson,_tmpConfigFieldsJson,_tmpPriority,_tmpEnabled,_tmpRequiresDebrid,_tmpHasDisclaimer,_tmpInstalledAt,_tmpLastUsedAt,_tmpManifestVersion,_tmpIsCustom,_tmpManifestUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in getAllScrapers: the Flow may run this
        // query again at any time.
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of the enabled scrapers, using the same filter and ordering as
   * getEnabledScrapers.
   */
  @Override
  public Object getEnabledScrapersOnce(final Continuation<? super List<InstalledScraperEntity>> continuation) {
    final String _sql = "SELECT * FROM installed_scrapers WHERE enabled = 1 ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InstalledScraperEntity>>() {
      @Override
      @NonNull
      public List<InstalledScraperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "scraperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfEndpointMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointMovie");
          final int _cursorIndexOfEndpointEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointEpisode");
          final int _cursorIndexOfResponseFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseFormatJson");
          final int _cursorIndexOfDebridSupportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupportJson");
          final int _cursorIndexOfConfigFieldsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "configFieldsJson");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresDebrid = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresDebrid");
          final int _cursorIndexOfHasDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDisclaimer");
          final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
          final int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
          final int _cursorIndexOfManifestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestVersion");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final List<InstalledScraperEntity> _result = new ArrayList<InstalledScraperEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledScraperEntity _item;
            final String _tmpScraperId;
            _tmpScraperId = _cursor.getString(_cursorIndexOfScraperId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpEndpointMovie;
            _tmpEndpointMovie = _cursor.getString(_cursorIndexOfEndpointMovie);
            final String _tmpEndpointEpisode;
            _tmpEndpointEpisode = _cursor.getString(_cursorIndexOfEndpointEpisode);
            final String _tmpResponseFormatJson;
            _tmpResponseFormatJson = _cursor.getString(_cursorIndexOfResponseFormatJson);
            final String _tmpDebridSupportJson;
            _tmpDebridSupportJson = _cursor.getString(_cursorIndexOfDebridSupportJson);
            final String _tmpConfigFieldsJson;
            if (_cursor.isNull(_cursorIndexOfConfigFieldsJson)) {
              _tmpConfigFieldsJson = null;
            } else {
              _tmpConfigFieldsJson = _cursor.getString(_cursorIndexOfConfigFieldsJson);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresDebrid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresDebrid);
            _tmpRequiresDebrid = _tmp_1 != 0;
            final boolean _tmpHasDisclaimer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasDisclaimer);
            _tmpHasDisclaimer = _tmp_2 != 0;
            final long _tmpInstalledAt;
            _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
            final Long _tmpLastUsedAt;
            if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
              _tmpLastUsedAt = null;
            } else {
              _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
            }
            final int _tmpManifestVersion;
            _tmpManifestVersion = _cursor.getInt(_cursorIndexOfManifestVersion);
            final boolean _tmpIsCustom;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_3 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            _item = new InstalledScraperEntity(_tmpScraperId,_tmpName,_tmpDescription,_tmpVersion,_tmpAuthor,_tmpWebsite,_tmpIconUrl,_tmpBaseUrl,_tmpEndpointMovie,_tmpEndpointEpisode,_tmpResponseFormatJson,_tmpDebridSupportJson,_tmpConfigFieldsJson,_tmpPriority,_tmpEnabled,_tmpRequiresDebrid,_tmpHasDisclaimer,_tmpInstalledAt,_tmpLastUsedAt,_tmpManifestVersion,_tmpIsCustom,_tmpManifestUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the query object are released in finally, so a failure during
          // mapping still frees them.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one scraper by id and delivers it, or null when no row has that id.
   */
  @Override
  public Object getScraperById(final String scraperId,
      final Continuation<? super InstalledScraperEntity> continuation) {
    final String _sql = "SELECT * FROM installed_scrapers WHERE scraperId = ?";
    // The query is sized for one argument: the id, bound at index 1 to the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // binds the id argument and creates the cancellation signal
    _statement.bindString(_argIndex, scraperId);
    // The signal is handed to execute exactly as in the list and count queries, which construct
    // theirs directly.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InstalledScraperEntity>() {
      @Override
      @Nullable
      public InstalledScraperEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "scraperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfEndpointMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointMovie");
          final int _cursorIndexOfEndpointEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointEpisode");
          final int _cursorIndexOfResponseFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseFormatJson");
          final int _cursorIndexOfDebridSupportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupportJson");
          final int _cursorIndexOfConfigFieldsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "configFieldsJson");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequiresDebrid = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresDebrid");
          final int _cursorIndexOfHasDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDisclaimer");
          final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
          final int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
          final int _cursorIndexOfManifestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestVersion");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final InstalledScraperEntity _result;
          // moveToFirst returns false for an empty result. When it returns true, only the first
          // row is read, so any further matching row would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpScraperId;
            _tmpScraperId = _cursor.getString(_cursorIndexOfScraperId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpEndpointMovie;
            _tmpEndpointMovie = _cursor.getString(_cursorIndexOfEndpointMovie);
            final String _tmpEndpointEpisode;
            _tmpEndpointEpisode = _cursor.getString(_cursorIndexOfEndpointEpisode);
            final String _tmpResponseFormatJson;
            _tmpResponseFormatJson = _cursor.getString(_cursorIndexOfResponseFormatJson);
            final String _tmpDebridSupportJson;
            _tmpDebridSupportJson = _cursor.getString(_cursorIndexOfDebridSupportJson);
            final String _tmpConfigFieldsJson;
            if (_cursor.isNull(_cursorIndexOfConfigFieldsJson)) {
              _tmpConfigFieldsJson = null;
            } else {
              _tmpConfigFieldsJson = _cursor.getString(_cursorIndexOfConfigFieldsJson);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpRequiresDebrid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresDebrid);
            _tmpRequiresDebrid = _tmp_1 != 0;
            final boolean _tmpHasDisclaimer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasDisclaimer);
            _tmpHasDisclaimer = _tmp_2 != 0;
            final long _tmpInstalledAt;
            _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
            final Long _tmpLastUsedAt;
            if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
              _tmpLastUsedAt = null;
            } else {
              _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
            }
            final int _tmpManifestVersion;
            _tmpManifestVersion = _cursor.getInt(_cursorIndexOfManifestVersion);
            final boolean _tmpIsCustom;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_3 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            _result = new InstalledScraperEntity(_tmpScraperId,_tmpName,_tmpDescription,_tmpVersion,_tmpAuthor,_tmpWebsite,_tmpIconUrl,_tmpBaseUrl,_tmpEndpointMovie,_tmpEndpointEpisode,_tmpResponseFormatJson,_tmpDebridSupportJson,_tmpConfigFieldsJson,_tmpPriority,_tmpEnabled,_tmpRequiresDebrid,_tmpHasDisclaimer,_tmpInstalledAt,_tmpLastUsedAt,_tmpManifestVersion,_tmpIsCustom,_tmpManifestUrl);
          } else {
            // When no row matches, the result is null, which is why call is marked Nullable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object was bound before execute; it is released here after its single run,
          // whether mapping succeeded or threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Answers whether a row with the given id exists, without reading any of its columns.
   */
  @Override
  public Object isInstalled(final String scraperId, final Continuation<? super Boolean> continuation) {
    // EXISTS returns a single row holding 1 when at least one row matches and 0 otherwise, so an
    // installed id gives true and an unknown id gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM installed_scrapers WHERE scraperId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // binds the id argument and creates the cancellation signal
    _statement.bindString(_argIndex, scraperId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // If the cursor has no row, the result falls back to false; with EXISTS it normally
          // holds one row.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column of the result, and any nonzero value is read as true.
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
    }, continuation);
  }

  /**
   * Counts all installed scrapers, enabled or not.
   */
  @Override
  public Object getInstalledCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM installed_scrapers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, holding 0; the else branch also
          // yields 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // The count is read as an int from column 0 and boxed into the Integer result.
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
    }, continuation);
  }

  /**
   * Counts only rows whose enabled column equals 1, the same filter the enabled list queries use,
   * so it equals the size of their result at that moment.
   */
  @Override
  public Object getEnabledCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM installed_scrapers WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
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
    }, continuation);
  }

  /**
   * Lists the type converters this DAO depends on. The list is empty because every column maps to
   * a String, int, long, Long or boolean, all handled directly by the binding and cursor code
   * above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
