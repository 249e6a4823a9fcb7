package v1;

/** The binding interface under another of its names; see {@link a_2}. */
public interface BindingContract extends a_2 {
}
