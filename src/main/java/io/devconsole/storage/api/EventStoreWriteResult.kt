package io.devconsole.storage.api

/**
 * Result of an event store write.
 */
public sealed interface EventStoreWriteResult {
    /** Events were written successfully. */
    public data class Success(
        /** Number of inserted events. */
        val insertedCount: Int,
    ) : EventStoreWriteResult

    /** Storage is unavailable. */
    public data object Unavailable : EventStoreWriteResult
}
