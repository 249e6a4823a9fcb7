package measure;

/** What the solver asks a measurer (behaviours, dimensions, strategy) and what it answers (measured values). */
public final class MeasureParams {
    public int horizontalBehaviour;
    public int verticalBehaviour;
    public int horizontalDimension;
    public int verticalDimension;
    public int strategy;
    public boolean needsSolverPass;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
