/*
 * Fills an in-memory event store with events out of order and prints what RetainedCaptureQuery
 * returns in five cases: the current session, one session filtered by plugin and limit, one plugin
 * across sessions, a whole-session export, and a rejected limit. InMemoryEventStore keeps every
 * event in one list in insertion order, and each read filters that list. The query reaches the
 * store and the current session only through the two lambdas it is given.
 */
package io.devconsole.storage.example

import io.devconsole.storage.api.EventStore
import io.devconsole.storage.api.EventStoreWriteResult
import io.devconsole.storage.api.RetainedCaptureQuery
import io.devconsole.storage.api.StoredEvent

/**
 * The example's own in-memory EventStore. It stands for the store that a caller of the library
 * implements and hands in.
 */
class InMemoryEventStore : EventStore {
    private val events = mutableListOf<StoredEvent>()

    override suspend fun insert(events: List<StoredEvent>): EventStoreWriteResult {
        // The this. qualifier is needed because the parameter shadows the field.
        this.events += events
        // Reports the size of this batch, not the new total.
        return EventStoreWriteResult.Success(events.size)
    }

    override suspend fun eventsForSession(sessionId: String): List<StoredEvent> =
        events.filter { it.sessionId == sessionId }

    override suspend fun recentEventsForPlugins(pluginIds: Set<String>, limit: Int): List<StoredEvent> {
        // Runs the interface default for its argument checks and drops its result; the tests
        // expect limit 0 or an empty plugin set to throw here.
        super.recentEventsForPlugins(pluginIds, limit)
        // takeLast keeps the last matches by insertion order, not by wall time.
        return events.filter { it.pluginId in pluginIds }.takeLast(limit)
    }

    override suspend fun deleteSession(sessionId: String) {
        events.removeAll { it.sessionId == sessionId }
    }

    override suspend fun eventCount(): Long = events.size.toLong()
}

suspend fun main() {
    val store = InMemoryEventStore()
    store.insert(
        listOf(
            StoredEvent("older", sequence = 1, wallTimeMs = 1_000, pluginId = "network"),
            StoredEvent("older", sequence = 2, wallTimeMs = 1_500, pluginId = "logs"),
            StoredEvent("current", sequence = 2, wallTimeMs = 2_000, pluginId = "network"),
            StoredEvent("current", sequence = 1, wallTimeMs = 2_000, pluginId = "logs"),
            StoredEvent("current", sequence = 3, wallTimeMs = 2_500, pluginId = "network"),
            StoredEvent("current", sequence = 4, wallTimeMs = 1_800, pluginId = "network"),
        ),
    )
    val query = RetainedCaptureQuery(store = { store }, currentSessionId = { "current" })

    println("Current session:")
    query.events().forEach(::println)
    println("Session 'current', plugin 'network', limit 2:")
    // The network events of 'current' in store order are sequences 2, 3 and 4; the last two,
    // sorted by time then sequence, print as 4 (1800 ms) then 3 (2500 ms).
    query.events("current", limit = 2, pluginIds = setOf("network")).forEach(::println)
    println("Plugin 'network' across sessions:")
    query.events(pluginIds = setOf("network")).forEach(::println)
    println("Export of session 'older':")
    query.eventsForExport("older").forEach(::println)
    // The limit is checked before the store is read, so this throws IllegalArgumentException.
    try {
        query.events(limit = 0)
    } catch (e: IllegalArgumentException) {
        println("Limit 0 rejected: ${e.message}")
    }
}
