package model;

import java.util.Date;

/**
 * One row of NoteMetadata: the note's id, its title, its date and whether it has a draft.
 */
public final class NoteMetadata {
    public final long id;
    public final String title;
    public final Date date;
    /**
     * True while an unsaved draft is kept in the note's contents row.
     */
    public final boolean hasDraft;

    public NoteMetadata(long id, String title, Date date, boolean hasDraft) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.hasDraft = hasDraft;
    }

    /**
     * The date under the name the view model reads (it passes it on to saveNote).
     */
    public final Date getDetails() {
        return this.date;
    }
}
