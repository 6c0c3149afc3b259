/*
 * Hands the main coroutine dispatcher to its users through one property.
 */
package glass.yasan.toolkit.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers that the calling program binds in Koin; ViewActionEffect reads [main] from it.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
}
