/*
 * Packs many unrelated one-argument callbacks into one Function1 class. caseIndex, fixed at
 * construction, selects the body, and two captured objects supply its state. The bodies place
 * measured children, route key events to focus and selection, fill text and selection context
 * menus, draw a radio button, and format edit commands for display. Several bodies remove an
 * awaiter from a runtime object's list while holding that object's lock, reaching its private
 * fields through Internals and a class name. The return value depends on the case: Unit, a Boolean
 * for key handling, a String, or an object such as DisposeAction, PopupDisposer or Stopper.
 */
package app.actions;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.runtime.AtomicInt;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.Latch;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

import anim.RunTransition;
import anim.Stopper;

import app.print.PrintDrawListener;

import coroutines.Launcher;

import drawing.Shapes;

import graphics.ColorUtils;

import internals.Internals;

import keys.KeyHelpers;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import layout.Placer;

import menu.MenuScope;

import popup.PopupDisposer;

import selection.FieldMenuActions;
import selection.MenuActions;

import textfield.ContextItem;
import textfield.FieldSupport;

import textlayout.Ranges;

import wrappers.ActionAdapter;

import android.content.ClipDescription;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

// One-argument lambda; caseIndex selects which body runs.
public final class DispatchLambda extends Lambda implements Function1 {
   /**
    * Selects the body in invoke. Values 0 to 28 have explicit cases, and anything else reaches the
    * default branch.
    */
   public final int caseIndex;
   /**
    * Typed only by the cast in each case, so the captures must match what the chosen case expects
    * or invoke throws ClassCastException.
    */
   public final Object capture1;
   public final Object capture2;

   /**
    * These class names are passed to Internals.callStatic to reach the accessors that expose each
    * runtime class's private lock, list and state fields.
    */
   private static final String LATCH = "androidx.compose.runtime.Latch";
   private static final String RECOMPOSER = "androidx.compose.runtime.Recomposer";
   private static final String CLOCK = "androidx.compose.runtime.BroadcastFrameClock";
   private static final String RADIO = "androidx.compose.material.RadioButtonKt";

   /**
    * The general constructor. Case 26 has its own constructor, which also sets the vector
    * converter.
    */
   public DispatchLambda(Object first, int index, Object second) {
      super(1);
      this.caseIndex = index;
      this.capture1 = first;
      this.capture2 = second;
   }

   /**
    * Case 17. Drops the captured continuation from the latch's awaiter list. The argument is
    * ignored.
    */
   private final Object removeFromList(Object arg) {
      Latch latch = (Latch)this.capture1;
      Object lock = Internals.callStatic(LATCH, "access$getLock$p", latch);
      CancellableContinuation awaiter = (CancellableContinuation)this.capture2;
      // Removal happens under the latch's lock because other code reaches the awaiter list under
      // that same lock; removing an awaiter already gone changes nothing.
      synchronized(lock) {
         ((List)Internals.callStatic(LATCH, "access$getAwaiters$p", latch)).remove(awaiter);
      }

      return Unit.INSTANCE;
   }

   /**
    * Case 18. Records why the recomposer closed and moves it to ShutDown. If both the captured
    * close cause and the incoming cause exist, the incoming one becomes a suppressed exception on
    * the close cause, unless it is a CancellationException. For example, an IOException arriving
    * while the close cause is set is attached to it, but a plain cancellation is dropped.
    */
   private final Object shutDownOnCancel(Object arg) {
      Throwable cause = (Throwable)arg;
      Recomposer recomposer = (Recomposer)this.capture1;
      Object lock = Internals.callStatic(RECOMPOSER, "access$getStateLock$p", recomposer);
      Throwable closeCause = (Throwable)this.capture2;
      synchronized(lock) {
         if (closeCause != null && cause != null) {
            // a plain cancellation is not recorded as suppressed
            if (cause instanceof CancellationException) {
               cause = null;
            }

            if (cause != null) {
               ExceptionsKt.addSuppressed(closeCause, cause);
            }
         }

         // The close cause and the ShutDown state are written under the recomposer lock, so an
         // observer holding that lock never sees one without the other.
         Internals.callStatic(RECOMPOSER, "access$setCloseCause$p", recomposer, closeCause);
         MutableStateFlow state = (MutableStateFlow)Internals.callStatic(RECOMPOSER, "access$get_state$p", recomposer);
         Recomposer.State shutDown = Recomposer.State.ShutDown;
         state.setValue(shutDown);
      }

      return Unit.INSTANCE;
   }

   /**
    * Each case reads only the captures and argument it needs. Arguments of unexpected types fail
    * at the cast, not earlier.
    */
   @Override
   public final Object invoke(Object arg) {
      switch(this.caseIndex) {
      // Forgets the captured key from the holder's previously composed keys. It returns a
      // DisposeAction built from the same holder and key with mode 0.
      case 0: {
         SaveableStateHolder holder = (SaveableStateHolder)this.capture1;
         Collection keys = (Collection)Internals.callStatic("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder", "access$getPreviouslyComposedKeys$p", holder);
         Object key = this.capture2;
         keys.remove(key);
         return new DisposeAction(holder, 0, key);
      }
      case 1: {
         TextFieldValue value = (TextFieldValue)arg;
         TextFieldValue previous = (TextFieldValue)this.capture1;
         // The callback fires only when the value actually differs from the captured previous
         // value, so re-sending an equal value does nothing.
         if (!Intrinsics.areEqual(previous, value)) {
            ((Function1)this.capture2).invoke(value);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)arg).getNativeKeyEvent();
         boolean handled;
         // back key while a selection is shown clears the selection
         if (((LegacyTextFieldState)this.capture1).getHandleState() == HandleState.Selection && event.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyHelpers.sameType(KeyHelpers.eventType(event), 1)) {
            Internals.call((TextFieldSelectionManager)this.capture2, "deselect-_kEHs6E$foundation_release", (Object)null);
            handled = true;
         } else {
            handled = false;
         }

         // The returned Boolean tells the caller whether this handler consumed the event. Every
         // other key falls through as unhandled.
         return handled;
      }
      case 3: {
         PlacementScope scope = (PlacementScope)arg;
         // The policy's shouldMeasureLinks function decides which placements
         // FieldSupport.resolvePlacements returns. A null result places nothing.
         Function0 shouldMeasureLinks = (Function0)Internals.callStatic("androidx.compose.foundation.text.LinksTextMeasurePolicy", "access$getShouldMeasureLinks$p", this.capture2);
         List placements = FieldSupport.resolvePlacements((List)this.capture1, shouldMeasureLinks);
         if (placements != null) {
            int size = placements.size();

            for(int i = 0; i < size; ++i) {
               Pair pair = (Pair)placements.get(i);
               Placeable measured = (Placeable)pair.getFirst();
               Function0 offset = (Function0)pair.getSecond();
               // A pair without an offset function is placed at packed offset 0, and an offset
               // function is evaluated only at placement time.
               Placer.placeOffset(scope, measured, offset != null ? Placer.packed(offset.invoke()) : 0L);
            }
         }

         return Unit.INSTANCE;
      }
      case 4: {
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)arg).getNativeKeyEvent();
         InputDevice device = event.getDevice();
         // directional keys from a physical key-down move the focus
         if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual()) {
            if (KeyHelpers.sameType(KeyHelpers.eventType(event), 2)) {
               // Key events whose own source is the keyboard are not turned into focus moves.
               if (event.getSource() != InputDevice.SOURCE_KEYBOARD) {
                  FocusManager focusManager = (FocusManager)this.capture1;
                  // Each of the four directional keys requests a focus move with its own direction
                  // code, and the outcome of that request is returned.
                  if (FieldSupport.isKey(KeyEvent.KEYCODE_DPAD_UP, event)) {
                     return Internals.call(focusManager, "moveFocus-3ESFkO8", 5);
                  } else if (FieldSupport.isKey(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                     return Internals.call(focusManager, "moveFocus-3ESFkO8", 6);
                  } else if (FieldSupport.isKey(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                     return Internals.call(focusManager, "moveFocus-3ESFkO8", 3);
                  } else if (FieldSupport.isKey(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                     return Internals.call(focusManager, "moveFocus-3ESFkO8", 4);
                  } else if (FieldSupport.isKey(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                     // The center key asks for the software keyboard and reports the event as
                     // handled even when the state has no keyboard controller.
                     SoftwareKeyboardController keyboard = ((LegacyTextFieldState)this.capture2).getKeyboardController();
                     if (keyboard != null) {
                        ((DelegatingSoftwareKeyboardController)keyboard).show();
                     }

                     return Boolean.TRUE;
                  } else {
                     return Boolean.FALSE;
                  }
               }
            }
         }

         return Boolean.FALSE;
      }
      case 5:
         // Builds a DisposeAction with mode 1 that holds the captured state and interaction
         // source. No work happens at this point.
         return new DisposeAction((MutableState)this.capture1, 1, (MutableInteractionSource)this.capture2);
      case 6: {
         PlacementScope scope = (PlacementScope)arg;
         List fixed = (List)this.capture1;
         // Children with fixed offsets are placed first, and those whose offset is computed by a
         // function are placed after them. Either list may be null and is then skipped.
         if (fixed != null) {
            int size = fixed.size();

            for(int i = 0; i < size; ++i) {
               Pair pair = (Pair)fixed.get(i);
               Placer.placeOffset(scope, (Placeable)pair.getFirst(), Placer.packed(pair.getSecond()));
            }
         }

         List deferred = (List)this.capture2;
         if (deferred != null) {
            int size = deferred.size();

            for(int i = 0; i < size; ++i) {
               Pair pair = (Pair)deferred.get(i);
               Placeable measured = (Placeable)pair.getFirst();
               Function0 offset = (Function0)pair.getSecond();
               Placer.placeOffset(scope, measured, offset != null ? Placer.packed(offset.invoke()) : 0L);
            }
         }

         return Unit.INSTANCE;
      }
      // Meant as a per-match callback. The first match's start is stored once, using -1 as the
      // "not yet set" marker, and each match moves the end to one past its last index. For matches
      // spanning 2..4 and 7..9, start ends at 2 and end at 10. The empty string returned is the
      // replacement text.
      case 7: {
         MatchResult match = (MatchResult)arg;
         Ref.IntRef start = (Ref.IntRef)this.capture1;
         if (start.element == -1) {
            start.element = match.getRange().getFirst();
         }

         int end = match.getRange().getLast() + 1;
         ((Ref.IntRef)this.capture2).element = end;
         return "";
      }
      case 8: {
         PointerInputChange change = (PointerInputChange)arg;
         long position = (Long)Internals.call(change, "getPosition-F1C5BW0");
         SelectionAdjustment mode = (SelectionAdjustment)this.capture2;
         // The change is consumed only when the observer reports that it handled the drag at the
         // change's position with the captured adjustment.
         if ((Boolean)Internals.call((MouseSelectionObserver)this.capture1, "onDrag-3MmeM6k", position, mode)) {
            change.consume();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         Selection selection = (Selection)arg;
         ((SelectionManager)this.capture1).setSelection(selection);
         ((Function1)this.capture2).invoke(selection);
         return Unit.INSTANCE;
      }
      case 10: {
         ContextMenuScope scope = (ContextMenuScope)arg;
         SelectionManager manager = (SelectionManager)this.capture2;
         ContextMenuState menu = (ContextMenuState)this.capture1;
         // The first item is enabled only when a non-empty selection exists. The second is enabled
         // unless the entire container is already selected.
         MenuScope.item(scope, new ContextItem(2, 0), manager.isNonEmptySelection$foundation_release(), new MenuActions(menu, manager, 0));
         Unit done = Unit.INSTANCE;
         MenuScope.item(scope, new ContextItem(4, 0), !manager.isEntireContainerSelected$foundation_release(), new MenuActions(menu, manager, 1));
         CollectionsKt.listOf(new Unit[]{done, done});
         return done;
      }
      case 11: {
         ContextMenuScope scope = (ContextMenuScope)arg;
         TextFieldSelectionManager manager = (TextFieldSelectionManager)this.capture1;
         VisualTransformation transformation = manager.getVisualTransformation$foundation_release();
         // A password field's hidden text is neither cut nor copied.
         boolean hasSelection = !Ranges.isCollapsed(manager.getValue$foundation_release()) && !(transformation instanceof PasswordVisualTransformation);
         MutableState editable = (MutableState)Internals.get(manager, "editable$delegate");
         boolean canCut;
         // Cut requires both a copyable selection and an editable field, while copy requires only
         // the selection.
         if (hasSelection && (Boolean)editable.getValue()) {
            canCut = true;
         } else {
            canCut = false;
         }

         ContextMenuState menu = (ContextMenuState)this.capture2;
         MenuScope.item(scope, new ContextItem(1, 0), canCut, new FieldMenuActions(menu, manager, 0));
         MenuScope.item(scope, new ContextItem(2, 0), hasSelection, new FieldMenuActions(menu, manager, 1));
         boolean canPaste;
         // Paste is offered only when the field is editable, a clipboard manager exists, and the
         // primary clip declares a text MIME type. An empty clipboard has no description and
         // disables paste.
         if ((Boolean)editable.getValue()) {
            ClipboardManager clipboard = manager.getClipboardManager$foundation_release();
            if (clipboard != null) {
               ClipDescription description = ((android.content.ClipboardManager)Internals.get((AndroidClipboardManager)clipboard, "clipboardManager")).getPrimaryClipDescription();
               canPaste = description != null ? description.hasMimeType("text/*") : false;
            } else {
               canPaste = false;
            }
         } else {
            canPaste = false;
         }

         MenuScope.item(scope, new ContextItem(3, 0), canPaste, new FieldMenuActions(menu, manager, 2));
         boolean canSelectAll;
         // Select-all is enabled when the length Ranges reports for the value differs from the
         // text length. If both are 3 for a three-character text, the item is disabled.
         if (Ranges.length(manager.getValue$foundation_release()) != manager.getValue$foundation_release().getAnnotatedString().getText().length()) {
            canSelectAll = true;
         } else {
            canSelectAll = false;
         }

         MenuScope.item(scope, new ContextItem(4, 0), canSelectAll, new FieldMenuActions(menu, manager, 3));
         return Unit.INSTANCE;
      }
      case 12: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
         SemanticsPropertiesKt.setContentDescription(receiver, (String)this.capture1);
         ActionAdapter action = new ActionAdapter(1, (Function0)this.capture2);
         // Screen readers get the captured description and a click action that runs the captured
         // function through ActionAdapter. The action has no label.
         receiver.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, action));
         return Unit.INSTANCE;
      }
      case 13: {
         PlacementScope scope = (PlacementScope)arg;
         List items = (List)this.capture1;
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            // Each item is placed at x = 0, with y taken from the same index in the captured
            // array, so the array must hold at least as many entries as the list.
            Placer.place(scope, (Placeable)items.get(i), 0, ((Integer[])this.capture2)[i]);
         }

         return Unit.INSTANCE;
      }
      case 14: {
         DrawScope drawScope = (DrawScope)arg;
         float strokeWidth = Shapes.toPx(drawScope, (Float)Internals.callStatic(RADIO, "access$getRadioStrokeWidth$p"));
         State color = (State)this.capture1;
         long packedColor = ColorUtils.value(color.getValue());
         float radius = Shapes.toPx(drawScope, (Float)Internals.callStatic(RADIO, "access$getRadioRadius$p"));
         // The ring's radius is reduced by half the stroke width so the stroke stays inside the
         // nominal radius. For example, a 12 px radius with a 2 px stroke draws at radius 11 and
         // covers 10 to 12.
         float halfStroke = strokeWidth / 2;
         Shapes.circle(drawScope, packedColor, radius - halfStroke, 0L, Shapes.stroke(strokeWidth), 108);
         State inner = (State)this.capture2;
         // The filled dot is drawn only while the inner size is above zero, again inset by half
         // the stroke.
         if (Float.compare(Shapes.dp(inner.getValue()), 0) > 0) {
            Shapes.circle(drawScope, ColorUtils.value(color.getValue()), Shapes.toPx(drawScope, Shapes.dp(inner.getValue())) - halfStroke, 0L, Fill.INSTANCE, 108);
         }

         return Unit.INSTANCE;
      }
      case 15: {
         WindowInsets current = (WindowInsets)arg;
         // Subtracts the incoming insets from the captured base insets and stores what is left in
         // the mutable insets.
         WindowInsets remaining = WindowInsetsKt.exclude((WindowInsets)this.capture2, current);
         ((MutableWindowInsets)this.capture1).setInsets(remaining);
         return Unit.INSTANCE;
      }
      case 16: {
         BroadcastFrameClock clock = (BroadcastFrameClock)this.capture1;
         Object lock = Internals.callStatic(CLOCK, "access$getLock$p", clock);
         Object awaiter = this.capture2;
         // Case 16 works like removeFromList. The awaiter is removed under the clock's own lock,
         // and removing one that is already gone has no effect.
         synchronized(lock) {
            ((List)Internals.callStatic(CLOCK, "access$getAwaiters$p", clock)).remove(awaiter);
            // The flag is cleared only once the last awaiter is gone, and inside the lock so a
            // concurrent add cannot slip in between the check and the reset.
            if (((List)Internals.callStatic(CLOCK, "access$getAwaiters$p", clock)).isEmpty()) {
               ((AtomicInt)Internals.callStatic(CLOCK, "access$getHasAwaitersUnlocked$p", clock)).set(0);
            }
         }

         return Unit.INSTANCE;
      }
      case 17:
         return this.removeFromList(arg);
      case 18:
         return this.shutDownOnCancel(arg);
      case 19: {
         ((ControlledComposition)this.capture1).recordWriteOf(arg);
         MutableScatterSet seen = (MutableScatterSet)this.capture2;
         if (seen != null) {
            seen.add(arg);
         }

         return Unit.INSTANCE;
      }
      case 20: {
         EditCommand command = (EditCommand)arg;
         String marker;
         // The captured command is compared by identity, and that command gets the " > " marker.
         // For committing "hi" with cursor 1, the line is " > CommitTextCommand(text.length=2,
         // newCursorPosition=1)".
         if ((EditCommand)this.capture1 == command) {
            marker = " > ";
         } else {
            marker = "   ";
         }

         StringBuilder line = new StringBuilder().append(marker);
         String description;
         if (command instanceof CommitTextCommand) {
            // Commit and composing commands report only the text length, not the text itself.
            StringBuilder text = new StringBuilder("CommitTextCommand(text.length=");
            CommitTextCommand commit = (CommitTextCommand)command;
            description = text.append(commit.getAnnotatedString().getText().length()).append(", newCursorPosition=").append(commit.getNewCursorPosition()).append(')').toString();
         } else if (command instanceof SetComposingTextCommand) {
            StringBuilder text = new StringBuilder("SetComposingTextCommand(text.length=");
            SetComposingTextCommand composing = (SetComposingTextCommand)command;
            description = text.append(composing.getAnnotatedString().getText().length()).append(", newCursorPosition=").append(composing.getNewCursorPosition()).append(')').toString();
         } else if (command instanceof SetComposingRegionCommand) {
            description = command.toString();
         } else if (command instanceof DeleteSurroundingTextCommand) {
            description = command.toString();
         } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
            description = command.toString();
         } else if (command instanceof SetSelectionCommand) {
            description = command.toString();
         } else if (command instanceof FinishComposingTextCommand) {
            description = "FinishComposingTextCommand()";
         } else if (command instanceof DeleteAllCommand) {
            description = "DeleteAllCommand()";
         } else {
            // Any command type not matched above is shown by its simple class name. A class
            // without a name gets a fixed placeholder.
            String name = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
            description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
         }

         return line.append(description).toString();
      }
      case 21:
         ((View)this.capture1).getViewTreeObserver().removeOnDrawListener((PrintDrawListener)this.capture2);
         return Unit.INSTANCE;
      case 22: {
         // The incoming modifier comes first and the captured modifier is chained after it.
         Modifier combined = ((Modifier)arg).then((Modifier)this.capture2);
         ((LayoutNode)this.capture1).setModifier(combined);
         return Unit.INSTANCE;
      }
      case 23: {
         PopupLayout popup = (PopupLayout)this.capture1;
         // The provider must be set before updatePosition so that the position is computed with
         // the new provider.
         popup.setPositionProvider((PopupPositionProvider)this.capture2);
         popup.updatePosition();
         return new PopupDisposer();
      }
      case 24: {
         PlacementScope scope = (PlacementScope)arg;
         Function1 layerBlock = ((BlockGraphicsLayerModifier)this.capture2).getLayerBlock();
         // Places the child at the origin, applying the captured modifier's layer block.
         Placer.placeWithLayerBlock(scope, (Placeable)this.capture1, 0, 0, layerBlock, 4);
         return Unit.INSTANCE;
      }
      case 25: {
         PlacementScope scope = (PlacementScope)arg;
         // Places the child at the origin on the layer obtained from the captured object.
         GraphicsLayer layer = (GraphicsLayer)Internals.call(this.capture2, "getLayer");
         Placer.placeWithLayer(scope, (Placeable)this.capture1, 0, 0, layer, 4);
         return Unit.INSTANCE;
      }
      case 26: {
         AnimationScope frame = (AnimationScope)arg;
         Object value = frame.getValue();
         // The velocity arrives as an animation vector and is converted back to the value type
         // before the callback receives the value and the velocity.
         Object converted = ((TwoWayConverter)this.capture2).getConvertFromVector().invoke(frame.getVelocityVector());
         ((Function2)this.capture1).invoke(value, converted);
         return Unit.INSTANCE;
      }
      case 27: {
         // An undispatched start runs the transition block on the current thread until its first
         // suspension, before launch returns.
         CoroutineStart mode = CoroutineStart.UNDISPATCHED;
         RunTransition block = new RunTransition((Transition)this.capture2, null);
         Launcher.launch((CoroutineScope)this.capture1, null, mode, block, 1);
         return new Stopper();
      }
      case 28: {
         Transition parent = (Transition)this.capture1;
         List children = parent.getTransitions();
         Transition child = (Transition)this.capture2;
         // The child is added to the parent's transitions now. The returned DisposeAction with
         // mode 4 holds the parent and child.
         children.add(child);
         return new DisposeAction(parent, 4, child);
      }
      default:
         // Every caseIndex without its own case reaches here and builds a DisposeAction with mode
         // 5 for the transition and its animation state.
         return new DisposeAction((Transition)this.capture1, 5, (Transition.TransitionAnimationState)this.capture2);
      }
   }

   /**
    * Builds case 26 with a float vector converter, so the frame callback receives Float values and
    * Float velocities.
    */
   public DispatchLambda(Function2 onFrame) {
      super(1);
      this.caseIndex = 26;
      this.capture1 = onFrame;
      this.capture2 = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
   }
}
