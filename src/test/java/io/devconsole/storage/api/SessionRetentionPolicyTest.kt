/*
 * Checks that SessionRetentionPolicy accepts 1 for every limit and throws IllegalArgumentException
 * when any single limit is zero or negative.
 */
package io.devconsole.storage.api

import kotlin.test.Test
import kotlin.test.assertFailsWith

class SessionRetentionPolicyTest {
    @Test
    fun `each limit must be positive`() {
        SessionRetentionPolicy(maxSessions = 1, maxAgeMs = 1, maxBytes = 1)
        assertFailsWith<IllegalArgumentException> { SessionRetentionPolicy(0, 1, 1) }
        assertFailsWith<IllegalArgumentException> { SessionRetentionPolicy(1, 0, 1) }
        assertFailsWith<IllegalArgumentException> { SessionRetentionPolicy(1, 1, -1) }
    }
}
