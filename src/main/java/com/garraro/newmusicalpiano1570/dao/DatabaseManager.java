/*
 * Builds the Room database on first request and hands the same manager to every later caller,
 * which then asks it for any of the three DAOs.
 */
package com.garraro.newmusicalpiano1570.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one database. Main-thread queries are allowed because the screens run them there.
 */
public class DatabaseManager {
    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully built manager.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database.db")
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        // The check is repeated under the lock so that two racing threads cannot both build a
        // database. A context passed on any later call is ignored.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public SongDao getSongDao() {
        return database.getSongDao();
    }

    public SearchRecordDao getSearchRecordDao() {
        return database.getSearchRecordDao();
    }

    public RecordVideoDao getRecordVideoDao() {
        return database.getRecordVideoDao();
    }
}
