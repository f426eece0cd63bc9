/*
 * Inside a BoxScope, draws either the empty detail or the full item list, choosing by a flag fixed
 * at construction. Apart from that flag, the captured styles, feedback, repository, states and
 * callback are only forwarded, unchanged, to ItemList. Each branch opens its own replace group and
 * closes it with endReplaceGroup.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;


import app.importer.ImportRepository;
import app.ui.helpers.ToggleComposables;

/**
 * The list screen's body: the empty detail in the wide layout, where the list stands beside it,
 * or else the list. The wide-layout flag is fixed at construction.
 */
public final class ScreenContentBlock implements Function3 {
    /**
     * The only field this class reads itself; it picks the branch and is also passed on to
     * ItemList.
     */
    public final boolean $wideLayout;
    public final TextStyle $titleStyle;
    public final TextStyle $bodyStyle;
    public final HapticFeedback $feedback;
    public final State $selectionModeState;
    public final ImportRepository $viewModel;
    public final State $screenState;
    public final State $directEditSetting;
    public final State $savedState;
    public final State $editorState;
    public final Function2 $submitItem;
    public final State $items;
    public final State $selectedNotes;
    public final State $shownNotes;
    public final State $showDateSetting;
    public final State $rtlSetting;

    /**
     * Parameters follow field order, with wideLayout first; ItemList takes it ninth, between
     * savedState and editorState.
     */
    public ScreenContentBlock(boolean wideLayout, TextStyle titleStyle, TextStyle bodyStyle, HapticFeedback feedback, State selectionModeState, ImportRepository viewModel, State screenState, State directEditSetting, State savedState, State editorState, Function2 submitItem, State items, State selectedNotes, State shownNotes, State showDateSetting, State rtlSetting) {
        this.$wideLayout = wideLayout;
        this.$titleStyle = titleStyle;
        this.$bodyStyle = bodyStyle;
        this.$feedback = feedback;
        this.$selectionModeState = selectionModeState;
        this.$viewModel = viewModel;
        this.$screenState = screenState;
        this.$directEditSetting = directEditSetting;
        this.$savedState = savedState;
        this.$editorState = editorState;
        this.$submitItem = submitItem;
        this.$items = items;
        this.$selectedNotes = selectedNotes;
        this.$shownNotes = shownNotes;
        this.$showDateSetting = showDateSetting;
        this.$rtlSetting = rtlSetting;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the box scope is null; the scope is not used after this check.
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // When the skip test passes and the composer is skipping, neither layout is drawn and the
        // previous output is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$wideLayout) {
            composer.startReplaceGroup(235137266);
            // The empty detail takes none of the captured values, only the composer and zero
            // flags.
            ToggleComposables.EmptyDetail(composer, 0);
            composer.endReplaceGroup();
        } else {
            // Separate keys for the two branches keep their slot contents apart in the composer.
            composer.startReplaceGroup(235197065);
            // This call is reached only when wideLayout is false, so the wideLayout argument it
            // receives is always false.
            ToggleComposables.ItemList(this.$titleStyle, this.$bodyStyle, this.$feedback, this.$selectionModeState, this.$viewModel, this.$screenState, this.$directEditSetting, this.$savedState, this.$wideLayout, this.$editorState, this.$submitItem, this.$items, this.$selectedNotes, this.$shownNotes, this.$showDateSetting, this.$rtlSetting, composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
