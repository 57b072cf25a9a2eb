package com.norlaro.leostarfreekundli;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Utulities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state is limited to the path builders, the cached file name and the import pairing
 * tables. Everything else, including the open database handle and the active language, lives in
 * static DatabaseHelper fields shared with every other instance.
 */
public class DBModule {
    static DatabaseHelper dbh;
    public int i = 0;
    int j = 0;
    int k = 0;
    /**
     * Path text for the listing row being built. ReadDir_DataOnSelection clears or seeds it, and
     * the two ReadRecursiveDir helpers prepend each ancestor's name, so it is only meaningful
     * right after those calls.
     */
    String strPath = "";
    /**
     * Comma-separated folder numbers from the top down to the row, grown by prepending. For
     * example, it is "0,3,7" for a row inside folder 7 whose parent folder 3 sits at DirNo 0.
     */
    String strArray = "";
    /**
     * Name from the DirNo -1 row with the pattern and first character removed. It is set by
     * ReadDir_DataOnSelection, GetCurrentFileName and InsertIntoDataBaseComplete and returned in
     * their JSON.
     */
    String FileName = "";
    /**
     * Next key for _dtSubDirList. Keys run 0, 1, 2, and so on, in the order folder rows arrive
     * during an import.
     */
    int _key = 0;
    /**
     * Keys are 0 to _key-1 with no gaps, so the import loops can scan it with get(index) up to
     * size() after a containsValue check.
     */
    Hashtable _dtSubDirList = new Hashtable();
    /**
     * Next key for SubDirList. In the import methods it advances in exactly the branches where
     * _key does for folder rows, so the two counters stay equal.
     */
    int _key1 = 0;
    /**
     * Local folder numbers for imported folders: either a new MAX(SubDirNo)+1 or the number of an
     * existing folder with the same name in the mapped parent.
     */
    Hashtable SubDirList = new Hashtable();
    private ArrayList<ArrayList<String>> als;

    /**
     * Maps a language code to the column name that GetConnection reads from LinkedTable, and sets
     * gCurrentLanguage. Codes 0 to 10 and 13 have their own names; 11, 12 and any other value fall
     * back to English and 0. A null argument fails while unboxing inside the try, so both fields
     * keep their previous values.
     */
    public static void SetLanguageChanges(Byte lang) {
        try {

            switch (lang) {
                case 0:
                    DatabaseHelper.LanguageName = "English";
                    DatabaseHelper.gCurrentLanguage = 0;
                    break;
                case 1:
                    DatabaseHelper.LanguageName = "Hindi";
                    DatabaseHelper.gCurrentLanguage = 1;
                    break;
                case 2:
                    DatabaseHelper.LanguageName = "Gujarati";
                    DatabaseHelper.gCurrentLanguage = 2;
                    break;
                case 3:
                    DatabaseHelper.LanguageName = "Marathi";
                    DatabaseHelper.gCurrentLanguage = 3;
                    break;
                case 4:
                    DatabaseHelper.LanguageName = "Tamil";
                    DatabaseHelper.gCurrentLanguage = 4;
                    break;
                case 5:
                    DatabaseHelper.LanguageName = "Telugu";
                    DatabaseHelper.gCurrentLanguage = 5;
                    break;
                case 6:
                    DatabaseHelper.LanguageName = "Thai";
                    DatabaseHelper.gCurrentLanguage = 6;
                    break;
                case 7:
                    DatabaseHelper.LanguageName = "Bengali";
                    DatabaseHelper.gCurrentLanguage = 7;
                    break;
                case 8:
                    DatabaseHelper.LanguageName = "Punjabi";
                    DatabaseHelper.gCurrentLanguage = 8;
                    break;
                case 9:
                    DatabaseHelper.LanguageName = "Nepali";
                    DatabaseHelper.gCurrentLanguage = 9;
                    break;
                case 10:
                    DatabaseHelper.LanguageName = "Oriya";
                    DatabaseHelper.gCurrentLanguage = 10;
                    break;
                case 13:
                    DatabaseHelper.LanguageName = "Sinhala";
                    DatabaseHelper.gCurrentLanguage = 13;
                    break;
                default:
                    DatabaseHelper.LanguageName = "English";
                    DatabaseHelper.gCurrentLanguage = 0;
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a SELECT for one prediction text from the table name and the integer arguments, then
     * reads and decodes column 0 of the first row. The argument names fit only some tables; each
     * branch picks the positions it needs, so the same parameter means different columns in
     * different branches. pR_Langugae decides whether a sex filter is added. A table with no
     * branch leaves Query empty, and the method returns an empty string.
     */
    public String GetPredictionText(String TableName, int pR_Ascendant, int pR_House, int pR_Houselord /*planet*/, int pR_Aspect /*Navamsa*/, int pR_Asp_On_House, int pR_Antardasa, int pR_Sun, int pR_Moon, int pR_Mars, int pR_Sex, int pR_Langugae) {
        String Query = "";
        short Sig = 0;
        // Runs first so that ConnStr names the language database holding this table. Branches that
        // switch to Planet_in_House_Reading call it again for that table.
        GetConnection(TableName);
        try {
            if (TableName.equals("Planet_Reading")) {
                Query = "Select Text from [" + TableName + "] where House=" + pR_House + " and Planet=" + pR_Houselord;
            } else if (TableName.equals("Planet_in_Sign_Reading")) {
                // Counts pR_House signs onward from the ascendant and wraps once. Ascendant 10 and
                // house 5 give 10 + 5 - 1 = 14, then 14 - 12 = 2. One subtraction is enough for
                // inputs from 1 to 12, whose result is at most 23.
                Sig = (short) (pR_Ascendant + pR_House - 1);
                if (Sig > 12) {
                    Sig = (short) (Sig - 12);
                }
                Query = "Select Text from [" + TableName + "] where Sign=" + Sig + " and Planet=" + pR_Houselord;
            } else if (TableName.equals("Navamsa_Reading")) {
                // Languages 1, 2, 3, 7, 8 and 9 add a sex filter. Any other code looks up the row
                // by ascendant and navamsa alone.
                if (pR_Langugae == 1 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 7) {
                    Query = "Select Text from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and Navamsa=" + pR_Aspect + " and sex=" + pR_Sex;
                } else {
                    Query = "Select Text from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and Navamsa=" + pR_Aspect + "";
                }
            } else if (TableName.equals("House_Lord_Reading")) {
                // Languages 1, 2, 7, 9 and 10 may be redirected to Planet_in_House_Reading, and
                // language 8 always is. Every other language is redirected as well, in the last
                // branch below.
                if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 9 || pR_Langugae == 7 || pR_Langugae == 10) {
                    // For languages 1, 9 and 10, only houses 1, 4, 5, 7 and 10 stay in
                    // House_Lord_Reading, keyed by ascendant, house, planet and sex. Other houses,
                    // and languages 2 and 7, go to Planet_in_House_Reading with Planet=0.
                    if ((pR_Langugae == 1 || pR_Langugae == 9 || pR_Langugae == 10) && (pR_House == 1 || pR_House == 4 || pR_House == 5 || pR_House == 7 || pR_House == 10)) {
                        TableName = "House_Lord_Reading";
                        GetConnection(TableName);
                        Query = "Select [Text] from [House_Lord_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=" + pR_Houselord + " and sex=" + pR_Sex;
                    } else {
                        // TableName is reassigned, not just the query text. The header lookup
                        // after the try reads TableName + "_Header" for the encoding, and
                        // GetConnection must pick the database that holds the substituted table.
                        TableName = "Planet_in_House_Reading";
                        GetConnection(TableName);
                        if (pR_Langugae == 3) {
                            Query = "Select [Text] from [Planet_in_House_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and sex=" + pR_Sex;
                        } else {
                            Query = "Select [Text] from [Planet_in_House_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=0 and sex=" + pR_Sex;
                        }
                    }
                } else if (pR_Langugae == 8) {
                    // The query text does not depend on the connection, so building it before
                    // GetConnection gives the same query as the other branches.
                    Query = "Select [Text] from [Planet_in_House_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=" + pR_Houselord + " and sex=" + pR_Sex;
                    TableName = "Planet_in_House_Reading";
                    GetConnection(TableName);
                } else {
                    // Reached only for language codes other than 1, 2, 7, 8, 9 and 10. Of the
                    // tests below, language 3 takes the sex-keyed query without Planet, and every
                    // other code sorts by HouseStrength.
                    TableName = "Planet_in_House_Reading";
                    GetConnection(TableName);
                    if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7 || pR_Langugae == 10) {
                        Query = "Select [Text] from [Planet_in_House_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=" + pR_Houselord + " and sex=" + pR_Sex + "";
                    } else if (pR_Langugae == 3) {
                        Query = "Select [Text] from [Planet_in_House_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and sex=" + pR_Sex;
                    } else {
                        Query = "Select [Text] from [Planet_in_House_Reading] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=" + pR_Houselord + " order by HouseStrength";
                    }
                }
            } else if (TableName.equals("Planet_in_House_Reading")) {
                // Languages 1, 2, 3, 7, 8 and 9 filter on sex. Others take the row with the lowest
                // HouseStrength, because the ascending sort puts it first and only the first row
                // is read.
                if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7) {
                    Query = "Select Text from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=" + pR_Houselord + " and sex=" + pR_Sex;
                } else {
                    Query = "Select Text from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and Planet=" + pR_Houselord + " order by HouseStrength";
                }
            } else if (TableName.equals("House_Reading")) {
                Query = "Select [Text] from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and House=" + pR_House + " and sex=" + pR_Sex;
            } else if (TableName.startsWith("MahaDasa")) {
                // Every table whose name begins with MahaDasa shares this query. Planet comes from
                // pR_Asp_On_House and House from pR_Antardasa.
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Asp_On_House + " and House=" + pR_Antardasa;
            } else if (TableName.startsWith("AntarDasa")) {
                // AntarDasa tables key Mahadasa on pR_Asp_On_House, House on pR_House and
                // Antardasa on pR_Antardasa.
                Query = "Select Text from [" + TableName + "] where Mahadasa=" + pR_Asp_On_House + " and House=" + pR_House + " and Antardasa=" + pR_Antardasa;
            } else if (TableName.equals("Gochar")) {
                // Here pR_Sun, pR_Moon and pR_Mars carry the Planet, House and Strength keys. The
                // same three positions are reused this way by DasaPrediction.
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Sun + " and House=" + pR_Moon + " and Strength=" + pR_Mars + " and sex=" + pR_Sex + "";
            } else if (TableName.equals("DasaParagraph")) {
                Query = "Select [Text] from [" + TableName + "] where [CaseNo]=" + pR_Antardasa;
            } else if (TableName.equals("DasaPrediction")) {
                // For DasaPrediction, only language 3 adds the sex filter.
                if (pR_Langugae == 3) {
                    Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Sun + " and House=" + pR_Moon + " and Strength=" + pR_Mars + " and [Case]=" + pR_Antardasa + " and sex=" + pR_Sex;
                } else {
                    Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Sun + " and House=" + pR_Moon + " and Strength=" + pR_Mars + " and [Case]=" + pR_Antardasa + "";
                }
            } else if (TableName.equals("Rudraksh")) {
                Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House + " and Ascendant=" + pR_Ascendant;
            } else if (TableName.equals("DailyPredictionWithArea")) {
                Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House + " and Area=" + pR_Ascendant + " and Strength=" + pR_Mars + "";
            } else if (TableName.equals("MahPhal")) {
                // MahPhal, Ratna_Vichar_House and Ratna_Vichar_Lagna add the Sex filter only for
                // language 1.
                if (pR_Langugae == 1) {
                    Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and Sign=" + pR_House + " and Area=" + pR_Ascendant + " and [Case]=" + pR_Aspect + " and Sex=" + pR_Sex;
                } else {
                    Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and Sign=" + pR_House + " and Area=" + pR_Ascendant + " and [Case]=" + pR_Aspect;
                }
            } else if (TableName.equals("Ratna_Vichar_House")) {
                if (pR_Langugae == 1) {
                    Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House + " and GoodBad=" + pR_Mars + " and Sex=" + pR_Sex;

                } else {
                    Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House + " and GoodBad=" + pR_Mars + "";
                }
            } else if (TableName.equals("Ratna_Vichar_Lagna")) {
                if (pR_Langugae == 1) {
                    Query = "Select [Text] from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and Planet=" + pR_Houselord + " and GoodBad=" + pR_Mars + " and Sex=" + pR_Sex;
                } else {
                    Query = "Select [Text] from [" + TableName + "] where Ascendant=" + pR_Ascendant + " and Planet=" + pR_Houselord + " and GoodBad=" + pR_Mars;
                }
            } else if (TableName.equals("Loshu")) {
                Query = "Select [Text] from [" + TableName + "] where [Case]=" + pR_Ascendant;
            } else if (TableName.equals("GemWearing")) {
                Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord;
            } else if (TableName.equals("GemsPredictionOnStrength")) {
                Query = "Select [Text] from [" + TableName + "] where [Category]=" + pR_Ascendant + " and [Case]=" + pR_Mars;
            } else if (TableName.equals("Pitridosh")) {
                Query = "Select [Text] from [" + TableName + "] where Planet=" + pR_Houselord + " and [Case]=" + pR_House;
            } else if (TableName.equals("Manglik_Vichar")) {
                Query = "Select Text from [" + TableName + "] where [Case]=" + pR_Ascendant + " and House=" + pR_House + " and sex=" + pR_Sex;
            } else if (TableName.equals("KaalSarp")) {
                Query = "Select Text from [" + TableName + "] where [Case]=" + pR_Ascendant + " and House=" + pR_House;
            } else if (TableName.equals("Matching")) {
                Query = "Select Text from [" + TableName + "] where [Case]=" + pR_Ascendant;
            } else if (TableName.equals("Matching1")) {
                Query = "Select Text from [" + TableName + "] where [Male_Sign]=" + pR_Ascendant + " and [Female_Sign]=" + pR_House;
            } else if (TableName.equals("Matching2")) {
                // The Matching2 key uses five positions in order: pR_Ascendant and pR_House for
                // the two Nadi values, pR_Houselord and pR_Aspect for the two Manglik values, and
                // pR_Asp_On_House for case.
                Query = "Select Text from [" + TableName + "] where NadiMale=" + pR_Ascendant + " and NadiFemale=" + pR_House + " and ManglkMale=" + pR_Houselord + " and ManglikFemale=" + pR_Aspect + " and [case]=" + pR_Asp_On_House + "";
            } else if (TableName.equals("Matching4")) {
                Query = "Select Text from [" + TableName + "] where a=" + pR_Ascendant + " and b=" + pR_House + " and c=" + pR_Houselord + " and d=" + pR_Aspect;
            } else if (TableName.equals("Matching5")) {
                Query = "Select Text from [" + TableName + "] where a=" + pR_Ascendant + " and b=" + pR_House + " and c=" + pR_Houselord + " and d=" + pR_Aspect + " and Sex=" + pR_Asp_On_House;
            } else if (TableName.equals("Matching3")) {
                Query = "Select Text from [" + TableName + "] where [Case]=" + pR_Houselord + " and [Bhakoot]=" + pR_House + " and [MarsDosh]=" + pR_Ascendant;
            } else if (TableName.equals("Varna")) {
                Query = "Select [Text] from [" + TableName + "] where [Male_Varna]=" + pR_Ascendant + " and [Female_Varna]=" + pR_House;
            } else if (TableName.equals("Vashya")) {
                Query = "Select [Text] from [" + TableName + "] where [Male_Vashya]=" + pR_Ascendant + " and [Female_Vashya]=" + pR_House;
            } else if (TableName.equals("Tara")) {
                Query = "Select [Text] from [" + TableName + "] where [Case]=" + pR_Ascendant;
            } else if (TableName.equals("Yoni")) {
                Query = "Select [Text] from [" + TableName + "] where [Case]=" + pR_Ascendant;
            } else if (TableName.equals("GrahMaitri")) {
                Query = "Select [Text] from [" + TableName + "] where [Male_Sign_Lord]=" + pR_Ascendant + " and [Female_Sign_lord]=" + pR_House;
            } else if (TableName.equals("Gana")) {
                Query = "Select [Text] from [" + TableName + "] where [Male]=" + pR_Ascendant + " and [Female]=" + pR_House;
            } else if (TableName.equals("Bhakoot")) {
                Query = "Select [Text] from [" + TableName + "] where [Case]=" + pR_Ascendant;
            } else if (TableName.equals("Nadi")) {
                Query = "Select [Text] from [" + TableName + "] where [Male_Nadi]=" + pR_Ascendant + " and [Female_Nadi]=" + pR_House;
            } else if (TableName.equals("LkVarshPred")) {
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House + " and GoodBad=" + pR_Ascendant + " and sex=" + pR_Sex;
            } else if (TableName.equals("LkVarshRemedies")) {
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House;
            } else if (TableName.equals("Lalkitab")) {
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House + " and sex=" + pR_Sex;
            } else if (TableName.equals("LkVarshPredictSpecial")) {
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House;
            } else if (TableName.equals("LKDebts")) {
                Query = "Select Text from [" + TableName + "] where DebtNo=" + pR_Ascendant + " and [Case]=" + pR_House;
            } else if (TableName.equals("Num_Redical") || TableName.equals("Num_Bhagyank")) {
                // A value of zero or less leaves Query empty, so nothing is read and the caller
                // gets an empty string.
                if (pR_Ascendant > 0) {
                    // The numerology tables (Num_Redical, Num_Bhagyank, Num_Name, Num_Lucky,
                    // Num_NameChange and Num_Remedies) all add the sex filter for the same six
                    // languages: 1, 2, 3, 7, 8 and 9.
                    if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7) {
                        Query = "Select Text from [" + TableName + "] where Date=" + pR_Ascendant + " and sex=" + pR_Sex;
                    } else {
                        Query = "Select Text from [" + TableName + "] where Date=" + pR_Ascendant + "";
                    }
                }
            } else if (TableName.equals("Num_Name")) {
                if (pR_Ascendant > 0) {
                    if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7) {
                        Query = "Select Text from [" + TableName + "] where NameTotal=" + pR_Ascendant + " and sex=" + pR_Sex;
                    } else {
                        Query = "Select Text from [" + TableName + "] where NameTotal=" + pR_Ascendant + "";
                    }
                }
            } else if (TableName.equals("Num_Lucky")) {
                if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7) {
                    Query = "Select Text from [" + TableName + "] where Radical=" + pR_Ascendant + " and LuckyNo=" + pR_House + " and sex=" + pR_Sex;
                } else {
                    Query = "Select Text from [" + TableName + "] where Radical=" + pR_Ascendant + " and LuckyNo=" + pR_House;
                }
            } else if (TableName.equals("Num_NameChange")) {
                if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7) {
                    Query = "Select Text from [" + TableName + "] where MulankStrength=" + pR_Ascendant + " and BhagyankStrength=" + pR_House + " and sex=" + pR_Sex;
                } else {
                    Query = "Select Text from [" + TableName + "] where MulankStrength=" + pR_Ascendant + " and BhagyankStrength=" + pR_House;
                }
            } else if (TableName.equals("Num_Remedies")) {
                if (pR_Langugae == 1 || pR_Langugae == 2 || pR_Langugae == 3 || pR_Langugae == 9 || pR_Langugae == 8 || pR_Langugae == 7) {
                    Query = "Select Text from [" + TableName + "] where Radical=" + pR_Ascendant + " and Item=" + pR_House + " and sex=" + pR_Sex;
                } else {
                    Query = "Select Text from [" + TableName + "] where Radical=" + pR_Ascendant + " and Item=" + pR_House;
                }
            } else if (TableName.equals("Muntha")) {
                // Muntha, Munthesh and Varsh_Lagnesh key House on pR_House and Strength on
                // pR_Mars. Varshesh puts pR_House into its Planet column instead.
                Query = "Select Text from [" + TableName + "] where [House]=" + pR_House + "  and Strength=" + pR_Mars + " and sex=" + pR_Sex;
            } else if (TableName.equals("Munthesh")) {
                Query = "Select Text from [" + TableName + "] where [House]=" + pR_House + "  and Strength=" + pR_Mars + " and sex=" + pR_Sex;
            } else if (TableName.equals("Varshesh")) {
                Query = "Select Text from [" + TableName + "] where [Planet]=" + pR_House + "  and Strength=" + pR_Mars + " and sex=" + pR_Sex;
            } else if (TableName.equals("Varsh_Lagnesh")) {
                Query = "Select Text from [" + TableName + "] where [House]=" + pR_House + "  and Strength=" + pR_Mars + " and sex=" + pR_Sex;
            } else if (TableName.equals("VarshYoga1")) {
                Query = "Select Text from [" + TableName + "] where [CaseNo]=" + pR_Ascendant;
            } else if (TableName.equals("VarshYoga")) {
                // VarshYoga inverts the usual test: languages 0, 4, 5 and 6 skip the sex filter,
                // and every other code uses it.
                if (pR_Langugae == 0 || pR_Langugae == 4 || pR_Langugae == 5 || pR_Langugae == 6) {
                    Query = "Select Text from [" + TableName + "] where [CaseNo]=" + pR_Ascendant;
                } else {
                    Query = "Select Text from [" + TableName + "] where [CaseNo]=" + pR_Ascendant + " and sex=" + pR_Sex;
                }
            } else if (TableName.equals("GemsPrediction")) {
                Query = "Select Text from [" + TableName + "] where Planet=" + pR_Houselord + " and House=" + pR_House;
            } else if (TableName.equals("Monthly_Prediction")) {
                Query = "Select Text from [" + TableName + "] where [House]=" + pR_House + "  and Ascendant=" + pR_Ascendant + " and sex=" + pR_Sex;
            } else if (TableName.equals("Horary")) {
                Query = "Select Text from [" + TableName + "] where [Result]=" + pR_Ascendant;
            } else if (TableName.equals("Nakshatra_Reading")) {
                Query = "Select Text from [" + TableName + "] where [Nakshatra]=" + pR_Ascendant + " and [Charan]=" + pR_House + " and [Sex]=" + pR_Sex + " and [Section]=" + pR_Houselord;
            } else if (TableName.equals("Paya_Vichar")) {
                // Paya_Vichar always asks for Strength 0, whatever pR_Mars holds.
                Query = "Select Text from [" + TableName + "] where [House]=" + pR_House + " and [Sex]=" + pR_Sex + " and [Strength]=0";
            } else if (TableName.equals("Sun_Reading") || TableName.equals("Moon_Reading") || TableName.equals("Mars_Reading")) {
                Query = "Select Text from [" + TableName + "] where [House]=" + pR_House + " and [Sex]=" + pR_Sex + " and [Strength]=" + pR_Mars;
            } else if (TableName.equals("BirthOnDayTime")) {
                Query = "Select Text from [" + TableName + "] where [Day]=" + pR_Ascendant + " and [Time]=" + pR_House + "";
            } else if (TableName.equals("BirthOnNakshatra")) {
                Query = "Select Text from [" + TableName + "] where [Nakshatra]=" + pR_Ascendant + "";
            } else if (TableName.equals("BirthOnRasiLagna")) {
                Query = "Select Text from [" + TableName + "] where [LagnaRasi]=" + pR_Ascendant + " and [Rasi]=" + pR_House + "";
            } else if (TableName.equals("LordOfHouseInHouse")) {
                Query = "Select Text from [" + TableName + "] where [HouseLord]=" + pR_Ascendant + " and [InHouse]=" + pR_House + "";
            } else if (TableName.equals("PlanetFromMoon") || TableName.equals("PlanetInHouse")) {
                Query = "Select Text from [" + TableName + "] where [Planet]=" + pR_Houselord + " and [House]=" + pR_House + "";
            } else if (TableName.equals("PlanetInRasi")) {
                Query = "Select Text from [" + TableName + "] where [Planet]=" + pR_Houselord + " and [Rasi]=" + pR_House + "";
            } else if (TableName.equals("RasiInHouse")) {
                Query = "Select Text from [" + TableName + "] where [Rasi]=" + pR_Houselord + " and [House]=" + pR_House + "";
            } else if (TableName.equals("PlanetWithPlanets")) {
                // Six-column key: Planet1 to Planet6 take pR_Ascendant, pR_House, pR_Houselord,
                // pR_Aspect, pR_Asp_On_House and pR_Antardasa, in that order.
                Query = "Select Text from [" + TableName + "] where [Planet1]=" + pR_Ascendant + " and [Planet2]=" + pR_House + " and [Planet3]=" + pR_Houselord + " and [Planet4]=" + pR_Aspect + " and [Planet5]=" + pR_Asp_On_House + " and [Planet6]=" + pR_Antardasa + "";
            }
        } catch (Exception ex) {
            // Any failure while building the query leaves it empty, which skips the read below.
            Query = "";
        }
        String bannerPrediction = "";
        // GetConnection's lookup ran through GetExecuteScalar, which pointed DATABASE_NAME at the
        // master database. The name is set back to ConnStr before the helper is built and before
        // GetTableHeaderDetails reads from it.
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
        DatabaseHelper databaseSHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        try {
            databaseSHelper.openDatabase();
            if (!Query.equals("")) {
                // Only the first matching row is used, and its header entry decides how the blob
                // becomes text. When no row matches, getBlob throws, and the catch logs the error
                // and leaves the result empty.
                Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                String Str = GetTableHeaderDetails(TableName, "Text");
                byte[] bytearray = cursor.getBlob(0);
                bannerPrediction = GetStringAfterHeaderInfo(Str, bytearray);
            }
        } catch (Exception e) {
            Log.e("compression", e.getMessage());
        } finally {
            databaseSHelper.close();
        }
        return bannerPrediction;

    }

    /**
     * Turns a stored blob into text according to the header value. "Encoded" widens each byte to a
     * char and shifts the chars through DecodeString. "Encoding+Compression" hands the raw bytes
     * to DecompressEngString. Any other header value, including an empty one, returns the widened
     * chars unchanged.
     */
    public String GetStringAfterHeaderInfo(String _Header, byte[] _ByArr) {
        String Result = "";
        if (_Header.equals("Encoded")) {
            int Val = 0;
            for (int i = 0; i < _ByArr.length; i++) {
                Val = _ByArr[i];
                // Java bytes are signed. Adding 256 maps -128..-1 to 128..255, so the char code
                // equals the unsigned byte; for example, byte -23 becomes char 233.
                if (Val < 0) {
                    Val = Val + 256;
                }
                Result += String.valueOf((char) Val);
            }
            Result = DecodeString(Result);
        } else if (_Header.equals("Encoding+Compression")) {
            Result = DecompressEngString(_ByArr);
        } else {
            int Val = 0;
            for (int i = 0; i < _ByArr.length; i++) {
                Val = _ByArr[i];
                if (Val < 0) {
                    Val = Val + 256;
                }
                Result += String.valueOf((char) Val);
            }
        }
        return Result;
    }

    /**
     * Reads the Prediction blob for one sun-sign and moon-sign pair from WeeklyPredictionText, in
     * the database chosen by GetConnection, and decodes it per the table's header. Nothing here
     * catches exceptions, so a missing row makes getBlob throw to the caller.
     */
    public String GetWeeklyPrediction(int SunSignno, int MoonSignno) {
        String Result = "";
        String TableName = "WeeklyPredictionText";
        GetConnection(TableName);
        String Query = "Select [Prediction] from [" + TableName + "]  where Sunsign=" + SunSignno + " and Moonsign=" + MoonSignno;
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
        DatabaseHelper databaseSHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseSHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        String Str = GetTableHeaderDetails(TableName, "Prediction");
        byte[] bytearray = cursor.getBlob(0);
        Result = GetStringAfterHeaderInfo(Str, bytearray);
        databaseSHelper.close();
        return Result;
    }

    /**
     * Runs a caller-built query against the language database chosen for TableName and decodes
     * column 0 of its first row, using the header entry for ColumnName. It also reads that
     * column's TableFont header entry and passes it to a new Dummy through setCDegree. The
     * language code is applied first because GetConnection reads the LinkedTable column it names.
     */
    public String GetUserPredictionWithColumnName(String Query, String TableName, String ColumnName, String Language, byte languageCode) {
        String Result = "";
        SetLanguageChanges(languageCode);
        GetConnection(TableName);
        String CDegree = "";
        int Qlength = Query.length();
        // An empty query skips the read: the result is an empty string, and the value passed to
        // setCDegree is empty too.
        if (Qlength > 0) {
            DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor.moveToFirst();
            String Str = GetTableHeaderDetails(TableName, ColumnName);
            CDegree = GetTableHeaderDetails(TableName, ColumnName, "TableFont");
            byte[] bytearray = cursor.getBlob(0);
            Result = GetStringAfterHeaderInfo(Str, bytearray);
        }
        Dummy d1 = new Dummy();
        d1.setCDegree(CDegree);
        return Result;
    }

    /**
     * Reads the Text and Text1 columns from one of five Shlokas tables and joins them with a CRLF
     * between. pR_id is matched against the column the table is named after, and pR_Shloka against
     * Shloka.
     */
    public String GetShlokas(String TableName, int pR_id, int pR_Shloka) {
        String Query = "";
        GetConnection(TableName);
        String condition = "";
        if (TableName.equals("Shlokas_on_Nakshatra")) {
            condition = " Nakshatra=" + pR_id + " and Shloka=" + pR_Shloka;
        } else if (TableName.equals("Shlokas_on_Rashi")) {
            condition = " Rashi=" + pR_id + " and Shloka=" + pR_Shloka;
        } else if (TableName.equals("Shlokas_on_Gana")) {
            condition = " Gana=" + pR_id + " and Shloka=" + pR_Shloka;
        } else if (TableName.equals("Shlokas_on_Yoni")) {
            condition = " Yoni=" + pR_id + " and Shloka=" + pR_Shloka;
        } else if (TableName.equals("Shlokas_on_Planet")) {
            condition = " Planet=" + pR_id + " and Shloka=" + pR_Shloka;
        }
        String BannerPrediction = "";
        Query = "Select Text,Text1 from [" + TableName + "] where " + condition;
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
        DatabaseHelper databaseSHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseSHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        String Str = GetTableHeaderDetails(TableName, "Text");
        try {
            byte[] bytearray = cursor.getBlob(0);
            // A blob of five bytes or fewer counts as no text for that column. The CRLF follows
            // only non-empty Text, so a lone Text1 comes back without a leading line break.
            if (bytearray.length <= 5) {
                BannerPrediction = "";
            } else {
                BannerPrediction = GetStringAfterHeaderInfo(Str, bytearray);
                // Adds the CRLF only when the decoded text does not already end with one, so it is
                // never doubled.
                if (!BannerPrediction.endsWith("\r\n")) {
                    BannerPrediction = BannerPrediction + "\r\n";
                }
            }
            // Text1 has its own header entry, read the same way before its blob is decoded.
            Str = GetTableHeaderDetails(TableName, "Text1");
            bytearray = cursor.getBlob(1);
            if (bytearray.length > 5) {
                condition = GetStringAfterHeaderInfo(Str, bytearray);
                BannerPrediction = BannerPrediction + condition;
            }
        } catch (Exception e) {
            BannerPrediction = BannerPrediction + condition;
        }
        databaseSHelper.close();
        return BannerPrediction;
    }

    /**
     * Runs a scalar query on the database that GetConnection picks for the Gochar table, and
     * reports whether the result, parsed as an integer, is above zero. A null result, a
     * non-numeric value or any other failure gives false.
     */
    public Boolean CheckDetailedPredictionAvalability(String Query) {
        boolean Result = false;
        String TableName = "Gochar";
        GetConnection(TableName);
        String Count = "";
        try {
            // GetExecuteScalar returns null on failure, so toString throws into the catch and the
            // answer is false.
            Count = GetExecuteScalar(Query, DatabaseHelper.ConnStr, true).toString();
            if (Integer.parseInt(Count) > 0) {
                Result = true;
            } else {
                Result = false;
            }
        } catch (Exception ex) {
            Result = false;
        }
        return Result;
    }

    /**
     * Loads the Translate text for the current LanguageFontCode into TranslateStr, the pool that
     * DecompressEngString slices. The LIKE pattern '%' + code matches any Language value ending in
     * those digits, so code 1 also matches a value ending in 11, and the first row returned wins.
     * On failure, TranslateStr keeps its previous value.
     */
    void GetReplaceString() {
        try {
            DatabaseHelper.TranslateStr = GetExecuteScalar("Select Text from Translate where Language like '%" + DatabaseHelper.LanguageFontCode + "'", DatabaseHelper.ConnStr, true).toString();
        } catch (Exception ex) {
        }

    }

    /**
     * Parses the Pos list of the Translate row into TranslateArr; for example, "1, 4,9" becomes
     * {1, 4, 9}. Each entry is a 1-based start in TranslateStr, and the next entry marks where
     * that piece ends. A bad number stops parsing partway, leaving the new array with zeros from
     * that point on.
     */
    void GetTranslatePosition() {
        try {
            String strValue = GetExecuteScalar("Select Pos from Translate where Language like '%" + DatabaseHelper.LanguageFontCode + "'", DatabaseHelper.ConnStr, true).toString();
            String[] split = strValue.split(",");
            DatabaseHelper.TranslateArr = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                DatabaseHelper.TranslateArr[i] = Integer.valueOf(split[i].trim());
            }
        } catch (Exception e) {
        }

    }

    /**
     * Finds which language database holds TableName. In the master database, the LinkedTable row
     * for the table holds "name,code" in the column named by LanguageName. For "Hindi,1" it sets
     * TableLangName to Hindi, LanguageFontCode to 1 and ConnStr to LeoHindi.db, then updates the
     * prediction font family. A missing row leaves these fields unchanged; a value without a comma
     * sets only TableLangName.
     */
    void GetConnection(String TableName) {
        try {
            // SQLite LIKE without wildcards acts as a case-insensitive equality test for ASCII
            // text, so the stored table name may differ in case.
            String strValue = GetExecuteScalar("Select [" + DatabaseHelper.LanguageName + "] from LinkedTable where [Tables] like '" + TableName + "'", DatabaseHelper.DBMASTER_NAME, true).toString();
            String[] split = strValue.split(",");

            DatabaseHelper.TableLangName = split[0];
            // Integer.valueOf followed by byteValue keeps only the low eight bits, so codes above
            // 127 wrap to negative bytes.
            DatabaseHelper.LanguageFontCode = Integer.valueOf(split[1]).byteValue();
            DatabaseHelper.ConnStr = "Leo" + DatabaseHelper.TableLangName + ".db";
            GetLanguageNameForPrediction();
        } catch (Exception e) {
        }

    }

    /**
     * Reads one cell of the table's _Header companion: column ColumnName on the row whose
     * TableInfo is 'Encoding'. It sets no database name itself, so it reads whatever DATABASE_NAME
     * names at the time, which callers set to ConnStr beforehand. The value is what
     * GetStringAfterHeaderInfo switches on.
     */
    String GetTableHeaderDetails(String TableName, String ColumnName) {
        String Result = "";
        String Query = "Select [" + ColumnName + "] from [" + TableName + "_Header] where TableInfo='Encoding'";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        Result = cursor.getString(0);
        return Result;
    }

    /**
     * Same read for any TableInfo row; GetUserPredictionWithColumnName uses it for the TableFont
     * entry.
     */
    String GetTableHeaderDetails(String TableName, String ColumnName, String TableInfo) {
        String Result = "";
        String Query = "Select [" + ColumnName + "] from [" + TableName + "_Header] where TableInfo='" + TableInfo + "'";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        Result = cursor.getString(0);
        return Result;
    }

    /**
     * Derives PredictionFontFamily from the language the table resolved to. English with font code
     * 2 gives 1; Hindi or Nepali give 1 for code 1 and 2 for code 2. Every other combination
     * leaves the previous value in place, so it can carry over from an earlier table.
     */
    void GetLanguageNameForPrediction() {
        if (DatabaseHelper.TableLangName.equals("English")) {
            if (DatabaseHelper.LanguageFontCode == 2) {
                DatabaseHelper.PredictionFontFamily = 1;
            }

        } else if (DatabaseHelper.TableLangName.equals("Hindi") || DatabaseHelper.TableLangName.equals("Nepali")) {
            if (DatabaseHelper.LanguageFontCode == 1) {
                DatabaseHelper.PredictionFontFamily = 1;
            } else if (DatabaseHelper.LanguageFontCode == 2) {
                DatabaseHelper.PredictionFontFamily = 2;
            }
        }
    }

    /**
     * Returns the first column of the first row of the query as a string from the named database.
     * It returns null when opening, compiling or querying fails. It replaces the shared
     * DATABASE_NAME and myDataBase, so any reader that follows must set them back.
     */
    public static Object GetExecuteScalar(String query, String DatabaseName, boolean Encoding) {
        Object obj = null;
        DatabaseHelper.DATABASE_NAME = DatabaseName;
        DatabaseHelper databaseSHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        SQLiteStatement statement = null;
        try {
            // The handle is stored in the shared myDataBase, which every other method here
            // queries.
            DatabaseHelper.myDataBase = databaseSHelper.getReadableDatabase();
            statement = DatabaseHelper.myDataBase.compileStatement(query);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // simpleQueryForString throws when no row matches, and a statement left null by a
            // failed compile throws here too. Both are swallowed, leaving obj null.
            obj = statement.simpleQueryForString();
        } catch (Exception ex) {
        }

        return obj;
    }

    /**
     * Expands a compressed blob into text. Each byte is taken unsigned and increased by its
     * position offset i % 8 + 1. A result from 14 to 31 starts a two-byte code naming a slice of
     * TranslateStr; any other result is the char with that code. The Translate positions and text
     * are loaded first for the current LanguageFontCode. Any failure, such as a lead byte in the
     * last position, returns what was decoded up to that point.
     */
    String DecompressEngString(byte[] _ByArr) {
        String DecString = "";
        try {
            int incVal = 0;
            int initialVal = 0;
            GetTranslatePosition();
            GetReplaceString();
            for (int i = 0; i < _ByArr.length; i++) {
                // Offsets cycle from 1 to 8: byte 0 gets +1, byte 7 gets +8, and byte 8 gets +1
                // again.
                incVal = i % 8 + 1;
                if (_ByArr[i] < 0) {
                    initialVal = _ByArr[i] + 256;
                } else {
                    initialVal = _ByArr[i];
                }
                initialVal = initialVal + incVal;
                if (initialVal < 32 && initialVal > 13) {
                    // two-byte code: index into the translation table
                    incVal = (i + 1) % 8 + 1;
                    // Example: a byte 13 at index 0 becomes 14, so j starts at 0. The next byte,
                    // 40 at index 1, gets +2 to become 42, giving j = 224 * 0 + (42 - 32) = 10, so
                    // the slice runs from TranslateArr[10] to TranslateArr[11].
                    int j = initialVal - 14;
                    if (_ByArr[i + 1] < 0) {
                        initialVal = _ByArr[i + 1] + 256;
                    } else {
                        initialVal = _ByArr[i + 1];

                    }
                    initialVal = (initialVal + incVal);
                    j = (224 * j);
                    j = Math.abs(j + (initialVal - 32));
                    // Skips the second byte, so the loop's own increment moves past the whole
                    // pair.
                    i = i + 1;

                    int start = DatabaseHelper.TranslateArr[Integer.valueOf(j)];
                    int last = DatabaseHelper.TranslateArr[Integer.valueOf(j + 1)];
                    // TranslateArr holds 1-based starts, and the piece for j ends just before
                    // entry j + 1. With start 5 and last 9, this takes TranslateStr characters 4
                    // to 7, which is four characters.
                    DecString = DecString + DatabaseHelper.TranslateStr.substring(start - 1, start - 1 + (last - start));

                } else {
                    DecString = DecString + String.valueOf((char) initialVal);
                }
            }
        } catch (Exception ex) {
        }
        return DecString;
    }

    /**
     * Adds cyclic offsets from 1 to 8 to a byte array in place and returns the same array. Full
     * groups of eight and the tail are handled in two loops, which amounts to adding i % 8 + 1 at
     * index i. A 10-byte array gets +1 to +8 on bytes 0 to 7, then +1 and +2 on bytes 8 and 9.
     * Byte addition wraps, so 127 + 1 becomes -128.
     */
    byte[] DecodeString(byte[] _StAr) {
        try {
            int j = 1;
            final int length = _StAr.length;
            int quotient = (int) ((length - length % 8) / 8);
            int remainder = length % 8;
            byte[] array = new byte[1];
            array[0] = 0;
            for (int i = 0; i < quotient; ++i) {
                for (j = 1; j <= 8; ++j) {
                    _StAr[i * 8 + j - 1] += (byte) j;
                }
            }
            for (j = 1; j <= remainder; ++j) {
                _StAr[quotient * 8 + j - 1] += (byte) j;
            }
        } catch (Exception ex) {
        }
        return _StAr;
    }

    /**
     * String form of the same shift, used for "Encoded" blobs: the char at index i is raised by i
     * % 8 + 1. For example, "ab" becomes "bd", and the ninth char is raised by 1 again. Each char
     * is taken through a one-character substring and charAt(0). The result is a new string, and an
     * empty input returns an empty string.
     */
    String DecodeString(String _StAr) {
        String Key = "";
        final int length = _StAr.length();
        int quotient = (int) ((length - length % 8) / 8);
        int j = 1;
        int remainder = length % 8;
        byte[] array = new byte[1];
        array[0] = 0;
        for (int i = 0; i < quotient; ++i) {
            for (j = 1; j <= 8; ++j) {
                Key = Key + Character.toString((char) (_StAr.substring(i * 8 + j - 1, i * 8 + j).charAt((int) array[0]) + (byte) j));
            }
        }
        for (j = 1; j <= remainder; ++j) {
            Key = Key + Character.toString((char) (_StAr.substring(quotient * 8 + j - 1, quotient * 8 + j).charAt((int) array[0]) + j));
        }
        return Key;
    }

    /**
     * Returns the Notes text stored in the table's _Header row, without decoding. NotesNo of 0 or
     * less reads TableInfo 'Notes'; a positive number is appended, so 2 reads 'Notes2'. The
     * language code and GetConnection pick the database first. Any failure, including a missing
     * row, gives an empty string.
     */
    public String GetTable_Notes(String TableName, byte languageCode, int NotesNo) {
        String NoteText = "";
        try {
            SetLanguageChanges(languageCode);
            String suffix = "";
            if (NotesNo > 0) {
                suffix = NotesNo + "";
            }
            GetConnection(TableName);
            String Query = "Select [Text] from " + TableName + "_Header where TableInfo='Notes" + suffix + "'";
            DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor.moveToFirst();
            NoteText = cursor.getString(0);
        } catch (Exception ex) {
        }
        return NoteText;
    }

    /**
     * Same lookup as the overload above, reading the column named by LangName instead of Text.
     */
    public String GetTable_Notes(String TableName, String LangName, byte languageCode, int NotesNo) {
        String NoteText = "";
        try {
            SetLanguageChanges(languageCode);
            String suffix = "";
            if (NotesNo > 0) {
                suffix = NotesNo + "";
            }
            GetConnection(TableName);
            String Query = "Select [" + LangName + "] from " + TableName + "_Header where TableInfo='Notes" + suffix + "'";
            DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor.moveToFirst();
            NoteText = cursor.getString(0);
        } catch (Exception ex) {

        }
        return NoteText;
    }

    /**
     * Heading counterpart of GetTable_Notes. HeadingNo 0 reads 'Heading' and 3 reads 'Heading3',
     * from column Text of the table's _Header row in the language database. Failures give an empty
     * string.
     */
    public String GetTable_Header(String TableName, byte languageCode, int HeadingNo) {
        String Heading = "";
        try {
            SetLanguageChanges(languageCode);
            String suffix = "";
            if (HeadingNo > 0) {
                suffix = HeadingNo + "";
            }
            GetConnection(TableName);
            String Query = "Select [Text] from " + TableName + "_Header where TableInfo='Heading" + suffix + "'";
            DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor.moveToFirst();
            Heading = cursor.getString(0);
        } catch (Exception ex) {

        }
        return Heading;
    }

    /**
     * Loads the Ayanamsa_Master Value strings from LeoMaster.db, ordered by f2, into three
     * GlobalFunction arrays. Each value is split on semicolons: field 1 holds three
     * slash-separated integers stored in reverse order, field 2 goes to tOffset and field 3 to
     * tSpeed, all at the row's position. For "x;1/2/3;0.5;0.25" as the first row, ijkNm[0..2]
     * becomes 3, 2, 1, tOffset[0] becomes 0.5 and tSpeed[0] becomes 0.25.
     */
    public void GetDBAyanamsaValue() {
        ArrayList<String> list = new ArrayList<String>();
        DatabaseHelper.DATABASE_NAME = "LeoMaster.db";
        DatabaseHelper helper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        Cursor cursor = null;
        try {
            helper.openDatabase();
            cursor = DatabaseHelper.myDataBase.rawQuery("Select Value  from Ayanamsa_Master order by f2", null);
            cursor.moveToFirst();
            int _Cntr = 0;
            // The do-while reads the first row before testing. An empty table fails on getString
            // and is logged, leaving the list empty and the arrays with zero length.
            do {
                list.add(_Cntr, cursor.getString(0));
                _Cntr++;
            } while (cursor.moveToNext());
        } catch (Exception ex) {
            Log.e("compression", ex.getMessage());
        } finally {
            cursor.close();
        }
        Object[] arr = list.toArray(new Object[0]);
        String[] FValueNm = new String[arr.length];
        for (int i = 0; i < FValueNm.length; i++) {
            FValueNm[i] = (String) arr[i];
        }
        // Three slots per row, one for each integer from field 1. The parsing loop has no catch,
        // so a malformed value throws out of this method after the arrays are replaced.
        GlobalFunction.ijkNm = new int[(FValueNm.length * 3)];
        GlobalFunction.tOffset = new double[FValueNm.length];
        GlobalFunction.tSpeed = new double[FValueNm.length];
        int ct = 0;
        for (int j = 0; j < FValueNm.length; j++) {
            String[] bStrArr = FValueNm[j].split(";");
            final String[] arr2 = bStrArr[1].split("/");
            GlobalFunction.ijkNm[ct++] = Integer.parseInt(arr2[2]);
            GlobalFunction.ijkNm[ct++] = Integer.parseInt(arr2[1]);
            GlobalFunction.ijkNm[ct++] = Integer.parseInt(arr2[0]);
            GlobalFunction.tOffset[j] = Double.parseDouble(bStrArr[2]);
            GlobalFunction.tSpeed[j] = Double.parseDouble(bStrArr[3]);
        }
    }

    /**
     * Reads one Prediction blob from TableName, keyed by cases and houseno, in the table's
     * language database, and decodes it per the header. Failures are logged with the tag
     * compression and return an empty string.
     */
    public String GetDailyPred(String TableName, int pR_Day, int pR_Sun, byte languageCode) {
        String DailyrPrediction = "";
        GetConnection(TableName);
        String Query = "select Prediction from " + TableName + " where cases=" + pR_Day + " and houseno=" + pR_Sun + "";
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        try {
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor.moveToFirst();
            String Str = GetTableHeaderDetails(TableName, "Prediction");
            byte[] bytearray = cursor.getBlob(0);
            DailyrPrediction = GetStringAfterHeaderInfo(Str, bytearray);
        } catch (Exception e) {
            Log.e("compression", e.getMessage());
        } finally {
            databaseHelper.close();
        }
        return DailyrPrediction;
    }

    /**
     * Fetches nine text columns, Text and Text1 to Text8, from the row for one ascendant and year.
     * Each is decoded with its own header entry into positions 0 to 8. If a read fails, entries
     * from that point on stay null while earlier ones keep their text.
     */
    public String[] GetYearlyPred(String TableName, int pR_ASC, int pR_Year, byte languageCode) {
        GetConnection(TableName);
        // The IN list holds a single value, so it acts as an equality test on year.
        String Query = "select Text,Text1,Text2,Text3,Text4,Text5,Text6,Text7,Text8 from " + TableName + " where ascendant=" + pR_ASC + " and year in(" + pR_Year + ")";
        String[] YPrediction = new String[9];
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.ConnStr;
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        try {
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor.moveToFirst();
            String Str = GetTableHeaderDetails(TableName, "Text");
            byte[] bytearray = cursor.getBlob(0);
            YPrediction[0] = GetStringAfterHeaderInfo(Str, bytearray);

            for (int i = 1; i <= 8; i++) {
                Str = GetTableHeaderDetails(TableName, "Text" + i);
                bytearray = cursor.getBlob(i);
                YPrediction[i] = GetStringAfterHeaderInfo(Str, bytearray);
            }

        } catch (Exception e) {
            Log.e("compression", e.getMessage());
        } finally {
            databaseHelper.close();
        }
        return YPrediction;
    }

    /**
     * Lists the rows stored directly under DirNo as JSON under DirRead.Data. Each entry has its
     * numbers, names, detail and a display path, and folders also get a count of everything nested
     * inside them. GrandTotal_Items adds those nested counts to the number of listed rows.
     * FileName is refreshed from the DirNo -1 row first so display paths can start with it. The
     * handle stays open while the recursive helpers and GetItemCount_InDir use it, and is closed
     * after the last row.
     */
    public JSONObject ReadDir_DataOnSelection(int DirNo, String patEncrypt) {
        JSONArray DataArray = new JSONArray();
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery("select SubDirName from LeoPalmData where DirNo=-1", null);
        cursor.moveToFirst();
        FileName = cursor.getString(0);
        // replaceAll treats patEncrypt as a regular expression. The first character is then
        // dropped, which is the backslash that RenameCurrentFileName and DeleteAllDataFromMobile
        // put in front of the stored name.
        FileName = FileName.replaceAll(patEncrypt, "");
        FileName = FileName.substring(1);
        String Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + DirNo;
        cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        int Cntr = cursor.getCount();
        JSONObject jsonObjectL = null;
        int GTotal = Cntr;
        // Created once and reused for every row. The state table, by contrast, is re-initialised
        // for each row from that row's country code.
        CountryClass countryClass = new CountryClass(15026574);
        StateCode stateCode = new StateCode();
        for (int i = 0; i < Cntr; i++) {
            jsonObjectL = new JSONObject();
            String DirN = cursor.getInt(0) + "";
            try {
                jsonObjectL.put("DirNo", cursor.getInt(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirN = cursor.getInt(1) + "";
            int SubDirNo = cursor.getInt(1);
            try {
                jsonObjectL.put("SubDirNo", cursor.getInt(1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirNm = cursor.getString(2);
            try {
                jsonObjectL.put("SubDirName", cursor.getString(2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                if (SubDirNo == 0) {
                    jsonObjectL.put("DisplayName", SubDirNm);
                } else {
                    // Folder names are stored with a leading backslash, which the display name
                    // omits. Record rows show their name unchanged.
                    jsonObjectL.put("DisplayName", SubDirNm.substring(1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirDe = cursor.getString(3);
            try {
                jsonObjectL.put("SubDirDetail", SubDirDe);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A detail longer than three characters is read as a comma list whose fields 3 and 4
            // hold a country code and a state code. The result is the country, the code from
            // GetCountryCode2OnCountryCode and the state joined by #, or an empty string when the
            // country name is empty.
            if (SubDirDe.length() > 3) {
                String CNo_CData = SubDirDe.split(",")[3];
                String Sta = SubDirDe.split(",")[4];
                String C2Code = countryClass.GetCountryCode2OnCountryCode(CNo_CData);
                String CNm = countryClass.GetCountryOnCountryCode(CNo_CData);
                stateCode.InitializeStateArray(CNo_CData, 15026574);
                String SNm = stateCode.GetStateNameOnStateCode(Sta);
                if (CNm.length() > 0) {
                    CNm = CNm + "#" + C2Code + "#" + SNm;
                } else {
                    CNm = "";
                }
                try {
                    jsonObjectL.put("CountryStateName", CNm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Record rows (SubDirNo 0) get the path of the folder holding them, built upward from
            // their DirNo.
            if (SubDirNo == 0) {
                strPath = "";
                strArray = "";
                strArray = strArray + DirN;
                // Example: a record in folder 7, where folder \B (number 7) sits in folder \A
                // (number 3) at DirNo 0. It ends with PathArray "0,3,7", PathName \A\B and
                // DisplayPathName FileName + " > A > B".
                if (Integer.parseInt(DirN) > 0) {
                    ReadRecursiveDirForData(Integer.parseInt(DirN));
                    try {
                        jsonObjectL.put("PathName", strPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("PathArray", strArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("DisplayPathName", FileName + strPath.replace("\\", " > "));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (strPath.length() == 0) {
                    // strPath was cleared above, so rows at DirNo 0 or below take this branch and
                    // show just FileName, with PathArray holding only their own DirNo.
                    strPath = FileName + strPath;
                    try {
                        jsonObjectL.put("PathName", strPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("PathArray", strArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("DisplayPathName", strPath.replace("\\", " > "));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        jsonObjectL.put("PathName", strPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("PathArray", strArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("DisplayPathName", FileName + strPath.replace("\\", " > "));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Folder rows start the path with their own name and number, and their parents are
                // prepended after that.
                strPath = SubDirNm;
                strArray = "";
                strArray = strArray + SubDirN;
                // ItemCount covers every row nested anywhere under this folder, and GTotal adds
                // these counts on top of the listed rows.
                int ItmC = GetItemCount_InDir(SubDirNo);
                try {
                    jsonObjectL.put("ItemCount", ItmC);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GTotal = GTotal + ItmC;
                if (SubDirNo == 0 && Integer.parseInt(DirN) == -1) {
                    try {
                        jsonObjectL.put("SubDirName", FileName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("PathName", FileName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("DisplayPathName", FileName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("PathArray", strArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A folder at DirNo 0 or below gets "0," prefixed, as
                    // ReadRecursiveDirForSubDir does when it reaches the top.
                    if (Integer.parseInt(DirN) > 0) {
                        ReadRecursiveDirForSubDir(Integer.parseInt(DirN));
                    } else {
                        strArray = "0," + strArray;
                    }
                    try {
                        jsonObjectL.put("PathName", strPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("PathArray", strArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonObjectL.put("DisplayPathName", FileName + strPath.replace("\\", " > "));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            DataArray.put(jsonObjectL);
            cursor.moveToNext();
        }
        databaseHelper.close();
        JSONObject Data = new JSONObject();
        try {
            Data.put("Data", DataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            Data.put("GrandTotal_Items", GTotal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            Data.put("FileName", FileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listing is wrapped as DirRead holding Data, GrandTotal_Items and FileName, the shape
        // that the edit methods return after each change.
        JSONObject obj = new JSONObject();
        try {
            obj.put("DirRead", Data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Walks from a folder number up to the top. It finds the row whose SubDirNo is that number,
     * prepends its name to strPath and its DirNo to strArray, then repeats with that DirNo until
     * it reaches a row with DirNo 0. It uses the handle opened by ReadDir_DataOnSelection and
     * opens none of its own. A number with no folder row ends the walk without changing anything.
     */
    void ReadRecursiveDirForData(int DirNo) {
        int TCount = 0;
        String Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where SubDirNo=" + DirNo + " order by SubDirName";
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        TCount = cursor.getCount();
        if (TCount > 0) {
            for (int i = 0; i < TCount; i++) {
                String SubDirNm = cursor.getString(2);
                String DiN = cursor.getInt(0) + "";
                strPath = SubDirNm + strPath;
                strArray = DiN + "," + strArray;
                if (Integer.parseInt(DiN) == 0) {
                    // A top-level chain with only empty names would leave the path blank. In that
                    // case the literal supplies two backslashes followed by All.
                    if (strPath.length() == 0) {
                        strPath = "\\\\All" + strPath;
                    }
                    break;
                }
                ReadRecursiveDirForData(Integer.parseInt(DiN));
                cursor.moveToNext();
            }
        }
    }

    /**
     * Folder-row counterpart of ReadRecursiveDirForData. It prepends each parent's SubDirNo rather
     * than its DirNo, and adds a leading 0 on reaching the top. Starting from \B (number 7, inside
     * folder 3) with parent \A (number 3, at DirNo 0), strPath becomes \A\B and strArray becomes
     * "0,3,7".
     */
    void ReadRecursiveDirForSubDir(int DirNo) {
        int TCount = 0;
        String Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where SubDirNo=" + DirNo + " order by SubDirName";
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        TCount = cursor.getCount();
        if (TCount > 0) {
            for (int i = 0; i < TCount; i++) {
                String SubDirNm = cursor.getString(2);
                String SubDirN = cursor.getInt(1) + "";
                strPath = SubDirNm + strPath;
                strArray = SubDirN + "," + strArray;
                String DiN = cursor.getInt(0) + "";
                if (Integer.parseInt(DiN) == 0) {
                    strArray = "0," + strArray;
                    if (strPath.length() == 0) {
                        strPath = "\\\\All" + strPath;
                    }
                    break;
                }
                ReadRecursiveDirForSubDir(Integer.parseInt(DiN));
                cursor.moveToNext();
            }
        }
    }

    /**
     * Counts every row below a folder at any depth: its direct rows plus the rows of each nested
     * folder, found breadth-first. hTable is a queue keyed 0, 1, 2 and so on that grows as folders
     * are discovered, and the loop stops after visiting every key. Folder rows count as items too.
     * Example: folder 7 holding two records and folder 9, where folder 9 holds one record, gives 3
     * + 1 = 4.
     */
    int GetItemCount_InDir(int DirNo) {
        int Cntr = 0;
        int CtNr = 0;
        int SuCount = 0;
        String Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + DirNo + " and SubDirNo>0";
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        Cntr = cursor.getCount();
        Hashtable hTable = new Hashtable();
        if (Cntr > 0) {
            for (int i = 0; i < Cntr; i++) {
                String DiN = cursor.getInt(1) + "";
                hTable.put(CtNr, DiN);
                CtNr++;
                cursor.moveToNext();
            }
        }
        Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + DirNo + " order by SubDirName";
        cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        SuCount = cursor.getCount();
        // Skipped when the folder has no subfolders, so the count is just its direct rows.
        if (hTable.size() > 0) {
            int _Count = 0;
            String DiN = "";
            do {
                DiN = hTable.get(_Count).toString();
                Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + Integer.parseInt(DiN) + " and SubDirNo>0 order by SubDirName";
                cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                Cntr = cursor.getCount();
                if (Cntr > 0) {
                    for (int i = 0; i < Cntr; i++) {
                        hTable.put(CtNr, cursor.getInt(1) + "");
                        CtNr++;
                        cursor.moveToNext();
                    }
                }
                Query = "select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + Integer.parseInt(DiN) + " order by SubDirName";
                cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                SuCount = SuCount + cursor.getCount();
                _Count++;
            } while (_Count < hTable.size());
        }
        return SuCount;
    }

    /**
     * Adds a record or folder named SubDirNm under DirNo and returns the refreshed listing of
     * DirNo. A positive SubDirNo marks a new folder and is replaced by the next free number,
     * MAX(SubDirNo)+1; zero keeps the row a plain record. Name clashes in the same DirNo are
     * resolved by appending _1 until the name is free, so Chart becomes Chart_1 and then
     * Chart_1_1.
     */
    public JSONObject SaveUserDataOnDir(int DirNo, int SubDirNo, String SubDirNm, String SubDirDe, String patEncrypt) {
        JSONObject obj = null;
        String Query = "";
        // Every ModifyDate written by this class uses dd/MM/yyyy HH:mm:ss.
        // InsertIntoDataBase_ForSynch relies on this day/month/year order when it compares dates.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        String str = SubDirNm.trim();
        // A name made only of spaces counts as blank and just re-reads the listing. Otherwise the
        // untrimmed name is what gets stored.
        if (str.length() == 0) {
            try {
                obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
            } catch (Exception ex) {
                ex.getMessage();
            }
        } else {
            DatabaseHelper.DATABASE_NAME = "LeoUser.db";
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openDatabase();
            int Cntr = 0;
            if (SubDirNo > 0) {
                // Takes the maximum over all rows, not just this folder, so folder numbers stay
                // distinct across the whole tree.
                Cursor cursor = DatabaseHelper.myDataBase.rawQuery("Select MAX(SubDirNo)+1 from LeoPalmData", null);
                cursor.moveToFirst();
                SubDirNo = cursor.getInt(0);
            }
            Query = "Select count(*) from LeoPalmData where dirno=" + DirNo + " and subdirname=?";
            Cursor sameName = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm});
            sameName.moveToFirst();
            Cntr = sameName.getInt(0);
            if (Cntr > 0) {
                boolean loopRunning = false;
                do {
                    Query = "Select count(*) from LeoPalmData where dirno=" + DirNo + " and subdirname=?";
                    Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm});
                    cursor.moveToFirst();
                    if (cursor.getInt(0) > 0) {
                        SubDirNm = SubDirNm + "_1";
                        loopRunning = true;
                    } else {
                        loopRunning = false;

                    }
                } while (loopRunning);
            }
            // The read session is closed and reopened in write mode before the insert.
            databaseHelper.close();
            databaseHelper.openWriteMode();
            ContentValues values = new ContentValues();
            values.put("DirNo", DirNo);
            values.put("SubDirName", SubDirNm);
            values.put("SubDirNo", SubDirNo);
            values.put("SubDirDetail", SubDirDe);
            values.put("ModifyDate", STDate);
            DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
            databaseHelper.close();
            try {
                obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
            } catch (Exception ex) {
                ex.getMessage();
            }

        }
        return obj;
    }

    /**
     * Overwrites the detail and ModifyDate of the row matched by DirNo, SubDirNo and name, then
     * returns the refreshed listing. No log entry is written, and a row that does not match is
     * left unchanged.
     */
    public JSONObject UpdateUserDataOnDir(int DirNo, int SubDirNo, String SubDirNm, String SubDirDe, String patEncrypt) {
        JSONObject obj = null;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openWriteMode();
        ContentValues values = new ContentValues();
        values.put("SubDirDetail", SubDirDe);
        values.put("ModifyDate", STDate);
        DatabaseHelper.myDataBase.update("LeoPalmData", values, "DirNo=" + DirNo + " and SubDirNo=" + SubDirNo + " and SubDirName=?", new String[]{String.valueOf(SubDirNm)});
        databaseHelper.close();
        try {
            obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
        } catch (Exception ex) {
            ex.getMessage();
        }

        return obj;
    }

    /**
     * Deletes folder number DirNo with everything below it. It returns the listing of the folder
     * that held it, or of DirNo 0 when DirNo is negative.
     */
    public JSONObject DeleteDirOnDirSelection(int DirNo, String patEncrypt) {
        JSONObject obj = null;
        int ParNo = DeleteDir(DirNo);
        try {
            obj = ReadDir_DataOnSelection(ParNo, patEncrypt);
        } catch (Exception ex) {
        }
        return obj;
    }

    /**
     * Removes a folder subtree; DirNo is the folder's own number, that is, the SubDirNo of its
     * row. It gathers that number and every nested folder number, deletes all rows stored in any
     * of them, and logs the folder's own row as a Delete. It then reads the parent's DirNo and
     * finally deletes that row. Only the top folder row is logged; the rows beneath it are removed
     * without log entries.
     */
    int DeleteDir(int DirNo) {
        int ParNo = 0;
        int CtNr = 0;
        int Cntr = 0;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        String Query = "";
        Hashtable hTable = new Hashtable();
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        String DiN = "";
        // Negative numbers, including the -1 file-name row, delete nothing and return 0.
        if (DirNo > -1) {
            hTable.put(CtNr, DirNo);
            CtNr++;
            DiN = DirNo + "";
            // collect the directory and all its nested subdirectories, level by level
            do {
                // Example: folder 7 holds folder 9, which holds folder 12. Pass 1 visits 7 and
                // adds 9 (CtNr 2); pass 2 visits 9 and adds 12 (CtNr 3). Pass 3 visits 12 and
                // finds nothing, so Cntr equals CtNr at 3 and the set is {7, 9, 12}.
                Cntr++;
                Query = "Select DirNo,SubDirNo from LeoPalmData where DirNo=" + DiN + " and SubDirNo>0";
                Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                int count = cursor.getCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        hTable.put(CtNr, cursor.getInt(1));
                        CtNr++;
                        cursor.moveToNext();
                    }
                }
                if (CtNr != Cntr) {
                    DiN = hTable.get(Cntr).toString();
                }
            } while (CtNr != Cntr);
            databaseHelper.close();
            databaseHelper.openWriteMode();
            // Deletes the contents of every gathered folder. Nested folder rows are included,
            // since they live under their parent's number.
            for (int i = 0; i < hTable.size(); i++) {
                DiN = hTable.get(i).toString();
                DatabaseHelper.myDataBase.delete("LeoPalmData", "DirNo=" + DiN, null);
            }
            // The folder's own row lives under its parent's number, so it survived the loop above.
            // It is logged here before being removed.
            Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where SubDirNo=" + DirNo;
            Cursor cursor11 = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor11.moveToFirst();
            Cntr = cursor11.getCount();
            for (int j = 0; j < Cntr; j++) {
                ContentValues valuesOn = new ContentValues();
                valuesOn.put("DirNo", cursor11.getInt(0));
                valuesOn.put("SubDirName", cursor11.getString(2));
                valuesOn.put("NewName", cursor11.getString(2));
                valuesOn.put("SubDirNo", cursor11.getInt(1));
                valuesOn.put("SubDirDetail", cursor11.getString(3));
                valuesOn.put("ModifyDate", STDate);
                valuesOn.put("Action", "Delete");
                cursor11.moveToNext();
                DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, valuesOn);
            }
            databaseHelper.close();
            Query = "Select DirNo from LeoPalmData where SubDirNo=" + DirNo;
            databaseHelper.openDatabase();
            cursor11 = DatabaseHelper.myDataBase.rawQuery(Query, null);
            cursor11.moveToFirst();
            // The parent number is read before the final delete, because the row that holds it is
            // the one being deleted. If there is no such row, getInt throws.
            ParNo = cursor11.getInt(0);
            databaseHelper.close();
            databaseHelper.openWriteMode();
            DatabaseHelper.myDataBase.delete("LeoPalmData", "SubDirNo=" + DirNo, null);
            databaseHelper.close();
        } else {
            ParNo = 0;
        }
        return ParNo;
    }

    /**
     * Renames the folder row matched by DirNo and SubDirNo, logs the old row as a Rename with the
     * new name, and returns the listing of DirNo. A blank name only re-reads the listing, and any
     * failure returns null.
     */
    public JSONObject UpdateDirNameOnDirSelection(int DirNo, int SubDirNo, String SubDirNm, String patEncrypt) {
        JSONObject obj = null;
        String Query = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            final Date date = new Date();
            String STDate = dateFormat.format(date);
            String str = SubDirNm.trim();
            if (str.length() == 0) {
                obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
            } else {
                // The copy, cut and import code treat only names starting with a backslash as
                // folders, so a backslash is added when it is missing.
                if (!SubDirNm.startsWith("\\")) {
                    SubDirNm = "\\" + SubDirNm;
                }
                DatabaseHelper.DATABASE_NAME = "LeoUser.db";
                DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
                databaseHelper.openWriteMode();
                Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + DirNo + " and SubDirNo='" + SubDirNo + "'";
                Cursor cursor11 = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor11.moveToFirst();
                ContentValues valuesOn = new ContentValues();
                valuesOn.put("DirNo", cursor11.getInt(0));
                valuesOn.put("SubDirName", cursor11.getString(2));
                valuesOn.put("NewName", SubDirNm);
                valuesOn.put("SubDirNo", cursor11.getInt(1));
                valuesOn.put("SubDirDetail", cursor11.getString(3));
                valuesOn.put("ModifyDate", STDate);
                valuesOn.put("Action", "Rename");
                cursor11.moveToNext();
                DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, valuesOn);
                ContentValues values = new ContentValues();
                values.put("SubDirName", SubDirNm);
                values.put("ModifyDate", STDate);
                DatabaseHelper.myDataBase.update("LeoPalmData", values, "DirNo=" + DirNo + " and SubDirNo=" + SubDirNo, null);
                databaseHelper.close();
                obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
            }
        } catch (Exception ex) {

        }
        return obj;
    }

    /*Delete Specific Data from mobile */
    public JSONObject DeleteUserDataOnSelection(int DirNo, int SubDirNo, String SubDirDe, String patEncrypt) {
        // Removes the single matching record, then returns the refreshed listing of its folder.
        JSONObject obj = null;
        DeleteData(DirNo, SubDirNo, SubDirDe);
        obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
        return obj;
    }

    /**
     * Logs and deletes the rows in DirNo with the given SubDirNo whose SubDirName equals the third
     * argument; SubDirDe is compared against the name column. A negative DirNo does nothing. Only
     * the first match is logged, while every match is deleted.
     */
    void DeleteData(int DirNo, int SubDirNo, String SubDirDe) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        String Query = "";
        if (DirNo > -1) {
            DatabaseHelper.DATABASE_NAME = "LeoUser.db";
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openWriteMode();
            Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + DirNo + " and subdirno=" + SubDirNo + " and subdirname=?";
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(SubDirDe)});
            cursor.moveToFirst();
            ContentValues valuesOn = new ContentValues();
            valuesOn.put("DirNo", cursor.getInt(0));
            valuesOn.put("SubDirName", cursor.getString(2));
            valuesOn.put("NewName", cursor.getString(2));
            valuesOn.put("SubDirNo", cursor.getInt(1));
            valuesOn.put("SubDirDetail", cursor.getString(3));
            valuesOn.put("ModifyDate", STDate);
            valuesOn.put("Action", "Delete");
            cursor.moveToNext();
            DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, valuesOn);

            DatabaseHelper.myDataBase.delete("LeoPalmData", "DirNo=" + DirNo + " and subdirno=" + SubDirNo + " and subdirname=?", new String[]{String.valueOf(SubDirDe)});
            databaseHelper.close();
        }
    }

    /**
     * Renames the rows in DirNo named SuName to NewFName, logs the first match as a Rename with
     * the new name, and returns the listing. A negative DirNo changes nothing and returns null.
     */
    public JSONObject RenameDataOnSelection(int DirNo, String NewFName, String SuName, String patEncrypt) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        JSONObject obj = null;
        if (DirNo > -1) {
            DatabaseHelper.DATABASE_NAME = "LeoUser.db";
            DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
            databaseHelper.openWriteMode();
            String Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + DirNo + " and SubDirName=?";
            Cursor cursor11 = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(SuName)});
            cursor11.moveToFirst();
            ContentValues valuesOn = new ContentValues();
            valuesOn.put("DirNo", cursor11.getInt(0));
            valuesOn.put("SubDirName", cursor11.getString(2));
            valuesOn.put("NewName", NewFName);
            valuesOn.put("SubDirNo", cursor11.getInt(1));
            valuesOn.put("SubDirDetail", cursor11.getString(3));
            valuesOn.put("ModifyDate", STDate);
            valuesOn.put("Action", "Rename");
            cursor11.moveToNext();
            DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, valuesOn);
            ContentValues values = new ContentValues();
            values.put("SubDirName", NewFName);
            values.put("ModifyDate", STDate);
            DatabaseHelper.myDataBase.update("LeoPalmData", values, "DirNo=" + DirNo + " and SubDirName=?", new String[]{String.valueOf(SuName)});
            databaseHelper.close();
            obj = ReadDir_DataOnSelection(DirNo, patEncrypt);
        }
        return obj;
    }

    /**
     * Copies one named entry from fromDirNo into toDirNo and returns the destination listing. A
     * name starting with a backslash is a folder, copied with everything under it, and fromDirNo
     * must then be the folder's own number. Any other name is a single record stored in fromDirNo.
     */
    public JSONObject CopyPaste_Data(int fromDirNo, int toDirNo, String CopyDataDir, String patEncrypt) {
        JSONObject obj = null;
        if (CopyDataDir.startsWith("\\")) {
            copyDir(fromDirNo, toDirNo, CopyDataDir);
        } else {
            copyData(fromDirNo, toDirNo, CopyDataDir);
        }
        obj = ReadDir_DataOnSelection(toDirNo, patEncrypt);
        return obj;
    }

    /**
     * Copies one record's detail into the destination under the same name. If the destination
     * already has that name with an identical detail, nothing is written. With a different detail,
     * the copy is saved as the name plus an underscore and the current dd/MM/yyyy HH:mm:ss stamp.
     * The copy always gets SubDirNo 0.
     */
    void copyData(int fromDirNo, int toDirNo, String CopyDataDir) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        String Query = "Select SubDirDetail from LeoPalmData where dirno=" + fromDirNo + " and subdirname=?";
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir)});
        cursor.moveToFirst();
        String SDirDe = "";
        Integer SDirNo = 0;
        // Only the first source row with that name supplies the detail.
        SDirDe = cursor.getString(0);
        Query = "Select count(*) from LeoPalmData where dirno=" + toDirNo + " and subdirname=?";
        cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir)});
        cursor.moveToFirst();
        if (Integer.parseInt(cursor.getString(0)) == 0) {
            databaseHelper.close();
            databaseHelper.openWriteMode();
            ContentValues values = new ContentValues();
            values.put("DirNo", toDirNo);
            values.put("SubDirName", CopyDataDir);
            values.put("SubDirNo", SDirNo);
            values.put("SubDirDetail", SDirDe);
            values.put("ModifyDate", STDate);
            DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
            databaseHelper.close();
        } else {

            Query = "Select count(*) from LeoPalmData where dirno=" + toDirNo + " and subdirname=? and SubDirDetail=?";
            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir), String.valueOf(SDirDe)});
            cursor.moveToFirst();
            if (Integer.parseInt(cursor.getString(0)) == 0) {
                databaseHelper.close();
                databaseHelper.openWriteMode();
                ContentValues values = new ContentValues();
                values.put("DirNo", toDirNo);
                values.put("SubDirName", CopyDataDir + "_" + STDate);
                values.put("SubDirNo", SDirNo);
                values.put("SubDirDetail", SDirDe);
                values.put("ModifyDate", STDate);
                DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                databaseHelper.close();
            }
        }

    }

    /**
     * Copies a folder subtree. hTable lists source folder numbers and hTable_DirNo the numbers
     * they get at the destination, index for index. If the destination has no folder of that name,
     * every source folder gets a fresh number and the top row is inserted with an empty detail.
     * Each source folder's rows are then copied into its new number, with nested folder rows
     * pointing at their mapped numbers. If a folder of that name already exists, the trees are
     * merged into it.
     */
    void copyDir(int fromDirNo, int toDirNo, String CopyDataDir) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        int CtNr = 0;
        int Cntr = 0;
        String Query = "";
        int SDirNo = 0, Snr = 0;
        Hashtable hTable = new Hashtable();
        Hashtable hTable_DirNo = new Hashtable();
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        String DiN = "";
        // Reads the source folder's own row; only its SubDirNo at index 0 is used to seed the
        // mapping.
        Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where SubDirNo=" + fromDirNo;
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        Cntr = cursor.getCount();
        Hashtable hTable_SDirN = new Hashtable();
        Hashtable hTable_SDirNo = new Hashtable();
        Hashtable hTable_SDirNm = new Hashtable();
        Hashtable hTable_SDirDe = new Hashtable();
        for (int i = 0; i < Cntr; i++) {
            hTable_SDirN.put(i, cursor.getInt(0));
            hTable_SDirNo.put(i, cursor.getInt(1));
            hTable_SDirNm.put(i, cursor.getString(2));
            hTable_SDirDe.put(i, cursor.getString(3));
            cursor.moveToNext();
        }
        // Fresh numbers start above the largest SubDirNo anywhere in the table and increase by one
        // per folder, so the copy does not reuse an existing number.
        cursor = DatabaseHelper.myDataBase.rawQuery("Select MAX(SubDirNo)+1 from LeoPalmData", null);
        cursor.moveToFirst();
        int SubDirNo_New = cursor.getInt(0);
        Query = "Select count(*) from LeoPalmData where DirNo=" + toDirNo + " and SubDirName=?";
        cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir)});
        cursor.moveToFirst();
        if (Integer.parseInt(cursor.getString(0)) == 0) {
            // Example: copy folder 7, which holds record X and folder 9 with record Y, when the
            // largest SubDirNo is 12. Folder 7 maps to 13 and folder 9 to 14. The top row goes
            // into toDirNo with SubDirNo 13, X and folder 9's row go into 13 (the latter with
            // SubDirNo 14), and Y goes into 14.
            hTable.put(CtNr, Integer.parseInt(hTable_SDirNo.get(CtNr).toString()));
            hTable_DirNo.put(CtNr, SubDirNo_New);
            SubDirNo_New = SubDirNo_New + 1;
            CtNr++;
            // the table grows while it is walked, so every nested subdirectory gets a new number
            for (int kk = 0; kk < hTable.size(); kk++) {
                Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + Integer.parseInt(hTable.get(kk).toString()) + " and SubDirNo>0";
                cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                Cntr = cursor.getCount();
                Hashtable hTable_SDirN1 = new Hashtable();
                Hashtable hTable_SDirNo1 = new Hashtable();
                Hashtable hTable_SDirNm1 = new Hashtable();
                Hashtable hTable_SDirDe1 = new Hashtable();
                for (int i = 0; i < Cntr; i++) {
                    hTable_SDirN1.put(i, cursor.getInt(0));
                    hTable_SDirNo1.put(i, cursor.getInt(1));
                    hTable_SDirNm1.put(i, cursor.getString(2));
                    hTable_SDirDe1.put(i, cursor.getString(3));
                    cursor.moveToNext();
                }
                for (int i2 = 0; i2 < hTable_SDirNo1.size(); i2++) {
                    hTable.put(CtNr, Integer.parseInt(hTable_SDirNo1.get(i2).toString()));
                    hTable_DirNo.put(CtNr, SubDirNo_New);
                    CtNr++;
                    SubDirNo_New++;
                }
            }
            databaseHelper.close();
            databaseHelper.openWriteMode();
            ContentValues values = new ContentValues();
            values.put("DirNo", toDirNo);
            values.put("SubDirName", CopyDataDir);
            values.put("SubDirNo", Integer.parseInt(hTable_DirNo.get(0).toString()));
            values.put("SubDirDetail", "");
            values.put("ModifyDate", STDate);
            // The new top row takes CopyDataDir as its name under toDirNo, with an empty detail
            // instead of the source row's detail.
            DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
            databaseHelper.close();
            int DirNo = 0;
            for (int i = 0; i < hTable.size(); i++) {
                SDirNo = Integer.parseInt(hTable.get(i).toString());
                DirNo = Integer.parseInt(hTable_DirNo.get(i).toString());
                databaseHelper.openDatabase();
                Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + SDirNo;
                cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                Cntr = cursor.getCount();
                Hashtable hTable_SDirN2 = new Hashtable();
                Hashtable hTable_SDirNo2 = new Hashtable();
                Hashtable hTable_SDirNm2 = new Hashtable();
                Hashtable hTable_SDirDe2 = new Hashtable();
                for (int i1 = 0; i1 < Cntr; i1++) {
                    hTable_SDirN2.put(i1, cursor.getInt(0));
                    hTable_SDirNo2.put(i1, cursor.getInt(1));
                    hTable_SDirNm2.put(i1, cursor.getString(2));
                    hTable_SDirDe2.put(i1, cursor.getString(3));
                    cursor.moveToNext();
                }
                // Record rows keep SubDirNo 0. Folder rows get the new number found by matching
                // their old number in hTable.
                for (int i2 = 0; i2 < hTable_SDirNo2.size(); i2++) {
                    if (Integer.parseInt(hTable_SDirNo2.get(i2).toString()) > 0) {
                        for (int i3 = 0; i3 < hTable.size(); i3++) {
                            if (Integer.parseInt(hTable_SDirNo2.get(i2).toString()) == Integer.parseInt(hTable.get(i3).toString())) {
                                Snr = Integer.parseInt(hTable_DirNo.get(i3).toString());
                                break;
                            }
                        }
                    } else {
                        Snr = 0;
                    }
                    databaseHelper.close();
                    databaseHelper.openWriteMode();
                    values = new ContentValues();
                    values.put("DirNo", DirNo);
                    values.put("SubDirName", hTable_SDirNm2.get(i2).toString());
                    values.put("SubDirNo", Snr);
                    values.put("SubDirDetail", hTable_SDirDe2.get(i2).toString());
                    values.put("ModifyDate", STDate);
                    DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                    databaseHelper.close();
                }

            }
        } else {
            // Merge case: the number of the existing destination folder is reused for the top
            // folder, and no new top row is inserted.
            Query = "Select SubDirNo from LeoPalmData where DirNo=" + toDirNo + " and SubDirName=?";
            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir)});
            cursor.moveToFirst();
            DiN = cursor.getInt(0) + "";
            int toSDirNo = Integer.parseInt(DiN);
            hTable.put(CtNr, Integer.parseInt(hTable_SDirNo.get(CtNr).toString()));
            hTable_DirNo.put(CtNr, toSDirNo);
            CtNr++;
            for (int kk = 0; kk < hTable.size(); kk++) {
                Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + Integer.parseInt(hTable.get(kk).toString()) + " and SubDirNo>0";
                cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                Cntr = cursor.getCount();
                Hashtable hTable_SDirN1 = new Hashtable();
                Hashtable hTable_SDirNo1 = new Hashtable();
                Hashtable hTable_SDirNm1 = new Hashtable();
                Hashtable hTable_SDirDe1 = new Hashtable();
                for (int i = 0; i < Cntr; i++) {
                    hTable_SDirN1.put(i, cursor.getInt(0));
                    hTable_SDirNo1.put(i, cursor.getInt(1));
                    hTable_SDirNm1.put(i, cursor.getString(2));
                    hTable_SDirDe1.put(i, cursor.getString(3));
                    cursor.moveToNext();
                }
                for (int i2 = 0; i2 < hTable_SDirNo1.size(); i2++) {
                    // A nested folder whose name already exists under the mapped parent reuses
                    // that folder's number. Otherwise it takes the next fresh number.
                    Query = "Select count(*) from LeoPalmData where DirNo=" + Integer.parseInt(hTable_DirNo.get(kk).toString()) + " and SubDirName=?";
                    cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{hTable_SDirNm1.get(i2).toString()});
                    cursor.moveToFirst();
                    int aa = cursor.getInt(0);
                    if (aa == 0) {
                        hTable.put(CtNr, Integer.parseInt(hTable_SDirNo1.get(i2).toString()));
                        hTable_DirNo.put(CtNr, SubDirNo_New);
                        CtNr++;
                        SubDirNo_New++;
                    } else {
                        Query = "Select SubDirNo from LeoPalmData where DirNo=" + Integer.parseInt(hTable_DirNo.get(kk).toString()) + " and SubDirName=?";
                        cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{hTable_SDirNm1.get(i2).toString()});
                        cursor.moveToFirst();
                        aa = cursor.getInt(0);
                        hTable.put(CtNr, Integer.parseInt(hTable_SDirNo1.get(i2).toString()));
                        hTable_DirNo.put(CtNr, aa);
                        CtNr++;
                    }
                }
            }
            int DirNo = 0;
            for (int i = 0; i < hTable.size(); i++) {
                SDirNo = Integer.parseInt(hTable.get(i).toString());
                DirNo = Integer.parseInt(hTable_DirNo.get(i).toString());
                Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + SDirNo;
                cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                cursor.moveToFirst();
                Cntr = cursor.getCount();
                Hashtable hTable_SDirN2 = new Hashtable();
                Hashtable hTable_SDirNo2 = new Hashtable();
                Hashtable hTable_SDirNm2 = new Hashtable();
                Hashtable hTable_SDirDe2 = new Hashtable();
                for (int i1 = 0; i1 < Cntr; i1++) {
                    hTable_SDirN2.put(i1, cursor.getInt(0));
                    hTable_SDirNo2.put(i1, cursor.getInt(1));
                    hTable_SDirNm2.put(i1, cursor.getString(2));
                    hTable_SDirDe2.put(i1, cursor.getString(3));
                    cursor.moveToNext();
                }
                databaseHelper.close();
                for (int i2 = 0; i2 < hTable_SDirNo2.size(); i2++) {
                    if (Integer.parseInt(hTable_SDirNo2.get(i2).toString()) > 0) {
                        for (int i3 = 0; i3 < hTable.size(); i3++) {
                            if (Integer.parseInt(hTable_SDirNo2.get(i2).toString()) == Integer.parseInt(hTable.get(i3).toString())) {
                                SubDirNo_New = Integer.parseInt(hTable_DirNo.get(i3).toString());
                                break;
                            }
                        }
                    } else {
                        SubDirNo_New = 0;
                    }
                    databaseHelper.openDatabase();
                    // Rows are added by the same rules as copyData: new names go in, an identical
                    // name and detail is skipped, and a same-name row with a different detail gets
                    // the underscore-and-timestamp suffix.
                    Query = "Select count(*) from LeoPalmData where DirNo=" + DirNo + " and SubDirName=?";
                    cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{hTable_SDirNm2.get(i2).toString()});
                    cursor.moveToFirst();
                    if (cursor.getInt(0) == 0) {
                        databaseHelper.close();
                        databaseHelper.openWriteMode();
                        ContentValues values = new ContentValues();
                        values.put("DirNo", DirNo);
                        values.put("SubDirName", hTable_SDirNm2.get(i2).toString());
                        values.put("SubDirNo", SubDirNo_New);
                        values.put("SubDirDetail", hTable_SDirDe2.get(i2).toString());
                        values.put("ModifyDate", STDate);
                        DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                        databaseHelper.close();
                    } else {
                        Query = "Select count(*) from LeoPalmData where DirNo=" + DirNo + " and SubDirName=? and SubDirDetail=?";
                        cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{hTable_SDirNm2.get(i2).toString(), hTable_SDirDe2.get(i2).toString()});
                        cursor.moveToFirst();
                        if (cursor.getInt(0) == 0) {
                            databaseHelper.close();
                            databaseHelper.openWriteMode();
                            ContentValues values = new ContentValues();
                            values.put("DirNo", DirNo);
                            values.put("SubDirName", hTable_SDirNm2.get(i2).toString() + "_" + STDate);
                            values.put("SubDirNo", SubDirNo_New);
                            values.put("SubDirDetail", hTable_SDirDe2.get(i2).toString());
                            values.put("ModifyDate", STDate);
                            DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                            databaseHelper.close();
                        }
                    }
                }

            }
        }
    }

    /**
     * Moves one named entry to toDirNo and returns the destination listing. As with copying, a
     * leading backslash selects the folder path, where fromDirNo is the folder's own number.
     */
    public JSONObject CutPaste_Data(int fromDirNo, int toDirNo, String CopyDataDir, String patEncrypt) {
        JSONObject obj = null;
        if (CopyDataDir.startsWith("\\")) {
            Cut_Paste_Dir(fromDirNo, toDirNo, CopyDataDir);
        } else {
            Cut_Paste_Data(fromDirNo, toDirNo, CopyDataDir);
        }
        obj = ReadDir_DataOnSelection(toDirNo, patEncrypt);
        return obj;
    }

    /**
     * Moves a record by changing its DirNo to toDirNo. Beforehand, the first match is logged as a
     * Cut whose NewName holds the destination number.
     */
    void Cut_Paste_Data(int fromDirNo, int toDirNo, String CopyDataDir) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openWriteMode();
        String Query = "select DirNo,SubDirName,SubDirNo,SubDirDetail from LeoPalmData where DirNo=" + fromDirNo + " and SubDirName like ?";
        Cursor cursor11 = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir)});
        cursor11.moveToFirst();
        ContentValues valuesOn = new ContentValues();
        valuesOn.put("DirNo", cursor11.getInt(0));
        valuesOn.put("SubDirName", cursor11.getString(1));
        valuesOn.put("SubDirNo", cursor11.getInt(2));
        valuesOn.put("SubDirDetail", cursor11.getString(3));
        valuesOn.put("ModifyDate", STDate);
        valuesOn.put("Action", "Cut");
        valuesOn.put("NewName", toDirNo);
        cursor11.moveToNext();
        DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, valuesOn);


        ContentValues values = new ContentValues();
        values.put("DirNo", toDirNo);
        values.put("ModifyDate", STDate);
        DatabaseHelper.myDataBase.update("LeoPalmData", values, "DirNo=" + fromDirNo + " and SubDirName=?", new String[]{String.valueOf(CopyDataDir)});
        databaseHelper.close();
    }

    /**
     * Moves a folder by rewriting only the DirNo of its own row, the row whose SubDirNo is
     * fromDirNo. Its contents are stored under the folder's number, which does not change, so the
     * whole subtree follows with no further updates. The old row is logged as a Cut with the
     * destination number as NewName.
     */
    void Cut_Paste_Dir(int fromDirNo, int toDirNo, String CopyDataDir) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openWriteMode();

        String Query = "select DirNo,SubDirName,SubDirNo,SubDirDetail from LeoPalmData where SubDirNo=" + fromDirNo + " and SubDirName like ?";
        Cursor cursor11 = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{String.valueOf(CopyDataDir)});
        cursor11.moveToFirst();
        ContentValues valuesOn = new ContentValues();
        valuesOn.put("DirNo", cursor11.getInt(0));
        valuesOn.put("SubDirName", cursor11.getString(1));
        valuesOn.put("SubDirNo", cursor11.getInt(2));
        valuesOn.put("SubDirDetail", cursor11.getString(3));
        valuesOn.put("ModifyDate", STDate);
        valuesOn.put("Action", "Cut");
        valuesOn.put("NewName", toDirNo);
        cursor11.moveToNext();
        DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, valuesOn);


        ContentValues values = new ContentValues();
        values.put("DirNo", toDirNo);
        values.put("ModifyDate", STDate);
        DatabaseHelper.myDataBase.update("LeoPalmData", values, "SubDirNo=" + fromDirNo + " and SubDirName=?", new String[]{String.valueOf(CopyDataDir)});
        databaseHelper.close();
    }

    /**
     * Merges imported rows into the existing tree. _dtSubDirList and SubDirList are filled in
     * step, one pair per imported folder, and pair an incoming folder number with its number here.
     * Both are instance fields, so the pairing carries over between calls on the same object. A
     * parent folder must come before its contents, or the contents keep their incoming DirNo. Rows
     * with DirNo -1, the file-name row, are skipped.
     */
    public JSONObject InsertIntoDataBase(JSONArray _DataList) {
        String ExceptionMessage = "";
        int DirNo = 0, SubDirNo = 0;
        String SubDirNm = "", SubDirDe = "";
        String Query = "";
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        try {
            JSONObject jsonObject = null;
            for (int i = 0; i < _DataList.length(); i++) {
                try {
                    jsonObject = _DataList.getJSONObject(i);
                } catch (JSONException e) {
                    jsonObject = null;
                    e.printStackTrace();
                }
                try {
                    // Each field is read separately. A missing key prints a trace and keeps the
                    // value from the previous row. A null entry or a non-numeric number reaches
                    // the outer catch and ends the import, with that exception's text as the
                    // message.
                    DirNo = Integer.parseInt(jsonObject.getString("DirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNo = Integer.parseInt(jsonObject.getString("SubDirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNm = jsonObject.getString("SubDirName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirDe = jsonObject.getString("SubDirDetail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (DirNo != -1) {
                    int SubDirNo_NewDir = 0;
                    // When several pairs hold the same incoming number, the loop keeps the last
                    // one, which belongs to the most recently imported folder with that number.
                    if ((_dtSubDirList.size() > 0) && (_dtSubDirList.containsValue(DirNo))) {
                        for (int ii1 = 0; ii1 < _dtSubDirList.size(); ii1++) {
                            if (Integer.parseInt(_dtSubDirList.get(ii1).toString()) == DirNo) {
                                SubDirNo_NewDir = Integer.parseInt(SubDirList.get(ii1).toString());
                            }
                        }
                    } else {
                        // An incoming number with no pair is used unchanged as the local DirNo,
                        // which is how top-level rows at DirNo 0 are placed.
                        SubDirNo_NewDir = DirNo;
                    }
                    if (SubDirNm.startsWith("\\")) {
                        _dtSubDirList.put(_key, SubDirNo);
                        _key++;
                    }
                    databaseHelper.openDatabase();
                    Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + SubDirNo_NewDir + " and SubDirName=?";
                    Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm});
                    cursor.moveToFirst();
                    int cntrdata = cursor.getCount();
                    // No row with that name exists in the target folder, so a folder gets the next
                    // free number, a record gets SubDirNo 0, and the row is inserted.
                    if (cntrdata == 0) {
                        if (SubDirNm.startsWith("\\")) {
                            Query = "select MAX(SubDirNo)+1 from [LeoPalmData]";
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                            cursor.moveToFirst();
                            // The number is taken from the table at insert time, so each folder
                            // inserted in this loop raises the maximum for the next one.
                            SubDirNo = cursor.getInt(0);
                            SubDirList.put(_key1, SubDirNo);
                            _key1++;
                        } else {
                            SubDirNo = 0;
                        }
                        databaseHelper.close();
                        databaseHelper.openWriteMode();
                        ContentValues values = new ContentValues();
                        values.put("DirNo", SubDirNo_NewDir);
                        values.put("SubDirName", SubDirNm);
                        values.put("SubDirNo", SubDirNo);
                        values.put("SubDirDetail", SubDirDe);
                        values.put("ModifyDate", STDate);
                        DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                        databaseHelper.close();
                    } else {
                        // An existing folder with the same name is reused, so the imported
                        // contents are merged into it.
                        if (SubDirNm.startsWith("\\")) {
                            Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + SubDirNo_NewDir + " and SubDirName=?";
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm});
                            cursor.moveToFirst();
                            SubDirNo = cursor.getInt(1);
                            SubDirList.put(_key1, SubDirNo);
                            _key1++;
                        } else {
                            // For records, an identical name and detail is skipped, and a
                            // different detail is stored under the name plus an underscore and the
                            // timestamp.
                            Query = "Select * from LeoPalmData where DirNo=" + SubDirNo_NewDir + " and SubDirName=? and SubDirDetail=?";
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm, SubDirDe});
                            cursor.moveToFirst();
                            int _temp = cursor.getCount();
                            if (_temp == 0) {
                                databaseHelper.close();
                                databaseHelper.openWriteMode();
                                ContentValues values = new ContentValues();
                                values.put("DirNo", SubDirNo_NewDir);
                                values.put("SubDirName", SubDirNm + "_" + STDate);
                                values.put("SubDirNo", SubDirNo);
                                values.put("SubDirDetail", SubDirDe);
                                values.put("ModifyDate", STDate);
                                DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                                databaseHelper.close();
                            }
                        }
                    }
                }
            }
            // Reached only when every row was handled; otherwise Message carries the exception's
            // text.
            ExceptionMessage = "Done.";
        } catch (Exception ex) {
            ExceptionMessage = ex.getMessage();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("Message", ExceptionMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;

    }

    /**
     * Replaces the whole user store with the given rows. Both LeoPalmData and UserDataDeleteLog
     * are emptied, and every row is inserted with its numbers unchanged, including the DirNo -1
     * file-name row. Log entries keep their own ModifyDate. Returns Message and the file name read
     * back after the inserts.
     */
    public JSONObject InsertIntoDataBaseComplete(JSONArray _DataList, JSONArray _DataListDeleted, String patternEncode) {
        String ExceptionMessage = "";
        int DirNo = 0, SubDirNo = 0;
        String SubDirNm = "", SubDirDe = "";
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openWriteMode();
        // The wipe runs before the try, so if a later entry fails, the rows inserted before it
        // remain and the rest are absent.
        DatabaseHelper.myDataBase.delete("LeoPalmData", null, null);
        DatabaseHelper.myDataBase.delete("UserDataDeleteLog", null, null);
        databaseHelper.close();
        try {
            JSONObject jsonObject = null;
            for (int i = 0; i < _DataList.length(); i++) {
                try {
                    jsonObject = _DataList.getJSONObject(i);
                } catch (JSONException e) {
                    jsonObject = null;
                    e.printStackTrace();
                }
                try {
                    DirNo = Integer.parseInt(jsonObject.getString("DirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNo = Integer.parseInt(jsonObject.getString("SubDirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNm = jsonObject.getString("SubDirName");
                    // replaceAll treats patternEncode as a regular expression and removes every
                    // match, not only the one at the end of the name.
                    if (SubDirNm.endsWith(patternEncode)) {
                        SubDirNm = SubDirNm.replaceAll(patternEncode, "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirDe = jsonObject.getString("SubDirDetail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                databaseHelper.openWriteMode();
                ContentValues values = new ContentValues();
                values.put("DirNo", DirNo);
                values.put("SubDirName", SubDirNm);
                values.put("SubDirNo", SubDirNo);
                values.put("SubDirDetail", SubDirDe);
                values.put("ModifyDate", STDate);
                DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                databaseHelper.close();
            }
            if (_DataListDeleted.length() > 0) {

//*******Folder Which are deleted!!*******
                String NewNm_Del = "", Action_Del = "", ModifyDate_Del = "";
                for (int i = 0; i < _DataListDeleted.length(); i++) {
                    try {
                        jsonObject = _DataListDeleted.getJSONObject(i);
                    } catch (JSONException e) {
                        jsonObject = null;
                        e.printStackTrace();
                    }
                    try {
                        DirNo = Integer.parseInt(jsonObject.getString("DirNo"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        SubDirNo = Integer.parseInt(jsonObject.getString("SubDirNo"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        SubDirNm = jsonObject.getString("SubDirName");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        SubDirDe = jsonObject.getString("SubDirDetail");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        Action_Del = jsonObject.getString("Action");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        NewNm_Del = jsonObject.getString("NewName");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        ModifyDate_Del = jsonObject.getString("ModifyDate");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    databaseHelper.openWriteMode();
                    ContentValues values = new ContentValues();
                    values.put("DirNo", DirNo);
                    values.put("SubDirName", SubDirNm);
                    values.put("SubDirNo", SubDirNo);
                    values.put("SubDirDetail", SubDirDe);
                    values.put("ModifyDate", ModifyDate_Del);
                    values.put("Action", Action_Del);
                    values.put("NewName", NewNm_Del);
                    DatabaseHelper.myDataBase.insert("UserDataDeleteLog", null, values);
                    databaseHelper.close();
                }
            }
            ExceptionMessage = "Done.";
            databaseHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery("select SubDirName from LeoPalmData where DirNo=-1", null);
            cursor.moveToFirst();
            // Read after the inserts, so the returned FileName reflects the imported name row. If
            // that row is absent, the catch replaces Message and FileName keeps its earlier value.
            FileName = cursor.getString(0);
            FileName = FileName.replaceAll(patternEncode, "");
            FileName = FileName.substring(1);
            databaseHelper.close();
        } catch (Exception ex) {
            ExceptionMessage = ex.getMessage();
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("Message", ExceptionMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("FileName", FileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Dumps every LeoPalmData row, including the file-name row, ordered by DirNo and then
     * SubDirNo, as DirRead.Data. The -1 row sorts first. Nothing from the change log is included.
     */
    public JSONObject GetCompleteData() {
        JSONArray DataArray = new JSONArray();
        String Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail,ModifyDate from LeoPalmData order by DirNo,SubDirNo";
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        int Cntr = cursor.getCount();
        JSONObject jsonObjectL = null;
        for (int i = 0; i < Cntr; i++) {
            jsonObjectL = new JSONObject();
            int DirN = cursor.getInt(0);
            try {
                jsonObjectL.put("DirNo", DirN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int SubDirN = cursor.getInt(1);
            try {
                jsonObjectL.put("SubDirNo", SubDirN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirNm = cursor.getString(2);
            try {
                jsonObjectL.put("SubDirName", SubDirNm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirDe = cursor.getString(3);
            try {
                jsonObjectL.put("SubDirDetail", SubDirDe);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObjectL.put("ModifyDate", cursor.getString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataArray.put(jsonObjectL);
            cursor.moveToNext();

        }
        databaseHelper.close();
        JSONObject Data = new JSONObject();
        try {
            Data.put("Data", DataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("DirRead", Data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;

    }

    //**********************Used For Synchronisation Start********************************************************
    public JSONObject GetCompleteData_ForSynch() {
        // Builds the data for a sync: all rows except the file-name row go under Data, and the
        // full UserDataDeleteLog goes under DataDeleted. These are the two arrays that
        // InsertIntoDataBase_ForSynch takes.
        JSONArray DataArray = new JSONArray();
        // DirNo > -1 leaves out the file-name row, so the sync data does not carry the file name.
        String Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail,ModifyDate from LeoPalmData where DirNo>-1";
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        int Cntr = cursor.getCount();
        JSONObject jsonObjectL = null;
        for (int i = 0; i < Cntr; i++) {
            jsonObjectL = new JSONObject();
            int DirN = cursor.getInt(0);
            try {
                jsonObjectL.put("DirNo", DirN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int SubDirN = cursor.getInt(1);
            try {
                jsonObjectL.put("SubDirNo", SubDirN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirNm = cursor.getString(2);
            try {
                jsonObjectL.put("SubDirName", SubDirNm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirDe = cursor.getString(3);
            try {
                jsonObjectL.put("SubDirDetail", SubDirDe);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObjectL.put("ModifyDate", cursor.getString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataArray.put(jsonObjectL);
            cursor.moveToNext();
        }
        JSONObject Data = new JSONObject();
        try {
            Data.put("Data", DataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail,ModifyDate,NewName,[Action] from UserDataDeleteLog";
        cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
        cursor.moveToFirst();
        Cntr = cursor.getCount();
        DataArray = new JSONArray();
        for (int i = 0; i < Cntr; i++) {
            jsonObjectL = new JSONObject();
            int DirN = cursor.getInt(0);
            try {
                jsonObjectL.put("DirNo", DirN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int SubDirN = cursor.getInt(1);
            try {
                jsonObjectL.put("SubDirNo", SubDirN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirNm = cursor.getString(2);
            try {
                jsonObjectL.put("SubDirName", SubDirNm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String SubDirDe = cursor.getString(3);
            try {
                jsonObjectL.put("SubDirDetail", SubDirDe);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                jsonObjectL.put("ModifyDate", cursor.getString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObjectL.put("NewName", cursor.getString(5));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObjectL.put("Action", cursor.getString(6));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            DataArray.put(jsonObjectL);
            cursor.moveToNext();

        }
        try {
            Data.put("DataDeleted", DataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        databaseHelper.close();
        JSONObject obj = new JSONObject();
        try {
            obj.put("DirRead", Data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;

    }

    /**
     * Merges incoming rows, then replays an incoming change log. The first loop is the same merge
     * as InsertIntoDataBase and fills the same pairing tables. Each log entry is then matched to a
     * local row by name, detail, mapped DirNo and SubDirNo. If its day is later than the day of
     * the row's ModifyDate, a Rename sets the new name unless that name already exists, and any
     * other action deletes the row.
     */
    public JSONObject InsertIntoDataBase_ForSynch(JSONArray _DataList, JSONArray _DataListDeleted) {
        String ExceptionMessage = "";
        int DirNo = 0, SubDirNo = 0, Cntr3 = 0;
        String SubDirNm = "", SubDirDe = "";
        String Query = "";
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        String STDate = dateFormat.format(date);
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        try {
            JSONObject jsonObject = null;
            for (int i = 0; i < _DataList.length(); i++) {
                try {
                    jsonObject = _DataList.getJSONObject(i);
                } catch (JSONException e) {
                    jsonObject = null;
                    e.printStackTrace();
                }
                try {
                    DirNo = Integer.parseInt(jsonObject.getString("DirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNo = Integer.parseInt(jsonObject.getString("SubDirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNm = jsonObject.getString("SubDirName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirDe = jsonObject.getString("SubDirDetail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (DirNo != -1) {
                    int SubDirNo_NewDir = 0;
                    if ((_dtSubDirList.size() > 0) && (_dtSubDirList.containsValue(DirNo))) {
                        for (int ii1 = 0; ii1 < _dtSubDirList.size(); ii1++) {
                            if (Integer.parseInt(_dtSubDirList.get(ii1).toString()) == DirNo) {
                                SubDirNo_NewDir = Integer.parseInt(SubDirList.get(ii1).toString());
                            }
                        }
                    } else {
                        SubDirNo_NewDir = DirNo;
                    }
                    if (SubDirNm.startsWith("\\")) {
                        _dtSubDirList.put(_key, SubDirNo);
                        _key++;
                    }
                    databaseHelper.openDatabase();
                    Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + SubDirNo_NewDir + " and SubDirName=?";
                    Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm});
                    cursor.moveToFirst();
                    int cntrdata = cursor.getCount();
                    if (cntrdata == 0) {
                        if (SubDirNm.startsWith("\\")) {
                            Query = "select MAX(SubDirNo)+1 from [LeoPalmData]";
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, null);
                            cursor.moveToFirst();
                            SubDirNo = cursor.getInt(0);
                            SubDirList.put(_key1, SubDirNo);
                            _key1++;
                        } else {
                            SubDirNo = 0;
                        }
                        databaseHelper.close();
                        databaseHelper.openWriteMode();
                        ContentValues values = new ContentValues();
                        values.put("DirNo", SubDirNo_NewDir);
                        values.put("SubDirName", SubDirNm);
                        values.put("SubDirNo", SubDirNo);
                        values.put("SubDirDetail", SubDirDe);
                        values.put("ModifyDate", STDate);
                        DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                        databaseHelper.close();

                    } else {
                        if (SubDirNm.startsWith("\\")) {
                            Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail from LeoPalmData where DirNo=" + SubDirNo_NewDir + " and SubDirName=?";
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm});
                            cursor.moveToFirst();
                            SubDirNo = cursor.getInt(1);
                            SubDirList.put(_key1, SubDirNo);
                            _key1++;

                        } else {
                            Query = "Select * from LeoPalmData where DirNo=" + SubDirNo_NewDir + " and SubDirName=? and SubDirDetail=?";
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm, SubDirDe});
                            cursor.moveToFirst();
                            int _temp = cursor.getCount();
                            if (_temp == 0) {
                                databaseHelper.close();
                                databaseHelper.openWriteMode();
                                ContentValues values = new ContentValues();
                                values.put("DirNo", SubDirNo_NewDir);
                                values.put("SubDirName", SubDirNm + "_" + STDate);
                                values.put("SubDirNo", SubDirNo);
                                values.put("SubDirDetail", SubDirDe);
                                values.put("ModifyDate", STDate);
                                DatabaseHelper.myDataBase.insert("LeoPalmData", null, values);
                                databaseHelper.close();
                            }
                        }
                    }
                }
            }
//***********************Working For Deleted Items******************************************************
            String ModifyDate_Del = "", DirNo_Del = "", NewNm_Del = "", Action_Del = "";
            String ModifyDate_Db = "";
            for (int i = 0; i < _DataListDeleted.length(); i++) {
                try {
                    jsonObject = _DataListDeleted.getJSONObject(i);
                } catch (JSONException e) {
                    jsonObject = null;
                    e.printStackTrace();
                }
                try {
                    DirNo = Integer.parseInt(jsonObject.getString("DirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNo = Integer.parseInt(jsonObject.getString("SubDirNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirNm = jsonObject.getString("SubDirName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SubDirDe = jsonObject.getString("SubDirDetail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Action_Del = jsonObject.getString("Action");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    NewNm_Del = jsonObject.getString("NewName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    ModifyDate_Del = jsonObject.getString("ModifyDate");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The log's DirNo is translated through the pairing tables filled above, so
                // entries for folders that got new local numbers still find their rows.
                if (_dtSubDirList.containsValue(DirNo)) {
                    for (int ii = 0; ii < _dtSubDirList.size(); ii++) {
                        if ((Integer.parseInt((_dtSubDirList.get(ii)).toString())) == DirNo) {
                            DirNo_Del = ((SubDirList.get(ii).toString()));
                        }
                    }
                } else {
                    DirNo_Del = DirNo + "";
                }
                databaseHelper.openDatabase();
                Query = "Select DirNo,SubDirNo,SubDirName,SubDirDetail,ModifyDate from LeoPalmData where SubDirName=? and SubDirDetail=? and DirNo=" + DirNo_Del + " and SubDirNo=" + SubDirNo;
                Cursor cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{SubDirNm, SubDirDe});
                cursor.moveToFirst();
                Cntr3 = cursor.getCount();
                Utulities utulities = new Utulities();
                if (Cntr3 > 0) {
                    ModifyDate_Db = cursor.getString(4);
                    databaseHelper.close();
                    // Both stamps are dd/MM/yyyy HH:mm:ss, and only the date part is used. It is
                    // split on slashes, reordered to year, month and day, passed to
                    // Utulities.getString with "-", and parsed as yyyy-MM-dd, so the time of day
                    // plays no part.
                    String[] spl = ModifyDate_Db.split(" ")[0].split("/");
                    int[] _DBvalues = new int[]{Integer.parseInt(spl[2]), Integer.parseInt(spl[1]), Integer.parseInt(spl[0])};
                    ModifyDate_Db = utulities.getString(_DBvalues, "-", "");
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    Date date_db = dateFormat1.parse(ModifyDate_Db);
                    String[] spl1 = ModifyDate_Del.split(" ")[0].split("/");
                    int[] _DBvalues1 = new int[]{Integer.parseInt(spl1[2]), Integer.parseInt(spl1[1]), Integer.parseInt(spl1[0])};
                    Date date_del = dateFormat1.parse(utulities.getString(_DBvalues1, "-", ""));
                    // Only a strictly later day applies the entry; an entry from the same day as
                    // the local change leaves the row untouched.
                    if (date_del.compareTo(date_db) > 0) {
                        if (Action_Del.equals("Rename")) {
                            databaseHelper.openDatabase();
                            Query = "Select * from LeoPalmData where SubDirName=? and SubDirDetail=? and DirNo=" + DirNo_Del + " and SubDirNo=" + SubDirNo;
                            cursor = DatabaseHelper.myDataBase.rawQuery(Query, new String[]{NewNm_Del, SubDirDe});
                            cursor.moveToFirst();
                            Cntr3 = cursor.getCount();
                            databaseHelper.close();
                            // Skipped when a row with the new name and the same detail already
                            // exists, so replaying the same rename twice changes nothing further.
                            // The renamed row takes the log's ModifyDate.
                            if (Cntr3 == 0) {
                                databaseHelper.openWriteMode();
                                ContentValues valuesOn = new ContentValues();
                                valuesOn.put("SubDirName", NewNm_Del);
                                valuesOn.put("ModifyDate", ModifyDate_Del);
                                DatabaseHelper.myDataBase.update("LeoPalmData", valuesOn, "SubDirName=? and SubDirDetail=? and DirNo=" + DirNo_Del + " and SubDirNo=" + SubDirNo, new String[]{SubDirNm, SubDirDe});
                                databaseHelper.close();
                            }
                        } else {
                            // Delete, Cut and any other action remove the local row.
                            databaseHelper.openWriteMode();
                            DatabaseHelper.myDataBase.delete("LeoPalmData", "SubDirName=? and SubDirDetail=? and DirNo=" + DirNo_Del + " and SubDirNo=" + SubDirNo, new String[]{SubDirNm, SubDirDe});
                            databaseHelper.close();
                        }
                    }
                }
                databaseHelper.close();
            }
            ExceptionMessage = "Done.";
        } catch (Exception ex) {
            ExceptionMessage = ex.getMessage();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("Message", ExceptionMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;

    }

    //**********************Used For Synchronisation End******************************************************



    //Delete All data from Mobile
    public JSONObject DeleteAllDataFromMobile() {
        // Empties the user tree but keeps the DirNo -1 row, renaming it to \AppData so the
        // stripped file name reads AppData. The change log is left as it is.
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openWriteMode();
        DatabaseHelper.myDataBase.delete("LeoPalmData", "DirNo > -1", null);
        ContentValues values = new ContentValues();
        values.put("SubDirName", "\\AppData");
        DatabaseHelper.myDataBase.update("LeoPalmData", values, "DirNo=-1", null);
        databaseHelper.close();
        JSONObject obj = new JSONObject();
        try {
            obj.put("FileName", "AppData");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("Message", "Done..");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Runs a caller-supplied query on LeoMaster.db and returns each row as five strings, taken
     * from columns 0 to 4 as an int, a double, two strings and another int. The do-while reads
     * before checking, so an empty result throws on the first getInt, the exception is swallowed,
     * and an empty list comes back. A query with fewer columns likewise stops with the rows read
     * so far.
     */
    public ArrayList<ArrayList<String>> getSadesatiData(String query) {
        ArrayList<ArrayList<String>> rowLists = new ArrayList<ArrayList<String>>();
        ArrayList<String> rowList = new ArrayList<String>();
        DatabaseHelper.DATABASE_NAME = "LeoMaster.db";
        DatabaseHelper databaseHelperS = new DatabaseHelper( DatabaseHelper.progressDialog.getContext());
        databaseHelperS.openDatabase();
        try {
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(query, null);
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    rowList = new ArrayList<String>();
                    rowList.add(0, String.valueOf(cursor.getInt(0)));
                    // String.valueOf on the double gives Java's decimal text, such as 12.5 or 3.0.
                    rowList.add(1, String.valueOf(cursor.getDouble(1)));
                    rowList.add(2, cursor.getString(2));
                    rowList.add(3, cursor.getString(3));
                    rowList.add(4, String.valueOf(cursor.getInt(4)));
                    rowLists.add(rowList);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

        } finally {
            databaseHelperS.close();
        }
        return rowLists;
    }

    /**
     * Reads the file-name row and strips the pattern and the leading character, as
     * ReadDir_DataOnSelection does. It caches the result in FileName and returns it. A stored
     * \Chart gives Chart when the pattern does not occur in it.
     */
    public JSONObject GetCurrentFileName(String patEncrypt) {
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery("select SubDirName from LeoPalmData where DirNo=-1", null);
        cursor.moveToFirst();
        FileName = cursor.getString(0);
        FileName = FileName.replaceAll(patEncrypt, "");
        FileName = FileName.substring(1);
        JSONObject obj = new JSONObject();
        try {
            obj.put("FileName", FileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Empties UserDataDeleteLog only. The returned FileName is always the constant AppData, not
     * the stored name.
     */
    public JSONObject ClearLogFile() {
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openWriteMode();
        DatabaseHelper.myDataBase.delete("UserDataDeleteLog", null, null);
        databaseHelper.close();
        JSONObject obj = new JSONObject();
        try {
            obj.put("FileName", "AppData");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("Message", "Done..");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * Stores the new file name in the DirNo -1 row with the leading backslash that the readers
     * strip. RenameCurrentFileName("Chart") stores \Chart, and GetCurrentFileName then returns
     * Chart when its pattern does not match inside that name.
     */
    public JSONObject RenameCurrentFileName(String patEncryption) {
        DatabaseHelper.DATABASE_NAME = "LeoUser.db";
        DatabaseHelper databaseHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        databaseHelper.openDatabase();
        ContentValues values = new ContentValues();
        values.put("SubDirName", "\\" + patEncryption);
        DatabaseHelper.myDataBase.update("LeoPalmData", values, "DirNo=-1", null);
        databaseHelper.close();
        JSONObject obj = new JSONObject();
        try {
            obj.put("FileName", patEncryption);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


}
