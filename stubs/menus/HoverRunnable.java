package menus;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/** A delayed hover update (renamed library internal): closes the menu after the hovered one, then opens the hovered item's submenu. */
public final class HoverRunnable implements Runnable {
  private final CascadingEntry next;
  private final MenuItem item;
  private final MenuBuilder menu;

  public HoverRunnable(Object owner, CascadingEntry next, MenuItem item, MenuBuilder menu, int type) {
    this.next = next;
    this.item = item;
    this.menu = menu;
  }

  @Override
  public void run() {
    if (next != null) {
      next.menu.close(false);
    }
    if (item.isEnabled() && item.hasSubMenu()) {
      menu.performItemAction(item, 0);
    }
  }
}
