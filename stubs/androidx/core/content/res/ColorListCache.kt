// Stand-ins for MergedHelpers.loadColorStateList (ResourcesCompat.getColorStateList inlined): ResourcesCompat's
// package-private cache key, cache entry and API 23 call under the names the file uses, and its private
// cache lock, cache map, typed value and addColorStateListToCache, reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.core.content.res

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap

class ThemedResourcesKey(resources: Resources, theme: Resources.Theme?) {
    internal val key = ResourcesCompat.ColorStateListCacheKey(resources, theme)
}

class CachedColorList internal constructor(private val entry: ResourcesCompat.ColorStateListCacheEntry) {
    val colors: ColorStateList get() = entry.mValue
    val configuration: Configuration get() = entry.mConfiguration
    val themeHash: Int get() = entry.mThemeHash
}

object ColorListCache {
    private fun field(name: String) = ResourcesCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    val lock: Any get() = field("sColorStateCacheLock")

    val typedValue: ThreadLocal<TypedValue> get() = field("sTempTypedValue") as ThreadLocal<TypedValue>

    val entries = Entries

    /** The cache of one resources and theme pair, its entries seen as [CachedColorList]. */
    object Entries {
        operator fun get(key: ThemedResourcesKey): SparseArray<CachedColorList>? {
            val caches = field("sColorStateCaches") as WeakHashMap<ResourcesCompat.ColorStateListCacheKey, SparseArray<ResourcesCompat.ColorStateListCacheEntry>>
            val array = caches[key.key] ?: return null
            // Only size, get and remove reach the cache. SparseArray's other methods act on this
            // wrapper's own empty storage.
            return object : SparseArray<CachedColorList>() {
                override fun size() = array.size()
                override fun get(key: Int) = array[key]?.let { CachedColorList(it) }
                override fun remove(key: Int) = array.remove(key)
            }
        }
    }

    fun put(key: ThemedResourcesKey, resId: Int, value: ColorStateList, theme: Resources.Theme?) {
        ResourcesCompat::class.java.getDeclaredMethod("addColorStateListToCache", ResourcesCompat.ColorStateListCacheKey::class.java,
            Int::class.javaPrimitiveType, ColorStateList::class.java, Resources.Theme::class.java)
            .apply { isAccessible = true }.invoke(null, key.key, resId, value, theme)
    }
}

object ColorListApi23 {
    fun getColorStateList(resources: Resources, id: Int, theme: Resources.Theme?): ColorStateList =
        ResourcesCompat.Api23Impl.getColorStateList(resources, id, theme)
}
