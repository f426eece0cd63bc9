package model;

/**
 * What the main screen shows: the note list (DefaultMode), a note (ViewMode) or the editor
 * (EditMode).
 */
public interface Screen {
}
