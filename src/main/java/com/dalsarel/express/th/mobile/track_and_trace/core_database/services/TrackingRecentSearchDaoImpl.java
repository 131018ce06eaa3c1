/*
 * Room data access for tracking_recent_table, the table of recent tracking searches. Each suspend
 * method hands a Callable and its Continuation to CoroutinesRoom.execute, which suspends the
 * caller until the Callable finishes. Writes pass true as the in-transaction flag, and reads pass
 * false plus a CancellationSignal. The adapters and the trim statement are built once in the
 * constructor and shared by the Callables, and each write Callable opens and ends its own
 * transaction around them. Reads acquire a pooled RoomSQLiteQuery and release it, together with
 * the cursor, in a finally block.
 */
package com.dalsarel.express.th.mobile.track_and_trace.core_database.services;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tracking.search.TrackingRecentSearchItem;
import tracking.search.TrackingRecentSearch;
import tracking.search.TrackingRecentSearchDeleteDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingRecentSearchDaoImpl implements TrackingRecentSearchDao {
  // Shared by every adapter and Callable below; each write Callable uses its transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackingRecentSearch> __insertionAdapterOfTrackingRecentSearch;

  private final EntityDeletionOrUpdateAdapter<TrackingRecentSearchDeleteDto> __deletionAdapterOfTrackingRecentSearchDeleteDto;

  private final EntityDeletionOrUpdateAdapter<TrackingRecentSearchItem> __deletionAdapterOfTrackingRecentSearchItem;

  private final SharedSQLiteStatement __preparedStmtOfTrimExcess;

  public TrackingRecentSearchDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackingRecentSearch = new EntityInsertionAdapter<TrackingRecentSearch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, so
        // InsertSearchCallable ends its transaction without marking it successful and nothing is
        // kept.
        return "INSERT OR ABORT INTO `tracking_recent_table` (`searching`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackingRecentSearch entity) {
        // A null searching value is bound as SQL NULL because bindString does not accept null.
        if (entity.getSearching() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSearching());
        }
      }
    };
    this.__deletionAdapterOfTrackingRecentSearchDeleteDto = new EntityDeletionOrUpdateAdapter<TrackingRecentSearchDeleteDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The DTO's id is bound as a string; a null id binds NULL, and since `id = NULL` is never
        // true in SQL, no row matches and handle returns 0.
        return "DELETE FROM `tracking_recent_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackingRecentSearchDeleteDto entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfTrackingRecentSearchItem = new EntityDeletionOrUpdateAdapter<TrackingRecentSearchItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tracking_recent_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackingRecentSearchItem entity) {
        // The id is a primitive long here, so it is bound directly with no null branch.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfTrimExcess = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps the 50 rows with the highest id and deletes the rest, judged by id and not by
        // createAt; with ids 1..53 present, ids 1, 2 and 3 are deleted, and with 50 or fewer rows
        // nothing is deleted.
        final String _query = "DELETE FROM tracking_recent_table WHERE id NOT IN (SELECT id FROM tracking_recent_table ORDER BY id DESC LIMIT 50)";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room asks the DAO for its type converters, and this DAO needs none.
    return Collections.emptyList();
  }

  // Runs the interface's default implementation of addSearch.
  private Object addSearchDefault(final TrackingRecentSearch search,
      final Continuation<? super Long> $completion) {
    // Passes this DAO as the receiver, so any DAO calls made by the default body go back to this
    // instance.
    return TrackingRecentSearchDao.DefaultImpls.addSearch(this, search, $completion);
  }

  @Override
  public Object addSearch(final TrackingRecentSearch search,
      final Continuation<? super Long> $completion) {
    // withTransaction runs the block in one transaction, so all DAO calls made by the default body
    // commit or roll back together; the block resumes through __cont rather than $completion.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return TrackingRecentSearchDaoImpl.this.addSearchDefault(search, __cont);
    }, $completion);
  }

  @Override
  public Object insertRecentSearches(final List<TrackingRecentSearchItem> searches,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertRecentSearchesCallable(searches), $completion);
  }

  @Override
  public Object getRecentSearches(
      @NonNull final Continuation<? super List<TrackingRecentSearchItem>> $completion) {
    // Columns are aliased in the order id, searching, createAt to match the fixed cursor indices
    // 0, 1 and 2 in GetRecentSearchesCallable; rows come newest createAt first.
    final String _sql = "SELECT `tracking_recent_table`.`id` AS `id`, `tracking_recent_table`.`searching` AS `searching`, `tracking_recent_table`.`createAt` AS `createAt` FROM tracking_recent_table ORDER BY createAt DESC";
    // The query has no bind arguments; GetRecentSearchesCallable releases it back to the pool when
    // it finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the coroutine is cancelled, this signal can abort a query that is already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetRecentSearchesCallable(_statement), $completion);
  }

  @Override
  public Object insertSearch(final TrackingRecentSearch search,
      @NonNull final Continuation<? super Long> $completion) {
    // Completes with the row id that insertAndReturnId returns for the new row.
    return CoroutinesRoom.execute(__db, true, new InsertSearchCallable(search), $completion);
  }

  @Override
  public Object deleteSearch(final TrackingRecentSearchDeleteDto search,
      @NonNull final Continuation<? super Integer> $completion) {
    // Completes with the number of rows the delete removed.
    return CoroutinesRoom.execute(__db, true, new DeleteSearchCallable(search), $completion);
  }

  @Override
  public Object trimExcess(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new TrimExcessCallable(), $completion);
  }

  @NonNull
  @Override
  public Object countRecentSearches(@NonNull final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM tracking_recent_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so moveToFirst succeeds and the count is read
          // from column 0; an empty table gives 0, not null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if reading throws, closing the cursor and returning the pooled query; the
          // statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private class InsertSearchCallable implements Callable<Long> {

    
    private final TrackingRecentSearch search;

    InsertSearchCallable(TrackingRecentSearch search) {
      
      this.search = search;
    }
  

    @Override
    public Long call() {
      // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the insert back.
      __db.beginTransaction();
      try {
        Long _result = __insertionAdapterOfTrackingRecentSearch.insertAndReturnId(search);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }
  }

  private class InsertRecentSearchesCallable implements Callable<Integer> {

    
    private final List<TrackingRecentSearchItem> searches;

    InsertRecentSearchesCallable(List<TrackingRecentSearchItem> searches) {
      
      this.searches = searches;
    }
  

    @Override
    public Integer call() {
      __db.beginTransaction();
      try {
        int _total = __deletionAdapterOfTrackingRecentSearchItem.handleMultiple(searches);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }
  }

  private class DeleteSearchCallable implements Callable<Integer> {

    
    private final TrackingRecentSearchDeleteDto search;

    DeleteSearchCallable(TrackingRecentSearchDeleteDto search) {
      
      this.search = search;
    }
  

    @Override
    public Integer call() {
      __db.beginTransaction();
      try {
        // handle returns the number of rows affected, which becomes the result.
        int _total = __deletionAdapterOfTrackingRecentSearchDeleteDto.handle(search);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }
  }

  private class GetRecentSearchesCallable implements Callable<List<TrackingRecentSearchItem>> {

    
    /**
     * Owned by this Callable and released at the end of call, so each instance must run only once.
     */
    private final RoomSQLiteQuery _statement;

    GetRecentSearchesCallable(RoomSQLiteQuery _statement) {
      
      this._statement = _statement;
    }
  

    @Override
    @NonNull
    public List<TrackingRecentSearchItem> call() {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfSearching = 1;
        final int _cursorIndexOfCreateAt = 2;
        // Sized from the cursor's row count so the list does not grow while it is filled.
        final List<TrackingRecentSearchItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TrackingRecentSearchItem _item;
          final long _tmpId;
          // id is read with getLong and has no null check, while searching and createAt may come
          // back null.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSearching;
          if (_cursor.isNull(_cursorIndexOfSearching)) {
            _tmpSearching = null;
          } else {
            _tmpSearching = _cursor.getString(_cursorIndexOfSearching);
          }
          final String _tmpCreateAt;
          if (_cursor.isNull(_cursorIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
          }
          _item = new TrackingRecentSearchItem(_tmpId,_tmpSearching,_tmpCreateAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }
  }

  private class TrimExcessCallable implements Callable<Unit> {
    @Override
    @NonNull
    public Unit call() {
      // The shared statement is acquired before the transaction and released in the outer finally,
      // after endTransaction, so the next caller can reuse it.
      final SupportSQLiteStatement _stmt = __preparedStmtOfTrimExcess.acquire();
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
        __preparedStmtOfTrimExcess.release(_stmt);
      }
    }
  }
}
