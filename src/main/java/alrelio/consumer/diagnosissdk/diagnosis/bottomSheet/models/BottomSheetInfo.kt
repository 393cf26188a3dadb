package alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models

/**
 * What a diagnosis sheet shows: id (handed back on a click), title, description, an image (URL or
 * resource) and the two buttons' texts.
 */
data class BottomSheetInfo(
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var imageResource: Int = 0,
    var btnRightText: String? = null,
    var btnLeftText: String? = null,
    var extra: String? = null
)
