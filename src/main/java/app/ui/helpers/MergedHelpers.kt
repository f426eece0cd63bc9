@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.helpers

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.groupStack
import androidx.compose.ui.graphics.vector.ensureNotConsumed
import androidx.compose.ui.graphics.vector.updateConfig
import android.app.Activity
import com.ralvevan.notepad.android.R
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import arrangement.StackPolicies
import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.CancellableContinuationImpl
import lazylist.ItemProviderFactory
import coil.util.ResumingCallback
import okhttp3.internal.connection.RealCall
import calls.executed
import calls.callStackTrace
import calls.readyCalls
import calls.runningCalls
import calls.promoteAndExecute
import runtime.end
import runtime.block
import androidx.compose.ui.res.values
import androidx.compose.ui.res.entries
import androidx.compose.ui.res.findSlot
import androidx.core.content.res.CachedColorList
import androidx.core.content.res.ColorListApi23
import androidx.core.content.res.ColorListCache
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.ThemedResourcesKey
import androidx.core.content.res.TypedArrayUtils
import androidx.compose.ui.draw.paint
import components.ItemListView
import components.ThemedContent
import composables.ScreenParts
import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope
import org.koin.android.error.MissingAndroidContextException
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import glue.GlueFunctions
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.ColorFilter
import okhttp3.Headers
import kotlin.coroutines.intrinsics.intercepted
import okhttp3.HttpUrl
import injection.ScopeLocals
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.modifier.ModifierLocal
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayDeque
import androidx.compose.ui.graphics.vector.PathNode
import lambdas.ComposableLambdas
import layout.BoxPolicy
import layout.ImageRestart
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import lazylist.ListMeasurePolicy
import lazylist.ListRestart
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import kotlin.coroutines.EmptyCoroutineContext
import lazylist.maxWidthState
import lazylist.maxHeightState
import model.Screen
import model.ScreenSaver
import androidx.compose.ui.node.ComposeUiNode
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import okhttp3.internal.platform.Platform
import platform.ResourceAccess
import platform.UiText
import androidx.core.widget.PopupWindowApi23
import prefs.ToggleCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.ResourceIdCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.unit.IntSize
import runtime.ComposeFunctions
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.runtime.Applier
import androidx.compose.runtime.State
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import saveable.Saveables
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.width
import screens.BackAction
import screens.ConfirmAction
import screens.DeleteAction
import screens.DialogAction
import screens.EditCloseAction
import screens.EmptyContent
import screens.InitialScreenEffect
import screens.ItemChangeHandler
import screens.ItemClickHandler
import screens.ItemSubmitHandler
import screens.LifecycleEffect
import screens.MainScreenRestart
import screens.ScreenRestart
import screens.SelectionCallback
import screens.SplashRestart
import screens.StateToggle
import semantics.DescriptionSetter
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import lazylist.LatestContent
import androidx.appcompat.widget.ResourceManagerInternal
import layout.Layouts
import okhttp3.Response
import androidx.appcompat.widget.TooltipApi26
import androidx.appcompat.widget.TooltipHandler
import systemui.SystemBarController
import theme.IconButtonContent
import app.ui.compose.ComposeWrapper
import theme.StatusBarEffect
import app.ui.compose.AnimatedCardContent
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.mutableIntStateOf
import values.ValueHelpers
import androidx.compose.ui.graphics.vector.GroupParams
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import vector.VectorPainters
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import viewmodel.ViewModelOwners
import widgets.ScaffoldLayout
import widgets.ThemeProvider
import androidx.compose.ui.graphics.BlendMode

/**
 * Abstract base whose companion holds static helpers called from Java; subclasses supply only the
 * four abstract members at the end.
 */
abstract class MergedHelpers {

    companion object {
        @JvmField
        var reflectedMethod: Method? = null

        @JvmField
        var reflectedMethodResolved: Boolean = false

        /**
         * Holds the reflective handle for the overlap-anchor field, used only below API 23. It
         * stays null after a failed lookup.
         */
        @JvmField
        var overlapAnchorField: Field? = null

        /**
         * Set to true after the first lookup attempt below API 23, found or not, and never reset,
         * so the lookup is tried at most once per process.
         */
        @JvmField
        var overlapAnchorFieldResolved: Boolean = false

        /**
         * Suspending enqueue of call: the caller's continuation is wrapped and callback both
         * receives the call's outcome and handles cancellation. A call already executed throws
         * IllegalStateException before anything is queued.
         */
        @JvmStatic
        fun executeCall(call: RealCall, continuation: Continuation<Response>): Any? {
            // The continuation is intercepted so that resuming it goes through the caller's
            // dispatcher rather than the thread that runs the callback.
            val suspension = CancellableContinuationImpl(continuation.intercepted(), 1)
            // initCancellability links the suspension to the caller's job; it has to run before
            // the suspension is used.
            suspension.initCancellability()
            val callback = ResumingCallback(call, suspension)
            // The compareAndSet lets only one pass through here per call, even when two threads
            // race. The loser gets "Already Executed". Because this happens before anything is
            // queued, a rejected call leaves the dispatcher untouched.
            check(call.executed.compareAndSet(false, true)) { "Already Executed" }
            // The trace is recorded before queueing, so it points at this call site; its label
            // names the close call expected on the body.
            call.callStackTrace = Platform.get().getStackTraceForCloseable("response.body().close()")
            val dispatcher = call.client.dispatcher
            // queuedCall wraps the same callback that is attached as the cancellation handler
            // below.
            val queuedCall = call.AsyncCall(callback)
            // Here readyCalls and runningCalls are read and changed only under the dispatcher's
            // lock, so the add and the host search form one step that no promotion can split.
            synchronized(dispatcher) {
                (dispatcher.readyCalls as ArrayDeque<RealCall.AsyncCall>).add(queuedCall)
                // Web socket calls keep their own counter.
                if (!call.forWebSocket) {
                    // Hosts are compared as plain strings, so a call to any other host or
                    // subdomain never shares a counter with this one.
                    val host = (call.originalRequest.url as HttpUrl).host
                    var sameHost: RealCall.AsyncCall? = null
                    // Running calls are searched before the queued ones
                    for (running in dispatcher.runningCalls as ArrayDeque<RealCall.AsyncCall>) {
                        if ((running.call.originalRequest.url as HttpUrl).host == host) {
                            sameHost = running
                            break
                        }
                    }
                    // queuedCall is already at the tail of readyCalls, so when no other call
                    // shares the host this search ends on queuedCall itself, and it reuses its own
                    // counter.
                    if (sameHost == null) {
                        for (ready in dispatcher.readyCalls as ArrayDeque<RealCall.AsyncCall>) {
                            if ((ready.call.originalRequest.url as HttpUrl).host == host) {
                                sameHost = ready
                                break
                            }
                        }
                    }
                    if (sameHost != null) {
                        // Calls to the same host share one callsPerHost object, so any per-host
                        // count kept there covers running and waiting calls alike. Running calls
                        // are preferred as the source.
                        queuedCall.reuseCallsPerHostFrom(sameHost)
                    }
                }
            }
            // Promotion runs after the dispatcher lock is released.
            dispatcher.promoteAndExecute()
            // The cancellation hook is attached only after the call is queued, and it is given the
            // same callback as the queued call.
            suspension.invokeOnCancellation(callback)
            // getResult returns the suspension marker while the call is in flight, or the value
            // directly if the callback already resumed; an earlier failure is thrown here.
            return suspension.getResult()
        }

        @JvmStatic
        fun withGraphicsLayer(modifier: Modifier, shape: Shape): Modifier {
            // clip = true confines the content's drawing to the outline of shape.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @JvmStatic
        fun withDefaultGraphicsLayer(modifier: Modifier): Modifier {
            // With no shape given, graphicsLayer keeps its default rectangle, so this clips to the
            // layout bounds.
            return modifier.graphicsLayer(clip = true)
        }

        /**
         * Combines a stored response's headers with a revalidation response's headers. Cached
         * headers are kept unless they are 1xx Warnings or end-to-end headers that the network
         * response also carries. Content-Length, Content-Encoding and Content-Type always come
         * from the cached side. Example: a cached Warning "110 ..." is dropped, a cached
         * Content-Type is kept even if the network sends one, and a cached ETag is replaced by the
         * network's ETag.
         */
        @JvmStatic
        fun mergeHeaders(cached: Headers, network: Headers): Headers {
            // Position in the network headers, used by the second loop.
            var index = 0
            val builder = Headers.Builder()
            val size = cached.size()
            // Duplicate names are handled entry by entry. Example: two cached Cache-Control lines
            // both stay unless the network also sends Cache-Control; then both are dropped and the
            // network's lines are added by the second loop.
            for (i in 0 until size) {
                val name = cached.name(i)
                val value = cached.value(i)
                // 1xx warnings are dropped; end-to-end headers present in the network response are replaced
                if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1")) &&
                    ("Content-Length".equals(name, ignoreCase = true) ||
                        "Content-Encoding".equals(name, ignoreCase = true) ||
                        "Content-Type".equals(name, ignoreCase = true) ||
                        !isEndToEndHeader(name) ||
                        network.get(name) == null)
                ) {
                    // addLenient skips the checks of add, so cached values are copied as stored,
                    // including ones the strict builder would reject.
                    builder.addLenient(name, value)
                }
            }
            val networkSize = network.size()
            // Network headers are copied only when they are end-to-end and not one of the three
            // Content headers. Hop-by-hop headers therefore come only from the cached side, which
            // the first loop keeps.
            while (index < networkSize) {
                val name = network.name(index)
                if (!"Content-Length".equals(name, ignoreCase = true) &&
                    !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) &&
                    isEndToEndHeader(name)
                ) {
                    // Network entries are appended after all cached ones, so the merged result
                    // lists cached headers first.
                    builder.addLenient(name, network.value(index))
                }
                index++
            }
            return builder.build()
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Orders null before any value. The identity check also returns 0 when both are null.
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            return first.compareTo(second)
        }

        /**
         * Tries three sources in order: the cache for this resources and theme pair, then
         * inflating the XML, and only then the framework.
         */
        @JvmStatic
        fun loadColorStateList(context: Context, resId: Int): ColorStateList? {
            // The theme can be null; a null theme is matched against themeHash 0 below.
            val resources = context.resources
            val theme = context.theme
            val key = ThemedResourcesKey(resources, theme)
            var fromCache: ColorStateList? = null
            // Only the lookup and the stale removal run under ColorListCache.lock. Resolving and
            // inflating below run without it, so two threads that miss together both build the
            // list.
            synchronized(ColorListCache.lock) {
                // Each entry maps a resources and theme pair to a sparse array keyed by resource
                // id.
                val cacheArray = ColorListCache.entries[key] as SparseArray<CachedColorList>?
                if (cacheArray != null && cacheArray.size() > 0) {
                    val cached = cacheArray[resId]
                    if (cached != null) {
                        // A cached list is valid only for an equal Configuration and the same
                        // theme hash, with 0 standing for no theme. A mismatch removes the entry
                        // under the lock, so it is rebuilt below.
                        if (cached.configuration == resources.configuration && ((theme == null && cached.themeHash == 0) || (theme != null && cached.themeHash == theme.hashCode()))) {
                            fromCache = cached.colors
                        } else {
                            cacheArray.remove(resId)
                        }
                    }
                }
            }
            if (fromCache != null) return fromCache
            // The holder's TypedValue is reused across calls instead of allocating one each time.
            val typedValueHolder = ColorListCache.typedValue
            var typedValue = typedValueHolder.get()
            if (typedValue == null) {
                typedValue = TypedValue()
                typedValueHolder.set(typedValue)
            }
            // resolveRefs is true, so references are followed and the type tested below is that of
            // the final value.
            resources.getValue(resId, typedValue, true)
            var inflated: ColorStateList? = null
            // Plain color values are left to the framework
            if (typedValue.type < 28 || typedValue.type > 31) {
                // Any type outside the color-int range 28-31 is treated as a color-list XML. An
                // inflation failure is logged and falls through to the framework call.
                val parser = resources.getXml(resId)
                try {
                    // The theme is passed to the inflater, so theme attributes in the list resolve
                    // here, unlike on the pre-23 framework path.
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
                } catch (exception: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", exception)
                }
            }
            // Only lists inflated here are cached; framework results are not.
            if (inflated != null) {
                // Stored with the theme so the check above can match it by configuration and theme
                // hash on a later call.
                ColorListCache.put(key, resId, inflated, theme)
                return inflated
            }
            // Below API 23 the framework call takes no theme, so theme attributes in the list are
            // not applied.
            return if (Build.VERSION.SDK_INT >= 23) ColorListApi23.getColorStateList(resources, resId, theme) else resources.getColorStateList(resId)
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            // Drawables go through ResourceManagerInternal's shared instance rather than straight
            // to the context.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        /**
         * Returns true for any name other than the eight connection-level names below, compared
         * ignoring case. For example, "transfer-encoding" gives false and "ETag" gives true.
         */
        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        @JvmStatic
        fun hasUniformCornerRadii(rect: RoundRect): Boolean {
            // True only when the x and y radii of all four corners exactly equal the top-left x
            // radius. Floats are compared with ==, so 4.0 and 4.0000005 count as different.
            return rect.topLeftCornerRadius.x == rect.topLeftCornerRadius.y && rect.topLeftCornerRadius.x == rect.topRightCornerRadius.x && rect.topLeftCornerRadius.x == rect.topRightCornerRadius.y && rect.topLeftCornerRadius.x == rect.bottomRightCornerRadius.x && rect.topLeftCornerRadius.x == rect.bottomRightCornerRadius.y && rect.topLeftCornerRadius.x == rect.bottomLeftCornerRadius.x && rect.topLeftCornerRadius.x == rect.bottomLeftCornerRadius.y
        }

        @JvmStatic
        fun setOverlapAnchor(popup: PopupWindow, overlap: Boolean) {
            // From API 23 the public setter is used, so no reflection runs and the cached field
            // stays unresolved.
            if (Build.VERSION.SDK_INT >= 23) {
                PopupWindowApi23.setOverlapAnchor(popup, overlap)
                return
            }
            // The field lookup runs once. A failed lookup still sets the resolved flag, so later
            // calls find the field null and do nothing.
            if (!overlapAnchorFieldResolved) {
                try {
                    // The field is private to PopupWindow; where the platform class lacks it,
                    // NoSuchFieldException is caught and logged below.
                    val field = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                    overlapAnchorField = field
                    field.setAccessible(true)
                } catch (exception: NoSuchFieldException) {
                    Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", exception)
                }
                overlapAnchorFieldResolved = true
            }
            overlapAnchorField?.let {
                try {
                    // The Boolean is boxed for the reflective set; on IllegalAccessException the
                    // popup keeps its current value.
                    it.set(popup, overlap)
                } catch (exception: IllegalAccessException) {
                    Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", exception)
                }
            }
        }

        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            // From API 26 the view's own tooltip support is used and no handler is touched.
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, tooltipText)
                return
            }
            // A pending handler anchored to this view is cleared first, whether the new text is
            // empty or not.
            val pendingHandler = TooltipHandler.pendingHandler
            // Compared by identity, so only a handler anchored to this exact view instance is
            // cleared.
            if (pendingHandler != null && pendingHandler.anchor === view) {
                TooltipHandler.setPendingHandler(null)
            }
            // Empty or null text hides a tooltip currently shown for this view, removes the
            // long-click and hover listeners, and leaves the view not long-clickable.
            if (TextUtils.isEmpty(tooltipText)) {
                val activeHandler = TooltipHandler.activeHandler
                if (activeHandler != null && activeHandler.anchor === view) {
                    activeHandler.hide()
                }
                view.setOnLongClickListener(null)
                view.setLongClickable(false)
                view.setOnHoverListener(null)
                return
            }
            // The handler is not stored here; any link between it and the view is made by its
            // constructor.
            TooltipHandler(view, tooltipText)
        }

        /**
         * Emits a centered box holding one fixed drawable resource. An XML file is parsed as a
         * vector drawable and cached per theme; anything else is loaded as a bitmap and
         * remembered.
         */
        @JvmStatic
        fun VectorImage(changed: Int, composer: Composer) {
            // Both branches end in endRestartGroup below, so the restart group opened here is
            // closed whether the body runs or is skipped.
            composer.startRestartGroup(1499928458)
            // With no changed bits from the caller and a skipping composer, the whole body is
            // skipped, including the resource lookup.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier = Modifier.fillMaxSize()
                // The column policy centers children both ways inside the full-size node.
                val measurePolicy = StackPolicies.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                // The key hash, locals and materialized modifier are read before the node is
                // created, because the setters below apply them to that node.
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fillModifier)
                val factory = ComposeUiNode.Constructor
                // Node emission requires an Applier. invalidApplier reports the mismatch, and
                // the throw stops execution if that call returns.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created only while inserting; otherwise the existing one is reused
                // and updated. composer.end(true) at the end of the body closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Layouts.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Layouts.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is new or when the stored hash differs;
                // otherwise the node keeps its current value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Layouts.set(composer, keyHash, setKeyHash)
                }
                Layouts.set(composer, materialized, ComposeUiNode.SetModifier)
                val context = composer.consume(LocalContext) as Context
                // The result is unused; reading the configuration subscribes this body to it, so a
                // configuration change recomposes it.
                composer.consume(LocalConfiguration)
                val resources = context.resources
                val idCache = composer.consume(LocalResourceIdCache) as ResourceIdCache
                // The resolved TypedValue is cached per resource id
                val typedValue = synchronized(idCache) {
                    // The cache is keyed by resource id alone, so the first resolved value is
                    // reused for every later lookup of the same id.
                    var cached = idCache.values.get(R.drawable.ic_notepad) as TypedValue?
                    if (cached == null) {
                        cached = TypedValue()
                        resources.getValue(R.drawable.ic_notepad, cached, true)
                        val values = idCache.values
                        // The lookup and this insert both happen under one lock on idCache. The
                        // entry is written straight into the key and value slots at the index
                        // findSlot returns.
                        val slot = values.findSlot(R.drawable.ic_notepad)
                        val valueSlots = values.values
                        values.keys[slot] = R.drawable.ic_notepad
                        valueSlots[slot] = cached
                    }
                    cached
                }
                // The resolved string is the resource's file path, which picks the vector or
                // bitmap path below.
                val fileName = typedValue.string
                val painter: Painter
                // Only a resolved file name ending in .xml takes the vector path; every other
                // value, including a null string, goes to the bitmap path.
                if (fileName != null && fileName.endsWith(".xml")) {
                    composer.startReplaceGroup(-803040357)
                    val theme = context.theme
                    // Read before parsing and stored with the built entry.
                    val changingConfigurations = typedValue.changingConfigurations
                    val vectorCache = composer.consume(LocalImageVectorCache) as ImageVectorCache
                    // Keyed by theme and id, so another theme parses the XML again and gets its
                    // own entry.
                    val cacheKey = ImageVectorCache.Key(theme, R.drawable.ic_notepad)
                    val reference = vectorCache.entries.get(cacheKey) as WeakReference<*>?
                    var entry: ImageVectorCache.ImageVectorEntry? = if (reference != null) reference.get() as ImageVectorCache.ImageVectorEntry? else null
                    if (entry == null) {
                        val xml = resources.getXml(R.drawable.ic_notepad)
                        // Moves past START_DOCUMENT and anything else before the root element.
                        var next = xml.next()
                        // XmlPullParser event codes apply here: 1 is END_DOCUMENT, 2 is START_TAG
                        // and 3 is END_TAG. If the document ends before any start tag, there is no
                        // root element and an exception is thrown.
                        while (next != 2 && next != 1) {
                            next = xml.next()
                        }
                        if (next != 2) {
                            throw XmlPullParserException("No start tag found")
                        }
                        // The root must be <vector>, so any other XML drawable fails here rather
                        // than on the bitmap path.
                        if (xml.name != "vector") {
                            throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        }
                        // attrs reads through the same parser, so each typed array obtained below
                        // reflects the tag the parser is on.
                        val attrs = Xml.asAttributeSet(xml)
                        val parser = AndroidVectorParser(xml)
                        val array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY)
                        // updateConfig follows reads so the configurations the parsed values
                        // depend on are recorded.
                        parser.updateConfig(array.changingConfigurations)
                        // autoMirrored is read only when the attribute is present. An absent
                        // attribute means false.
                        val autoMirrored = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                        parser.updateConfig(array.changingConfigurations)
                        // Both viewport values default to 0, so a vector missing either one fails
                        // the checks below.
                        val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                        val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                        // Viewport dimensions are checked before any child element is read. Zero
                        // or negative values are rejected.
                        if (viewportWidth <= 0.0f) {
                            throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                        }
                        if (viewportHeight <= 0.0f) {
                            throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                        }
                        // Index 3 is width and 2 is height; an absent one reads as 0 and becomes
                        // 0dp.
                        val width = array.getDimension(3, 0.0f)
                        parser.updateConfig(array.changingConfigurations)
                        val height = array.getDimension(2, 0.0f)
                        parser.updateConfig(array.changingConfigurations)
                        val tint: Color
                        if (array.hasValue(1)) {
                            val tintValue = TypedValue()
                            array.getValue(1, tintValue)
                            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not
                            // resolve. It yields no tint rather than an attempt to build a color
                            // list.
                            if (tintValue.type == 2) {
                                tint = Color.Unspecified
                            } else {
                                val list = TypedArrayUtils.getNamedColorStateList(array, xml, theme, "tint", 1)
                                parser.updateConfig(array.changingConfigurations)
                                // Only the list's default color is kept, so a state-dependent tint
                                // collapses to one color.
                                tint = if (list != null) Color(list.defaultColor) else Color.Unspecified
                            }
                        } else {
                            tint = Color.Unspecified
                        }
                        // The value is -1 when tintMode is absent. Absent and unlisted values both
                        // map to 5, the same as an explicit 5.
                        val tintModeValue = array.getInt(6, -1)
                        parser.updateConfig(array.changingConfigurations)
                        val tintMode = when (tintModeValue) {
                            -1 -> 5
                            3 -> 3
                            5 -> 5
                            9 -> 9
                            14 -> 13
                            15 -> 14
                            16 -> 12
                            else -> 5
                        }
                        // Width and height are read in pixels and converted to dp for the builder.
                        // For example, 48px at density 2.0 gives 24dp.
                        val widthDp = width / resources.displayMetrics.density
                        val heightDp = height / resources.displayMetrics.density
                        // The root array is recycled after its last read; everything below uses
                        // only the values already taken from it.
                        array.recycle()
                        // Example: width 96px at density 2.0 with viewportWidth 24 gives a 48dp
                        // default width drawn from a 24-unit viewport.
                        val builder = ImageVector.Builder(defaultWidth = Dp(widthDp), defaultHeight = Dp(heightDp), viewportWidth = viewportWidth, viewportHeight = viewportHeight, tintColor = tint, tintBlendMode = BlendMode(tintMode), autoMirror = autoMirrored)
                        // Each clip-path opens an extra group that is closed together with its parent group
                        var pendingClipGroups = 0
                        // The loop stops at END_DOCUMENT, or at an end tag reported below depth 1.
                        while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                            val eventParser = parser.xmlParser
                            val eventType = eventParser.eventType
                            if (eventType != 2) {
                                if (eventType == 3 && "group" == eventParser.name) {
                                    // A closing </group> pops its own group plus every clip-path
                                    // group opened since the last close, each folded into the
                                    // group beneath it. Example:
                                    // <group><clip-path/><path/></group> pushes two groups and the
                                    // path lands in the clip group; the end tag pops the clip
                                    // group into the outer group, then the outer group into its
                                    // parent.
                                    val groupsToClose = pendingClipGroups + 1
                                    for (index in 0 until groupsToClose) {
                                        // Each stack change first checks that the builder has not
                                        // been built yet.
                                        builder.ensureNotConsumed()
                                        val stack = builder.groupStack
                                        // Needs the group being closed and a parent beneath it;
                                        // the builder's root group stays at the bottom because the
                                        // vector tag itself has no </group>.
                                        val popped = stack.removeAt(stack.size - 1) as GroupParams
                                        (stack[stack.size - 1] as GroupParams).children
                                            .add(VectorGroup(popped.name, popped.rotate, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY,
                                                popped.translationX, popped.translationY, popped.clipPathData, popped.children))
                                    }
                                    // The counter is not kept per nesting level. The next
                                    // </group>, at any depth, closes all pending clip groups
                                    // together with its own group.
                                    pendingClipGroups = 0
                                }
                            } else {
                                // Start tags other than group, path and clip-path match no branch
                                // and are ignored, though their children are still visited.
                                val name = eventParser.name
                                if (name != null) {
                                    // This list is reset for every start tag. A group is created
                                    // with it still empty as its clip data; only path and
                                    // clip-path replace it.
                                    var pathNodes: List<PathNode> = emptyList()
                                    val pathParser = parser.pathParser
                                    when (name) {
                                        "group" -> {
                                            val groupArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            // Group defaults are rotation 0, scale 1 and
                                            // translation 0. Pivots default to 0 through getFloat.
                                            val rotate = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                            val pivotX = groupArray.getFloat(1, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val pivotY = groupArray.getFloat(2, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                            val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                            val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                            val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                            val groupName = groupArray.getString(0)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            // Unnamed groups, paths and clip paths get an empty
                                            // name instead of null.
                                            val resolvedName = groupName ?: ""
                                            groupArray.recycle()
                                            builder.ensureNotConsumed()
                                            // The group goes on top of the stack, so following
                                            // paths are added to it until its </group>.
                                            val group = GroupParams(resolvedName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes)
                                            builder.groupStack.add(group)
                                        }
                                        "path" -> {
                                            val pathArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            // The presence check is made on the parser's
                                            // attributes, so a path without pathData fails here
                                            // before the array is read.
                                            if (!TypedArrayUtils.hasAttribute(eventParser, "pathData")) {
                                                throw IllegalArgumentException("No path data available")
                                            }
                                            // Index 0 is the name and index 2 the path data.
                                            val pathName = pathArray.getString(0)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val resolvedName = pathName ?: ""
                                            val pathData = pathArray.getString(2)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            if (pathData != null) {
                                                pathNodes = pathParser.pathStringToNodes(pathData)
                                            }
                                            // Default color 0. With no shader, 0 gives a null fill
                                            // brush below, so a path without fillColor is not
                                            // filled.
                                            val fillColor = TypedArrayUtils.getNamedComplexColor(pathArray, parser.xmlParser, theme, "fillColor", 1, 0)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                            // Caps other than 0, 1 and 2, and an absent attribute
                                            // (-1), fall back to 0.
                                            val capValue = if (!TypedArrayUtils.hasAttribute(parser.xmlParser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val strokeCap = when (capValue) {
                                                0 -> 0
                                                1 -> 1
                                                2 -> 2
                                                else -> 0
                                            }
                                            val joinValue = if (!TypedArrayUtils.hasAttribute(parser.xmlParser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            // Join 0 stays 0 and 1 stays 1. Anything else,
                                            // including an absent attribute (-1), becomes 2.
                                            val strokeJoin = if (joinValue != 0) (if (joinValue != 1) 2 else 1) else 0
                                            val miterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                            // Same rule for the stroke: without strokeColor there
                                            // is no stroke brush, whatever strokeWidth says.
                                            val strokeColor = TypedArrayUtils.getNamedComplexColor(pathArray, parser.xmlParser, theme, "strokeColor", 3, 0)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                            val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                            val trimEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                            val trimOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                            val trimStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                            // The value is 0 when absent, and any nonzero value
                                            // becomes 1.
                                            val fillTypeValue = if (!TypedArrayUtils.hasAttribute(parser.xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            // Recycled after its last attribute read.
                                            pathArray.recycle()
                                            val fillShader = fillColor.shader as Shader?
                                            val fill: Brush? = if (fillShader != null || fillColor.color != 0) (if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))) else null
                                            val strokeShader = strokeColor.shader as Shader?
                                            val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) (if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))) else null
                                            val fillType = if (fillTypeValue == 0) 0 else 1
                                            builder.ensureNotConsumed()
                                            // The path joins whichever group is on top, which may
                                            // be a clip group opened earlier in the same parent.
                                            val stack = builder.groupStack
                                            (stack[stack.size - 1] as GroupParams).children
                                                .add(VectorPath(resolvedName, pathNodes, PathFillType(fillType), fill, fillAlpha, stroke, strokeAlpha, strokeWidth, StrokeCap(strokeCap), StrokeJoin(strokeJoin), miterLimit, trimStart,
                                                    trimEnd, trimOffset))
                                        }
                                        "clip-path" -> {
                                            val clipArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH)
                                            parser.updateConfig(clipArray.changingConfigurations)
                                            val clipName = clipArray.getString(0)
                                            parser.updateConfig(clipArray.changingConfigurations)
                                            val resolvedName = clipName ?: ""
                                            val clipData = clipArray.getString(1)
                                            parser.updateConfig(clipArray.changingConfigurations)
                                            if (clipData != null) {
                                                pathNodes = pathParser.pathStringToNodes(clipData)
                                            }
                                            clipArray.recycle()
                                            builder.ensureNotConsumed()
                                            // Clip groups carry no transform: rotation 0, pivots
                                            // 0, scale 1 and translation 0; only the name and clip
                                            // data come from the tag.
                                            val group = GroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes)
                                            builder.groupStack.add(group)
                                            // A clip-path has no end-tag handling of its own. Its
                                            // group stays on top of the stack, so later siblings
                                            // in the same parent group are added under it until
                                            // that parent closes.
                                            pendingClipGroups++
                                        }
                                    }
                                }
                            }
                            // Advances exactly once per pass, including after a start tag whose
                            // children come next.
                            xml.next()
                        }
                        // Built vectors are held through a WeakReference. Once nothing else holds
                        // one, it can be collected, and the next composition parses the XML again.
                        entry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
                        // Replaces any reference under the same key, including one whose entry was
                        // collected.
                        vectorCache.entries.put(cacheKey, WeakReference(entry))
                    }
                    painter = VectorPainters.remember(entry.imageVector, composer)
                    // Closes the replace group opened at the start of the vector branch.
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-802884675)
                    val theme = context.theme
                    // or, not ||, evaluates both changed calls on every pass, so the composer
                    // records the file name and the id each time.
                    val resourceChanged = composer.changed(fileName) or composer.changed(R.drawable.ic_notepad)
                    // Same for the theme: it is compared even when the first two already changed.
                    val themeChanged = composer.changed(theme) or resourceChanged
                    var image = composer.rememberedValue()
                    // The bitmap is loaded once and reused until the file name, the id or
                    // the theme reports a change.
                    if (themeChanged || image === Composer.Empty) {
                        try {
                            // Loaded without a theme, whatever context.theme holds.
                            val drawable = resources.getDrawable(R.drawable.ic_notepad, null)
                            // A drawable that is not a BitmapDrawable fails the cast. That
                            // failure, and every other load error, is rethrown as a
                            // ResourceResolutionException naming the file name.
                            val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                            image = AndroidImageBitmap(bitmap)
                        } catch (exception: Exception) {
                            throw ResourceResolutionException("Error attempting to load resource: " + fileName, exception)
                        }
                        // Only a newly loaded image is stored; otherwise the remembered one is
                        // reused.
                        composer.updateRememberedValue(image)
                    }
                    val bitmapImage = image as AndroidImageBitmap
                    // The painter is sized to the bitmap's own pixel dimensions.
                    painter = BitmapPainter(bitmapImage, IntOffset.Zero, IntSize(bitmapImage.bitmap.width, bitmapImage.bitmap.height))
                    composer.end(false)
                }
                val root = Modifier
                // The image box is 512dp on each side and drawn at alpha 0.5.
                val size = 512f
                // 432 marks contentDescription and modifier as never changed. 120 sets default
                // bits 3 to 6 (alignment, contentScale, alpha, colorFilter), so contentScale
                // resolves to ContentScale.Fit.
                PainterImage(painter, null,
                    root.height(
                        Dp(size)).width(Dp(size)).alpha(0.5f), null, null, 0.0f, null, composer, 432, 120)
                // Closes the node started with startReusableNode above.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart replays this call with the caller's original changed value.
                scope.block = SplashRestart(changed)
            }
        }

        /**
         * Draws painter in a Box node. Only painter, contentDescription, modifier and contentScale
         * can stop a skip; alignment, alpha and colorFilter are fixed in the body.
         */
        @JvmStatic
        fun PainterImage(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
            defaults: Int) {
            composer.startRestartGroup(1142754848)
            // Each parameter owns a three-bit slot in dirty: painter bits 0-2, contentDescription
            // 3-5, modifier 6-8, and so on. A slot the caller left at 0 becomes 4 when the
            // composer reports a change and 2 when it does not. A nonzero caller slot is kept as
            // given.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(contentDescription)) 32 else 16
            }
            // Example: changed 0 and a modifier equal to last time adds 128; a different modifier
            // adds 256.
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            }
            // 0xc00 marks the alignment slot as never changed, and 0x1b0000 does the same for
            // alpha and colorFilter. These three arguments therefore never stop the group from
            // being skipped.
            var withDefaults = dirty or 0xc00
            val scaleDefault = defaults and 0x10
            var scale = contentScale
            // Bit 0x10 of defaults means contentScale was not supplied. Its slot is then also
            // marked unchanged, and ContentScale.Fit is used.
            if (scaleDefault != 0) {
                // 0x6c00 is 0xc00 plus 0x6000, marking alignment and contentScale together; the
                // result equals withDefaults with 0x6000 added.
                withDefaults = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                withDefaults = withDefaults or if (composer.changed(contentScale)) 16384 else 8192
            }
            val finalDirty = withDefaults or 0x1b0000
            val usedFilter: ColorFilter?
            val usedAlignment: Alignment?
            var usedAlpha = alpha
            // 0x92493 selects bit 0 and the middle bit of each of the seven slots. 599186
            // (0x92492) requires every middle bit set and bit 0 clear, which means every slot
            // reads unchanged.
            if ((0x92493 and finalDirty) == 599186 && composer.skipping) {
                // On a skip the caller's alignment and colorFilter pass to the restart lambda
                // unchanged.
                composer.skipToGroupEnd()
                usedFilter = colorFilter
                usedAlignment = alignment
            } else {
                var semanticsModifier: Modifier = Modifier
                val center = Alignment.Center
                if (scaleDefault != 0) {
                    scale = ContentScale.Fit
                }
                if (contentDescription != null) {
                    // Separate keyed replace groups for the two cases keep the remembered setter
                    // in its own slot.
                    composer.startReplaceGroup(1040258775)
                    // A value of 32 here is 4 in the description slot, meaning the description was
                    // reported changed, so the setter is rebuilt.
                    val descriptionChanged = (finalDirty and 0x70) == 32
                    var setter = composer.rememberedValue()
                    // A changed description or a first composition builds a new setter; an equal
                    // description reuses the remembered one.
                    if (descriptionChanged || setter === Composer.Empty) {
                        setter = DescriptionSetter(contentDescription)
                        composer.updateRememberedValue(setter)
                    }
                    semanticsModifier = semanticsModifier.semantics(false, setter as SemanticsPropertyReceiver.() -> Unit)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1040398089)
                    composer.end(false)
                }
                // The order is the caller's modifier, then semantics, then the graphics layer;
                // painting is appended after these.
                val clipped = withDefaultGraphicsLayer(modifier.then(semanticsModifier))
                // This body draws with center alignment, alpha 1 and no color filter regardless of
                // the arguments. The restart lambda receives these used values.
                usedFilter = null
                // scale is non-null only when the caller passed a contentScale or set bit 0x10 of
                // defaults; a null contentScale with that bit clear throws here.
                val painted = clipped.paint(painter, alignment = center, contentScale = scale!!, alpha = 1.0f, colorFilter = null)
                val policy = BoxPolicy.INSTANCE
                val keyHash = composer.compoundKeyHash
                val materialized = composer.materialize(painted)
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // Node creation and the setters follow the same order as in VectorImage.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Layouts.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                Layouts.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                Layouts.set(composer, materialized, ComposeUiNode.SetModifier)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Layouts.set(composer, keyHash, setKeyHash)
                }
                // Closes the Box node.
                composer.end(true)
                usedAlignment = center
                usedAlpha = 1.0f
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed and defaults pass through as received, so a restart recomputes the dirty
                // bits the same way.
                scope.block = ImageRestart(painter, contentDescription, modifier, usedAlignment, scale, usedAlpha, usedFilter, changed, defaults)
            }
        }

        @JvmStatic
        fun packUpper(value: Int): Long {
            // Places value in the high 32 bits and leaves the low 32 bits zero. For example, 3
            // gives 0x0000000300000000 and -1 gives 0xFFFFFFFF00000000.
            return value.toLong() shl 32 or (0L and 0xffffffffL)
        }

        /**
         * A vertical lazy list built from explicit composer calls. It remembers, in this order:
         * the item provider, the semantics state, a coroutine scope holder, the measure policy,
         * the beyond-bounds state and, with scrolling on, its modifier.
         */
        @JvmStatic
        fun ListContent(modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsCount: Int, horizontalAlignment: Alignment.Horizontal,
            verticalArrangement: Arrangement.Vertical, verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?, content: LazyListScope.() -> Unit, composer: Composer, changed: Int, changed1: Int) {
            composer.startRestartGroup(620764179)
            // Example: changed 0 and a modifier different from last time give slot value 4; an
            // equal one gives 2.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // state takes slot 1: 32 when changed, 16 when not.
                dirty = dirty or if (composer.changed(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(contentPadding)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(reverseLayout)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                // Slot 4 (bits 12-14) holds a fixed true. As a result, flingBehavior sits in slot
                // 5 and every later parameter is one slot further along than its position in the
                // signature.
                dirty = dirty or if (composer.changed(true)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                // flingBehavior takes slot 5 (131072 changed, 65536 not) because the fixed true
                // occupies slot 4.
                dirty = dirty or if (composer.changed(flingBehavior)) 131072 else 65536
            }
            // 0xc00000 marks the beyondBoundsCount slot as never changed, so it is never compared.
            var dirty2 = (if ((changed and 0x180000) == 0) dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288) else dirty) or 0xc00000
            if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or if (composer.changed(horizontalAlignment)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or if (composer.changed(verticalArrangement)) 536870912 else 268435456
            }
            // changed1 carries the remaining slots. 0x36 marks verticalAlignment and
            // horizontalArrangement as never changed, and content uses bits 7-9.
            val dirtyHighBase = changed1 or 0x36
            // content is compared with changedInstance, so a new lambda instance counts as changed
            // even if it does the same thing.
            val dirtyHigh = if ((changed1 and 0x180) == 0) dirtyHighBase or (if (composer.changedInstance(content)) 256 else 128) else dirtyHighBase
            val usedVerticalAlignment: Alignment.Vertical?
            val usedHorizontalArrangement: Arrangement.Horizontal?
            var usedBeyondBoundsCount = beyondBoundsCount
            // The group is skipped only when all ten slots of dirty2 and the three of dirtyHigh
            // read unchanged, bit 0 is clear and the composer is skipping.
            if ((dirty2 and 0x12492493) == 306783378 && (dirtyHigh and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                // Moves the state slot down to bits 1-3. Example: a changed state, 32 in dirty2,
                // becomes 4; an unchanged one, 16, becomes 2.
                val stateBits = dirty2 shr 3 and 0xe
                val providerBits = stateBits or (dirtyHigh shr 3 and 0x70)
                // Content is wrapped so the derived interval state reads the newest lambda. The
                // provider itself is rebuilt only when state changes, because providerChanged
                // looks at the state slot alone.
                val latestContent = ComposeFunctions.rememberUpdated(content, composer)
                // This pattern tests one three-bit slot value s. With s = 6 (marked unchanging), 6
                // xor 6 = 0, so state is not compared. With s = 0 (unknown), 6 > 4, so
                // composer.changed decides. With s = 4 (changed), (s and 6) == 4 forces true. With
                // s = 2 (unchanged), 2 xor 6 = 4 is not > 4, so the result is false. Every
                // remembered value below uses the same test.
                val providerChanged = (providerBits and 0xe xor 6) > 4 && composer.changed(state) || (providerBits and 6) == 4
                var itemProvider = composer.rememberedValue()
                val empty = Composer.Empty
                if (providerChanged || itemProvider === empty) {
                    val itemScope = LazyItemScopeImpl()
                    // The maximum sizes start at Int.MAX_VALUE, meaning unbounded until they are
                    // set.
                    itemScope.maxWidthState = mutableIntStateOf(Int.MAX_VALUE)
                    itemScope.maxHeightState = mutableIntStateOf(Int.MAX_VALUE)
                    val policy = referentialEqualityPolicy<Any?>()
                    val contentProvider = LatestContent(latestContent)
                    val stateClass = State::class.java
                    // With referential equality the derived value counts as changed only when a
                    // different instance is produced.
                    val intervalState = derivedStateOf(policy, contentProvider)
                    val providerFactory = ItemProviderFactory(intervalState, state, itemScope)
                    val providerState = derivedStateOf(policy, providerFactory)
                    // The remembered value is a property reference to providerState.value. Each
                    // read therefore gets the provider derived from the latest content and state,
                    // not a snapshot taken here.
                    itemProvider = PropertyReference0Impl(providerState, stateClass, "value", "getValue()Ljava/lang/Object;", 0)
                    composer.updateRememberedValue(itemProvider)
                }
                val providerGetter = itemProvider as () -> LazyLayoutItemProvider
                // Bits 13-15 of dirty2, the fixed true slot, move to bits 4-6 beside the state
                // slot.
                val semanticsBits = stateBits or (dirty2 shr 9 and 0x70)
                val semanticsStateChanged = (semanticsBits and 0xe xor 6) > 4 && composer.changed(state) || (semanticsBits and 6) == 4
                val semanticsChanged = ((semanticsBits and 0x70 xor 0x30) > 32 && composer.changed(true) || (semanticsBits and 0x30) == 32) or semanticsStateChanged
                var semanticsState = composer.rememberedValue()
                if (semanticsChanged || semanticsState === empty) {
                    // The second input is the constant true, so in practice only a state change
                    // rebuilds this.
                    semanticsState = LazyLayoutSemanticState(state, true)
                    composer.updateRememberedValue(semanticsState)
                }
                val listSemantics = semanticsState as LazyLayoutSemanticState
                var canceller = composer.rememberedValue()
                // This is remembered once with no inputs, so the coroutine scope lives as long as
                // this slot stays in the composition.
                if (canceller === empty) {
                    // The scope gets the composition's context with nothing added.
                    val compositionScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    val holder = CompositionScopedCoroutineScopeCanceller(compositionScope)
                    composer.updateRememberedValue(holder)
                    canceller = holder
                }
                val coroutineScope = (canceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
                val graphicsContext = composer.consume(LocalGraphicsContext) as GraphicsContext
                // Sticky headers are off while scroll capture is active.
                val stickyHeaders = !(composer.consume(LocalScrollCaptureInProgress) as Boolean)
                val reverseBits = dirty2 and 0x1c00
                val shifted = dirty2 shr 6
                // shifted and highShifted move later slots into the positions the policy tests
                // read.
                val highShifted = dirtyHigh shl 21
                // The slots are regrouped so each measure-policy input can be tested with the same
                // pattern. graphicsContext and stickyHeaders are compared directly.
                val policyBits = (dirty2 and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or (highShifted and 0x1c00000) or (highShifted and 0xe000000) or (dirty2 and 0x70000000)
                val policyStateChanged = (policyBits and 0x70 xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32
                // Terms are joined with or, which evaluates every term; only the && inside a term
                // can skip its changed call.
                val policyChanged = ((policyBits and 0x380 xor 0x180) > 256 && composer.changed(contentPadding) || (policyBits and 0x180) == 256) or policyStateChanged or
                    ((policyBits and 0x1c00 xor 0xc00) > 2048 && composer.changed(reverseLayout) || (policyBits and 0xc00) == 2048) or
                    ((0xe000 and policyBits xor 0x6000) > 16384 && composer.changed(true) || (policyBits and 0x6000) == 16384) or
                    ((policyBits and 0x380000 xor 0x180000) > 1048576 && composer.changed(horizontalAlignment) || (policyBits and 0x180000) == 1048576) or
                    ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(null)) or
                    ((policyBits and 0xe000000 xor 0x6000000) > 67108864 && composer.changed(null)) or
                    ((policyBits and 0x70000000 xor 0x30000000) > 536870912 && composer.changed(verticalArrangement) || (policyBits and 0x30000000) == 536870912) or
                    composer.changed(graphicsContext) or composer.changed(stickyHeaders)
                var measurePolicy = composer.rememberedValue()
                // Set before the branch, so the restart lambda gets null whether or not the policy
                // is rebuilt.
                usedVerticalAlignment = null
                if (policyChanged || measurePolicy === empty) {
                    // verticalAlignment and horizontalArrangement are not passed on. The policy
                    // gets null for both, and so does the restart lambda.
                    val policy = ListMeasurePolicy(state, contentPadding, reverseLayout, providerGetter, verticalArrangement, null, stickyHeaders, 0, coroutineScope as CoroutineScope, graphicsContext, horizontalAlignment, null)
                    composer.updateRememberedValue(policy)
                    measurePolicy = policy
                }
                val measure = measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
                val orientation = Orientation.Vertical
                // Orientation is fixed to vertical for the semantics, scrolling and beyond-bounds
                // modifiers.
                var layoutModifier = ValueHelpers.lazyLayoutSemantics(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), providerGetter, listSemantics, orientation, userScrollEnabled, reverseLayout, composer)
                // beyondBoundsCount's slot is forced to 0xc00000 above and lands here as 0x30.
                // Unless the caller set bit 24 of changed, 0x30 xor 0x30 is 0, so changed(0) is
                // skipped and only state decides.
                val infoBits = stateBits or (dirty2 shr 18 and 0x70)
                val infoStateChanged = (infoBits and 0xe xor 6) > 4 && composer.changed(state) || (infoBits and 6) == 4
                val infoChanged = ((infoBits and 0x70 xor 0x30) > 32 && composer.changed(0)) or infoStateChanged
                var rememberedBoundsState = composer.rememberedValue()
                if (infoChanged || rememberedBoundsState === empty) {
                    // The count is passed as 0, not beyondBoundsCount.
                    rememberedBoundsState = LazyListBeyondBoundsState(state, 0)
                    composer.updateRememberedValue(rememberedBoundsState)
                }
                val beyondBoundsState = rememberedBoundsState as LazyListBeyondBoundsState
                val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
                // Of these bits only the reverseLayout slot, copied from dirty2, is tested below.
                val boundsBits = 0x200 or reverseBits or (dirty2 and 0x380000)
                // Without user scrolling, no beyond-bounds modifier is added. Each branch has its
                // own keyed replace group, which keeps slot order stable when the flag flips.
                if (!userScrollEnabled) {
                    composer.startReplaceGroup(-1890658823)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1890632411)
                    val beyondBoundsStateChanged = composer.changed(beyondBoundsState)
                    val beyondBoundsInfo = state.beyondBoundsInfo
                    val boundsChanged = beyondBoundsStateChanged or composer.changed(beyondBoundsInfo) or
                        (if (((boundsBits and 0x1c00 xor 0xc00) <= 2048 || !composer.changed(reverseLayout)) && (boundsBits and 0xc00) != 2048) false else true) or
                        composer.changed(direction) or composer.changed(orientation)
                    var boundsModifier = composer.rememberedValue()
                    if (boundsChanged || boundsModifier === empty) {
                        // Any change among the five inputs builds a new modifier local; all five
                        // are compared on every pass while scrolling is on.
                        val created = LazyLayoutBeyondBoundsModifierLocal(beyondBoundsState, beyondBoundsInfo, reverseLayout, direction, orientation)
                        composer.updateRememberedValue(created)
                        boundsModifier = created
                    }
                    layoutModifier = layoutModifier.then(boundsModifier as LazyLayoutBeyondBoundsModifierLocal)
                    composer.end(false)
                }
                // Modifier order: the caller's modifier, remeasurement and await-layout,
                // semantics, beyond-bounds, item animation, then scrolling.
                ValueHelpers.lazyLayout(providerGetter, ValueHelpers.scrollingContainer(layoutModifier.then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.internalInteractionSource, composer), state.prefetchState, measure, composer, 0)
                usedHorizontalArrangement = null
                // After a full composition the restart lambda receives 0 for beyondBoundsCount. A
                // skipped run keeps the caller's value.
                usedBeyondBoundsCount = 0
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the caller's changed and changed1, so a restart
                // recomputes the dirty bits from them.
                scope.block = ListRestart(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, usedBeyondBoundsCount, horizontalAlignment, verticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content, changed, changed1)
            }
        }


        /**
         * Maps offset against start..end, with the two tests swapped when reversed. Not reversed,
         * start 2, end 10: offset 5 gives 3 and offset 1 gives 1; with start 8, end 10, offset 5
         * gives 0. Reversed, start 2, end 10: offset 5 gives 5 and offset 9 gives 7; with start 8,
         * end 10, offset 5 matches neither test and gives end - start = 2. When start >= end, the
         * result is end - start unreversed and 0 reversed.
         */
        @JvmStatic
        fun adjustOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
            var result = 0
            var value = offset
            if (start < end) {
                val notReversed = !reversed
                if (if (notReversed) start <= value else end - start > value) {
                    if (reversed) {
                        return value
                    }
                    value -= start
                    return value
                }
                if (if (reversed) start <= value else end - start > value) {
                    if (notReversed) {
                        return value
                    }
                    value -= start
                    return value
                }
                if (notReversed) {
                    return result
                }
            } else if (reversed) {
                return result
            }
            result = end - start
            return result
        }

        @JvmStatic
        @Throws(MissingAndroidContextException::class)
        fun androidContext(scope: Scope): Context {
            try {
                // Any failure of the lookup, not only a missing binding, is reported as
                // MissingAndroidContextException, and the original exception is not attached.
                return scope.get(Context::class, null, null) as Context
            } catch (exception: Exception) {
                throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }
    }

    abstract fun accepts(node: Modifier.Node): Boolean

    abstract fun valueFor(node: Modifier.Node): Any?

    abstract fun handles(key: ModifierLocal<*>): Boolean

    abstract fun isActive(): Boolean
}

