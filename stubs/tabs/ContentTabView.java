package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A tab view (renamed library internal) whose content is the span of its visible children. */
public class ContentTabView extends LinearLayout {
  public ContentTabView(Context context) {
    super(context);
  }

  public int getContentWidth() {
    int left = Integer.MAX_VALUE;
    int right = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE) {
        left = Math.min(left, child.getLeft());
        right = Math.max(right, child.getRight());
      }
    }
    return left == Integer.MAX_VALUE ? 0 : right - left;
  }

  public int getContentHeight() {
    int top = Integer.MAX_VALUE;
    int bottom = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE) {
        top = Math.min(top, child.getTop());
        bottom = Math.max(bottom, child.getBottom());
      }
    }
    return top == Integer.MAX_VALUE ? 0 : bottom - top;
  }
}
