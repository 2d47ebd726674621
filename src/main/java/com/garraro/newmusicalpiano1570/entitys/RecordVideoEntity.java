/*
 * A Room row that describes one stored recording: a name, a file path, a creation timestamp, and
 * two text fields for time and size, each read and written through plain accessors.
 */
package com.garraro.newmusicalpiano1570.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RecordVideoEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String path;
    private long createTime;
    /**
     * Kept as text, separate from the numeric createTime.
     */
    private String time;
    private String size;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
