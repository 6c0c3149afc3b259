/*
 * Returns a Material 3 Typography that ToolkitTypography builds from the font family returned by
 * rubikFontFamily().
 */
package glass.yasan.toolkit.compose.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import glass.yasan.toolkit.compose.font.rubikFontFamily

@Composable
fun RubikTypography(): Typography = ToolkitTypography(
    rubikFontFamily(),
)
