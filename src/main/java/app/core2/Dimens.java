package app.core2;

/**
 * Shared spacing and the two layer styles used by normal and compact layouts.
 */
public abstract class Dimens {

  public static final float SPACING_DP = 30;
  public static final Z.p_2 NORMAL_STYLE = b3.a_2.B(Z.m_2.b,
          new LayerBlock(3));
  public static final Z.p_2 COMPACT_STYLE = b3.a_2.B(Z.m_2.b,
          new LayerBlock(4));
}
