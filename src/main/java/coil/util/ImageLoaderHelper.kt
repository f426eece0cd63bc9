package coil.util

import app.actions.DispatchLambda
import app.actions.V_2
import app.actions.u_2

import B1.I_2

import E.e0_2

import H0.K

import N.a0_2
import N.n0_2

import N1.O_2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.DocumentsContract
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.util.LinkedHashMap
import java.util.UUID

import kotlin.math.abs

import app.core2.h0_2

import w0.H_2
import w0.b0_2
import w0.c0_2

import y0.L
import y0.s0_2

/**
 * Holds two collaborators whose roles depend on [kind].
 */
class ImageLoaderHelper : c0_2, B1.s_2, J0.e_2, W.n_2, e2.h {
    /**
     * Selects which constructor built this object and so what primary and secondary hold. Every
     * member casts both fields to the types of one kind, so calling a member meant for another
     * kind fails with a ClassCastException.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Kinds 10, 11, 24, 27 and 28 get dedicated collaborators. Every other kind gets an H0.c_2 of
     * 16 and an empty LinkedHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        primary = initPrimary(kind)
        secondary = initSecondary(kind)
    }

    /**
     * Leaves both collaborators null, so the caller must assign them before any member that casts
     * them is used.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(context: Context) {
        kind = 6
        secondary = context
        primary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Order matters: the watcher is attached before the editable factory is swapped, and the
     * factory is shared by every EditText in the process.
     */
    constructor(editText: EditText) {
        kind = 3
        primary = editText
        val watcher = D1.i_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking, so the shared factory is created at most once. The inner check
        // repeats the outer one because another thread may have finished while this one waited on
        // the lock.
        if (D1.a_2.b == null) {
            synchronized(D1.a_2.a) {
                if (D1.a_2.b == null) {
                    val factory = D1.a_2()
                    try {
                        // The class is looked up without initialising it. It may not exist on a
                        // given platform build, so a failure only leaves D1.a_2.c unset.
                        D1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            D1.a_2::class.java.classLoader,
                        )
                    } catch (ignored: Throwable) {
                        // The watcher class is optional.
                    }
                    // Published only after the optional lookup, so a thread that sees a non-null
                    // factory also sees the lookup result.
                    D1.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(D1.a_2.b)
    }

    constructor(imageLoader: V1.k_2, settings: k2.l_2) {
        kind = 18
        primary = settings
        val sdk = Build.VERSION.SDK_INT
        val hardwareService: b3.a_2
        // API 26 and 27 get k2.j_2, later levels get k2.i_2(true), and older levels or a set
        // k2.a_2.a flag get k2.i_2(false).
        if (sdk >= 26 && !k2.a_2.a) {
            hardwareService = if (sdk != 26 && sdk != 27) k2.i_2(true) else k2.j_2()
        } else {
            hardwareService = k2.i_2(false)
        }
        secondary = hardwareService
    }

    constructor(node: y0.D_2, value: H_2) {
        kind = 25
        primary = node
        secondary = N.s_2.T(value, a0_2.n)
    }

    /**
     * The weak cache is kept beside the size-bounded cache, and the bounded cache gets this object
     * as its second argument.
     */
    constructor(maxSize: Int, weakCache: e2.i_2) {
        kind = 17
        primary = weakCache
        secondary = e2.f_2(maxSize, this)
    }

    constructor(view: View) {
        kind = 0
        primary = view
        secondary = q0.c_2.G(V_2(8, this))
    }

    constructor(keyProvider: u_2) {
        kind = 1
        primary = keyProvider
        secondary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * The bounds holder is reused for every child tested by findViewWithinBounds. Its flag field
     * starts at 0.
     */
    constructor(callback: N1.u_2) {
        kind = 13
        primary = callback
        val boundFlags = O_2()
        boundFlags.a = 0
        secondary = boundFlags
    }

    constructor(scope: J.C_2) {
        kind = 7
        secondary = scope
        primary = J.B_2(scope)
    }

    override fun toString(): String =
        when (kind) {
            // Only kind 20 has a custom description. It casts both fields to f1.c_2, so it is
            // valid only for objects built with those as lower and upper.
            20 -> "Bounds{lower=${primary as f1.c_2?} upper=${secondary as f1.c_2?}}"
            else -> super.toString()
        }

    companion object {
        /** Visits the modifier nodes of kind 0x100 of [node], then recurses into its children. */
        @JvmStatic
        fun dispatchToTree(node: y0.D_2) {
            val layoutDelegate: L = node.F
            if (layoutDelegate.c == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.O &&
                node.E()
            ) {
                val head = node.E.f as Z.o_2
                // The l mask aggregates the cursor and what follows it. When bit 0x100 is clear
                // there, no later element matches, so the walk stops early.
                if ((head.l and 0x100) != 0) {
                    var cursor: Z.o_2? = head
                    while (cursor != null) {
                        if ((cursor.k and 0x100) != 0) {
                            var individual: Z.o_2? = cursor
                            var dst: P.d_2<Z.o_2>? = null
                            while (individual != null) {
                                if (individual is y0.p_2) {
                                    individual.X(y0.f_2.r(individual, 256))
                                } else if ((individual.k and 0x100) != 0 && individual is y0.m_2) {
                                    var element: Z.o_2? = individual.w_3
                                    var count = 0
                                    while (element != null) {
                                        if ((element.k and 0x100) != 0) {
                                            count += 1
                                            // The first matching child is handled in place without
                                            // allocating. The 16-slot stack is created only once a
                                            // second match appears, and the pending single element
                                            // is moved onto it first.
                                            if (count == 1) {
                                                individual = element
                                            } else {
                                                if (dst == null) {
                                                    dst = P.d_2(arrayOfNulls<Z.o_2>(16))
                                                }
                                                if (individual != null) {
                                                    dst.b(individual)
                                                    individual = null
                                                }
                                                dst.b(element)
                                            }
                                        }
                                        element = element.n_3
                                    }
                                    // With exactly one match, the loop goes round again with that
                                    // child as the current element instead of popping the stack.
                                    if (count == 1) continue
                                }
                                individual = y0.f_2.f(dst)
                            }
                        }
                        if ((cursor.l and 0x100) == 0) break
                        cursor = cursor.n_3
                    }
                }
            }
            node.N_3 = false
            val targets = node.v()
            var r = 0
            // A size of 0 skips the loop entirely. The do-while would otherwise read index 0 of an
            // empty array.
            val sz = targets.k
            if (sz > 0) {
                val array = targets.i
                do {
                    dispatchToTree(array[r] as y0.D_2)
                } while (++r < sz)
            }
        }

        @JvmStatic
        fun createErrorResult(request: g2.g_2, throwable: Throwable): g2.c_2 {
            val drawable: Drawable?
            if (throwable is g2.j_2) {
                val fallback = request.H.l
                drawable = k2.d_2.b(request, request.F, request.E, fallback)
                    ?: k2.d_2.b(request, request.D, request.C, request.H.k)
            } else {
                drawable = k2.d_2.b(request, request.D, request.C, request.H.k)
            }
            return g2.c_2(drawable, request, throwable)
        }

        @JvmStatic
        fun createSuccessResult(loader: b2.k_2?, result: g2.g_2, field: e2.b_2, cacheValue: e2.c_2): g2.m_2 {
            val res = result.a.resources
            val drawable = BitmapDrawable(res, cacheValue.a)
            val diskCacheKey = cacheValue.b["coil#disk_cache_key"] as? String
            // A missing or non-Boolean "coil#is_sampled" entry counts as not sampled.
            val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false
            return g2.m_2(drawable, result, 1, field, diskCacheKey, isSampled, loader is b2.k_2 && loader.g)
        }

        private fun initPrimary(kind: Int): Any? =
            when (kind) {
                10 -> LinkedHashMap<Any?, Any?>()
                11 -> O3.b_2(3)
                24 -> O1.f_2(3)
                27 -> P.d_2(arrayOfNulls<y0.D_2>(16))
                28 -> P.d_2(arrayOfNulls<Reference<*>>(16))
                else -> H0.c_2(16)
            }

        private fun initSecondary(kind: Int): Any? =
            when (kind) {
                10 -> LinkedHashMap<Any?, Any?>()
                11 -> L0.b_2()
                24 -> O1.f_2(3)
                27 -> null
                28 -> ReferenceQueue<Any?>()
                else -> LinkedHashMap<Any?, Any?>()
            }
    }

    fun deliverFontResult(result: j1.f_2) {
        val code = result.b
        val handler = secondary as Handler
        val callback = primary as B1.p_2
        if (code == 0) {
            handler.post(j1.a_2(callback, 0, result.a))
        } else {
            handler.post(B1.j_2(callback, code))
        }
    }

    fun createOptions(request: g2.g_2, size: h2.e_2): g2.k_2 {
        // ARGB_8888 is forced when transformations are present and the requested config is not in
        // k2.e_2.a, when the config passes a3.c_2.A but request.p is off, or when the service
        // rejects this size for the requested config.
        val config: Bitmap.Config =
            if (!request.k.isEmpty() && !Z2.k_2.T(k2.e_2.a, request.g) ||
                a3.c_2.A(request.g) && !request.p ||
                !(secondary as b3.a_2).x(size)
            ) {
                Bitmap.Config.ARGB_8888
            } else {
                request.g
            }
        // Value 4 is used whenever settings.l is off, ignoring request.L.
        val bitmapMode = if ((primary as k2.l_2).l) request.L else 4
        val allowRgb565 = request.q &&
            request.k.isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Scale 2 is used unless both dimensions differ from h2.b_2.a, in which case the request's
        // own scale applies.
        val scale = if (size.a != h2.b_2.a && size.b != h2.b_2.a) request.M else 2
        return g2.k_2(
            request.a,
            config,
            request.h,
            size,
            scale,
            k2.d_2.a(request),
            allowRgb565,
            request.r,
            request.f,
            request.m,
            request.n,
            request.y,
            request.J,
            request.K,
            bitmapMode,
        )
    }

    fun popUntil(before: Int) {
        val t = primary as H0.c_2
        val stack = t.e
        // Precondition: before must be below the current depth. For example, with depth 3,
        // popUntil(1) pops twice and leaves depth 1, while popUntil(3) throws.
        check(before < stack.size) { "$before should be less than ${stack.size}" }
        while (stack.size - 1 >= before) {
            t.c()
        }
    }

    fun pushFormat(format: L2.n_2): Int {
        @Suppress("UNCHECKED_CAST")
        val tags = secondary as MutableMap<String, Any?>
        var tag = format.a
        // A format without a tag is stored under a random UUID and pushed as "format:<uuid>", so
        // the format can be found again from the tag.
        if (tag == null) {
            val id = UUID.randomUUID().toString()
            tags[id] = format
            tag = "format:$id"
        }
        return (primary as H0.c_2).d(L2.n_2.b, tag)
    }

    fun registerBaseDir(entry: q2.c_2) {
        @Suppress("UNCHECKED_CAST")
        val directories = primary as LinkedHashMap<Any, q2.c_2>
        val dirUri = entry.a
        var existing: q2.c_2? = null
        // Two entries clash only when their URI strings are equal and not both empty. A new entry
        // with no URI never clashes.
        for (other in directories.values) {
            if (dirUri == null) continue
            val otherUri = other.a?.toString() ?: ""
            val newUri = dirUri.toString()
            if ((otherUri.isNotEmpty() || newUri.isNotEmpty()) && otherUri == newUri) {
                existing = other
                break
            }
        }
        if (existing != null) {
            throw IllegalArgumentException(
                "A base dir with the same dirFile (null) or dirUri (${existing.a}) is already registered! Change the paths!",
            )
        }
        // The permission check only logs, and its result is ignored, so a directory without
        // permissions is still registered.
        if (dirUri != null && dirUri.toString().isNotEmpty()) {
            hasPersistedPermissions(dirUri)
        }
        // The key is always the entry's class, so each registration replaces the previous entry.
        // The map holds at most one directory.
        directories[q2.c_2::class.java] = entry
    }

    fun reset(other: N0.B_2, listener: N0.G_2?) {
        // Measured before secondary may be replaced below, so it compares against the buffer's old
        // composition.
        val compositionChanged = other.c != (secondary as N0.j_2).c()
        var textChanged = true
        var selectionChanged = false
        val x = other.b
        // A change in the first field rebuilds the buffer. A selection-only change moves the
        // selection in the existing buffer. When nothing changed, the buffer is left as is.
        if ((primary as N0.B_2).a != other.a) {
            secondary = N0.j_2(other.a, x)
        } else if (!K.a((primary as N0.B_2).b, x)) {
            (secondary as N0.j_2).f(K.e(x), K.d(x))
            textChanged = false
            selectionChanged = true
        } else {
            textChanged = false
        }
        other.c.also {
            if (it == null) {
                (secondary as N0.j_2).also { n ->
                    n.d = -1
                    n.e = -1
                }
            } else {
                if (!K.b(it.a)) {
                    (secondary as N0.j_2).e(K.e(it.a), K.d(it.a))
                }
            }
        }
        var newValue = other
        // On a text change, or a composition-only change, the buffer's composition is cleared and
        // the stored value is rebuilt through N0.B_2.a with mask 3.
        if (textChanged || !selectionChanged && compositionChanged) {
            (secondary as N0.j_2).also {
                it.d = -1
                it.e = -1
            }
            newValue = N0.B_2.a(other, null, 0L, 3)
        }
        val old = primary as N0.B_2
        primary = newValue
        // The listener receives the old and new values only after primary has been updated.
        listener?.a(old, newValue)
    }

    override fun a(key: e2.b_2): e2.c_2? {
        val entry = (secondary as e2.f_2).b(key) as e2.e_2?
        return if (entry != null) e2.c_2(entry.a, entry.b) else null
    }

    override fun b(): Any? = primary as I_2?

    override fun c(level: Int) {
        // Level 40 and above empties the bounded cache completely. Levels 10 to 19 halve it to its
        // current size, for example 1000 becomes 500. All other levels do nothing.
        if (level >= 40) {
            (secondary as e2.f_2).g(-1)
        } else if (level in 10 until 20) {
            val cache = secondary as e2.f_2
            // The size is read under the cache's lock so it matches a consistent state. The trim
            // itself runs outside that lock.
            val currentSize = synchronized(cache.c) { cache.d }
            cache.g(currentSize / 2)
        }
    }

    override fun d(text: CharSequence, start: Int, end: Int, span: B1.D_2): Boolean {
        // Spans with bit 4 set are skipped, and the method still returns true so processing
        // continues.
        if ((span.c and 4) > 0) {
            return true
        }
        // The spannable is created lazily, and only once, wrapping the text in a SpannableString
        // unless it is already Spannable.
        if (primary == null) {
            primary = I_2(if (text is Spannable) text else SpannableString(text))
        }
        val emojiSpan = B1.E_2(span)
        (primary as I_2).setSpan(
            emojiSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return true
    }

    override fun e(info: b0_2) {
        @Suppress("UNCHECKED_CAST")
        val computed = secondary as LinkedHashMap<Any?, Int>
        // At most 7 items per key are kept. For example, the 8th and later items that map to the
        // same key are removed from info.i in iteration order.
        computed.clear()
        val itr = info.i.iterator()
        while (itr.hasNext()) {
            val item = itr.next()
            val key = (primary as u_2).b(item)
            val count = computed[key] ?: 0
            if (count == 7) {
                itr.remove()
                continue
            }
            computed[key] = count + 1
        }
    }

    override fun f(i: Any?, j: Any?): Boolean =
        (primary as u_2).b(i) == (primary as u_2).b(j)

    /**
     * The four navigators below reposition the shared break iterator before each step. g returns
     * the nearest preceding boundary that sits on a non-whitespace character, or -1.
     */
    override fun g(inOffset: Int): Int {
        var index = inOffset
        do {
            (secondary as J0.f_2).b(index)
            index = ((secondary as J0.f_2).e as BreakIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))

        return index
    }

    /**
     * Returns the next boundary that does not directly follow whitespace, or -1 when none remains.
     */
    override fun h(offset: Int): Int {
        var index = offset
        while (true) {
            do {
                (secondary as J0.f_2).b(index)
                index = ((secondary as J0.f_2).e as BreakIterator).following(index)
                if (index == -1) {
                    return -1
                }
            } while (Character.isWhitespace(
                    (primary as CharSequence)[index - 1],
                )
            )

            break
        }
        return index
    }

    /**
     * Returns the next boundary that starts a non-whitespace character, or -1 when the end of the
     * text is reached first.
     */
    override fun i(inOffset: Int): Int {
        var index = inOffset
        while (true) {
            (secondary as J0.f_2).b(index)
            index = ((secondary as J0.f_2).e as BreakIterator).following(index)
            if (index == -1) {
                return -1
            }
            val text = primary as CharSequence
            if (index == text.length) {
                break
            }
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
        return -1
    }

    /**
     * Boundary 0 also yields -1, because index - 1 would be read out of range.
     */
    override fun j(o1: Int): Int {
        var index = o1
        do {
            (secondary as J0.f_2).b(index)
            index = ((secondary as J0.f_2).e as BreakIterator).preceding(index)
            if (index == -1 ||
                index == 0
            ) {
                return -1
            }
        } while (Character.isWhitespace(
                (primary as CharSequence)[index - 1],
            )
        )

        return index
    }

    override fun k(key: e2.b_2, value: Bitmap, data: Map<String, Any>) {
        val weight = a3.c_2.v(value)
        val mru = secondary as e2.f_2
        // Entries heavier than the whole bounded cache go only to the weak cache, and any stale
        // bounded entry for that key is removed first.
        val maxSize = synchronized(mru.c) { mru.a }
        if (weight <= maxSize) {
            (secondary as e2.f_2).c(key, e2.e_2(value, data, weight))
        } else {
            (secondary as e2.f_2).d(key)
            (primary as e2.i_2).i(key, value, data, weight)
        }
    }

    override fun l(markup: W.b_2, section: Any?): Any? =
        (primary as k3.e_2).l(markup, section)

    fun add(dirent: y0.D_2, forceLookup: Boolean) {
        val dirEntries = secondary as O1.f_2
        val dirtyDirEntries = primary as O1.f_2
        // forceLookup adds the entry to both sets. Otherwise the entry goes into dirEntries only
        // when it is not already dirty.
        if (forceLookup) {
            dirtyDirEntries.d(dirent)
            dirEntries.d(dirent)
        } else if (!dirtyDirEntries.e(dirent)) {
            dirEntries.d(dirent)
        }
    }

    fun applyCommands(edits: List<N0.i_2>): N0.B_2 {
        var failedCommand: N0.i_2? = null
        try {
            val size = edits.size
            for (index in 0 until size) {
                // The command is recorded before it runs, so the error report can point to the one
                // that threw.
                failedCommand = edits[index]
                failedCommand.a(secondary as N0.j_2)
            }
        } catch (e: Exception) {
            val startBuilder = StringBuilder()
            val buffer = secondary as N0.j_2
            startBuilder.append(
                "Error while applying EditCommand batch to buffer " +
                    "(length=${buffer.a.c()}, " +
                    "composition=${buffer.c()}, " +
                    "selection=${K.g(q0.c_2.i(buffer.b, buffer.c))}):",
            )
            startBuilder.append('\n')
            // The command list is written into the message with a limit of 60, and the original
            // exception is kept as the cause.
            Z2.m_2.g0(edits, startBuilder, DispatchLambda(failedCommand, 20, this), 60)
            throw RuntimeException(startBuilder.toString(), e)
        }
        val buffer = secondary as N0.j_2
        val text = H0.f_2(buffer.a.toString(), null, 6)
        val selection = q0.c_2.i(buffer.b, buffer.c)
        val range = K(selection)
        // The buffer's selection is used when the previous selection passes K.f. Otherwise the
        // selection is rebuilt from its two ends in swapped order.
        val kept: K? = if (!K.f((primary as N0.B_2).b)) range else null
        val finalSelection = kept?.a ?: q0.c_2.i(K.d(selection), K.e(selection))
        val newValue = N0.B_2(text, finalSelection, buffer.c())
        primary = newValue
        return newValue
    }

    fun hasPersistedPermissions(availableFile: Uri): Boolean {
        // The URI is normalised to its tree form so that it compares equal to the persisted grant
        // strings.
        val dirUri = DocumentsContract.buildTreeDocumentUri(
            availableFile.authority,
            DocumentsContract.getTreeDocumentId(availableFile),
        )

        val permissions =
            (secondary as Context).contentResolver.persistedUriPermissions
        val foundDir = permissions.find { it.uri.toString() == dirUri.toString() }

        if (foundDir != null) {
            if (!foundDir.isReadPermission) {
                Log.e(
                    "DirectoryManager",
                    "SAF base directory $dirUri does not have read permission anymore!",
                )
            }
            if (!foundDir.isWritePermission) {
                Log.e(
                    "DirectoryManager",
                    "SAF base directory $dirUri does not have write permission anymore!",
                )
            }
        } else {
            Log.e("DirectoryManager", "SAF base directory $dirUri has no permissions whatsoever anymore!")
        }
        // True only when a grant exists with both read and write. Every shortfall is logged.
        return foundDir != null && foundDir.isReadPermission && foundDir.isWritePermission
    }

    fun contains(it: y0.D_2, firstOnly: Boolean): Boolean {
        val r = (primary as O1.f_2).e(it)
        // With firstOnly set, only primary is checked. Otherwise secondary is checked as a
        // fallback.
        return if (!firstOnly) r || (secondary as O1.f_2).e(it) else r
    }

    fun execute(priority: h0_2, block: k3.e_2, continuation: c3.d_2): Any? {
        val task = J.A_2(this, block, null)
        val result = (secondary as J.C_2).b(priority, task, continuation)
        // A suspended result is passed through. Any completed result is replaced by Y2.m_2.a.
        if (result == d3.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return Y2.m_2.a
    }

    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = primary as N1.u_2
        val paddingStart = callback.e()
        val paddingEnd = callback.d()
        // The scan is half-open in either direction and excludes toIndex. Equal indices scan
        // nothing and return null.
        val increment = if (toIndex > fromIndex) 1 else -1
        var childRef: View? = null

        var i: Int = fromIndex
        while (i != toIndex) {
            val child = callback.a(i)
            val childStart = callback.c(child)
            val childEnd = callback.b(child)
            val boundFlags = secondary as O_2
            boundFlags.b = paddingStart
            boundFlags.c = paddingEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            // The first child matching preferredFlags returns at once. Otherwise the last child
            // matching acceptableFlags is returned, or null.
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags
                if (boundFlags.a()) {
                    childRef = child
                }
            }
            i += increment
        }
        return childRef
    }

    /** Returns the memory-cached value for [key] only if it still fits the request and [options]. */
    fun getCachedValue(result: g2.g_2, key: e2.b_2, options: h2.e_2, scale: Int): e2.c_2? {
        // Reading from the memory cache is gated by the request's policy value.
        if (!e0_2.m(result.J)) return null

        val memoryCache = (primary as V1.k_2).d.value as e2.d_2?
        val cacheValue: e2.c_2? =
            if (memoryCache != null) memoryCache.a.a(key) ?: memoryCache.b.a(key) else null

        if (cacheValue != null) {
            val bitmap = cacheValue.a
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            var valid = true
            // Cached bitmaps whose config passes a3.c_2.A are rejected when the request does not
            // allow that config.
            if (a3.c_2.A(config) && !result.p) {
                valid = false
            } else {
                val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false
                run checkSize@{
                    // For the h2.e_2.c size, any unsampled entry is valid, and sampled ones are
                    // rejected.
                    if (options == h2.e_2.c) {
                        if (isSampled) {
                            valid = false
                        }
                    } else {
                        val targetDimension = key.j["coil#transformation_size"] as String?
                        if (targetDimension == null) {
                            val width = bitmap.width
                            val height = bitmap.height
                            // A dimension that is not an h2.a_2 counts as unbounded
                            // (Int.MAX_VALUE).
                            val dstWidth = (options.a as? h2.a_2)?.a ?: Int.MAX_VALUE
                            val dstHeight = (options.b as? h2.a_2)?.a ?: Int.MAX_VALUE
                            val multiplier = q0.c_2.t(width, height, dstWidth, dstHeight, scale)
                            val allowInexact = k2.d_2.a(result)
                            if (allowInexact) {
                                // The multiplier is capped at 1. For example, a 200x100 bitmap
                                // with a multiplier of 0.5 matches a target width of 100 within
                                // 1px on either axis.
                                val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                if (abs(dstWidth - width * downsample) <= 1.0 ||
                                    abs(dstHeight - downsample * height) <= 1.0
                                ) {
                                    return@checkSize
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                            ) {
                                return@checkSize
                            }
                            // An inexact request is rejected only when it would upscale a sampled
                            // bitmap.
                            if (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled) {
                                valid = false
                            }
                        } else {
                            // Transformed entries match only when the recorded size string equals
                            // this size's string.
                            valid = targetDimension == options.toString()
                        }
                    }
                }
            }
            if (valid) {
                return cacheValue
            }
        }
        return null
    }

    fun inputMethodManager(): InputMethodManager =
        (secondary as Y2.d_2<*>).value as InputMethodManager

    fun currentValue(): H_2 = (secondary as n0_2<*>).value as H_2

    fun isNotEmpty(): Boolean {
        val fastQuickRules = (secondary as O1.f_2).d as s0_2
        val rules = (primary as O1.f_2).d as s0_2
        return !(fastQuickRules.isEmpty() && rules.isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    fun computeMemoryCacheKey(
        result: g2.g_2,
        data: Any,
        size: g2.k_2,
        interner: V1.c_2,
    ): e2.b_2? {
        val mappers = result.e
        // A key already set on the request is used as is, and no keyer runs.
        if (mappers != null) return mappers

        val keyers = (primary as V1.k_2).e.c
        var mapData: String? = null
        // The first keyer whose type accepts the data and returns non-null wins. When none
        // matches, there is no cache key.
        for (index in 0 until keyers.size) {
            val mapper = keyers[index] as Y2.g_2<*, *>
            val keyer = mapper.i as c2.b_2<Any>
            if ((mapper.j as Class<*>).isAssignableFrom(data.javaClass)) {
                mapData = keyer.a(data, size)
                if (mapData != null) break
            }
        }
        if (mapData == null) return null

        val parameters = result.y.i
        val extras: Map<String, String> = if (parameters.isEmpty()) {
            Z2.v_2.i as Map<String, String>
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                e0_2.v(iterator.next().value)
                throw NullPointerException()
            }
            map
        }

        val transformations = result.k
        // With no transformations and no extras, the key carries the empty shared map, and
        // "coil#transformation_size" is not added.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return e2.b_2(mapData, Z2.v_2.i as Map<String, String>)
        }
        val mapData1 = Z2.x_2.W(extras)
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                e0_2.v(transformations[0])
                throw NullPointerException()
            }
            mapData1["coil#transformation_size"] = size.d.toString()
        }
        return e2.b_2(mapData, mapData1)
    }
}
