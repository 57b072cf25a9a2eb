/*
 * Looks up country names by three- or two-letter code, two-letter codes by a three-letter code in
 * lower case, and state names within one country's state table.
 */
package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountryClassTest {
    @Test
    public void countryAndStateNamesForKnownCodesOnly() {
        CountryClass country = new CountryClass(15026574);
        assertEquals("India", country.GetCountryOnCountryCode("IN"));
        assertEquals("IN", country.GetCountryCode2OnCountryCode("ind"));
        assertEquals("Nepal", country.GetCountryOnCountryCode("NPL"));
        // Codes it does not know give an empty string.
        assertEquals("", country.GetCountryOnCountryCode("91"));
        assertEquals("", country.GetCountryCode2OnCountryCode("XX"));

        StateCode state = new StateCode();
        state.InitializeStateArray("IND", 15026574);
        assertEquals("Delhi", state.GetStateNameOnStateCode("DL"));
        assertEquals("", state.GetStateNameOnStateCode("ZZ"));
        // Initialising with another country replaces the table, so a code found for India is no
        // longer found.
        state.InitializeStateArray("US", 15026574);
        assertEquals("", state.GetStateNameOnStateCode("DL"));
    }
}
