/*
 * Writes UniqueDayEntity rows into the unique_day table and exposes two observable reads of it:
 * the whole table, and the 30 rows with the highest day_id. The single insertion adapter runs
 * INSERT OR REPLACE inside one transaction per call. Each read wraps a pooled query in
 * ComputableLiveData. Its first compute registers a weak observer on unique_day, so later writes
 * to that table run the query again and emit a new list.
 */
package com.pelvenex.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pelvenex.data.entity.UniqueDayEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class UniqueDayDao_Impl implements UniqueDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUniqueDayEntity;

  public UniqueDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniqueDayEntity = new EntityInsertionAdapter<UniqueDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unique_day`(`day_id`,`today_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniqueDayEntity value) {
        stmt.bindLong(1, value.getDayId());
        // today_date may be null, and bindString does not accept null, so a missing date is stored
        // as SQL NULL; getString in the readers returns it as null again.
        if (value.getTodayDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTodayDate());
        }
      }
    };
  }

  @Override
  public void insertUniqueDay(UniqueDayEntity... uniqueDayEntities) {
    // One transaction per call: an entity that fails to insert rolls back the whole varargs batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUniqueDayEntity.insert(uniqueDayEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UniqueDayEntity>> getAllUniqueDay() {
    final String _sql = "SELECT * FROM unique_day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UniqueDayEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UniqueDayEntity> compute() {
        // Registered lazily on the first compute and held weakly, so this LiveData can still be
        // collected; a write to unique_day triggers invalidate() and a recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("unique_day") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDayId = _cursor.getColumnIndexOrThrow("day_id");
          final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("today_date");
          // An empty table gives an empty list, never null.
          final List<UniqueDayEntity> _result = new ArrayList<UniqueDayEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UniqueDayEntity _item;
            _item = new UniqueDayEntity();
            final long _tmpDayId;
            // day_id is read as a long, matching the bindLong used on insert.
            _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            _item.setDayId(_tmpDayId);
            final String _tmpTodayDate;
            _tmpTodayDate = _cursor.getString(_cursorIndexOfTodayDate);
            _item.setTodayDate(_tmpTodayDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<UniqueDayEntity>> getLast30DayProgress() {
    // Rows come newest-first by day_id and are capped at 30; with only 12 rows in the table, all
    // 12 are returned in descending order.
    final String _sql = "SELECT * FROM unique_day order by day_id desc limit 30";
    // Takes zero bind arguments because the limit is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UniqueDayEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UniqueDayEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("unique_day") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs again on each compute, so after every write to unique_day the list is
        // rebuilt from scratch.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDayId = _cursor.getColumnIndexOrThrow("day_id");
          final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("today_date");
          final List<UniqueDayEntity> _result = new ArrayList<UniqueDayEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UniqueDayEntity _item;
            _item = new UniqueDayEntity();
            final long _tmpDayId;
            _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            _item.setDayId(_tmpDayId);
            final String _tmpTodayDate;
            _tmpTodayDate = _cursor.getString(_cursorIndexOfTodayDate);
            _item.setTodayDate(_tmpTodayDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this LiveData holder is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
