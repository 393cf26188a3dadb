/*
 * Resolves a MIME type for a Uri. It also builds a path for a file inside a named subfolder of the
 * app's external Movies directory, creating that subfolder when storage is mounted for writing.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;

import logging.Logger;

public class MediaFileUtils {

    public static String getMimeType(Uri uri, Context context) {
        String mimetype;
        // Content Uris ask their provider, and any other scheme falls back to the lowercased file
        // extension, so "clip.MP4" is looked up as "mp4". Either branch yields null for an unknown
        // type.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimetype = cr.getType(uri);
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimetype;
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    private static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }


    public static String getMoviesFilePath(Context applicationContext, String fileName, String subFolderName) {

        File root = applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);

        // Create the storage directory if it does not exist
        File moviesFolder = new File(root, subFolderName);
        // The folder is created only when storage is mounted writable; otherwise the path is still
        // returned, though the folder may not exist.
        if (isExternalStorageReadable() && isExternalStorageWritable()) {
            if (!moviesFolder.exists()) {
                if (!moviesFolder.mkdirs()) {
                    Logger.writeTagged("ERROR", "Failed to setup folder");
                    // An empty string, not null, signals that the folder could not be made.
                    return "";
                }
            }
        }

        // Create a media file name
        return moviesFolder.getPath() + "/" + fileName;
    }
}
