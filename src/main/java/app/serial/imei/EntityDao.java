package app.serial.imei;

/**
 * The write a Room DAO of one entity offers; SerialImeiDao implements it over its insertion
 * adapter.
 */
public interface EntityDao<T> {

    void insert(T entry);
}
