/*
 * Builds, on first access, one map per resource kind keyed by resource name, and exposes each map
 * through a Res.all… property. Only the font map gets entries; _collectCommonMainFont0Resources
 * fills it when fontResourcesMap is first read. The other four maps start empty and nothing here
 * adds to them.
 */
package glass.yasan.toolkit.compose

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val drawableResourcesMap: Map<String, DrawableResource> by lazy {
  mutableMapOf<String, DrawableResource>()
}

private val stringResourcesMap: Map<String, StringResource> by lazy {
  mutableMapOf<String, StringResource>()
}

private val stringArrayResourcesMap: Map<String, StringArrayResource> by lazy {
  mutableMapOf<String, StringArrayResource>()
}

private val pluralStringResourcesMap: Map<String, PluralStringResource> by lazy {
  mutableMapOf<String, PluralStringResource>()
}

/**
 * The map is declared as Map although it is built as a mutable one, so callers of
 * Res.allFontResources see only the read-only view. The lazy block runs once, and every later read
 * returns the same 11-entry map.
 */
@InternalResourceApi
private val fontResourcesMap: Map<String, FontResource> by lazy {
  mutableMapOf<String, FontResource>().apply {
    _collectCommonMainFont0Resources(map = this)
  }
}

@InternalResourceApi
public val Res.allDrawableResources: Map<String, DrawableResource>
  get() = drawableResourcesMap

@InternalResourceApi
public val Res.allStringResources: Map<String, StringResource>
  get() = stringResourcesMap

@InternalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = stringArrayResourcesMap

@InternalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = pluralStringResourcesMap

@InternalResourceApi
public val Res.allFontResources: Map<String, FontResource>
  get() = fontResourcesMap
