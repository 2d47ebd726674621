/*
 * Declares the Room database with three entity tables at schema version 1 and one abstract DAO
 * getter per table, which AppDatabase_Impl fills in. With exportSchema false no schema file is
 * written.
 */
package com.garraro.newmusicalpiano1570.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;
import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity;
import com.garraro.newmusicalpiano1570.entitys.SongEntity;

@Database(entities = {SongEntity.class, SearchRecordsEntity.class, RecordVideoEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SongDao getSongDao();

    public abstract SearchRecordDao getSearchRecordDao();

    public abstract RecordVideoDao getRecordVideoDao();
}
