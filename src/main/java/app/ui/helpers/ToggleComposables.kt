/*
 * Builds the main notes screen in Compose. MainScreen resolves the ImportRepository view model
 * through Koin, shows nothing until the view model reports a draft note id, and then wraps
 * ThemedContent in AppTheme. AppTheme picks the color palette, text-selection colors, layout
 * direction and status bar color. ScreenContent turns the view model's flows and settings into
 * Compose state, and keeps the current Screen and every dialog, mode and menu flag in remembered
 * state; from these it chooses the top bar title, icon, actions and body for the list, view or
 * edit screen. Callbacks handed to children are cached in the composition and rebuilt only when
 * the states they capture report a change. Every function calls the Composer by hand, so each
 * start call must be matched by its end call, in order, on every path.
 */
@file:OptIn(InternalComposeApi::class, KoinInternalApi::class)

package app.ui.helpers

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvevan.notepad.android.R
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.actions.SelectedItemAction
import app.actions.StateCallbackAction
import app.importer.ImportRepository
import app.print.PrintComposables
import app.ui.screen.ActionHandler
import app.ui.screen.BottomBarContent
import app.ui.screen.CompleteLoadCoroutine
import app.ui.screen.ComposeContentBlock
import app.ui.screen.DeferredActionRunnable
import app.ui.screen.LoadLatestCoroutine
import app.ui.screen.MainLayoutContent
import app.ui.screen.PrintRunnable
import app.ui.screen.PruneEmptySelectionCoroutine
import app.ui.screen.RefreshSelectionCoroutine
import app.ui.screen.ScreenContentBlock
import app.ui.screen.ScreenHost
import app.ui.screen.SelectItemCoroutine
import app.ui.screen.StartLoadCoroutine
import app.ui.screen.TitleContent
import app.ui.screen.ToolbarContent
import com.google.accompanist.systemuicontroller.SystemUiController
import systemui.SystemBarController
import kotlin.jvm.internal.Ref
import model.DefaultMode
import model.DraftState
import model.EditMode
import model.Screen
import model.ScreenSaver
import model.ViewMode
import components.ItemListView
import components.ThemedContent
import composables.ScreenParts
import glue.GlueFunctions
import injection.ScopeLocals
import lambdas.ComposableLambdas
import app.keys.ContentKey
import app.keys.ResetPendingKey
import app.keys.LayoutKey
import app.keys.EditorSettingKey
import app.keys.ListSettingKey
import app.keys.MigrationKey
import app.keys.ResultKey
import app.keys.SizeKey
import platform.ResourceAccess
import platform.UiText
import prefs.ToggleCallback
import runtime.ComposeFunctions
import saveable.Saveables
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
import screens.StateToggle
import app.notes.LambdaDispatcher
import theme.IconButtonContent
import app.ui.compose.ComposeWrapper
import theme.StatusBarEffect
import app.ui.compose.AnimatedCardContent
import values.ValueHelpers
import viewmodel.ViewModelOwners
import widgets.ScaffoldLayout
import widgets.ThemeProvider

/**
 * Has no instance state; every entry point lives in the companion as a static function, so callers
 * reach them without an instance.
 */
abstract class ToggleComposables {

    /**
     * Functions that take composer and changed are composables written out in full. changed
     * carries change bits from the caller: bit 0 forces recomposition, and each parameter has a
     * three-bit slot starting at bit 1 (0 uncertain, 2/16/128/1024 unchanged, 4/32/256/2048
     * changed for slots one to four).
     */
    companion object {
        @JvmStatic
        fun ScreenContent(viewModel: ImportRepository, initialLaunch: Boolean, wideLayout: Boolean, initialScreen: Screen, composer: Composer, changed: Int) {
            // Opens a restart group, so that when state read below changes only this function is
            // re-run, through the scope registered after endRestartGroup.
            composer.startRestartGroup(2070521502)
            // Builds the dirty mask. For each parameter whose slot the caller left at zero, the
            // composer is asked whether the value changed, and the slot gets the changed or
            // unchanged code; slots the caller already filled are kept as given.
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(viewModel)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(initialLaunch)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(wideLayout)) 256 else 128
            }
            // For initialScreen, bit 0x1000 of changed chooses the comparison: when it is set,
            // changedInstance compares identity; when it is clear, composer.changed compares by
            // equality.
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (if ((changed and 0x1000) == 0) composer.changed(initialScreen) else composer.changedInstance(initialScreen)) 2048 else 1024) else dirty
            // Mask 0x493 keeps bit 0 plus the unchanged bit of all four slots. Worked example:
            // with all four unchanged, dirty is 2|16|128|1024 = 1170 and bit 0 is clear, so if the
            // composer is skipping the whole body is skipped and the previous output stays. A
            // changed parameter or a forced call gives another value, and the body runs.
            if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The defaults group is opened and closed even though no parameter has a default.
                // listScreen is the object that the back-handler check and the screen branch
                // compare the current Screen against.
                composer.startDefaults()
                val listScreen = DefaultMode.INSTANCE
                // When the caller set bit 0 and defaults are still valid, the rest of the defaults
                // group is skipped; nothing is stored in it, so this only keeps the group calls
                // balanced.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The item list is collected with an empty list as its initial value. Selected and
                // shown notes below use the same pattern with an empty map, so readers cast to
                // List or Map before any emission.
                val items = ComposeFunctions.collectAsState(viewModel.itemsFlow(), emptyList<Any>(), null, composer, 48, 2)
                val savedState = ComposeFunctions.collectState(viewModel.savedState, composer)
                val editorState = ComposeFunctions.collectState(viewModel.editorState, composer)
                val selectionFlow = viewModel.selectionFlow()
                val noEntries = emptyMap<Any, Any>()
                val selectedNotes = ComposeFunctions.collectAsState(selectionFlow, noEntries, null, composer, 48, 2)
                val shownNotes = ComposeFunctions.collectAsState(viewModel.shownNotesFlow(), noEntries, null, composer, 48, 2)
                // Several appearance settings are read under the same key and told apart only by
                // the LambdaDispatcher argument; each load call is collected into its own state,
                // so the theme, background color and title color settings recompose independently.
                val appearanceKey = MigrationKey
                val themeSetting = ComposeFunctions.collectState(viewModel.requests.load(appearanceKey, LambdaDispatcher(10)), composer)
                val backgroundColorState = ComposeFunctions.collectState(viewModel.requests.load(appearanceKey, LambdaDispatcher(6)), composer)
                val titleColorState = ComposeFunctions.collectState(viewModel.requests.load(appearanceKey, LambdaDispatcher(9)), composer)
                // Body color, body size, show-date, filename format and both hint settings go
                // through dedicated loaders on requests instead of a key.
                val bodyColorState = ComposeFunctions.collectState(viewModel.requests.loadTextColor(), composer)
                val titleSizeState = ComposeFunctions.collectState(viewModel.requests.load(LayoutKey, LambdaDispatcher(7)), composer)
                val bodySizeState = ComposeFunctions.collectState(viewModel.requests.loadBodySize(), composer)
                val fontFamily = ComposeFunctions.collectState(viewModel.requests.load(ResultKey, LambdaDispatcher(4)), composer)
                val showDateSetting = ComposeFunctions.collectState(viewModel.requests.loadShowDate(), composer)
                val markdownSetting = ComposeFunctions.collectState(viewModel.requests.load(EditorSettingKey), composer)
                val directEditSetting = ComposeFunctions.collectState(viewModel.requests.load(ListSettingKey), composer)
                val fileNameFormat = ComposeFunctions.collectState(viewModel.requests.loadFilenameFormat(), composer)
                val showDialogsSetting = ComposeFunctions.collectState(viewModel.requests.load(SizeKey), composer)
                val rtlSetting = ComposeFunctions.collectState(viewModel.requests.load(ContentKey), composer)
                val listHintSetting = ComposeFunctions.collectState(viewModel.requests.loadListHintShown(), composer)
                val detailHintSetting = ComposeFunctions.collectState(viewModel.requests.loadDetailHintShown(), composer)
                val resetPendingSetting = ComposeFunctions.collectState(viewModel.requests.load(ResetPendingKey), composer)
                // ScreenSaver is the saver handed to Saveables.rememberSaveable for the screen
                // state only; every other saveable flag below passes null for its saver.
                val screenSaver = ScreenSaver.create()
                composer.startReplaceGroup(1715450136)
                // screenBits isolates initialScreen's slot (bits 10 to 12). A value of 2048 means
                // the caller or the composer saw a new initialScreen. If bit 0x1000 is set, a
                // change of identity counts as well.
                val screenBits = dirtyAll and 0x1c00
                val screenChanged = if (screenBits != 2048 && ((dirtyAll and 0x1000) == 0 || !composer.changedInstance(initialScreen))) 0 else 1
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The initializer lambda is cached and rebuilt only when initialScreen changed, so
                // the saveable call gets a function that captures the current initialScreen; it is
                // passed an empty inputs array.
                if (screenChanged != 0 || remembered === empty) {
                    remembered = { mutableStateOf(initialScreen) }
                    composer.updateRememberedValue(remembered)
                }
                val screenInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val screenState = Saveables.rememberSaveable(arrayOf<Any>(), screenSaver, screenInit, composer, 0, 4) as MutableState<Any?>
                // initialLaunchState, printing, pendingAction and discardDialogState are held only
                // in the composer's remembered slots, not through Saveables.rememberSaveable. They
                // are created once, when the slot is empty, and keep the same object for as long
                // as this composition exists.
                composer.startReplaceGroup(1715452137)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    // initialLaunchState captures the first initialLaunch seen by this
                    // composition. Later calls with a different initialLaunch do not replace it,
                    // because the slot is only filled when empty.
                    remembered = mutableStateOf(initialLaunch)
                    composer.updateRememberedValue(remembered)
                }
                val initialLaunchState = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715454333)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                // printing starts false. It is shared by PrintRunnable, LifecycleEffect and both
                // ScreenHost bodies, so all of them read and write one flag.
                val printing = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715456756)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf<Long?>(null) }
                    composer.updateRememberedValue(remembered)
                }
                val editingItemInit = remembered as Function0<*>
                composer.endReplaceGroup()
                // editingItem is a nullable Long that starts as null. It is read by the openItem
                // and submitItem callbacks built further down.
                val editingItem = Saveables.rememberSaveable(arrayOf<Any>(), null, editingItemInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715458438)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = mutableStateOf(LambdaDispatcher(14))
                    composer.updateRememberedValue(remembered)
                }
                // pendingAction starts out holding LambdaDispatcher(14). It is shared by
                // closeEditor, submitItem and the discard dialog's keep action, so a value stored
                // by one of them can be run by another.
                val pendingAction = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                // Each of the following flags starts false and sits in its own replace group with
                // a distinct key, so their remembered initializers never take each other's slots.
                composer.startReplaceGroup(1715461332)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val selectionModeInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val selectionModeState = Saveables.rememberSaveable(arrayOf<Any>(), null, selectionModeInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715463668)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val searchModeInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val searchModeState = Saveables.rememberSaveable(arrayOf<Any>(), null, searchModeInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715465908)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val importDialogInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val importDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, importDialogInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715468244)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val settingsDialogInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val settingsDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, settingsDialogInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715470516)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val deleteDialogInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val deleteDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, deleteDialogInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715472948)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val multiDeleteDialogInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val multiDeleteDialogState = Saveables.rememberSaveable(arrayOf<Any>(), null, multiDeleteDialogInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715474621)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    // The discard dialog flag is held only in a remembered slot. Apart from the
                    // dialog block itself, the only holder is ItemSubmitHandler, which receives it
                    // below.
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val discardDialogState = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715477236)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val listHintInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val listHintState = Saveables.rememberSaveable(arrayOf<Any>(), null, listHintInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715479604)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val detailHintInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val detailHintState = Saveables.rememberSaveable(arrayOf<Any>(), null, detailHintInit, composer, 3072, 6) as MutableState<Any?>
                composer.startReplaceGroup(1715481620)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf(false) }
                    composer.updateRememberedValue(remembered)
                }
                val menuInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val menuState = Saveables.rememberSaveable(arrayOf<Any>(), null, menuInit, composer, 3072, 6) as MutableState<Any?>
                // The print controller is remembered by PrintComposables and feeds PrintRunnable
                // and both ScreenHost bodies.
                val printController = PrintComposables.rememberController(composer)
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                val feedback = composer.consume(LocalHapticFeedback) as HapticFeedback
                // The title style resolves the color setting, which holds a color resource id,
                // into a packed color, and wraps it in Color. The size comes from the layout
                // setting, and the font family is shared with the body style; a null family value
                // fails the cast.
                val titleStyle = TextStyle(color = Color(ValueHelpers.colorResource(titleColorRes(titleColorState), composer).toULong()), fontSize = titleFontSize(titleSizeState), fontFamily = fontFamily.value as FontFamily)
                val bodyStyle = TextStyle(color = Color(ValueHelpers.colorResource(bodyColorRes(bodyColorState), composer).toULong()), fontSize = bodyFontSize(bodySizeState), fontFamily = fontFamily.value as FontFamily)
                // The print job name is the print_job_name string formatted with the app name as
                // its one argument.
                val printJobName = ResourceAccess.resources(composer).getString(R.string.print_job_name, *arrayOf<Any>(UiText.string(R.string.app_name, composer)))
                // These three boxes hold the top bar's title, navigation icon and actions. The
                // screen branch fills them first, the selection-mode block overrides them, and the
                // search-mode block overrides both. ComposeWrapper reads the boxes when the top
                // bar renders. Defaults: an empty title, no navigation icon, and
                // EmptyContent.empty actions.
                val titleRef = Ref.ObjectRef<Any?>()
                titleRef.element = ""
                val navigationIconRef = Ref.ObjectRef<Any?>()
                val actionsRef = Ref.ObjectRef<Any?>()
                actionsRef.element = EmptyContent.empty
                composer.startReplaceGroup(1715509041)
                remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = { mutableStateOf("") }
                    composer.updateRememberedValue(remembered)
                }
                val queryInit = remembered as Function0<*>
                composer.endReplaceGroup()
                val queryState = Saveables.rememberSaveable(arrayOf<Any>(), null, queryInit, composer, 3072, 6) as MutableState<Any?>
                // component1 and component2 give the current query and its setter. The setter is
                // passed on to callbacks, while query is read now, so it is the value of this
                // composition.
                val query = queryState.component1() as String
                val setQuery = queryState.component2()
                composer.startReplaceGroup(1715513520)
                // openItem is rebuilt when the screen state, the direct-edit setting or
                // editingItem reports a change; otherwise the remembered SelectionCallback is
                // reused.
                val openItemChanged = composer.changed(screenState) or composer.changed(directEditSetting) or composer.changed(editingItem)
                remembered = composer.rememberedValue()
                if (openItemChanged || remembered === empty) {
                    remembered = SelectionCallback(directEditSetting, editingItem, screenState)
                    composer.updateRememberedValue(remembered)
                }
                val openItem = remembered as Function1<Any?, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715517173)
                // closeEditor is rebuilt when the view model instance or the saved or editor state
                // changes. pendingAction is not checked, because it keeps the same object
                // throughout.
                val closeEditorChanged = composer.changedInstance(viewModel) or composer.changed(savedState) or composer.changed(editorState)
                remembered = composer.rememberedValue()
                if (closeEditorChanged || remembered === empty) {
                    remembered = DeferredActionRunnable(viewModel, savedState, editorState, pendingAction, 0)
                    composer.updateRememberedValue(remembered)
                }
                val closeEditor = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715520041)
                // printNote depends on the controller and job name. A new job name, for example
                // after a locale change, gives a new PrintRunnable.
                val printChanged = composer.changedInstance(printController) or composer.changed(printJobName)
                remembered = composer.rememberedValue()
                if (printChanged || remembered === empty) {
                    remembered = PrintRunnable(printController, printJobName, printing, 0)
                    composer.updateRememberedValue(remembered)
                }
                val printNote = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715523451)
                // Every StateToggle is remembered per state and integer argument. menuState gets
                // two, with 0 and 1, kept as the separate callbacks closeMenu and openMenu.
                val multiDeleteChanged = composer.changed(multiDeleteDialogState)
                remembered = composer.rememberedValue()
                if (multiDeleteChanged || remembered === empty) {
                    remembered = StateToggle(multiDeleteDialogState, 9)
                    composer.updateRememberedValue(remembered)
                }
                val openMultiDelete = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715525135)
                val closeMenuChanged = composer.changed(menuState)
                remembered = composer.rememberedValue()
                if (closeMenuChanged || remembered === empty) {
                    remembered = StateToggle(menuState, 0)
                    composer.updateRememberedValue(remembered)
                }
                val closeMenu = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715526510)
                val openMenuChanged = composer.changed(menuState)
                remembered = composer.rememberedValue()
                if (openMenuChanged || remembered === empty) {
                    remembered = StateToggle(menuState, 1)
                    composer.updateRememberedValue(remembered)
                }
                val openMenu = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715530844)
                // submitItem also depends on closeEditor, so any rebuild of closeEditor triggers
                // one here. pendingAction and discardDialogState are not compared, since their
                // objects do not change.
                val submitChanged = composer.changed(editingItem) or composer.changed(editorState) or composer.changed(savedState) or composer.changed(showDialogsSetting) or composer.changed(closeEditor)
                remembered = composer.rememberedValue()
                if (submitChanged || remembered === empty) {
                    remembered = ItemSubmitHandler(closeEditor, editingItem, pendingAction, editorState, savedState, showDialogsSetting, discardDialogState)
                    composer.updateRememberedValue(remembered)
                }
                val submitItem = remembered as Function2<Any?, Any?, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715541026)
                val openDeleteChanged = composer.changed(deleteDialogState)
                remembered = composer.rememberedValue()
                if (openDeleteChanged || remembered === empty) {
                    remembered = StateToggle(deleteDialogState, 2)
                    composer.updateRememberedValue(remembered)
                }
                val openDelete = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715543631)
                // menuAction captures closeMenu and is itself captured by the keyed shortcut
                // actions in the view and edit branches, so a new closeMenu ripples through both.
                val menuActionChanged = composer.changed(closeMenu) or composer.changedInstance(viewModel)
                remembered = composer.rememberedValue()
                if (menuActionChanged || remembered === empty) {
                    remembered = ToggleCallback(closeMenu, 2, viewModel)
                    composer.updateRememberedValue(remembered)
                }
                val menuAction = remembered as Function1<Any?, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715547188)
                val changeItemChanged = composer.changed(closeMenu) or composer.changedInstance(viewModel) or composer.changed(fileNameFormat)
                remembered = composer.rememberedValue()
                if (changeItemChanged || remembered === empty) {
                    remembered = ItemChangeHandler(closeMenu, viewModel, fileNameFormat)
                    composer.updateRememberedValue(remembered)
                }
                val changeItem = remembered as Function2<Any?, Any?, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715552322)
                // confirmAction captures printNote, so it is rebuilt when the print controller or
                // job name changes as well as when the screen or editor state does.
                val confirmChanged = composer.changed(closeMenu) or composer.changedInstance(viewModel) or composer.changed(editorState) or composer.changed(screenState) or composer.changed(printNote)
                remembered = composer.rememberedValue()
                if (confirmChanged || remembered === empty) {
                    remembered = ConfirmAction(closeMenu, viewModel, editorState, printNote, screenState)
                    composer.updateRememberedValue(remembered)
                }
                val confirmAction = remembered as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715560559)
                // onBack closes over nine inputs, including the submit and open callbacks and the
                // query setter. A change to any of them yields a new BackAction, which backHandler
                // then receives.
                val backChanged = composer.changed(selectionModeState) or composer.changedInstance(viewModel) or composer.changed(searchModeState) or composer.changed(items) or composer.changed(setQuery) or composer.changed(screenState) or composer.changed(editorState) or
                    composer.changed(submitItem) or composer.changed(openItem)
                remembered = composer.rememberedValue()
                if (backChanged || remembered === empty) {
                    remembered = BackAction(viewModel, setQuery, submitItem, openItem, selectionModeState, searchModeState, items, screenState, editorState)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<*>
                composer.endReplaceGroup()
                // Each dialog sits in its own replace group that is opened whether or not the
                // dialog shows. Showing or hiding one dialog therefore adds or removes only that
                // group's slots, and the remembered values after it keep their positions.
                composer.startReplaceGroup(1715578657)
                if (isImportDialogVisible(importDialogState)) {
                    composer.startReplaceGroup(1715580594)
                    val dismissChanged = composer.changed(importDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(importDialogState, 3)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715583415)
                    // The import confirm action is rebuilt when the dialog flag or the view model
                    // changes; the dismiss action above depends only on the flag.
                    val importDialogChanged = composer.changed(importDialogState) or composer.changedInstance(viewModel)
                    var confirm = composer.rememberedValue()
                    if (importDialogChanged || confirm === empty) {
                        confirm = DialogAction(viewModel, importDialogState, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.importDialog(onDismiss, onConfirm, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715587118)
                // The settings dialog takes only a dismiss callback; everything else is handled
                // inside ScreenParts.settingsDialog.
                if (isSettingsDialogVisible(settingsDialogState)) {
                    composer.startReplaceGroup(1715589365)
                    val dismissChanged = composer.changed(settingsDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(settingsDialogState, 4)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.settingsDialog(onDismiss, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715592191)
                // Single delete: the confirm action captures the saved and screen state, and
                // deleteDialog is passed false as its first argument.
                if (isDeleteDialogVisible(deleteDialogState)) {
                    composer.startReplaceGroup(1715594232)
                    val deleteChanged = composer.changed(deleteDialogState) or composer.changedInstance(viewModel) or composer.changed(savedState) or composer.changed(screenState)
                    var confirm = composer.rememberedValue()
                    if (deleteChanged || confirm === empty) {
                        confirm = DeleteAction(viewModel, deleteDialogState, savedState, screenState, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715599987)
                    val dismissChanged = composer.changed(deleteDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(deleteDialogState, 5)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.deleteDialog(false, onConfirm, onDismiss, composer, 0, 1)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715602967)
                if (isMultiDeleteDialogVisible(multiDeleteDialogState)) {
                    // multiple is true only when more than one note is selected. Worked example: 1
                    // selected gives false, 3 selected gives true, and an empty map gives false.
                    val multiple = (selectedNotes.value as Map<*, *>).size > 1
                    composer.startReplaceGroup(1715606677)
                    // The multi-delete confirm is a ConfirmAction built from a different set of
                    // arguments than the top bar's confirmAction, and it is stored in its own
                    // slot, so the two never share a cached instance.
                    val deleteChanged = composer.changed(multiDeleteDialogState) or composer.changed(selectedNotes) or composer.changed(savedState) or composer.changedInstance(viewModel) or composer.changed(screenState)
                    var confirm = composer.rememberedValue()
                    if (deleteChanged || confirm === empty) {
                        confirm = ConfirmAction(viewModel, multiDeleteDialogState, selectedNotes, savedState, screenState)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715617304)
                    val dismissChanged = composer.changed(multiDeleteDialogState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = StateToggle(multiDeleteDialogState, 6)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.deleteDialog(multiple, onConfirm, onDismiss, composer, 0, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715620316)
                // The discard dialog gets three callbacks. onDiscard closes over closeEditor and
                // the flag; onKeep closes over pendingAction and the saved state; onDismiss is
                // remembered once with no change check, because discardDialogState keeps the same
                // object.
                if (isDiscardDialogVisible(discardDialogState)) {
                    composer.startReplaceGroup(1715622058)
                    val discardChanged = composer.changed(closeEditor)
                    var discard = composer.rememberedValue()
                    if (discardChanged || discard === empty) {
                        discard = ActionHandler(closeEditor, discardDialogState, 0)
                        composer.updateRememberedValue(discard)
                    }
                    val onDiscard = discard as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715625490)
                    // onKeep is rebuilt only when the view model or the saved state changes;
                    // pendingAction and discardDialogState are created once, so they need no
                    // comparison.
                    val keepChanged = composer.changedInstance(viewModel) or composer.changed(savedState)
                    var keep = composer.rememberedValue()
                    if (keepChanged || keep === empty) {
                        keep = DeleteAction(viewModel, discardDialogState, pendingAction, savedState, 1)
                        composer.updateRememberedValue(keep)
                    }
                    val onKeep = keep as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1715631057)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = StateToggle(discardDialogState, 7)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.discardDialog(onDiscard, onKeep, onDismiss, composer, 384)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715633573)
                // The list hint shows while its flag is true. The flag is also handed to
                // CompleteLoadCoroutine in the list branch, which receives the list hint setting
                // along with it.
                if (isListHintVisible(listHintState)) {
                    composer.startReplaceGroup(1715635055)
                    val hintChanged = composer.changed(listHintState) or composer.changedInstance(viewModel)
                    var hintAction = composer.rememberedValue()
                    if (hintChanged || hintAction === empty) {
                        hintAction = DialogAction(viewModel, listHintState, 1)
                        composer.updateRememberedValue(hintAction)
                    }
                    val onHintDone = hintAction as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.listHintDialog(onHintDone, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715638185)
                // The detail hint follows the same pattern; its flag is handed to
                // SelectItemCoroutine in the view branch.
                if (isDetailHintVisible(detailHintState)) {
                    composer.startReplaceGroup(1715639729)
                    val hintChanged = composer.changed(detailHintState) or composer.changedInstance(viewModel)
                    var hintAction = composer.rememberedValue()
                    if (hintChanged || hintAction === empty) {
                        hintAction = DialogAction(viewModel, detailHintState, 2)
                        composer.updateRememberedValue(hintAction)
                    }
                    val onHintDone = hintAction as Function0<*>
                    composer.endReplaceGroup()
                    ScreenParts.detailHintDialog(onHintDone, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715645644)
                // The lifecycle effect is keyed on Unit and captures the lifecycle owner, the view
                // model and the printing flag. Its lambda is rebuilt when the owner or view model
                // instance changes.
                val lifecycleChanged = composer.changedInstance(lifecycleOwner) or composer.changedInstance(viewModel)
                remembered = composer.rememberedValue()
                if (lifecycleChanged || remembered === empty) {
                    remembered = LifecycleEffect(lifecycleOwner, viewModel, printing, null)
                    composer.updateRememberedValue(remembered)
                }
                val lifecycleEffect = remembered as Function2<Any?, Any?, *>
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect(composer, Unit, lifecycleEffect)
                // The current screen is the key for RefreshSelectionCoroutine, so moving between
                // list, view and edit passes a new key.
                val currentScreen = screenState.value as Screen
                composer.startReplaceGroup(1715651180)
                val screenEffectChanged = composer.changedInstance(viewModel) or composer.changed(screenState)
                remembered = composer.rememberedValue()
                if (screenEffectChanged || remembered === empty) {
                    remembered = RefreshSelectionCoroutine(viewModel, screenState, null)
                    composer.updateRememberedValue(remembered)
                }
                val screenEffect = remembered as Function2<Any?, Any?, *>
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect(composer, currentScreen, screenEffect)
                // The selected-notes map is the key for PruneEmptySelectionCoroutine, which also
                // receives the selection-mode flag.
                val selectedValue = selectedNotes.value as Map<*, *>
                composer.startReplaceGroup(1715653966)
                val selectionEffectChanged = composer.changed(selectedNotes) or composer.changed(selectionModeState)
                remembered = composer.rememberedValue()
                if (selectionEffectChanged || remembered === empty) {
                    remembered = PruneEmptySelectionCoroutine(selectedNotes, selectionModeState, null)
                    composer.updateRememberedValue(remembered)
                }
                val selectionEffect = remembered as Function2<Any?, Any?, *>
                composer.endReplaceGroup()
                ComposeFunctions.launchEffect(composer, selectedValue, selectionEffect)
                val initialLaunchValue = initialLaunchState.value as Boolean
                val screenValue = screenState.value as Screen
                composer.startReplaceGroup(1715659945)
                val screenStateChanged = composer.changed(screenState)
                // This repeats the initialScreen change test used for screenChanged, then adds a
                // change of the screen state object itself.
                val initialEffectChanged = (screenBits == 2048 || (dirtyAll and 0x1000) != 0 && composer.changedInstance(initialScreen)) or screenStateChanged
                remembered = composer.rememberedValue()
                if (initialEffectChanged || remembered === empty) {
                    remembered = InitialScreenEffect(initialScreen, initialLaunchState, screenState, null)
                    composer.updateRememberedValue(remembered)
                }
                val initialEffect = remembered as Function2<Any?, Any?, *>
                composer.endReplaceGroup()
                // The initial-screen effect takes three keys: the first-launch flag, the current
                // screen, and the initialScreen parameter.
                ComposeFunctions.launchEffect3(initialLaunchValue, screenValue, initialScreen, initialEffect, composer)
                // Back handling is turned off only in the plain list: no selection, list screen,
                // no search. Worked example: list with search open gives true, list idle gives
                // false, and any ViewMode or EditMode gives true.
                val backEnabled = if (!isSelectionMode(selectionModeState) && (screenState.value as Screen == listScreen && !isSearchMode(searchModeState))) false else true
                GlueFunctions.backHandler(backEnabled, onBack, composer, 0, 0)
                // The screen decides the body and the default top bar. Each branch uses its own
                // group key, so switching screens replaces the slots of the previous branch
                // instead of reusing them.
                val screen = screenState.value as Screen
                val body: ComposableLambda
                if (screen == listScreen) {
                    composer.startReplaceGroup(1647708110)
                    composer.startReplaceGroup(1715719059)
                    val hintEffectChanged = composer.changedInstance(viewModel) or composer.changed(listHintSetting) or composer.changed(listHintState)
                    var hintEffect = composer.rememberedValue()
                    if (hintEffectChanged || hintEffect === empty) {
                        hintEffect = CompleteLoadCoroutine(viewModel, listHintSetting, listHintState, null)
                        composer.updateRememberedValue(hintEffect)
                    }
                    val listHintEffect = hintEffect as Function2<Any?, Any?, *>
                    composer.endReplaceGroup()
                    // The list hint effect is keyed on Unit, so its key stays the same for as long
                    // as the list branch stays in the composition.
                    ComposeFunctions.launchEffect(composer, Unit, listHintEffect)
                    composer.startReplaceGroup(1715726496)
                    val shortcutChanged = composer.changedInstance(viewModel) or composer.changed(screenState)
                    var shortcut = composer.rememberedValue()
                    if (shortcutChanged || shortcut === empty) {
                        shortcut = DialogAction(viewModel, screenState, 3)
                        composer.updateRememberedValue(shortcut)
                    }
                    val shortcutAction = shortcut as Function0<*>
                    composer.endReplaceGroup()
                    // The list registers one shortcut pair, while the view and edit branches
                    // register three. The call runs on every composition of the branch.
                    viewModel.setShortcuts(Pair(42, shortcutAction))
                    composer.startReplaceGroup(1715731893)
                    // Outside selection mode the list shows the app name, no navigation icon, and
                    // actions built from the search, menu and dialog flags.
                    if (!isSelectionMode(selectionModeState)) {
                        titleRef.element = UiText.string(R.string.app_name, composer)
                        navigationIconRef.element = null
                        actionsRef.element = ComposableLambdas.remember(644621471,
                            ComposeContentBlock(viewModel, items, searchModeState, setQuery, selectionModeState, closeMenu, openMenu, settingsDialogState, importDialogState, menuState), composer)
                    }
                    composer.endReplaceGroup()
                    // Outside search, refreshItems is called with the current item list. In search
                    // mode the search block calls filterItems instead. Both calls happen during
                    // composition, so each recomposition of this path repeats them.
                    if (!isSearchMode(searchModeState)) {
                        viewModel.refreshItems(items.value as List<*>)
                    }
                    // The list body captures wideLayout, both text styles, the selection and
                    // screen states, submitItem and all the note maps and settings it renders.
                    body = ComposableLambdas.remember(368384367,
                        ScreenContentBlock(wideLayout, titleStyle, bodyStyle, feedback, selectionModeState, viewModel, screenState, directEditSetting, savedState, editorState, submitItem, items, selectedNotes, shownNotes,
                            showDateSetting, rtlSetting), composer)
                    composer.endReplaceGroup()
                } else if (screen is ViewMode) {
                    composer.startReplaceGroup(1649845994)
                    val itemId = screen.id
                    composer.startReplaceGroup(1715788411)
                    // The detail hint effect is keyed on the note id, and its lambda captures the
                    // ViewMode instance, so opening another note gives both a new key and a new
                    // lambda.
                    val hintEffectChanged = composer.changedInstance(viewModel) or composer.changedInstance(screen) or composer.changed(detailHintSetting) or composer.changed(detailHintState)
                    var hintEffect = composer.rememberedValue()
                    if (hintEffectChanged || hintEffect === empty) {
                        val created = SelectItemCoroutine(viewModel, screen, detailHintSetting, detailHintState, null)
                        composer.updateRememberedValue(created)
                        hintEffect = created
                    }
                    val detailHintEffect = hintEffect as Function2<Any?, Any?, *>
                    composer.endReplaceGroup()
                    ComposeFunctions.launchEffect(composer, itemId, detailHintEffect)
                    composer.startReplaceGroup(1715796024)
                    val closeChanged = composer.changed(screenState) or composer.changedInstance(screen)
                    var close = composer.rememberedValue()
                    if (closeChanged || close === empty) {
                        close = SelectedItemAction(screen, screenState, 0)
                        composer.updateRememberedValue(close)
                    }
                    val closeDetail = close as Function0<*>
                    composer.endReplaceGroup()
                    val closeShortcut = Pair(33, closeDetail)
                    val deleteShortcut = Pair(32, openDelete)
                    composer.startReplaceGroup(1715799926)
                    // The view screen's keyed action combines menuAction with the saved state; the
                    // edit branch builds the same kind of action from the editor state and a
                    // different integer.
                    val keyedChanged = composer.changed(menuAction) or composer.changed(savedState)
                    var keyed = composer.rememberedValue()
                    if (keyedChanged || keyed === empty) {
                        keyed = StateCallbackAction(2, savedState, menuAction)
                        composer.updateRememberedValue(keyed)
                    }
                    val keyedAction = keyed as Function0<*>
                    composer.endReplaceGroup()
                    viewModel.setShortcuts(closeShortcut, deleteShortcut, Pair(36, keyedAction))
                    composer.startReplaceGroup(1715802349)
                    if (!isSelectionMode(selectionModeState)) {
                        // The view screen shows the saved draft's title as stored, even when
                        // empty; only the edit branch substitutes the untitled string.
                        titleRef.element = (savedState.value as DraftState).metadata.title
                        navigationIconRef.element = ComposableLambdas.remember(-690213140, IconButtonContent(8, onBack), composer)
                        actionsRef.element = ComposableLambdas.remember(-1174584376,
                            ComposeContentBlock(screenState, screen, openDelete, closeMenu, openMenu, menuAction, savedState, changeItem, confirmAction, menuState), composer)
                    }
                    composer.endReplaceGroup()
                    // Search mode is switched off whenever a detail screen composes, so the list's
                    // search state does not carry into view or edit.
                    if (isSearchMode(searchModeState)) {
                        searchModeState.value = false
                    }
                    // The view body receives the markdown and reset-pending settings. The edit
                    // body instead receives the editor state, theme setting and direct-edit
                    // setting, with its last integer argument set to 1 instead of 0.
                    body = ComposableLambdas.remember(-350468968, ScreenHost(printController, titleStyle, viewModel, screenState, savedState, markdownSetting, rtlSetting, printing, resetPendingSetting, 0), composer)
                    composer.endReplaceGroup()
                } else {
                    // The only screens handled are listScreen, ViewMode and EditMode; any other
                    // Screen opens and closes an empty group and then throws
                    // NoWhenBranchMatchedException.
                    if (screen !is EditMode) {
                        composer.startReplaceGroup(1715720056)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(1651740590)
                    val itemId = screen.id
                    composer.startReplaceGroup(1715849455)
                    // The editor load effect is keyed on the note id, and its lambda is rebuilt
                    // when the view model or the EditMode instance changes.
                    val editorEffectChanged = composer.changedInstance(viewModel) or composer.changedInstance(screen)
                    var editorEffect = composer.rememberedValue()
                    if (editorEffectChanged || editorEffect === empty) {
                        editorEffect = LoadLatestCoroutine(viewModel, screen, null)
                        composer.updateRememberedValue(editorEffect)
                    }
                    val openEditorEffect = editorEffect as Function2<Any?, Any?, *>
                    composer.endReplaceGroup()
                    ComposeFunctions.launchEffect(composer, itemId, openEditorEffect)
                    composer.startReplaceGroup(1715853734)
                    val closeChanged = composer.changedInstance(viewModel) or composer.changed(savedState) or composer.changed(editorState)
                    var close = composer.rememberedValue()
                    if (closeChanged || close === empty) {
                        // closeEditing captures the saved and editor state and is registered as
                        // the first shortcut of the edit branch.
                        close = EditCloseAction(viewModel, savedState, editorState, 0)
                        composer.updateRememberedValue(close)
                    }
                    val closeEditing = close as Function0<*>
                    composer.endReplaceGroup()
                    val closeShortcut = Pair(47, closeEditing)
                    val deleteShortcut = Pair(32, openDelete)
                    composer.startReplaceGroup(1715858065)
                    val keyedChanged = composer.changed(menuAction) or composer.changed(editorState)
                    var keyed = composer.rememberedValue()
                    if (keyedChanged || keyed === empty) {
                        keyed = StateCallbackAction(3, editorState, menuAction)
                        composer.updateRememberedValue(keyed)
                    }
                    val keyedAction = keyed as Function0<*>
                    composer.endReplaceGroup()
                    viewModel.setShortcuts(closeShortcut, deleteShortcut, Pair(36, keyedAction))
                    composer.startReplaceGroup(1715860440)
                    if (!isSelectionMode(selectionModeState)) {
                        composer.startReplaceGroup(1715861715)
                        val title = (savedState.value as DraftState).metadata.title
                        // An empty draft title is shown as the untitled string. Worked example: ""
                        // displays untitled, and "Groceries" displays as is.
                        val displayTitle = if (title.length == 0) UiText.string(R.string.untitled, composer) else title
                        composer.endReplaceGroup()
                        titleRef.element = displayTitle
                        navigationIconRef.element = ComposableLambdas.remember(1666214859, IconButtonContent(9, onBack), composer)
                        // BottomBarContent receives titleRef itself rather than its value, so it
                        // sees whatever title the box holds when it runs, including the selection
                        // or search override below.
                        actionsRef.element = ComposableLambdas.remember(1181843623,
                            BottomBarContent(submitItem, openItem, openDelete, closeMenu, openMenu, menuAction, editorState, confirmAction, menuState, changeItem, titleRef, savedState), composer)
                    }
                    composer.endReplaceGroup()
                    if (isSearchMode(searchModeState)) {
                        searchModeState.value = false
                    }
                    body = ComposableLambdas.remember(2005959031, ScreenHost(printController, titleStyle, viewModel, editorState, themeSetting, printing, savedState, directEditSetting, rtlSetting, 1), composer)
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(1715908669)
                // Selection mode overrides the screen's top bar with a count title and bulk-action
                // toolbar. Worked example: 1 selected uses selected_one with 1, 4 uses
                // selected_many with 4, and 0 also falls to selected_many.
                if (isSelectionMode(selectionModeState)) {
                    val titleRes = if ((selectedNotes.value as Map<*, *>).size == 1) R.string.selected_one else R.string.selected_many
                    titleRef.element = ResourceAccess.resources(composer).getString(titleRes, *arrayOf<Any>((selectedNotes.value as Map<*, *>).size))
                    navigationIconRef.element = ComposableLambdas.remember(-100874808, IconButtonContent(10, onBack), composer)
                    actionsRef.element = ComposableLambdas.remember(-984529756, ToolbarContent(viewModel, items, selectedNotes, fileNameFormat, openMultiDelete), composer)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1715936917)
                // Search mode runs last and wins over both earlier settings. It clears the title,
                // puts the query field in the actions slot, and filters the current items by the
                // query read in this composition.
                if (isSearchMode(searchModeState)) {
                    titleRef.element = ""
                    navigationIconRef.element = ComposableLambdas.remember(-373311095, IconButtonContent(11, onBack), composer)
                    actionsRef.element = ComposableLambdas.remember(-1256966043, TitleContent(query, setQuery), composer)
                    viewModel.filterItems(items.value as List<*>, query)
                }
                composer.endReplaceGroup()
                // The scaffold's container color comes from the background color setting, which
                // holds a resource id.
                val containerColor = ValueHelpers.colorResource(backgroundColorRes(backgroundColorState), composer)
                // The scaffold gets the top bar wrapper that reads the three boxes, a second
                // wrapper built from the screen, selection and search states, the container color,
                // and MainLayoutContent. MainLayoutContent carries the chosen body plus the same
                // list inputs, so it can show them beside each other in a wide layout.
                ScaffoldLayout.render(null, null, ComposableLambdas.remember(-1289959069, ComposeWrapper(navigationIconRef, actionsRef, titleRef, 1), composer), null, null,
                    ComposableLambdas.remember(1555510118, ComposeWrapper(screenState, selectionModeState, searchModeState, 2), composer), 0, false, null, false,
                    null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                    ComposableLambdas.remember(1152990044,
                        MainLayoutContent(wideLayout, body, titleStyle, bodyStyle, feedback, selectionModeState, viewModel, screenState, directEditSetting, savedState, editorState, submitItem, items, selectedNotes, shownNotes,
                            showDateSetting, rtlSetting), composer), composer, 196992, 12582912, 98267)
            }
            // endRestartGroup returns a scope only when this call read state that can invalidate
            // it. The registered ScreenRestart re-invokes the function with the same arguments and
            // the original changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(viewModel, initialLaunch, wideLayout, initialScreen, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * The three color helpers cast the setting value to Number and narrow it with toInt. A
         * null or non-numeric value throws, and a Long outside Int range is truncated.
         */
        @JvmStatic
        fun backgroundColorRes(state: State<Any?>): Int {
            return (state.value as Number).toInt()
        }

        @JvmStatic
        fun titleColorRes(state: State<Any?>): Int {
            return (state.value as Number).toInt()
        }

        @JvmStatic
        fun bodyColorRes(state: State<Any?>): Int {
            return (state.value as Number).toInt()
        }

        /**
         * The font size helpers cast the value straight to TextUnit, so a setting of any other
         * type fails at the cast.
         */
        @JvmStatic
        fun titleFontSize(state: State<Any?>): TextUnit {
            return state.value as TextUnit
        }

        @JvmStatic
        fun bodyFontSize(state: State<Any?>): TextUnit {
            return state.value as TextUnit
        }

        /**
         * Each flag reader returns the state's value cast to Boolean and throws if it is null or
         * not a Boolean. Because it reads state.value, calling it during composition makes the
         * current scope recompose when the flag changes.
         */
        @JvmStatic
        fun isSelectionMode(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        /**
         * Search mode is read three times in ScreenContent: in the back-enabled check, in the list
         * refresh and detail reset, and in the top bar override.
         */
        @JvmStatic
        fun isSearchMode(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun isImportDialogVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun isSettingsDialogVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        /**
         * Single delete and multi-delete use separate flags and readers, so both dialogs can be
         * asked for independently.
         */
        @JvmStatic
        fun isDeleteDialogVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun isMultiDeleteDialogVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun isDiscardDialogVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun isListHintVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun isDetailHintVisible(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        /**
         * Entry point for the main screen. With one parameter, (dirty and 3) == 2 means bit 0 is
         * clear and initialLaunch is unchanged. Worked example: unchanged gives 2, so the body is
         * skipped when the composer is skipping.
         */
        @JvmStatic
        fun MainScreen(initialLaunch: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2132893908)
            if (((if ((changed and 6) == 0) (if (composer.changed(initialLaunch)) 4 else 2) or changed else changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1614864554)
                // With no ViewModelStoreOwner in the composition, the call fails with
                // IllegalStateException before anything is resolved.
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner)
                val dependencyScope = ScopeLocals.current(composer)
                // The view model is resolved from the owner's store with the default creation
                // extras and the current Koin scope; qualifier, key and parameters are all null.
                val resolved = resolveViewModel(ImportRepository::class, owner.viewModelStore, null, extras, null, dependencyScope, null)
                composer.endReplaceableGroup()
                val viewModel = resolved as ImportRepository
                val configuration = composer.consume(LocalConfiguration) as Configuration
                val store = viewModel.requests
                val appearanceKey = MigrationKey
                // These settings use the same keys and dispatcher arguments as ScreenContent, so
                // the theme here and the screen inside it read matching values.
                val defaultPaletteSetting = ComposeFunctions.collectState(store.load(appearanceKey, LambdaDispatcher(10)), composer)
                val statusBarColorSetting = ComposeFunctions.collectState(store.load(appearanceKey, LambdaDispatcher(6)), composer)
                val rtlSetting = ComposeFunctions.collectState(store.load(ContentKey), composer)
                val pendingItem = ComposeFunctions.collectState(viewModel.draftNoteId, composer)
                composer.startReplaceGroup(-1038274894)
                val viewModelChanged = composer.changedInstance(viewModel)
                var effect = composer.rememberedValue()
                if (viewModelChanged || effect === Composer.Empty) {
                    // StartLoadCoroutine is launched keyed on Unit, and its lambda is rebuilt only
                    // when the view model instance changes.
                    effect = StartLoadCoroutine(viewModel, null)
                    composer.updateRememberedValue(effect)
                }
                val mainEffect = effect as Function2<Any?, Any?, *>
                composer.endReplaceableGroup()
                ComposeFunctions.launchEffect(composer, Unit, mainEffect)
                // While no draft note id is known, nothing is themed or drawn. This path ends the
                // restart group itself and registers a restart with 0 before returning, because
                // the group must be closed exactly once on every path.
                if (pendingItem.value as Long? == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(MainScreenRestart(changed, 0, initialLaunch) as (Composer, Int) -> Unit)
                    }
                    return
                }
                // The theme gets the palette flag, the status bar color resource id and the RTL
                // flag. The themed content captures the view model, initialLaunch, the current
                // Configuration and the draft id state.
                AppTheme(defaultPaletteSetting.value as Boolean, (statusBarColorSetting.value as Number).toInt(), rtlSetting.value as Boolean,
                    ComposableLambdas.remember(750700660, ThemedContent(viewModel, initialLaunch, configuration, pendingItem), composer), composer, 3072)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MainScreenRestart(changed, 1, initialLaunch) as (Composer, Int) -> Unit)
            }
        }

        /**
         * The four parameters use the same dirty-mask scheme as ScreenContent, and the body is
         * skipped only when all four are unchanged and the composer is skipping.
         */
        @JvmStatic
        fun AppTheme(defaultPalette: Boolean, statusBarColorRes: Int, rtl: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(489280177)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(defaultPalette)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(statusBarColorRes)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(rtl)) 256 else 128
            }
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(content)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-715745933)
                composer.startReplaceableGroup(1009281237)
                // A view hosted in a dialog uses the dialog's window. Otherwise the loop below
                // walks the context chain to the activity, ending with a null window if a
                // non-wrapper context is reached first.
                val parent = (composer.consume(LocalView) as View).parent
                val dialogHolder = if (parent is DialogWindowProvider) parent else null
                var window: Window? = if (dialogHolder != null) dialogHolder.window else null
                if (window == null) {
                    var context = (composer.consume(LocalView) as View).context
                    // Unwrap the context until the hosting activity is reached
                    while (true) {
                        if (context is Activity) {
                            window = context.window
                            break
                        }
                        if (context !is ContextWrapper) {
                            window = null
                            break
                        }
                        context = context.baseContext
                    }
                }
                composer.endReplaceableGroup()
                val view = composer.consume(LocalView) as View
                composer.startReplaceableGroup(-1044852491)
                // The system bar controller is remembered per view and window; a new window, for
                // example after recreation, gives a new controller.
                val barsChanged = composer.changed(view) or composer.changed(window)
                var controller = composer.rememberedValue()
                val empty = Composer.Empty
                if (barsChanged || controller === empty) {
                    controller = SystemBarController.create(view, window)
                    composer.updateRememberedValue(controller)
                }
                val barController = controller as SystemUiController
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val direction: LayoutDirection
                // RTL maps straight to LayoutDirection.Rtl, and anything else to Ltr.
                if (rtl) {
                    direction = LayoutDirection.Rtl
                } else {
                    if (rtl) {
                        throw NoWhenBranchMatchedException()
                    }
                    direction = LayoutDirection.Ltr
                }
                // Text selection uses the accent color for the handles and the same color at 40%
                // opacity for the highlight.
                val accent = Color(ValueHelpers.colorResource(R.color.accent, composer).toULong())
                val selectionColors = TextSelectionColors(accent, accent.copy(alpha = 0.4f))
                val palette: Colors
                // The default palette uses lightColors(). Otherwise a fixed dark palette is built:
                // secondary also serves as secondary variant, background and surface are the same
                // color, text on primary, secondary and error is black, text on background and
                // surface is white, and isLight is false.
                if (defaultPalette) {
                    palette = lightColors()
                } else {
                    val primary = Color(4290479868)
                    val primaryVariant = Color(4281794739)
                    val secondary = Color(4278442694)
                    val background = Color(4279374354)
                    val surface = Color(4279374354)
                    val error = Color(4291782265)
                    val onColor = Color.Black
                    val onSurfaceColor = Color.White
                    palette = Colors(primary, primaryVariant, secondary, secondary, background, surface, error, onColor, onColor, onSurfaceColor, onSurfaceColor, onColor, false)
                }
                // The palette is applied through ThemeProvider, and the content is wrapped
                // together with the layout direction and selection colors in one remembered
                // lambda.
                ThemeProvider.apply(palette, null, null, ComposableLambdas.remember(-1233852539, ComposeWrapper(direction, selectionColors, content, 0), composer), composer, 3072)
                // The status bar color is resolved from its resource id on every composition. The
                // resolved value and the controller decide when the effect lambda is rebuilt.
                val statusBarColor = ValueHelpers.colorResource(statusBarColorRes, composer)
                val effectKey = defaultPalette
                composer.startReplaceGroup(-1924653826)
                val effectChanged = composer.changed(barController) or composer.changed(statusBarColor)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = StatusBarEffect(barController, statusBarColor, null)
                    composer.updateRememberedValue(effect)
                }
                val statusBarEffect = effect as Function2<Any?, Any?, *>
                composer.endReplaceableGroup()
                // The status bar effect is keyed on the palette flag, not on the color; a color
                // change only replaces the remembered lambda.
                ComposeFunctions.launchEffect(composer, effectKey, statusBarEffect)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart scope re-invokes AppTheme with the same four arguments and change
                // mask.
                scope.updateScope(AnimatedCardContent(defaultPalette, statusBarColorRes, rtl, content, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Renders the note list. It uses a replace group rather than a restart group, so it is
         * re-run only together with the caller that invokes it.
         */
        @JvmStatic
        fun ItemList(titleStyle: TextStyle, bodyStyle: TextStyle, feedback: HapticFeedback, selectionModeState: State<Any?>, viewModel: ImportRepository, screenState: State<Any?>, directEditSetting: State<Any?>, savedState: State<Any?>,
            wideLayout: Boolean, editorState: State<Any?>, submitItem: Function2<Any?, Any?, *>, items: State<Any?>, selectedNotes: State<Any?>, shownNotes: State<Any?>, showDateSetting: State<Any?>, rtlSetting: State<Any?>, composer: Composer) {
            composer.startReplaceGroup(1387176884)
            val itemList = items.value as List<*>
            val selectedMap = selectedNotes.value as Map<*, *>
            val shownMap = shownNotes.value as Map<*, *>
            val showDate = showDateSetting.value as Boolean
            val rightToLeft = rtlSetting.value as Boolean
            composer.startReplaceGroup(182389600)
            // The long-press selection callback captures haptic feedback, the view model and the
            // selection flag, and is rebuilt when any of the three changes.
            val selectionChanged = composer.changedInstance(feedback) or composer.changed(selectionModeState) or composer.changedInstance(viewModel)
            var selection = composer.rememberedValue()
            val empty = Composer.Empty
            if (selectionChanged || selection === empty) {
                selection = SelectionCallback(feedback, viewModel, selectionModeState)
                composer.updateRememberedValue(selection)
            }
            val onSelect = selection as Function1<Any?, *>
            composer.endReplaceableGroup()
            composer.startReplaceGroup(182395657)
            // The click handler closes over eight inputs, including wideLayout and submitItem, so
            // switching between narrow and wide layout gives a new handler.
            val clickChanged = composer.changed(screenState) or composer.changed(directEditSetting) or composer.changed(savedState) or composer.changedInstance(viewModel) or composer.changed(selectionModeState) or composer.changed(wideLayout) or composer.changed(editorState) or composer.changed(submitItem)
            var click = composer.rememberedValue()
            if (clickChanged || click === empty) {
                val handler = ItemClickHandler(viewModel, wideLayout, submitItem, directEditSetting, screenState, savedState, selectionModeState, editorState)
                composer.updateRememberedValue(handler)
                click = handler
            }
            val onClick = click as Function1<Any?, *>
            composer.endReplaceableGroup()
            // Every value is unwrapped before rendering, so ItemListView receives plain lists,
            // maps and booleans rather than state objects.
            ItemListView.render(itemList, selectedMap, shownMap, titleStyle, bodyStyle, showDate, rightToLeft, onSelect, onClick, composer, 0)
            composer.endReplaceableGroup()
        }

        /** The pane beside the list while no note is open (wide layout). */
        @JvmStatic
        @Composable
        fun EmptyDetail() {
            // The box takes all available space and centers the placeholder text in both
            // directions.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.no_note))
            }
        }
    }
}
