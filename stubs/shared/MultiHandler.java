package shared;

import android.view.MenuItem;
import widget.ItemClickListener;

/** A handler shared by CompatWrapper's roles (renamed library internal): hands menu item clicks to its listener. */
public class MultiHandler implements ItemClickListener {
  public final Object owner;
  public final int kind;
  public MenuItem.OnMenuItemClickListener listener;

  public MultiHandler() {
    this(null, 0);
  }

  public MultiHandler(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public boolean handleItemClick(MenuItem item) {
    return listener != null && listener.onMenuItemClick(item);
  }
}
