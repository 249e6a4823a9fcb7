package layoutsolver;

/**
 * A widget of the constraint layout solver. dimensionBehaviour holds the horizontal and vertical
 * behaviour (3: match constraints); matchConstraintDefault their match-constraint modes (4: ratio).
 */
public class Widget {
    public final int[] dimensionBehaviour = new int[2];
    public final int[] matchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
