/*
 * Scaffold body content that arranges the note list and the main content according to width. When
 * isWide is true, it emits a Row holding a weighted box with ToggleComposables.ItemList, a
 * vertical divider, and a second weighted box hosting the content lambda; otherwise it emits a
 * single box holding only the content. Each layout node is built by hand: open it, create or reuse
 * it, set its measure policy, composition locals, compound key hash and modifier, then close it.
 * Each startNode therefore needs one matching endNode in the same branch.
 */
package app.ui.screen;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;




import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.importer.ImportRepository;
import app.ui.helpers.ToggleComposables;
import layout.Layouts;

/**
 * Holds everything the list panel needs so the wide layout can draw it beside the content. The
 * narrow branch reads only isWide and content.
 */
public final class MainLayoutContent implements Function3 {
    /**
     * Chooses the branch in invoke and is also forwarded to ItemList.
     */
    public final boolean isWide;
    public final Function3 content;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final HapticFeedback feedback;
    public final State selectionModeState;
    public final ImportRepository viewModel;
    public final State screenState;
    public final State directEditSetting;
    public final State savedState;
    public final State editorState;
    public final Function2 submitItem;
    public final State items;
    public final State selectedNotes;
    public final State shownNotes;
    public final State showDateSetting;
    public final State rtlSetting;

    public MainLayoutContent(boolean isWide, ComposableLambda content, TextStyle titleStyle, TextStyle bodyStyle, HapticFeedback feedback, State selectionModeState, ImportRepository importRepository, State screenState, State directEditSetting, State savedState, State editorState, Function2 submitItem, State items, State selectedNotes, State shownNotes, State showDateSetting, State rtlSetting) {
        this.isWide = isWide;
        this.content = content;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.feedback = feedback;
        this.selectionModeState = selectionModeState;
        this.viewModel = importRepository;
        this.screenState = screenState;
        this.directEditSetting = directEditSetting;
        this.savedState = savedState;
        this.editorState = editorState;
        this.submitItem = submitItem;
        this.items = items;
        this.selectedNotes = selectedNotes;
        this.shownNotes = shownNotes;
        this.showDateSetting = showDateSetting;
        this.rtlSetting = rtlSetting;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        PaddingValues padding = (PaddingValues) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        // With changed = 16 and a skipping composer, the last emitted layout is kept. Any other
        // value of the 0x11 bits, for example 17 or 0, rebuilds it.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Both boxes in either branch align their children to the top-start corner.
            Alignment alignment = Alignment.Companion.getTopStart();
            Modifier.Companion modifier = Modifier.Companion;
            boolean wide = isWide;
            Function3 content = this.content;
            if (wide) {
                // Wide layout: a row with the side panel, a divider and the content.
                composer.startReplaceGroup(241418889);
                // The row places its children from the start edge, aligned to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                // This hash identifies the position in the composition. It is stored on the node,
                // but rewritten only when needed (see the check below).
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Computed once and reused for all three nodes in this branch. If the applier is
                // not an Applier, the code ends in invalidApplier before any node is opened.
                boolean validApplier = composer.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                // While the group is being inserted for the first time, a new node is made with
                // the factory. On later passes the node already in the slot table is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Layouts.set(composer, rowPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Layouts.set(composer, rowLocals, setLocals);
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key is written on insert, or when the remembered value differs from the
                // current hash. Otherwise the setter call is skipped.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    Layouts.set(composer, rowKey, setKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Layouts.set(composer, rowModifier, setModifier);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // Weight 1 with fill true, against the content's weight 2, splits the space left
                // after the divider 1:2. For example, if 900 px remain, the panel gets 300 px and
                // the content 600 px.
                Modifier panelWeight = rowScope.weight(modifier, 1.0F, true);
                // The box policy uses top-start alignment with propagateMinConstraints false, so
                // children keep their own minimum sizes.
                MeasurePolicy panelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int panelKey = composer.getCompoundKeyHash();
                CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                Modifier panelModifier = ComposedModifierKt.materializeModifier(composer, panelWeight);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The same four setters as for the row, now applied to the panel node.
                Layouts.set(composer, panelPolicy, setPolicy);
                Layouts.set(composer, panelLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKey)) {
                    Layouts.set(composer, panelKey, setKey);
                }
                Layouts.set(composer, panelModifier, setModifier);
                State directEditSetting = this.directEditSetting;
                State savedState = this.savedState;
                State editorState = this.editorState;
                State items = this.items;
                State selectedNotes = this.selectedNotes;
                State shownNotes = this.shownNotes;
                State showDateSetting = this.showDateSetting;
                State rtlSetting = this.rtlSetting;
                // The list receives isWide as well as every state captured by the constructor.
                ToggleComposables.ItemList(titleStyle, bodyStyle, feedback, selectionModeState, this.viewModel, screenState, directEditSetting, savedState, isWide, editorState, submitItem, items, selectedNotes, shownNotes, showDateSetting, rtlSetting, composer);
                // Closes the panel box; the number of endNode calls must match the nodes opened
                // above or the group tree is corrupted.
                composer.endNode();
                // The divider is emitted at row level, after the panel node is closed and before
                // the content box opens.
                Layouts.verticalDivider(Layouts.fullHeight(1), composer, 6);
                // Weight 2 gives the content twice the panel's share of the remaining width.
                Modifier contentWeight = rowScope.weight(modifier, 2.0F, true);
                MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int contentKey = composer.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentWeight);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Layouts.set(composer, contentPolicy, setPolicy);
                Layouts.set(composer, contentLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKey)) {
                    Layouts.set(composer, contentKey, setKey);
                }
                Layouts.set(composer, contentModifier, setModifier);
                // content runs inside the weighted box with BoxScopeInstance as receiver and flags
                // 6, the same call the narrow branch makes.
                content.invoke(boxScope, composer, 6);
                // First call closes the content box, the second closes the row, and endReplaceGroup
                // ends the wide-layout group.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Narrow layout: only the content in a box.
                composer.startReplaceGroup(241917586);
                // The same node sequence as one wide-layout box, but with the plain modifier and
                // no weight, so the content fills the whole box.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int boxKey = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters are fetched inline here rather than held in locals, but they are
                // applied in the same order as in the wide branch.
                Layouts.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Layouts.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                    Layouts.set(composer, boxKey, setKey);
                }
                Layouts.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                content.invoke(boxScope, composer, 6);
                // The single endNode closes the single node this branch opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
