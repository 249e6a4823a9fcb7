package menus;

import android.view.MenuItem;

/** Told of a menu's item selections and state changes (renamed library internal). */
public interface MenuCallback {
  boolean onMenuItemSelected(MenuModel menu, MenuItem item);

  void onMenuStateChanged(MenuModel menu);
}
