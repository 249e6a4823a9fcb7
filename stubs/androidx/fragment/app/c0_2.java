package androidx.fragment.app;

/** Shrunk name of a fragment that CompatWrapper holds (kind 26). */
public class c0_2 extends Fragment {
}
