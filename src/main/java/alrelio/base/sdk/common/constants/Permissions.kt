package alrelio.base.sdk.common.constants

import android.Manifest

/** The mirror test films the device's screen in a mirror. */
@JvmField
val MIRROR_TEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
