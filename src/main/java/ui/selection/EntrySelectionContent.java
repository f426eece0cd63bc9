/*
 * Composable body with two layouts, chosen by the constructor used. Kind 0 builds a vertically
 * scrolling column holding one selectable row per entry of a ListPreference's entries map; each
 * row shows a radio button and the entry's value as text, and the row whose key equals label is
 * selected. Kind 1 builds one clickable ListItem for a preference, with label or else the
 * preference summary as secondary text. Click handlers are wrapped in ToggleAction instances
 * remembered in the composer, so they are rebuilt only when their inputs change.
 */
package ui.selection;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.settings.SettingsScreenKt;

import compose.Rows;

import java.util.Iterator;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Layouts;

import prefs.ListPreference;
import prefs.PreferenceItem;

public final class EntrySelectionContent extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * For kind 0 this must be a ListPreference, since invoke casts it to read entries.
     */
    public final PreferenceItem preference;
    /**
     * In kind 0, the key of the current choice, compared to each map key. In kind 1, the secondary
     * text, where null means falling back to the preference's own summary.
     */
    public final String label;
    /**
     * Kind 0 passes it into each EntryToggle. Kind 1 runs the click action only while it is true.
     */
    public final boolean enabled;
    /**
     * A Function1 in kind 0, called with the clicked entry's key; a Function0 in kind 1, run on
     * click.
     */
    public final Function state;
    /**
     * A Function1 in kind 0, handed to EntryToggle; a Function2 in kind 1, used as ListItem
     * content.
     */
    public final Function onSelect;

    public EntrySelectionContent(String label, PreferenceItem preference, boolean enabled, Function0 state, Function2 onSelect) {
        super(2);
        this.kind = 1;
        this.label = label;
        this.preference = preference;
        this.enabled = enabled;
        this.state = state;
        this.onSelect = onSelect;
    }

    public EntrySelectionContent(ListPreference preference, String label, Function1 state, Function1 onSelect, boolean enabled) {
        super(2);
        this.kind = 0;
        this.preference = preference;
        this.label = label;
        this.state = state;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer listComposer = (Composer) composerValue;
                // Skips the whole list when the changed flags show no new input and the composer
                // allows skipping.
                if ((((Number) changedValue).intValue() & 11) == 2 && listComposer.getSkipping()) {
                    listComposer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    float padding = 16;
                    // Padding comes before verticalScroll in the chain, so it sits outside the
                    // scrolling area. The scroll state is remembered, so the position survives
                    // recomposition.
                    Modifier columnModifier = ScrollKt.verticalScroll(Rows.padding(modifier, padding, 8, padding, padding), ScrollKt.rememberScrollState(0, listComposer, 0, 1), true, null, false);
                    // Each startReplaceableGroup here is matched by an endReplaceableGroup at the
                    // end of the branch, in reverse order. Adding or removing one without its
                    // partner breaks the composer's group structure.
                    listComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), listComposer, 0);
                    listComposer.startReplaceableGroup(-1323940314);
                    int columnHash = listComposer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = listComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    // Checked once and reused for every row, since all nodes go through the same
                    // composer.
                    boolean validApplier = listComposer.getApplier() instanceof Applier;
                    // invalidApplier reports a composer whose applier cannot build UI nodes, and
                    // no column is emitted.
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    listComposer.startNode();
                    // On first composition a new layout node is created from the factory. On later
                    // passes the existing node at this position is reused.
                    if (listComposer.getInserting()) {
                        listComposer.createNode(columnFactory);
                    } else {
                        listComposer.useNode();
                    }
                    Layouts.set(listComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Layouts.set(listComposer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the stored value
                    // differs, which avoids a redundant update on each recomposition.
                    if (listComposer.getInserting() || !Intrinsics.areEqual(listComposer.rememberedValue(), columnHash)) {
                        Layouts.set(listComposer, columnHash, columnSetHash);
                    }
                    // Applies the column's modifier chain to the node before its children are
                    // emitted.
                    columnContent.invoke(Rows.updater(listComposer), listComposer, 0);
                    listComposer.startReplaceableGroup(2058660585);
                    listComposer.startReplaceableGroup(1491027430);
                    // Rows appear in the map's own iteration order. An empty map gives an empty
                    // column.
                    Iterator iterator = ((ListPreference) preference).entries.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object key = entry.getKey();
                        // areEqual accepts a null label, so when there is no current choice no row
                        // is selected.
                        boolean selected = Intrinsics.areEqual(label, key);
                        // Built anew for each entry. When invoked, it sends the key to state and
                        // then passes the negation of enabled to onSelect.
                        EntryToggle entryToggle = new EntryToggle((Function1) state, entry, (Function1) onSelect, enabled);
                        Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        listComposer.startReplaceableGroup(851149736);
                        boolean rowChanged = listComposer.changed(selected) | listComposer.changed(entryToggle);
                        Object cachedRowClick = listComposer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Rebuilds the row click on first use, or when selected or the toggle
                        // differs from the last composition.
                        if (rowChanged || cachedRowClick == empty) {
                            // Kind 0 runs the toggle only when the entry is not already selected,
                            // so tapping the selected row does nothing.
                            cachedRowClick = new ToggleAction(0, entryToggle, selected);
                            listComposer.updateRememberedValue(cachedRowClick);
                        }
                        Function0 rowClick = (Function0) cachedRowClick;
                        listComposer.endReplaceableGroup();
                        // The whole full-width row is the tap target and goes through the same
                        // selected guard as the radio button, with 4 of padding around it.
                        Modifier rowModifier = Rows.padding(Rows.selectable(fillWidth, selected, true, rowClick), 4);
                        listComposer.startReplaceableGroup(693286680);
                        // Row children are placed from the start edge and centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, listComposer, 48);
                        listComposer.startReplaceableGroup(-1323940314);
                        int rowHash = listComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = listComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        listComposer.startNode();
                        if (listComposer.getInserting()) {
                            listComposer.createNode(rowFactory);
                        } else {
                            listComposer.useNode();
                        }
                        Layouts.set(listComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Layouts.set(listComposer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (listComposer.getInserting() || !Intrinsics.areEqual(listComposer.rememberedValue(), rowHash)) {
                            Layouts.set(listComposer, rowHash, rowSetHash);
                        }
                        rowContent.invoke(Rows.updater(listComposer), listComposer, 0);
                        listComposer.startReplaceableGroup(2058660585);
                        listComposer.startReplaceableGroup(366188103);
                        // The radio button keeps its own remembered click in a separate group,
                        // built from the same toggle and selected state.
                        boolean radioChanged = listComposer.changed(selected) | listComposer.changed(entryToggle);
                        Object cachedRadioClick = listComposer.rememberedValue();
                        if (radioChanged || cachedRadioClick == empty) {
                            // Kind 1 guards like kind 0, so tapping the radio of the selected
                            // entry also does nothing.
                            cachedRadioClick = new ToggleAction(1, entryToggle, selected);
                            listComposer.updateRememberedValue(cachedRadioClick);
                        }
                        Function0 radioClick = (Function0) cachedRadioClick;
                        listComposer.endReplaceableGroup();
                        RadioButtonKt.RadioButton(selected, radioClick, null, false, null, null, listComposer, 0, 60);
                        String value = (String) entry.getValue();
                        // The text uses body1 from the current material typography, and getClass
                        // acts as a null check on it.
                        TextStyle textStyle = ((Typography) listComposer.consume(TypographyKt.getLocalTypography())).getBody1();
                        textStyle.getClass();
                        Rows.Text(value, Rows.padding(modifier, padding, 0.0f, 0.0f, 0.0f), textStyle, listComposer, 48);
                        // These calls close the row's inner groups and node in reverse order of
                        // their starts.
                        listComposer.endReplaceableGroup();
                        listComposer.endNode();
                        listComposer.endReplaceableGroup();
                        listComposer.endReplaceableGroup();
                    }
                    // Closes the loop group, the column's content group, its node and its outer
                    // groups.
                    listComposer.endReplaceableGroup();
                    listComposer.endReplaceableGroup();
                    listComposer.endNode();
                    listComposer.endReplaceableGroup();
                    listComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer itemComposer = (Composer) composerValue;
                // Same skip rule as the list branch.
                if ((((Number) changedValue).intValue() & 11) == 2 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    Function2 textContent = null;
                    PreferenceItem preference = this.preference;
                    String text = label;
                    // A null label falls back to the preference summary. If both are null, the
                    // ListItem gets no secondary text.
                    if (text == null) {
                        text = preference.getSummary();
                    }
                    if (text != null) {
                        textContent = ComposableLambdaKt.composableLambda(itemComposer, 1222556126, true, SettingsScreenKt.summaryText(text));
                    }
                    Modifier modifier = Modifier.Companion;
                    itemComposer.startReplaceableGroup(-304505708);
                    boolean isEnabled = enabled;
                    boolean enabledChanged = itemComposer.changed(isEnabled);
                    Function0 clickAction = (Function0) state;
                    // The click is rebuilt when either the enabled flag or the action changes.
                    boolean changed = enabledChanged | itemComposer.changed(clickAction);
                    Object cachedClick = itemComposer.rememberedValue();
                    if (changed || cachedClick == Composer.Companion.getEmpty()) {
                        // Kind 2 runs the action only when enabled is true, so a disabled item
                        // ignores clicks.
                        cachedClick = new ToggleAction(2, clickAction, isEnabled);
                        itemComposer.updateRememberedValue(cachedClick);
                    }
                    Function0 onClick = (Function0) cachedClick;
                    itemComposer.endReplaceableGroup();
                    Modifier clickableModifier = Rows.clickable(modifier, onClick);
                    Function2 detailContent = ComposableLambdaKt.composableLambda(itemComposer, 721312659, true, SettingsScreenKt.titleText(preference));
                    // ListItem receives the clickable modifier, the secondary text, onSelect in
                    // its trailing slot and the preference title as main text.
                    ListItemKt.ListItem(clickableModifier, null, textContent, false, null, (Function2) onSelect, detailContent, itemComposer, 1572864, 24);
                }
                return Unit.INSTANCE;
        }
    }
}
