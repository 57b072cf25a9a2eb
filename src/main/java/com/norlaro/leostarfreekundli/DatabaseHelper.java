package com.norlaro.leostarfreekundli;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** TODO skeleton. */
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

    public DatabaseHelper(Context context) { super(context, DATABASE_NAME, null, 1); }
    public void openDatabase() { throw new UnsupportedOperationException("not written yet"); }
    public void openWriteMode() { throw new UnsupportedOperationException("not written yet"); }
    @Override public void onCreate(SQLiteDatabase db) { }
    @Override public void onUpgrade(SQLiteDatabase db, int o, int n) { }
}
