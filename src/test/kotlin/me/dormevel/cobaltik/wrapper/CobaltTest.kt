/*
 * Tests the Cobalt wrapper against a stub that allows five json requests before answering
 * rate-limit, which makes the order and number of calls in each test matter.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.coroutines.runBlocking
import me.dormevel.cobaltik.extensions.logger
import me.dormevel.cobaltik.extensions.throwIfError
import me.dormevel.cobaltik.models.*
import me.dormevel.cobaltik.wrapper.builders.CobaltRequestBuilder
import stubs.CobaltStub
import kotlin.test.*

class CobaltTest {
    private val stub = CobaltStub(limit = 5)
    private val cobalt = Cobalt(stub.url)
    private val link = "https://s.test/a.mp4"

    @AfterTest
    fun stop() = stub.stop()

    @Test
    fun `each status turns into its wrapped kind with its values`() = runBlocking<Unit> {
        assertEquals(ErrorResponse("x is not a link"), cobalt.request("x"))
        assertEquals(RedirectResponse(link), cobalt.request(link))
        // OGG is not BEST, so a link with an extension becomes a stream URL on the stub's own
        // /api/stream.
        val stream = cobalt.request(CobaltRequest(link, AudioFormat.OGG))
        assertTrue(assertIs<StreamResponse>(stream).streamUrl.startsWith("${stub.url}/api/stream?"))
        // The path is empty, so the last segment has no dot or comma and the answer is success.
        assertEquals(SuccessResponse("nothing to download at https://s.test"), cobalt.request("https://s.test"))
        val items = listOf(PickerItem("https://s.test/a.jpg", "photo"), PickerItem("https://s.test/b.png", "photo"))
        // The comma makes a picker, and since a.jpg and b.png are both photos the type is IMAGES,
        // with no audio.
        assertEquals(PickerResponse(PickerType.IMAGES, items, null), cobalt.request("https://s.test/a.jpg,b.png"))
        // This is the sixth json request and 6 > 5, so the stub answers rate-limit; calls added
        // above would move this.
        assertIs<RateLimitResponse>(cobalt.request(link))
    }

    @Test
    fun `options set in setupOptions reach the server`() = runBlocking<Unit> {
        val byUrl = cobalt.request(link) { audioFormat = AudioFormat.MP3 }
        assertContains(assertIs<StreamResponse>(byUrl).streamUrl, "format=MP3")
        // The callback replaces "x" with the link before build, so the server sees a valid link.
        val byBuilder = cobalt.request(CobaltRequestBuilder("x")) { it.url = link; it.audioFormat = AudioFormat.WAV }
        assertContains(assertIs<StreamResponse>(byBuilder).streamUrl, "format=WAV")
    }

    @Test
    fun `throwIfError throws for an ErrorResponse and hands back the others`() {
        assertEquals("[No error text]", assertFailsWith<CobaltError> { ErrorResponse(null).throwIfError() }.text)
        val success = SuccessResponse(null)
        assertSame(success, success.throwIfError())
    }

    @Test
    fun `getServerInfo gives the info, and null once the server is gone`() = runBlocking<Unit> {
        assertEquals("stand-in", cobalt.getServerInfo()?.name)
        // Once stopped, the port refuses connections and getServerInfo turns the failure into
        // null.
        stub.stop()
        assertNull(cobalt.getServerInfo())
    }

    @Test
    fun `logger is named after the class it is called in`() {
        assertEquals(CobaltTest::class.qualifiedName, logger {}.name)
    }
}
