package menus;

import android.view.MenuItem;

/** A menu item (renamed library internal). */
public interface MenuEntry extends MenuItem {
}
