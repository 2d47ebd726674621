/*
 * Base for one drawable key: it keeps fixed bounds and a pressed flag, and draws the bitmap
 * matching that flag scaled into the bounds. It adds a label only when a subclass gives text,
 * paint and position. setPressed updates the flag and reports to the subclass hooks with the
 * offset lowered by 20, so an offset of 40 is reported as 20.
 */
package com.gs.pianokeyboardlibrary.keyboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

public abstract class PianoKey {
    private RectF bounds;
    private boolean pressed;
    private Paint bitmapPaint;
    /** Note index; passed to the keyboard callbacks shifted down by 20 **/
    private int offset;

    protected abstract Paint getTextPaint();

    protected abstract String getLabel();

    protected abstract Bitmap getPressedBitmap();

    protected abstract Bitmap getNormalBitmap();

    protected abstract PointF getLabelPosition();

    protected abstract void notifyKeyReleased(int offsetNote);

    protected abstract void notifyKeyPressed(int offsetNote);

    public PianoKey(float left, float top, float right, float bottom) {
        this.bounds = new RectF(left, top, right, bottom);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
    }

    public final void draw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The bitmap for the current state must be set before draw is called.
        Bitmap baseBitmap = pressed ? getPressedBitmap() : getNormalBitmap();
        Bitmap resizeBitmap = Bitmap.createBitmap(baseBitmap, 0, 0,
                baseBitmap.getWidth(), baseBitmap.getHeight(), new Matrix(), true);
        if (resizeBitmap != null) {
            // A null source rectangle stretches the whole bitmap to fill bounds.
            canvas.drawBitmap(resizeBitmap, null, bounds, bitmapPaint);
        }
        String label = getLabel();
        PointF labelPosition = getLabelPosition();
        if (!TextUtils.isEmpty(label) && getTextPaint() != null && labelPosition != null) {
            canvas.drawText(label, labelPosition.x, labelPosition.y, getTextPaint());
        }
    }

    public final void setPressed(boolean pressed, boolean playNote) {
        this.pressed = pressed;
        // Only a press with playNote true reports a press; every other call, including a press
        // with playNote false, reports a release.
        if (playNote && pressed) {
            notifyKeyPressed(offset - 20);
        } else {
            notifyKeyReleased(offset - 20);
        }
    }

    /**
     * Returns the same RectF object, so changing it moves where the key draws.
     */
    public RectF getBounds() {
        return bounds;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
