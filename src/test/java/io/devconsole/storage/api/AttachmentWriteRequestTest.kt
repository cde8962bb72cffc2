/*
 * Checks that withSourceMetadata sets originalLength and sourceTruncated on a copy, leaving the
 * receiver at its byte count and false, and rejects a negative length.
 */
package io.devconsole.storage.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class AttachmentWriteRequestTest {
    @Test
    fun `source metadata goes on a copy that stays equal to the receiver`() {
        val request = AttachmentWriteRequest("s1", "e1", "image/png", byteArrayOf(1, 2, 3), isRedacted = true)
        assertEquals(3L to false, request.originalLength to request.sourceTruncated)

        val withMetadata = request.withSourceMetadata(originalLength = 10, truncated = true)
        assertEquals(10L to true, withMetadata.originalLength to withMetadata.sourceTruncated)
        assertEquals(3L to false, request.originalLength to request.sourceTruncated)
        // Equality ignores the source metadata, so the copy still equals the receiver.
        assertEquals(request, withMetadata)
        assertFailsWith<IllegalArgumentException> { request.withSourceMetadata(-1, truncated = false) }
    }
}
