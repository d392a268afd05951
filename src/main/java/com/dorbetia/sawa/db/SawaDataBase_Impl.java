/*
 * Room's implementation of SawaDataBase, with one table, HomeConversationEntity, at schema version
 * 1. createOpenHelper makes that table and Room's master table on first creation. On every open it
 * hands the database to the invalidation tracker, so observers of the table hear of writes. The
 * DAO is made on first request and then shared, and clearAllTables empties the table in one
 * transaction.
 */
package com.dorbetia.sawa.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.dorbetia.sawa.db.dao.HomeConversationDao;
import com.dorbetia.sawa.db.dao.HomeConversationDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room builds for SawaDataBase (Room.databaseBuilder loads it by this name). Room's compiler doesn't
 * run in this build; the table is the one HomeConversationDao_Impl writes and reads.
 */
public final class SawaDataBase_Impl extends SawaDataBase {
  /**
   * Written to Room's master table when the tables are created; RoomOpenHelper checks it against
   * the stored value on open, and a mismatch makes opening fail.
   */
  private static final String IDENTITY_HASH = "80808769bf01632d04b0f91499d85141";

  /**
   * volatile, so the double-checked setup in homeConversationDao shows other threads a fully built
   * DAO.
   */
  private volatile HomeConversationDao _homeConversationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) is the schema version; a database stored at another version goes through Room's
    // migration handling.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // sid is the NOT NULL primary key, so there is one row per sid; lastUpdateTime,
        // unreadCount and followed are NOT NULL too, and every other column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeConversationEntity` ("
            + "`sid` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, "
            + "`followed` INTEGER NOT NULL, `type` INTEGER, `id` TEXT, `conversationId` TEXT, `direct` TEXT, "
            + "`time` INTEGER, `text` TEXT, `url` TEXT, `localUri` TEXT, `remoteUrl` TEXT, "
            + "`thumbnailUrl` TEXT, `width` INTEGER, `height` INTEGER, `duration` INTEGER, `length` INTEGER, "
            + "`content` TEXT, `operation` TEXT, `title` TEXT, `msg_icon` TEXT, `rid` INTEGER, "
            + "`roomName` TEXT, `gid` INTEGER, `unionName` TEXT, `cover` TEXT, `game` TEXT, `status` TEXT, "
            + "`uid` INTEGER, `icon` TEXT, `nickname` TEXT, `sex` INTEGER, `born` TEXT, `displayUid` INTEGER, "
            + "`isFollow` INTEGER, `isFans` INTEGER, `lastOnlineTs` INTEGER, `followCount` INTEGER, "
            + "`fansCount` INTEGER, `isBan` INTEGER, `isBanChat` INTEGER, `superAdmin` INTEGER, "
            + "`sign` INTEGER, `level` INTEGER, `isStar` INTEGER, PRIMARY KEY(`sid`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HomeConversationEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the open database for RoomDatabase and starts tracking table changes on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks only HomeConversationEntity, with no shadow tables or views.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "HomeConversationEntity");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // A failure before setTransactionSuccessful makes endTransaction roll the delete back.
      db.execSQL("DELETE FROM `HomeConversationEntity`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
    // HomeConversationDao_Impl names the type converters it needs, and Room checks that they were
    // supplied to the builder.
    converters.put(HomeConversationDao.class, HomeConversationDao_Impl.getRequiredConverters());
    return converters;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public HomeConversationDao homeConversationDao() {
    // The lock is taken only while the DAO is unset, and the second check keeps two threads from
    // both creating one.
    if (_homeConversationDao == null) {
      synchronized (this) {
        if (_homeConversationDao == null) {
          _homeConversationDao = new HomeConversationDao_Impl(this);
        }
      }
    }
    return _homeConversationDao;
  }
}
