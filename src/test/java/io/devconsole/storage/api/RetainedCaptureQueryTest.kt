/*
 * Tests RetainedCaptureQuery against the example's InMemoryEventStore, loaded with seven events
 * over two sessions, with s2 as the current session. The query helper lets each test swap the
 * store or the current session for null.
 */
package io.devconsole.storage.api

import io.devconsole.storage.example.InMemoryEventStore
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.coroutines.test.runTest

class RetainedCaptureQueryTest {
    // Store order differs from time order; Y and X share a wall time.
    private val a = StoredEvent("s1", sequence = 1, wallTimeMs = 10, pluginId = "net")
    /**
     * x comes before y in the store but has the higher sequence, so their tie at 100 ms must be
     * broken by sequence.
     */
    private val x = StoredEvent("s1", sequence = 5, wallTimeMs = 100, pluginId = "net")
    private val y = StoredEvent("s1", sequence = 4, wallTimeMs = 100, pluginId = "net")
    private val z = StoredEvent("s1", sequence = 2, wallTimeMs = 50, pluginId = "net")
    private val l = StoredEvent("s1", sequence = 6, wallTimeMs = 5, pluginId = "log")
    private val m = StoredEvent("s2", sequence = 1, wallTimeMs = 30, pluginId = "net")
    private val n = StoredEvent("s2", sequence = 2, wallTimeMs = 20, pluginId = "log")

    /** The example's in-memory store, standing for the one a caller hands in. */
    private val store = InMemoryEventStore()

    @BeforeTest
    fun load() = runTest { store.insert(listOf(a, x, y, z, l, m, n)) }

    private fun query(store: EventStore? = this.store, current: String? = "s2") =
        RetainedCaptureQuery({ store }, { current })

    @Test
    fun `named session filters by plugin, keeps the last matches and sorts by time then sequence`() = runTest {
        // The s1 net events in store order are a, x, y, z; the last three are x, y, z, and sorting
        // gives z (50), y (100, seq 4), x (100, seq 5).
        assertEquals(listOf(z, y, x), query().events("s1", limit = 3, pluginIds = setOf("net")))
    }

    @Test
    fun `current session is used without a session id, and nothing resolves to an empty list`() = runTest {
        assertEquals(listOf(n, m), query().events())
        assertTrue(query(current = null).events().isEmpty())
        assertTrue(query(store = null).events().isEmpty())
    }

    @Test
    fun `plugin filter without a session asks the store across sessions`() = runTest {
        // Net events from both sessions come back sorted by time: a 10, m 30, z 50, then y and x
        // at 100.
        assertEquals(listOf(a, m, z, y, x), query().events(pluginIds = setOf("net")))
        // Delegates everything to store but sends recentEventsForPlugins to the interface default,
        // whose empty result shows that the cross-session path depends on the store overriding it.
        val defaultStore = object : EventStore by store {
            override suspend fun recentEventsForPlugins(pluginIds: Set<String>, limit: Int) =
                super.recentEventsForPlugins(pluginIds, limit)
        }
        assertTrue(query(store = defaultStore).events(pluginIds = setOf("net")).isEmpty())
    }

    @Test
    fun `export returns every event of the session sorted`() = runTest {
        assertEquals(listOf(l, a, z, y, x), query().eventsForExport("s1"))
        assertTrue(query(current = null).eventsForExport().isEmpty())
    }

    @Test
    fun `limits outside their range are rejected`() = runTest {
        // The store lambda throws if called, so these cases show that limits are checked before
        // the store is read.
        val untouched = RetainedCaptureQuery({ error("store touched") }, { "s1" })
        assertFailsWith<IllegalArgumentException> { untouched.events(limit = 0) }
        assertFailsWith<IllegalArgumentException> { untouched.events(limit = RetainedCaptureQuery.MAX_LIMIT + 1) }
        assertFailsWith<IllegalArgumentException> { store.recentEventsForSession("s1", limit = 0) }
        assertFailsWith<IllegalArgumentException> { store.recentEventsForPlugins(setOf("net"), limit = 0) }
        assertFailsWith<IllegalArgumentException> { store.recentEventsForPlugins(emptySet(), limit = 1) }
    }
}
