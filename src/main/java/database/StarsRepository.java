/*
 * Reads nb_stars into a map from category to star quantity, returning an empty map when the table
 * has no rows.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Leitura de quantidade de estrelas por categoria (SQLite).
 * Tabela {@code nb_stars}: {@code nb_stars_category}, {@code nb_stars_quatity}.
 */
public final class StarsRepository {

    public DatabaseHelper databaseHelper;

    public StarsRepository(Context context) {
        this.databaseHelper = new DatabaseHelper(context);
    }

    /**
     * An example: rows ("a",2) then ("a",3) give {"a"=3}.
     */
    public Map<String, Integer> getStarCounts() {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        Cursor cursor = database.query(
                "nb_stars",
                new String[]{"nb_stars_category", "nb_stars_quatity"},
                null,
                null,
                null,
                null,
                null
        );
        Map<String, Integer> map = new HashMap<>();
        int columnCategory = cursor.getColumnIndex("nb_stars_category");
        int columnQuantity = cursor.getColumnIndex("nb_stars_quatity");
        while (cursor.moveToNext()) {
            String category = cursor.getString(columnCategory);
            int quantity = cursor.getInt(columnQuantity);
            // Rows with the same category overwrite earlier ones, so the last row read wins. A
            // null category is stored under the null key, which HashMap allows.
            map.put(category, quantity);
        }
        cursor.close();
        return map;
    }
}
