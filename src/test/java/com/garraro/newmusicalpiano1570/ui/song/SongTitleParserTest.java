/*
 * Unit tests of parseTitleAndArtist, which turns a raw song title into a title and artist pair,
 * checking blank input, the lyrics marker, the full-width bracket and plain titles.
 */
package com.garraro.newmusicalpiano1570.ui.song;

import static org.junit.Assert.assertEquals;

import kotlin.Pair;

import org.junit.Test;

public class SongTitleParserTest {
    private static void parses(String raw, String title, String artist) {
        // Pair equality needs both the title and the artist to match.
        assertEquals(new Pair<>(title, artist), SongTitleParser.parseTitleAndArtist(raw));
    }

    @Test
    public void blankTitlesGiveTwoEmptyStrings() {
        parses(null, "", "");
        parses("  ", "", "");
    }

    @Test
    public void lyricsMarkerCutsTheTitleBeforeTheBracket() {
        parses("晨光小夜曲（林晓演唱）歌词", "晨光小夜曲（林晓演唱）", "林晓");
        parses(" 初雪 歌词 全文", "初雪", "");
    }

    @Test
    public void bracketCutsTheTitleWhenThereIsNoLyricsMarker() {
        parses("候鸟（江小鱼演唱）", "候鸟", "江小鱼");
        // Half-width parentheses do not cut the title and give no artist.
        parses("雨后(live)", "雨后(live)", "");
    }

    @Test
    public void plainTitlesAreTrimmedAndHaveNoArtist() {
        parses("  雨后的街道 ", "雨后的街道", "");
    }
}
