/*
 * Lazily builds one Room database per process and hands out its DinTest DAO.
 */
package com.fensaro.hearwho.pro.model.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database; Room loads MyDatabase_Impl for it by name. Main-thread queries are
 * allowed because TestSyncManager can write and MainViewModel queries on the main thread.
 */
@Database(entities = {DinTest.class}, version = 1)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract DinTestDAO dinTestDao();

    // synchronized, so two first callers cannot build two instances. The application Context is
    // kept instead of the one passed in, so a passed Activity is not retained by the singleton.
    public static synchronized MyDatabase getDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "hearwho_pro.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
