package w5;

/** A span of the app's own (renamed library internal), which span filters drop. */
public class CustomSpan {
}
