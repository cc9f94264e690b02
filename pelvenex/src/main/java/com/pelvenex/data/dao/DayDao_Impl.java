/*
 * Room data access for the day table, where each row is located by its category, plan and day ids.
 * Writes go through two reusable statement adapters, one for insert-or-replace and one for keyed
 * update, and each write runs in a transaction so that a batch either commits whole or rolls back.
 * Reads return LiveData built on ComputableLiveData: the query is bound once, runs on compute, and
 * runs again whenever the invalidation tracker reports a change to the day table. Each read maps
 * every cursor row to a DayEntity by column name and turns the stored 0/1 status into a boolean.
 */
package com.pelvenex.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pelvenex.data.entity.DayEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DayDao_Impl implements DayDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker that every method here
   * shares.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and rebinds it for each entity, so inserting a list reuses one
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDayEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDayEntity;

  public DayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayEntity = new EntityInsertionAdapter<DayEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique key is deleted and the new one written,
        // so inserting an existing day again overwrites its percent and status instead of failing.
        return "INSERT OR REPLACE INTO `day`(`cat_id`,`plan_id`,`day_id`,`day_percent`,`today_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayEntity value) {
        // Bind positions must follow the column list above: cat, plan, day, percent, status.
        stmt.bindLong(1, value.getCatId());
        stmt.bindLong(2, value.getPlanId());
        stmt.bindLong(3, value.getDayId());
        stmt.bindDouble(4, value.getDayPercent());
        final int _tmp;
        // SQLite has no boolean type, so completion is stored as 1 or 0; the readers below reverse
        // this with a nonzero test.
        _tmp = value.isDayComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfDayEntity = new EntityDeletionOrUpdateAdapter<DayEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only this statement on a constraint conflict and throws. The row is
        // found by its three ids, so an entity whose ids match no row changes nothing.
        return "UPDATE OR ABORT `day` SET `cat_id` = ?,`plan_id` = ?,`day_id` = ?,`day_percent` = ?,`today_status` = ? WHERE `cat_id` = ? AND `plan_id` = ? AND `day_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayEntity value) {
        stmt.bindLong(1, value.getCatId());
        stmt.bindLong(2, value.getPlanId());
        stmt.bindLong(3, value.getDayId());
        stmt.bindDouble(4, value.getDayPercent());
        final int _tmp;
        _tmp = value.isDayComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The three ids are bound a second time for the WHERE clause, so an entity only ever
        // updates its own row, and the SET part writes the same id values back.
        stmt.bindLong(6, value.getCatId());
        stmt.bindLong(7, value.getPlanId());
        stmt.bindLong(8, value.getDayId());
      }
    };
  }

  @Override
  public void insertDayExerciseProgess(List<DayEntity> dayEntityList) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so a
    // list is stored entirely or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayEntity.insert(dayEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDay(DayEntity entity) {
    __db.beginTransaction();
    try {
      // Runs the keyed UPDATE for this single entity inside the transaction opened above.
      __updateAdapterOfDayEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllDays(List<DayEntity> days) {
    __db.beginTransaction();
    try {
      // Every entity in the list is updated in this one transaction; a failure on any of them
      // discards the earlier updates as well.
      __updateAdapterOfDayEntity.handleMultiple(days);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DayEntity>> getAllDays(int catId, int planId) {
    final String _sql = "SELECT * FROM day WHERE cat_id=? AND plan_id=? ";
    // Takes a pooled query object sized for two arguments; it goes back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQLite arguments are 1-based: position 1 is cat_id and position 2 is plan_id.
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planId);
    // compute runs off the main thread when the LiveData becomes active, and again after each
    // invalidate.
    return new ComputableLiveData<List<DayEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DayEntity> compute() {
        // The observer is created on the first compute only, so later recomputes do not register
        // duplicates.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("day") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to day, including writes to other categories or plans, marks this result
              // stale and reruns the query.
              invalidate();
            }
          };
          // The tracker holds only a weak reference; the _observer field keeps it alive, so
          // notifications last as long as this object stays reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is reused on every recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name, so a column missing from the result throws here instead
          // of reading the wrong field.
          final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("cat_id");
          final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
          final int _cursorIndexOfDayId = _cursor.getColumnIndexOrThrow("day_id");
          final int _cursorIndexOfDayPercent = _cursor.getColumnIndexOrThrow("day_percent");
          final int _cursorIndexOfDayComplete = _cursor.getColumnIndexOrThrow("today_status");
          // Sized to the row count; no matching rows gives an empty list, not null.
          final List<DayEntity> _result = new ArrayList<DayEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayEntity _item;
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpPlanId;
            _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            final int _tmpDayId;
            _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            final boolean _tmpDayComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDayComplete);
            _tmpDayComplete = _tmp != 0;
            // The constructor takes no percent, so the percent is read and set separately below.
            _item = new DayEntity(_tmpCatId,_tmpPlanId,_tmpDayId,_tmpDayComplete);
            final double _tmpDayPercent;
            _tmpDayPercent = _cursor.getDouble(_cursorIndexOfDayPercent);
            _item.setDayPercent(_tmpDayPercent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception during mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<DayEntity>> getNextDay(int catId, int planId, boolean todayStatus) {
    // Adds a status filter; for example, todayStatus false binds 0 and returns only rows whose
    // today_status is 0.
    final String _sql = "SELECT * FROM day WHERE cat_id=? AND plan_id=? AND today_status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 3;
    final int _tmp;
    // Stored status is 1 or 0, so the boolean argument is converted the same way before binding.
    _tmp = todayStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new ComputableLiveData<List<DayEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DayEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("day") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("cat_id");
          final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
          final int _cursorIndexOfDayId = _cursor.getColumnIndexOrThrow("day_id");
          final int _cursorIndexOfDayPercent = _cursor.getColumnIndexOrThrow("day_percent");
          final int _cursorIndexOfDayComplete = _cursor.getColumnIndexOrThrow("today_status");
          final List<DayEntity> _result = new ArrayList<DayEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayEntity _item;
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpPlanId;
            _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            final int _tmpDayId;
            _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            final boolean _tmpDayComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDayComplete);
            _tmpDayComplete = _tmp != 0;
            _item = new DayEntity(_tmpCatId,_tmpPlanId,_tmpDayId,_tmpDayComplete);
            final double _tmpDayPercent;
            _tmpDayPercent = _cursor.getDouble(_cursorIndexOfDayPercent);
            _item.setDayPercent(_tmpDayPercent);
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
  public LiveData<List<DayEntity>> getIncompleteDays(int catId, int planId, boolean todayStatus) {
    // Runs the same SQL, binding and mapping as getNextDay.
    final String _sql = "SELECT * FROM day WHERE cat_id=? AND plan_id=? AND today_status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 3;
    final int _tmp;
    _tmp = todayStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new ComputableLiveData<List<DayEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DayEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("day") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("cat_id");
          final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
          final int _cursorIndexOfDayId = _cursor.getColumnIndexOrThrow("day_id");
          final int _cursorIndexOfDayPercent = _cursor.getColumnIndexOrThrow("day_percent");
          final int _cursorIndexOfDayComplete = _cursor.getColumnIndexOrThrow("today_status");
          final List<DayEntity> _result = new ArrayList<DayEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayEntity _item;
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpPlanId;
            _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            final int _tmpDayId;
            _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            final boolean _tmpDayComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDayComplete);
            _tmpDayComplete = _tmp != 0;
            _item = new DayEntity(_tmpCatId,_tmpPlanId,_tmpDayId,_tmpDayComplete);
            final double _tmpDayPercent;
            _tmpDayPercent = _cursor.getDouble(_cursorIndexOfDayPercent);
            _item.setDayPercent(_tmpDayPercent);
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
}
