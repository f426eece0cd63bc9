/*
 * Holds ten picker icon lambdas built once at class load from bodies in ComposableLambdaHolder, so
 * every user of a given icon reads the same shared instance instead of creating one per call.
 */
package app.ui.compose;

import lambda.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda pickerArrowIcon;
    public static final ComposableLambda pickerCheckIcon;
    public static final ComposableLambda pickerCloseIcon;
    public static final ComposableLambda pickerMenuIcon;
    public static final ComposableLambda pickerSearchIcon;
    public static final ComposableLambda pickerEditIcon;
    public static final ComposableLambda pickerDeleteIcon;
    public static final ComposableLambda pickerInfoIcon;
    public static final ComposableLambda pickerAddIcon;
    public static final ComposableLambda pickerDefaultIcon;

    static {
        // Each lambda pairs a distinct fixed integer with its body and false; the fields are final
        // and set only in this block, so they are never null once the class is initialized.
        pickerArrowIcon = new ComposableLambda(-1991175273, ComposableLambdaHolder.arrowIcon, false);
        pickerCheckIcon = new ComposableLambda(-1162147574, ComposableLambdaHolder.checkIcon, false);
        pickerCloseIcon = new ComposableLambda(321660088, ComposableLambdaHolder.closeIcon, false);
        pickerMenuIcon = new ComposableLambda(2025788130, ComposableLambdaHolder.menuIcon, false);
        pickerSearchIcon = new ComposableLambda(-1825449026, ComposableLambdaHolder.searchIcon, false);
        pickerEditIcon = new ComposableLambda(-1748000082, ComposableLambdaHolder.editIcon, false);
        pickerDeleteIcon = new ComposableLambda(1944500417, ComposableLambdaHolder.deleteIcon, false);
        pickerInfoIcon = new ComposableLambda(-1714615380, ComposableLambdaHolder.infoIcon, false);
        pickerAddIcon = new ComposableLambda(858349230, ComposableLambdaHolder.addIcon, false);
        // Adding an icon needs both a field above and a line in this block, or the field will not
        // compile as a final static.
        pickerDefaultIcon = new ComposableLambda(-1357689310, ComposableLambdaHolder.defaultIcon, false);
    }
}
