/*
 * Stores UserWeight entries in the user_weight table and reads them back as LiveData: the full
 * list, and the rows holding the largest and the smallest weight. Inserts go through one INSERT OR
 * REPLACE adapter inside a per-call transaction. Each read pairs a pooled query with a
 * ComputableLiveData that registers a weak observer on user_weight during its first compute and
 * recomputes whenever that table changes. Rows are rebuilt through the three-argument UserWeight
 * constructor rather than through setters.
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

import com.pelvenex.data.entity.UserWeight;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class UserWeightDao_Impl implements UserWeightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserWeight;

  public UserWeightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserWeight = new EntityInsertionAdapter<UserWeight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_weight`(`id`,`time`,`weight`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWeight value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        // Weight is bound as a double but read back with getFloat, so the stored value passes
        // through float precision on the way out.
        stmt.bindDouble(3, value.getWeight());
      }
    };
  }

  @Override
  public void inserUser(UserWeight... userWeights) {
    // All the varargs entries share one transaction; a throw from any insert leaves
    // setTransactionSuccessful uncalled, and nothing is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserWeight.insert(userWeights);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserWeight>> getUserWeight() {
    final String _sql = "SELECT * FROM `user_weight`";
    // Pooled with zero arguments and reused by every recompute until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UserWeight>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UserWeight> compute() {
        // Created on the first compute only; the weak registration lets this LiveData be
        // collected, and each write to user_weight calls invalidate() to rerun the query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("user_weight") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          // Sized from the cursor count; an empty table yields an empty list.
          final List<UserWeight> _result = new ArrayList<UserWeight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWeight _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            // The constructor takes id, time and weight in that order, matching the three column
            // reads above.
            _item = new UserWeight(_tmpId,_tmpTime,_tmpWeight);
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
  public LiveData<UserWeight> getMaxUserWeight() {
    // With a single max() aggregate and no GROUP BY, SQLite takes the bare id and time from the
    // row holding the largest weight; such an aggregate also returns one row even for an empty
    // table.
    final String _sql = "SELECT  id,time,Max(weight) as weight FROM `user_weight`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<UserWeight>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserWeight compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("user_weight") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final UserWeight _result;
          // moveToFirst is false only when the cursor has no row, and then the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result = new UserWeight(_tmpId,_tmpTime,_tmpWeight);
          } else {
            _result = null;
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
  public LiveData<UserWeight> getMinUserWeight() {
    // Mirrors the max query using min(); when several rows tie on the smallest weight, SQLite
    // takes id and time from one of them.
    final String _sql = "SELECT  id,time, Min(weight) as weight FROM `user_weight`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<UserWeight>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserWeight compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("user_weight") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The list, the max and the min readers each watch user_weight, so a single insert
          // refreshes all three.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final UserWeight _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result = new UserWeight(_tmpId,_tmpTime,_tmpWeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled statement back once this LiveData holder is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
