package glass.yasan.toolkit.compose.typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontFamily

/**
 * Material 3 typography with [fontFamily] on every text style; the rest of each style is
 * Material's.
 */
fun ToolkitTypography(fontFamily: FontFamily): Typography = Typography(fontFamily = fontFamily)
