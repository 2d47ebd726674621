package com.gs.pianokeyboardlibrary.bean;

/**
 * A song for PianoGameView: its tracks of note strings ("c", "e(+)", "0" for a rest) and the
 * changming (key) letter NoteParser shifts them by.
 */
public class Music {
    private String changming;
    private String[][] tracks;

    public String getChangming() {
        return changming;
    }

    public void setChangming(String changming) {
        this.changming = changming;
    }

    public String[][] getTracks() {
        return tracks;
    }

    public void setTracks(String[][] tracks) {
        this.tracks = tracks;
    }
}
