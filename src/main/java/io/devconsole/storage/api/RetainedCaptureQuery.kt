/*
 * Reads stored events through supplied store and session providers, which are called again on each
 * query so that each call sees the current store and session. Both queries sort results by wall
 * time, then by sequence. They return an empty list when no store or usable session is available.
 */
package io.devconsole.storage.api

class RetainedCaptureQuery(
    private val store: () -> EventStore?,
    private val currentSessionId: () -> String?,
) {
    suspend fun events(
        sessionId: String? = null,
        limit: Int = DEFAULT_LIMIT,
        pluginIds: Set<String> = emptySet(),
    ): List<StoredEvent> {
        // A limit outside 1..MAX_LIMIT throws before the store is touched.
        require(limit in 1..MAX_LIMIT) { "limit must be between 1 and $MAX_LIMIT" }
        val resolvedSessionId = sessionId ?: currentSessionId()
        // The plugin-only lookup runs only when no session is passed and plugins are given. An
        // explicit session always scopes the query to that session.
        val events = if (sessionId == null && pluginIds.isNotEmpty()) {
            store()?.recentEventsForPlugins(pluginIds, limit)
        } else if (resolvedSessionId != null) {
            store()?.recentEventsForSession(resolvedSessionId, limit = limit, pluginIds = pluginIds)
        } else {
            null
        }
        // Sequence breaks ties between events that share a wall time.
        return events.orEmpty().sortedWith(
            comparator = compareBy<StoredEvent> { it.wallTimeMs }.thenBy { it.sequence },
        )
    }

    suspend fun eventsForExport(sessionId: String? = null): List<StoredEvent> {
        val resolvedSessionId = sessionId ?: currentSessionId() ?: return emptyList()
        return store()?.eventsForSession(resolvedSessionId).orEmpty().sortedWith(
            comparator = compareBy<StoredEvent> { it.wallTimeMs }.thenBy { it.sequence },
        )
    }

    companion object {
        const val DEFAULT_LIMIT: Int = 200
        const val MAX_LIMIT: Int = 500
    }
}
