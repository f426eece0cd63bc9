/*
 * Captures the arguments of one composable call so it can be replayed when its scope recomposes:
 * invoke takes the Composer and calls the same composable again with the stored values. Each
 * constructor puts its arguments into the same six fields in its own order, and invoke casts them
 * back according to caseIndex. A constructor and its branch must therefore agree on which field
 * holds what. Cases 0 to 2 treat flags as the changed bits, while case 3 and the default branch
 * read the changed bits from index and pass flags as the defaults mask.
 */
package app.actions;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.halilibo.richtext.ui.BasicRichTextKt;
import com.halilibo.richtext.ui.FormattedListKt;
import com.halilibo.richtext.ui.ListType;
import com.halilibo.richtext.ui.RichTextScope;
import com.halilibo.richtext.ui.RichTextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import lazylayout.LazyLayoutItems;

// Restart callbacks for several composable calls; caseIndex picks the call to repeat.
public final class ActionLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch of invoke that runs; the three fixed constructors set 2, 1 and 0, the last
     * constructor takes any value, with anything other than 0 to 3 falling to the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver or first argument: item provider, pinned item list, rich text scope, modifier or
     * dismiss callback, depending on the branch.
     */
    public final Object first;
    /**
     * Item index in cases 0 and 1, list type ordinal plus one in case 2, and the changed bits in
     * case 3 and the default branch.
     */
    public final int index;
    public final Object items;
    public final Object callback;
    /**
     * Changed bits in cases 0 to 2; in case 3 and the default branch, the defaults mask passed as
     * the last argument.
     */
    public final int flags;

    /**
     * Replays a formatted list; index must be the list type ordinal plus one.
     */
    public ActionLambda(RichTextScope target, int index, List items, ComposableLambdaImpl content, int flags) {
        super(2);
        this.caseIndex = 2;
        this.first = target;
        this.index = index;
        this.items = items;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * Replays a pinnable item; items holds its key, passed first to LazyLayoutPinnableItem.
     */
    public ActionLambda(Object items, int index, LazyLayoutPinnedItemList target, ComposableLambdaImpl content, int flags) {
        super(2);
        this.caseIndex = 1;
        this.items = items;
        this.index = index;
        this.first = target;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * Replays one lazy-layout item through skippableItem with the provider, items object, index
     * and content.
     */
    public ActionLambda(LazyLayoutItemProvider target, Object items, int index, Object content, int flags) {
        super(2);
        this.caseIndex = 0;
        this.first = target;
        this.items = items;
        this.index = index;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * General form used for case 3 and the default branch, where index carries the changed bits
     * and flags the defaults mask.
     */
    public ActionLambda(Object target, Object items, Function3 content, int index, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = target;
        this.items = items;
        this.callback = content;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Setting bit 0 before updateChangedFlags marks the repeated call; the other bits of flags
                // pass through unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object items = this.items;
                LazyLayoutItems.skippableItem((LazyLayoutItemProvider) this.first, items, this.index, this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int index = this.index;
                Function2 content = (Function2) this.callback;
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.items, index, (LazyLayoutPinnedItemList) this.first, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Unlike cases 0, 1 and the default, this branch passes flags | 1 straight through
                // without updateChangedFlags.
                int restartFlags = this.flags | 1;
                // index holds the list type as an unboxed enum: its ordinal plus one.
                int index = this.index;
                Function4 content = (Function4) this.callback;
                // For example index 2 selects ListType.values()[1], while index 0 would be out of
                // range and throw.
                FormattedListKt.FormattedList((RichTextScope) this.first, ListType.values()[index - 1], (List) this.items, content, composer, restartFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Case 3 reads its changed bits from index, so flags here is the defaults mask,
                // not the changed value.
                int restartFlags = this.index | 1;
                RichTextStyle style = (RichTextStyle) this.items;
                Function3 content = (Function3) this.callback;
                BasicRichTextKt.BasicRichText((Modifier) this.first, style, content, composer, restartFlags, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                int defaultFlags = this.flags;
                Function2 content = (Function2) this.callback;
                // The default branch replays a dialog: first is the dismiss callback and items the
                // dialog properties.
                AndroidDialog_androidKt.Dialog((Function0) this.first, (DialogProperties) this.items, content, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
