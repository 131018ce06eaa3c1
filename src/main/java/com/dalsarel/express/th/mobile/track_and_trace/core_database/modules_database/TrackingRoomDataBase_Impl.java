package com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database;

import B2.a_2;

import C2.b_2;
import C2.d_2;

import E2.g_2;
import E2.h_2;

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

/**
 * Database with the single table tracking_recent_table at schema version 1, which is the version
 * passed to RoomOpenHelper.Delegate.
 */
public final class TrackingRoomDataBase_Impl extends TrackingRoomDataBase {
  /**
   * Volatile so that the unlocked first check in trackingRecentSearchDao sees a fully constructed
   * DAO.
   */
  private volatile TrackingRecentSearchDao _recentSearchDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tracking_recent_table is observed; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracking_recent_table");
  }

  @Override
  protected h_2 createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(g_2 db) {
        // createAt defaults to SQLite's CURRENT_TIMESTAMP, which is UTC text such as "2000-01-31
        // 08:05:09". This DDL must stay in step with the column descriptions in g.
        db.N("CREATE TABLE IF NOT EXISTS `tracking_recent_table` (`id` INTEGER PRIMARY KEY "
                + "AUTOINCREMENT NOT NULL, `searching` TEXT NOT NULL, `createAt` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        db.N("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)");
        // This identity literal must equal the first string passed to RoomOpenHelper below; change
        // both together.
        db.N("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES"
                + "(42, 'aa40cc3a29949f9cd44806d6a610aa84')");
      }

      @Override
      public void b(g_2 db) {
        db.N("DROP TABLE IF EXISTS `tracking_recent_table`");
        // h may be null; then b, c and d skip their loops.
        if (TrackingRoomDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = TrackingRoomDataBase_Impl.this.h.size(); _i < _size; _i++) {
            TrackingRoomDataBase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (TrackingRoomDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = TrackingRoomDataBase_Impl.this.h.size(); _i < _size; _i++) {
            TrackingRoomDataBase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        TrackingRoomDataBase_Impl.this.a = db;
        TrackingRoomDataBase_Impl.this.x(db);
        if (TrackingRoomDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = TrackingRoomDataBase_Impl.this.h.size(); _i < _size; _i++) {
            TrackingRoomDataBase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        b_2.b(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(g_2 db) {
        final HashMap<String, d_2.a_2> _columnsTrackingRecentTable = new HashMap<String, d_2.a_2>(3);
        // The name, type, not-null flag and default "CURRENT_TIMESTAMP" must mirror the CREATE
        // TABLE statement in a. Any difference makes the equality check below fail.
        _columnsTrackingRecentTable.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTrackingRecentTable.put("searching", new d_2.a_2("searching", "TEXT", true, 0, null, 1));
        _columnsTrackingRecentTable.put("createAt", new d_2.a_2("createAt", "TEXT", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<d_2.c_2> _foreignKeysTrackingRecentTable = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesTrackingRecentTable = new HashSet<d_2.e_2>(0);
        final d_2 _infoTrackingRecentTable = new d_2("tracking_recent_table", _columnsTrackingRecentTable, _foreignKeysTrackingRecentTable, _indicesTrackingRecentTable);
        final d_2 _existingTrackingRecentTable = d_2.a(db, "tracking_recent_table");
        // On a mismatch the result is false, and its message holds the expected and the found
        // description.
        if (! _infoTrackingRecentTable.equals(_existingTrackingRecentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tracking_recent_table(com.dalsarel.express.th.mobile.track_and_trace.core_database.enity.TrackingRecentSearch).\n"
                  + " Expected:\n" + _infoTrackingRecentTable + "\n"
                  + " Found:\n" + _existingTrackingRecentTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa40cc3a29949f9cd44806d6a610aa84", "d54fc01649bf9a32155b0df3c9858d26");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
            .c(config.b)
            .b(_openCallback)
            .a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations are supplied, and no specs are required for them.
   */
  @Override
  public List<a_2> getAutoMigrations(
          Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<a_2> _autoMigrations = new ArrayList<a_2>();
    return _autoMigrations;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's own converter list is registered under the DAO class.
    _typeConvertersMap.put(TrackingRecentSearchDao.class, TrackingRecentSearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TrackingRecentSearchDao trackingRecentSearchDao() {
    // Double-checked locking: the fast path reads without the lock, and the recheck inside it
    // ensures only one TrackingRecentSearchDaoImpl is ever created.
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new TrackingRecentSearchDaoImpl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
