package com.gs.pianokeyboardlibrary.keyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.gs.pianokeyboardlibrary.R;
import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

import java.util.ArrayList;

/**
 * All 88 keys laid out from x = 0, white keys first in the list (index = white key index), then
 * black keys. setKeyRange picks how many white keys span the view and which one is leftmost; the
 * keys are drawn shifted by xOffset. A pressed key plays sample offset − 20.
 */
public class PianoKeyBoard extends View {
    private final ArrayList<PianoKey> list = new ArrayList<>();
    /** Pointer id to the key that pointer holds. */
    private final SparseArray<PianoKey> pressedKeys = new SparseArray<>();
    private final Bitmap whiteNormal;
    private final Bitmap whitePressed;
    private final Bitmap blackNormal;
    private final Bitmap blackPressed;
    private SoundPlayManager soundPlayManager;
    private KeyListener keyListener;
    private int startIndex;
    private int visibleCount = 14;
    private float xOffset;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        whiteNormal = BitmapFactory.decodeResource(getResources(), R.drawable.white_up);
        whitePressed = BitmapFactory.decodeResource(getResources(), R.drawable.white_down);
        blackNormal = BitmapFactory.decodeResource(getResources(), R.drawable.black_up);
        blackPressed = BitmapFactory.decodeResource(getResources(), R.drawable.black_down);
    }

    /**
     * Shows count white keys across the view, the leftmost being white key start (0 = A0).
     */
    public void setKeyRange(int start, int count) {
        startIndex = start;
        visibleCount = count;
        if (getWidth() > 0) {
            buildKeys(getWidth(), getHeight());
        }
        if (keyListener != null) {
            keyListener.onIndexChanged(start);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildKeys(w, h);
    }

    private void buildKeys(int w, int h) {
        list.clear();
        pressedKeys.clear();
        float keyWidth = w * 1f / visibleCount;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(keyWidth / 3f);
        list.addAll(WhiteKey.createWhiteKeys(this, keyWidth, h, whiteNormal, whitePressed, textPaint, h - keyWidth / 3f));
        list.addAll(BlackKey.createBlackKeys(this, keyWidth, keyWidth * 0.6f, h * 0.6f, blackNormal, blackPressed));
        xOffset = -startIndex * keyWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(xOffset, 0);
        // Black keys come last in the list, so they are drawn over the white keys.
        for (PianoKey key : list) {
            key.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int idx = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                hold(event.getPointerId(idx), findKeyAt(event.getX(idx), event.getY(idx)));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    hold(event.getPointerId(i), findKeyAt(event.getX(i), event.getY(i)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                hold(event.getPointerId(idx), null);
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < pressedKeys.size(); i++) {
                    pressedKeys.valueAt(i).setPressed(false, false);
                }
                pressedKeys.clear();
                invalidate();
                break;
        }
        return true;
    }

    /** Moves a pointer's hold to key (null lets go), pressing and releasing keys as it changes. */
    private void hold(int pointerId, PianoKey key) {
        PianoKey last = pressedKeys.get(pointerId);
        if (last == key) {
            return;
        }
        if (last != null) {
            last.setPressed(false, false);
        }
        if (key != null) {
            key.setPressed(true, true);
            pressedKeys.put(pointerId, key);
        } else {
            pressedKeys.remove(pointerId);
        }
        invalidate();
    }

    private PianoKey findKeyAt(float x, float y) {
        // From the end, so a black key wins over the white key beneath it.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getBounds().contains(x - xOffset, y)) {
                return list.get(i);
            }
        }
        return null;
    }

    private PianoKey keyOf(int offset) {
        for (PianoKey key : list) {
            if (key.getOffset() - 20 == offset) {
                return key;
            }
        }
        return null;
    }

    /** offset is the key's note number − 20, which is also its sample id in SoundPlayManager. */
    public void onKeyPressed(int offset) {
        if (soundPlayManager != null) {
            soundPlayManager.playSound(offset);
        }
        if (keyListener != null) {
            keyListener.onKeyPressed(keyOf(offset));
        }
    }

    public void onKeyReleased(int offset) {
        if (keyListener != null) {
            keyListener.onKeyReleased(keyOf(offset));
        }
    }

    public void setSoundPlayManager(SoundPlayManager soundPlayManager) {
        this.soundPlayManager = soundPlayManager;
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public ArrayList<PianoKey> getList() {
        return list;
    }

    public float getxOffset() {
        return xOffset;
    }

    /** Drops the keys and frees the key bitmaps; the view draws nothing afterwards. */
    public void release() {
        list.clear();
        pressedKeys.clear();
        whiteNormal.recycle();
        whitePressed.recycle();
        blackNormal.recycle();
        blackPressed.recycle();
    }

    public interface KeyListener {
        void onKeyPressed(PianoKey key);

        void onKeyReleased(PianoKey key);

        /** The leftmost white key shown changed to newIndex. */
        void onIndexChanged(int newIndex);
    }
}
