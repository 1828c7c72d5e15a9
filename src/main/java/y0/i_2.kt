// Pointer for the obfuscated Compose UI name y0.i_2 (library name): ContentScale constants.
package y0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val c: ContentScale = ContentScale.Crop
}
