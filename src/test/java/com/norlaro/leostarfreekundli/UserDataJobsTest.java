package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The user data jobs on LeoUser.db, called in sequence as JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
public class UserDataJobsTest {
    private static final String RAHUL = "23:10:00,13/12/1956,0,91,7,Delhi";
    private static final String MEERA = "06:45:00,02/08/1990,0,IN,MH,Mumbai";

    /** The callback's error string, or null. */
    private static Object error(String method, Object... args) throws Exception {
        return CalcModuleExample.call(method, new JSONArray(args))[0];
    }

    /** The JSON the job returns under "Data". */
    private static JSONObject call(String method, Object... args) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray(args));
        assertNull(answer[0]);
        return new JSONObject((String) CalcModuleExample.firstMap(answer).get("Data"));
    }

    /** The rows of a listing or of GetCompleteData. */
    private static JSONArray rows(JSONObject data, String key) throws Exception {
        return data.getJSONObject("DirRead").getJSONArray(key);
    }

    /** One field of each row, joined by spaces. */
    private static String column(JSONArray rows, String field) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            text.append(rows.getJSONObject(i).getString(field)).append(' ');
        }
        return text.toString().trim();
    }

    private static String names(int dirNo) throws Exception {
        return column(rows(call("GetUserDataOnDir", dirNo, ""), "Data"), "SubDirName");
    }

    @Test
    public void entriesAndFoldersAreSavedReadAndUpdated() throws Exception {
        call("SaveUserDataOnDir", 0, 0, "Rahul", RAHUL, "XYZ");
        call("SaveUserDataOnDir", 0, 0, "Meera", MEERA, "XYZ");
        // A blank name inserts nothing.
        assertEquals(2, rows(call("SaveUserDataOnDir", 0, 0, "  ", MEERA, "XYZ"), "Data").length());
        call("SaveUserDataOnDir", 0, 1, "\\Family", "", "XYZ");
        call("SaveUserDataOnDir", 1, 0, "Rahul", RAHUL, "XYZ");
        JSONObject root = call("GetUserDataOnDir", 0, "XYZ");
        assertEquals("Rahul Meera \\Family", column(rows(root, "Data"), "SubDirName"));
        assertEquals(4, root.getJSONObject("DirRead").getInt("GrandTotal_Items"));
        JSONObject inFolder = rows(call("GetUserDataOnDir", 1, ""), "Data").getJSONObject(0);
        assertEquals("AppData > Family", inFolder.getString("DisplayPathName"));

        JSONArray updated = rows(call("UpdateUserDataOnDir", 0, 0, "Meera", "06:45:00,02/08/1990,0,IN,KA,Bangalore", ""), "Data");
        assertEquals("India#IN#Karnataka", updated.getJSONObject(1).getString("CountryStateName"));
        JSONObject folder = rows(call("UpdateDirNameOnDirSelection", 0, 1, "Relatives", ""), "Data").getJSONObject(2);
        assertEquals("\\Relatives", folder.getString("SubDirName"));
        assertEquals(1, folder.getInt("ItemCount"));
        // A folder name already in the parent gets "_1".
        assertEquals("Rahul Meera \\Relatives \\Relatives_1", column(rows(call("SaveUserDataOnDir", 0, 1, "\\Relatives", "", ""), "Data"), "SubDirName"));
    }

    @Test
    public void entriesAreRenamedCopiedCutAndDeleted() throws Exception {
        call("SaveUserDataOnDir", 0, 0, "Rahul", RAHUL, "");
        call("SaveUserDataOnDir", 0, 0, "Meera", MEERA, "");
        call("SaveUserDataOnDir", 0, 1, "\\Family", "", "");
        call("SaveUserDataOnDir", 0, 1, "\\Archive", "", "");
        // Rename takes the old name, then the new one.
        assertEquals("Rahul K Meera \\Family \\Archive", column(rows(call("RenameDataOnSelection", 0, "Rahul", "Rahul K", ""), "Data"), "SubDirName"));
        // Copy and cut take the destination, then where the entry is and its name, and list the destination.
        assertEquals("Rahul K", column(rows(call("CopyPaste_Data", 1, 0, "Rahul K", ""), "Data"), "SubDirName"));
        assertEquals("Meera Rahul K", column(rows(call("CutPaste_Data", 1, 0, "Meera", ""), "Data"), "SubDirName"));
        // A folder is named by its own number; \Archive moves into \Family.
        call("CutPaste_Data", 1, 2, "\\Archive", "");
        assertEquals("Rahul K \\Family", names(0));
        assertEquals("Meera \\Archive", column(rows(call("DeleteUserDataOnSelection", 1, 0, "Rahul K", ""), "Data"), "SubDirName"));
        // Deleting \Family lists its parent and removes what it held.
        assertEquals("Rahul K", column(rows(call("DeleteDirOnDirSelection", 1, ""), "Data"), "SubDirName"));
        assertEquals("\\AppData Rahul K", column(rows(call("GetCompleteData"), "Data"), "SubDirName"));
        // A folder number below 0 gives no listing.
        assertTrue(error("RenameDataOnSelection", -1, "Rahul K", "R", "").toString().contains("NullPointerException"));
    }

    @Test
    public void folderCopiedOntoItsEarlierCopyMergesEveryLevel() throws Exception {
        // \F (1) holds \A (2), which holds \B (3); copied into \D (4) they become 5, 6 and 7.
        call("SaveUserDataOnDir", 0, 1, "\\F", "", "");
        call("SaveUserDataOnDir", 1, 1, "\\A", "", "");
        call("SaveUserDataOnDir", 2, 1, "\\B", "", "");
        call("SaveUserDataOnDir", 0, 1, "\\D", "", "");
        call("CopyPaste_Data", 4, 1, "\\F", "");
        // Copied again, the entry added to \B lands in the copy of \B.
        call("SaveUserDataOnDir", 3, 0, "Rahul", RAHUL, "");
        call("CopyPaste_Data", 4, 1, "\\F", "");
        assertEquals("Rahul", names(7));
    }

    @Test
    public void wholeDataIsTakenAndLoadedBack() throws Exception {
        call("SaveUserDataOnDir", 0, 0, "Rahul", RAHUL, "");
        call("SaveUserDataOnDir", 0, 1, "\\Family", "", "");
        call("SaveUserDataOnDir", 1, 0, "Meera", MEERA, "");
        call("RenameCurrentFileName", "MyCharts");
        JSONArray complete = rows(call("GetCompleteData"), "Data");
        JSONObject forSynch = call("GetCompleteData_ForSynch");
        assertEquals("\\MyCharts Rahul \\Family Meera", column(complete, "SubDirName"));
        assertEquals("0 0 1", column(rows(forSynch, "Data"), "DirNo"));

        JSONObject cleared = call("DeleteAllDataFromMobile");
        assertEquals("AppData", cleared.getString("FileName"));
        assertEquals("\\AppData", column(rows(call("GetCompleteData"), "Data"), "SubDirName"));

        // Here \Work takes number 1, so the merged \Family gets 2 and Meera follows it; the root
        // rows are merged and the file-name row is left alone.
        call("SaveUserDataOnDir", 0, 1, "\\Work", "", "");
        assertEquals("Done.", call("InsertIntoDataBase", complete.toString()).getString("Message"));
        assertEquals("\\Work Rahul \\Family", names(0));
        assertEquals("Meera", names(2));
        assertEquals("AppData", call("GetCurrentFileName", "").getString("FileName"));
        assertTrue(error("InsertIntoDataBase", "[{\"DirNo\":\"0\"").toString().startsWith("org.json.JSONException"));

        // The complete load replaces everything, the file name too.
        JSONObject loaded = call("InsertIntoDataBaseComplete", complete.toString(), rows(forSynch, "DataDeleted").toString(), "");
        assertEquals("{\"Message\":\"Done.\",\"FileName\":\"MyCharts\"}", loaded.toString());
        assertEquals("Rahul \\Family", names(0));
        assertEquals("Meera", names(1));
    }

    @Test
    public void synchReplaysLogEntriesNewerThanTheLocalRow() throws Exception {
        call("SaveUserDataOnDir", 0, 0, "Rahul", RAHUL, "");
        call("SaveUserDataOnDir", 0, 0, "Asha", "14:20:00,21/03/1985,0,GB,ENG,London", "");
        call("SaveUserDataOnDir", 0, 1, "\\Family", "", "");
        call("SaveUserDataOnDir", 1, 0, "Meera", MEERA, "");
        // The other side numbers \Family 7; its log entries on folder 7 apply to folder 1 here.
        JSONArray dirs = new JSONArray("[{\"DirNo\":\"0\",\"SubDirNo\":\"7\",\"SubDirName\":\"\\\\Family\",\"SubDirDetail\":\"\"}]");
        JSONArray log = new JSONArray()
                .put(entry(7, "Meera", MEERA, "Rename", "Meera S", "01/01/2099 10:00:00"))
                .put(entry(0, "Rahul", RAHUL, "Delete", "Rahul", "01/01/2000 10:00:00"))
                .put(entry(0, "Asha", "14:20:00,21/03/1985,0,GB,ENG,London", "Delete", "Asha", "02/01/2099 10:00:00"));
        assertEquals("Done.", call("InsertIntoDataBase_ForSynch", dirs.toString(), log.toString()).getString("Message"));
        assertEquals("Rahul \\Family", names(0));
        assertEquals("Meera S", names(1));
        assertEquals("01/01/2099 10:00:00", rows(call("GetCompleteData_ForSynch"), "Data").getJSONObject(2).getString("ModifyDate"));
    }

    private static JSONObject entry(int dirNo, String name, String detail, String action, String newName, String date) throws Exception {
        return new JSONObject().put("DirNo", "" + dirNo).put("SubDirNo", "0").put("SubDirName", name).put("SubDirDetail", detail)
                .put("Action", action).put("NewName", newName).put("ModifyDate", date);
    }

    @Test
    public void fileNameIsRenamedAndTheLogCleared() throws Exception {
        assertEquals("AppData", call("GetCurrentFileName", "").getString("FileName"));
        call("RenameCurrentFileName", "MyChartsXYZ");
        assertEquals("MyCharts", call("GetCurrentFileName", "XYZ").getString("FileName"));
        call("SaveUserDataOnDir", 0, 0, "Rahul", RAHUL, "");
        call("DeleteUserDataOnSelection", 0, 0, "Rahul", "");
        assertEquals("Delete", column(rows(call("GetCompleteData_ForSynch"), "DataDeleted"), "Action"));
        assertEquals("Done..", call("ClearLogFile").getString("Message"));
        assertEquals(0, rows(call("GetCompleteData_ForSynch"), "DataDeleted").length());
        assertEquals("MyCharts", call("GetCurrentFileName", "XYZ").getString("FileName"));
    }
}
