package com.gs.pianokeyboardlibrary;

import static org.junit.Assert.assertEquals;

import com.gs.pianokeyboardlibrary.keyboard.PianoKeyBoard;
import com.gs.pianokeyboardlibrary.keyboard.WhiteKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules the piano rests on: NoteParser's note index and PianoKey's press reports. */
@RunWith(RobolectricTestRunner.class)
public class PianoRulesTest {

    @Test
    public void noteParserLettersOffsetsAndSigns() {
        // Lowercase letters c..b give 23..29 (white key 23 is middle C); anything else gives 0.
        assertEquals(23, NoteParser.computeNoteIndex(null, "c"));
        assertEquals(29, NoteParser.computeNoteIndex("", " b "));
        assertEquals(0, NoteParser.computeNoteIndex(null, "C"));
        assertEquals(0, NoteParser.computeNoteIndex(null, "0(2)"));
        // The offset letter: C and unknown letters add 0, D..B add 1..6, case ignored.
        assertEquals(23, NoteParser.computeNoteIndex("C", "c"));
        assertEquals(23, NoteParser.computeNoteIndex("x", "c"));
        assertEquals(24, NoteParser.computeNoteIndex("d", "c"));
        assertEquals(28, NoteParser.computeNoteIndex("A", "c"));
        assertEquals(29, NoteParser.computeNoteIndex("B", "c"));
        // A sign anywhere shifts an octave; "+" wins over "-".
        assertEquals(30, NoteParser.computeNoteIndex(null, "c(+)"));
        assertEquals(16, NoteParser.computeNoteIndex(null, "c(-)"));
        assertEquals(30, NoteParser.computeNoteIndex(null, "c(-+)"));
        assertEquals(33, NoteParser.computeNoteIndex("D", "e(+)"));
        // The index names a white key: KeyLayoutData maps it to its note number.
        assertEquals(60, KeyLayoutData.whiteKeyOffsets[23]);
        assertEquals(108, KeyLayoutData.whiteKeyOffsets[51]);
    }

    @Test
    public void setPressedReportsPressOnlyWhenPressedAndPlayed() {
        List<String> reports = new ArrayList<>();
        PianoKeyBoard keyBoard = new PianoKeyBoard(RuntimeEnvironment.getApplication()) {
            @Override
            public void onKeyPressed(int offset) {
                reports.add("press " + offset);
            }

            @Override
            public void onKeyReleased(int offset) {
                reports.add("release " + offset);
            }
        };
        WhiteKey key = new WhiteKey(keyBoard, 0, 0, 10, 10);
        key.setOffset(23);
        key.setPressed(true, true);
        key.setPressed(true, false);
        key.setPressed(false, true);
        key.setPressed(false, false);
        assertEquals(List.of("press 3", "release 3", "release 3", "release 3"), reports);
    }
}
