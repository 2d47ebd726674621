/*
 * Room operations on stored search terms: insert one, replacing any row it clashes with; delete
 * them all; and list them all with the newest createTime first.
 */
package com.garraro.newmusicalpiano1570.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity;

import java.util.List;

@Dao
public interface SearchRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchRecordsEntity record);

    @Query("DELETE FROM SearchRecordsEntity")
    void deleteAll();

    @Query("SELECT * FROM SearchRecordsEntity ORDER BY createTime DESC")
    List<SearchRecordsEntity> getAllRecords();
}
