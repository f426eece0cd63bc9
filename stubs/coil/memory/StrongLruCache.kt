@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for coil.util.ImageLoaderHelper's strong-memory-cache piece (RealStrongMemoryCache merged in): its LRU
// cache is an anonymous class bound to a RealStrongMemoryCache and its entry type is private, so this is that cache
// over the helper's weak cache (the helper's primary): entries weigh their size and evicted ones go to the weak cache.
// strongCache and weakCache read RealMemoryCache's private caches by reflection.
package coil.memory

import android.graphics.Bitmap
import androidx.collection.LruCache
import coil.util.ImageLoaderHelper

class StrongLruCache(maxSize: Int, private val owner: ImageLoaderHelper) : LruCache<MemoryCache.Key, StrongLruCache.Entry>(maxSize) {
    class Entry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

    override fun sizeOf(key: MemoryCache.Key, value: Entry): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: Entry, newValue: Entry?) {
        (owner.primary as WeakMemoryCache).set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }
}

private fun RealMemoryCache.field(name: String): Any =
    RealMemoryCache::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

internal val RealMemoryCache.strongCache: StrongMemoryCache get() = field("strongMemoryCache") as StrongMemoryCache

internal val RealMemoryCache.weakCache: WeakMemoryCache get() = field("weakMemoryCache") as WeakMemoryCache
