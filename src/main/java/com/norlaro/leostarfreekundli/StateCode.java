package com.norlaro.leostarfreekundli;

/** TODO skeleton. */
public class StateCode {
    public void InitializeStateArray(String countryCode, int n) { throw new UnsupportedOperationException("not written yet"); }
    public String GetStateNameOnStateCode(String stateCode) { throw new UnsupportedOperationException("not written yet"); }
}
