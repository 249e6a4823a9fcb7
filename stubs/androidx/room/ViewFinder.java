package androidx.room;

/** The child-view lookup under another of its names; see {@link ViewBindings}. */
public class ViewFinder extends ViewBindings {
}
