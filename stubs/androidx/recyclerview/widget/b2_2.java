package androidx.recyclerview.widget;

import android.view.View;

/** Shrunk name of RecyclerView.ViewHolder, the base of the tag adapters' view holders. */
public abstract class b2_2 extends RecyclerView.ViewHolder {
  public b2_2(View itemView) {
    super(itemView);
  }
}
