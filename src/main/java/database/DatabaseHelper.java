package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // Version 8 must equal the highest step handled in applyUpgradeStep; a new step only runs
        // if this number is raised to it.
        super(context, "FeedReader.db", null, 8);
    }

    // Exclui as palavras das categorias de animais, natureza e hospital da tabela "nb_learned" no banco de dados.
    public final void deleteAnimalsAndHospitalWords(SQLiteDatabase db) {
        String list = "'animals_bat','animals_bee','animals_beetle','animals_bird','animals_butterfly','animals_chicken','animals_dolphin','animals_duck','animals_fish','animals_shark','animals_snake','animals_turtle','animals_whale','animals_rooster','animals_parrot','animals_owl','nature_tree','nature_flower','nature_grass','hospital_mask','hospital_ointment','hospital_serum','hospital_medication'";
        // The IN list is built only from fixed literals, so no outside value reaches this SQL.
        db.execSQL("DELETE FROM nb_learned WHERE nb_learned_category IN (" + list + ")");
    }

    // Exclui itens de papelaria e bagagem da tabela "nb_learned" no banco de dados.
    public final void deleteShoppingWords(SQLiteDatabase db) {
        String list = "'shopping_stationery','shopping_luggage'";
        db.execSQL("DELETE FROM nb_learned WHERE nb_learned_category IN (" + list + ")");
    }


    // Exclui categorias de adjetivos e algumas outras da tabela "nb_learned" no banco de dados.
    public final void deleteAdjectiveWords(SQLiteDatabase db) {
        String list = "'adjectives_boring','adjectives_nice','beach_wave','adjectives_2_careful','adjectives_insecure','people_parents','adjectives_confident'";
        db.execSQL("DELETE FROM nb_learned WHERE nb_learned_category IN (" + list + ")");
    }

    /*
        Executando as alterações da atualização para a versão indicada.
    */
    public final void applyUpgradeStep(SQLiteDatabase db, int step) {
        // Steps outside 3 to 8 do nothing.
        if (step == 3) {
            // Nesta versão, cria-se a tabela nb_stars.
            db.execSQL("CREATE TABLE nb_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_stars_category TEXT,nb_stars_quatity INT)");
        } else if (step == 4) {
            // Deleta a tabela nb_stars e a recria.
            db.execSQL("DROP TABLE IF EXISTS nb_stars");
            // Dropping first discards any star rows saved under step 3.
            db.execSQL("CREATE TABLE nb_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_stars_category TEXT,nb_stars_quatity INT)");
        } else if (step == 5) {
            // Remove a tabela nb_favorite e cria a tabela nb_learned.
            db.execSQL("DROP TABLE IF EXISTS nb_favorite");
            // Upgraded databases lose nb_favorite here, while onCreate still creates it for fresh
            // installs.
            db.execSQL("CREATE TABLE nb_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_learned_category TEXT)");
        } else if (step == 6) {
            // Steps 6 to 8 only delete rows and leave every table schema as it was.
            deleteAnimalsAndHospitalWords(db);
        } else if (step == 7) {
            deleteShoppingWords(db);
        } else if (step == 8) {
            deleteAdjectiveWords(db);
        }
    }

    // Cria as tabelas quando o banco é criado pela primeira vez.
    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh database gets the version 8 schema directly; no upgrade step runs for it.
        db.execSQL("CREATE TABLE nb_favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_languageSelected TEXT,nb_languageCell TEXT,nb_txt TEXT)");
        db.execSQL("CREATE TABLE nb_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_stars_category TEXT,nb_stars_quatity INT)");
        db.execSQL("CREATE TABLE nb_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_learned_category TEXT)");
    }

    // Em um downgrade, delega ao onUpgrade.
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With newVersion below oldVersion, the loop in onUpgrade applies no step, so the schema
        // stays unchanged.
        onUpgrade(db, oldVersion, newVersion);
    }

    // Atualiza o banco aplicando, em ordem, o passo de cada versão posterior à antiga até a nova.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs each step from oldVersion + 1 through newVersion in order; for example, old 5 and
        // new 8 runs steps 6, 7 and 8.
        int step = oldVersion;
        while (true) {
            int next = step + 1;
            if (next <= newVersion) {
                this.applyUpgradeStep(db, next);
                step = next;
            } else {
                return;
            }
        }
    }
}
