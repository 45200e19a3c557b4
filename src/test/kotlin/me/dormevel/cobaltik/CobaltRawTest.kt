/*
 * Tests CobaltRaw against a local stub server that @AfterTest stops after each test. The tests
 * check decoding, the error path of throwIfError and server info.
 */
package me.dormevel.cobaltik

import kotlinx.coroutines.runBlocking
import me.dormevel.cobaltik.extensions.isError
import me.dormevel.cobaltik.extensions.throwIfError
import me.dormevel.cobaltik.models.*
import stubs.CobaltStub
import kotlin.test.*

class CobaltRawTest {
    private val stub = CobaltStub()

    @AfterTest
    fun stop() = stub.stop()

    @Test
    fun `request decodes the answer, with or without a trailing slash`() = runBlocking<Unit> {
        for (server in listOf(stub.url, stub.url + "/")) {
            val response = CobaltRaw(server).request(CobaltRequest("https://s.test/a.mp4"))
            // A link with a file extension and no audio format gets a redirect from the stub that
            // echoes the link.
            assertEquals(CobaltResponse(CobaltResponseStatus.REDIRECT, url = "https://s.test/a.mp4"), response)
            assertSame(response, response.throwIfError())
        }
    }

    @Test
    fun `an error answer decodes and throws CobaltError with the server's text`() = runBlocking<Unit> {
        // "x" fails the stub's http(s) pattern, so the answer has status error and the text "x is
        // not a link".
        val response = CobaltRaw(stub.url).request(CobaltRequest("x"))
        assertTrue(response.isError())
        assertEquals("x is not a link", assertFailsWith<CobaltError> { response.throwIfError() }.text)
    }

    @Test
    fun `getServerInfo gives the server's values`() = runBlocking<Unit> {
        val info = CobaltRaw(stub.url).getServerInfo()
        assertEquals("stand-in", info.name)
        // The stub builds url from the request's Host header, so it equals stub.url plus a slash.
        assertEquals(stub.url + "/", info.url)
    }
}
