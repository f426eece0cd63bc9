/*
 * Fills a rich-text table from a markdown table node. Mode 0 adds one header cell per header-cell
 * child of the table head's first row. Any other mode appends one row per body row, with one cell
 * per body cell. Each cell is a composable TableCellContent that renders that cell's markdown, so
 * nothing is drawn here; the builders only collect lambdas.
 */
package app.imageui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.halilibo.richtext.markdown.TraverseUtilsKt;
import com.halilibo.richtext.markdown.node.AstNode;
import com.halilibo.richtext.ui.RichTextTableCellScope;
import com.halilibo.richtext.ui.RichTextTableRowScope;
import com.halilibo.richtext.ui.TableRows;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TableBuilder extends Lambda implements Function1 {

    public final int mode;
    public final AstNode $table;

    /**
     * The mode decides which receiver type invoke expects: a cell scope for the header (0) or a
     * row scope for the body (any other value). A mismatch fails on the cast.
     */
    public TableBuilder(AstNode table, int mode) {
        super(1);
        this.mode = mode;
        this.$table = table;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0:
            {
                RichTextTableCellScope headerRow = (RichTextTableCellScope) receiver;
                Intrinsics.checkNotNullParameter(headerRow, "$this$Table");
                TablePart head = TablePart.HEAD;
                // Only the first head child is used. If the table has no head, or the head has no
                // row, no header cells are added.
                AstNode headNode = (AstNode) SequencesKt.firstOrNull(TraverseUtilsKt.filterChildren(this.$table, false, head));
                if (headNode != null) {
                    AstNode headRowNode = (AstNode) SequencesKt.firstOrNull(TraverseUtilsKt.filterChildren(headNode, false, TablePart.HEAD_ROW));
                    if (headRowNode != null) {
                        Sequence cells = TraverseUtilsKt.filterChildren(headRowNode, false, TablePart.HEADER_CELL);
                        Iterator cellIterator = cells.iterator();
                        while (cellIterator.hasNext()) {
                            AstNode cellNode = (AstNode) cellIterator.next();
                            TableCellContent content = new TableCellContent(cellNode, 0);
                            // Each cell lambda is created with a fixed key and tracking enabled.
                            // Cells are added in child order, so header column order follows the
                            // markdown.
                            headerRow.cell((Function3) new ComposableLambdaImpl(-1584786501, true, content));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
            {
                RichTextTableRowScope tableContent = (RichTextTableRowScope) receiver;
                Intrinsics.checkNotNullParameter(tableContent, "$this$Table");
                TablePart body = TablePart.BODY;
                // Only the first body child is read. A table without a body adds no rows.
                AstNode bodyNode = (AstNode) SequencesKt.firstOrNull(TraverseUtilsKt.filterChildren(this.$table, false, body));
                if (bodyNode != null) {
                    Sequence rows = TraverseUtilsKt.filterChildren(bodyNode, false, TablePart.BODY_ROW);
                    Iterator rowIterator = rows.iterator();
                    while (rowIterator.hasNext()) {
                        AstNode rowNode = (AstNode) rowIterator.next();
                        // The row list is fetched for each body row, and a fresh cell builder is
                        // started for it.
                        List tableRows = TableRows.rows(tableContent);
                        RichTextTableCellScope rowBuilder = TableRows.newRow();
                        Sequence cells = TraverseUtilsKt.filterChildren(rowNode, false, TablePart.BODY_CELL);
                        Iterator cellIterator = cells.iterator();
                        while (cellIterator.hasNext()) {
                            AstNode cellNode = (AstNode) cellIterator.next();
                            TableCellContent content = new TableCellContent(cellNode, 1);
                            rowBuilder.cell((Function3) new ComposableLambdaImpl(-314008657, true, content));
                        }
                        // The row is appended only after all its cells are added, so every row is
                        // complete when it enters the list. A body row with no cell children still
                        // adds an empty row.
                        tableRows.add(rowBuilder);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
