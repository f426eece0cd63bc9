/*
 * Composable content for a single table cell. It renders the captured markdown node with
 * MarkdownRichText inside the cell's RichTextScope. TableBuilder creates mode 0 for header cells
 * and mode 1 for body cells, and both branches render the same way.
 */
package app.imageui;

import androidx.compose.runtime.Composer;

import com.halilibo.richtext.markdown.MarkdownRichTextKt;
import com.halilibo.richtext.markdown.node.AstNode;
import com.halilibo.richtext.ui.RichTextScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TableCellContent extends Lambda implements Function3 {

    /**
     * This only selects a switch branch. The cell's markdown is drawn the same way whatever the
     * value.
     */
    public final int mode;

    public final AstNode $cell;

    public TableCellContent(AstNode cell, int mode) {
        super(3);
        this.mode = mode;
        this.$cell = cell;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
            {
                RichTextScope cellScope = (RichTextScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cellScope, "$this$cell");
                int dirty = (changed & 14) == 0 ? changed | (composer.changed(cellScope) ? 4 : 2) : changed;
                // Rendering is skipped only when the scope is unchanged and skipping is allowed.
                // Only the scope slot (dirty & 14) is forwarded to MarkdownRichText.
                if ((dirty & 91) != 18 || !composer.getSkipping()) {
                    // Default mask 2 leaves the modifier argument, passed as null, at its default.
                    MarkdownRichTextKt.MarkdownRichText(cellScope, this.$cell, null, composer, dirty & 14, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                RichTextScope cellScope = (RichTextScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cellScope, "$this$cell");
                // Body cells follow the same change check and forwarding as header cells. For
                // example, with changed = 0 and an unchanged scope, dirty = 2, so only bit 2 is
                // forwarded.
                int dirty = (changed & 14) == 0 ? changed | (composer.changed(cellScope) ? 4 : 2) : changed;
                if ((dirty & 91) != 18 || !composer.getSkipping()) {
                    MarkdownRichTextKt.MarkdownRichText(cellScope, this.$cell, null, composer, dirty & 14, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
