package alrelio.consumer.mirrortestsdk.velsaren.twodevice

/** The steps whose analyser looks for a phone in the frame (the others read a label). */
object PhoneAnalyzerTypes {
    @JvmStatic
    fun list(): List<String> = listOf("DeviceDetection", "PhoneSide", "PhoneFront", "PhoneBack")
}
