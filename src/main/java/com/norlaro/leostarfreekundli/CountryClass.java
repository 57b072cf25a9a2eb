package com.norlaro.leostarfreekundli;

import java.util.Locale;

/**
 * Country names for the country code that a folder entry stores (field 3 of SubDirDetail, read by
 * DBModule.ReadDir_DataOnSelection), taken from the platform's ISO 3166 country list. The code may
 * be the two-letter or the three-letter ISO form, in either case; any other code is unknown and
 * gives "".
 */
public class CountryClass {
    /** The caller's number has no use here. */
    public CountryClass(int n) {
    }

    /** The two-letter ISO code in upper case, so "ind" gives "IN", or "". */
    public String GetCountryCode2OnCountryCode(String code) {
        String upper = code.trim().toUpperCase(Locale.ROOT);
        for (String country : Locale.getISOCountries()) {
            if (country.equals(upper) || new Locale("", country).getISO3Country().equals(upper)) {
                return country;
            }
        }
        return "";
    }

    /** The country's English name, so "IN" gives "India", or "". */
    public String GetCountryOnCountryCode(String code) {
        String code2 = GetCountryCode2OnCountryCode(code);
        return code2.isEmpty() ? "" : new Locale("", code2).getDisplayCountry(Locale.ENGLISH);
    }
}
