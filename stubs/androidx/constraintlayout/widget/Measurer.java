package androidx.constraintlayout.widget;

import layoutsolver.Widget;
import measure.MeasureParams;

/** ConstraintLayout's measurer: measure measures the widget and writes the measured values into the params. */
public interface Measurer {
    void measure(Widget widget, MeasureParams params);
}
