package alrelio.android.consumer.data.roomHelper;

import androidx.room.RoomDatabase;

import app.serial.imei.SerialImeiDaoBase;

/**
 * The app's local database: the serial number and IMEIs the device was registered with
 * (SerialIMEIEntry), which data/provider/SharedDataProvider shares. AlrelioRoomDb_Impl is Room's
 * implementation of it.
 */
public abstract class AlrelioRoomDb extends RoomDatabase {
    /** The file the database lives in. */
    public static final String NAME = "alrelio_room.db";

    public abstract SerialImeiDaoBase serialImeiDao();
}
