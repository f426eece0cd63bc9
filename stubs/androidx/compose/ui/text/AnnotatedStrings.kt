// Hand-on for coil.util.ImageLoaderHelper's rich-text builder piece (AnnotatedString.Builder.pop(index) inlined):
// the builder's stack of open styles is private, so it is read by reflection.
package androidx.compose.ui.text

val AnnotatedString.Builder.openStyles: List<*>
    get() = AnnotatedString.Builder::class.java.getDeclaredField("styleStack").apply { isAccessible = true }.get(this) as List<*>
