package paging;

import androidx.viewpager2.widget.ViewPager2;

/** The accessibility actions of a pager (renamed library internal). */
public class PagerAccessibility {
  public final ViewPager2 viewPager;

  public PagerAccessibility(ViewPager2 viewPager) {
    this.viewPager = viewPager;
  }
}
