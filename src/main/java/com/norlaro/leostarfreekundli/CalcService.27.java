package com.norlaro.leostarfreekundli;

import android.database.Cursor;
import java.util.Hashtable;

/**
 * Holds the results of the last GetFestivalsDate call in parallel Hashtables, each keyed by an
 * Integer row position starting at 0. Every call replaces the tables, so earlier results never
 * survive a later call.
 */
public class CalcService {


    /**
     * The Event tables share one key per EventMaster row, in the order the cursor returned them.
     */
    Hashtable EventID = new Hashtable<>();
    Hashtable EventName = new Hashtable<>();
    Hashtable EventCategory = new Hashtable<>();
    Hashtable EventVal = new Hashtable<>();
    Hashtable EventText = new Hashtable<>();
    Hashtable EventTextH = new Hashtable<>();
    /**
     * FestText, FestCol and FestColH share keys, and one key is one output row. FestText carries
     * the underscore-joined key text; FestCol and FestColH carry the display text.
     */
    Hashtable FestCol = new Hashtable<>();
    Hashtable FestColH = new Hashtable<>();
    Hashtable FestText = new Hashtable<>();
    Hashtable FestMonth = new Hashtable<>();

    private void GetFestivalsDate(String Festivals, byte calendarType) {
        String sqlQuery;
        String val;
        // These are boxed Integers, so the autoboxed keys put here and later looked up with get(x)
        // compare by value. Looking up with a Long or a String key would miss every entry.
        Integer i, x, y, yr;

        // Festivals is bound as a parameter. With no % or _ in it, SQLite LIKE matches the name
        // exactly apart from ASCII case. The branch tests below use equals, which is
        // case-sensitive, so a name that differs only in case finds the row but falls through to
        // the final else branch.
        sqlQuery = "Select SubEvents from [Events] where [Name] like ?";

        // The static database name is set first, because neither the helper's constructor nor
        // openDatabase is given a name of its own.
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.DBMASTER_NAME;
        DatabaseHelper myDbHelper;
        myDbHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        myDbHelper.openDatabase();

        // At least one row must match. On an empty result, moveToFirst returns false and
        // getString(0) throws. Only the first matching row is read.
        Cursor c1 = DatabaseHelper.myDataBase.rawQuery(sqlQuery, new String[]{Festivals});

        c1.moveToFirst();
        // SubEvents stores IDs separated by '#'. For example, "12#15#20#" becomes "12,15,20," and
        // then "12,15,20" after the trim below.
        val = c1.getString(0).replace('#', ',');
        // Only one trailing separator is dropped, so "12#15##" would still end in a comma.
        if (val.endsWith(",")) {
            val = val.substring(0, val.length() - 1);
        }

        // The same helper is closed and then reopened for the second query, so the second query
        // also reads the master database.
        myDbHelper.close();


        // val is placed straight into the IN list, so it must already be a comma-separated list of
        // EventID values. No ORDER BY is given, so row order is whatever SQLite returns.
        sqlQuery = "Select EventID,EventName,EventCategory,EventVal, EventText,EventTextH from EventMaster where EventID in (" + val + ")";

        myDbHelper.openDatabase();

        // There are no ? placeholders in this query, so no selection arguments are passed.
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        // The tables are replaced rather than cleared, so rows from an earlier festival never mix
        // with these.
        EventID = new Hashtable<>();
        EventName = new Hashtable<>();
        EventCategory = new Hashtable<>();
        EventVal = new Hashtable<>();
        EventText = new Hashtable<>();
        EventTextH = new Hashtable<>();
        // With a count of zero the loop never runs and every Event table stays empty, even though
        // moveToFirst returned false.
        i = cursor.getCount();
        for (yr = 0; yr < i; yr++) {
            // The column indexes 0 to 5 follow the order of the SELECT list above, so reordering
            // that list means renumbering these reads.
            EventID.put(yr, cursor.getInt(0));
            EventName.put(yr, cursor.getString(1));
            EventCategory.put(yr, cursor.getInt(2));
            EventVal.put(yr, cursor.getInt(3));
            EventText.put(yr, cursor.getString(4));
            EventTextH.put(yr, cursor.getString(5));
            cursor.moveToNext();
        }

        String[] MMonth = {"Muharram", "Safar", "Rabi-Avval", "Rabi-Sani", "Jamadi-Avval", "Jamadi-Sani", "Rajab", "Shaban", "Ramjan", "Shavval", "Jilkad", "Jilhij"};
        String[] Month, EkdashiParv, Paksha, MMNames;
        String[] EMonth = {"Chaitra", "Vaisakha", "Jyestha", "Asadha", "Sravana", "Bhadra", "Asvina", "Kartika", "Margshirsh", "Pausa", "Magha", "Phalguna"};
        String[] HMonth = {"pS=", "oS'kk[k", "T;s\"B", "vk\"kk<\u00a6", "Jko.k", "\u00d2knzin", "vkf'ou", "dkfRkZd", "ekxZ'kh\"kZ", "ikS\"k", "ek\u00ack", "QkYxqu"};
        String[] HMMonth = {"eqgjZe", "lQj", "jch\\r\\nvOoy", "jch\\r\\nlkuh", "tekfn\\r\\nvOoy", "tekfn\\r\\nlkuh",
                "jtc", "'kkcku", "jet\u00a6ku", "'kOoky", "ft\u00a6Ydkn", "ft\u00a6fYgt"};
        String[] HEkdashiParv = {"dkenk", "o#fFkfu", "e\u00a8fguh", "vijk", "futZyk", ";\u00a8fxuh", "nso'k;uh", "dkenk",
                "ifo=k", "vtk", "inek \u00bcty>wyuh\u00bd", "bfUnjk", "ikikadq'kk", "jek\u00bcjE\u00d2k\u00bd",
                "nso \u00c1c\u00a8f\u00c4uh", "mRif\u00d9k", "e\u00a8{knk\u00bce\u00a9uh\u00bd", "LkQyk",
                "ifo=k \u00bciq\u00abknk\u00bd", "\"kVfRkyk", "t;k", "fot;k", "vkeydh", "ikie\u00a8puh"};
        String[] HPaksha = {"'kqDy", "\u00d1\".k"};

        String[] Rashi = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        String[] EkdashiParvEng = {"Kamda", "Varuthini", "Mohini", "Apra", "Nirjala", "Yogini", "Devshayani", "Kamda", "Pavitra", "Aja", "Padma (Jaljhoolani)", "Indira", "Papankusha", "Rama(Rambha)", "Dev Prabodhini", "Utpatti", "Mokshda(Mauni)", "Safla", "Pavitra (Putrda)", "Shattila", "Jaya", "Vijaya", "Amalki", "Paapmochani"};
        String[] PakshaEng = {"Shukla", "Krishna"};

        String[] HRsk = {"es\"k la\u00d8kfUr", "o`\"k la\u00d8kfUr", "feFkqu la\u00d8kfUr", "ddZ la\u00d8kfUr", "flag la\u00d8kfUr", "dU;k la\u00d8kfUr", "Rkqyk la\u00d8kfUr", "o`f'pd la\u00d8kfUr", "/kuq la\u00d8kfUr", "edj la\u00d8kfUr", "dqE\u00d2 la\u00d8kfUr", "ehu la\u00d8kfUr"};
        String[] ERsk = {"Sun enters Aries", "Sun enters Taurus", "Sun enters Mithun", "Sun enters Cancer", "Sun enters Leo", "Sun enters Virgo", "Sun enters Libra",
                "Sun enters Scorpio", "Sun enters Sagittarius", "Sun enters Capricorn", "Sun enters Aquarius", "Sun enters Pisces"};

        // Only 0 selects the English arrays; any other value selects the H arrays. All of the
        // swapped arrays are indexed by month 0 to 11 or by paksha 0 to 1.
        if (calendarType == 0) {
            Month = EMonth;
            EkdashiParv = EkdashiParvEng;
            Paksha = PakshaEng;
            MMNames = MMonth;
        } else {
            Month = HMonth;
            EkdashiParv = HEkdashiParv;
            Paksha = HPaksha;
            MMNames = HMMonth;
        }


        FestCol = new Hashtable<>();
        FestColH = new Hashtable<>();
        FestText = new Hashtable<>();
        FestMonth = new Hashtable<>();

        // These five lists show their events one for one. Key x of EventText becomes key x of the
        // Fest tables, so the output row count equals the event count.
        if (Festivals.equals("All Festivals") || Festivals.equals("Jain-Imp Parv") || Festivals.equals("Sikkha Parv") || Festivals.equals("Christian Festivals") || Festivals.equals("Muslim Festivals")) {
            y = 0;
            for (x = 0; x < EventText.size(); x++) {
                // Spaces become underscores only in FestText. For example, "Maha Shivratri"
                // becomes "Maha_Shivratri", while FestCol keeps the spaced text.
                FestText.put(y, EventText.get(x).toString().replace(' ', '_'));
                FestCol.put(y, EventText.get(x).toString());
                FestColH.put(y, EventTextH.get(x).toString());
                y++;

            }
        } else if (Festivals.equals("Ekadashi Vrat")) {
            // Ekadashi
            FestText.put(0, "Chaitra_0_S");
            // This fixed table of keys 0 to 51 does not depend on the events read or on
            // calendarType. Each of the 12 months appears as _0 and _1 for both S and K, which
            // gives 48 rows. Pausa1 adds four more. FestCol is always English here and FestColH is
            // always from the H strings.
            FestCol.put(0, "Kamda(Sarveshaam)");
            FestColH.put(0, "dkenk");
            FestText.put(1, "Chaitra_1_S");
            FestCol.put(1, "Kamda(Sarveshaam)");
            FestColH.put(1, "dkenk");
            FestText.put(2, "Chaitra_0_K");
            FestCol.put(2, "Papmochani");
            FestColH.put(2, "ikie\u00a8puh");
            FestText.put(3, "Chaitra_1_K");
            FestCol.put(3, "Papmochani");
            FestColH.put(3, "ikie\u00a8puh");
            FestText.put(4, "Vaisakha_0_S");
            FestCol.put(4, "Mohini");
            FestColH.put(4, "e\u00a8fguh");
            FestText.put(5, "Vaisakha_1_S");
            FestCol.put(5, "Mohini");
            FestColH.put(5, "e\u00a8fguh");
            FestText.put(6, "Vaisakha_0_K");
            FestCol.put(6, "Varuthini");
            FestColH.put(6, "o#fFkfu");
            FestText.put(7, "Vaisakha_1_K");
            FestCol.put(7, "Varuthini");
            FestColH.put(7, "o#fFkfu");
            FestText.put(8, "Jyestha_0_S");
            FestCol.put(8, "Nirjala");
            FestColH.put(8, "futZyk");
            FestText.put(9, "Jyestha_1_S");
            FestCol.put(9, "Nirjala");
            FestColH.put(9, "futZyk");
            FestText.put(10, "Jyestha_0_K");
            FestCol.put(10, "Apara");
            FestColH.put(10, "vijk");
            FestText.put(11, "Jyestha_1_K");
            FestCol.put(11, "Apara");
            FestColH.put(11, "vijk");
            FestText.put(12, "Asadha_0_S");
            FestCol.put(12, "Dev Shayan");
            FestColH.put(12, "nso'k;uh");
            FestText.put(13, "Asadha_1_S");
            FestCol.put(13, "Dev Shayan");
            FestColH.put(13, "nso'k;uh");
            FestText.put(14, "Asadha_0_K");
            FestCol.put(14, "Yogini");
            FestColH.put(14, ";\u00a8fxuh");
            FestText.put(15, "Asadha_1_K");
            FestCol.put(15, "Yogini");
            FestColH.put(15, ";\u00a8fxuh");
            FestText.put(16, "Sravana_0_S");
            FestCol.put(16, "Pavitra");
            FestColH.put(16, "ifo=k");
            FestText.put(17, "Sravana_1_S");
            FestCol.put(17, "Pavitra");
            FestColH.put(17, "ifo=k");
            FestText.put(18, "Sravana_0_K");
            FestCol.put(18, "Kamda(Sabka)");
            FestColH.put(18, "dkenk");
            FestText.put(19, "Sravana_1_K");
            FestCol.put(19, "Kamda(Sabka)");
            FestColH.put(19, "dkenk");
            FestText.put(20, "Bhadra_0_S");
            FestCol.put(20, "Padma");
            FestColH.put(20, "inek \u00bcty>wyuh\u00bd ");
            FestText.put(21, "Bhadra_1_S");
            FestCol.put(21, "Padma");
            FestColH.put(21, "inek \u00bcty>wyuh\u00bd ");
            FestText.put(22, "Bhadra_0_K");
            FestCol.put(22, "Aja");
            FestColH.put(22, "vtk");
            FestText.put(23, "Bhadra_1_K");
            FestCol.put(23, "Aja");
            FestColH.put(23, "vtk");
            FestText.put(24, "Asvina_0_S");
            FestCol.put(24, "Papankusha");
            FestColH.put(24, "ikikadq'kk");
            FestText.put(25, "Asvina_1_S");
            FestCol.put(25, "Papankusha");
            FestColH.put(25, "ikikadq'kk");
            FestText.put(26, "Asvina_0_K");
            FestCol.put(26, "Indira");
            FestColH.put(26, "bfUnjk");
            FestText.put(27, "Asvina_1_K");
            FestCol.put(27, "Indira");
            FestColH.put(27, "bfUnjk");
            FestText.put(28, "Kartika_0_S");
            FestCol.put(28, "Dev Prabodhini");
            FestColH.put(28, "nso \u00c1c\u00a8f\u00c4uh");
            FestText.put(29, "Kartika_1_S");
            FestCol.put(29, "Dev Prabodhini");
            FestColH.put(29, "nso \u00c1c\u00a8f\u00c4uh");
            FestText.put(30, "Kartika_0_K");
            FestCol.put(30, "Rama");
            FestColH.put(30, "jek\u00bcjE\u00d2k\u00bd");
            FestText.put(31, "Kartika_1_K");
            FestCol.put(31, "Rama");
            FestColH.put(31, "jek\u00bcjE\u00d2k\u00bd");
            FestText.put(32, "Margshirsh_0_S");
            FestCol.put(32, "Mokshda");
            FestColH.put(32, "e\u00a8{knk\u00bce\u00a9uh\u00bd");
            FestText.put(33, "Margshirsh_1_S");
            FestCol.put(33, "Mokshda");
            FestColH.put(33, "e\u00a8{knk\u00bce\u00a9uh\u00bd");
            FestText.put(34, "Margshirsh_0_K");
            FestCol.put(34, "Utpatti");
            FestColH.put(34, "mRif\u00d9k");
            FestText.put(35, "Margshirsh_1_K");
            FestCol.put(35, "Utpatti");
            FestColH.put(35, "mRif\u00d9k");
            FestText.put(36, "Pausa_0_S");
            FestCol.put(36, "Putrada");
            FestColH.put(36, "ifo=k \u00bciq\u00abknk\u00bd");
            FestText.put(37, "Pausa_1_S");
            FestCol.put(37, "Putrada");
            FestColH.put(37, "ifo=k \u00bciq\u00abknk\u00bd");
            // The Pausa1 rows repeat the Pausa names and differ from them only in their FestText
            // key.
            FestText.put(38, "Pausa1_0_S");
            FestCol.put(38, "Putrada");
            FestColH.put(38, "ifo=k \u00bciq\u00abknk\u00bd");
            FestText.put(39, "Pausa1_1_S");
            FestCol.put(39, "Putrada");
            FestColH.put(39, "ifo=k \u00bciq\u00abknk\u00bd");
            FestText.put(40, "Pausa_0_K");
            FestCol.put(40, "Safala");
            FestColH.put(40, "LkQyk");
            FestText.put(41, "Pausa_1_K");
            FestCol.put(41, "Safala");
            FestColH.put(41, "LkQyk");
            FestText.put(42, "Pausa1_0_K");
            FestCol.put(42, "Safala");
            FestColH.put(42, "LkQyk");
            FestText.put(43, "Pausa1_1_K");
            FestCol.put(43, "Safala");
            FestColH.put(43, "LkQyk");
            FestText.put(44, "Magha_0_S");
            FestCol.put(44, "Jaya");
            FestColH.put(44, "t;k");
            FestText.put(45, "Magha_1_S");
            FestCol.put(45, "Jaya");
            FestColH.put(45, "t;k");
            FestText.put(46, "Magha_0_K");
            FestCol.put(46, "Shatatila");
            FestColH.put(46, "\"kVfRkyk");
            FestText.put(47, "Magha_1_K");
            FestCol.put(47, "Shatatila");
            FestColH.put(47, "\"kVfRkyk");
            FestText.put(48, "Phalguna_0_S");
            FestCol.put(48, "Amalki");
            FestColH.put(48, "vkeydh");
            FestText.put(49, "Phalguna_1_S");
            FestCol.put(49, "Amalki");
            FestColH.put(49, "vkeydh");
            FestText.put(50, "Phalguna_0_K");
            FestCol.put(50, "Vijaya");
            FestColH.put(50, "fot;k");
            FestText.put(51, "Phalguna_1_K");
            FestCol.put(51, "Vijaya");
            FestColH.put(51, "fot;k");

        } else if (Festivals.equals("Rasi Sankranti")) {
            // Rasi
            y = 0;
            // Rashi, ERsk and HRsk are indexed by the same x, so all three must keep the 12
            // entries that Month has.
            for (x = 0; x < Month.length; x++) {
                FestText.put(y, Rashi[x] + "");
                FestCol.put(y, ERsk[x] + "");
                FestColH.put(y, HRsk[x]);
                y++;

            }
        } else if (Festivals.equals("Masik GaneshChaturthi") || Festivals.equals("Pradosh Vrat") || Festivals.equals("Masik Chodas Tithi") || Festivals.equals("Masik Ashtami Tithi")) {
            // GaneshChaturthi/ Pradosh Vrat
            y = -1;
            // y starts at -1 so that the first pre-increment lands on key 0. Each matching event
            // then appends a contiguous block of 26 keys. For example, two Shukla events fill keys
            // 0 to 51 with the same 26 rows twice. Events ending in neither suffix add nothing.
            for (x = 0; x < EventText.size(); x++) {
                // endsWith is case-sensitive, so only the exact endings "(Shukla)", "(S)",
                // "(Krishna)" and "(K)" are recognised.
                if (EventText.get(x).toString().endsWith("(Shukla)") || EventText.get(x).toString().endsWith("(S)")) {

                    y++;
                    FestText.put(y, "Chaitra_0_S");
                    // FestCol and FestColH receive the same text here, chosen by calendarType. For
                    // example, with calendarType 0, key 0 reads "Chaitra Shukla".
                    FestCol.put(y, Month[0] + " " + Paksha[0]);
                    FestColH.put(y, Month[0] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Chaitra_1_S");
                    FestCol.put(y, Month[0] + " " + Paksha[0]);
                    FestColH.put(y, Month[0] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Vaisakha_0_S");
                    FestCol.put(y, Month[1] + " " + Paksha[0]);
                    FestColH.put(y, Month[1] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Vaisakha_1_S");
                    FestCol.put(y, Month[1] + " " + Paksha[0]);
                    FestColH.put(y, Month[1] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Jyestha_0_S");
                    FestCol.put(y, Month[2] + " " + Paksha[0]);
                    FestColH.put(y, Month[2] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Jyestha_1_S");
                    FestCol.put(y, Month[2] + " " + Paksha[0]);
                    FestColH.put(y, Month[2] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asadha_0_S");
                    FestCol.put(y, Month[3] + " " + Paksha[0]);
                    FestColH.put(y, Month[3] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asadha_1_S");
                    FestCol.put(y, Month[3] + " " + Paksha[0]);
                    FestColH.put(y, Month[3] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Sravana_0_S");
                    FestCol.put(y, Month[4] + " " + Paksha[0]);
                    FestColH.put(y, Month[4] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Sravana_1_S");
                    FestCol.put(y, Month[4] + " " + Paksha[0]);
                    FestColH.put(y, Month[4] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Bhadra_0_S");
                    FestCol.put(y, Month[5] + " " + Paksha[0]);
                    FestColH.put(y, Month[5] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Bhadra_1_S");
                    FestCol.put(y, Month[5] + " " + Paksha[0]);
                    FestColH.put(y, Month[5] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asvina_0_S");
                    FestCol.put(y, Month[6] + " " + Paksha[0]);
                    FestColH.put(y, Month[6] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asvina_1_S");
                    FestCol.put(y, Month[6] + " " + Paksha[0]);
                    FestColH.put(y, Month[6] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Kartika_0_S");
                    FestCol.put(y, Month[7] + " " + Paksha[0]);
                    FestColH.put(y, Month[7] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Kartika_1_S");
                    FestCol.put(y, Month[7] + " " + Paksha[0]);
                    FestColH.put(y, Month[7] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Margshirsh_0_S");
                    FestCol.put(y, Month[8] + " " + Paksha[0]);
                    FestColH.put(y, Month[8] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Margshirsh_1_S");
                    FestCol.put(y, Month[8] + " " + Paksha[0]);
                    FestColH.put(y, Month[8] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Pausa_0_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Pausa_1_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    // Pausa1 reuses Month[9], so its display text is the same as Pausa's.
                    FestText.put(y, "Pausa1_0_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Pausa1_1_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Magha_0_S");
                    FestCol.put(y, Month[10] + " " + Paksha[0]);
                    FestColH.put(y, Month[10] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Magha_1_S");
                    FestCol.put(y, Month[10] + " " + Paksha[0]);
                    FestColH.put(y, Month[10] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Phalguna_0_S");
                    FestCol.put(y, Month[11] + " " + Paksha[0]);
                    FestColH.put(y, Month[11] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Phalguna_1_S");
                    FestCol.put(y, Month[11] + " " + Paksha[0]);
                    // The last entry of the block does not advance y. The next matching event's
                    // leading y++ moves past it.
                    FestColH.put(y, Month[11] + " " + Paksha[0]);

                } else if (EventText.get(x).toString().endsWith("(Krishna)") || EventText.get(x).toString().endsWith("(K)")) {

                    y++;
                    FestText.put(y, "Chaitra_0_K");
                    // Paksha[1] is used throughout this block, so the display reads, for example,
                    // "Chaitra Krishna" when calendarType is 0.
                    FestCol.put(y, Month[0] + " " + Paksha[1]);
                    FestColH.put(y, Month[0] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Chaitra_1_K");
                    FestCol.put(y, Month[0] + " " + Paksha[1]);
                    FestColH.put(y, Month[0] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Vaisakha_0_K");
                    FestCol.put(y, Month[1] + " " + Paksha[1]);
                    FestColH.put(y, Month[1] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Vaisakha_1_K");
                    FestCol.put(y, Month[1] + " " + Paksha[1]);
                    FestColH.put(y, Month[1] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Jyestha_0_K");
                    FestCol.put(y, Month[2] + " " + Paksha[1]);
                    FestColH.put(y, Month[2] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Jyestha_1_K");
                    FestCol.put(y, Month[2] + " " + Paksha[1]);
                    FestColH.put(y, Month[2] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asadha_0_K");
                    FestCol.put(y, Month[3] + " " + Paksha[1]);
                    FestColH.put(y, Month[3] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asadha_1_K");
                    FestCol.put(y, Month[3] + " " + Paksha[1]);
                    FestColH.put(y, Month[3] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Sravana_0_K");
                    FestCol.put(y, Month[4] + " " + Paksha[1]);
                    FestColH.put(y, Month[4] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Sravana_1_K");
                    FestCol.put(y, Month[4] + " " + Paksha[1]);
                    FestColH.put(y, Month[4] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Bhadra_0_K");
                    FestCol.put(y, Month[5] + " " + Paksha[1]);
                    FestColH.put(y, Month[5] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Bhadra_1_K");
                    FestCol.put(y, Month[5] + " " + Paksha[1]);
                    FestColH.put(y, Month[5] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asvina_0_K");
                    FestCol.put(y, Month[6] + " " + Paksha[1]);
                    FestColH.put(y, Month[6] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asvina_1_K");
                    FestCol.put(y, Month[6] + " " + Paksha[1]);
                    FestColH.put(y, Month[6] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Kartika_0_K");
                    FestCol.put(y, Month[7] + " " + Paksha[1]);
                    FestColH.put(y, Month[7] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Kartika_1_K");
                    FestCol.put(y, Month[7] + " " + Paksha[1]);
                    FestColH.put(y, Month[7] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Margshirsh_0_K");
                    FestCol.put(y, Month[8] + " " + Paksha[1]);
                    FestColH.put(y, Month[8] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Margshirsh_1_K");
                    FestCol.put(y, Month[8] + " " + Paksha[1]);
                    FestColH.put(y, Month[8] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa_0_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa_1_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa1_0_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa1_1_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Magha_0_K");
                    FestCol.put(y, Month[10] + " " + Paksha[1]);
                    FestColH.put(y, Month[10] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Magha_1_K");
                    FestCol.put(y, Month[10] + " " + Paksha[1]);
                    FestColH.put(y, Month[10] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Phalguna_0_K");
                    FestCol.put(y, Month[11] + " " + Paksha[1]);
                    FestColH.put(y, Month[11] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Phalguna_1_K");
                    FestCol.put(y, Month[11] + " " + Paksha[1]);
                    FestColH.put(y, Month[11] + " " + Paksha[1]);
                }
            }
        } else if (Festivals.equals("Muslim Month")) {
            // The loop runs over the 12 MMonth entries, giving keys 0 to 11. FestText always takes
            // the English MMonth name whatever calendarType is. Only FestCol and FestColH follow
            // MMNames.
            for (x = 0; x < MMonth.length; x++) {
                FestText.put(x, MMonth[x] + "");
                FestCol.put(x, MMNames[x] + "");
                FestColH.put(x, MMNames[x] + "");
            }
        } else {
            // Every month of the year, each event's block starting on the last key of the previous one
            y = 0;
            for (x = 0; x < EventText.size(); x++) {
                // The FestText keys in this branch carry no paksha suffix, unlike the Masik
                // branch.
                FestText.put(y, "Chaitra_0");
                FestCol.put(y, Month[0]);
                FestColH.put(y, Month[0]);
                y++;

                FestText.put(y, "Chaitra_1");
                FestCol.put(y, Month[0]);
                FestColH.put(y, Month[0]);
                y++;

                FestText.put(y, "Vaisakha_0");
                FestCol.put(y, Month[1]);
                FestColH.put(y, Month[1]);
                y++;

                FestText.put(y, "Vaisakha_1");
                FestCol.put(y, Month[1]);
                FestColH.put(y, Month[1]);
                y++;

                FestText.put(y, "Jyestha_0");
                FestCol.put(y, Month[2]);
                FestColH.put(y, Month[2]);
                y++;

                FestText.put(y, "Jyestha_1");
                FestCol.put(y, Month[2]);
                FestColH.put(y, Month[2]);
                y++;

                FestText.put(y, "Asadha_0");
                FestCol.put(y, Month[3]);
                FestColH.put(y, Month[3]);
                y++;

                FestText.put(y, "Asadha_1");
                FestCol.put(y, Month[3]);
                FestColH.put(y, Month[3]);
                y++;

                FestText.put(y, "Sravana_0");
                FestCol.put(y, Month[4]);
                FestColH.put(y, Month[4]);
                y++;

                FestText.put(y, "Sravana_1");
                FestCol.put(y, Month[4]);
                FestColH.put(y, Month[4]);
                y++;

                FestText.put(y, "Bhadra_0");
                FestCol.put(y, Month[5]);
                FestColH.put(y, Month[5]);
                y++;

                FestText.put(y, "Bhadra_1");
                FestCol.put(y, Month[5]);
                FestColH.put(y, Month[5]);
                y++;

                FestText.put(y, "Asvina_0");
                FestCol.put(y, Month[6]);
                FestColH.put(y, Month[6]);
                y++;

                FestText.put(y, "Asvina_1");
                FestCol.put(y, Month[6]);
                FestColH.put(y, Month[6]);
                y++;

                FestText.put(y, "Kartika_0");
                FestCol.put(y, Month[7]);
                FestColH.put(y, Month[7]);
                y++;

                FestText.put(y, "Kartika_1");
                FestCol.put(y, Month[7]);
                FestColH.put(y, Month[7]);
                y++;

                FestText.put(y, "Margshirsh_0");
                FestCol.put(y, Month[8]);
                FestColH.put(y, Month[8]);
                y++;

                FestText.put(y, "Margshirsh_1");
                FestCol.put(y, Month[8]);
                FestColH.put(y, Month[8]);
                y++;

                FestText.put(y, "Pausa_0");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Pausa_1");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Pausa1_0");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Pausa1_1");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Magha_0");
                FestCol.put(y, Month[10]);
                FestColH.put(y, Month[10]);
                y++;

                FestText.put(y, "Magha_1");
                FestCol.put(y, Month[10]);
                FestColH.put(y, Month[10]);
                y++;

                FestText.put(y, "Phalguna_0");
                FestCol.put(y, Month[11]);
                FestColH.put(y, Month[11]);
                y++;

                FestText.put(y, "Phalguna_1");
                FestCol.put(y, Month[11]);
                FestColH.put(y, Month[11]);
            }
        }
        // This closes the second open of the helper, after every cursor read above has finished.
        myDbHelper.close();
    }
}
