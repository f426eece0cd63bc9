/*
 * Holds shared layout constants: a spacing value in dp and two modifiers, each built once when the
 * class loads, that clip a scrolling container along the horizontal or the vertical axis.
 */
package app.core2;

/**
 * Shared spacing and the clip modifiers of horizontally and vertically scrolling containers.
 */
public abstract class Dimens {

  public static final float SPACING_DP = 30;
  public static final androidx.compose.ui.Modifier HORIZONTAL_CLIP = androidx.compose.foundation.ClipScrollableContainerKt.clipScrollableContainer(androidx.compose.ui.Modifier.Companion,
          androidx.compose.foundation.gestures.Orientation.Horizontal);
  public static final androidx.compose.ui.Modifier VERTICAL_CLIP = androidx.compose.foundation.ClipScrollableContainerKt.clipScrollableContainer(androidx.compose.ui.Modifier.Companion,
          androidx.compose.foundation.gestures.Orientation.Vertical);
}
