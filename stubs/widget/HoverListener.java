package widget;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/** Told when the pointer enters and leaves a menu item (renamed library internal). */
public interface HoverListener {
  void postMenuUpdate(MenuBuilder menu, MenuItem item);

  void cancelMenuUpdate(MenuBuilder menu, MenuItem item);
}
