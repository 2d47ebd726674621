/*
 * Splits a raw song title into a display title and a singer name, keeping no state between calls.
 */
package com.garraro.newmusicalpiano1570.ui.song

import java.util.regex.Pattern

/**
 * 歌曲标题解析工具类
 */
object SongTitleParser {
    
    /**
     * 解析歌曲标题，提取真实标题和演唱者
     * @param rawTitle 原始标题字符串
     * @return Pair<String, String> 第一个是提取的标题，第二个是演唱者
     */
    @JvmStatic
    fun parseTitleAndArtist(rawTitle: String?): Pair<String, String> {
        // Null, empty or whitespace-only input gives two empty strings.
        if (rawTitle.isNullOrBlank()) {
            return Pair("", "")
        }
        
        var title: String
        var artist = ""
        
        // 1. 提取歌词前的部分作为标题
        if (rawTitle.contains("歌词")) {
            title = rawTitle.substringBefore("歌词").trim()
        } else if (rawTitle.contains("（")) {
            // 如果没有"歌词"字样，但有括号，也提取括号前的部分
            title = rawTitle.substringBefore("（").trim()
        } else {
            title = rawTitle.trim()
        }
        
        // 2. 提取演唱者（使用正则表达式匹配"（xxx演唱）"格式）
        val pattern = Pattern.compile("（(.*?)演唱")
        // The singer is searched in the whole raw title, not in the trimmed title; for "A（B演唱）"
        // there is no "歌词", so the title is cut before "（" to give "A", and the lazy group stops
        // at the first "演唱" to give "B".
        val matcher = pattern.matcher(rawTitle)
        if (matcher.find()) {
            artist = matcher.group(1)?.trim() ?: ""
        }
        
        return Pair(title, artist)
    }
}
