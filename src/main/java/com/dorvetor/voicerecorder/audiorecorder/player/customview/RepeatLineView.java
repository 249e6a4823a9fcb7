/*
 * Draws the A-B marks scaled from ms to the view's width. setRepeat stores the marks and requests
 * a redraw, and onDraw fills one rectangle in the accent colour.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvetor.voicerecorder.audiorecorder.R;

/** A line along the seek bar marking the A-B repeat stretch: A alone is a tick, A-B a bar. */
public class RepeatLineView extends View {
  private final Paint paint = new Paint();

  private long start = -1;

  private long end = -1;

  private long duration;

  public RepeatLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    // The view is at least 6 dp tall, so the line stays visible.
    setMinimumHeight((int) (6 * getResources().getDisplayMetrics().density));
  }

  /** The marks in ms, -1 when unset, over a record of this length. */
  public void setRepeat(long start, long end, long duration) {
    this.start = start;
    this.end = end;
    this.duration = duration;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // With no mark, or no length to scale by, nothing is drawn; this also avoids dividing by zero.
    if (start < 0 || duration <= 0) {
      return;
    }
    float a = getWidth() * (float) start / duration;
    float b = end < 0 ? a : getWidth() * (float) end / duration;
    // The bar is at least 2 dp wide, which turns a lone A into a tick. For example, on a 1000 px
    // view over 10000 ms, A at 2500 ms draws from x=250.
    canvas.drawRect(a, 0, Math.max(b, a + 2 * getResources().getDisplayMetrics().density),
        getHeight(), paint);
  }
}
