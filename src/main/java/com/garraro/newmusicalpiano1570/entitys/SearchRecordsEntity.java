package com.garraro.newmusicalpiano1570.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One search key; searching it again replaces the row with a newer createTime.
 */
@Entity
public class SearchRecordsEntity {
    @PrimaryKey
    @NonNull
    private String vtbName = "";
    private long createTime;

    @NonNull
    public String getVtbName() {
        return vtbName;
    }

    public void setVtbName(@NonNull String vtbName) {
        this.vtbName = vtbName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
