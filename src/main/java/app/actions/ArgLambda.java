package app.actions;

import core.Done;

import functions.BinaryFunction;
import functions.TernaryFunction;
import functions.UnaryFunction;

import events.ItemHandler;

import imageui.InputRows;
import imageui.RemoteImages;

import internal.LambdaBase;

import keys.KeyHelpers;

import lambdas.ContentLambda;
import lambdas.ContentLambdas;

import layout.Layouts;
import layout.SubcomposeState;

import material.Components;
import material.SheetConfig;

import menu.MenuAnchor;
import menu.Menus;

import nav.Navigator;

import node.Owner;

import platform.ContextData;
import platform.Providers;

import restore.RestorableContent;

import runtime.ComposeContext;
import runtime.Flags;

import screens.ItemModel;
import screens.ScreenModel;

import selection.FieldSelectionManager;
import selection.HandleAnchor;
import selection.Handles;

import settings.Rows;
import settings.SectionBody;
import settings.SectionSpec;
import settings.Sections;
import settings.SettingsModel;

import textfield.FieldSupport;
import textfield.Keyed;

import ui.AlignRule;
import ui.ModifierChain;

import viewmodel.ScreenViewModel;

import java.util.Arrays;
import java.util.List;

// Two-argument composable lambda (composer, changed flags); caseIndex selects the composable it calls.
public final class ArgLambda extends LambdaBase implements BinaryFunction {
   public final int caseIndex;
   public final Object capture1;
   public final int changedBits;
   public final Object capture2;
   public final Object capture3;

   public ArgLambda(Object first, Object second, Object third, int changed, int index) {
      super(2);
      this.caseIndex = index;
      this.capture1 = first;
      this.capture2 = second;
      this.capture3 = third;
      this.changedBits = changed;
   }

   /**
    * Builds case 10, the section composable, which can skip recomposition.
    */
   public ArgLambda(SectionSpec spec, int changed, ModifierChain modifier, TernaryFunction content) {
      super(2);
      this.caseIndex = 10;
      this.capture1 = spec;
      this.changedBits = changed;
      this.capture2 = modifier;
      this.capture3 = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer;
      int changed;
      switch(this.caseIndex) {
      case 0:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         ((SavedStateHolder)this.capture1).provide(this.capture2, (ContentLambda)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 1:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         FieldSupport.fieldContent((ModifierChain)this.capture1, (FieldSelectionManager)this.capture2, (ContentLambda)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 2:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         // A copy of the keys array goes to the callee, so changes it makes do not reach the
         // captured array.
         Object[] keys = (Object[])this.capture2;
         ((Keyed)this.capture1).content(Arrays.copyOf(keys, keys.length), (UnaryFunction)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 3:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Handles.handle((HandleAnchor)this.capture1, (AlignRule)this.capture2, (ContentLambda)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 4:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         // Settings rows take the captured flags with bit 1 set directly, without the update step.
         InputRows.textInput((SettingsModel)this.capture1, (String)this.capture2, (UnaryFunction)this.capture3, composer, changed | 1);
         break;
      case 5:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         RemoteImages.loadImage((String)this.capture1, (String)this.capture2, (ModifierChain)this.capture3, composer, this.changedBits | 1);
         break;
      case 6:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Components.list((List)this.capture1, (ModifierChain)this.capture2, (ContentLambda)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 7:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Components.sheet((SheetConfig)this.capture1, (ModifierChain)this.capture2, (TernaryFunction)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 8:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Rows.switchRow((SettingsModel)this.capture1, (String)this.capture2, (Boolean)this.capture3, composer, changed | 1);
         break;
      case 9:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Rows.expandableRow((SettingsModel)this.capture1, (Boolean)this.capture2, (ContentLambda)this.capture3, composer, changed | 1);
         break;
      case 10:
         composer = (ComposeContext)composerArg;
         // Mask 11 keeps the changed bits checked; the value 2 together with a composer that
         // allows skipping means no input changed, so the section is skipped.
         if ((((Number)changedArg).intValue() & 11) != 2 || !composer.canSkip()) {
            // Only the bits masked by 112 pass on from changedBits, with 384 added to mark the
            // remaining parameters.
            Sections.section((SectionSpec)this.capture1, ContentLambdas.remember(composer, -2140265079, new SectionBody((ModifierChain)this.capture2, this.changedBits, (TernaryFunction)this.capture3, 0)), composer, this.changedBits & 112 | 384);
            break;
         }

         composer.skip();
         return Done.INSTANCE;
      case 11:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         KeyHelpers.showScreen((ScreenModel)this.capture1, (Navigator)this.capture2, (ScreenViewModel)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 12:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Object argument = this.capture2;
         Object extra = this.capture3;
         ((ContentLambda)this.capture1).invoke(argument, extra, composer, Flags.update(changed) | 1);
         break;
      case 13:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         ((RestorableContent)this.capture1).provide(this.capture2, (ContentLambda)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 14:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         KeyHelpers.showItem((ItemModel)this.capture1, (String)this.capture2, (ItemHandler)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 15:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Menus.dropdown((MenuAnchor)this.capture1, (ModifierChain)this.capture2, (ContentLambda)this.capture3, composer, Flags.update(changed | 1));
         break;
      case 16:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Layouts.subcompose((SubcomposeState)this.capture1, (ModifierChain)this.capture2, (BinaryFunction)this.capture3, composer, Flags.update(changed | 1));
         break;
      default:
         composer = (ComposeContext)composerArg;
         ((Number)changedArg).intValue();
         changed = this.changedBits;
         Providers.provide((Owner)this.capture1, (ContextData)this.capture2, (BinaryFunction)this.capture3, composer, Flags.update(changed | 1));
      }

      return Done.INSTANCE;
   }
}
