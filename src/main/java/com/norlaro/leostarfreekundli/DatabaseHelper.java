package com.norlaro.leostarfreekundli;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Opens the SQLite file that the static DATABASE_NAME names, in the app's database folder, and
 * publishes the connection in the static myDataBase, on which DBModule and CalcService run their
 * queries. The other static fields carry the language state that DBModule sets and reads.
 * <p>
 * A file is built when it is first created, from the SQL script shipped as the resource
 * /db/&lt;name&gt;.sql (LeoUser.db, LeoMaster.db, ChartMaster.db, LeoEnglish.db). A name without a
 * script gives an empty file, and a null name an in-memory database, as SQLiteOpenHelper does.
 * <p>
 * All helpers of one file share one read-write connection, kept open for the life of the
 * process, so close() leaves it open. The callers rely on that: DBModule.copyDir goes on reading
 * through myDataBase after close(), and GetExecuteScalar and GetTableHeaderDetails open helpers
 * they never close. With one connection per file both work and no connection is left behind.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static ProgressDialog progressDialog;
    public static String DATABASE_NAME;
    public static final String DBMASTER_NAME = "LeoMaster.db";
    public static SQLiteDatabase myDataBase;
    public static String ConnStr, TableLangName, LanguageName = "English", TranslateStr;
    public static byte LanguageFontCode;
    public static byte gCurrentLanguage = 0;
    public static int PredictionFontFamily;
    public static int[] TranslateArr;

    /** The shared connection of each file, by path (null: the in-memory database). */
    private static final HashMap<String, SQLiteDatabase> Connections = new HashMap<>();
    private final String path;

    /** Takes the file name from DATABASE_NAME, which callers set just before. */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        path = DATABASE_NAME == null ? null : context.getDatabasePath(DATABASE_NAME).getPath();
    }

    /** Makes the file's connection myDataBase. It is writable: RenameCurrentFileName writes next. */
    public void openDatabase() {
        myDataBase = getReadableDatabase();
    }

    public void openWriteMode() {
        myDataBase = getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    /** Returns the file's shared connection, opening it (and building the file) the first time. */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        synchronized (Connections) {
            SQLiteDatabase db = Connections.get(path);
            if (db == null || !db.isOpen()) {
                db = super.getWritableDatabase();
                Connections.put(path, db);
            }
            return db;
        }
    }

    /** Leaves the shared connection open (see the class comment), so repeated closes are harmless. */
    @Override
    public void close() {
    }

    /**
     * Runs the file's script, statement by statement (each ends with ";" and a line break), when
     * the file is new. A file made elsewhere that already holds tables is left as it is.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        InputStream script = DatabaseHelper.class.getResourceAsStream("/db/" + getDatabaseName() + ".sql");
        if (script == null || DatabaseUtils.longForQuery(db, "select count(*) from sqlite_master where name <> 'android_metadata'", null) > 0) {
            return;
        }
        String sql;
        try (Scanner scanner = new Scanner(script, "UTF-8")) {
            sql = scanner.useDelimiter("\\A").next();
        }
        for (String statement : sql.split(";\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    /** There is only version 1. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
