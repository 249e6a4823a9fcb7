package menus;

import android.content.Context;
import widget.ItemClickListener;

/** An action menu view (renamed library internal) with its item-click handler and menu callback. */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
  public ItemClickListener onMenuItemClickListener;
  public MenuCallback menuBuilderCallback;

  public ActionMenuView(Context context) {
    super(context);
  }
}
