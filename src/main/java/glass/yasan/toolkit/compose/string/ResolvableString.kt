/*
 * Holds display text as a string resource, a resource with format arguments, or a literal, and
 * produces a String only when resolve runs in composition.
 */
package glass.yasan.toolkit.compose.string

import androidx.compose.runtime.Composable
import glass.yasan.toolkit.core.annotation.ExperimentalToolkitApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@ExperimentalToolkitApi
sealed interface ResolvableString {

    data class Resource(
        val resource: StringResource
    ): ResolvableString

    /**
     * formatArgs are spread as varargs and fill the resource's placeholders in list order.
     */
    data class ResourceWithArgs(
        val resource: StringResource,
        val formatArgs: List<Any>
    ): ResolvableString

    data class Literal(
        val string: String
    ): ResolvableString


    /**
     * Must be called from a composable because stringResource is composable.
     */
    @Composable
    fun resolve(): String = when (this) {
        is Resource -> stringResource(resource)
        is ResourceWithArgs -> stringResource(resource, *formatArgs.toTypedArray())
        is Literal -> string
    }
}
