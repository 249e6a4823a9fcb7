package androidx.recyclerview.widget;

/** Shrunk name of RecyclerView.Adapter, the base of the tag adapters. */
public abstract class y0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
