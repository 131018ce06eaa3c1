/*
 * Builds the SQLite layer behind a Room database that holds one table, tracking_recent_table, at
 * schema version 1, and hands out its DAO. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates that table. The delegate also forwards create, open and
 * destructive-migration events to the callbacks in mCallbacks. clearAllTables empties the table
 * inside a transaction, and trackingRecentSearchDao lazily creates one TrackingRecentSearchDaoImpl
 * per database object.
 */
package com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao;
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackingRoomDataBase_Impl extends TrackingRoomDataBase {
  /**
   * volatile lets the unlocked read in trackingRecentSearchDao see a fully built DAO that another
   * thread wrote under the lock.
   */
  private volatile TrackingRecentSearchDao _recentSearchDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tracking_recent_table is observed; both maps are empty because there are no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracking_recent_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version. The first hash string passed with this delegate is the same one
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // createAt defaults to SQLite's CURRENT_TIMESTAMP, which is UTC text such as "2000-01-31
        // 08:05:09". This DDL must stay in step with the column descriptions in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_recent_table` (`id` INTEGER PRIMARY KEY "
                + "AUTOINCREMENT NOT NULL, `searching` TEXT NOT NULL, `createAt` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES"
                + "(42, 'aa40cc3a29949f9cd44806d6a610aa84')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `tracking_recent_table`");
        // mCallbacks may be null; then the callback loops are skipped.
        if (TrackingRoomDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TrackingRoomDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TrackingRoomDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (TrackingRoomDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TrackingRoomDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TrackingRoomDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialized and before any callback
        // runs, so both see the open database.
        TrackingRoomDataBase_Impl.this.mDatabase = db;
        TrackingRoomDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (TrackingRoomDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TrackingRoomDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TrackingRoomDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step; onPostMigrate afterwards does nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 3 matches the three columns. In each Column the fourth argument is the primary
        // key position: 1 for id, 0 for the other two.
        final HashMap<String, TableInfo.Column> _columnsTrackingRecentTable = new HashMap<String, TableInfo.Column>(3);
        // The name, type, not-null flag and default "CURRENT_TIMESTAMP" must mirror the CREATE
        // TABLE statement in createAllTables. Any difference makes the equality check below fail.
        _columnsTrackingRecentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackingRecentTable.put("searching", new TableInfo.Column("searching", "TEXT", true, 0, null, 1));
        _columnsTrackingRecentTable.put("createAt", new TableInfo.Column("createAt", "TEXT", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingRecentTable = new HashSet<TableInfo.ForeignKey>(0);
        // No foreign keys or indices are expected, so an index added to the table by other means
        // makes validation fail.
        final HashSet<TableInfo.Index> _indicesTrackingRecentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingRecentTable = new TableInfo("tracking_recent_table", _columnsTrackingRecentTable, _foreignKeysTrackingRecentTable, _indicesTrackingRecentTable);
        // Reads the table's real columns, foreign keys and indices from the opened file for the
        // comparison.
        final TableInfo _existingTrackingRecentTable = TableInfo.read(db, "tracking_recent_table");
        if (! _infoTrackingRecentTable.equals(_existingTrackingRecentTable)) {
          // A false result carries both descriptions, so the mismatch can be read from the
          // message.
          return new RoomOpenHelper.ValidationResult(false, "tracking_recent_table(com.dalsarel.express.th.mobile.track_and_trace.core_database.enity.TrackingRecentSearch).\n"
                  + " Expected:\n" + _infoTrackingRecentTable + "\n"
                  + " Found:\n" + _existingTrackingRecentTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa40cc3a29949f9cd44806d6a610aa84", "d54fc01649bf9a32155b0df3c9858d26");
    // The helper factory comes from config; only the database name and this open callback are set
    // here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counter in sqlite_sequence untouched. So if ids had
      // reached 57 before clearing, the next insert gets 58.
      _db.execSQL("DELETE FROM `tracking_recent_table`");
      super.setTransactionSuccessful();
    } finally {
      // Being in finally, endTransaction runs even if the DELETE throws; setTransactionSuccessful
      // is then skipped, so the delete is rolled back.
      super.endTransaction();
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
          Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so this list and the spec set below are both empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters the DAO needs are taken from TrackingRecentSearchDaoImpl and registered under
    // the DAO interface.
    _typeConvertersMap.put(TrackingRecentSearchDao.class, TrackingRecentSearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TrackingRecentSearchDao trackingRecentSearchDao() {
    // Fast path without locking once the DAO exists.
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null build only one DAO.
        if(_recentSearchDao == null) {
          _recentSearchDao = new TrackingRecentSearchDaoImpl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
