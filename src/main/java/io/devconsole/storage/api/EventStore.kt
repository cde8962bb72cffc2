package io.devconsole.storage.api

/**
 * Persists debug events per session.
 */
public interface EventStore {
    /** Inserts events into the store. */
    public suspend fun insert(events: List<StoredEvent>): EventStoreWriteResult

    /** Lists stored events for one session. */
    public suspend fun eventsForSession(sessionId: String): List<StoredEvent>

    /** Lists the most recent stored events for one session; [limit] must be positive. */
    public suspend fun recentEventsForSession(
        sessionId: String,
        limit: Int,
        pluginIds: Set<String> = emptySet(),
    ): List<StoredEvent> {
        require(limit > 0) { "limit must be positive" }
        // Filtering runs before takeLast, so limit counts only matching events. For example, 10
        // events with 3 matching and limit 2 return the last 2 matches, in eventsForSession order.
        // An empty pluginIds set keeps every event.
        return eventsForSession(sessionId)
            .filter { pluginIds.isEmpty() || it.pluginId in pluginIds }
            .takeLast(limit)
    }

    /** Lists the most recent stored events for selected plugins; returns nothing by default. */
    public suspend fun recentEventsForPlugins(pluginIds: Set<String>, limit: Int): List<StoredEvent> {
        // Arguments are still checked here, so bad input throws instead of quietly returning an
        // empty list.
        require(limit > 0) { "limit must be positive" }
        require(pluginIds.isNotEmpty()) { "pluginIds must not be empty" }
        return emptyList()
    }

    /** Removes all stored event records for a session. */
    public suspend fun deleteSession(sessionId: String)

    /** Returns the number of stored event records. */
    public suspend fun eventCount(): Long
}
