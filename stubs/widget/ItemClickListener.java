package widget;

import android.view.MenuItem;

/** Handles a menu item click; true when handled (renamed library internal). */
public interface ItemClickListener {
  boolean handleItemClick(MenuItem item);
}
