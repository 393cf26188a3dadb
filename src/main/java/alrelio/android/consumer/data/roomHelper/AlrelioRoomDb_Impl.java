/*
 * Provides the Room database for the SerialIMEIEntry table: createOpenHelper creates, validates
 * and drops that table and forwards open, create and destructive-migration events to registered
 * callbacks. createInvalidationTracker watches the same table so observers learn of changes,
 * clearAllTables wipes it, and serialImeiDao lazily creates one shared DAO bound to this database.
 */
package alrelio.android.consumer.data.roomHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.serial.imei.SerialImeiDao;
import app.serial.imei.SerialImeiDaoBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlrelioRoomDb_Impl extends AlrelioRoomDb {
  private volatile SerialImeiDaoBase _serialImeiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All three columns form the primary key, so two rows clash only when serial, alternate
        // IMEI and IMEI all match, and none of them may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SerialIMEIEntry` (`SerialNo` TEXT NOT NULL, `AltImei` TEXT NOT NULL, `Imei` TEXT NOT NULL, PRIMARY KEY(`SerialNo`, `AltImei`, `Imei`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b9cd6c6347c6af37497b38722985618')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SerialIMEIEntry`");
        // Callbacks run only after the table is dropped, so they see the emptied schema.
        if (AlrelioRoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AlrelioRoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AlrelioRoomDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AlrelioRoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AlrelioRoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AlrelioRoomDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and invalidation tracker are set first, so they are in place by the
        // time the callbacks run.
        AlrelioRoomDb_Impl.this.mDatabase = _db;
        AlrelioRoomDb_Impl.this.internalInitInvalidationTracker(_db);
        if (AlrelioRoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AlrelioRoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AlrelioRoomDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSerialIMEIEntry = new HashMap<String, TableInfo.Column>(3);
        // Each column is TEXT and not-null, and carries its position in the composite primary key
        // (1, 2, 3), matching the CREATE TABLE statement; editing one without the other makes
        // validation fail.
        _columnsSerialIMEIEntry.put("SerialNo", new TableInfo.Column("SerialNo", "TEXT", true, 1, null, 1));
        _columnsSerialIMEIEntry.put("AltImei", new TableInfo.Column("AltImei", "TEXT", true, 2, null, 1));
        _columnsSerialIMEIEntry.put("Imei", new TableInfo.Column("Imei", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSerialIMEIEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSerialIMEIEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSerialIMEIEntry = new TableInfo("SerialIMEIEntry", _columnsSerialIMEIEntry, _foreignKeysSerialIMEIEntry, _indicesSerialIMEIEntry);
        final TableInfo _existingSerialIMEIEntry = TableInfo.read(_db, "SerialIMEIEntry");
        // Any difference between the expected table info and the table on disk reports failure,
        // and the message lists both for comparison.
        if (! _infoSerialIMEIEntry.equals(_existingSerialIMEIEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "SerialIMEIEntry(alrelio.android.consumer.data.models.SerialIMEIEntry).\n"
                  + " Expected:\n" + _infoSerialIMEIEntry + "\n"
                  + " Found:\n" + _existingSerialIMEIEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2b9cd6c6347c6af37497b38722985618", "b72d4cc531e0f408f3a87ccdad7f7512");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper itself comes from the factory in the configuration, so the file name and
    // the callback are all that this method sets.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to SerialIMEIEntry notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SerialIMEIEntry");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SerialIMEIEntry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure; the full WAL checkpoint and the VACUUM
      // shrink the file once the rows are gone, and VACUUM is skipped while an outer transaction
      // is still open because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SerialImeiDaoBase serialImeiDao() {
    // Double-checked locking on a volatile field: the unlocked read is the fast path, and the
    // second check under the lock stops two threads from each creating a DAO.
    if (_serialImeiDao != null) {
      return _serialImeiDao;
    } else {
      synchronized(this) {
        if(_serialImeiDao == null) {
          _serialImeiDao = new SerialImeiDao(this);
        }
        return _serialImeiDao;
      }
    }
  }
}
