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
import theme.SlotContent
import theme.StatusBarEffect
import theme.ThemeRestart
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

abstract class ToggleComposables {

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

        @JvmStatic
        fun ScreenContent(viewModel: MainViewModel, initialLaunch: Boolean, wideLayout: Boolean, initialScreen: Screen, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(2070521502)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(viewModel)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedBoolean(initialLaunch)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedBoolean(wideLayout)) 256 else 128
            }
            // initialScreen is compared by equality, unless the caller sets bit 0x1000, in which
            // case it is compared by instance.
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (if ((changed and 0x1000) == 0) composer.changed(initialScreen) else composer.changedInstance(initialScreen)) 2048 else 1024) else dirty
            // The body is skipped when all four slots read unchanged: 2 + 16 + 128 + 1024 = 1170,
            // with bit 0 clear.
            if ((dirtyAll and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val listScreen = ListScreen.INSTANCE
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val items = ComposeFunctions.collectAsState(viewModel.itemsFlow(), emptyList<Any>(), null, composer, 48, 2)
                val uiState = ComposeFunctions.collectState(viewModel.uiState, composer)
                val editorState = ComposeFunctions.collectState(viewModel.editorState, composer)
                val groupsFlow = viewModel.groupsFlow()
                val noEntries = emptyMap<Any, Any>()
                val groups = ComposeFunctions.collectAsState(groupsFlow, noEntries, null, composer, 48, 2)
                val labels = ComposeFunctions.collectAsState(viewModel.labelsFlow(), noEntries, null, composer, 48, 2)
                val appearanceKey = AppearanceKey.key
                val themeSetting = ComposeFunctions.collectState(viewModel.settings().select(appearanceKey, SettingField(10)), composer)
                val backgroundColorState = ComposeFunctions.collectState(viewModel.settings().select(appearanceKey, SettingField(6)), composer)
                val titleColorState = ComposeFunctions.collectState(viewModel.settings().select(appearanceKey, SettingField(9)), composer)
                val bodyColorState = ComposeFunctions.collectState(viewModel.settings().secondaryColorFlow(), composer)
                val titleSizeState = ComposeFunctions.collectState(viewModel.settings().select(TitleSizeKey.key, SettingField(7)), composer)
                val bodySizeState = ComposeFunctions.collectState(viewModel.settings().secondaryTextSizeFlow(), composer)
                val fontFamily = ComposeFunctions.collectState(viewModel.settings().select(FontKey.key, SettingField(4)), composer)
                val layoutOption = ComposeFunctions.collectState(viewModel.settings().layoutOptionFlow(), composer)
                val editorSetting = ComposeFunctions.collectState(viewModel.settings().observe(EditorSettingKey.key), composer)
                val listSetting = ComposeFunctions.collectState(viewModel.settings().observe(ListSettingKey.key), composer)
                val sortOption = ComposeFunctions.collectState(viewModel.settings().sortOptionFlow(), composer)
                val deleteSetting = ComposeFunctions.collectState(viewModel.settings().observe(DeleteSettingKey.key), composer)
                val rtlSetting = ComposeFunctions.collectState(viewModel.settings().observe(RtlKey.key), composer)
                val listHintSetting = ComposeFunctions.collectState(viewModel.settings().listHintFlow(), composer)
                val detailHintSetting = ComposeFunctions.collectState(viewModel.settings().detailHintFlow(), composer)
                val editorOption = ComposeFunctions.collectState(viewModel.settings().editorOptionFlow(), composer)
                val screenSaver = ScreenSaver.create()
                // Every remembered value sits in its own keyed replace group. Adding, removing or
                // reordering these blocks changes which stored value each block reads back.
                composer.startReplaceGroup(1715450136)
                val screenBits = dirtyAll and 0x1c00
                // This is 1 when the caller reports initialScreen changed, or when bit 0x1000
                // requests an instance check and a new instance is found.
                val screenChanged = if (screenBits != 2048 && ((dirtyAll and 0x1000) == 0 || !composer.changedInstance(initialScreen))) 0 else 1
                var remembered = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (screenChanged != 0 || remembered === empty) {
                    remembered = InitialValue(2, initialScreen)
                    composer.updateRememberedValue(remembered)
                }
                val screenInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val screenState = Saveables.rememberSaveable(arrayOf<Any>(), screenSaver, screenInit, composer, 0, 4) as MutableValue
                composer.startReplaceGroup(1715452137)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = ComposeFunctions.mutableState(initialLaunch)
                    composer.updateRememberedValue(remembered)
                }
                val initialLaunchState = remembered as MutableValue
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715454333)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = ComposeFunctions.mutableState(false)
                    composer.updateRememberedValue(remembered)
                }
                val messageVisible = remembered as MutableValue
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715456756)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(1)
                    composer.updateRememberedValue(remembered)
                }
                val editingItemInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val editingItem = Saveables.rememberSaveable(arrayOf<Any>(), null, editingItemInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715458438)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = ComposeFunctions.mutableState(SettingField(14))
                    composer.updateRememberedValue(remembered)
                }
                val pendingAction = remembered as MutableValue
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715461332)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(2)
                    composer.updateRememberedValue(remembered)
                }
                val selectionModeInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val selectionModeState = Saveables.rememberSaveable(arrayOf<Any>(), null, selectionModeInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715463668)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(3)
                    composer.updateRememberedValue(remembered)
                }
                val searchModeInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val searchModeState = Saveables.rememberSaveable(arrayOf<Any>(), null, searchModeInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715465908)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(5)
                    composer.updateRememberedValue(remembered)
                }
                val confirmDialogInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val confirmDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, confirmDialogInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715468244)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(6)
                    composer.updateRememberedValue(remembered)
                }
                val noticeDialogInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val noticeDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, noticeDialogInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715470516)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(7)
                    composer.updateRememberedValue(remembered)
                }
                val deleteDialogInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val deleteDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, deleteDialogInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715472948)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(8)
                    composer.updateRememberedValue(remembered)
                }
                val multiDeleteDialogInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val multiDeleteDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, multiDeleteDialogInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715474621)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = ComposeFunctions.mutableState(false)
                    composer.updateRememberedValue(remembered)
                }
                val discardDialogState = remembered as MutableValue
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715477236)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(9)
                    composer.updateRememberedValue(remembered)
                }
                val listHintInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val listHintState = Saveables.rememberSaveable(arrayOf<Any>(), null, listHintInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715479604)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(4)
                    composer.updateRememberedValue(remembered)
                }
                val detailHintInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val detailHintState = Saveables.rememberSaveable(arrayOf<Any>(), null, detailHintInit, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(1715481620)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(10)
                    composer.updateRememberedValue(remembered)
                }
                val menuInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val menuState = Saveables.rememberSaveable(arrayOf<Any>(), null, menuInit, composer, 3072, 6) as MutableValue
                val messageHost = MessageHosts.remember(composer)
                val lifecycleOwner = composer.consume(OwnerLocals.lifecycleOwner) as LifecycleOwner
                val feedback = composer.consume(UiLocals.inputFeedback) as FeedbackPerformer
                val titleStyle = TextAppearance(ValueHelpers.colorResource(titleColorRes(titleColorState), composer), titleFontSize(titleSizeState), null, fontFamily.getValue() as FontSet, 0L, 0, 0L, 16777180)
                val bodyStyle = TextAppearance(ValueHelpers.colorResource(bodyColorRes(bodyColorState), composer), bodyFontSize(bodySizeState), null, fontFamily.getValue() as FontSet, 0L, 0, 0L, 16777180)
                val exitMessage = ResourceAccess.resources(composer).getString(2131624007, *arrayOf<Any>(UiText.string(2131623982, composer)))
                val titleRef = ValueRef()
                titleRef.element = ""
                val navigationIconRef = ValueRef()
                val actionsRef = ValueRef()
                // These refs collect the top bar's title, navigation icon and actions while the
                // branches below run. The slot lambdas built at the end capture the refs, and
                // later assignments replace earlier ones.
                actionsRef.element = EmptyContent.empty
                composer.startReplaceGroup(1715509041)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = FlagFactory(11)
                    composer.updateRememberedValue(remembered)
                }
                val queryInit = remembered as NoArgFunction
                composer.endReplaceGroup()
                val queryState = Saveables.rememberSaveable(arrayOf<Any>(), null, queryInit, composer, 3072, 6) as MutableValue
                val query = queryState.component1() as String
                val setQuery = queryState.component2()
                composer.startReplaceGroup(1715513520)
                val openItemChanged = composer.changed(screenState) or composer.changed(listSetting) or composer.changed(editingItem)
                remembered = composer.rememberedValue()
                if (openItemChanged || remembered === empty) {
                    remembered = SelectionCallback(listSetting, editingItem, screenState)
                    composer.updateRememberedValue(remembered)
                }
                val openItem = remembered as OneArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715517173)
                val closeEditorChanged = composer.changedInstance(viewModel) or composer.changed(uiState) or composer.changed(editorState)
                remembered = composer.rememberedValue()
                if (closeEditorChanged || remembered === empty) {
                    remembered = ExitAction(viewModel, uiState, editorState, pendingAction, 0)
                    composer.updateRememberedValue(remembered)
                }
                val closeEditor = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715520041)
                val messageChanged = composer.changedInstance(messageHost) or composer.changed(exitMessage)
                remembered = composer.rememberedValue()
                if (messageChanged || remembered === empty) {
                    remembered = MessageAction(messageHost, exitMessage, messageVisible, 0)
                    composer.updateRememberedValue(remembered)
                }
                val showMessage = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715523451)
                val multiDeleteChanged = composer.changed(multiDeleteDialogState)
                remembered = composer.rememberedValue()
                if (multiDeleteChanged || remembered === empty) {
                    remembered = StateToggle(multiDeleteDialogState, 9)
                    composer.updateRememberedValue(remembered)
                }
                val openMultiDelete = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715525135)
                val openMenuChanged = composer.changed(menuState)
                remembered = composer.rememberedValue()
                if (openMenuChanged || remembered === empty) {
                    remembered = StateToggle(menuState, 0)
                    composer.updateRememberedValue(remembered)
                }
                val openMenu = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715526510)
                val closeMenuChanged = composer.changed(menuState)
                remembered = composer.rememberedValue()
                if (closeMenuChanged || remembered === empty) {
                    remembered = StateToggle(menuState, 1)
                    composer.updateRememberedValue(remembered)
                }
                val closeMenu = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715530844)
                val submitChanged = composer.changed(editingItem) or composer.changed(editorState) or composer.changed(uiState) or composer.changed(deleteSetting) or composer.changed(closeEditor)
                remembered = composer.rememberedValue()
                if (submitChanged || remembered === empty) {
                    remembered = ItemSubmitHandler(closeEditor, editingItem, pendingAction, editorState, uiState, deleteSetting, discardDialogState)
                    composer.updateRememberedValue(remembered)
                }
                val submitItem = remembered as TwoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715541026)
                val openDeleteChanged = composer.changed(deleteDialogState)
                remembered = composer.rememberedValue()
                if (openDeleteChanged || remembered === empty) {
                    remembered = StateToggle(deleteDialogState, 2)
                    composer.updateRememberedValue(remembered)
                }
                val openDelete = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715543631)
                val menuActionChanged = composer.changed(openMenu) or composer.changedInstance(viewModel)
                remembered = composer.rememberedValue()
                if (menuActionChanged || remembered === empty) {
                    remembered = ToggleCallback(openMenu, 2, viewModel)
                    composer.updateRememberedValue(remembered)
                }
                val menuAction = remembered as OneArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715547188)
                val changeItemChanged = composer.changed(openMenu) or composer.changedInstance(viewModel) or composer.changed(sortOption)
                remembered = composer.rememberedValue()
                if (changeItemChanged || remembered === empty) {
                    remembered = ItemChangeHandler(openMenu, viewModel, sortOption)
                    composer.updateRememberedValue(remembered)
                }
                val changeItem = remembered as TwoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715552322)
                val confirmChanged = composer.changed(openMenu) or composer.changedInstance(viewModel) or composer.changed(editorState) or composer.changed(screenState) or composer.changed(showMessage)
                remembered = composer.rememberedValue()
                if (confirmChanged || remembered === empty) {
                    remembered = ConfirmAction(openMenu, viewModel, editorState, showMessage, screenState)
                    composer.updateRememberedValue(remembered)
                }
                val confirmAction = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715560559)
                val backChanged = composer.changed(selectionModeState) or composer.changedInstance(viewModel) or composer.changed(searchModeState) or composer.changed(items) or composer.changed(setQuery) or composer.changed(screenState) or composer.changed(editorState) or
                    composer.changed(submitItem) or composer.changed(openItem)
                remembered = composer.rememberedValue()
                if (backChanged || remembered === empty) {
                    remembered = BackAction(viewModel, setQuery, submitItem, openItem, selectionModeState, searchModeState, items, screenState, editorState)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as NoArgFunction
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715578657)
                // The outer replace group is entered whether or not the dialog shows, so
                // remembered values after it keep their positions. The inner groups exist only
                // while the dialog is visible.
                if (isConfirmDialogVisible(confirmDialogState)) {
                    composer.startReplaceGroup(1715580594)
                    val dismissChanged = composer.changed(confirmDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(confirmDialogState, 3)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as NoArgFunction
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715583415)
                    val confirmDialogChanged = composer.changed(confirmDialogState) or composer.changedInstance(viewModel)
                    var confirm = composer.rememberedValue()
                    if (confirmDialogChanged || confirm === empty) {
                        confirm = DialogAction(viewModel, confirmDialogState, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as NoArgFunction
                    composer.endReplaceGroup()
                    ScreenParts.confirmDialog(onDismiss, onConfirm, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715587118)
                if (isNoticeDialogVisible(noticeDialogState)) {
                    composer.startReplaceGroup(1715589365)
                    val dismissChanged = composer.changed(noticeDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(noticeDialogState, 4)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as NoArgFunction
                    composer.endReplaceGroup()
                    MiscFunctions.noticeDialog(onDismiss, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715592191)
                if (isDeleteDialogVisible(deleteDialogState)) {
                    composer.startReplaceGroup(1715594232)
                    val deleteChanged = composer.changed(deleteDialogState) or composer.changedInstance(viewModel) or composer.changed(uiState) or composer.changed(screenState)
                    var confirm = composer.rememberedValue()
                    if (deleteChanged || confirm === empty) {
                        confirm = DeleteAction(viewModel, deleteDialogState, uiState, screenState, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as NoArgFunction
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715599987)
                    val dismissChanged = composer.changed(deleteDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(deleteDialogState, 5)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as NoArgFunction
                    composer.endReplaceGroup()
                    ScreenParts.deleteDialog(false, onConfirm, onDismiss, composer, 0, 1)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715602967)
                if (isMultiDeleteDialogVisible(multiDeleteDialogState)) {
                    // More than one selected group switches the dialog to its multiple-item form.
                    val multiple = (groups.getValue() as Map<*, *>).size > 1
                    composer.startReplaceGroup(1715606677)
                    val deleteChanged = composer.changed(multiDeleteDialogState) or composer.changed(groups) or composer.changed(uiState) or composer.changedInstance(viewModel) or composer.changed(screenState)
                    var confirm = composer.rememberedValue()
                    if (deleteChanged || confirm === empty) {
                        confirm = ConfirmAction(viewModel, multiDeleteDialogState, groups, uiState, screenState)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as NoArgFunction
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715617304)
                    val dismissChanged = composer.changed(multiDeleteDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(multiDeleteDialogState, 6)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as NoArgFunction
                    composer.endReplaceGroup()
                    ScreenParts.deleteDialog(multiple, onConfirm, onDismiss, composer, 0, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715620316)
                if (isDiscardDialogVisible(discardDialogState)) {
                    composer.startReplaceGroup(1715622058)
                    val discardChanged = composer.changed(closeEditor)
                    var discard = composer.rememberedValue()
                    if (discardChanged || discard === empty) {
                        discard = DiscardAction(closeEditor, discardDialogState, 0)
                        composer.updateRememberedValue(discard)
                    }
                    val onDiscard = discard as NoArgFunction
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715625490)
                    val keepChanged = composer.changedInstance(viewModel) or composer.changed(uiState)
                    var keep = composer.rememberedValue()
                    if (keepChanged || keep === empty) {
                        keep = DeleteAction(viewModel, discardDialogState, pendingAction, uiState, 1)
                        composer.updateRememberedValue(keep)
                    }
                    val onKeep = keep as NoArgFunction
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715631057)
                    var dismiss = composer.rememberedValue()
                    // This dismiss callback is remembered once, with no inputs.
                    if (dismiss === empty) {
                        dismiss = StateToggle(discardDialogState, 7)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as NoArgFunction
                    composer.endReplaceGroup()
                    ScreenParts.discardDialog(onDiscard, onKeep, onDismiss, composer, 384)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715633573)
                if (isListHintVisible(listHintState)) {
                    composer.startReplaceGroup(1715635055)
                    val hintChanged = composer.changed(listHintState) or composer.changedInstance(viewModel)
                    var hintAction = composer.rememberedValue()
                    if (hintChanged || hintAction === empty) {
                        hintAction = DialogAction(viewModel, listHintState, 1)
                        composer.updateRememberedValue(hintAction)
                    }
                    val onHintDone = hintAction as NoArgFunction
                    composer.endReplaceGroup()
                    ScreenParts.listHintDialog(onHintDone, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715638185)
                if (isDetailHintVisible(detailHintState)) {
                    composer.startReplaceGroup(1715639729)
                    val hintChanged = composer.changed(detailHintState) or composer.changedInstance(viewModel)
                    var hintAction = composer.rememberedValue()
                    if (hintChanged || hintAction === empty) {
                        hintAction = DialogAction(viewModel, detailHintState, 2)
                        composer.updateRememberedValue(hintAction)
                    }
                    val onHintDone = hintAction as NoArgFunction
                    composer.endReplaceGroup()
                    ScreenParts.detailHintDialog(onHintDone, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715645644)
                val lifecycleChanged = composer.changedInstance(lifecycleOwner) or composer.changedInstance(viewModel)
                remembered = composer.rememberedValue()
                if (lifecycleChanged || remembered === empty) {
                    remembered = LifecycleEffect(lifecycleOwner, viewModel, messageVisible, null)
                    composer.updateRememberedValue(remembered)
                }
                val lifecycleEffect = remembered as TwoArgFunction
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect(composer, Unit, lifecycleEffect)
                val currentScreen = screenState.getValue() as Screen
                composer.startReplaceGroup(1715651180)
                val screenEffectChanged = composer.changedInstance(viewModel) or composer.changed(screenState)
                remembered = composer.rememberedValue()
                if (screenEffectChanged || remembered === empty) {
                    remembered = ScreenStateEffect(viewModel, screenState, null)
                    composer.updateRememberedValue(remembered)
                }
                val screenEffect = remembered as TwoArgFunction
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect(composer, currentScreen, screenEffect)
                val groupsValue = groups.getValue() as Map<*, *>
                composer.startReplaceGroup(1715653966)
                val selectionEffectChanged = composer.changed(groups) or composer.changed(selectionModeState)
                remembered = composer.rememberedValue()
                if (selectionEffectChanged || remembered === empty) {
                    remembered = SelectionEffect(groups, selectionModeState, null)
                    composer.updateRememberedValue(remembered)
                }
                val selectionEffect = remembered as TwoArgFunction
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect(composer, groupsValue, selectionEffect)
                val initialLaunchValue = initialLaunchState.getValue() as Boolean
                val screenValue = screenState.getValue() as Screen
                composer.startReplaceGroup(1715659945)
                val screenStateChanged = composer.changed(screenState)
                val initialEffectChanged = (screenBits == 2048 || (dirtyAll and 0x1000) != 0 && composer.changedInstance(initialScreen)) or screenStateChanged
                remembered = composer.rememberedValue()
                if (initialEffectChanged || remembered === empty) {
                    remembered = InitialScreenEffect(initialScreen, initialLaunchState, screenState, null)
                    composer.updateRememberedValue(remembered)
                }
                val initialEffect = remembered as TwoArgFunction
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect3(initialLaunchValue, screenValue, initialScreen, initialEffect, composer)
                // Back handling is off only on the list screen with neither selection nor search
                // active. List with search, list with selection, or any detail or editor screen
                // enables it.
                val backEnabled = if (!isSelectionMode(selectionModeState) && (screenState.getValue() as Screen == listScreen && !isSearchMode(searchModeState))) false else true
                GlueFunctions.backHandler(backEnabled, onBack, composer, 0, 0)
                val screen = screenState.getValue() as Screen
                val body: ComposableBlock
                if (screen == listScreen) {
                    composer.startReplaceGroup(1647708110)
                    composer.startReplaceGroup(1715719059)
                    val hintEffectChanged = composer.changedInstance(viewModel) or composer.changed(listHintSetting) or composer.changed(listHintState)
                    var hintEffect = composer.rememberedValue()
                    if (hintEffectChanged || hintEffect === empty) {
                        hintEffect = ListHintEffect(viewModel, listHintSetting, listHintState, null)
                        composer.updateRememberedValue(hintEffect)
                    }
                    val listHintEffect = hintEffect as TwoArgFunction
                    composer.endReplaceGroup()
                    ComposeFunctions.launchEffect(composer, Unit, listHintEffect)
                    composer.startReplaceGroup(1715726496)
                    val shortcutChanged = composer.changedInstance(viewModel) or composer.changed(screenState)
                    var shortcut = composer.rememberedValue()
                    if (shortcutChanged || shortcut === empty) {
                        shortcut = DialogAction(viewModel, screenState, 3)
                        composer.updateRememberedValue(shortcut)
                    }
                    val shortcutAction = shortcut as NoArgFunction
                    composer.endReplaceGroup()
                    viewModel.setShortcuts(UiText.pair(42, shortcutAction))
                    composer.startReplaceGroup(1715731893)
                    if (!isSelectionMode(selectionModeState)) {
                        titleRef.element = UiText.string(2131623982, composer)
                        navigationIconRef.element = null
                        actionsRef.element = ComposableLambdas.remember(644621471,
                            TopBarActions(viewModel, items, searchModeState, setQuery, selectionModeState, openMenu, closeMenu, noticeDialogState, confirmDialogState, menuState), composer)
                    }
                    composer.endReplaceGroup()
                    // Outside search, the full list goes to refreshItems. Inside search, it goes
                    // to filterItems together with the query, further down.
                    if (!isSearchMode(searchModeState)) {
                        viewModel.refreshItems(items.getValue() as List<*>)
                    }
                    body = ComposableLambdas.remember(368384367,
                        ListBody(wideLayout, titleStyle, bodyStyle, feedback, selectionModeState, viewModel, screenState, listSetting, uiState, editorState, submitItem, items, groups, labels,
                            layoutOption, rtlSetting), composer)
                    composer.endReplaceGroup()
                } else if (screen is DetailScreen) {
                    composer.startReplaceGroup(1649845994)
                    val itemId = screen.itemId
                    composer.startReplaceGroup(1715788411)
                    val hintEffectChanged = composer.changedInstance(viewModel) or composer.changedInstance(screen) or composer.changed(detailHintSetting) or composer.changed(detailHintState)
                    var hintEffect = composer.rememberedValue()
                    if (hintEffectChanged || hintEffect === empty) {
                        val created = DetailHintEffect(viewModel, screen, detailHintSetting, detailHintState, null)
                        composer.updateRememberedValue(created)
                        hintEffect = created
                    }
                    val detailHintEffect = hintEffect as TwoArgFunction
                    composer.endReplaceGroup()
                    ComposeFunctions.launchEffect(composer, itemId, detailHintEffect)
                    composer.startReplaceGroup(1715796024)
                    val closeChanged = composer.changed(screenState) or composer.changedInstance(screen)
                    var close = composer.rememberedValue()
                    if (closeChanged || close === empty) {
                        close = DetailCloseAction(screen, screenState, 0)
                        composer.updateRememberedValue(close)
                    }
                    val closeDetail = close as NoArgFunction
                    composer.endReplaceGroup()
                    val closeShortcut = UiText.pair(33, closeDetail)
                    val deleteShortcut = UiText.pair(32, openDelete)
                    composer.startReplaceGroup(1715799926)
                    val keyedChanged = composer.changed(menuAction) or composer.changed(uiState)
                    var keyed = composer.rememberedValue()
                    if (keyedChanged || keyed === empty) {
                        keyed = KeyedAction(0, uiState, menuAction)
                        composer.updateRememberedValue(keyed)
                    }
                    val keyedAction = keyed as NoArgFunction
                    composer.endReplaceGroup()
                    viewModel.setShortcuts(closeShortcut, deleteShortcut, UiText.pair(36, keyedAction))
                    composer.startReplaceGroup(1715802349)
                    if (!isSelectionMode(selectionModeState)) {
                        titleRef.element = (uiState.getValue() as UiState).item.title
                        navigationIconRef.element = ComposableLambdas.remember(-690213140, IconButtonContent(8, onBack), composer)
                        actionsRef.element = ComposableLambdas.remember(-1174584376,
                            TopBarActions(screenState, screen, openDelete, openMenu, closeMenu, menuAction, uiState, changeItem, confirmAction, menuState), composer)
                    }
                    composer.endReplaceGroup()
                    // Opening a detail or editor screen leaves search mode.
                    if (isSearchMode(searchModeState)) {
                        searchModeState.setValue(false)
                    }
                    body = ComposableLambdas.remember(-350468968, EditorBody(messageHost, titleStyle, viewModel, screenState, uiState, editorSetting, rtlSetting, messageVisible, editorOption, 0), composer)
                    composer.endReplaceGroup()
                } else {
                    // Only list, detail and editor screens are handled. Any other Screen throws
                    // after closing its empty group.
                    if (screen !is EditorScreen) {
                        composer.startReplaceGroup(1715720056)
                        composer.endReplaceGroup()
                        throw LoadFailure(3)
                    }
                    composer.startReplaceGroup(1651740590)
                    val itemId = screen.itemId
                    composer.startReplaceGroup(1715849455)
                    val editorEffectChanged = composer.changedInstance(viewModel) or composer.changedInstance(screen)
                    var editorEffect = composer.rememberedValue()
                    if (editorEffectChanged || editorEffect === empty) {
                        editorEffect = EditorEffect(viewModel, screen, null)
                        composer.updateRememberedValue(editorEffect)
                    }
                    val openEditorEffect = editorEffect as TwoArgFunction
                    composer.endReplaceGroup()
                    ComposeFunctions.launchEffect(composer, itemId, openEditorEffect)
                    composer.startReplaceGroup(1715853734)
                    val closeChanged = composer.changedInstance(viewModel) or composer.changed(uiState) or composer.changed(editorState)
                    var close = composer.rememberedValue()
                    if (closeChanged || close === empty) {
                        close = EditCloseAction(viewModel, uiState, editorState, 0)
                        composer.updateRememberedValue(close)
                    }
                    val closeEditing = close as NoArgFunction
                    composer.endReplaceGroup()
                    val closeShortcut = UiText.pair(47, closeEditing)
                    val deleteShortcut = UiText.pair(32, openDelete)
                    composer.startReplaceGroup(1715858065)
                    val keyedChanged = composer.changed(menuAction) or composer.changed(editorState)
                    var keyed = composer.rememberedValue()
                    if (keyedChanged || keyed === empty) {
                        keyed = KeyedAction(1, editorState, menuAction)
                        composer.updateRememberedValue(keyed)
                    }
                    val keyedAction = keyed as NoArgFunction
                    composer.endReplaceGroup()
                    viewModel.setShortcuts(closeShortcut, deleteShortcut, UiText.pair(36, keyedAction))
                    composer.startReplaceGroup(1715860440)
                    if (!isSelectionMode(selectionModeState)) {
                        composer.startReplaceGroup(1715861715)
                        val title = (uiState.getValue() as UiState).item.title
                        // An empty title shows a placeholder string instead.
                        val displayTitle = if (title.length == 0) UiText.string(2131623971, composer) else title
                        composer.endReplaceGroup()
                        titleRef.element = displayTitle
                        navigationIconRef.element = ComposableLambdas.remember(1666214859, IconButtonContent(9, onBack), composer)
                        actionsRef.element = ComposableLambdas.remember(1181843623,
                            EditorActions(submitItem, openItem, openDelete, openMenu, closeMenu, menuAction, editorState, confirmAction, menuState, changeItem, titleRef, uiState), composer)
                    }
                    composer.endReplaceGroup()
                    if (isSearchMode(searchModeState)) {
                        searchModeState.setValue(false)
                    }
                    body = ComposableLambdas.remember(2005959031, EditorBody(messageHost, titleStyle, viewModel, editorState, themeSetting, messageVisible, uiState, listSetting, rtlSetting, 1), composer)
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(1715908669)
                // Selection and search are applied after the per-screen branch, so their title and
                // actions override the screen's own. Search comes last, so it wins over selection.
                if (isSelectionMode(selectionModeState)) {
                    // One resource is used for exactly one selected group, and another for any
                    // other count, including 0. The count is passed as the format argument.
                    val titleRes = if ((groups.getValue() as Map<*, *>).size == 1) 2131623984 else 2131623985
                    titleRef.element = ResourceAccess.resources(composer).getString(titleRes, *arrayOf<Any>((groups.getValue() as Map<*, *>).size))
                    navigationIconRef.element = ComposableLambdas.remember(-100874808, IconButtonContent(10, onBack), composer)
                    actionsRef.element = ComposableLambdas.remember(-984529756, SelectionActions(viewModel, items, groups, sortOption, openMultiDelete), composer)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715936917)
                if (isSearchMode(searchModeState)) {
                    titleRef.element = ""
                    navigationIconRef.element = ComposableLambdas.remember(-373311095, IconButtonContent(11, onBack), composer)
                    actionsRef.element = ComposableLambdas.remember(-1256966043, SearchActions(query, setQuery), composer)
                    viewModel.filterItems(items.getValue() as List<*>, query)
                }
                composer.endReplaceGroup()
                val containerColor = ValueHelpers.colorResource(backgroundColorRes(backgroundColorState), composer)
                ScaffoldLayout.render(null, null, ComposableLambdas.remember(-1289959069, SlotContent(navigationIconRef, actionsRef, titleRef, 1), composer), null, null,
                    ComposableLambdas.remember(1555510118, SlotContent(screenState, selectionModeState, searchModeState, 2), composer), 0, false, null, false,
                    null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                    ComposableLambdas.remember(1152990044,
                        ScreenBody(wideLayout, body, titleStyle, bodyStyle, feedback, selectionModeState, viewModel, screenState, listSetting, uiState, editorState, submitItem, items, groups, labels,
                            layoutOption, rtlSetting), composer), composer, 196992, 12582912, 98267)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(viewModel, initialLaunch, wideLayout, initialScreen, changed)
            }
        }

        /**
         * The stored value must be a Number; its Int value is used as a color resource id.
         */
        @JvmStatic
        fun backgroundColorRes(state: MutableValue): Int {
            return (state.getValue() as Number).toInt()
        }

        @JvmStatic
        fun titleColorRes(state: MutableValue): Int {
            return (state.getValue() as Number).toInt()
        }

        @JvmStatic
        fun bodyColorRes(state: MutableValue): Int {
            return (state.getValue() as Number).toInt()
        }

        @JvmStatic
        fun titleFontSize(state: MutableValue): Long {
            return (state.getValue() as TextSize).packed
        }

        @JvmStatic
        fun bodyFontSize(state: MutableValue): Long {
            return (state.getValue() as TextSize).packed
        }

        /**
         * These predicates cast the stored value to Boolean, so any other value throws
         * ClassCastException.
         */
        @JvmStatic
        fun isSelectionMode(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isSearchMode(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isConfirmDialogVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isNoticeDialogVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isDeleteDialogVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isMultiDeleteDialogVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isDiscardDialogVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isListHintVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun isDetailHintVisible(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun MainScreen(initialLaunch: Boolean, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-2132893908)
            // Skips when the initialLaunch slot reads unchanged (2) and bit 0 is clear.
            if (((if ((changed and 6) == 0) (if (composer.changedBoolean(initialLaunch)) 4 else 2) or changed else changed) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1614864554)
                // Throws if no ViewModelStoreOwner is in scope. The owner is then cast to
                // HostActivity, so any other owner fails the cast.
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = GlueFunctions.creationExtras(owner, composer)
                val dependencyScope = ScopeLocals.current(composer)
                val resolved = MiscFunctions.resolveViewModel(MainViewModel::class, (owner as HostActivity).store(), null, extras, null, dependencyScope, null)
                composer.end(false)
                val viewModel = resolved as MainViewModel
                val configuration = composer.consume(LocalConfiguration) as Configuration
                val store = viewModel.settingsStore
                val appearanceKey = AppearanceKey.key
                val defaultPaletteSetting = ComposeFunctions.collectState(store.select(appearanceKey, SettingField(10)), composer)
                val statusBarColorSetting = ComposeFunctions.collectState(store.select(appearanceKey, SettingField(6)), composer)
                val rtlSetting = ComposeFunctions.collectState(store.observe(RtlKey.key), composer)
                val pendingItem = ComposeFunctions.collectState(viewModel.pendingItemId, composer)
                composer.startReplaceGroup(-1038274894)
                val viewModelChanged = composer.changedInstance(viewModel)
                var effect = composer.rememberedValue()
                if (viewModelChanged || effect === ComposerDefaults.EMPTY) {
                    effect = MainScreenEffect(viewModel, null)
                    composer.updateRememberedValue(effect)
                }
                val mainEffect = effect as TwoArgFunction
                composer.end(false)
                ComposeFunctions.launchEffect(composer, Unit, mainEffect)
                // Nothing below is composed until pendingItem holds a value. The restart group is
                // closed here because the shared exit at the end is not reached.
                if (pendingItem.getValue() as Long? == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.block = MainScreenRestart(changed, 0, initialLaunch)
                    }
                    return
                }
                AppTheme(defaultPaletteSetting.getValue() as Boolean, (statusBarColorSetting.getValue() as Number).toInt(), rtlSetting.getValue() as Boolean,
                    ComposableLambdas.remember(750700660, ThemedContent(viewModel, initialLaunch, configuration, pendingItem), composer), composer, 3072)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MainScreenRestart(changed, 1, initialLaunch)
            }
        }

        @JvmStatic
        fun AppTheme(defaultPalette: Boolean, statusBarColorRes: Int, rtl: Boolean, content: ComposableBlock, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(489280177)
            var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(defaultPalette)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInt(statusBarColorRes)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedBoolean(rtl)) 256 else 128
            }
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(content)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-715745933)
                composer.startReplaceableGroup(1009281237)
                // A view inside a dialog uses the dialog's window; otherwise the context chain is
                // unwrapped to its Activity.
                val parent = (composer.consume(LocalView) as View).parent
                val dialogHolder = if (parent is DialogWindowHolder) parent else null
                var window: Window? = if (dialogHolder != null) (dialogHolder as DialogLayout).window else null
                if (window == null) {
                    var context = (composer.consume(LocalView) as View).context
                    // Unwrap the context until the hosting activity is reached
                    while (true) {
                        if (context is Activity) {
                            window = context.window
                            break
                        }
                        // A context that is neither an Activity nor a ContextWrapper ends the
                        // search with no window.
                        if (context !is ContextWrapper) {
                            window = null
                            break
                        }
                        context = context.baseContext
                    }
                }
                composer.end(false)
                val view = composer.consume(LocalView) as View
                composer.startReplaceableGroup(-1044852491)
                val barsChanged = composer.changed(view) or composer.changed(window)
                var controller = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // The system bar controller is rebuilt when the view or the window changes.
                if (barsChanged || controller === empty) {
                    controller = SystemBarController(view, window)
                    composer.updateRememberedValue(controller)
                }
                val barController = controller as SystemBarController
                composer.end(false)
                composer.end(false)
                val direction: Direction
                if (rtl) {
                    direction = Direction.Rtl
                } else {
                    if (rtl) {
                        throw LoadFailure()
                    }
                    direction = Direction.Ltr
                }
                val accent = ValueHelpers.colorResource(2131099720, composer)
                // The second color is the accent at alpha 0.4.
                val selectionColors = SelectionColors(accent, Colors.withAlpha(accent, 0.4f))
                val palette: Palette
                if (defaultPalette) {
                    palette = Palettes.defaultPalette()
                } else {
                    val primary = ColorConversions.fromArgbLong(4290479868L)
                    val primaryVariant = ColorConversions.fromArgbLong(4281794739L)
                    val secondary = ColorConversions.fromArgbLong(4278442694L)
                    val background = ColorConversions.fromArgbLong(4279374354L)
                    val surface = ColorConversions.fromArgbLong(4279374354L)
                    val error = ColorConversions.fromArgbLong(4291782265L)
                    val onColor = Colors.defaultShade
                    val onSurfaceColor = Colors.contrastShade
                    palette = Palette(primary, primaryVariant, secondary, secondary, background, surface, error, onColor, onColor, onSurfaceColor, onSurfaceColor, onColor, false)
                }
                ThemeProvider.apply(palette, null, null, ComposableLambdas.remember(-1233852539, SlotContent(direction, selectionColors, content, 0), composer), composer, 3072)
                val statusBarColor = ValueHelpers.colorResource(statusBarColorRes, composer)
                // The launch key is defaultPalette. The status bar color only decides whether the
                // remembered effect object is rebuilt.
                val effectKey = defaultPalette
                composer.startReplaceGroup(-1924653826)
                val effectChanged = composer.changed(barController) or composer.changedLong(statusBarColor)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = StatusBarEffect(barController, statusBarColor, null)
                    composer.updateRememberedValue(effect)
                }
                val statusBarEffect = effect as TwoArgFunction
                composer.end(false)
                ComposeFunctions.launchEffect(composer, effectKey, statusBarEffect)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThemeRestart(defaultPalette, statusBarColorRes, rtl, content, changed)
            }
        }

        @JvmStatic
        fun ItemList(titleStyle: TextAppearance, bodyStyle: TextAppearance, feedback: FeedbackPerformer, selectionModeState: MutableValue, viewModel: MainViewModel, screenState: MutableValue, listSetting: MutableValue, uiState: MutableValue,
            wideLayout: Boolean, editorState: MutableValue, submitItem: TwoArgFunction, items: MutableValue, groups: MutableValue, labels: MutableValue, layoutOption: MutableValue, rtlSetting: MutableValue, composer: GroupComposer) {
            composer.startReplaceGroup(1387176884)
            val itemList = items.getValue() as List<*>
            val groupMap = groups.getValue() as Map<*, *>
            val labelMap = labels.getValue() as Map<*, *>
            val layoutValue = layoutOption.getValue() as Boolean
            val rtlValue = rtlSetting.getValue() as Boolean
            composer.startReplaceGroup(182389600)
            val selectionChanged = composer.changedInstance(feedback) or composer.changed(selectionModeState) or composer.changedInstance(viewModel)
            var selection = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (selectionChanged || selection === empty) {
                selection = SelectionCallback(feedback, viewModel, selectionModeState)
                composer.updateRememberedValue(selection)
            }
            val onSelect = selection as OneArgFunction
            composer.end(false)
            composer.startReplaceGroup(182395657)
            val clickChanged = composer.changed(screenState) or composer.changed(listSetting) or composer.changed(uiState) or composer.changedInstance(viewModel) or composer.changed(selectionModeState) or composer.changedBoolean(wideLayout) or composer.changed(editorState) or composer.changed(submitItem)
            var click = composer.rememberedValue()
            if (clickChanged || click === empty) {
                val handler = ItemClickHandler(viewModel, wideLayout, submitItem, listSetting, screenState, uiState, selectionModeState, editorState)
                composer.updateRememberedValue(handler)
                click = handler
            }
            val onClick = click as OneArgFunction
            composer.end(false)
            ItemListView.render(itemList, groupMap, labelMap, titleStyle, bodyStyle, layoutValue, rtlValue, onSelect, onClick, composer, 0)
            composer.end(false)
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
