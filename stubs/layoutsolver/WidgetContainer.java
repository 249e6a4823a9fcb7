package layoutsolver;

import java.util.ArrayList;

/** The solver's root widget: holds the children, minimum size, optimization level and dependency graph. */
public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph dependencyGraph = new Graph();
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;

    /** The graph of the children's dependencies; needsUpdate asks for it to be rebuilt at the next layout. */
    public static final class Graph {
        public boolean needsUpdate;
    }

    /** Lays the container out: its size is kept at least the minimum, and the graph counts as rebuilt. */
    public void layout() {
        // Unlike ConstraintLayout's solver, this never places children; only the container's own
        // size changes.
        setWidth(Math.max(getWidth(), minWidth));
        setHeight(Math.max(getHeight(), minHeight));
        dependencyGraph.needsUpdate = false;
    }
}
