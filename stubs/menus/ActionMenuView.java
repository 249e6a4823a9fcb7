package menus;

import android.content.Context;
import widget.ItemClickListener;

/** An action menu view (renamed library internal) with its item-click handler (U) and menu callback (P). */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
  public ItemClickListener U;
  public MenuCallback P;

  public ActionMenuView(Context context) {
    super(context);
  }
}
