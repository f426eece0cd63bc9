/*
 * Two themes, each carrying a lowercase text label.
 */
package app.export;

public enum Theme {
    Light("light"),
    Dark("dark");

    public final String label;

    Theme(String label) {
        this.label = label;
    }
}
