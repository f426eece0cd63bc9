// Stand-in for MergedHelpers.PainterImage (Compose's Image inlined): creates Image's semantics block for a
// content description, a synthetic lambda class (ImageKt$Image$semantics$1$1) no source can name, by
// reflection.
@file:Suppress("UNCHECKED_CAST")

package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun DescriptionSetter(contentDescription: String): SemanticsPropertyReceiver.() -> Unit =
    Class.forName("androidx.compose.foundation.ImageKt\$Image\$semantics\$1\$1").getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }.newInstance(contentDescription) as SemanticsPropertyReceiver.() -> Unit
