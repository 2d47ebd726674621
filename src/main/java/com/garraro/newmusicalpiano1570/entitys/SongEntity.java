/*
 * A Room row for one song, holding text fields for title, link, picture, keyword, labels, name,
 * banner, article and content, plus a collect flag and rating statistics. The text fields and the
 * flag are private with getter and setter pairs. The rating fields are public and have getters
 * only, so they can be written only by direct field access.
 */
package com.garraro.newmusicalpiano1570.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SongEntity {
    @PrimaryKey
    private Long _id;
    private String title;
    private String titleLink;
    private String picture;
    private String keyword;
    private String labels;
    private String name;
    private String banner;
    private String article;
    private String content;
    /**
     * isCollect() reads this flag and setCollect(boolean) writes it.
     */
    private boolean isCollect;
    /**
     * Nothing here derives averageScore or totalRatings from the five star counts; each value is
     * stored as given.
     */
    public float averageScore;
    public int totalRatings;
    public int star1Count;
    public int star2Count;
    public int star3Count;
    public int star4Count;
    public int star5Count;

    /**
     * Room reaches private fields through these getters and setters, and can use the public rating
     * fields directly.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleLink() {
        return titleLink;
    }

    public void setTitleLink(String titleLink) {
        this.titleLink = titleLink;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public int getTotalRatings() {
        return totalRatings;
    }

    public int getStar1Count() {
        return star1Count;
    }

    public int getStar2Count() {
        return star2Count;
    }

    public int getStar3Count() {
        return star3Count;
    }

    public int getStar4Count() {
        return star4Count;
    }

    public int getStar5Count() {
        return star5Count;
    }
}
