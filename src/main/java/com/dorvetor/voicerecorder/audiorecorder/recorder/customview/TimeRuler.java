/*
 * A view that draws one SPAN_MS slice of the ruler. Its owner sets the slice's start and the total
 * recorded time, and onDraw turns milliseconds into pixels in proportion to the view's width.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvetor.voicerecorder.audiorecorder.R;

/**
 * One piece of the recorder's time ruler, SPAN_MS long: a tick each second, a longer one with the
 * time every five seconds, and the part already recorded filled in.
 */
public class TimeRuler extends View {
  public static final long SPAN_MS = 10_000;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final float density;

  private long start;

  private long elapsed;

  public TimeRuler(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;
    paint.setTextSize(12 * density);
  }

  /** Shows the span from start (ms) on, recorded up to elapsed (ms). */
  public void setTime(long start, long elapsed) {
    this.start = start;
    this.elapsed = elapsed;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width follows the parent's spec; height asks for 48 dp, which the parent's spec may
    // override.
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize((int) (48 * density), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Pixels per millisecond: a 1000 px view gives 0.1, so second ticks land 100 px apart.
    float perMs = getWidth() / (float) SPAN_MS;
    paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    // The fill bar is 4 dp high and clamped to the slice. For start 20_000 and elapsed 23_500 it
    // covers 3_500 ms, 35% of the width; slices not yet reached draw none.
    canvas.drawRect(0, 0, Math.max(0, Math.min(elapsed - start, SPAN_MS)) * perMs, 4 * density, paint);
    paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
    for (long time = start; time < start + SPAN_MS; time += 1000) {
      float x = (time - start) * perMs;
      // With starts at multiples of SPAN_MS, as the recorder's adapter gives, the long labelled
      // ticks fall at offsets 0 and 5 s, for example 00:20 and 00:25.
      boolean major = time % 5000 == 0;
      canvas.drawLine(x, 0, x, getHeight() * (major ? 0.5f : 0.25f), paint);
      if (major) {
        canvas.drawText(DateUtils.formatElapsedTime(time / 1000), x + 2 * density, getHeight() - 4 * density, paint);
      }
    }
  }
}
