package glass.yasan.toolkit.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import glass.yasan.toolkit.core.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import org.koin.compose.koinInject

/**
 * A one-off action from a view model to its view; a caller's actions implement it.
 */
interface ViewAction

/**
 * To handle [ViewAction] effect on Compose.
 *
 * For example,
 * ```
 * class FooViewModel : ViewModel() {
 *     sealed interface ViewAction: glass.yasan.toolkit.compose.viewmodel.ViewAction {
 *         object ShowSnackBar: ViewAction
 *     }
 *     private val _viewAction = Channel<ViewAction>(Channel.BUFFERED)
 *     val viewAction: Flow<ViewAction> = _viewAction.receiveAsFlow()
 * }
 *
 * @Composable
 * fun FooRoute(
 *     viewModel: FooViewModel = viewModel(),
 *     navigator: FooNavigator,
 * ) {
 * val context = LocalContext.current
 *     ViewActionEffect(
 *         viewAction = viewModel.viewAction,
 *         onViewAction = { viewAction ->
 *             when (viewAction) {
 *                 is FooViewModel.ViewAction.ShowSnackBar -> {
 *                     ...
 *                 }
 *             }
 *         },
 *     )
 * }
 * ```
 */
@Composable
fun <A : ViewAction> ViewActionEffect(
    viewAction: Flow<A>,
    onViewAction: (action: A) -> Unit,
) {
    // Needs a DispatcherProvider binding in Koin, or composition fails here.
    val dispatcherProvider = koinInject<DispatcherProvider>()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // The latest handler, so a new lambda is called without restarting the collection.
    val currentOnViewAction by rememberUpdatedState(onViewAction)
    // Keyed on the flow and the lifecycle, so a new value of either cancels this collection and
    // starts another.
    LaunchedEffect(viewAction, lifecycle) {
        // Collects only while the lifecycle is at least STARTED; below that the upstream is
        // cancelled and collected again on return. flowOn applies only to upstream operators.
        viewAction.flowWithLifecycle(lifecycle)
            .flowOn(dispatcherProvider.main)
            .collect { action -> currentOnViewAction(action) }
    }
}
