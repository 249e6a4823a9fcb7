package menus;

/** One open menu of a cascade (renamed library internal). */
public class CascadingEntry {
  public final MenuModel menu;

  public CascadingEntry(MenuModel menu) {
    this.menu = menu;
  }
}
