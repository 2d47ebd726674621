/*
 * Builds the lower row of labelled keys side by side. Each key gets the shared normal and pressed
 * bitmaps, the shared text paint and a label that PianoKey.draw places at a point under the key's
 * centre. Press and release events go to the owning PianoKeyBoard.
 */
package com.gs.pianokeyboardlibrary.keyboard;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import com.gs.pianokeyboardlibrary.KeyLayoutData;

import java.util.ArrayList;
import java.util.List;

public class WhiteKey extends PianoKey {
        private Bitmap normalBitmap;
        private Bitmap pressedBitmap;
        private TextPaint textPaint;
        private String label;
        private PointF labelPosition;
        private final PianoKeyBoard keyBoard;

        public WhiteKey(PianoKeyBoard keyBoard, float left, float top, float right, float bottom) {
            super(left, top, right, bottom);
            this.keyBoard = keyBoard;
        }

        public static List<WhiteKey> createWhiteKeys(PianoKeyBoard keyBoard, float keyWidth, float keyHeight, Bitmap normalBitmap, Bitmap pressedBitmap, TextPaint textPaint, float labelPositionY) {
            List<WhiteKey> keys = new ArrayList<>();
            // One key per label: with keyWidth 100, key 2 spans 200 to 300 and its label sits at x
            // 250, at the given labelPositionY.
            for (int i = 0; i < KeyLayoutData.whiteKeyLabels.length; i++) {
                float left = i * keyWidth;
                WhiteKey key = new WhiteKey(keyBoard, left, 0, (i + 1) * keyWidth, keyHeight);
                key.setNormalBitmap(normalBitmap);
                key.setPressedBitmap(pressedBitmap);
                key.setTextPaint(textPaint);
                // The x is the key's middle, so the label appears centred only if the text paint
                // aligns text to the centre.
                key.setLabelPosition(left + keyWidth / 2f, labelPositionY);
                key.setLabel(KeyLayoutData.whiteKeyLabels[i]);
                // whiteKeyOffsets is read at the same index, so it needs at least as many entries
                // as whiteKeyLabels.
                key.setOffset(KeyLayoutData.whiteKeyOffsets[i]);
                keys.add(key);
            }
            return keys;
        }

        @Override
        protected Paint getTextPaint() {
            return textPaint;
        }

        @Override
        protected String getLabel() {
            return label;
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
            return labelPosition;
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

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The factory gives the same TextPaint object to every key, so changing it changes how all
         * labels draw.
         */
        public void setTextPaint(TextPaint textPaint) {
            this.textPaint = textPaint;
        }

        /**
         * A new PointF is made on each call, so a point already returned by getLabelPosition is
         * not altered by later calls.
         */
        public void setLabelPosition(float labelPositionX, float labelPositionY) {
            this.labelPosition = new PointF(labelPositionX, labelPositionY);
        }
}
