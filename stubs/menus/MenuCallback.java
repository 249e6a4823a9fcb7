package menus;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/** Told of a menu's item selections and state changes (renamed library internal). */
public interface MenuCallback {
  boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

  void onMenuStateChanged(MenuBuilder menu);
}
