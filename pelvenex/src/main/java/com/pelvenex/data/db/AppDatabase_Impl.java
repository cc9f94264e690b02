/*
 * Supplies the concrete database behind AppDatabase. Its open helper creates the four tables and
 * the identity table on first creation, forwards create and open events to registered callbacks
 * such as AppDatabase's seeding callback, and checks after a migration that each table's layout is
 * exactly as expected. It also tells the invalidation tracker about the four tables and wipes all
 * their rows in one transaction. Each DAO is created lazily, once per database, through
 * double-checked locking on volatile fields.
 */
package com.pelvenex.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.pelvenex.data.dao.DayDao;
import com.pelvenex.data.dao.DayDao_Impl;
import com.pelvenex.data.dao.RecipeDao;
import com.pelvenex.data.dao.RecipeDao_Impl;
import com.pelvenex.data.dao.UniqueDayDao;
import com.pelvenex.data.dao.UniqueDayDao_Impl;
import com.pelvenex.data.dao.UserWeightDao;
import com.pelvenex.data.dao.UserWeightDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a thread reading outside the lock sees a DAO that is fully constructed.
   */
  private volatile DayDao _dayDao;

  private volatile RecipeDao _recipeDao;

  private volatile UserWeightDao _userWeightDao;

  private volatile UniqueDayDao _uniqueDayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the version in the @Database annotation. The two hash strings at the
    // end of this call are checked against the one stored in room_master_table, so that a changed
    // schema is noticed when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`day_id` INTEGER NOT NULL, `meal_status` INTEGER NOT NULL, PRIMARY KEY(`day_id`))");
        // The composite key lets each (cat_id, plan_id, day_id) triple occur once, which matches
        // the three nested loops of the seed data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `day` (`cat_id` INTEGER NOT NULL, `plan_id` INTEGER NOT NULL, `day_id` INTEGER NOT NULL, `day_percent` REAL NOT NULL, `today_status` INTEGER NOT NULL, PRIMARY KEY(`cat_id`, `plan_id`, `day_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_weight` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`id`))");
        // today_date is the only nullable column; every other column is declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unique_day` (`day_id` INTEGER NOT NULL, `today_date` TEXT, PRIMARY KEY(`day_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity that later opens compare against the hashes passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a9c2fd3b0736fb826b3100b05a642a05\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `day`");
        _db.execSQL("DROP TABLE IF EXISTS `user_weight`");
        _db.execSQL("DROP TABLE IF EXISTS `unique_day`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so the seeding callback in AppDatabase finds the day and
        // recipe tables already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker and the callbacks run, so both can
        // already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the column's position in the primary key, with 0 for columns
        // outside the key: in recipe, day_id is 1 and meal_status is 0.
        final HashMap<String, TableInfo.Column> _columnsRecipe = new HashMap<String, TableInfo.Column>(2);
        _columnsRecipe.put("day_id", new TableInfo.Column("day_id", "INTEGER", true, 1));
        _columnsRecipe.put("meal_status", new TableInfo.Column("meal_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipe = new TableInfo("recipe", _columnsRecipe, _foreignKeysRecipe, _indicesRecipe);
        // Reads the real table layout from the file; any difference in a column, type, nullability
        // or key position stops opening with an exception that shows both layouts.
        final TableInfo _existingRecipe = TableInfo.read(_db, "recipe");
        if (! _infoRecipe.equals(_existingRecipe)) {
          throw new IllegalStateException("Migration didn't properly handle recipe(com.pelvenex.data.entity.RecipeEntity).\n"
                  + " Expected:\n" + _infoRecipe + "\n"
                  + " Found:\n" + _existingRecipe);
        }
        final HashMap<String, TableInfo.Column> _columnsDay = new HashMap<String, TableInfo.Column>(5);
        _columnsDay.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 1));
        // For day the key order is cat_id 1, plan_id 2, day_id 3, which must match the PRIMARY KEY
        // clause in createAllTables.
        _columnsDay.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 2));
        _columnsDay.put("day_id", new TableInfo.Column("day_id", "INTEGER", true, 3));
        _columnsDay.put("day_percent", new TableInfo.Column("day_percent", "REAL", true, 0));
        _columnsDay.put("today_status", new TableInfo.Column("today_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDay = new TableInfo("day", _columnsDay, _foreignKeysDay, _indicesDay);
        final TableInfo _existingDay = TableInfo.read(_db, "day");
        if (! _infoDay.equals(_existingDay)) {
          throw new IllegalStateException("Migration didn't properly handle day(com.pelvenex.data.entity.DayEntity).\n"
                  + " Expected:\n" + _infoDay + "\n"
                  + " Found:\n" + _existingDay);
        }
        final HashMap<String, TableInfo.Column> _columnsUserWeight = new HashMap<String, TableInfo.Column>(3);
        _columnsUserWeight.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserWeight.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsUserWeight.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWeight = new TableInfo("user_weight", _columnsUserWeight, _foreignKeysUserWeight, _indicesUserWeight);
        final TableInfo _existingUserWeight = TableInfo.read(_db, "user_weight");
        if (! _infoUserWeight.equals(_existingUserWeight)) {
          throw new IllegalStateException("Migration didn't properly handle user_weight(com.pelvenex.data.entity.UserWeight).\n"
                  + " Expected:\n" + _infoUserWeight + "\n"
                  + " Found:\n" + _existingUserWeight);
        }
        final HashMap<String, TableInfo.Column> _columnsUniqueDay = new HashMap<String, TableInfo.Column>(2);
        _columnsUniqueDay.put("day_id", new TableInfo.Column("day_id", "INTEGER", true, 1));
        _columnsUniqueDay.put("today_date", new TableInfo.Column("today_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniqueDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniqueDay = new TableInfo("unique_day", _columnsUniqueDay, _foreignKeysUniqueDay, _indicesUniqueDay);
        final TableInfo _existingUniqueDay = TableInfo.read(_db, "unique_day");
        if (! _infoUniqueDay.equals(_existingUniqueDay)) {
          throw new IllegalStateException("Migration didn't properly handle unique_day(com.pelvenex.data.entity.UniqueDayEntity).\n"
                  + " Expected:\n" + _infoUniqueDay + "\n"
                  + " Found:\n" + _existingUniqueDay);
        }
      }
    }, "a9c2fd3b0736fb826b3100b05a642a05", "5b335008f7d04d3200b3f40933111f18");
    // configuration.name carries the file name given to the builder, so all instances open the
    // same file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above, or queries observing a table would not be
    // told when its rows change.
    return new InvalidationTracker(this, "recipe","day","user_weight","unique_day");
  }

  @Override
  public void clearAllTables() {
    // The writable database is fetched before the transaction begins, so a failure to open throws
    // before any delete has run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recipe`");
      _db.execSQL("DELETE FROM `day`");
      _db.execSQL("DELETE FROM `user_weight`");
      _db.execSQL("DELETE FROM `unique_day`");
      // If any delete throws, this line is skipped and endTransaction rolls back, so either all
      // four tables are cleared or none is.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * The first check avoids locking once the DAO exists. The second check, made under the lock,
   * stops two threads that both saw null from each building a DAO.
   */
  @Override
  public DayDao dayDao() {
    if (_dayDao != null) {
      return _dayDao;
    } else {
      synchronized(this) {
        if(_dayDao == null) {
          _dayDao = new DayDao_Impl(this);
        }
        return _dayDao;
      }
    }
  }

  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  @Override
  public UserWeightDao userWeightDao() {
    if (_userWeightDao != null) {
      return _userWeightDao;
    } else {
      synchronized(this) {
        if(_userWeightDao == null) {
          _userWeightDao = new UserWeightDao_Impl(this);
        }
        return _userWeightDao;
      }
    }
  }

  @Override
  public UniqueDayDao uniqueDayDao() {
    if (_uniqueDayDao != null) {
      return _uniqueDayDao;
    } else {
      synchronized(this) {
        if(_uniqueDayDao == null) {
          _uniqueDayDao = new UniqueDayDao_Impl(this);
        }
        return _uniqueDayDao;
      }
    }
  }
}
