package com.norlaro.leostarfreekundli;

/** TODO skeleton. */
public class CountryClass {
    public CountryClass(int n) { }
    public String GetCountryCode2OnCountryCode(String code) { throw new UnsupportedOperationException("not written yet"); }
    public String GetCountryOnCountryCode(String code) { throw new UnsupportedOperationException("not written yet"); }
}
