package com.gs.pianokeyboardlibrary;

import android.text.TextUtils;

/**
 * Turns a note string into a key index. A lowercase letter gives a base value, an optional key
 * letter adds 0 to 6, and a sign in the note adds or subtracts 7.
 */
public class NoteParser {
       /**
        * Only the text before the first "(" is matched as the letter, and it must be exactly one
        * of "a" to "g"; any other text gives a base of 0. The sign is searched in the whole
        * trimmed string, and "+" wins if both signs appear. Example: ("D", "e(+)") gives 25 + 1 +
        * 7 = 33.
        */
       public static int computeNoteIndex(String keyLetter, String note) {
        // note must not be null.
        note = note.trim();
        String[] parts = note.split("\\(");
        String letter = parts[0];
        int octaveShift = 0;
        if (note.contains("+")) {
            octaveShift = 7;
        } else if (note.contains("-")) {
            octaveShift = -7;
        }

        return NoteOffsets.offsetOf(keyLetter, letter, octaveShift);
    }

    private static class NoteOffsets {
        /**
         * A null or empty key letter returns the value unchanged. Case is ignored here. Unknown
         * letters and C add 0, and D to B add 1 to 6.
         */
        private static int upperCaseOffset(String keyLetter, int offset) {
            if (TextUtils.isEmpty(keyLetter)) {
                return offset;
            } else {
                String upper = keyLetter.toUpperCase();
                byte noteIndex = -1;
                // Each case value is the char code of a one-letter string. equals() keeps any
                // longer string with the same hash from matching.
                switch(upper.hashCode()) {
                    case 65:
                        if (upper.equals("A")) {
                            noteIndex = 0;
                        }
                        break;
                    case 66:
                        if (upper.equals("B")) {
                            noteIndex = 1;
                        }
                        break;
                    case 67:
                        if (upper.equals("C")) {
                            noteIndex = 6;
                        }
                        break;
                    case 68:
                        if (upper.equals("D")) {
                            noteIndex = 2;
                        }
                        break;
                    case 69:
                        if (upper.equals("E")) {
                            noteIndex = 3;
                        }
                        break;
                    case 70:
                        if (upper.equals("F")) {
                            noteIndex = 4;
                        }
                        break;
                    case 71:
                        if (upper.equals("G")) {
                            noteIndex = 5;
                        }
                }

                // Index 6 (C) has no case, so C adds nothing.
                switch(noteIndex) {
                    case 0:
                        offset += 5;
                        break;
                    case 1:
                        offset += 6;
                        break;
                    case 2:
                        ++offset;
                        break;
                    case 3:
                        offset += 2;
                        break;
                    case 4:
                        offset += 3;
                        break;
                    case 5:
                        offset += 4;
                }

                return offset;
            }
        }

        /**
         * The match is exact and case-sensitive: "c" to "b" give 23 to 29. Any other text,
         * including uppercase letters, leaves offset unchanged. letter must not be null.
         */
        private static int lowerCaseOffset(String letter, int offset) {
            byte noteIndex = -1;
            switch(letter.hashCode()) {
                case 97:
                    if (letter.equals("a")) {
                        noteIndex = 5;
                    }
                    break;
                case 98:
                    if (letter.equals("b")) {
                        noteIndex = 6;
                    }
                    break;
                case 99:
                    if (letter.equals("c")) {
                        noteIndex = 0;
                    }
                    break;
                case 100:
                    if (letter.equals("d")) {
                        noteIndex = 1;
                    }
                    break;
                case 101:
                    if (letter.equals("e")) {
                        noteIndex = 2;
                    }
                    break;
                case 102:
                    if (letter.equals("f")) {
                        noteIndex = 3;
                    }
                    break;
                case 103:
                    if (letter.equals("g")) {
                        noteIndex = 4;
                    }
            }

            switch(noteIndex) {
                case 0:
                    offset = 23;
                    break;
                case 1:
                    offset = 24;
                    break;
                case 2:
                    offset = 25;
                    break;
                case 3:
                    offset = 26;
                    break;
                case 4:
                    offset = 27;
                    break;
                case 5:
                    offset = 28;
                    break;
                case 6:
                    offset = 29;
            }

            return offset;
        }

        public static int offsetOf(String keyLetter, String letter, int offset) {
            // The base is computed from 0, then shifted by the key letter, then by the sign
            // value passed in as offset.
            offset += upperCaseOffset(keyLetter, lowerCaseOffset(letter, 0));
            return offset;
        }
    }
}
