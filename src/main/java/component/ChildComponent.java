package component;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;

import app.serial.imei.SerialImeiDaoBase;

import alrelio.android.consumer.data.roomHelper.AlrelioRoomDb;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * The app's local store: the serial number and IMEIs kept in the Room database, as
 * data/provider/SharedDataProvider reads and writes them. Every query answers all three identifiers
 * of the stored entries; each insert keeps the identifiers already stored beside the new one.
 */
public class ChildComponent {
    private final SerialImeiDaoBase dao;

    public ChildComponent(Context context, SchedulerProvider schedulerProvider) {
        // The provider's callers query from their own threads and expect a Cursor back at once.
        this.dao = Room.databaseBuilder(context.getApplicationContext(), AlrelioRoomDb.class, AlrelioRoomDb.NAME)
                .allowMainThreadQueries()
                .build()
                .serialImeiDao();
    }

    public Cursor querySerial() {
        return dao.selectAll();
    }

    public Cursor queryImei() {
        return dao.selectAll();
    }

    public Cursor queryAlternateImei() {
        return dao.selectAll();
    }

    public long insertSerial(ContentValues values) {
        return dao.insertSerialNo(value(values, "SerialNo"));
    }

    public long insertImei(ContentValues values) {
        return dao.insertImei(value(values, "Imei"));
    }

    public long insertAlternateImei(ContentValues values) {
        return dao.insertAltImei(value(values, "AltImei"));
    }

    /** The named value, else the only value given (callers name the column differently). */
    private static String value(ContentValues values, String column) {
        if (values == null) {
            return "";
        }
        if (values.containsKey(column)) {
            return values.getAsString(column);
        }
        return values.size() == 1 ? String.valueOf(values.valueSet().iterator().next().getValue()) : "";
    }
}
