package solver;

/** A goal row of the constraint layout solver. */
public class GoalRow {
}
