package glass.yasan.toolkit.compose.font

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import glass.yasan.toolkit.compose.Res
import glass.yasan.toolkit.compose.rubik_mono
import org.jetbrains.compose.resources.Font

/**
 * The Rubik Mono family from the bundled rubik_mono font.
 */
@Composable
fun rubikMonoFontFamily(): FontFamily = FontFamily(
    Font(Res.font.rubik_mono, FontWeight.Normal, FontStyle.Normal),
)
