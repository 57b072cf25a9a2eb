package com.norlaro.leostarfreekundli;

import java.util.Locale;

/**
 * State names for the state code that a folder entry stores (field 4 of SubDirDetail), within the
 * country that InitializeStateArray selects. Only India's states and union territories are known,
 * by their ISO 3166-2:IN codes ("DL" Delhi); another country or an unknown code gives "".
 */
public class StateCode {
    private static final String[][] IndianStates = {
            {"AN", "Andaman and Nicobar Islands"}, {"AP", "Andhra Pradesh"}, {"AR", "Arunachal Pradesh"},
            {"AS", "Assam"}, {"BR", "Bihar"}, {"CH", "Chandigarh"}, {"CG", "Chhattisgarh"},
            {"DH", "Dadra and Nagar Haveli and Daman and Diu"}, {"DL", "Delhi"}, {"GA", "Goa"},
            {"GJ", "Gujarat"}, {"HP", "Himachal Pradesh"}, {"HR", "Haryana"}, {"JH", "Jharkhand"},
            {"JK", "Jammu and Kashmir"}, {"KA", "Karnataka"}, {"KL", "Kerala"}, {"LA", "Ladakh"},
            {"LD", "Lakshadweep"}, {"MH", "Maharashtra"}, {"ML", "Meghalaya"}, {"MN", "Manipur"},
            {"MP", "Madhya Pradesh"}, {"MZ", "Mizoram"}, {"NL", "Nagaland"}, {"OD", "Odisha"},
            {"PB", "Punjab"}, {"PY", "Puducherry"}, {"RJ", "Rajasthan"}, {"SK", "Sikkim"},
            {"TN", "Tamil Nadu"}, {"TS", "Telangana"}, {"TR", "Tripura"}, {"UK", "Uttarakhand"},
            {"UP", "Uttar Pradesh"}, {"WB", "West Bengal"}};

    /** The states of the selected country, as {code, name}. */
    private String[][] states = new String[0][];

    /** Selects the country by its code, in either ISO form as CountryClass takes it. */
    public void InitializeStateArray(String countryCode, int n) {
        states = new CountryClass(n).GetCountryCode2OnCountryCode(countryCode).equals("IN") ? IndianStates : new String[0][];
    }

    public String GetStateNameOnStateCode(String stateCode) {
        String code = stateCode.trim().toUpperCase(Locale.ROOT);
        for (String[] state : states) {
            if (state[0].equals(code)) {
                return state[1];
            }
        }
        return "";
    }
}
