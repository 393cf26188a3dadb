/*
 * Registers a single library-version component with Firebase's component system, reporting the
 * artifact name and version of the ktx model downloader.
 */
package com.google.firebase.ml.modeldownloader.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class FirebaseMlModelDownloaderKtxRegistrar : ComponentRegistrar {

  override fun getComponents(): List<Component<*>> {
    return listOf(
        LibraryVersionComponent.create("firebase-ml-modeldownloader-ktx", "24.0.4")
    )
  }
}
