/*
 * Returns a Material 3 Typography that ToolkitTypography builds from the font family returned by
 * rubikMonoFontFamily().
 */
package glass.yasan.toolkit.compose.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import glass.yasan.toolkit.compose.font.rubikMonoFontFamily

@Composable
fun RubikMonoTypography(): Typography = ToolkitTypography(
    rubikMonoFontFamily(),
)
