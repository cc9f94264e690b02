/*
 * Persists RecipeEntity rows in the recipe table and serves them back as LiveData. The constructor
 * builds two statement adapters on the shared database handle: one runs INSERT OR REPLACE, and the
 * other runs an UPDATE keyed on day_id. Each write method wraps its batch in a single transaction.
 * Each reader pairs one pooled query with a ComputableLiveData that registers an invalidation
 * observer on recipe during its first compute, so any later write to that table triggers a fresh
 * read.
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

import com.pelvenex.data.entity.RecipeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class RecipeDao_Impl implements RecipeDao {
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so an incoming row that clashes with an existing row on a unique key
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecipeEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecipeEntity;

  public RecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeEntity = new EntityInsertionAdapter<RecipeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recipe`(`day_id`,`meal_status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeEntity value) {
        stmt.bindLong(1, value.getDayId());
        // SQLite has no boolean type, so the flag is stored as 1 for complete and 0 otherwise, and
        // the readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__updateAdapterOfRecipeEntity = new EntityDeletionOrUpdateAdapter<RecipeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // calling method, so the whole batch rolls back.
        return "UPDATE OR ABORT `recipe` SET `day_id` = ?,`meal_status` = ? WHERE `day_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeEntity value) {
        stmt.bindLong(1, value.getDayId());
        final int _tmp;
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The third placeholder is the WHERE key, so a row is matched by the entity's day_id; an
        // entity whose day_id has no row updates nothing and raises no error.
        stmt.bindLong(3, value.getDayId());
      }
    };
  }

  @Override
  public void insertRecipe(List<RecipeEntity> unitFactors) {
    // Every entity in the list is written in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecipeEntity.insert(unitFactors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecipe(RecipeEntity... recipeEntities) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and returns the count of affected rows,
      // which is discarded here.
      __updateAdapterOfRecipeEntity.handleMultiple(recipeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecipe(List<RecipeEntity> recipeEntities) {
    __db.beginTransaction();
    try {
      // Same single-transaction batch as the varargs overload, taking a List instead.
      __updateAdapterOfRecipeEntity.handleMultiple(recipeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RecipeEntity>> getAllRecipe() {
    final String _sql = "SELECT * FROM recipe";
    // The statement is taken from a shared pool and kept for the life of the LiveData, so every
    // recompute reuses it; it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RecipeEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecipeEntity> compute() {
        // The observer is created once, on the first compute, and is added as a weak observer, so
        // the tracker does not keep this LiveData alive; any change to recipe calls invalidate(),
        // which schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("recipe") {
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
          final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("meal_status");
          // Pre-sized to the row count; an empty table yields an empty list, not null.
          final List<RecipeEntity> _result = new ArrayList<RecipeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipeEntity _item;
            _item = new RecipeEntity();
            final int _tmpDayId;
            _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            _item.setDayId(_tmpDayId);
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp != 0;
            _item.setComplete(_tmpIsComplete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when this LiveData holder is garbage collected, and returns the pooled statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RecipeEntity> getRecipe(int dayId) {
    final String _sql = "SELECT * FROM recipe where day_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite placeholders are 1-based, so dayId fills the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, dayId);
    return new ComputableLiveData<RecipeEntity>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecipeEntity compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("recipe") {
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
          final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("meal_status");
          final RecipeEntity _result;
          // Only the first matching row is read; when no row has this dayId, the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new RecipeEntity();
            final int _tmpDayId;
            _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            _result.setDayId(_tmpDayId);
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp != 0;
            _result.setComplete(_tmpIsComplete);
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
}
