package app.notes;

import java.util.Collection;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the given ids, in iteration order, to the statement's parameters from the first one on.
 * Every kind binds the same way.
 */
public final class IdsBinder implements Function1 {
    public final int kind;
    public final Collection ids;

    public IdsBinder(int kind, Collection ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        int index = 0;
        for (Object id : this.ids) {
            // Indexes start at 0 and rise by one per id. Each element must be a Long, or the cast
            // throws.
            statement.bindLong(index++, (Long) id);
        }
        return Unit.INSTANCE;
    }
}
