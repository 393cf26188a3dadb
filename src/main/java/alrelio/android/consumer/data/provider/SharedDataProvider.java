/*
 * Exposes serial, IMEI and alternate-IMEI data to other apps through one content authority,
 * routing each path to the matching ChildComponent method. onCreate builds the component and DAO
 * that query and insert then use, and Android calls onCreate before either. Only query and insert
 * do work: delete and update report zero rows, and getType gives no MIME type.
 */
package alrelio.android.consumer.data.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.ApplicationComponent;

import component.ChildComponent;

public class SharedDataProvider extends ContentProvider {

    private ApplicationComponent component;
    private ChildComponent dao;
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    //UriMatcher allow app to identified Uri
    // used in query and insert operations
    static {
        // Codes 1 to 3 must match the case labels in query and insert.
        uriMatcher.addURI("oneplus.consumer.android.provider.sharedData","serial",1);
        uriMatcher.addURI("oneplus.consumer.android.provider.sharedData","imei",2);
        uriMatcher.addURI("oneplus.consumer.android.provider.sharedData","alternateImei",3);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = null;
        // An unmatched Uri falls through and returns null instead of throwing, unlike insert.
        switch (uriMatcher.match(uri)) {

            case 1: return dao.querySerial();
            case 2: return dao.queryImei();
            case 3: return dao.queryAlternateImei();

        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Uri contentUri = null;
        long genId = 0L;
        switch (uriMatcher.match(uri)) {

            case 1: genId = dao.insertSerial(values);
                    break;
            case 2: genId = dao.insertImei(values);
                    break;
            case 3: genId = dao.insertAlternateImei(values);
                    break;
            // Unmatched paths throw here, so no Uri is built for them.
            default: throw new IllegalArgumentException("Unknown URi");

        }

        // The id returned by the DAO is appended to the request Uri; for example, an id of 7 on
        // the imei path gives .../imei/7.
        contentUri = ContentUris.withAppendedId(uri, genId);

        return contentUri;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public boolean onCreate() {
        // Set up the dependency graph
        component = SharedDataComponentFactory.builder().setModule(new SharedDataModule(getContext())).build();
        // Must follow component creation, because query and insert dereference dao.
        dao = component.getSubcomponent();
        return true;
    }
}
