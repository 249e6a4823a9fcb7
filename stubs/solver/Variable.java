package solver;

/** A variable of the constraint layout solver with its strengths at the nine levels. */
public class Variable {
    public final float[] strengths = new float[9];
    public final String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
