/*
 * Room operations on RecordVideoEntity rows: insert, update or delete one entity, and read every
 * row with the newest createTime first.
 */
package com.garraro.newmusicalpiano1570.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;

import java.util.List;

@Dao
public interface RecordVideoDao {
    @Insert
    void insert(RecordVideoEntity entity);

    @Update
    void update(RecordVideoEntity entity);

    @Delete
    void delete(RecordVideoEntity entity);

    @Query("SELECT * FROM RecordVideoEntity ORDER BY createTime DESC")
    List<RecordVideoEntity> getAll();
}
