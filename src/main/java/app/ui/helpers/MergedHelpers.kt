package app.ui.helpers

import activity.HostActivity
import actions.InitialValue
import android.app.Activity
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
import arrangement.HorizontalSpacing
import arrangement.Insets
import arrangement.Spacing
import arrangement.StackPolicies
import arrangement.VerticalSpacing
import async.CancellableSuspension
import blocks.ItemProviderFactory
import callbacks.ResumingCallback
import calls.HttpCall
import calls.QueuedCall
import checks.ValueRef
import compat.CachedColorList
import compat.ColorListApi23
import compat.ColorListCache
import compat.ColorListInflater
import compat.ThemedResourcesKey
import compat.TypedArrays
import components.FlagFactory
import components.ItemListView
import components.ThemedContent
import composables.ScreenParts
import coroutines.SuspendContinuation
import di.DependencyScope
import errors.MissingContextException
import extras.MiscFunctions
import feedback.MessageHosts
import fonts.FontSet
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import geometry.CornerRadiusBits
import geometry.RoundedRect
import gestures.FlingConfig
import gestures.ScrollAxis
import glue.GlueFunctions
import graphics.AndroidBitmapImage
import graphics.ColorConversions
import graphics.Colors
import graphics.GraphicsHost
import graphics.OutlineShape
import graphics.PaintBrush
import graphics.ShaderPaint
import graphics.SolidPaint
import graphics.TintFilter
import http.HeaderList
import http.HeaderListBuilder
import http.RequestUrl
import injection.ScopeLocals
import input.FeedbackPerformer
import items.ItemKey
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayDeque
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import layout.BoxPolicy
import layout.ImageRestart
import lazylist.ItemScope
import lazylist.ListLayoutInfoAdapter
import lazylist.ListMeasurePolicy
import lazylist.ListRestart
import lazylist.ListSemanticsState
import lazylist.ListState
import locals.UiLocals
import material.SelectionColors
import model.AppearanceKey
import model.DeleteSettingKey
import model.DetailScreen
import model.EditorScreen
import model.EditorSettingKey
import model.FontKey
import model.ListScreen
import model.ListSettingKey
import model.RtlKey
import model.Screen
import model.ScreenSaver
import model.TitleSizeKey
import model.UiState
import nodes.UiNodeSetters
import org.xmlpull.v1.XmlPullParserException
import owners.OwnerLocals
import painter.BitmapImagePainter
import painter.ImagePainter
import platform.HttpPlatform
import platform.ResourceAccess
import platform.UiText
import popup.PopupWindowApi23
import prefs.ToggleCallback
import refs.ContextScope
import refs.PropertyRef
import reflect.PropertyGetter
import resources.CachedVector
import resources.LoadFailure
import resources.ResourceValueCache
import resources.VectorCache
import resources.VectorCacheKey
import runtime.ComposeFunctions
import runtime.ComposerDefaults
import runtime.DerivedState
import runtime.GroupComposer
import runtime.MutableValue
import runtime.NodeApplier
import runtime.ReadableValue
import runtime.RuntimeSentinel
import runtime.ScopeCanceller
import saveable.Saveables
import scaling.ContentFit
import scaling.FitModes
import screens.BackAction
import screens.ConfirmAction
import screens.DeleteAction
import screens.DetailCloseAction
import screens.DetailHintEffect
import screens.DialogAction
import screens.DiscardAction
import screens.EditCloseAction
import screens.EditorActions
import screens.EditorBody
import screens.EditorEffect
import screens.EmptyContent
import screens.ExitAction
import screens.InitialScreenEffect
import screens.ItemChangeHandler
import screens.ItemClickHandler
import screens.ItemSubmitHandler
import screens.KeyedAction
import screens.LifecycleEffect
import screens.ListBody
import screens.ListHintEffect
import screens.MainScreenEffect
import screens.MainScreenRestart
import screens.MessageAction
import screens.ScreenBody
import screens.ScreenRestart
import screens.ScreenStateEffect
import screens.SearchActions
import screens.SelectionActions
import screens.SelectionCallback
import screens.SelectionEffect
import screens.SplashRestart
import screens.StateToggle
import screens.TopBarActions
import semantics.DescriptionSetter
import semantics.SemanticsModifiers
import settings.SettingField
import shared.BeyondBoundsModifier
import shared.LatestContent
import support.DrawableManager
import support.NodeHashes
import support.OverlapPopupWindow
import support.TooltipApi26
import support.TooltipHandler
import systemui.SystemBarController
import text.TextAppearance
import theme.IconButtonContent
import app.ui.compose.ComposeWrapper
import theme.StatusBarEffect
import app.ui.compose.AnimatedCardContent
import trees.TreeNode
import ui.Alignments
import ui.HorizontalPlacement
import ui.ModifierChain
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.PlacementAlignment
import ui.VerticalPlacement
import units.Direction
import units.TextSize
import values.ValueHelpers
import vector.GroupParams
import vector.VectorBuilder
import vector.VectorGroupNode
import vector.VectorPainters
import vector.VectorPathNode
import vectorxml.VectorAttrs
import vectorxml.VectorXmlParser
import viewmodel.ViewModelOwners
import viewmodels.MainViewModel
import widgets.Palette
import widgets.Palettes
import widgets.ScaffoldLayout
import widgets.ThemeProvider
import windows.DialogLayout
import windows.DialogWindowHolder
import engine.PathDataParser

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

        @JvmField
        var overlapAnchorFieldResolved: Boolean = false

        @JvmStatic
        fun executeCall(call: HttpCall, continuation: SuspendContinuation): Any? {
            val suspension = CancellableSuspension(1, CoroutineIntrinsicsBridge.intercepted(continuation))
            suspension.initCancellability()
            val callback = ResumingCallback(call, suspension)
            // The compareAndSet lets only one pass through here per call, even when two threads
            // race. The loser gets "Already Executed". Because this happens before anything is
            // queued, a rejected call leaves the dispatcher untouched.
            check(call.executed.compareAndSet(false, true)) { "Already Executed" }
            call.callStackTrace = HttpPlatform.instance.stackTrace()
            val dispatcher = call.client.dispatcher
            val queuedCall = QueuedCall(call, callback)
            synchronized(dispatcher) {
                (dispatcher.readyCalls as ArrayDeque<QueuedCall>).add(queuedCall)
                // Web socket calls keep their own counter.
                if (!call.forWebSocket) {
                    val host = (call.request.url as RequestUrl).host
                    var sameHost: QueuedCall? = null
                    // Running calls are searched before the queued ones
                    for (running in dispatcher.runningCalls as ArrayDeque<QueuedCall>) {
                        if ((running.call.request.url as RequestUrl).host == host) {
                            sameHost = running
                            break
                        }
                    }
                    if (sameHost == null) {
                        for (ready in dispatcher.readyCalls as ArrayDeque<QueuedCall>) {
                            if ((ready.call.request.url as RequestUrl).host == host) {
                                sameHost = ready
                                break
                            }
                        }
                    }
                    if (sameHost != null) {
                        // Calls to the same host share one callsPerHost object, so any per-host
                        // count kept there covers running and waiting calls alike. Running calls
                        // are preferred as the source.
                        queuedCall.callsPerHost = sameHost.callsPerHost
                    }
                }
            }
            // Promotion runs after the dispatcher lock is released.
            dispatcher.promoteAndExecute()
            // The cancellation hook is attached only after the call is queued, and it is given the
            // same callback as the queued call.
            suspension.invokeOnCancellation(callback)
            return suspension.getResult()
        }

        @JvmStatic
        fun withGraphicsLayer(modifier: ModifierChain, shape: OutlineShape): ModifierChain {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        @JvmStatic
        fun withDefaultGraphicsLayer(modifier: ModifierChain): ModifierChain {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975)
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
        fun mergeHeaders(cached: HeaderList, network: HeaderList): HeaderList {
            var index = 0
            val builder = HeaderListBuilder(0, false)
            val size = cached.size()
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
            val resources = context.resources
            val theme = context.theme
            val key = ThemedResourcesKey(resources, theme)
            var fromCache: ColorStateList? = null
            synchronized(ColorListCache.lock) {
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
            resources.getValue(resId, typedValue, true)
            var inflated: ColorStateList? = null
            // Plain color values are left to the framework
            if (typedValue.type < 28 || typedValue.type > 31) {
                // Any type outside the color-int range 28-31 is treated as a color-list XML. An
                // inflation failure is logged and falls through to the framework call.
                val parser = resources.getXml(resId)
                try {
                    inflated = ColorListInflater.inflate(resources, parser, theme)
                } catch (exception: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", exception)
                }
            }
            // Only lists inflated here are cached; framework results are not.
            if (inflated != null) {
                ColorListCache.put(key, resId, inflated, theme)
                return inflated
            }
            // Below API 23 the framework call takes no theme, so theme attributes in the list are
            // not applied.
            return if (Build.VERSION.SDK_INT >= 23) ColorListApi23.getColorStateList(resources, resId, theme) else resources.getColorStateList(resId)
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, resId)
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
        fun hasUniformCornerRadii(rect: RoundedRect): Boolean {
            // True only when the x and y radii of all four corners exactly equal the top-left x
            // radius. Floats are compared with ==, so 4.0 and 4.0000005 count as different.
            return CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.y(rect.topLeftCornerRadius) && CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.x(rect.topRightCornerRadius) && CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.y(rect.topRightCornerRadius) && CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.x(rect.bottomRightCornerRadius) && CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.y(rect.bottomRightCornerRadius) && CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.x(rect.bottomLeftCornerRadius) && CornerRadiusBits.x(rect.topLeftCornerRadius) == CornerRadiusBits.y(rect.bottomLeftCornerRadius)
        }

        @JvmStatic
        fun setOverlapAnchor(popup: OverlapPopupWindow, overlap: Boolean) {
            if (Build.VERSION.SDK_INT >= 23) {
                PopupWindowApi23.setOverlapAnchor(popup, overlap)
                return
            }
            // The field lookup runs once. A failed lookup still sets the resolved flag, so later
            // calls find the field null and do nothing.
            if (!overlapAnchorFieldResolved) {
                try {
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
                    it.set(popup, overlap)
                } catch (exception: IllegalAccessException) {
                    Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", exception)
                }
            }
        }

        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, tooltipText)
                return
            }
            // A pending handler anchored to this view is cleared first, whether the new text is
            // empty or not.
            val pendingHandler = TooltipHandler.pendingHandler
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
        fun VectorImage(changed: Int, composer: GroupComposer) {
            composer.startRestartGroup(1499928458)
            // With no changed bits from the caller and a skipping composer, the whole body is
            // skipped, including the resource lookup.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = StackPolicies.measurePolicy(Spacing.center, Alignments.centerCross, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, fillModifier)
                val factory = UiNodeSetters.constructor
                // Node emission requires a NodeApplier. invalidApplier reports the mismatch, and
                // the throw stops execution if that call returns.
                if (composer.applier !is NodeApplier) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeFunctions.setNodeValue(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeFunctions.setNodeValue(composer, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written when the node is new or when the stored hash differs;
                // otherwise the node keeps its current value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeFunctions.setNodeValue(composer, materialized, UiNodeSetters.setModifier)
                val context = composer.consume(LocalContext) as Context
                composer.consume(LocalConfiguration)
                val resources = context.resources
                val idCache = composer.consume(LocalResourceIdCache) as ResourceValueCache
                // The resolved TypedValue is cached per resource id
                val value = synchronized(idCache) {
                    var cached = idCache.values.get(2131230817) as TypedValue?
                    if (cached == null) {
                        cached = TypedValue()
                        resources.getValue(2131230817, cached, true)
                        val values = idCache.values
                        // The lookup and this insert both happen under one lock on idCache. The
                        // entry is written straight into the key and value slots at the index
                        // findSlot returns.
                        val slot = values.findSlot(2131230817)
                        val valueSlots = values.valueSlots
                        values.keySlots[slot] = 2131230817
                        valueSlots[slot] = cached
                    }
                    cached
                }
                val string = value.string
                val painter: ImagePainter
                // Only a resolved file name ending in .xml takes the vector path; every other
                // value, including a null string, goes to the bitmap path.
                if (string != null && string.endsWith(".xml")) {
                    composer.startReplaceGroup(-803040357)
                    val theme = context.theme
                    val changingConfigurations = value.changingConfigurations
                    val vectorCache = composer.consume(LocalImageVectorCache) as VectorCache
                    val cacheKey = VectorCacheKey(theme)
                    val reference = vectorCache.entries.get(cacheKey) as WeakReference<*>?
                    var entry: CachedVector? = if (reference != null) reference.get() as CachedVector? else null
                    if (entry == null) {
                        val xml = resources.getXml(2131230817)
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
                        val attrs = Xml.asAttributeSet(xml)
                        val parser = VectorXmlParser(xml)
                        val array = TypedArrays.obtain(resources, theme, attrs, VectorAttrs.VECTOR)
                        parser.updateConfig(array.changingConfigurations)
                        // autoMirrored is read only when the attribute is present. An absent
                        // attribute means false.
                        val autoMirrored = if (!TypedArrays.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                        parser.updateConfig(array.changingConfigurations)
                        val viewportWidth = parser.namedFloat(array, "viewportWidth", 7, 0.0f)
                        val viewportHeight = parser.namedFloat(array, "viewportHeight", 8, 0.0f)
                        // Viewport dimensions are checked before any child element is read. Zero
                        // or negative values are rejected.
                        if (viewportWidth <= 0.0f) {
                            throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                        }
                        if (viewportHeight <= 0.0f) {
                            throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                        }
                        val width = array.getDimension(3, 0.0f)
                        parser.updateConfig(array.changingConfigurations)
                        val height = array.getDimension(2, 0.0f)
                        parser.updateConfig(array.changingConfigurations)
                        val tint: Long
                        if (array.hasValue(1)) {
                            val tintValue = TypedValue()
                            array.getValue(1, tintValue)
                            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not
                            // resolve. It yields no tint rather than an attempt to build a color
                            // list.
                            if (tintValue.type == 2) {
                                tint = Colors.unspecified
                            } else {
                                val list = TypedArrays.colorStateList(array, xml, theme)
                                parser.updateConfig(array.changingConfigurations)
                                tint = if (list != null) ColorConversions.fromArgb(list.defaultColor) else Colors.unspecified
                            }
                        } else {
                            tint = Colors.unspecified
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
                        array.recycle()
                        val builder = VectorBuilder(null, widthDp, heightDp, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
                        // Each clip-path opens an extra group that is closed together with its parent group
                        var pendingClipGroups = 0
                        // The loop stops at END_DOCUMENT, or at an end tag reported below depth 1.
                        while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                            val eventParser = parser.parser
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
                                        builder.ensureNotConsumed()
                                        val stack = builder.groupStack
                                        val popped = stack.removeAt(stack.size - 1) as GroupParams
                                        (stack[stack.size - 1] as GroupParams).children
                                            .add(VectorGroupNode(popped.name, popped.rotate, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY,
                                                popped.translationX, popped.translationY, popped.clipPathData, popped.children))
                                    }
                                    // The counter is not kept per nesting level. The next
                                    // </group>, at any depth, closes all pending clip groups
                                    // together with its own group.
                                    pendingClipGroups = 0
                                }
                            } else {
                                val name = eventParser.name
                                if (name != null) {
                                    // This list is reset for every start tag. A group is created
                                    // with it still empty as its clip data; only path and
                                    // clip-path replace it.
                                    var pathNodes: List<Any?> = emptyList()
                                    val pathParser = parser.pathParser
                                    when (name) {
                                        "group" -> {
                                            val groupArray = TypedArrays.obtain(resources, theme, attrs, VectorAttrs.GROUP)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            // Group defaults are rotation 0, scale 1 and
                                            // translation 0. Pivots default to 0 through getFloat.
                                            val rotate = parser.namedFloat(groupArray, "rotation", 5, 0.0f)
                                            val pivotX = groupArray.getFloat(1, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val pivotY = groupArray.getFloat(2, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val scaleX = parser.namedFloat(groupArray, "scaleX", 3, 1.0f)
                                            val scaleY = parser.namedFloat(groupArray, "scaleY", 4, 1.0f)
                                            val translateX = parser.namedFloat(groupArray, "translateX", 6, 0.0f)
                                            val translateY = parser.namedFloat(groupArray, "translateY", 7, 0.0f)
                                            val groupName = groupArray.getString(0)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            // Unnamed groups, paths and clip paths get an empty
                                            // name instead of null.
                                            val resolvedName = groupName ?: ""
                                            groupArray.recycle()
                                            builder.ensureNotConsumed()
                                            val group = GroupParams(resolvedName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512)
                                            builder.groupStack.add(group)
                                        }
                                        "path" -> {
                                            val pathArray = TypedArrays.obtain(resources, theme, attrs, VectorAttrs.PATH)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            // The presence check is made on the parser's
                                            // attributes, so a path without pathData fails here
                                            // before the array is read.
                                            if (!TypedArrays.hasAttribute(eventParser, "pathData")) {
                                                throw IllegalArgumentException("No path data available")
                                            }
                                            val pathName = pathArray.getString(0)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val resolvedName = pathName ?: ""
                                            val pathData = pathArray.getString(2)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            if (pathData != null) {
                                                pathNodes = PathDataParser.parse(pathParser, pathData)
                                            }
                                            val fillColor = TypedArrays.namedComplexColor(pathArray, parser.parser, theme, "fillColor", 1)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val fillAlpha = parser.namedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                            // Caps other than 0, 1 and 2, and an absent attribute
                                            // (-1), fall back to 0.
                                            val capValue = if (!TypedArrays.hasAttribute(parser.parser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val strokeCap = when (capValue) {
                                                0 -> 0
                                                1 -> 1
                                                2 -> 2
                                                else -> 0
                                            }
                                            val joinValue = if (!TypedArrays.hasAttribute(parser.parser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            // Join 0 stays 0 and 1 stays 1. Anything else,
                                            // including an absent attribute (-1), becomes 2.
                                            val strokeJoin = if (joinValue != 0) (if (joinValue != 1) 2 else 1) else 0
                                            val miterLimit = parser.namedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                            val strokeColor = TypedArrays.namedComplexColor(pathArray, parser.parser, theme, "strokeColor", 3)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            val strokeAlpha = parser.namedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                            val strokeWidth = parser.namedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                            val trimEnd = parser.namedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                            val trimOffset = parser.namedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                            val trimStart = parser.namedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                            // The value is 0 when absent, and any nonzero value
                                            // becomes 1.
                                            val fillTypeValue = if (!TypedArrays.hasAttribute(parser.parser, "fillType")) 0 else pathArray.getInt(13, 0)
                                            parser.updateConfig(pathArray.changingConfigurations)
                                            pathArray.recycle()
                                            val fillShader = fillColor.shader as Shader?
                                            val fill: PaintBrush? = if (fillShader != null || fillColor.color != 0) (if (fillShader != null) ShaderPaint(fillShader) else SolidPaint(ColorConversions.fromArgb(fillColor.color))) else null
                                            val strokeShader = strokeColor.shader as Shader?
                                            val stroke: PaintBrush? = if (strokeShader != null || strokeColor.color != 0) (if (strokeShader != null) ShaderPaint(strokeShader) else SolidPaint(ColorConversions.fromArgb(strokeColor.color))) else null
                                            val fillType = if (fillTypeValue == 0) 0 else 1
                                            builder.ensureNotConsumed()
                                            val stack = builder.groupStack
                                            (stack[stack.size - 1] as GroupParams).children
                                                .add(VectorPathNode(resolvedName, pathNodes, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, miterLimit, trimStart,
                                                    trimEnd, trimOffset))
                                        }
                                        "clip-path" -> {
                                            val clipArray = TypedArrays.obtain(resources, theme, attrs, VectorAttrs.CLIP_PATH)
                                            parser.updateConfig(clipArray.changingConfigurations)
                                            val clipName = clipArray.getString(0)
                                            parser.updateConfig(clipArray.changingConfigurations)
                                            val resolvedName = clipName ?: ""
                                            val clipData = clipArray.getString(1)
                                            parser.updateConfig(clipArray.changingConfigurations)
                                            if (clipData != null) {
                                                pathNodes = PathDataParser.parse(pathParser, clipData)
                                            }
                                            clipArray.recycle()
                                            builder.ensureNotConsumed()
                                            val group = GroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes, 512)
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
                            xml.next()
                        }
                        // Built vectors are held through a WeakReference. Once nothing else holds
                        // one, it can be collected, and the next composition parses the XML again.
                        entry = CachedVector(builder.build(), changingConfigurations)
                        vectorCache.entries.put(cacheKey, WeakReference(entry))
                    }
                    painter = VectorPainters.remember(entry.vector, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-802884675)
                    val theme = context.theme
                    val resourceChanged = composer.changed(string) or composer.changedInt(2131230817)
                    val themeChanged = composer.changed(theme) or resourceChanged
                    var image = composer.rememberedValue()
                    // The bitmap is loaded once and reused until the resource string, the id or
                    // the theme reports a change.
                    if (themeChanged || image === ComposerDefaults.EMPTY) {
                        try {
                            val drawable = resources.getDrawable(2131230817, null)
                            // A drawable that is not a BitmapDrawable fails the cast. That
                            // failure, and every other load error, is rethrown as LoadFailure
                            // naming the resource string.
                            val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                            image = AndroidBitmapImage(bitmap)
                        } catch (exception: Exception) {
                            throw LoadFailure("Error attempting to load resource: " + string, exception)
                        }
                        composer.updateRememberedValue(image)
                    }
                    val bitmapImage = image as AndroidBitmapImage
                    // The painter is sized to the bitmap's own pixel dimensions.
                    painter = BitmapImagePainter(bitmapImage, 0L, ValueHelpers.intSize(bitmapImage.bitmap.width, bitmapImage.bitmap.height))
                    composer.end(false)
                }
                val root = ModifierRoot.EMPTY
                val size = 512f
                // 432 marks contentDescription and modifier as never changed. 120 sets default
                // bits 3 to 6 (alignment, contentScale, alpha, colorFilter), so contentScale
                // resolves to FitModes.fit.
                PainterImage(painter, null,
                    MiscFunctions.alpha(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.b(root,
                        size), size), 0.5f), null, null, 0.0f, null, composer, 432, 120)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SplashRestart(changed)
            }
        }

        @JvmStatic
        fun PainterImage(painter: ImagePainter, contentDescription: String?, modifier: ModifierChain, alignment: PlacementAlignment?, contentScale: ContentFit?, alpha: Float, colorFilter: TintFilter?, composer: GroupComposer, changed: Int,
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
            // marked unchanged, and FitModes.fit is used.
            if (scaleDefault != 0) {
                withDefaults = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                withDefaults = withDefaults or if (composer.changed(contentScale)) 16384 else 8192
            }
            val finalDirty = withDefaults or 0x1b0000
            val usedFilter: TintFilter?
            val usedAlignment: PlacementAlignment?
            var usedAlpha = alpha
            // 0x92493 selects bit 0 and the middle bit of each of the seven slots. 599186
            // (0x92492) requires every middle bit set and bit 0 clear, which means every slot
            // reads unchanged.
            if ((0x92493 and finalDirty) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedFilter = colorFilter
                usedAlignment = alignment
            } else {
                var semanticsModifier: ModifierChain = ModifierRoot.EMPTY
                val center = Alignments.center
                if (scaleDefault != 0) {
                    scale = FitModes.fit
                }
                if (contentDescription != null) {
                    composer.startReplaceGroup(1040258775)
                    // A value of 32 here is 4 in the description slot, meaning the description was
                    // reported changed, so the setter is rebuilt.
                    val descriptionChanged = (finalDirty and 0x70) == 32
                    var setter = composer.rememberedValue()
                    if (descriptionChanged || setter === ComposerDefaults.EMPTY) {
                        setter = DescriptionSetter(contentDescription, 4)
                        composer.updateRememberedValue(setter)
                    }
                    semanticsModifier = SemanticsModifiers.apply(semanticsModifier, false, setter as OneArgFunction)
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
                val painted = androidx.compose.ui.draw.a_2.d(clipped, painter, center, scale, 1.0f, null, 2)
                val policy = BoxPolicy.INSTANCE
                val keyHash = composer.compoundKeyHash
                val materialized = ModifierMaterializer.materialize(composer, painted)
                val locals = composer.currentLocals()
                val factory = UiNodeSetters.constructor
                if (composer.applier !is NodeApplier) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeFunctions.setNodeValue(composer, policy, UiNodeSetters.setMeasurePolicy)
                ComposeFunctions.setNodeValue(composer, locals, UiNodeSetters.setLocals)
                ComposeFunctions.setNodeValue(composer, materialized, UiNodeSetters.setModifier)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                composer.end(true)
                usedAlignment = center
                usedAlpha = 1.0f
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ImageRestart(painter, contentDescription, modifier, usedAlignment, scale, usedAlpha, usedFilter, changed, defaults)
            }
        }

        @JvmStatic
        fun packUpper(value: Int): Long {
            // Places value in the high 32 bits and leaves the low 32 bits zero. For example, 3
            // gives 0x0000000300000000 and -1 gives 0xFFFFFFFF00000000.
            return value.toLong() shl 32 or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun ListContent(modifier: ModifierChain, state: ListState, contentPadding: Insets, reverseLayout: Boolean, flingBehavior: FlingConfig, userScrollEnabled: Boolean, beyondBoundsCount: Int, horizontalAlignment: HorizontalPlacement,
            verticalArrangement: VerticalSpacing, verticalAlignment: VerticalPlacement?, horizontalArrangement: HorizontalSpacing?, content: OneArgFunction, composer: GroupComposer, changed: Int, changed1: Int) {
            composer.startRestartGroup(620764179)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(contentPadding)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedBoolean(reverseLayout)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                // Slot 4 (bits 12-14) holds a fixed true. As a result, flingBehavior sits in slot
                // 5 and every later parameter is one slot further along than its position in the
                // signature.
                dirty = dirty or if (composer.changedBoolean(true)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changed(flingBehavior)) 131072 else 65536
            }
            // 0xc00000 marks the beyondBoundsCount slot as never changed, so it is never compared.
            var dirty2 = (if ((changed and 0x180000) == 0) dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288) else dirty) or 0xc00000
            if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or if (composer.changed(horizontalAlignment)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or if (composer.changed(verticalArrangement)) 536870912 else 268435456
            }
            // changed1 carries the remaining slots. 0x36 marks verticalAlignment and
            // horizontalArrangement as never changed, and content uses bits 7-9.
            val dirtyHighBase = changed1 or 0x36
            val dirtyHigh = if ((changed1 and 0x180) == 0) dirtyHighBase or (if (composer.changedInstance(content)) 256 else 128) else dirtyHighBase
            val usedVerticalAlignment: VerticalPlacement?
            val usedHorizontalArrangement: HorizontalSpacing?
            var usedBeyondBoundsCount = beyondBoundsCount
            // The group is skipped only when all ten slots of dirty2 and the three of dirtyHigh
            // read unchanged, bit 0 is clear and the composer is skipping.
            if ((dirty2 and 0x12492493) == 306783378 && (dirtyHigh and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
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
                val empty = ComposerDefaults.EMPTY
                if (providerChanged || itemProvider === empty) {
                    val itemScope = ItemScope()
                    // The maximum sizes start at Int.MAX_VALUE, meaning unbounded until they are
                    // set.
                    itemScope.maxWidthState = ComposeFunctions.mutableIntState(Int.MAX_VALUE)
                    itemScope.maxHeightState = ComposeFunctions.mutableIntState(Int.MAX_VALUE)
                    val policy = RuntimeSentinel.defaultPolicy
                    val contentProvider = LatestContent(latestContent, 5)
                    val stateClass = ReadableValue::class.java
                    val intervalState = DerivedState(policy, contentProvider)
                    val providerFactory = ItemProviderFactory(intervalState, state, itemScope, 9)
                    val providerState = DerivedState(policy, providerFactory)
                    // The remembered value is a property reference to providerState.value. Each
                    // read therefore gets the provider derived from the latest content and state,
                    // not a snapshot taken here.
                    itemProvider = PropertyRef(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(itemProvider)
                }
                val providerGetter = itemProvider as PropertyGetter
                val semanticsBits = stateBits or (dirty2 shr 9 and 0x70)
                val semanticsStateChanged = (semanticsBits and 0xe xor 6) > 4 && composer.changed(state) || (semanticsBits and 6) == 4
                val semanticsChanged = ((semanticsBits and 0x70 xor 0x30) > 32 && composer.changedBoolean(true) || (semanticsBits and 0x30) == 32) or semanticsStateChanged
                var semanticsState = composer.rememberedValue()
                if (semanticsChanged || semanticsState === empty) {
                    semanticsState = ListSemanticsState(state)
                    composer.updateRememberedValue(semanticsState)
                }
                val listSemantics = semanticsState as ListSemanticsState
                var canceller = composer.rememberedValue()
                // This is remembered once with no inputs, so the coroutine scope lives as long as
                // this slot stays in the composition.
                if (canceller === empty) {
                    val compositionScope = ComposeFunctions.compositionScope(composer)
                    val holder = ScopeCanceller(compositionScope)
                    composer.updateRememberedValue(holder)
                    canceller = holder
                }
                val coroutineScope = (canceller as ScopeCanceller).scope
                val graphicsHost = composer.consume(UiLocals.graphicsContext) as GraphicsHost
                // Sticky headers are off while scroll capture is active.
                val stickyHeaders = !(composer.consume(UiLocals.scrollCaptureActive) as Boolean)
                val reverseBits = dirty2 and 0x1c00
                val shifted = dirty2 shr 6
                val highShifted = dirtyHigh shl 21
                // The slots are regrouped so each measure-policy input can be tested with the same
                // pattern. graphicsHost and stickyHeaders are compared directly.
                val policyBits = (dirty2 and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or (highShifted and 0x1c00000) or (highShifted and 0xe000000) or (dirty2 and 0x70000000)
                val policyStateChanged = (policyBits and 0x70 xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32
                val policyChanged = ((policyBits and 0x380 xor 0x180) > 256 && composer.changed(contentPadding) || (policyBits and 0x180) == 256) or policyStateChanged or
                    ((policyBits and 0x1c00 xor 0xc00) > 2048 && composer.changedBoolean(reverseLayout) || (policyBits and 0xc00) == 2048) or
                    ((0xe000 and policyBits xor 0x6000) > 16384 && composer.changedBoolean(true) || (policyBits and 0x6000) == 16384) or
                    ((policyBits and 0x380000 xor 0x180000) > 1048576 && composer.changed(horizontalAlignment) || (policyBits and 0x180000) == 1048576) or
                    ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(null)) or
                    ((policyBits and 0xe000000 xor 0x6000000) > 67108864 && composer.changed(null)) or
                    ((policyBits and 0x70000000 xor 0x30000000) > 536870912 && composer.changed(verticalArrangement) || (policyBits and 0x30000000) == 536870912) or
                    composer.changed(graphicsHost) or composer.changedBoolean(stickyHeaders)
                var measurePolicy = composer.rememberedValue()
                usedVerticalAlignment = null
                if (policyChanged || measurePolicy === empty) {
                    // verticalAlignment and horizontalArrangement are not passed on. The policy
                    // gets null for both, and so does the restart lambda.
                    val policy = ListMeasurePolicy(state, contentPadding, reverseLayout, providerGetter, verticalArrangement, null, stickyHeaders, 0, coroutineScope as ContextScope, graphicsHost, horizontalAlignment, null)
                    composer.updateRememberedValue(policy)
                    measurePolicy = policy
                }
                val measure = measurePolicy as TwoArgFunction
                val orientation = ScrollAxis.Vertical
                // Orientation is fixed to vertical for the semantics, scrolling and beyond-bounds
                // modifiers.
                var layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), providerGetter, listSemantics, orientation, userScrollEnabled, reverseLayout)
                val infoBits = stateBits or (dirty2 shr 18 and 0x70)
                val infoStateChanged = (infoBits and 0xe xor 6) > 4 && composer.changed(state) || (infoBits and 6) == 4
                val infoChanged = ((infoBits and 0x70 xor 0x30) > 32 && composer.changedInt(0)) or infoStateChanged
                var layoutInfo = composer.rememberedValue()
                if (infoChanged || layoutInfo === empty) {
                    layoutInfo = ListLayoutInfoAdapter(state, 0)
                    composer.updateRememberedValue(layoutInfo)
                }
                val infoAdapter = layoutInfo as ListLayoutInfoAdapter
                val direction = composer.consume(UiLocals.layoutDirection) as Direction
                val boundsBits = 0x200 or reverseBits or (dirty2 and 0x380000)
                // Without user scrolling, no beyond-bounds modifier is added. Each branch has its
                // own keyed replace group, which keeps slot order stable when the flag flips.
                if (!userScrollEnabled) {
                    composer.startReplaceGroup(-1890658823)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1890632411)
                    val adapterChanged = composer.changed(infoAdapter)
                    val layoutHolder = state.layoutInfoHolder
                    val boundsChanged = adapterChanged or composer.changed(layoutHolder) or
                        (if (((boundsBits and 0x1c00 xor 0xc00) <= 2048 || !composer.changedBoolean(reverseLayout)) && (boundsBits and 0xc00) != 2048) false else true) or
                        composer.changed(direction) or composer.changed(orientation)
                    var boundsModifier = composer.rememberedValue()
                    if (boundsChanged || boundsModifier === empty) {
                        val created = BeyondBoundsModifier(infoAdapter, layoutHolder, reverseLayout, direction, orientation)
                        composer.updateRememberedValue(created)
                        boundsModifier = created
                    }
                    layoutModifier = layoutModifier.then(boundsModifier as BeyondBoundsModifier)
                    composer.end(false)
                }
                ValueHelpers.lazyLayout(providerGetter, ScreenParts.scrollable(layoutModifier.then(state.boundsInfo.modifier), state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.interactionState, composer), state.prefetchState, measure, composer, 0)
                usedHorizontalArrangement = null
                // After a full composition the restart lambda receives 0 for beyondBoundsCount. A
                // skipped run keeps the caller's value.
                usedBeyondBoundsCount = 0
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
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
        @Throws(MissingContextException::class)
        fun androidContext(scope: DependencyScope): Context {
            try {
                // Any failure of the lookup, not only a missing binding, is reported as
                // MissingContextException, and the original exception is not attached.
                return scope.get(null, Context::class, null) as Context
            } catch (exception: Exception) {
                throw MissingContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }
    }

    abstract fun accepts(node: TreeNode): Boolean

    abstract fun valueFor(node: TreeNode): Any?

    abstract fun handles(key: ItemKey): Boolean

    abstract fun isActive(): Boolean
}

private typealias CoroutineIntrinsicsBridge = intrinsics.CoroutineIntrinsics
