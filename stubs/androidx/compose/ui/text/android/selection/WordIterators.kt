@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Hand-on for coil.util.ImageLoaderHelper's word-boundary navigators (WordSegmentFinder with WordIterator's steps
// inlined): WordIterator's offset check and its BreakIterator are private, so they are reached by reflection.
package androidx.compose.ui.text.android.selection

import java.text.BreakIterator

internal fun WordIterator.checkOffset(offset: Int) {
    WordIterator::class.java.getDeclaredMethod("checkOffsetIsValid", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, offset)
}

internal val WordIterator.breakIterator: BreakIterator
    get() = WordIterator::class.java.getDeclaredField("iterator").apply { isAccessible = true }.get(this) as BreakIterator
