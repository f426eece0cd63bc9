package app.actions;

import androidx.compose.ui.focus.b_2;

import anim.Animator;
import anim.ChildAnimation;
import anim.Converter;
import anim.Converters;
import anim.Frame;
import anim.RunTransition;
import anim.Stopper;

import collections.Lists;

import common.AppComposables;

import core.Done;
import core.ValuePair;

import coroutines.Launcher;
import coroutines.PendingContinuation;
import coroutines.Scope;
import coroutines.StartMode;

import drawing.Canvas;
import drawing.FillStyle;
import drawing.Shapes;
import drawing.StrokeStyle;

import errors.Throwables;

import flow.MutableFlowState;

import focusing.FocusHandle;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

import graphics.ColorValue;
import graphics.LayerHolder;
import graphics.LayerNode;

import input.CommitText;
import input.DeleteAll;
import input.DeleteSurrounding;
import input.DeleteSurroundingCodePoints;
import input.EditOperation;
import input.EditValue;
import input.FinishComposing;
import input.SetComposingRegion;
import input.SetComposingText;
import input.SetSelection;

import interaction.Source;

import internal.Equality;
import internal.IntHolder;
import internal.LambdaBase;
import internal.Reflect;

import keys.KeyHelpers;
import keys.KeyInput;

import layers.Layer;

import layout.Measured;
import layout.Placer;

import material.Metrics;
import material.StateBox;

import menu.MenuScope;
import menu.MenuState;

import node.TreeNode;

import platform.AndroidClipboard;
import platform.Clipboard;
import platform.DelegatingKeyboard;
import platform.Keyboard;

import pointer.Change;

import popup.PopupDisposer;
import popup.PopupWindowView;
import popup.PositionProvider;

import app.print.PrintDrawListener;

import regex.Match;

import runtime.Broadcaster;
import runtime.FrameClock;
import runtime.Holder;
import runtime.Listener;
import runtime.ReadableState;
import runtime.Resumer;
import runtime.Scheduler;
import runtime.SchedulerState;
import runtime.WritableState;

import scatter.ObjectSet;

import selection.FieldMenuActions;
import selection.FieldSelectionManager;
import selection.MenuActions;
import selection.SelectionMode;
import selection.SelectionObserver;
import selection.SelectionRange;
import selection.SelectionState;

import semantics.LabeledAction;
import semantics.Semantics;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

import snapshots.StateList;

import textfield.ContextItem;
import textfield.FieldState;
import textfield.FieldSupport;
import textfield.HandleState;
import textfield.LayoutHolder;
import textfield.TextFormat;

import textlayout.Ranges;
import textlayout.Transformation;

import transition.Snapshot;
import transition.StateChange;

import ui.ModifierChain;

import units.Dimension;
import units.PackedOffset;

import wrappers.ActionAdapter;

import android.content.ClipDescription;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

// One-argument lambda; caseIndex selects which body runs.
public final class DispatchLambda extends LambdaBase implements UnaryFunction {
   public final int caseIndex;
   public final Object capture1;
   public final Object capture2;

   public DispatchLambda(Object first, int index, Object second) {
      super(1);
      this.caseIndex = index;
      this.capture1 = first;
      this.capture2 = second;
   }

   private final Object removeFromList(Object arg) {
      FrameClock clock = (FrameClock)this.capture1;
      Object lock = clock.lock;
      PendingContinuation awaiter = (PendingContinuation)this.capture2;
      // Removal happens under the clock's lock because other code reaches the awaiter list under
      // that same lock; removing an awaiter already gone changes nothing.
      synchronized(lock) {
         ((List)clock.awaiters).remove(awaiter);
      }

      return Done.INSTANCE;
   }

   private final Object shutDownOnCancel(Object arg) {
      Throwable cause = (Throwable)arg;
      Scheduler scheduler = (Scheduler)this.capture1;
      Object lock = scheduler.lock;
      Throwable closeCause = (Throwable)this.capture2;
      synchronized(lock) {
         // A cause is only attached to a non-null close cause, and a plain cancellation is dropped
         // rather than recorded as suppressed.
         if (closeCause != null && cause != null) {
            // a plain cancellation is not recorded as suppressed
            if (cause instanceof CancellationException) {
               cause = null;
            }

            if (cause != null) {
               Throwables.addSuppressed(closeCause, cause);
            }
         }

         // The close cause and the ShutDown state are written under the scheduler lock, so an
         // observer holding that lock never sees one without the other.
         scheduler.closeCause = closeCause;
         MutableFlowState state = scheduler.stateFlow;
         SchedulerState shutDown = SchedulerState.ShutDown;
         state.updateState(null, shutDown);
      }

      return Done.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.caseIndex) {
      case 0: {
         SavedStateHolder holder = (SavedStateHolder)this.capture1;
         Collection keys = holder.activeKeys;
         Object key = this.capture2;
         keys.remove(key);
         // The key leaves the active set now, and the returned action is what runs on disposal.
         return new DisposeAction(holder, 0, key);
      }
      case 1: {
         EditValue value = (EditValue)arg;
         EditValue previous = (EditValue)this.capture1;
         // The callback fires only on an actual change, so re-delivering an equal value does not
         // notify again.
         if (!Equality.areEqual(previous, value)) {
            ((UnaryFunction)this.capture2).invoke(value);
         }

         return Done.INSTANCE;
      }
      case 2: {
         KeyEvent event = ((KeyInput)arg).nativeEvent;
         boolean handled;
         // back key while a selection is shown clears the selection
         if (((FieldState)this.capture1).handleState() == HandleState.Selection && event.getKeyCode() == 4 && AppComposables.sameType(KeyHelpers.eventType(event), 1)) {
            ((FieldSelectionManager)this.capture2).exitSelection(null);
            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
      case 3: {
         Placer scope = (Placer)arg;
         NullaryFunction provider = (NullaryFunction)((LayoutHolder)this.capture2).provider;
         List placements = FieldSupport.resolvePlacements((List)this.capture1, provider);
         if (placements != null) {
            int size = placements.size();

            for(int i = 0; i < size; ++i) {
               ValuePair pair = (ValuePair)placements.get(i);
               Measured measured = (Measured)pair.first;
               NullaryFunction offset = (NullaryFunction)pair.second;
               // A placement without an offset supplier goes at packed offset 0.
               Placer.placeOffset(scope, measured, offset != null ? ((PackedOffset)offset.invoke()).packed : 0L);
            }
         }

         return Done.INSTANCE;
      }
      case 4: {
         KeyEvent event = ((KeyInput)arg).nativeEvent;
         InputDevice device = event.getDevice();
         // directional keys from a physical key-down move the focus
         if (device != null && device.supportsSource(513) && !device.isVirtual()) {
            if (AppComposables.sameType(KeyHelpers.eventType(event), 2)) {
               // Key events whose own source is 257 are not turned into focus moves.
               if (event.getSource() != 257) {
                  FocusHandle focus = (FocusHandle)this.capture1;
                  if (FieldSupport.isKey(19, event)) {
                     return ((b_2)focus).d(5);
                  } else if (FieldSupport.isKey(20, event)) {
                     return ((b_2)focus).d(6);
                  } else if (FieldSupport.isKey(21, event)) {
                     return ((b_2)focus).d(3);
                  } else if (FieldSupport.isKey(22, event)) {
                     return ((b_2)focus).d(4);
                  } else if (FieldSupport.isKey(23, event)) {
                     Keyboard keyboard = ((FieldState)this.capture2).keyboard;
                     if (keyboard != null) {
                        ((DelegatingKeyboard)keyboard).show();
                     }

                     // The centre key is consumed even when no keyboard is attached.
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
         return new DisposeAction((Holder)this.capture1, 1, (Source)this.capture2);
      case 6: {
         Placer scope = (Placer)arg;
         List fixed = (List)this.capture1;
         if (fixed != null) {
            int size = fixed.size();

            // Fixed offsets are placed first, then deferred ones whose offsets are read only now
            // at placement time; a null list just skips its pass.
            for(int i = 0; i < size; ++i) {
               ValuePair pair = (ValuePair)fixed.get(i);
               Placer.placeOffset(scope, (Measured)pair.first, ((PackedOffset)pair.second).packed);
            }
         }

         List deferred = (List)this.capture2;
         if (deferred != null) {
            int size = deferred.size();

            for(int i = 0; i < size; ++i) {
               ValuePair pair = (ValuePair)deferred.get(i);
               Measured measured = (Measured)pair.first;
               NullaryFunction offset = (NullaryFunction)pair.second;
               Placer.placeOffset(scope, measured, offset != null ? ((PackedOffset)offset.invoke()).packed : 0L);
            }
         }

         return Done.INSTANCE;
      }
      case 7: {
         Match match = (Match)arg;
         IntHolder start = (IntHolder)this.capture1;
         // -1 marks that no match has been seen, so start keeps the first match's start while the
         // end moves on with every match.
         if (start.value == -1) {
            start.value = match.range().first;
         }

         // The range's last index is inclusive, so one past it is the exclusive end; a match
         // covering 3..5 sets the end to 6.
         int next = match.range().last + 1;
         ((IntHolder)this.capture2).value = next;
         // Each match is replaced by the empty string, so the text is only scanned for the span of
         // matches.
         return "";
      }
      case 8: {
         Change change = (Change)arg;
         long position = change.position;
         SelectionMode mode = (SelectionMode)this.capture2;
         if (((SelectionObserver)this.capture1).onDragStart(position, mode)) {
            change.consume();
         }

         return Done.INSTANCE;
      }
      case 9: {
         SelectionRange selection = (SelectionRange)arg;
         ((SelectionState)this.capture1).update(selection);
         ((UnaryFunction)this.capture2).invoke(selection);
         return Done.INSTANCE;
      }
      case 10: {
         MenuScope scope = (MenuScope)arg;
         SelectionState state = (SelectionState)this.capture2;
         MenuState menu = (MenuState)this.capture1;
         MenuScope.item(scope, new ContextItem(2, 0), state.canCopy(), new MenuActions(menu, state, 0));
         Done done = Done.INSTANCE;
         MenuScope.item(scope, new ContextItem(4, 0), !state.isEverythingSelected(), new MenuActions(menu, state, 1));
         Lists.listOf(new Done[]{done, done});
         return done;
      }
      case 11: {
         MenuScope scope = (MenuScope)arg;
         FieldSelectionManager manager = (FieldSelectionManager)this.capture1;
         Transformation transformation = manager.transformation;
         boolean hasSelection = !Ranges.isCollapsed(manager.currentValue().selection);
         WritableState editable = manager.editable;
         boolean canCut;
         // Cut needs both a non-collapsed selection and an editable field, while copy needs only
         // the selection.
         if (hasSelection && (Boolean)editable.getValue()) {
            canCut = true;
         } else {
            canCut = false;
         }

         MenuState menu = (MenuState)this.capture2;
         MenuScope.item(scope, new ContextItem(1, 0), canCut, new FieldMenuActions(menu, manager, 0));
         MenuScope.item(scope, new ContextItem(2, 0), hasSelection, new FieldMenuActions(menu, manager, 1));
         boolean canPaste;
         if ((Boolean)editable.getValue()) {
            Clipboard clipboard = manager.clipboard;
            if (clipboard != null) {
               // Paste is offered only in an editable field with a clipboard whose primary clip
               // advertises some text MIME type; no clip description means nothing to paste.
               ClipDescription description = ((AndroidClipboard)clipboard).manager.getPrimaryClipDescription();
               canPaste = description != null ? description.hasMimeType("text/*") : false;
            } else {
               canPaste = false;
            }
         } else {
            canPaste = false;
         }

         MenuScope.item(scope, new ContextItem(3, 0), canPaste, new FieldMenuActions(menu, manager, 2));
         boolean canSelectAll;
         // Select all stays enabled unless the selection already spans the whole text; an empty
         // text with a collapsed selection gives 0 == 0 and disables it.
         if (Ranges.length(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length()) {
            canSelectAll = true;
         } else {
            canSelectAll = false;
         }

         MenuScope.item(scope, new ContextItem(4, 0), canSelectAll, new FieldMenuActions(menu, manager, 3));
         return Done.INSTANCE;
      }
      case 12: {
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         Semantics.describe(receiver, (String)this.capture1);
         ActionAdapter action = new ActionAdapter(1, (NullaryFunction)this.capture2);
         receiver.set(SemanticsKeys.primaryAction, new LabeledAction(null, action));
         return Done.INSTANCE;
      }
      case 13: {
         Placer scope = (Placer)arg;
         List items = (List)this.capture1;
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            // The offsets array is indexed in step with items, so it must hold at least as many
            // entries as there are items.
            Placer.place(scope, (Measured)items.get(i), 0, ((Integer[])this.capture2)[i]);
         }

         return Done.INSTANCE;
      }
      case 14: {
         Canvas canvas = (Canvas)arg;
         float strokeWidth = canvas.toPx(Metrics.strokeWidth);
         ReadableState color = (ReadableState)this.capture1;
         long packedColor = ((ColorValue)color.getValue()).packed;
         float radius = canvas.toPx(Metrics.radius);
         // The ring is drawn half a stroke inside the radius so its outer edge lands on the
         // radius; a 2px stroke at radius 10 draws the circle at 9.
         float halfStroke = strokeWidth / 2;
         Shapes.circle(canvas, packedColor, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
         ReadableState inner = (ReadableState)this.capture2;
         // The inner fill is drawn only for a positive size; zero or less draws just the ring.
         if (Float.compare(((Dimension)inner.getValue()).value, 0) > 0) {
            Shapes.circle(canvas, ((ColorValue)color.getValue()).packed, canvas.toPx(((Dimension)inner.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
         }

         return Done.INSTANCE;
      }
      case 15: {
         Snapshot current = (Snapshot)arg;
         StateChange change = new StateChange((Snapshot)this.capture2, current);
         ((StateBox)this.capture1).state.setValue(change);
         return Done.INSTANCE;
      }
      case 16: {
         Broadcaster broadcaster = (Broadcaster)this.capture1;
         Object lock = broadcaster.lock;
         Listener listener = (Listener)this.capture2;
         synchronized(lock) {
            broadcaster.listeners.remove(listener);
            // The flag is cleared only once the last listener is gone, and inside the lock so a
            // concurrent add cannot slip in between the check and the reset.
            if (broadcaster.listeners.isEmpty()) {
               broadcaster.flag.set(0);
            }
         }

         return Done.INSTANCE;
      }
      case 17:
         return this.removeFromList(arg);
      case 18:
         return this.shutDownOnCancel(arg);
      case 19: {
         ((Resumer)this.capture1).resumeWith(arg);
         ObjectSet seen = (ObjectSet)this.capture2;
         if (seen != null) {
            seen.add(arg);
         }

         return Done.INSTANCE;
      }
      case 20: {
         EditOperation command = (EditOperation)arg;
         String marker;
         // The current command is marked with " > " and the others padded to the same width so the
         // list lines up.
         if ((EditOperation)this.capture1 == command) {
            marker = " > ";
         } else {
            marker = "   ";
         }

         StringBuilder line = new StringBuilder().append(marker);
         String description;
         if (command instanceof CommitText) {
            StringBuilder text = new StringBuilder("CommitTextCommand(text.length=");
            CommitText commit = (CommitText)command;
            description = TextFormat.close(text.append(commit.annotated.text.length()).append(", newCursorPosition="), commit.newCursorPosition, ')');
         } else if (command instanceof SetComposingText) {
            StringBuilder text = new StringBuilder("SetComposingTextCommand(text.length=");
            SetComposingText composing = (SetComposingText)command;
            description = TextFormat.close(text.append(composing.annotated.text.length()).append(", newCursorPosition="), composing.newCursorPosition, ')');
         } else if (command instanceof SetComposingRegion) {
            description = command.toString();
         } else if (command instanceof DeleteSurrounding) {
            description = command.toString();
         } else if (command instanceof DeleteSurroundingCodePoints) {
            description = command.toString();
         } else if (command instanceof SetSelection) {
            description = command.toString();
         } else if (command instanceof FinishComposing) {
            description = "FinishComposingTextCommand()";
         } else if (command instanceof DeleteAll) {
            description = "DeleteAllCommand()";
         } else {
            String name = Reflect.classOf(command.getClass()).simpleName();
            // A class without a simple name is reported as anonymous instead of failing.
            description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
         }

         return line.append(description).toString();
      }
      case 21:
         ((View)this.capture1).getViewTreeObserver().removeOnDrawListener((PrintDrawListener)this.capture2);
         return Done.INSTANCE;
      case 22: {
         ModifierChain combined = ((ModifierChain)arg).then((ModifierChain)this.capture2);
         ((TreeNode)this.capture1).setModifier(combined);
         return Done.INSTANCE;
      }
      case 23: {
         PopupWindowView popup = (PopupWindowView)this.capture1;
         popup.setPositionProvider((PositionProvider)this.capture2);
         popup.updatePosition();
         return new PopupDisposer();
      }
      case 24: {
         Placer scope = (Placer)arg;
         UnaryFunction layerBlock = ((LayerHolder)this.capture2).layerBlock;
         Placer.placeWithLayerBlock(scope, (Measured)this.capture1, 0, 0, layerBlock, 4);
         return Done.INSTANCE;
      }
      case 25: {
         Placer scope = (Placer)arg;
         Layer layer = ((LayerNode)this.capture2).layer;
         Placer.placeWithLayer(scope, (Measured)this.capture1, 0, 0, layer, 4);
         return Done.INSTANCE;
      }
      case 26: {
         Frame frame = (Frame)arg;
         Object value = frame.valueState.getValue();
         // The frame's velocity is converted before both values reach the callback.
         Object converted = ((Converter)this.capture2).convert.invoke(frame.velocity);
         ((BinaryFunction)this.capture1).invoke(value, converted);
         return Done.INSTANCE;
      }
      case 27: {
         StartMode mode = StartMode.UNDISPATCHED;
         RunTransition job = new RunTransition((Animator)this.capture2, null);
         // Starting undispatched begins the transition at once in the caller's frame, before this
         // returns.
         Launcher.launch((Scope)this.capture1, null, mode, job, 1);
         return new Stopper();
      }
      case 28: {
         Animator parent = (Animator)this.capture1;
         StateList children = parent.children;
         Animator child = (Animator)this.capture2;
         // The child is added at once and the returned action undoes the addition on disposal.
         children.add(child);
         return new DisposeAction(parent, 4, child);
      }
      default:
         return new DisposeAction((Animator)this.capture1, 5, (ChildAnimation)this.capture2);
      }
   }

   /**
    * Frame-callback form: case 26 with the default converter.
    */
   public DispatchLambda(BinaryFunction onFrame) {
      super(1);
      this.caseIndex = 26;
      this.capture1 = onFrame;
      this.capture2 = Converters.DEFAULT;
   }
}
