package menus;

import androidx.appcompat.view.menu.MenuBuilder;

/** One open menu of a cascade (renamed library internal). */
public class CascadingEntry {
  public final MenuBuilder menu;

  public CascadingEntry(MenuBuilder menu) {
    this.menu = menu;
  }
}
