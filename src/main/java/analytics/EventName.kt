/*
 * Maps each analytics event to the wire name that sendEvent reports and to an integer level.
 * Screen-flow, user-action and tdd-journey events are grouped by their name prefixes. sendEvent
 * reads only the name and returns early when it is empty; nothing in sendEvent reads the level.
 */
package analytics

/**
 * The levels used by the entries below run from 0 to 3, and this enum attaches no meaning to them.
 */
enum class EventName(private val eventName: String, private val level: Int) {

    EVENT_SCREEN_START("screen_sdk_initiated", 1),
    EVENT_SCREEN_MODEL("screen_model_downloaded", 3),
    EVENT_SCREEN_INTRO_BUTTON("screen_intro_button", 2),
    EVENT_SCREEN_CAPTURING("screen_start_capturing", 1),
    EVENT_SCREEN_WHITE("screen_white", 1),
    EVENT_SCREEN_RED("screen_red", 1),
    EVENT_SCREEN_GREEN("screen_green", 1),
    EVENT_SCREEN_BLUE("screen_blue", 1),
    EVENT_SCREEN_CAPTURE_COMPLETE("screen_capture_complete", 3),
    EVENT_SCREEN_CLASSIFY_CALL("screen_classify_call", 3),
    EVENT_SCREEN_CLASSIFY_RECEIVE("screen_classify_receive", 3),
    EVENT_SCREEN_QUALITY_FEEDBACK("screen_quality_feedback", 3),
    EVENT_SCREEN_BOTTOM_SHEET("screen_bottom_sheet_error", 3),

    EVENT_SCREEN_USER_BACK_PRESSED("screen_user_back", 2),
    EVENT_SCREEN_USER_RETRY("screen_user_retry", 2),
    EVENT_SCREEN_USER_EXIT("screen_user_exit", 2),

    EVENT_TDD_OPENED("tdd_opened", 0),
    EVENT_TDD_STARTED("tdd_started", 2),
    EVENT_TDD_MODEL_DOWNLOAD("tdd_model_download", 3),
    EVENT_TDD_DEVICE_DETECTED("tdd_device_detected", 0),
    EVENT_TDD_PLAY_INSTRUCTION_VIDEO("tdd_instruction_video", 2),
    EVENT_TDD_IMEI_DETECTED("tdd_imei_detected", 0),
    EVENT_TDD_IMEI_NOT_DETECTED("tdd_imei_not_detected", 0),
    EVENT_TDD_IMAGE_CAPTURED("tdd_image_captured", 0),
    EVENT_TDD_ABORTED("tdd_aborted", 2),
    EVENT_TDD_RESTART("tdd_restart", 2),
    /**
     * The wire name is shortened to tdd_dof, so searches in reported events must use that string
     * rather than the constant's name.
     */
    EVENT_TDD_DEVICE_LEFT_FRAME("tdd_dof", 2),
    EVENT_TDD_REVIEW("tdd_review", 0),
    EVENT_TDD_COMPLETED("tdd_completed", 2),
    EVENT_TDD_REPEATED("tdd_repeated", 2),
    EVENT_TDD_CLOSED("tdd_closed", 2),
    EVENT_TDD_IMAGE_QUALITY("tdd_image_quality", 0),

    EVENT_TDD_IMEI_MISMATCH("tdd_imei_mismatch", 1),
    EVENT_TDD_RETAKE_IMEI("tdd_retake_imei", 2),
    EVENT_TDD_CONFIDENCE_LOG_SUCCESS("tdd_confidence_log_success", 3),
    EVENT_TDD_CONFIDENCE_LOG_FAILURE("tdd_confidence_log_failure", 3),
    EVENT_TDD_WARNING_DIALOG("tdd_cv_warning_dialog", 3),

    /**
     * This is the last constant before the semicolon that ends the list. A new entry goes above
     * it, with a comma after the entry before it.
     */
    EVENT_TDD_API_FAILURE("tdd_api_failure", 3)

    ;

    /**
     * This is the string the completion callback receives as the event name, and an empty value
     * makes sendEvent discard the event.
     */
    fun getEventName(): String {
        return eventName
    }

    fun getLevel(): Int {
        return level
    }
}
