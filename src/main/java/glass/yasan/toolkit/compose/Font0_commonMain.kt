/*
 * Defines eleven font resources of one family, each built lazily the first time its Res.font
 * property is read, and registers them by name. Each resource pairs an id of the form
 * "font:<name>" with a single ResourceItem. That item's path is MD plus "font/<name>.ttf", its
 * qualifier set is empty, and its offset and size are both -1. _collectCommonMainFont0Resources
 * reads every property in turn, which creates all eleven resources. It stores each one under the
 * bare name, without the "font:" prefix.
 */
package glass.yasan.toolkit.compose

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Root folder for this module's packaged resources; it must match the prefix that Res.readBytes
 * and Res.getUri add, since both resolve paths inside the same folder. For example, rubik_bold
 * resolves to "composeResources/glass.yasan.toolkit.compose/font/rubik_bold.ttf".
 */
private const val MD: String = "composeResources/glass.yasan.toolkit.compose/"

/**
 * Built once on first read and then shared; every other *Resource value below follows the same
 * pattern and changes only the name in the id and the path.
 */
private val rubikBlackResource: FontResource by lazy { 
      // A single item with an empty qualifier set means there is no alternative file to choose
      // between for this font.
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_black",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_black.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikBlackitalicResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_blackitalic",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_blackitalic.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikBoldResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_bold",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_bold.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikBolditalicResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_bolditalic",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_bolditalic.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikItalicResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_italic",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_italic.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikLightResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_light",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_light.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikLightitalicResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_lightitalic",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_lightitalic.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikMediumResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_medium",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_medium.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikMediumitalicResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_mediumitalic",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_mediumitalic.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

/**
 * rubik_mono follows the same id and path scheme as the styled weights, so its file is
 * font/rubik_mono.ttf.
 */
private val rubikMonoResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_mono",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_mono.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

private val rubikRegularResource: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource(
  id = "font:rubik_regular",
  items = setOf(
    org.jetbrains.compose.resources.ResourceItem(
      path = "${MD}font/rubik_regular.ttf",
      qualifiers = setOf(
      ),
      offset = -1,
      size = -1,
    ),
  )
)
    }

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_black: FontResource
  get() = rubikBlackResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_blackitalic: FontResource
  get() = rubikBlackitalicResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_bold: FontResource
  get() = rubikBoldResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_bolditalic: FontResource
  get() = rubikBolditalicResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_italic: FontResource
  get() = rubikItalicResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_light: FontResource
  get() = rubikLightResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_lightitalic: FontResource
  get() = rubikLightitalicResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_medium: FontResource
  get() = rubikMediumResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_mediumitalic: FontResource
  get() = rubikMediumitalicResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_mono: FontResource
  get() = rubikMonoResource

@get:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
public val Res.font.rubik_regular: FontResource
  get() = rubikRegularResource

/**
 * Fills the caller's map with all eleven fonts. Map.put replaces any entry already under the same
 * key, so calling it twice leaves eleven entries rather than duplicates. fontResourcesMap calls it
 * once inside its lazy initializer.
 */
@InternalResourceApi
public fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Keys are the bare file names, so a lookup for "rubik_bold" gives the resource whose id is
  // "font:rubik_bold"; a name not listed here returns null from Map.get.
  map.put("rubik_black", Res.font.rubik_black)
  map.put("rubik_blackitalic", Res.font.rubik_blackitalic)
  map.put("rubik_bold", Res.font.rubik_bold)
  map.put("rubik_bolditalic", Res.font.rubik_bolditalic)
  map.put("rubik_italic", Res.font.rubik_italic)
  map.put("rubik_light", Res.font.rubik_light)
  map.put("rubik_lightitalic", Res.font.rubik_lightitalic)
  map.put("rubik_medium", Res.font.rubik_medium)
  map.put("rubik_mediumitalic", Res.font.rubik_mediumitalic)
  // A new font needs three matching edits: a lazy value, a Res.font property and a put here, or it
  // is absent from Res.allFontResources.
  map.put("rubik_mono", Res.font.rubik_mono)
  map.put("rubik_regular", Res.font.rubik_regular)
}
