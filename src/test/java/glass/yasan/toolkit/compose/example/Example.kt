/*
 * A desktop window that wires the toolkit together. Koin supplies the DispatcherProvider,
 * MaterialTheme takes the Rubik typography, and each click travels from Button through trySend and
 * receiveAsFlow into the ViewActionEffect handler. The handler raises the count state, and
 * recomposition shows the new count in the resource string.
 */
package glass.yasan.toolkit.compose.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import glass.yasan.toolkit.compose.string.ResolvableString
import glass.yasan.toolkit.compose.typography.RubikTypography
import glass.yasan.toolkit.compose.viewmodel.ViewAction
import glass.yasan.toolkit.compose.viewmodel.ViewActionEffect
import glass.yasan.toolkit.core.annotation.ExperimentalToolkitApi
import glass.yasan.toolkit.core.coroutines.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.koin.compose.KoinApplication
import org.koin.dsl.koinConfiguration
import org.koin.dsl.module

/** An example caller, not a test: a window whose button sends a ViewAction that raises a count. */
private object Clicked : ViewAction

/** "%1$s: %2$d clicks", the third line of src/test/resources/strings.cvr. */
private val clicksString =
    StringResource("string:clicks", "clicks", setOf(ResourceItem(emptySet(), "strings.cvr", 97, 38)))

@OptIn(ExperimentalToolkitApi::class)
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Toolkit example") {
        // ViewActionEffect reads a DispatcherProvider from Koin, so this binding has to surround
        // it; without it composition throws, as ViewActionEffectTest checks.
        val dispatchers = module { single<DispatcherProvider> { object : DispatcherProvider { override val main = Dispatchers.Main } } }
        KoinApplication(configuration = koinConfiguration { modules(dispatchers) }) {
            MaterialTheme(typography = RubikTypography()) {
                // remember keeps one channel across recompositions, so clicks already sent are not
                // left in a discarded channel. With BUFFERED, trySend from the click handler
                // succeeds without suspending while the buffer has room.
                val clicks = remember { Channel<Clicked>(Channel.BUFFERED) }
                // receiveAsFlow hands each click to a single collector, once.
                val actions = remember { clicks.receiveAsFlow() }
                var count by remember { mutableIntStateOf(0) }
                // The handler ignores the action's value; each delivered Clicked adds exactly one.
                ViewActionEffect(actions) { count++ }
                Column(Modifier.padding(16.dp)) {
                    Text(ResolvableString.Literal("Toolkit example").resolve(), style = MaterialTheme.typography.headlineMedium)
                    // With a count of 2 this reads "Button: 2 clicks", the args filling the
                    // placeholders in list order.
                    Text(ResolvableString.ResourceWithArgs(clicksString, listOf("Button", count)).resolve())
                    Button(onClick = { clicks.trySend(Clicked) }) { Text("Click") }
                }
            }
        }
    }
}
