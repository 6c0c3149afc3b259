/*
 * Central object that resolves resource paths under this module's folder; its empty nested objects
 * serve as receivers for generated properties such as Res.font.rubik_bold.
 */
package glass.yasan.toolkit.compose

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public object Res {

    /**
     * Prepends the module folder, so readBytes("font/rubik_bold.ttf") reads the same file the
     * rubik_bold resource points to.
     */
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/glass.yasan.toolkit.compose/$path")

    fun getUri(path: String): String =
        getResourceUri("composeResources/glass.yasan.toolkit.compose/$path")

    public object drawable

    public object string

    public object array

    public object plurals

    public object font
}
