package com.lordevel.themecaller.Utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lordevel.themecaller.Interface.VideoDao;

/**
 * The app's one database, holding the ImageModal (themes) and ContactModal (contacts) tables.
 * The Application class calls init at start; everyone else reaches it through getInstance.
 * Queries are allowed on the main thread because the settings, adapters, dialogs and call
 * receivers read it there.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "theme_caller_db";

    private static AppDatabase instance;

    public abstract VideoDao dao();

    /**
     * Builds the database for this application. Each call builds a new instance, closing the
     * previous one, so a new Application (as each Robolectric test has) never gets a database
     * opened for the one before.
     */
    public static synchronized void init(Context context) {
        if (instance != null) {
            instance.close();
        }
        instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized AppDatabase getInstance() {
        return instance;
    }
}
