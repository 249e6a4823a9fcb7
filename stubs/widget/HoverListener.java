package widget;

import android.view.MenuItem;
import menus.MenuEntry;
import menus.MenuModel;

/** Told when the pointer enters and leaves a menu item (renamed library internal). */
public interface HoverListener {
  void postMenuUpdate(MenuModel menu, MenuEntry item);

  void cancelMenuUpdate(MenuModel menu, MenuItem item);
}
