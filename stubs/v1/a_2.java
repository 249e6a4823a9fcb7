package v1;

import android.view.View;

/**
 * Stand-in for the view-binding library's binding interface (not served here), under its shrunk
 * name; ViewBinding and BindingContract are the same type under its other names.
 */
public interface a_2 {
  View getRoot();
}
