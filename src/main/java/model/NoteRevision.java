package model;

/**
 * One row of NoteRevision: the link from a note's metadata row to its contents row.
 */
public final class NoteRevision {
    public final long metadataId;
    /**
     * Id of the NoteContent row holding the text.
     */
    public final long contentId;

    public NoteRevision(long metadataId, long contentId) {
        this.metadataId = metadataId;
        this.contentId = contentId;
    }
}
