package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the smiley rating view, which no registry here serves; written for this app.
 * Five plain smileys side by side, from sad (red) to happy (green); a touch chooses one.
 */
public class SmileRating extends View {
    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF7CB342, 0xFF43A047};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedSmile = -1;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The chosen smiley, 0 to 4, or -1 until the user touches one.
     */
    public int getSelectedSmile() {
        return selectedSmile;
    }

    /**
     * 1 to 5 for the chosen smiley.
     */
    public int getRating() {
        return selectedSmile + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            selectedSmile = Math.max(0, Math.min(4, (int) (event.getX() * 5 / getWidth())));
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 5f;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < 5; i++) {
            float cx = cell * i + cell / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == selectedSmile ? COLORS[i] : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(cx - radius / 3, cy - radius / 4, radius / 8, paint);
            canvas.drawCircle(cx + radius / 3, cy - radius / 4, radius / 8, paint);
            // The mouth bends from a frown at 0 to a smile at 4.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 10);
            float bend = (i - 2) * radius / 8;
            canvas.drawLine(cx - radius / 2, cy + radius / 3 - bend, cx, cy + radius / 3 + bend, paint);
            canvas.drawLine(cx, cy + radius / 3 + bend, cx + radius / 2, cy + radius / 3 - bend, paint);
        }
    }
}
