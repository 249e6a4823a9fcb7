package menus;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

/** A menu (renamed library internal), as appcompat's MenuBuilder. */
public class MenuModel extends MenuBuilder {
  public MenuModel(Context context) {
    super(context);
  }
}
