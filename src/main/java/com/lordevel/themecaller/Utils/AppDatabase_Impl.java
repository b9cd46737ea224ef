/*
 * Opens and checks the SQLite file behind AppDatabase. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates both tables on a new file, compares their live shape with the expected
 * one on each open, and starts invalidation tracking once the file is open.
 * createInvalidationTracker names both tables so observed queries run again when either changes.
 * dao lazily builds the single VideoDao_Impl that every caller shares.
 */
package com.lordevel.themecaller.Utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Interface.VideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The AppDatabase that Room.databaseBuilder instantiates by name. Version 1 creates two tables:
 * ImageModal, whose id SQLite assigns when VideoDao_Impl binds 0 through nullif(?, 0), and
 * ContactModal, keyed by Phone so that an OR IGNORE insert skips a number already stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the double-checked creation in dao hands other threads a fully built object.
  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given here is compared with the file's version on open, and the two hash strings
    // passed at the end identify this schema against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes running the creation again harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acceptEmoji` TEXT, `rejectEmoji` TEXT, `videoId` TEXT, `checkedDefault` INTEGER NOT NULL, `Ring` TEXT, `status` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `ImageUri` TEXT, `imageName` INTEGER NOT NULL, `defaultTheme` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactModal` (`Name` TEXT, `ThemeUri` TEXT, `withOutCountryCoder` TEXT, `isBlocked` INTEGER NOT NULL, `isSpecificGif` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `Phone` TEXT NOT NULL, PRIMARY KEY(`Phone`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps room_master_table to one row, and OR REPLACE overwrites that row
        // instead of adding a second.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13957cea52062a49767d4ad697001829')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are gone before the callbacks hear of the destructive migration, so they see
        // the emptied file.
        _db.execSQL("DROP TABLE IF EXISTS `ImageModal`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactModal`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables, so callbacks already find
        // both tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first because the invalidation tracker set up next works on
        // it; observed queries such as getAllContacts depend on that tracking to run again after
        // writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before a migration runs; neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, a not-null flag and the position in the primary key (1 for
        // id, 0 for the rest). Comparing against TableInfo.read means any added, dropped, retyped
        // or re-keyed column fails validation.
        final HashMap<String, TableInfo.Column> _columnsImageModal = new HashMap<String, TableInfo.Column>(12);
        _columnsImageModal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("acceptEmoji", new TableInfo.Column("acceptEmoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("rejectEmoji", new TableInfo.Column("rejectEmoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("checkedDefault", new TableInfo.Column("checkedDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("Ring", new TableInfo.Column("Ring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("ImageUri", new TableInfo.Column("ImageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("imageName", new TableInfo.Column("imageName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageModal.put("defaultTheme", new TableInfo.Column("defaultTheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageModal = new TableInfo("ImageModal", _columnsImageModal, _foreignKeysImageModal, _indicesImageModal);
        final TableInfo _existingImageModal = TableInfo.read(_db, "ImageModal");
        // The message sets the expected shape beside the found one, and a failed result stops the
        // open instead of running on a changed table.
        if (! _infoImageModal.equals(_existingImageModal)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageModal(com.lordevel.themecaller.Modals.ImageModal).\n"
                  + " Expected:\n" + _infoImageModal + "\n"
                  + " Found:\n" + _existingImageModal);
        }
        final HashMap<String, TableInfo.Column> _columnsContactModal = new HashMap<String, TableInfo.Column>(7);
        _columnsContactModal.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModal.put("ThemeUri", new TableInfo.Column("ThemeUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModal.put("withOutCountryCoder", new TableInfo.Column("withOutCountryCoder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModal.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModal.put("isSpecificGif", new TableInfo.Column("isSpecificGif", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModal.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Phone is the one not-null text column and the whole primary key, matching PRIMARY
        // KEY(Phone) above.
        _columnsContactModal.put("Phone", new TableInfo.Column("Phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactModal = new TableInfo("ContactModal", _columnsContactModal, _foreignKeysContactModal, _indicesContactModal);
        final TableInfo _existingContactModal = TableInfo.read(_db, "ContactModal");
        if (! _infoContactModal.equals(_existingContactModal)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactModal(com.lordevel.themecaller.Modals.ContactModal).\n"
                  + " Expected:\n" + _infoContactModal + "\n"
                  + " Found:\n" + _existingContactModal);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13957cea52062a49767d4ad697001829", "1f1f4a774905a29c490fa9fa3ba7eabd");
    // The helper takes the name and factory handed to databaseBuilder, so DATABASE_NAME decides
    // which file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The two trailing names are the tables whose writes mark observers stale.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImageModal","ContactModal");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImageModal`");
      _db.execSQL("DELETE FROM `ContactModal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint and VACUUM shrink the file after the deletes; VACUUM cannot run inside
      // a transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoDao dao() {
    // The first check skips the lock once the dao exists; the second, inside the lock, keeps two
    // threads from each building one.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
