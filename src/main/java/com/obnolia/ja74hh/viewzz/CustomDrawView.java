/*
 * Keeps a list of strokes, each a path paired with its own paint. Touch events extend the newest
 * stroke, and onDraw replays the whole list on every redraw. The width and colour fields only take
 * effect at the next finger-down, when they are copied into that stroke's paint. Undo, clear and
 * blank all work on the same list, so blank turns true again once every stroke has been undone or
 * cleared.
 */
package com.obnolia.ja74hh.viewzz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing canvas: each touch from down to up is one stroke with the current width and colour.
 * Strokes can be undone one by one or cleared.
 */
public class CustomDrawView extends View {

    private float strokeWidth = 5f;
    private int color = Color.BLACK;
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * The stroke under the finger, and also the last entry in strokes; it is null between touches,
     * so MOVE, UP or CANCEL events without a preceding DOWN are ignored.
     */
    private Stroke current;

    public CustomDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Removes the last stroke.
     */
    public void revert() {
        // On an empty list nothing happens and no redraw is requested.
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        strokes.clear();
        // Dropping current also stops a touch still in progress from extending a stroke that is no
        // longer in the list.
        current = null;
        invalidate();
    }

    /**
     * true while no stroke is held.
     */
    public boolean blank() {
        return strokes.isEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets a new Paint, so later setColor or setStrokeWidth calls leave
                // strokes already drawn unchanged.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(color);
                current = new Stroke(new Path(), paint);
                current.path.moveTo(x, y);
                strokes.add(current);
                // Keeps a scrolling parent from taking over the gesture partway through, which
                // would send CANCEL and cut the line short.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // UP and CANCEL both end the stroke at the last point; a cancelled stroke
                    // stays in the list.
                    current.path.lineTo(x, y);
                    current = null;
                }
                break;
            default:
                // Any other action, such as a second finger going down, is not consumed and causes
                // no redraw.
                return false;
        }
        invalidate();
        // Returning true for DOWN is what makes this view receive the MOVE and UP events that
        // follow.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are drawn in the order they were added, so later strokes paint over earlier
        // ones.
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    /**
     * Pairs a path with the paint that was current when its touch began.
     */
    private static class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }
}
