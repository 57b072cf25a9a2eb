package com.norlaro.leostarfreekundli;

import android.database.Cursor;
import android.util.Log;
import com.brideDex.Utulities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalcService {
    Utulities u = new Utulities();
    public JSONObject FestivalListForApp(String LangName, String token,int max){
        // LangName must start "yyyy-MM". For example, "2024-03" gives year 2024 and mon 2, a
        // zero-based index into mm and ml. A bad number here throws to the caller.
        int year = Integer.parseInt(LangName.split("-")[0]);
        int mon = Integer.parseInt(LangName.split("-")[1])-1;
        String[] mm = {" Jan "," Feb "," Mar "," Apr "," May "," Jun "," Jul "," Aug "," Sep "," Oct "," Nov "," Dec "};
        String[] ml = {"/01/","/02/","/03/","/04/","/05/","/06/","/07/","/08/","/09/","/10/","/11/","/12/"};
        // festival_date is stored as dd/MM/yyyy, so this matches every day of the requested month.
        String festivalSQL= "SELECT p.festival_id, a.festival,p.festival_date FROM Festival_date_Offline as p, Festivals_Offline as a where festival_date like '%/"+LangName.split("-")[1]+"/"+LangName.split("-")[0]+"' AND p.festival_id = a.id order by festival_date";
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.DBMASTER_NAME;
        DatabaseHelper myDbHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());

        JSONArray contacts = new JSONArray();
        JSONObject jsonObj = new JSONObject();
        JSONObject MainObj = new JSONObject();
        try {
            myDbHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(festivalSQL, null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                jsonObj = new JSONObject();
                try {
                    jsonObj.put("id",cursor.getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonObj.put("title",cursor.getString(1));
                String dd = cursor.getString(2);
                String date[] = dd.split("/");
                // The parts are passed in year, month, day order.
                jsonObj.put("start",u.getString(new int[]{Integer.parseInt(date[2]),Integer.parseInt(date[1]),Integer.parseInt(date[0])},"-", ""));
                contacts.put(jsonObj);
                cursor.moveToNext();
            }

            // Amavasya dates of the requested month; ids are offset by 100
            String sql = "SELECT * from Festival_Amavasya_Delhi WHERE Year="+year;
            Cursor coursorYear = DatabaseHelper.myDataBase.rawQuery(sql, null);
            // Only the first row for the year is read. If there is none, getString throws, the
            // outer catch fires, and Purnima dates are never added.
            coursorYear.moveToFirst();
            int col = coursorYear.getColumnCount();
            for (int j = 0; j < col; j++)
            {
                String AmavaDate = coursorYear.getString(j);
                // This skips empty columns and the Year column, whose value equals the year
                // itself.
                if(AmavaDate!=null && !AmavaDate.equals(String.valueOf(year))) {
                    // Each date column is expected as "day Mon", so the second word is the month.
                    // For example, "12 Mar" plus " 2024" becomes "12/03/2024" once " Mar " is
                    // swapped for "/03/". The appended year gives the trailing space that replace
                    // needs.
                    String monstr = AmavaDate.split(" ")[1].trim();
                    if (monstr.equals(mm[mon].trim())) {
                        jsonObj = new JSONObject();
                        try {
                            jsonObj.put("id", (j + 100));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObj.put("title","Amavasaya");
                        AmavaDate = AmavaDate + " " + year;
                        AmavaDate = AmavaDate.replace(mm[mon], ml[mon]);
                        String ddd[] = AmavaDate.split("/");
                        jsonObj.put("start",u.getString(new int[]{Integer.parseInt(ddd[2]),Integer.parseInt(ddd[1]),Integer.parseInt(ddd[0])},"-", ""));
                        contacts.put(jsonObj);
                    }
                }
            }

            // Purnima dates of the requested month; ids are offset by 200
            String purSql = "SELECT * from Festival_Purnima_Delhi WHERE Year="+year;
            Cursor purCursor = DatabaseHelper.myDataBase.rawQuery(purSql, null);
            purCursor.moveToFirst();
            int purCol = purCursor.getColumnCount();
            for (int j = 0; j < purCol; j++) {
                String PurDate = purCursor.getString(j);
                if(PurDate!=null && !PurDate.equals(String.valueOf(year)) ) {
                    String monstr = PurDate.split(" ")[1].trim();
                    if (monstr.equals(mm[mon].trim())) {
                        jsonObj = new JSONObject();
                        try {
                            jsonObj.put("id", (j + 200));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObj.put("title","Purnima");
                        PurDate = PurDate + " " + year;
                        PurDate = PurDate.replace(mm[mon], ml[mon]);
                        String ddd[] = PurDate.split("/");
                        jsonObj.put("start",  u.getString(new int[]{Integer.parseInt(ddd[2]),Integer.parseInt(ddd[1]),Integer.parseInt(ddd[0])},"-", ""));
                        contacts.put(jsonObj);
                    }
                }
            }

        } catch (Exception jsonErro){
            Log.e("compression", jsonErro.getMessage());
        }
        finally {
            myDbHelper.close();
        }
        try {
            MainObj.put("Festivals",contacts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result always holds a "Festivals" array, which may be empty.
        return MainObj;
}
}
