package alrelio.consumer.diagnosissdk.diagnosis.model

/**
 * A storage's sizes as logged by the storage test (text, e.g. "12.000 GB").
 */
data class Memory(
    val type: String,
    val total: String,
    val available: String,
    val used: String
)
