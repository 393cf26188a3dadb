/*
 * Room-backed storage for SerialIMEIEntry rows, each holding three text columns: SerialNo, AltImei
 * and Imei. The constructor prepares insert, delete, update and clear statements bound to one
 * database. findFirst maps a single row to an entry, and selectAll hands back a raw cursor. The
 * three single-field inserts run the base class's read-then-insert merge inside one transaction,
 * so reading the first row and writing the merged row commit or roll back together.
 */
package app.serial.imei;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import alrelio.android.consumer.data.models.SerialIMEIEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SerialImeiDao extends SerialImeiDaoBase {
    /**
     * The one database that every prepared statement and query here runs against.
     */
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<SerialIMEIEntry> __deleteAdapterOfSerialIMEIEntry;

    private final EntityInsertionAdapter<SerialIMEIEntry> __insertAdapterOfSerialIMEIEntry;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final EntityDeletionOrUpdateAdapter<SerialIMEIEntry> __updateAdapterOfSerialIMEIEntry;

    public SerialImeiDao(RoomDatabase __db) {
        this.__db = __db;
        // Binds SerialNo, AltImei and Imei to positions 1, 2 and 3, in the column order of the
        // INSERT. A null field becomes SQL NULL.
        this.__insertAdapterOfSerialIMEIEntry = new EntityInsertionAdapter<SerialIMEIEntry>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SerialIMEIEntry entry) {
                if (entry.getSerialNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entry.getSerialNo());
                }
                if (entry.getAltImei() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entry.getAltImei());
                }
                if (entry.getImei() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entry.getImei());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a table constraint get replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `SerialIMEIEntry` (`SerialNo`,`AltImei`,`Imei`) VALUES (?,?,?)";
            }
        };
        this.__deleteAdapterOfSerialIMEIEntry = new EntityDeletionOrUpdateAdapter<SerialIMEIEntry>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SerialIMEIEntry entry) {
                // All three columns together form the match key, bound from position 1.
                bindKey(stmt, 1, entry);
            }

            @Override
            public String createQuery() {
                // SQL equality with NULL is never true, so an entry with any null field matches no
                // row in this delete.
                return "DELETE FROM `SerialIMEIEntry` WHERE `SerialNo` = ? AND `AltImei` = ? AND `Imei` = ?";
            }
        };
        this.__updateAdapterOfSerialIMEIEntry = new EntityDeletionOrUpdateAdapter<SerialIMEIEntry>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SerialIMEIEntry entry) {
                // The SET values (positions 1 to 3) and the WHERE key (positions 4 to 6) both come
                // from this same entry.
                bindKey(stmt, 1, entry);
                bindKey(stmt, 4, entry);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement.
                return "UPDATE OR ABORT `SerialIMEIEntry` SET `SerialNo` = ?,`AltImei` = ?,`Imei` = ? WHERE `SerialNo` = ? AND `AltImei` = ? AND `Imei` = ?";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, with no parameters.
                return "DELETE FROM SerialIMEIEntry";
            }
        };
    }

    @Override
    public SerialIMEIEntry findFirst() {
        // With no ORDER BY, SQL does not fix which row comes back when there is more than one.
        final String _sql = "SELECT * FROM SerialIMEIEntry LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if this thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the result has no such column.
            final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNo");
            final int _cursorIndexOfAltImei = CursorUtil.getColumnIndexOrThrow(_cursor, "AltImei");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
            final SerialIMEIEntry _result;
            // An empty table yields null.
            if (_cursor.moveToFirst()) {
                _result = new SerialIMEIEntry();
                final String _tmpSerialNo;
                if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                    _tmpSerialNo = null;
                } else {
                    _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                }
                _result.setSerialNo(_tmpSerialNo);
                final String _tmpAltImei;
                if (_cursor.isNull(_cursorIndexOfAltImei)) {
                    _tmpAltImei = null;
                } else {
                    _tmpAltImei = _cursor.getString(_cursorIndexOfAltImei);
                }
                _result.setAltImei(_tmpAltImei);
                final String _tmpImei;
                if (_cursor.isNull(_cursorIndexOfImei)) {
                    _tmpImei = null;
                } else {
                    _tmpImei = _cursor.getString(_cursorIndexOfImei);
                }
                _result.setImei(_tmpImei);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Cursor selectAll() {
        final String _sql = "SELECT * FROM SerialIMEIEntry";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The caller owns the returned cursor and must close it.
        return __db.query(_statement);
    }

    @Override
    public long insertAltImei(final String altImei) {
        // If the merge throws, setTransactionSuccessful is skipped, and endTransaction rolls back
        // the read and insert together.
        __db.beginTransaction();
        try {
            long _result = super.insertAltImei(altImei);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertImei(final String imei) {
        __db.beginTransaction();
        try {
            long _result = super.insertImei(imei);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertSerialNo(final String serialNo) {
        __db.beginTransaction();
        try {
            long _result = super.insertSerialNo(serialNo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final SerialIMEIEntry entry) {
        // Room throws here if this thread is inside a suspending transaction, before the
        // transaction starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfSerialIMEIEntry.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds SerialNo, AltImei and Imei from the given index on, as the key columns of the delete
     * and update statements.
     */
    private static void bindKey(SupportSQLiteStatement stmt, int first, SerialIMEIEntry entry) {
        String[] values = {entry.getSerialNo(), entry.getAltImei(), entry.getImei()};
        // Example: first = 4 binds SerialNo, AltImei and Imei to 4, 5 and 6, as the update
        // statement needs.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                stmt.bindNull(first + i);
            } else {
                stmt.bindString(first + i, values[i]);
            }
        }
    }

    /**
     * Returns the shared immutable empty list, so adding to it throws.
     */
    public static List<Class<?>> emptyClassList() {
        return java.util.Collections.emptyList();
    }
}
