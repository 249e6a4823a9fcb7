package app.holder;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

/** A toolbar acting as the action bar (renamed library internal): the window callback its menu reports to. */
public class ToolbarMenuHost {
  /** The toolbar the menu belongs to. */
  public static final class ToolbarWrapper {
    public final Toolbar toolbar;

    public ToolbarWrapper(Toolbar toolbar) {
      this.toolbar = toolbar;
    }
  }

  public final ToolbarWrapper toolbarWrapper;
  public Window.Callback windowCallback;

  public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
    this.toolbarWrapper = new ToolbarWrapper(toolbar);
    this.windowCallback = windowCallback;
  }
}
