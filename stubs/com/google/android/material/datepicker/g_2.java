package com.google.android.material.datepicker;

/** Shrunk name of the source that one of GeneralHelper's constructors takes; its use shows no more. */
public final class g_2 {
}
