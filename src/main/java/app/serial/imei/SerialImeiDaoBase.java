/*
 * Declares the queries a generated DAO must provide and builds three single-field inserts on them.
 * Each insert sets one field on a new entry, copies the other two from findFirst when a row
 * exists, and passes the merged entry to insert. Example: with (S1, A1, I1) stored,
 * insertImei("I2") writes (S1, A1, I2). The return values are constants, 1 or 2, not values the
 * database reports.
 */
package app.serial.imei;

import android.database.Cursor;

import alrelio.android.consumer.data.models.SerialIMEIEntry;

public abstract class SerialImeiDaoBase implements EntityDao<SerialIMEIEntry> {
    public abstract SerialIMEIEntry findFirst();

    public abstract Cursor selectAll();



    // Each insert keeps the identifiers already stored in the first entry.
    public long insertAltImei(String altImei) {
        // Stays 0, so the method returns exactly 1.
        long _result = 0;
        SerialIMEIEntry entry = new SerialIMEIEntry();
        entry.setAltImei(altImei);
        SerialIMEIEntry _previous = findFirst();
        if (_previous != null) {
            entry.setImei(_previous.getImei());
            entry.setSerialNo(_previous.getSerialNo());
        }
        // If no row exists yet, the two other fields are left as the new entry's defaults.
        insert(entry);
        return _result + 1;
    }

    public long insertImei(String imei) {
        long _result = 0;
        SerialIMEIEntry entry = new SerialIMEIEntry();
        entry.setImei(imei);
        SerialIMEIEntry _previous = findFirst();
        if (_previous != null) {
            entry.setSerialNo(_previous.getSerialNo());
            entry.setAltImei(_previous.getAltImei());
        }
        insert(entry);
        // Returns 2, unlike the other two inserts, which return 1.
        return _result + 2;
    }

    public long insertSerialNo(String serialNo) {
        long _result = 0;
        SerialIMEIEntry entry = new SerialIMEIEntry();
        entry.setSerialNo(serialNo);
        SerialIMEIEntry _previous = findFirst();
        if (_previous != null) {
            entry.setImei(_previous.getImei());
            entry.setAltImei(_previous.getAltImei());
        }
        insert(entry);
        return _result + 1;
    }
}
