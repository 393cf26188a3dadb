package alrelio.consumer.diagnosissdk.diagnosis.model

/**
 * One feature of a stored diagnosis result: its name and status (1 passed, 2 failed).
 */
class HistoryData(
    var name: String? = null,
    var status: Int? = null
)
