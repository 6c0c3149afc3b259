/*
 * Tests ViewActionEffect with a hand-driven lifecycle and a channel of actions. It checks in-order
 * delivery while at least STARTED, holding actions at CREATED and delivering them on return,
 * calling the newest handler after recomposition, and failing composition when Koin has no
 * DispatcherProvider. Each test starts Koin itself and stop closes it afterwards, so no Koin
 * context carries over between tests.
 */
package glass.yasan.toolkit.compose.viewmodel

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import glass.yasan.toolkit.core.coroutines.DispatcherProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.dsl.module

class ViewActionEffectTest {

    @get:Rule
    val rule = createComposeRule()

    private data class Shown(val n: Int) : ViewAction

    /**
     * A LifecycleOwner the test moves by hand. createUnsafe skips the registry's main-thread
     * checks, yet moveTo still changes state on Dispatchers.Main.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun moveTo(state: Lifecycle.State) = runBlocking(Dispatchers.Main) { owner.registry.currentState = state }

    /**
     * With UNLIMITED, trySend always succeeds on this open channel, so actions sent while
     * collection is paused wait here instead of being dropped.
     */
    private val actions = Channel<Shown>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each action to one collector, once.
     */
    private val flow = actions.receiveAsFlow()

    private fun bindMainDispatcherAndResume() {
        startKoin {
            modules(module { single<DispatcherProvider> { object : DispatcherProvider { override val main = Dispatchers.Main } } })
        }
        // RESUMED is at least STARTED, so collection can begin as soon as the effect composes.
        moveTo(Lifecycle.State.RESUMED)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun handsOnActionsInOrderOnlyWhileStarted() {
        bindMainDispatcherAndResume()
        val received = CopyOnWriteArrayList<Shown>()
        rule.setContent {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                ViewActionEffect(flow) { received += it }
            }
        }
        (1..3).forEach { actions.trySend(Shown(it)) }
        // Polls until all three arrive, because delivery runs on the main dispatcher rather than
        // inside trySend.
        rule.waitUntil { received.size == 3 }
        assertEquals(listOf(Shown(1), Shown(2), Shown(3)), received)

        moveTo(Lifecycle.State.CREATED)
        actions.trySend(Shown(4))
        // No event marks a non-delivery, so the test sleeps to give any still-running collection
        // time to take Shown(4) before the count is checked.
        Thread.sleep(300)
        rule.waitForIdle()
        assertEquals(3, received.size)

        // Back at STARTED, the held Shown(4) must arrive, which shows it stayed in the channel
        // rather than being lost.
        moveTo(Lifecycle.State.STARTED)
        rule.waitUntil { received.size == 4 }
        assertEquals(Shown(4), received.last())
    }

    @Test
    fun handsActionsToTheLatestHandler() {
        bindMainDispatcherAndResume()
        val received = CopyOnWriteArrayList<String>()
        var label by mutableStateOf("old")
        rule.setContent {
            // Reading label here makes the content recompose when it changes, and each composition
            // passes a new lambda capturing the current value.
            val captured = label
            CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                ViewActionEffect(flow) { received += captured }
            }
        }
        rule.waitForIdle()
        label = "new"
        rule.waitForIdle()
        // Sent only after the recomposition with "new" has settled, so receiving "new" shows the
        // effect calls the latest lambda rather than the one it started with.
        actions.trySend(Shown(1))
        rule.waitUntil { received.size == 1 }
        assertEquals(listOf("new"), received)
    }

    @Test
    fun compositionFailsWithoutADispatcherProviderBinding() {
        // Koin runs with no modules, so looking up DispatcherProvider during composition throws.
        // waitForIdle sits inside assertThrows in case the failure surfaces there rather than in
        // setContent.
        startKoin { }
        assertThrows(NoDefinitionFoundException::class.java) {
            rule.setContent { ViewActionEffect(emptyFlow<Shown>()) { } }
            rule.waitForIdle()
        }
    }
}
