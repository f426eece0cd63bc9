package app.core2;

/**
 * Shared spacing and the two layer styles used by normal and compact layouts.
 */
public abstract class Dimens {

  public static final float SPACING_DP = 30;
  public static final androidx.compose.ui.Modifier NORMAL_STYLE = androidx.compose.foundation.ClipScrollableContainerKt.clipScrollableContainer(androidx.compose.ui.Modifier.Companion,
          androidx.compose.foundation.gestures.Orientation.Horizontal);
  public static final androidx.compose.ui.Modifier COMPACT_STYLE = androidx.compose.foundation.ClipScrollableContainerKt.clipScrollableContainer(androidx.compose.ui.Modifier.Companion,
          androidx.compose.foundation.gestures.Orientation.Vertical);
}
