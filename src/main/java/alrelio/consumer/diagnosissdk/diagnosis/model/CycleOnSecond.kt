package alrelio.consumer.diagnosissdk.diagnosis.model

/**
 * One sample per second of a load test (CPU or GPU).
 */
abstract class CycleOnSecond
