/*
 * Room queries on SongEntity: count, title search, random sample, lookup by id, and single or
 * batch insert and update. Inserts skip any row that clashes with a stored one.
 */
package com.garraro.newmusicalpiano1570.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garraro.newmusicalpiano1570.entitys.SongEntity;

import java.util.List;

@Dao
public interface SongDao {
    @Query("SELECT count(*)  FROM SongEntity")
    long countSongs();

    /**
     * Matches a substring: searching "ode" finds both "Code" and "Anode", with the newest _id
     * first.
     */
    @Query("SELECT * FROM SongEntity WHERE title LIKE '%' || :search || '%'   ORDER BY _id Desc")
    List<SongEntity> searchSongsByTitle(String search);

    /**
     * Returns at most randomNumbers rows, or fewer if the table is smaller.
     */
    @Query("SELECT *  FROM SongEntity  ORDER BY  RANDOM() LIMIT :randomNumbers ")
    List<SongEntity> getRandomSongs(int randomNumbers);

    @Query("SELECT * FROM SongEntity WHERE _id =:songId")
    SongEntity getSongById(Long songId);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SongEntity song);

    @Update
    void update(SongEntity song);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<SongEntity> songs);

    @Update
    void update(List<SongEntity> songs);
}
