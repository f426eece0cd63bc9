/*
 * Packs many small Compose bodies into one Function2 class, and the int kind picks which body runs
 * when it is invoked. Most kinds take a Composer and a changed-flags number, skip when the
 * composer allows it, and otherwise pass their captured owner and state to a composable call. Kind
 * 1 and the default kind act as subcompose measure bodies, kind 4 drives an anchored drag, and
 * kind 12 feeds a velocity tracker and a drag channel. Kind 0 draws one lazy-layout slot for a
 * SlotTable entry. The default kind wraps its content in a kind-14 instance built over a
 * box-with-constraints scope.
 */
package app.actions;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.tooling.ComposableInvoker;
import androidx.compose.ui.window.PopupLayout;

import com.halilibo.richtext.ui.TableLayoutResult;

import compose.Constraint;
import compose.Offsets;

import internals.Internals;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import layout.Layouts;

import lazylayout.LazyLayoutItems;

import saveable.Saveables;

/**
 * Runs one of several two-argument bodies, chosen by kind. owner and state hold the values
 * captured for that kind, and invoke() casts them to fixed types per kind, so the constructor arguments
 * must match the kind given.
 */
public final class ContentLambda extends Lambda implements Function2 {
    // Selects which of the grouped lambda bodies runs in invoke().
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example the SlotTable in kind 0, an
     * AnchoredDragScope in kind 4, a PopupLayout in kind 11 and the MeasurePolicy in the default
     * kind.
     */
    public final Object owner;
    /**
     * Second captured value, for example the SlotEntry in kind 0, the Ref.FloatRef written in kind
     * 4, the ScaffoldState in kind 7 and the box-with-constraints scope in kind 14.
     */
    public final Object state;

    /**
     * Class-name prefix of the selection-container helpers that kind 3 creates through Internals
     * for handle positions, offset providers and drag gestures.
     */
    private static final String HANDLES = "androidx.compose.foundation.text.selection.SelectionContainerKt";
    /**
     * Prefix of the popup helpers that kind 11 uses for its semantics, its size-change callback
     * and its inner content.
     */
    private static final String POPUP = "androidx.compose.ui.window.AndroidPopup_androidKt$Popup$popupLayout$1$1$1";

    /**
     * This constructor always selects kind 6 and captures RowScopeInstance.INSTANCE as state.
     */
    public ContentLambda(ComposableLambdaImpl content) {
        super(2);
        this.kind = 6;
        RowScopeInstance scope = RowScopeInstance.INSTANCE;
        // content goes into owner, which kind 6 casts to Function3 and calls with the row scope
        // from state as its receiver.
        this.owner = content;
        this.state = scope;
    }

    /**
     * Accepts any kind and stores owner and state unchecked, so a type mismatch only shows as a
     * ClassCastException when invoke() reaches that kind's casts.
     */
    public ContentLambda(Object owner, int kind, Object state) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    /**
     * The arguments mean different things per kind: usually a Composer and a changed-flags Number,
     * but a SubcomposeMeasureScope with boxed constraints in kind 1 and the default kind, two
     * Numbers in kind 4, and a PointerInputChange with a boxed offset in kind 12. Kind 1 returns a
     * MeasureResult and the default kind returns what Constraint.measure gives. Every other kind
     * returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // rememberedValue() returns this sentinel for a slot that is still empty. Each remember
        // step compares against it by identity to decide whether to compute and store a new value.
        Object empty = Composer.Companion.getEmpty();
        // Only kind 0 changes this. It starts true, so a slot whose key is still found stays
        // active.
        boolean active = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() is true,
                    // composer.skipToGroupEnd() runs instead of the body.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // owner is the SlotTable whose getContent built this lambda, and state is
                        // that table's SlotEntry. The item provider is fetched again on every
                        // pass, so the lookup below sees the current list.
                        SlotTable slotTable = (SlotTable) owner;
                        LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) slotTable.itemProvider.invoke();
                        SlotEntry slotEntry = (SlotEntry) state;
                        // Worked case: a stored index of 3 with an itemCount of 3 fails the bounds
                        // test, so getIndex(key) runs; if the key now sits at 1, both index and
                        // slotEntry.index become 1.
                        int index = slotEntry.index;
                        int itemCount = itemProvider.getItemCount();
                        Object key = slotEntry.key;
                        // The cached index may be stale; look the key up again.
                        if (index >= itemCount || !itemProvider.getKey(index).equals(key)) {
                            // If the key is gone, getIndex returns -1 and the stored index stays as it
                            // was, so the next pass repeats this lookup.
                            index = itemProvider.getIndex(key);
                            if (index != -1) {
                                slotEntry.index = index;
                            }
                        }
                        // A key no longer found in itemProvider turns the slot inactive and its content
                        // is not emitted.
                        if (index == -1) {
                            active = false;
                        }
                        // The group opened here is closed by endReusableGroup() below. The startReplaceGroup(-869707859) group is
                        // closed by the endReplaceGroup() after the if/else. Changing the branches must
                        // keep these pairs balanced.
                        composer.startReusableGroup(207, active);
                        // Records whether active differs from the previous pass;
                        // deactivateToEndGroup receives this value.
                        boolean changed = composer.changed(active);
                        composer.startReplaceGroup(-869707859);
                        if (active) {
                            composer.startReplaceGroup(-2120139493);
                            // Composes the item at the resolved index, handing over the table's
                            // saveable state holder and the entry key.
                            LazyLayoutItems.skippableItem(itemProvider, slotTable.saveableStateHolder, index, slotEntry.key, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // An inactive slot keeps its reusable group, and the content inside it
                            // is deactivated instead of composed.
                            composer.deactivateToEndGroup(changed);
                        }
                        composer.endReplaceGroup();
                        composer.endReusableGroup();
                        // The effect body is remembered for each SlotEntry instance and is rebuilt
                        // only when a different entry arrives or the slot is empty.
                        boolean entryChanged = composer.changedInstance(slotEntry);
                        Object rememberedValue = composer.rememberedValue();
                        if (entryChanged || rememberedValue == empty) {
                            rememberedValue = new EffectLambda(0, slotEntry);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Keyed on the entry key, so the effect is disposed and started again when
                        // the key changes; its body is the EffectLambda remembered above.
                        EffectsKt.DisposableEffect(key, (Function1) rememberedValue, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) arg1;
                    // The constraints arrive boxed and are unpacked into their packed long form
                    // here.
                    long constraints = Constraint.value(arg2);
                    // Measurement runs in a scope tied to the SlotTable. The constraints are boxed
                    // again before being handed to the state lambda, whose result must be a
                    // MeasureResult.
                    SlotMeasureScope slotScope = new SlotMeasureScope((SlotTable) owner, measureScope);
                    Object boxedConstraints = Constraint.box(constraints);
                    return (MeasureResult) ((Function2) state).invoke(slotScope, boxedConstraints);
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The saveable holder is created and wired inside this replace group,
                        // before the content runs.
                        composer.startReplaceGroup(-796080049);
                        // The remembered holder is kept across passes, but its parent registry is reset from
                        // composer.consume(LocalSaveableStateRegistry) on every pass before it is published to wrappedHolder.
                        SaveableStateHolder wrappedHolder = (SaveableStateHolder) Saveables.rememberSaveable(new Object[0], (Saver) Internals.callStatic("androidx.compose.runtime.saveable.SaveableStateHolderImpl", "access$getSaver$cp"), () -> Internals.create("androidx.compose.runtime.saveable.SaveableStateHolderImpl"), composer, 3072, 4);
                        Internals.call(wrappedHolder, "setParentSaveableStateRegistry", (SaveableStateRegistry) composer.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry()));
                        composer.endReplaceGroup();
                        // Setting the wrapped holder on owner before state runs means the content
                        // always sees the holder published on this pass.
                        SaveableStateHolder holder = (SaveableStateHolder) owner;
                        Internals.call(holder, "setWrappedHolder", wrappedHolder);
                        // state is a Function3 that receives the holder, the composer and changed
                        // flags of 0.
                        Integer zero = 0;
                        ((Function3) state).invoke(holder, composer, zero);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // owner is the container's own content and is composed first, so the
                        // handles are emitted after it.
                        Integer zero = 0;
                        ((Function2) owner).invoke(composer, zero);
                        SelectionManager manager = (SelectionManager) state;
                        // Handles are drawn only when isInTouchMode() and getHasFocus() are both true and getSelection() returns a
                        // non-null value whose start and end are not equal under Intrinsics.areEqual.
                        if (manager.isInTouchMode() && manager.getHasFocus()) {
                            Selection selection = manager.getSelection();
                            if (selection == null ? false : !Intrinsics.areEqual(selection.getStart(), selection.getEnd())) {
                                composer.startReplaceGroup(-882227523);
                                // getSelection() is read again. If it is now null, an empty group is opened
                                // and closed in its place.
                                Selection current = manager.getSelection();
                                if (current == null) {
                                    composer.startReplaceGroup(-882188681);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-882188680);
                                    composer.startReplaceGroup(1495564482);
                                    // The loop runs twice: index 0 draws the start handle (TRUE)
                                    // and index 1 draws the end handle (FALSE).
                                    List handleSides = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                    int size = handleSides.size();
                                    for (int i = 0; i < size; i++) {
                                        boolean isStartHandle = (Boolean) handleSides.get(i);
                                        // Both remember steps in the loop are keyed on
                                        // isStartHandle, so a slot that sees the other side
                                        // rebuilds its observer and its position provider.
                                        boolean observerKeyChanged = composer.changed(isStartHandle);
                                        Object rememberedObserver = composer.rememberedValue();
                                        if (observerKeyChanged || rememberedObserver == empty) {
                                            rememberedObserver = manager.handleDragObserver(isStartHandle);
                                            composer.updateRememberedValue(rememberedObserver);
                                        }
                                        TextDragObserver observer = (TextDragObserver) rememberedObserver;
                                        boolean positionKeyChanged = composer.changed(isStartHandle);
                                        Object rememberedPosition = composer.rememberedValue();
                                        if (positionKeyChanged || rememberedPosition == empty) {
                                            // The start handle takes its position from one helper
                                            // class and the end handle from the other, and both
                                            // are bound to manager.
                                            rememberedPosition = isStartHandle ? Internals.create(HANDLES + "$SelectionContainer$3$1$1$1$1$positionProvider$1$1", manager) : Internals.create(HANDLES + "$SelectionContainer$3$1$1$1$1$positionProvider$1$2", manager);
                                            composer.updateRememberedValue(rememberedPosition);
                                        }
                                        Function0 positionProvider = (Function0) rememberedPosition;
                                        // TRUE anchors at start.direction and FALSE at end.direction.
                                        ResolvedTextDirection direction = isStartHandle ? current.getStart().getDirection() : current.getEnd().getDirection();
                                        Object offsetProvider = Internals.create(HANDLES + "$sam$androidx_compose_foundation_text_selection_OffsetProvider$0", positionProvider);
                                        // The pointer-input block is rebuilt only when the
                                        // remembered drag observer is a different instance.
                                        boolean changedInstance = composer.changedInstance(observer);
                                        Object rememberedGesture = composer.rememberedValue();
                                        if (changedInstance || rememberedGesture == empty) {
                                            rememberedGesture = Internals.create(HANDLES + "$SelectionContainer$3$1$1$1$1$1$1", observer, null);
                                            composer.updateRememberedValue(rememberedGesture);
                                        }
                                        Function2 pointerBlock = (Function2) rememberedGesture;
                                        // The observer is the pointer-input key, so the gesture
                                        // block restarts whenever a new observer is remembered.
                                        SuspendPointerInputElement element = new SuspendPointerInputElement(observer, null,
                                                null, pointerBlock);
                                        // Draws one handle from its offset provider, its side, its
                                        // text direction and whether the handles are crossed, with
                                        // the pointer-input element as its modifier.
                                        Internals.callStatic("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle-pzduO1o", offsetProvider, isStartHandle, direction, current.getHandlesCrossed(), 0L, element, composer, 0, 0);
                                    }
                                    // Closes the groups opened by startReplaceGroup(1495564482), startReplaceGroup(-882188680)
                                    // and, below, startReplaceGroup(-882227523), in that order.
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                // Returning early means exactly one of the groups startReplaceGroup(-882227523) or
                                // startReplaceGroup(-880741817) is opened on each pass.
                                return unit;
                            }
                        }
                        composer.startReplaceGroup(-880741817);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    // The first number goes both to dragScope's offset and to the element field of state. The
                    // second goes only to dragScope's velocity.
                    float offset = ((Number) arg1).floatValue();
                    float velocity = ((Number) arg2).floatValue();
                    AnchoredDragScope dragScope = (AnchoredDragScope) owner;
                    dragScope.dragTo(offset, velocity);
                    ((Ref.FloatRef) state).element = offset;
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Makes body1 from the typography the text style for state's content. The
                        // content is wrapped in a remembered composable lambda, so the same lambda
                        // instance is kept across passes.
                        TextKt.ProvideTextStyle(((Typography) owner).getBody1(),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(181426554, true, Internals.create("androidx.compose.material.MaterialThemeKt$MaterialTheme$1$1", (Function2) state), composer, 54),
                                composer, 48);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Calls the captured content with the row scope as receiver and changed
                        // flags of 0.
                        Integer zero = 0;
                        ((Function3) owner).invoke((RowScopeInstance) state, composer, zero);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the snackbar host state taken from the ScaffoldState is passed to
                        // owner's content.
                        SnackbarHostState snackbarHostState = ((ScaffoldState) state).getSnackbarHostState();
                        Integer zero = 0;
                        ((Function3) owner).invoke(snackbarHostState, composer, zero);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Provides owner as the current text selection colours while state
                        // composes.
                        CompositionLocalKt.CompositionLocalProvider(TextSelectionColorsKt.getLocalTextSelectionColors().provides((TextSelectionColors) owner), (Function2) state, composer, 8);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) arg1;
                    // This kind masks with 0xb, so bit 3 also blocks skipping: flags of 2 can
                    // skip, but flags of 10 cannot, because 10 & 0xb is 10.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // owner maps the table layout result to a Modifier, and an empty Box is
                        // laid out with that modifier.
                        BoxKt.Box((Modifier) ((Function1) owner).invoke((TableLayoutResult) state), composer, 0);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // owner and state are the class name and the method name handed to the
                        // invoker.
                        Object[] formatArgs = new Object[0];
                        // The composable call gets an empty trailing-argument array.
                        ComposableInvoker.INSTANCE.invokeComposable((String) owner, (String) state, composer, formatArgs);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The semantics are appended with mergeDescendants set to false.
                        Function1 semantics = (Function1) Internals.instance(POPUP + "$1");
                        AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(false, semantics);
                        PopupLayout popupLayout = (PopupLayout) owner;
                        // The size-change callback is remembered for each PopupLayout instance and
                        // is rebuilt only when the popup changes.
                        boolean changed = composer.changedInstance(popupLayout);
                        Object rememberedOnSizeChanged = composer.rememberedValue();
                        if (changed || rememberedOnSizeChanged == empty) {
                            rememberedOnSizeChanged = Internals.create(POPUP + "$2$1", popupLayout);
                            composer.updateRememberedValue(rememberedOnSizeChanged);
                        }
                        // Alpha keeps the popup invisible until its position can be calculated:
                        // getCanCalculatePosition() false gives 0.0 and true gives 1.0.
                        Modifier alpha = AlphaKt.alpha(OnRemeasuredModifierKt.onSizeChanged(appendedSemanticsElement, (Function1) rememberedOnSizeChanged),
                                popupLayout.getCanCalculatePosition() ? 1.0F : 0.0F);
                        // state is handed to the popup's inner content, which is itself kept as a
                        // remembered composable lambda.
                        Function2 content = ComposableLambdaKt.rememberComposableLambda(606497925, true, Internals.create(POPUP + "$3", (MutableState) (State) state), composer, 54);
                        MeasurePolicy measurePolicy = (MeasurePolicy) Internals.instance("androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1");
                        // Collects the node's inputs: the compound key hash, the current
                        // composition locals, the modifier materialized against this composer and
                        // the node constructor.
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, alpha);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // If composer.applier is not an Applier, invalidApplier() is called. If it returns, throw
                        // null raises a NullPointerException.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // While inserting, a new node is created through factory. Otherwise the
                        // existing node is reused through useNode().
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the locals and the modifier are applied on every
                        // pass, with each property's setter given to Layouts.set.
                        Layouts.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Layouts.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, so an unchanged hash is not written again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            Layouts.set(composer, hash, hashSetter);
                        }
                        Layouts.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // The children are composed inside the node with changed flags of 6.
                        content.invoke(composer, 6);
                        // Closes the node group opened by startReusableNode().
                        composer.endNode();
                    }
                    return unit;
                }
            case 12:
                {
                    PointerInputChange change = (PointerInputChange) arg1;
                    // arg2 arrives boxed and is unpacked into the packed offset.
                    long offset = Offsets.packedValue(arg2);
                    // Each change is recorded in owner's velocity tracker before any event is
                    // sent.
                    VelocityTrackerKt.addPointerInputChange((VelocityTracker) owner, change);
                    // state is the drag node whose channel is read.
                    Object channel = Internals.callStatic("androidx.compose.foundation.gestures.DragGestureNode", "access$getChannel$p", state);
                    // With no channel, the offset is dropped after the change is recorded.
                    if (channel != null) {
                        // Sends a drag-start event that carries the offset. trySend does not
                        // suspend.
                        Internals.call(channel, "trySend-JP2dKIU", Internals.create("androidx.compose.foundation.gestures.DragEvent$DragStarted", offset));
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Visibility is read from owner.activeState on every pass. The group layout matches
                        // case 0: a reusable group on the outside and the -869707859 replace group on the inside.
                        Boolean value = (Boolean) ((MutableState) Internals.call(owner, "getActiveState")).getValue();
                        boolean visible = value;
                        composer.startReusableGroup(207, value);
                        boolean changed = composer.changed(visible);
                        composer.startReplaceGroup(-869707859);
                        if (visible) {
                            Integer zero = 0;
                            ((Function2) state).invoke(composer, zero);
                        } else {
                            // A hidden slot keeps its groups, and its content is deactivated
                            // instead of composed.
                            composer.deactivateToEndGroup(changed);
                        }
                        composer.endReplaceGroup();
                        composer.endReusableGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Calls owner with state as its first argument. The default kind creates
                        // this kind with a box-with-constraints scope as state.
                        Integer zero = 0;
                        ((Function3) owner).invoke(state, composer, zero);
                    }
                    return unit;
                }
            default:
                {
                    SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) arg1;
                    long constraints = Constraint.value(arg2);
                    // Builds the scope from this measure pass's scope and constraints, so the
                    // content can read them.
                    Object boxScope = Internals.create("androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl", measureScope, constraints);
                    // Wraps the content in a kind-14 ContentLambda so that it runs with a scope
                    // built from these constraints. That content is subcomposed under the slot
                    // Unit before owner measures the results.
                    ContentLambda inner = new ContentLambda((ComposableLambdaImpl) (Function3) state, 14, boxScope);
                    // subcompose is keyed on Unit, so every measure pass reuses one slot for this
                    // content.
                    List measurables = measureScope.subcompose(unit, (Function2) new ComposableLambdaImpl(-1945019079, true, inner));
                    // owner is the MeasurePolicy that measures the subcomposed children under the
                    // same constraints.
                    return Constraint.measure((MeasurePolicy) owner, measureScope, measurables, constraints);
                }
        }
    }
}
