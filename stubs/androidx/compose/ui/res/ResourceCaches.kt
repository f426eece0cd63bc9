// Stand-ins for MergedHelpers.VectorImage (painterResource inlined): reach the private maps of Compose's
// ResourceIdCache and ImageVectorCache, and MutableIntObjectMap's private findAbsoluteInsertIndex, by
// reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.res

import android.util.TypedValue
import androidx.collection.MutableIntObjectMap
import java.lang.ref.WeakReference

internal val ResourceIdCache.values: MutableIntObjectMap<TypedValue>
    get() = ResourceIdCache::class.java.getDeclaredField("resIdPathMap").apply { isAccessible = true }
        .get(this) as MutableIntObjectMap<TypedValue>

internal val ImageVectorCache.entries: HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>
    get() = ImageVectorCache::class.java.getDeclaredField("map").apply { isAccessible = true }
        .get(this) as HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>

internal fun MutableIntObjectMap<*>.findSlot(key: Int): Int =
    MutableIntObjectMap::class.java.getDeclaredMethod("findAbsoluteInsertIndex", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, key) as Int
