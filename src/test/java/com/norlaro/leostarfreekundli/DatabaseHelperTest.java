package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;

import android.app.ProgressDialog;

import com.brideDex.Astronomy;
import com.brideDex.DataTableSadeSati;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipped database files, built on first use, read and written through DBModule. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DBModule db = new DBModule();

    @Before
    public void setUp() {
        DatabaseHelper.progressDialog = new ProgressDialog(RuntimeEnvironment.getApplication());
        DBModule.SetLanguageChanges((byte) 0);
        DatabaseHelper.ConnStr = null;
    }

    /** The names of the rows of DirNo, in listing order. */
    private String Names(int dirNo) throws Exception {
        JSONArray rows = db.ReadDir_DataOnSelection(dirNo, "").getJSONObject("DirRead").getJSONArray("Data");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            names.append(rows.getJSONObject(i).getString("SubDirName")).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void folderEntriesAreSavedAndReadBack() throws Exception {
        JSONObject entry = db.SaveUserDataOnDir(0, 0, "Rahul", "23:10:00,13/12/1956,0,IND,DL", "")
                .getJSONObject("DirRead").getJSONArray("Data").getJSONObject(0);
        assertEquals("Rahul", entry.getString("SubDirName"));
        assertEquals("India#IN#Delhi", entry.getString("CountryStateName"));

        // Folder \A (1) holds folder \B (2), which holds entry X; \A is copied into \D (3) as
        // folders 4 and 5. Copied again after entry Z was added to \A, it is merged into the
        // copy: copyDir inserts Z, closes its helper and goes on reading through myDataBase.
        db.SaveUserDataOnDir(0, 1, "\\A", "", "");
        db.SaveUserDataOnDir(1, 1, "\\B", "", "");
        db.SaveUserDataOnDir(2, 0, "X", "x", "");
        db.SaveUserDataOnDir(0, 1, "\\D", "", "");
        db.CopyPaste_Data(1, 3, "\\A", "");
        db.SaveUserDataOnDir(1, 0, "Z", "z", "");
        db.CopyPaste_Data(1, 3, "\\A", "");
        assertEquals("\\A", Names(3));
        assertEquals("\\B Z", Names(4));
        assertEquals("X", Names(5));

        // The file name row is written right after openDatabase.
        db.RenameCurrentFileName("MyCharts");
        assertEquals("MyCharts", db.GetCurrentFileName("").getString("FileName"));
    }

    @Test
    public void predictionRowsAreFoundByTheKeysGetPredictionTextBuilds() {
        assertEquals("[MahaDasaSmall: Planet=3 House=5] <MDFrom> - <MDTo>", db.GetPredictionText("MahaDasaSmall", 0, 0, 0, 0, 3, 5, 0, 0, 0, 0, 0));
        // Ascendant 10 and house 5 give sign 2.
        assertEquals("[Planet_in_Sign_Reading: Sign=2 Planet=4]", db.GetPredictionText("Planet_in_Sign_Reading", 10, 5, 4, 0, 0, 0, 0, 0, 0, 0, 0));
        // Hindi adds the sex filter.
        assertEquals("[House_Reading: Ascendant=4 House=7 sex=1]", db.GetPredictionText("House_Reading", 4, 7, 0, 0, 0, 0, 0, 0, 0, 1, 1));
        assertEquals("[Matching Text1: Case=42] MMarsHouseLagna=<Position[MMarsHouseLagna(0)]>", db.GetUserPredictionWithColumnName("Select Text1 from [Matching] where [Case]=42", "Matching", "Text1", "", (byte) 0));
    }

    @Test
    public void linkedTableSendsALanguageToItsFile() {
        DBModule.SetLanguageChanges((byte) 1);
        db.GetConnection("yearlypredictionnew");
        assertEquals("LeoEnglish.db", DatabaseHelper.ConnStr);
        assertEquals("English", DatabaseHelper.TableLangName);
        DatabaseHelper.ConnStr = "none";
        db.GetConnection("NoSuchTable");
        assertEquals("none", DatabaseHelper.ConnStr);
    }

    @Test
    public void masterFileHoldsAyanamsasSaturnAndFestivals() throws Exception {
        Astronomy astro = new Astronomy();
        GlobalFunction.ijkNm = null;
        double builtIn = astro.CalcAyanamsaOther(9000, (byte) 1);
        db.GetDBAyanamsaValue();
        assertEquals(1956, GlobalFunction.ijkNm[0]);
        assertEquals(21, GlobalFunction.ijkNm[2]);
        assertEquals(23.2455, GlobalFunction.tOffset[0], 1e-4);
        assertEquals(4, GlobalFunction.tSpeed.length);
        // Once loaded, the rows define the ayanamsas; they are Astronomy's own definitions.
        assertEquals(builtIn, astro.CalcAyanamsaOther(9000, (byte) 1), 1e-12);
        GlobalFunction.tOffset[1] += 1;
        assertEquals(builtIn + 1, astro.CalcAyanamsaOther(9000, (byte) 1), 1e-9);
        GlobalFunction.tOffset[1] -= 1;

        // Moon in Cancer, Saturn in Aquarius, born 2024: the sade sati of the 12th sign (Gemini)
        // starts when Saturn enters Gemini, in all three cycles up to the 2090s.
        SetClass chart = new SetClass();
        chart.DOB.StrToDtType("01/01/2024");
        chart.TOB.StrToTmType("12:00:00");
        chart.Zone.StrToLatLongType("82:30E");
        chart.Latitude.StrToLatLongType("28:39N");
        chart.Longitude.StrToLatLongType("77:13E");
        chart.Rasi = new byte[]{1, 9, 4, 1, 1, 1, 1, 11, 1, 1, 1, 1, 1};
        GlobalFunction.ActiveSet = chart;
        DataTableSadeSati gemini = new Prediction().FillSadesati().get(2);
        assertEquals(1, gemini.TypeOfSadesati);
        assertEquals("31/05/2032", gemini.ICycleFromDate);
        assertEquals("19/09/2090", gemini.IIICycleFromDate);

        assertEquals("{\"Festivals\":[{\"id\":4,\"title\":\"Christmas\",\"start\":\"2024-12-25\"},"
                + "{\"id\":112,\"title\":\"Amavasaya\",\"start\":\"2024-12-01\"},{\"id\":113,\"title\":\"Amavasaya\",\"start\":\"2024-12-31\"},"
                + "{\"id\":212,\"title\":\"Purnima\",\"start\":\"2024-12-15\"}]}", new CalcService().FestivalListForApp("2024-12", "", 0).toString());
        JSONObject year = new CalcService().GetFestivalsListYearly("Festival_Yearly", "All Festivals", 2024, 0);
        assertEquals("[\"26/01/2024\",\"15/08/2024\",\"2/10/2024\",\"25/12/2024\"]", year.getJSONArray("PredictionTextNew").toString().replace("\\/", "/"));
        assertEquals("Christmas", year.getJSONArray("ShlokaText").getString(3));
    }
}
