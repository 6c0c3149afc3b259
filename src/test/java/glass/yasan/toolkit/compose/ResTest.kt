/*
 * Checks the generated Res accessor against the font files on disk. It covers reading bytes,
 * resolving a URI to the same file, and the catalogue of bundled resources by kind.
 */
package glass.yasan.toolkit.compose

import java.io.File
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.MissingResourceException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ResTest {

    /**
     * The path is relative to the working directory, so these tests assume they run from the
     * module root. The bytes read here are the reference every comparison uses.
     */
    private val boldFile = File("src/main/resources/composeResources/glass.yasan.toolkit.compose/font/rubik_bold.ttf")

    @Test
    fun readBytesReadsTheBundledFileAndFailsOnAMissingPath() = runBlocking {
        assertArrayEquals(boldFile.readBytes(), Res.readBytes("font/rubik_bold.ttf"))
        // A path with no bundled file must throw MissingResourceException. The inner runBlocking
        // is needed because assertThrows takes a plain, non-suspending block.
        assertThrows(MissingResourceException::class.java) {
            runBlocking { Res.readBytes("font/rubik_none.ttf") }
        }
        // Makes the runBlocking block end in Unit, so the test method returns Unit rather than the
        // Throwable that assertThrows returns.
        Unit
    }

    @Test
    fun getUriOpensTheSameFile() {
        val bytes = URI(Res.getUri("font/rubik_bold.ttf")).toURL().openStream().use { it.readBytes() }
        assertArrayEquals(boldFile.readBytes(), bytes)
    }

    @Test
    fun fontCatalogueHoldsElevenFontsByFileNameAndNothingElse() {
        val names = listOf("black", "blackitalic", "bold", "bolditalic", "italic", "light", "lightitalic",
            "medium", "mediumitalic", "mono", "regular").map { "rubik_$it" }
        // Set equality makes any added or removed font fail. The keys are file names without the
        // extension.
        assertEquals(names.toSet(), Res.allFontResources.keys)
        assertSame(Res.font.rubik_bold, Res.allFontResources["rubik_bold"])
        assertTrue(Res.allDrawableResources.isEmpty() && Res.allStringResources.isEmpty())
        assertTrue(Res.allStringArrayResources.isEmpty() && Res.allPluralStringResources.isEmpty())
    }
}
