package app.imageui;

import common.Node;

import compose.SlotComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nodes.ElementNode;

import table.CellScope;

/**
 * Both modes hold identical code. The mode only separates the header-cell instances (0) from the
 * body-cell instances (1) that TableBuilder creates.
 */
public final class TableCellContent extends Lambda implements Function3 {

    public final int mode;

    public final ElementNode $row;

    public TableCellContent(ElementNode row, int mode) {
        super(3);
        this.mode = mode;
        this.$row = row;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
            {
                CellScope cellScope = (CellScope) scopeArg;
                SlotComposer composer = (SlotComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cellScope, "$this$cell");
                // A zero low slot means the scope's change state is unknown, so it is asked of the
                // composer: 4 means changed, 2 means unchanged.
                int i = (intValue & 14) == 0 ? intValue | (composer.changed(cellScope) ? 4 : 2) : intValue;
                // Rendering is skipped only when the scope is unchanged and skipping is allowed.
                // Only the scope slot (i & 14) is forwarded to tableCell.
                if ((i & 91) != 18 || !composer.getSkipping()) {
                    Node.tableCell(cellScope, this.$row, composer, i & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                CellScope cellScope2 = (CellScope) scopeArg;
                SlotComposer composer2 = (SlotComposer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cellScope2, "$this$cell");
                int i2 = (intValue2 & 14) == 0 ? intValue2 | (composer2.changed(cellScope2) ? 4 : 2) : intValue2;
                if ((i2 & 91) != 18 || !composer2.getSkipping()) {
                    Node.tableCell(cellScope2, this.$row, composer2, i2 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
