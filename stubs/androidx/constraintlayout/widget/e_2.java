package androidx.constraintlayout.widget;

import layoutsolver.Widget;
import measure.MeasureParams;

/** Shrunk name of ConstraintLayout's measurer: b measures the widget and writes the measured values into the params. */
public interface e_2 {
    void b(Widget widget, MeasureParams params);
}
