/*
 * Returns every nb_learned_category value in nb_learned as a list, in cursor order, with
 * duplicates kept and an empty list for an empty table.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Leitura dos IDs de categorias marcadas como aprendidas.
 * Tabela: {@code nb_learned}, coluna {@code nb_learned_category}.
 */
public final class LearnedRepository {

    public DatabaseHelper databaseHelper;

    public LearnedRepository(Context context) {
        // Each repository builds its own helper for "FeedReader.db", so creating or upgrading to
        // version 8 runs on the first open.
        this.databaseHelper = new DatabaseHelper(context);
    }

    public List<String> getLearnedCategories() {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // No selection, grouping or order, so all rows come back.
        Cursor cursor = database.query(
                "nb_learned",
                new String[]{"nb_learned_category"},
                null,
                null,
                null,
                null,
                null
        );
        List<String> result = new ArrayList<>();
        int columnIndex = cursor.getColumnIndex("nb_learned_category");
        while (cursor.moveToNext()) {
            result.add(cursor.getString(columnIndex));
        }
        cursor.close();
        return result;
    }
}
