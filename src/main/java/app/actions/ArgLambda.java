/*
 * Wraps eighteen composable calls behind one Function2, so each can be run later with a composer
 * and a changed-flags value. The constructor stores caseIndex, three captured arguments and a set
 * of changed flags. invoke casts the captures to whatever the chosen callee expects and calls it
 * with the composer it is handed. Most branches ignore the flags passed to invoke and instead
 * forward the captured flags with the low bit set. Case 10 is different: it reads the incoming
 * flags to decide whether the whole group can be skipped.
 */
package app.actions;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import app.imageui.AsyncImageKt;

import com.halilibo.richtext.markdown.MarkdownKt;
import com.halilibo.richtext.ui.CodeBlockKt;
import com.halilibo.richtext.ui.RichTextScope;
import com.halilibo.richtext.ui.RichTextStyle;
import com.halilibo.richtext.ui.RichTextStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambdas;

import material.Components;

import settings.SectionBody;

import textfield.FieldSupport;
import textfield.Keyed;

import java.util.Arrays;
import java.util.List;

// Two-argument composable lambda (composer, changed flags); caseIndex selects the composable it calls.
public final class ArgLambda extends Lambda implements Function2 {
   /**
    * Set at construction. Any value outside 0 to 16 falls to the default branch, which provides
    * the common composition locals.
    */
   public final int caseIndex;
   /**
    * The captures have no fixed type. Each case casts them to its callee's parameters, so a
    * capture of the wrong type for a given caseIndex fails with ClassCastException only when
    * invoke runs.
    */
   public final Object capture1;
   /**
    * Flags recorded when the lambda is built. Every branch except case 10's skip test forwards
    * these rather than the flags argument of invoke.
    */
   public final int changedBits;
   public final Object capture2;
   public final Object capture3;

   /**
    * The general constructor takes the flags fourth and the case index last, which differs from
    * the field order.
    */
   public ArgLambda(Object first, Object second, Object third, int changed, int index) {
      super(2);
      this.caseIndex = index;
      this.capture1 = first;
      this.capture2 = second;
      this.capture3 = third;
      this.changedBits = changed;
   }

   /**
    * Builds case 10. The style is applied around content that SectionBody builds from the
    * modifier, these flags and the content lambda.
    */
   public ArgLambda(RichTextStyle spec, int changed, Modifier modifier, Function3 content) {
      super(2);
      this.caseIndex = 10;
      this.capture1 = spec;
      this.changedBits = changed;
      this.capture2 = modifier;
      this.capture3 = content;
   }

   /**
    * Every branch casts the flags argument to Number, so a non-numeric value throws even where the
    * number itself is ignored. Every path returns Unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int changed;
      switch(this.caseIndex) {
      case 0:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         ((SaveableStateHolder)this.capture1).SaveableStateProvider(this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 1:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         FieldSupport.fieldContent((Modifier)this.capture1, (TextFieldSelectionManager)this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 2:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         // The callee receives a copy of the captured key array, so the two arrays are not shared.
         Object[] keys = (Object[])this.capture2;
         Keyed.content((TextLinkScope)this.capture1, Arrays.copyOf(keys, keys.length), (Function1)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 3:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         AndroidSelectionHandles_androidKt.HandlePopup((OffsetProvider)this.capture1, (Alignment)this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 4:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Markdown's last argument is a defaults mask of 2, so one of its parameters takes its
         // default value instead of the argument given.
         changed = this.changedBits;
         // Richtext's composables take the captured flags with bit 1 set directly, without the update step.
         MarkdownKt.Markdown((RichTextScope)this.capture1, (String)this.capture2, null, (Function1)this.capture3, composer, changed | 1, 2);
         break;
      case 5:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // In this branch the flags do not pass through updateChangedFlags; they only get the low
         // bit set.
         AsyncImageKt.loadImage((String)this.capture1, (String)this.capture2, (Modifier)this.capture3, composer, this.changedBits | 1);
         break;
      case 6:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Components.list((List)this.capture1, (Modifier)this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 7:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Components.sheet((SnackbarData)this.capture1, (Modifier)this.capture2, (Function3)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 8:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         // Both CodeBlock overloads here, this one and case 9's, get a defaults mask of 0, so
         // every argument passed is used.
         CodeBlockKt.CodeBlock((RichTextScope)this.capture1, (String)this.capture2, (Boolean)this.capture3, composer, changed | 1, 0);
         break;
      case 9:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         CodeBlockKt.CodeBlock((RichTextScope)this.capture1, (Boolean)this.capture2, (Function3)this.capture3, composer, changed | 1, 0);
         break;
      case 10:
         composer = (Composer)composerArg;
         // The body is skipped only when the masked flags equal 2 and the composer is skipping.
         // For example, flags 6 give 6 & 11 = 2, so the body may skip, while flags 3 give 3, so it
         // always runs.
         if ((((Number)changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Only bits 4 to 6 of the captured flags are kept (mask 112), and 384 is added.
            // Captured flags of 48, for instance, pass 48 | 384 = 432 to WithStyle.
            RichTextStyleKt.WithStyle(RichTextScope.INSTANCE, (RichTextStyle)this.capture1, (Function3) ComposableLambdas.remember(-2140265079, new SectionBody((Modifier)this.capture2, this.changedBits, (Function3)this.capture3, 0), composer), composer, this.changedBits & 112 | 384);
            break;
         }

         // The group is skipped and nothing is composed. This is the only path that returns from
         // inside the switch.
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      case 11:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         AlertDialogKt.AlertDialogBaselineLayout((ColumnScope)this.capture1, (Function2)this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 12:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Object argument = this.capture2;
         Object extra = this.capture3;
         ((Function4)this.capture1).invoke(argument, extra, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
         break;
      case 13:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         ((SaveableStateHolder)this.capture1).SaveableStateProvider(this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 14:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         CanvasKt.Canvas((Modifier)this.capture1, (String)this.capture2, (Function1)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 15:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         ContextMenuUi_androidKt.ContextMenuColumn((ContextMenuColors)this.capture1, (Modifier)this.capture2, (Function3)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
         break;
      case 16:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         SubcomposeLayoutKt.SubcomposeLayout((SubcomposeLayoutState)this.capture1, (Modifier)this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
         break;
      default:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         // Any caseIndex not listed above lands here and provides the common composition locals
         // for the owner and URI handler.
         CompositionLocalsKt.ProvideCommonCompositionLocals((Owner)this.capture1, (UriHandler)this.capture2, (Function2)this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      }

      return Unit.INSTANCE;
   }
}
