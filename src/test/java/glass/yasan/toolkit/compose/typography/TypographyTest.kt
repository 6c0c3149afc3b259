/*
 * Checks both Rubik typographies with one shared helper. The helper builds the typography in
 * composition and collects every TextStyle on Typography by reflection. All styles must share one
 * font family, and that family's fonts must match an expected set of file:weight:style triples. A
 * Text drawn with the typography must also change at least one pixel. The two tests differ only in
 * the builder and the expected set.
 */
package glass.yasan.toolkit.compose.typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.platform.LoadedFont
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class TypographyTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun rubikTypographyUsesTheBundledRubikFamilyOnEveryStyle() = assertFamilyOnEveryStyleAndDrawn(
        { RubikTypography() },
        setOf(
            "rubik_light:light:Normal", "rubik_lightitalic:light:Italic",
            "rubik_regular:regular:Normal", "rubik_italic:regular:Italic",
            "rubik_medium:medium:Normal", "rubik_mediumitalic:medium:Italic",
            "rubik_bold:bold:Normal", "rubik_bolditalic:bold:Italic",
            "rubik_black:black:Normal", "rubik_blackitalic:black:Italic",
        ),
    )

    @Test
    fun rubikMonoTypographyUsesTheBundledMonoFamilyOnEveryStyle() = assertFamilyOnEveryStyleAndDrawn(
        { RubikMonoTypography() },
        setOf("rubik_mono:regular:Normal"),
    )

    private fun assertFamilyOnEveryStyleAndDrawn(typography: @Composable () -> Typography, expected: Set<String>) {
        lateinit var built: Typography
        rule.setContent {
            built = typography()
            MaterialTheme(typography = built) { Text("Rubik", Modifier.testTag("text")) }
        }
        rule.waitForIdle()
        // Reflection picks every public no-argument getter returning TextStyle, so no style has to
        // be named here.
        val styles = Typography::class.java.methods
            .filter { it.returnType == TextStyle::class.java && it.parameterCount == 0 }
            .map { it.invoke(built) as TextStyle }
        // Pins the number of styles found, so a change in Typography's getters fails here before
        // the family checks run.
        assertEquals(30, styles.size)
        // The first style's family is the reference. The cast fails if that family is not built
        // from a list of fonts.
        val family = styles.first().fontFamily as FontListFontFamily
        styles.forEach { assertEquals(family, it.fontFamily) }
        val weightNames = mapOf(300 to "light", 400 to "regular", 500 to "medium", 700 to "bold", 900 to "black")
        // Each font becomes a triple. For example, identity ".../font/rubik_bolditalic.ttf" with
        // weight 700 and style Italic gives "rubik_bolditalic:bold:Italic". A weight missing from
        // the map shows as null.
        val fonts = family.fonts.map { font ->
            val file = (font as LoadedFont).identity.substringAfter("font/").substringBefore(".ttf")
            "$file:${weightNames[font.weight.weight]}:${font.style}"
        }
        // Comparing as sets ignores font order but still fails on any extra or missing font.
        assertEquals(expected, fonts.toSet())
        val pixels = rule.onNodeWithTag("text").captureToImage().toPixelMap()
        // The text counts as drawn if any pixel differs from the top-left one, which is taken as
        // background.
        val drawn = (0 until pixels.width).any { x -> (0 until pixels.height).any { y -> pixels[x, y] != pixels[0, 0] } }
        assertTrue("text drew no pixels", drawn)
    }
}
