/*
 * Checks that each ResolvableString kind resolves inside composition, with the resource strings
 * read from strings.cvr by byte offset and size.
 */
package glass.yasan.toolkit.compose.string

import androidx.compose.ui.test.junit4.v2.createComposeRule
import glass.yasan.toolkit.core.annotation.ExperimentalToolkitApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalToolkitApi::class)
class ResolvableStringTest {

    @get:Rule
    val rule = createComposeRule()

    /** A string of src/test/resources/strings.cvr, [offset] bytes in and [size] bytes long. */
    private fun string(key: String, offset: Long, size: Long) =
        StringResource("string:$key", key, setOf(ResourceItem(emptySet(), "strings.cvr", offset, size)))

    @Test
    fun resolvesLiteralResourceAndResourceWithArgsInListOrder() {
        // lateinit lets the composable assign results that are read after composition; reading
        // before the content has composed would throw.
        lateinit var resolved: List<String>
        rule.setContent {
            resolved = listOf(
                ResolvableString.Literal("x").resolve(),
                ResolvableString.Resource(string("greeting", 0, 44)).resolve(),
                ResolvableString.ResourceWithArgs(string("welcome", 45, 51), listOf("Ada", 3)).resolve(),
            )
        }
        // Waits for composition to settle before the captured list is read.
        rule.waitForIdle()
        assertEquals(listOf("x", "Hello from a resource", "Ada has 3 new messages"), resolved)
    }
}
