/*
 * Bundles many unrelated helpers into one class that holds an integer kind and two untyped fields,
 * primary and secondary. Each constructor fixes the kind and fills the two fields. Each method
 * casts the fields to the types it expects, so a method works only on an instance built by the
 * matching constructor. Roles include a text-field editing-buffer tracker, an image-loader memory
 * cache with option and result builders, a word-boundary segment finder, a lazy-layout slot-reuse
 * policy, an emoji span collector, paired depth-sorted node sets, a storage-access base-directory
 * registry, a child-bounds search and an anchored-drag runner. The companion dispatches
 * global-position callbacks down a layout tree and builds image results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package coil.util

import app.actions.DispatchLambda

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.emoji2.text.EmojiSpannable

import androidx.compose.ui.text.TextRange

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import androidx.recyclerview.widget.BoundFlagsAccess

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

import androidx.compose.foundation.MutatePriority

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.TreeSet

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.popNode
import androidx.compose.ui.node.treeSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.compositionStartValue
import androidx.compose.ui.text.input.compositionEndValue
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.text.android.selection.WordIterator
import androidx.compose.ui.text.android.selection.checkOffset
import androidx.compose.ui.text.android.selection.breakIterator
import androidx.compose.ui.text.openStyles
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.AnchoredDrags
import androidx.compose.foundation.gestures.DragScope
import androidx.core.graphics.Insets
import androidx.core.provider.FontRequestWorker
import androidx.core.provider.FontsContractCompat
import androidx.core.provider.typeface
import androidx.core.provider.resultCode
import androidx.emoji2.text.EmojiProcessCallbacks
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.emoji2.viewsintegration.EmojiEditableFactories
import androidx.emoji2.viewsintegration.emojiTextWatcher
import androidx.recyclerview.widget.BoundsCallback
import coil.RealImageLoader
import coil.EventListener
import coil.decode.DataSource
import coil.decode.DecodeUtils
import coil.intercept.Interceptor
import coil.intercept.RealInterceptorChain
import coil.key.Keyer
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.StrongLruCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache
import coil.memory.strongCache
import coil.memory.weakCache
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.request.Options
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import com.github.k1rakishou.fsaf.manager.base_directory.BaseDirectory
import com.halilibo.richtext.ui.string.FormatAnnotationScope
import com.halilibo.richtext.ui.string.RichTextString
import com.halilibo.richtext.ui.string.simpleTagValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.collections.EmptyMap

/**
 * Holds two collaborators whose roles depend on [kind].
 */
class ImageLoaderHelper : SubcomposeSlotReusePolicy, EmojiProcessCallbacks<Any?>, SegmentFinder, StrongMemoryCache {
    /**
     * Fixed by every constructor and never changed afterwards. Only toString and the kind-based
     * constructor read it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose real type depends on the constructor that ran. Methods cast it with as,
     * so calling a method on an instance built for another role fails with a ClassCastException.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, typed by the constructor like primary. Several methods replace it, and
     * reset can swap in a new EditingBuffer.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kinds 10, 11, 24, 27 and 28 get dedicated collaborators. Every other kind gets an AnnotatedString.Builder of
     * 16 and an empty LinkedHashMap.
     */
    constructor(kind: Int) {
        // The same kind is passed to both factory helpers, so the fields always come as a pair.
        // For example, kind 28 yields a vector of References with a ReferenceQueue, and kind 5
        // yields an AnnotatedString.Builder with a map, the pair that popUntil and pushFormat use.
        this.kind = kind
        primary = initPrimary(kind)
        secondary = initSecondary(kind)
    }

    /**
     * Leaves both fields null, so something must assign them before a method casts them.
     * handleEmoji is the one method that copes with a null primary, by creating its spannable on
     * first use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the given objects as they are, with no check that their types suit the kind.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 6 registry: the map in primary is what registerBaseDir fills, and the Context in
     * secondary supplies the content resolver for hasPersistedPermissions.
     */
    constructor(context: Context) {
        kind = 6
        secondary = context
        primary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 3 wires emoji support into an EditText. The watcher is kept in secondary and attached
     * at once, and the editable factory is created once per process and shared.
     */
    constructor(editText: EditText) {
        kind = 3
        primary = editText
        val watcher = emojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer check skips the lock once the factory exists, and the
        // inner check stops two racing threads from both creating one.
        if (EmojiEditableFactories.sInstance == null) {
            synchronized(EmojiEditableFactories.INSTANCE_LOCK) {
                if (EmojiEditableFactories.sInstance == null) {
                    val factory = EmojiEditableFactories.newFactory()
                    try {
                        // The class is looked up without initialising it. It may not exist on a
                        // given platform build, so a failure only leaves EmojiEditableFactories.sWatcherClass unset.
                        EmojiEditableFactories.sWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiEditableFactories::class.java.classLoader,
                        )
                    } catch (ignored: Throwable) {
                        // The watcher class is optional.
                    }
                    // The factory is published only after the watcher-class lookup has been tried,
                    // whether that lookup succeeded or not.
                    EmojiEditableFactories.sInstance = factory
                }
            }
        }
        // Every EditText set up this way gets the same shared factory instance.
        editText.setEditableFactory(EmojiEditableFactories.sInstance)
    }

    /**
     * Kind 18 option builder: createOptions reads isOnline from the SystemCallbacks in primary and
     * allowHardwareMainThread from the service chosen here.
     */
    constructor(imageLoader: RealImageLoader, systemCallbacks: SystemCallbacks) {
        kind = 18
        primary = systemCallbacks
        val sdk = Build.VERSION.SDK_INT
        val hardwareService: HardwareBitmapService
        // API 26 and 27 get LimitedFileDescriptorHardwareBitmapService, later levels get ImmutableHardwareBitmapService(true), and older levels or a set
        // HardwareBitmaps.IS_DEVICE_BLOCKED flag get ImmutableHardwareBitmapService(false).
        if (sdk >= 26 && !HardwareBitmaps.IS_DEVICE_BLOCKED) {
            hardwareService = if (sdk != 26 && sdk != 27) ImmutableHardwareBitmapService(true) else LimitedFileDescriptorHardwareBitmapService(null)
        } else {
            hardwareService = ImmutableHardwareBitmapService(false)
        }
        secondary = hardwareService
    }

    /**
     * Kind 25 keeps the measure policy in a MutableState with structural equality, so assigning an
     * equal policy is not recorded as a change. currentValue reads it back.
     */
    constructor(node: LayoutNode, measurePolicy: MeasurePolicy) {
        kind = 25
        primary = node
        secondary = mutableStateOf(measurePolicy, structuralEqualityPolicy())
    }

    /**
     * Kind 17 memory cache: the LRU cache gets this object as its second argument, and the weak
     * cache in primary takes bitmaps too large for it (see set).
     */
    constructor(maxSize: Int, weakCache: WeakMemoryCache) {
        kind = 17
        primary = weakCache
        secondary = StrongLruCache(maxSize, this)
    }

    /**
     * Kind 0 resolves the InputMethodManager lazily on the first inputMethodManager call.
     * LazyThreadSafetyMode.NONE does no locking, so that first access should come from one thread.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE) { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    }

    /**
     * Kind 1 slot-reuse policy: the factory in primary supplies content types, and the map in
     * secondary is scratch space that getSlotsToRetain refills on each call.
     */
    constructor(itemContentFactory: LazyLayoutItemContentFactory) {
        kind = 1
        primary = itemContentFactory
        secondary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 13 bounds search: a single BoundFlagsAccess is reused for every child that
     * findViewWithinBounds examines, starting with no flags set.
     */
    constructor(callback: BoundsCallback) {
        kind = 13
        primary = callback
        val boundFlags = BoundFlagsAccess()
        boundFlags.boundFlags = 0
        secondary = boundFlags
    }

    /**
     * Kind 7 drag runner: the state in secondary is what execute drives, and primary holds the
     * drag scope derived from that state.
     */
    constructor(state: AnchoredDraggableState<*>) {
        kind = 7
        secondary = state
        primary = AnchoredDrags.dragScope(state)
    }

    override fun toString(): String =
        when (kind) {
            // Only kind 20 has a custom description. It casts both fields to Insets, so it is
            // valid only for objects built with those as lower and upper.
            20 -> "Bounds{lower=${primary as Insets?} upper=${secondary as Insets?}}"
            else -> super.toString()
        }

    companion object {
        /** Visits the modifier nodes of kind 0x100 of [node], then recurses into its children. */
        @JvmStatic
        fun dispatchToTree(node: LayoutNode) {
            // Only a node that is idle, has no pending measure or layout, is not deactivated and
            // is placed gets its own callbacks. Any other node skips the modifier walk, but its
            // flag is still cleared and its children are still visited.
            val layoutDelegate: LayoutNodeLayoutDelegate = node.layoutDelegate
            if (layoutDelegate.layoutState == LayoutNode.LayoutState.Idle && !layoutDelegate.measurePending && !layoutDelegate.layoutPending && !node.isDeactivated &&
                node.isPlaced
            ) {
                val head = node.nodes.head as Modifier.Node
                // The aggregate mask covers the cursor and what follows it. When bit 0x100 is clear
                // there, no later element matches, so the walk stops early.
                if ((head.aggregateChildKindSet and 0x100) != 0) {
                    var cursor: Modifier.Node? = head
                    while (cursor != null) {
                        // Only nodes whose own kindSet has bit 0x100 start a delegate walk. Others
                        // are just passed over on the way down the chain.
                        if ((cursor.kindSet and 0x100) != 0) {
                            var individual: Modifier.Node? = cursor
                            // individual is the node being handled now, and stack holds matching
                            // delegates waiting their turn. The stack is allocated only when a
                            // delegating node has two or more matches.
                            var stack: MutableVector<Modifier.Node>? = null
                            while (individual != null) {
                                if (individual is GlobalPositionAwareModifierNode) {
                                    individual.onGloballyPositioned(individual.requireCoordinator(Nodes.GlobalPositionAware))
                                } else if ((individual.kindSet and 0x100) != 0 && individual is DelegatingNode) {
                                    var element: Modifier.Node? = individual.delegate
                                    var count = 0
                                    while (element != null) {
                                        if ((element.kindSet and 0x100) != 0) {
                                            count += 1
                                            if (count == 1) {
                                                individual = element
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (individual != null) {
                                                    stack.add(individual)
                                                    individual = null
                                                }
                                                stack.add(element)
                                            }
                                        }
                                        element = element.child
                                    }
                                    // With exactly one matching delegate, that delegate is handled
                                    // next without using the stack.
                                    if (count == 1) continue
                                }
                                // Otherwise the next pending node comes from the stack, and the
                                // inner loop ends once this yields null.
                                individual = popNode(stack)
                            }
                        }
                        if ((cursor.aggregateChildKindSet and 0x100) == 0) break
                        cursor = cursor.child
                    }
                }
            }
            // Cleared for every node reached, whether or not its callbacks ran.
            node.needsOnPositionedDispatch = false
            val children = node._children
            var index = 0
            val childCount = children.size
            // Children are visited in their stored order, one recursive call per level, so call
            // depth grows with tree depth.
            if (childCount > 0) {
                val array = children.content
                do {
                    dispatchToTree(array[index] as LayoutNode)
                } while (++index < childCount)
            }
        }

        /**
         * A NullRequestDataException takes the first non-null of request.fallback,
         * defaults.fallback and request.error. Any other throwable uses request.error alone, which
         * may be null.
         */
        @JvmStatic
        fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            val drawable: Drawable?
            if (throwable is NullRequestDataException) {
                val fallback = request.defaults.fallback
                drawable = request.fallback ?: fallback
                    ?: request.error
            } else {
                drawable = request.error
            }
            return ErrorResult(drawable, request, throwable)
        }

        /**
         * Wraps the cached bitmap in a BitmapDrawable using the request context's resources. The
         * disk key and sampled flag come from the value's extras, defaulting to null and false
         * when absent or of another type. The source is always MEMORY_CACHE, and the placeholder
         * flag is true only for a RealInterceptorChain that reports isPlaceholderCached.
         */
        @JvmStatic
        fun createSuccessResult(chain: Interceptor.Chain?, request: ImageRequest, key: MemoryCache.Key, cacheValue: MemoryCache.Value): SuccessResult {
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, cacheValue.bitmap)
            val diskCacheKey = cacheValue.extras["coil#disk_cache_key"] as? String
            val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
            return SuccessResult(drawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, chain is RealInterceptorChain && chain.isPlaceholderCached)
        }

        /**
         * Chooses primary for the kind-only constructor, and initSecondary pairs it with the
         * matching secondary.
         */
        private fun initPrimary(kind: Int): Any? =
            when (kind) {
                10 -> LinkedHashMap<Any?, Any?>()
                24 -> DepthSortedSet(false)
                27 -> MutableVector(arrayOfNulls<LayoutNode>(16), 0)
                28 -> MutableVector(arrayOfNulls<Reference<*>>(16), 0)
                else -> AnnotatedString.Builder(16)
            }

        private fun initSecondary(kind: Int): Any? =
            when (kind) {
                10 -> LinkedHashMap<Any?, Any?>()
                24 -> DepthSortedSet(false)
                // Kind 27 has no second collaborator, so secondary stays null.
                27 -> null
                28 -> ReferenceQueue<Any?>()
                else -> LinkedHashMap<Any?, Any?>()
            }
    }

    /**
     * Result code 0 is delivered as a retrieved typeface, and any other code goes to
     * onTypefaceRequestFailed unchanged. Both calls are posted to the handler, so they run on its
     * thread after this method returns.
     */
    fun deliverFontResult(result: FontRequestWorker.TypefaceResult) {
        val code = result.resultCode
        val handler = secondary as Handler
        val callback = primary as FontsContractCompat.FontRequestCallback
        if (code == 0) {
            handler.post { callback.onTypefaceRetrieved(result.typeface) }
        } else {
            handler.post { callback.onTypefaceRequestFailed(code) }
        }
    }

    fun createOptions(request: ImageRequest, size: Size): Options {
        // ARGB_8888 is forced when transformations are present and the requested config is not in
        // VALID_TRANSFORMATION_CONFIGS, when the config passes isHardware but request.allowHardware is off, or when the service
        // rejects this size for the requested config.
        val config: Bitmap.Config =
            if (!request.transformations.isEmpty() && !VALID_TRANSFORMATION_CONFIGS.contains(request.bitmapConfig) ||
                request.bitmapConfig.isHardware && !request.allowHardware ||
                !(secondary as HardwareBitmapService).allowHardwareMainThread(size)
            ) {
                Bitmap.Config.ARGB_8888
            } else {
                request.bitmapConfig
            }
        // CachePolicy.DISABLED is used whenever systemCallbacks.isOnline is off, ignoring request.networkCachePolicy.
        val networkCachePolicy = if ((primary as SystemCallbacks).isOnline) request.networkCachePolicy else CachePolicy.DISABLED
        // RGB_565 is allowed only when the request permits it, there are no transformations and
        // the chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 &&
            request.transformations.isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Scale.FIT is used unless both dimensions differ from Dimension.Undefined, in which case the request's
        // own scale applies.
        val scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) request.scale else Scale.FIT
        // Apart from config, scale, allowRgb565 and the network policy, every field is copied from
        // the request unchanged.
        return Options(
            request.context,
            config,
            request.colorSpace,
            size,
            scale,
            request.allowInexactSize,
            allowRgb565,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy,
        )
    }

    /**
     * Pops styles until exactly before of them remain open. For example, with 5 open and before 2,
     * three pops leave 2, and before 0 closes them all. The check throws an IllegalStateException
     * when before is not below the open count, such as 5 with 5 open.
     */
    fun popUntil(before: Int) {
        val builder = primary as AnnotatedString.Builder
        val stack = builder.openStyles
        check(before < stack.size) { "$before should be less than ${stack.size}" }
        while (stack.size - 1 >= before) {
            builder.pop()
        }
    }

    fun pushFormat(format: RichTextString.Format): Int {
        @Suppress("UNCHECKED_CAST")
        val tags = secondary as MutableMap<String, Any?>
        // A format with a simple tag value is annotated directly. Any other format is stored in
        // the map under a random UUID, while the annotation carries "format:" followed by that
        // UUID, so the map key lacks the prefix.
        var tag = format.simpleTagValue
        if (tag == null) {
            val id = UUID.randomUUID().toString()
            tags[id] = format
            tag = "format:$id"
        }
        // Returns the builder's index for the pushed annotation, which is the kind of value
        // popUntil takes.
        return (primary as AnnotatedString.Builder).pushStringAnnotation(FormatAnnotationScope, tag)
    }

    fun registerBaseDir(entry: BaseDirectory) {
        @Suppress("UNCHECKED_CAST")
        val directories = primary as LinkedHashMap<Any, BaseDirectory>
        val dirUri = entry.dirUri
        var existing: BaseDirectory? = null
        // Entries are compared by the string form of dirUri, and a null dirUri on another entry
        // compares as "". The isNotEmpty guard stops two empty strings from counting as a match. A
        // new entry with a null dirUri skips every comparison.
        for (other in directories.values) {
            if (dirUri == null) continue
            val otherUri = other.dirUri?.toString() ?: ""
            val newUri = dirUri.toString()
            if ((otherUri.isNotEmpty() || newUri.isNotEmpty()) && otherUri == newUri) {
                existing = other
                break
            }
        }
        if (existing != null) {
            throw IllegalArgumentException(
                "A base dir with the same dirFile (null) or dirUri (${existing.dirUri}) is already registered! Change the paths!",
            )
        }
        // The permission check only logs problems here. Registration goes ahead whatever it
        // returns.
        if (dirUri != null && dirUri.toString().isNotEmpty()) {
            hasPersistedPermissions(dirUri)
        }
        // The key is the entry's class, so a later entry of the same class replaces the earlier one.
        directories[entry.javaClass] = entry
    }

    fun reset(value: TextFieldValue, session: TextInputSession?) {
        // Compared against the current buffer before the buffer can be replaced below.
        val compositionChanged = value.composition != (secondary as EditingBuffer).composition
        var textChanged = true
        var selectionChanged = false
        val selection = value.selection
        // A text change starts a fresh buffer, discarding the old composition. A selection-only
        // change updates the existing buffer in place and keeps its text.
        if ((primary as TextFieldValue).annotatedString != value.annotatedString) {
            secondary = EditingBuffer(value.annotatedString, selection)
        } else if ((primary as TextFieldValue).selection != selection) {
            (secondary as EditingBuffer).setSelection(selection.min, selection.max)
            textChanged = false
            selectionChanged = true
        } else {
            textChanged = false
        }
        // A null composition clears the buffer's composition markers to -1. A collapsed
        // composition leaves the buffer's existing composition as it is.
        value.composition.also {
            if (it == null) {
                (secondary as EditingBuffer).also { buffer ->
                    buffer.compositionStartValue = -1
                    buffer.compositionEndValue = -1
                }
            } else {
                if (!it.collapsed) {
                    (secondary as EditingBuffer).setComposition(it.min, it.max)
                }
            }
        }
        var newValue = value
        // On a text change, or a composition-only change, the buffer's composition is cleared and
        // the stored value is rebuilt through TextFieldValue.copy with mask 3.
        if (textChanged || !selectionChanged && compositionChanged) {
            (secondary as EditingBuffer).also {
                it.compositionStartValue = -1
                it.compositionEndValue = -1
            }
            newValue = value.copy(composition = null)
        }
        // The previous value is captured before primary is overwritten, so the session can compare
        // old with new.
        val old = primary as TextFieldValue
        primary = newValue
        // The session receives the old and new values only after primary has been updated.
        session?.updateState(old, newValue)
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        // A missing key gives null. A hit is returned as a new Value built from the entry's bitmap
        // and extras.
        val entry = (secondary as StrongLruCache).get(key) as StrongLruCache.Entry?
        return if (entry != null) MemoryCache.Value(entry.bitmap, entry.extras) else null
    }

    /**
     * Stays null until handleEmoji has added a span, so null means no emoji span was applied.
     */
    override fun getResult(): Any? = primary as EmojiSpannable?

    override fun trimMemory(level: Int) {
        // Level 40 and above trims to size -1. Levels 10 to 19 halve the current size, for example
        // 800 to 400. Levels below 10 and from 20 to 39 leave the cache untouched.
        if (level >= 40) {
            (secondary as StrongLruCache).trimToSize(-1)
        } else if (level in 10 until 20) {
            val cache = secondary as StrongLruCache
            val currentSize = cache.size()
            cache.trimToSize(currentSize / 2)
        }
    }

    override fun handleEmoji(text: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        // Emoji preferring the system's rendering are skipped, and the method still returns true so
        // processing continues.
        if (rasterizer.isPreferredSystemRender) {
            return true
        }
        // The spannable is created on the first emoji that needs a span. A Spannable input is
        // wrapped directly, and other text is copied into a SpannableString first.
        if (primary == null) {
            primary = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the emoji outside its
        // span.
        val emojiSpan = TypefaceEmojiSpan(rasterizer)
        (primary as EmojiSpannable).setSpan(
            emojiSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return true
    }

    override fun getSlotsToRetain(slotIds: SlotIdsSet) {
        @Suppress("UNCHECKED_CAST")
        val countsByType = secondary as LinkedHashMap<Any?, Int>
        // At most 7 slots per content type are kept. For example, the 8th and later slots of the
        // same type are removed from slotIds in iteration order.
        countsByType.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            // Slots with equal content types share one counter, and a null type is counted as its
            // own key.
            val contentType = (primary as LazyLayoutItemContentFactory).getContentType(slotId)
            val count = countsByType[contentType] ?: 0
            if (count == 7) {
                iterator.remove()
                continue
            }
            countsByType[contentType] = count + 1
        }
    }

    /**
     * Two slots can reuse each other only when their content types are equal, which includes both
     * being null.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
        (primary as LazyLayoutItemContentFactory).getContentType(slotId) == (primary as LazyLayoutItemContentFactory).getContentType(reusableSlotId)

    /**
     * The four navigators below reposition the shared break iterator before each step. previousStartBoundary returns
     * the nearest preceding boundary that sits on a non-whitespace character, or -1.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        // Steps back one boundary at a time. If the boundaries of "ab  cd" are 0, 2, 4 and 6,
        // offset 6 gives 4, since 'c' is not whitespace.
        do {
            (secondary as WordIterator).checkOffset(index)
            index = ((secondary as WordIterator).breakIterator as BreakIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))

        return index
    }

    /**
     * Accepts a boundary only when the character just before it is not whitespace. With boundaries
     * 0, 2, 4 and 6 in "ab  cd", offset 2 first reaches 4, rejected because text[3] is a space,
     * then 6, accepted because text[5] is 'd'.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            do {
                (secondary as WordIterator).checkOffset(index)
                index = ((secondary as WordIterator).breakIterator as BreakIterator).following(index)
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
     * Accepts a boundary only when the character at it is not whitespace. In "ab  cd", offset 0
     * skips 2, which is a space, and returns 4. Reaching the text end returns -1, since no word
     * can start there.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            (secondary as WordIterator).checkOffset(index)
            index = ((secondary as WordIterator).breakIterator as BreakIterator).following(index)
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
     * Boundary 0 returns -1 because no character precedes it. In "ab  cd", offset 6 rejects 4,
     * where text[3] is a space, and returns 2, where text[1] is 'b'.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            (secondary as WordIterator).checkOffset(index)
            index = ((secondary as WordIterator).breakIterator as BreakIterator).preceding(index)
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

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        // The weight is the bitmap's allocated byte count. A bitmap that fits within maxSize
        // enters the strong LRU cache. A larger one also drops any strong entry under the same key
        // and goes to the weak cache with its weight, for example a 4000-byte bitmap when maxSize
        // is 1000.
        val weight = bitmap.allocationByteCountCompat
        val cache = secondary as StrongLruCache
        val maxSize = cache.maxSize()
        if (weight <= maxSize) {
            (secondary as StrongLruCache).put(key, StrongLruCache.Entry(bitmap, extras, weight))
        } else {
            (secondary as StrongLruCache).remove(key)
            (primary as WeakMemoryCache).set(key, bitmap, extras, weight)
        }
    }

    override val size: Int get() = (secondary as StrongLruCache).size()

    override val maxSize: Int get() = (secondary as StrongLruCache).maxSize()

    override val keys: Set<MemoryCache.Key> get() = (secondary as StrongLruCache).snapshot().keys

    /**
     * Returns true only when an entry existed under the key.
     */
    override fun remove(key: MemoryCache.Key): Boolean = (secondary as StrongLruCache).remove(key) != null

    override fun clearMemory() = (secondary as StrongLruCache).evictAll()

    /**
     * Works only when primary holds a two-argument function of SaverScope and value.
     */
    fun save(scope: SaverScope, value: Any?): Any? =
        (primary as (SaverScope, Any?) -> Any?).invoke(scope, value)

    fun add(node: LayoutNode, affectsLookahead: Boolean) {
        val set = secondary as DepthSortedSet
        val lookaheadSet = primary as DepthSortedSet
        // affectsLookahead adds the node to both sets. Otherwise the node goes into set only
        // when lookaheadSet does not hold it.
        if (affectsLookahead) {
            lookaheadSet.add(node)
            set.add(node)
        } else if (!lookaheadSet.contains(node)) {
            set.add(node)
        }
    }

    fun applyCommands(edits: List<EditCommand>): TextFieldValue {
        // failedCommand is assigned before each command runs, so when one throws it names the
        // command that failed. Commands before it have already changed the buffer.
        var failedCommand: EditCommand? = null
        try {
            val size = edits.size
            for (index in 0 until size) {
                failedCommand = edits[index]
                failedCommand.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            // The message reports the buffer's length, composition and selection as left by the
            // partly applied batch.
            val message = StringBuilder()
            val buffer = secondary as EditingBuffer
            message.append(
                "Error while applying EditCommand batch to buffer " +
                    "(length=${buffer.length}, " +
                    "composition=${buffer.composition}, " +
                    "selection=${TextRange(buffer.selectionStart, buffer.selectionEnd)}):",
            )
            message.append('\n')
            // The command list is written into the message, one command a line, and the original
            // exception is kept as the cause.
            edits.joinTo(message, "\n", transform = DispatchLambda(failedCommand, 20, this) as (EditCommand) -> CharSequence)
            throw RuntimeException(message.toString(), e)
        }
        val buffer = secondary as EditingBuffer
        // The new text is built from the buffer's string form, with no span styles.
        val text = AnnotatedString(buffer.toString())
        val selection = TextRange(buffer.selectionStart, buffer.selectionEnd)
        // The buffer's selection is used unless the previous selection is reversed. Otherwise the
        // selection is rebuilt from its two ends in swapped order.
        val kept: TextRange? = if (!(primary as TextFieldValue).selection.reversed) selection else null
        // For example, a buffer selection of 2..5 after a reversed previous selection becomes
        // TextRange(5, 2).
        val finalSelection = kept ?: TextRange(selection.max, selection.min)
        val newValue = TextFieldValue(text, finalSelection, buffer.composition)
        // primary holds the latest value, and the next reset or batch compares against it.
        primary = newValue
        return newValue
    }

    fun hasPersistedPermissions(uri: Uri): Boolean {
        // The URI is rebuilt as a tree URI from its authority and tree document ID, so the
        // comparison below is against the tree root.
        val dirUri = DocumentsContract.buildTreeDocumentUri(
            uri.authority,
            DocumentsContract.getTreeDocumentId(uri),
        )

        val permissions =
            (secondary as Context).contentResolver.persistedUriPermissions
        // Grants are matched on exact string equality of the URIs.
        val grant = permissions.find { it.uri.toString() == dirUri.toString() }

        if (grant != null) {
            if (!grant.isReadPermission) {
                Log.e(
                    "DirectoryManager",
                    "SAF base directory $dirUri does not have read permission anymore!",
                )
            }
            if (!grant.isWritePermission) {
                Log.e(
                    "DirectoryManager",
                    "SAF base directory $dirUri does not have write permission anymore!",
                )
            }
        } else {
            Log.e("DirectoryManager", "SAF base directory $dirUri has no permissions whatsoever anymore!")
        }
        // Returns true only when a grant exists with both read and write. Each missing permission
        // is logged separately under the DirectoryManager tag.
        return grant != null && grant.isReadPermission && grant.isWritePermission
    }

    fun contains(node: LayoutNode, affectsLookahead: Boolean): Boolean {
        val inLookahead = (primary as DepthSortedSet).contains(node)
        // With affectsLookahead set, only primary is checked. Otherwise secondary is checked as a
        // fallback.
        return if (!affectsLookahead) inLookahead || (secondary as DepthSortedSet).contains(node) else inLookahead
    }

    fun execute(priority: MutatePriority, block: suspend DragScope.() -> Unit, continuation: Continuation<Unit>): Any? {
        // The task is built with this object as its scope owner and the caller's block, and it is
        // run by anchoredDrag on the state in secondary.
        val task = AnchoredDrags.dragTask(this, block, null)
        val result = AnchoredDrags.anchoredDrag(secondary as AnchoredDraggableState<*>, priority, task, continuation)
        // A suspended result is passed through. Any completed result is replaced by Unit.
        if (result == COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, stepping by 1 or -1. The first child
     * matching the preferred flags is returned at once. Otherwise the last child seen that matches
     * the acceptable flags is returned. A flag value of 0 skips that test, and fromIndex equal to
     * toIndex returns null without visiting any child.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val increment = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null

        var i: Int = fromIndex
        while (i != toIndex) {
            val child = callback.getChildAt(i)
            val childStart = callback.getChildStart(child)
            val childEnd = callback.getChildEnd(child)
            // The shared flags object is reloaded with the parent and child edges before each
            // test, so nothing carries over from the previous child.
            val boundFlags = secondary as BoundFlagsAccess
            boundFlags.rvStart = parentStart
            boundFlags.rvEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            if (preferredFlags != 0) {
                boundFlags.boundFlags = preferredFlags
                if (boundFlags.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.boundFlags = acceptableFlags
                if (boundFlags.boundsMatch()) {
                    acceptableMatch = child
                }
            }
            i += increment
        }
        return acceptableMatch
    }

    /** Returns the memory-cached value for [key] only if it still fits the request and [size]. */
    fun getCachedValue(request: ImageRequest, key: MemoryCache.Key, size: Size, scale: Scale): MemoryCache.Value? {
        // When memory-cache reads are disabled, null is returned without touching the cache.
        if (!request.memoryCachePolicy.readEnabled) return null

        // The strong cache is checked first and the weak cache second. A null memory cache gives
        // null.
        val memoryCache = (primary as RealImageLoader).memoryCacheLazy.value as RealMemoryCache?
        val cacheValue: MemoryCache.Value? =
            if (memoryCache != null) memoryCache.strongCache.get(key) ?: memoryCache.weakCache.get(key) else null

        if (cacheValue != null) {
            val bitmap = cacheValue.bitmap
            // A bitmap with no config is treated as ARGB_8888 for the hardware check.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            var valid = true
            // Cached bitmaps whose config passes isHardware are rejected when the request does not
            // allow that config.
            if (config.isHardware && !request.allowHardware) {
                valid = false
            } else {
                val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
                run checkSize@{
                    // For the Size.ORIGINAL size, any unsampled entry is valid, and sampled ones are
                    // rejected.
                    if (size == Size.ORIGINAL) {
                        if (isSampled) {
                            valid = false
                        }
                    } else {
                        // An entry keyed with a transformation size is valid only when that string
                        // equals the requested size's string form.
                        val transformationSize = key.extras["coil#transformation_size"] as String?
                        if (transformationSize == null) {
                            val width = bitmap.width
                            val height = bitmap.height
                            // A dimension that is not a Dimension.Pixels counts as unbounded
                            // (Int.MAX_VALUE).
                            val dstWidth = (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
                            val dstHeight = (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
                            val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                            val allowInexact = request.allowInexactSize
                            // In inexact mode the multiplier is capped at 1.0, and the entry is
                            // valid if either scaled dimension is within 1 pixel of the target.
                            // For example, a 200-pixel-wide bitmap with multiplier 0.5 gives 100
                            // against a target width of 100.
                            if (allowInexact) {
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
                            // Anything else fails when scaling is needed but exact size is
                            // required, or when upscaling is needed for a sampled bitmap. An
                            // inexact request with multiplier 0.8 therefore stays valid.
                            if (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled) {
                                valid = false
                            }
                        } else {
                            valid = transformationSize == size.toString()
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

    /**
     * The first call runs the lazy initializer, and later calls return the same manager.
     */
    fun inputMethodManager(): InputMethodManager =
        (secondary as Lazy<*>).value as InputMethodManager

    /**
     * Reads through the MutableState, so a snapshot observer that calls this records the read.
     */
    fun currentValue(): MeasurePolicy = (secondary as MutableState<*>).value as MeasurePolicy

    fun isNotEmpty(): Boolean {
        val setNodes = (secondary as DepthSortedSet).treeSet as TreeSet<*>
        val lookaheadNodes = (primary as DepthSortedSet).treeSet as TreeSet<*>
        // True when either set still holds a node.
        return !(setNodes.isEmpty() && lookaheadNodes.isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    fun computeMemoryCacheKey(
        request: ImageRequest,
        data: Any,
        options: Options,
        eventListener: EventListener,
    ): MemoryCache.Key? {
        val requestKey = request.memoryCacheKey
        // An explicit memory cache key on the request takes precedence over every keyer.
        if (requestKey != null) return requestKey

        // Keyers are tried in their stored order, each paired with the data class it accepts. The
        // first one whose class is assignable from the data's class and that returns a non-null
        // key is used. A matching keyer that returns null moves the search on to the next.
        val keyers = (primary as RealImageLoader).components.keyers
        var base: String? = null
        for (index in 0 until keyers.size) {
            val entry = keyers[index] as Pair<*, *>
            val keyer = entry.first as Keyer<Any>
            if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = keyer.key(data, options)
                if (base != null) break
            }
        }
        // When no keyer produced a key, no memory cache key is returned.
        if (base == null) return null

        val parameters = request.parameters
        val extras: Map<String, String> = if (parameters.isEmpty()) {
            EmptyMap as Map<String, String>
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameters.iterator()
            if (iterator.hasNext()) {
                requireNotNull(iterator.next().second)
                throw NullPointerException()
            }
            map
        }

        val transformations = request.transformations
        // With no transformations and no extras, the key carries only the keyer's string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(base, EmptyMap as Map<String, String>)
        }
        val keyExtras = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                requireNotNull(transformations[0])
                throw NullPointerException()
            }
            // The requested size's string form is recorded so that getCachedValue can demand an
            // exact size match for transformed entries.
            keyExtras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(base, keyExtras)
    }
}
