package accessibility;

import android.view.View;

/** Performs an accessibility action on a view; true when done (renamed library internal). */
public interface ViewCommand {
  boolean handleViewAction(View view);
}
