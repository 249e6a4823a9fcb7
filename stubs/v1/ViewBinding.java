package v1;

/** The binding interface under another of its names; see {@link a_2}. */
public interface ViewBinding extends a_2 {
}
