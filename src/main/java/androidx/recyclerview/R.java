package androidx.recyclerview;

public final class R {

  private R() {}

  public static final class attr {

    public static final int fastScrollEnabled = 0x7f04022b;

    public static final int fastScrollHorizontalThumbDrawable = 0x7f04022c;

    public static final int fastScrollHorizontalTrackDrawable = 0x7f04022d;

    public static final int fastScrollVerticalThumbDrawable = 0x7f04022e;

    public static final int fastScrollVerticalTrackDrawable = 0x7f04022f;

    public static final int layoutManager = 0x7f0402eb;

    public static final int recyclerViewStyle = 0x7f04044d;

    public static final int reverseLayout = 0x7f040455;

    public static final int spanCount = 0x7f0404ad;

    public static final int stackFromEnd = 0x7f0404c0;

    private attr() {}
  }

  public static final class dimen {

    public static final int fastscroll_default_thickness = 0x7f0700dd;

    public static final int fastscroll_margin = 0x7f0700de;

    public static final int fastscroll_minimum_range = 0x7f0700df;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700e8;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700e9;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ea;

    private dimen() {}
  }

  public static final class id {

    public static final int item_touch_helper_previous_elevation = 0x7f0a056c;

    private id() {}
  }

  public static final class styleable {

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    /**
     * Attributes that can be used with a RecyclerView.
     * <p>
     * Includes the following declare-styleable:
     * <ul>
     * <li>RecyclerView_android_orientation</li>
     * <li>RecyclerView_android_clipToPadding</li>
     * <li>RecyclerView_android_descendantFocusability</li>
     * <li>RecyclerView_fastScrollEnabled</li>
     * <li>RecyclerView_fastScrollHorizontalThumbDrawable</li>
     * <li>RecyclerView_fastScrollHorizontalTrackDrawable</li>
     * <li>RecyclerView_fastScrollVerticalThumbDrawable</li>
     * <li>RecyclerView_fastScrollVerticalTrackDrawable</li>
     * <li>RecyclerView_layoutManager</li>
     * <li>RecyclerView_reverseLayout</li>
     * <li>RecyclerView_spanCount</li>
     * <li>RecyclerView_stackFromEnd</li>
     * </ul>
     *
     * @see #RecyclerView_android_orientation
     * @see #RecyclerView_android_clipToPadding
     * @see #RecyclerView_android_descendantFocusability
     * @see #RecyclerView_fastScrollEnabled
     * @see #RecyclerView_fastScrollHorizontalThumbDrawable
     * @see #RecyclerView_fastScrollHorizontalTrackDrawable
     * @see #RecyclerView_fastScrollVerticalThumbDrawable
     * @see #RecyclerView_fastScrollVerticalTrackDrawable
     * @see #RecyclerView_layoutManager
     * @see #RecyclerView_reverseLayout
     * @see #RecyclerView_spanCount
     * @see #RecyclerView_stackFromEnd
     */
    public static final int[] RecyclerView = { 0x010100c4, 0x010100eb, 0x010100f1, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f0402eb, 0x7f040455, 0x7f0404ad, 0x7f0404c0 };

    private styleable() {}
  }
}
