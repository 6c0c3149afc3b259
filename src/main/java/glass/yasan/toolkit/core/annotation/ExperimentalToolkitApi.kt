package glass.yasan.toolkit.core.annotation

/**
 * Marks toolkit API that may still change; callers opt in with @OptIn(ExperimentalToolkitApi::class).
 */
@RequiresOptIn(message = "This toolkit API is experimental and may change.")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalToolkitApi
