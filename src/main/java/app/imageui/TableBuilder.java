package app.imageui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambda;

import nodes.ElementNode;

import query.NodeQueries;

import sequences.NodeSequence;
import sequences.NodeSequenceIterator;
import sequences.SequenceUtils;

import table.RowBuilder;
import table.TableContent;

/**
 * Mode 0 fills the header row from the first head section's first head row. Any other mode adds
 * one row per body-row child of the first body section.
 */
public final class TableBuilder extends Lambda implements Function1 {

    public final int mode;
    public final ElementNode $table;

    public TableBuilder(ElementNode table, int mode) {
        super(1);
        this.mode = mode;
        this.$table = table;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0:
            {
                RowBuilder headerRow = (RowBuilder) receiver;
                Intrinsics.checkNotNullParameter(headerRow, "$this$Table");
                TablePart head = TablePart.HEAD;
                // Only the first head section and its first row are used. If either is missing, no
                // header cells are added and this is not treated as an error.
                ElementNode headNode = (ElementNode) SequenceUtils.firstOrNull(NodeQueries.childrenOf(this.$table, head));
                if (headNode != null) {
                    ElementNode headRowNode = (ElementNode) SequenceUtils.firstOrNull(NodeQueries.childrenOf(headNode, TablePart.HEAD_ROW));
                    if (headRowNode != null) {
                        NodeSequence cells = NodeQueries.childrenOf(headRowNode, TablePart.HEADER_CELL);
                        NodeSequenceIterator cellIterator = new NodeSequenceIterator(cells);
                        while (cellIterator.hasNext()) {
                            ElementNode cellNode = (ElementNode) cellIterator.next();
                            TableCellContent content = new TableCellContent(cellNode, 0);
                            // The keys differ between header and body lambdas so the composer
                            // keeps their slot groups apart.
                            headerRow.cell(new ComposableLambda(-1584786501, content, true));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
            {
                TableContent tableContent = (TableContent) receiver;
                Intrinsics.checkNotNullParameter(tableContent, "$this$Table");
                TablePart body = TablePart.BODY;
                // Rows in any body section after the first are ignored. A table with no body
                // yields no rows.
                ElementNode bodyNode = (ElementNode) SequenceUtils.firstOrNull(NodeQueries.childrenOf(this.$table, body));
                if (bodyNode != null) {
                    NodeSequence rows = NodeQueries.childrenOf(bodyNode, TablePart.BODY_ROW);
                    NodeSequenceIterator rowIterator = new NodeSequenceIterator(rows);
                    while (rowIterator.hasNext()) {
                        ElementNode rowNode = (ElementNode) rowIterator.next();
                        ArrayList arrayList = tableContent.rows;
                        RowBuilder rowBuilder = new RowBuilder();
                        NodeSequence cells = NodeQueries.childrenOf(rowNode, TablePart.BODY_CELL);
                        NodeSequenceIterator cellIterator = new NodeSequenceIterator(cells);
                        while (cellIterator.hasNext()) {
                            ElementNode cellNode = (ElementNode) cellIterator.next();
                            TableCellContent content = new TableCellContent(cellNode, 1);
                            rowBuilder.cell(new ComposableLambda(-314008657, content, true));
                        }
                        // A row is added even when it has no cells, so an empty body row still
                        // takes up a row.
                        arrayList.add(rowBuilder);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
