package app.notes;

import kotlin.jvm.functions.Function3;
import model.NoteContent;

/**
 * Builds a NoteContent from id, text and draft text. Every kind does the same.
 */
public final class ContentRowFactory implements Function3 {
    public final int kind;

    public ContentRowFactory(int kind) {
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object id, Object text, Object draftText) {
        // The id is unboxed, so a null id throws. A null text or draft text passes through as
        // null.
        return new NoteContent(((Long) id).longValue(), (String) text, (String) draftText);
    }
}
