package app.imageui;

import androidx.compose.runtime.Composer;

import com.halilibo.richtext.markdown.MarkdownRichTextKt;
import com.halilibo.richtext.markdown.node.AstNode;
import com.halilibo.richtext.ui.RichTextScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both modes hold identical code. The mode only separates the header-cell instances (0) from the
 * body-cell instances (1) that TableBuilder creates.
 */
public final class TableCellContent extends Lambda implements Function3 {

    public final int mode;

    public final AstNode $row;

    public TableCellContent(AstNode row, int mode) {
        super(3);
        this.mode = mode;
        this.$row = row;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
            {
                RichTextScope cellScope = (RichTextScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cellScope, "$this$cell");
                // A zero low slot means the scope's change state is unknown, so it is asked of the
                // composer: 4 means changed, 2 means unchanged.
                int i = (intValue & 14) == 0 ? intValue | (composer.changed(cellScope) ? 4 : 2) : intValue;
                // Rendering is skipped only when the scope is unchanged and skipping is allowed.
                // Only the scope slot (i & 14) is forwarded to tableCell.
                if ((i & 91) != 18 || !composer.getSkipping()) {
                    MarkdownRichTextKt.MarkdownRichText(cellScope, this.$row, null, composer, i & 14, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                RichTextScope cellScope2 = (RichTextScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cellScope2, "$this$cell");
                int i2 = (intValue2 & 14) == 0 ? intValue2 | (composer2.changed(cellScope2) ? 4 : 2) : intValue2;
                if ((i2 & 91) != 18 || !composer2.getSkipping()) {
                    MarkdownRichTextKt.MarkdownRichText(cellScope2, this.$row, null, composer2, i2 & 14, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
