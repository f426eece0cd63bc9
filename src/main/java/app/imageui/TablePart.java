package app.imageui;

import com.halilibo.richtext.markdown.node.AstNode;
import com.halilibo.richtext.markdown.node.AstTableBody;
import com.halilibo.richtext.markdown.node.AstTableCell;
import com.halilibo.richtext.markdown.node.AstTableHeader;
import com.halilibo.richtext.markdown.node.AstTableRow;

import kotlin.jvm.functions.Function1;

/**
 * The parts of a Markdown table that TableBuilder picks among a node's children: each tests a
 * child's node type.
 */
public enum TablePart implements Function1 {
    HEAD(AstTableHeader.class),
    HEAD_ROW(AstTableRow.class),
    HEADER_CELL(AstTableCell.class),
    BODY(AstTableBody.class),
    BODY_ROW(AstTableRow.class),
    BODY_CELL(AstTableCell.class);

    public final Class type;

    TablePart(Class type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object node) {
        // The child's node type is tested, not the child itself. Each pair of parts that share a
        // class (the rows, the cells) matches the same nodes.
        return this.type.isInstance(((AstNode) node).getType());
    }
}
