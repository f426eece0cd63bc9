/*
 * Two-way lookup between an item and its index position.
 */
package app.actions;

public interface ItemAccessor {
    Object getItem(int index);

    int indexOfItem(Object item);
}
