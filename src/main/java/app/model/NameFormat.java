package app.model;

/**
 * How an exported file is named: the title alone, the title then the date, or the date then the
 * title (ExportSession.buildFileName switches on the ordinal).
 */
public enum NameFormat {
    /**
     * The declaration order is the ordinal that buildFileName switches on, so reordering changes
     * how files are named.
     */
    TitleOnly,
    TitleDate,
    DateTitle
}
