// Hand-on to richtext's table builders for TableBuilder: RowBuilder and TableBuilder are private to richtext's
// Table.kt (package-private in Java), so this class in their package creates a row and hands over a table's rows.
package com.halilibo.richtext.ui;

import java.util.List;

public final class TableRows {
    private TableRows() {
    }

    public static RichTextTableCellScope newRow() {
        return new RowBuilder();
    }

    public static List rows(RichTextTableRowScope table) {
        return ((TableBuilder) table).getRows();
    }
}
