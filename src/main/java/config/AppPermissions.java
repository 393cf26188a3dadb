package config;

import android.Manifest;
import android.os.Build;

/**
 * The runtime permission sets that screens ask for together. Older code names the same sets under
 * other classes and names (config.Permissions.IMAGE_PICKER / imagePickerPermissions,
 * AppPermissions.imagePicker / IMAGE_PICKER_PERMISSIONS, PermissionGroups.CAMERA_PERMISSIONS,
 * AppConstants.STORAGE_PERMISSIONS, AppPermissions.audio): they all mean the arrays here.
 * From API 33 the storage read is split by media type, so images ask for READ_MEDIA_IMAGES.
 */
public final class AppPermissions {

    private AppPermissions() {
    }

    public static final String[] STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** Taking a photo or picking one from the gallery. */
    public static final String[] IMAGE_PICKER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Picking a photo or video from the gallery. */
    public static final String[] GALLERY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Recording a video with sound. */
    public static final String[] VIDEO = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** Recording and playing back a voice note. */
    public static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};
}
