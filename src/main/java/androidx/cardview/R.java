package androidx.cardview;

public final class R {

  private R() {}

  public static final class attr {

    public static final int cardBackgroundColor = 0x7f0400b3;

    public static final int cardCornerRadius = 0x7f0400b5;

    public static final int cardElevation = 0x7f0400b6;

    public static final int cardMaxElevation = 0x7f0400b8;

    public static final int cardPreventCornerOverlap = 0x7f0400b9;

    public static final int cardUseCompatPadding = 0x7f0400ba;

    public static final int cardViewStyle = 0x7f0400bb;

    public static final int contentPadding = 0x7f04016e;

    public static final int contentPaddingBottom = 0x7f04016f;

    public static final int contentPaddingLeft = 0x7f040171;

    public static final int contentPaddingRight = 0x7f040172;

    public static final int contentPaddingTop = 0x7f040174;

    private attr() {}
  }

  public static final class color {

    public static final int cardview_dark_background = 0x7f06003a;

    public static final int cardview_light_background = 0x7f06003b;

    public static final int cardview_shadow_end_color = 0x7f06003c;

    public static final int cardview_shadow_start_color = 0x7f06003d;

    private color() {}
  }

  public static final class dimen {

    public static final int cardview_compat_inset_shadow = 0x7f070064;

    public static final int cardview_default_elevation = 0x7f070065;

    public static final int cardview_default_radius = 0x7f070066;

    private dimen() {}
  }

  public static final class style {

    public static final int Base_CardView = 0x7f140012;

    public static final int CardView = 0x7f140129;

    public static final int CardView_Dark = 0x7f14012a;

    public static final int CardView_Light = 0x7f14012b;

    private style() {}
  }

  public static final class styleable {

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    /**
     * Attributes that can be used with a CardView.
     * <p>
     * Includes the following declare-styleable:
     * <ul>
     * <li>CardView_android_minWidth</li>
     * <li>CardView_android_minHeight</li>
     * <li>CardView_cardBackgroundColor</li>
     * <li>CardView_cardCornerRadius</li>
     * <li>CardView_cardElevation</li>
     * <li>CardView_cardMaxElevation</li>
     * <li>CardView_cardPreventCornerOverlap</li>
     * <li>CardView_cardUseCompatPadding</li>
     * <li>CardView_contentPadding</li>
     * <li>CardView_contentPaddingBottom</li>
     * <li>CardView_contentPaddingLeft</li>
     * <li>CardView_contentPaddingRight</li>
     * <li>CardView_contentPaddingTop</li>
     * </ul>
     *
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f0400b3, 0x7f0400b5, 0x7f0400b6, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba, 0x7f04016e, 0x7f04016f, 0x7f040171, 0x7f040172, 0x7f040174 };

    private styleable() {}
  }
}
