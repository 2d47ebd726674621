/*
 * Builds the raised keys of the keyboard. Each one draws a normal or pressed bitmap with no label
 * and passes press and release events to the owning PianoKeyBoard, using the offset shifted by
 * PianoKey.
 */
package com.gs.pianokeyboardlibrary.keyboard;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

import com.gs.pianokeyboardlibrary.KeyLayoutData;

import java.util.ArrayList;
import java.util.List;

public class BlackKey extends PianoKey {
        private final PianoKeyBoard keyBoard;
        private Bitmap normalBitmap;
        private Bitmap pressedBitmap;
        public BlackKey(PianoKeyBoard keyBoard, float left, float top, float right, float bottom) {
            super(left, top, right, bottom);
            this.keyBoard = keyBoard;

        }

        public static List<BlackKey> createBlackKeys(PianoKeyBoard keyBoard, float keyWidth, float blackKeyWidth, float blackKeyHeight, Bitmap normalBitmap, Bitmap pressedBitmap) {
            List<BlackKey> keys = new ArrayList<>();
            for (int i = 0; i < KeyLayoutData.blackKeyPositions.length; i++) {
                int position = KeyLayoutData.blackKeyPositions[i];
                // Each key is centred on the right edge of the white key at its position: with
                // position 0, keyWidth 100 and blackKeyWidth 60 it spans 70 to 130.
                float center = (position + 1) * keyWidth;
                BlackKey key = new BlackKey(keyBoard, center - (blackKeyWidth / 2f), 0, center + (blackKeyWidth / 2f), blackKeyHeight);
                key.setNormalBitmap(normalBitmap);
                key.setPressedBitmap(pressedBitmap);
                // blackKeyOffsets is read at the same index, so it needs at least as many entries
                // as blackKeyPositions; all keys share the two bitmaps.
                key.setOffset(KeyLayoutData.blackKeyOffsets[i]);
                keys.add(key);
            }
            return keys;
        }

        /**
         * Returning null for paint, label and position makes PianoKey.draw skip the text for these
         * keys.
         */
        @Override
        protected Paint getTextPaint() {
            return null;
        }

        @Override
        protected String getLabel() {
            return null;
        }

        @Override
        protected Bitmap getNormalBitmap() {
            return normalBitmap;
        }

        @Override
        protected Bitmap getPressedBitmap() {
            return pressedBitmap;
        }

        @Override
        protected PointF getLabelPosition() {
            return null;
        }

        @Override
        protected void notifyKeyPressed(int offset) {
            keyBoard.onKeyPressed(offset);
        }

        @Override
        protected void notifyKeyReleased(int offset) {
            keyBoard.onKeyReleased(offset);
        }

        public void setNormalBitmap(Bitmap normalBitmap) {
            this.normalBitmap = normalBitmap;
        }

        public void setPressedBitmap(Bitmap pressedBitmap) {
            this.pressedBitmap = pressedBitmap;
        }
}
