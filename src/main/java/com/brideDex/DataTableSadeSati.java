/*
 * Carries one result set as public fields with matching getters and setters: six integers
 * describing positions, type and outcome, and eighteen date strings, six for each of cycles I, II
 * and III. Because the fields are public, direct access and the accessors share the same storage.
 * No method checks or converts anything, so dates stay exactly as the strings the caller stores,
 * and unset fields keep Java defaults of 0 or null.
 */
package com.brideDex;

public class DataTableSadeSati {
	/**
	 * The integer codes are stored as given, and nothing here limits their range.
	 */
	public int SatRasi;
	public int HouseFromLagna;
	public int PositionFromMoonRasi;
	public int Result;
	public int Area;
	public int TypeOfSadesati;
	/**
	 * Each cycle has an overall FromDate and ToDate pair plus numbered pairs 1 and 2. They are
	 * declared in the order FromDate, FromDate1, ToDate1, ToDate2, FromDate2, ToDate, so match
	 * them by name, not by position.
	 */
	public String ICycleFromDate;
	public String ICycleFromDate1;
	public String ICycleToDate1;
	public String ICycleToDate2;

	public String ICycleFromDate2;
	public String ICycleToDate;
	/**
	 * Cycle II repeats cycle I's six-field layout and declaration order; cycle III below does the
	 * same.
	 */
	public String IICycleFromDate;
	public String IICycleToDate1;
	public String IICycleFromDate1;
	public String IICycleToDate2;

	public String IICycleFromDate2;
	public String IICycleToDate;
	public String IIICycleFromDate;
	public String IIICycleToDate1;
	public String IIICycleFromDate1;
	public String IIICycleToDate2;

	public String IIICycleFromDate2;
	public String IIICycleToDate;
	public String getICycleFromDate1() {
		return ICycleFromDate1;
	}
	/**
	 * Setter parameters drop the I, II or III prefix and repeat the same names across all three
	 * cycles, so when copying a setter between cycles, check the field being assigned rather than
	 * the parameter.
	 */
	public void setICycleFromDate1(String cycleFromDate1) {
		ICycleFromDate1 = cycleFromDate1;
	}
	public int getTypeOfSadesati() {
		return TypeOfSadesati;
	}
	public void setTypeOfSadesati(int typeOfSadesati) {
		TypeOfSadesati = typeOfSadesati;
	}
	public String getICycleFromDate() {
		return ICycleFromDate;
	}
	public void setICycleFromDate(String cycleFromDate) {
		ICycleFromDate = cycleFromDate;
	}
	public String getICycleToDate1() {
		return ICycleToDate1;
	}
	public void setICycleToDate1(String cycleToDate1) {
		ICycleToDate1 = cycleToDate1;
	}
	public String getICycleToDate2() {
		return ICycleToDate2;
	}
	public void setICycleToDate2(String cycleToDate2) {
		ICycleToDate2 = cycleToDate2;
	}
	public String getICycleFromDate2() {
		return ICycleFromDate2;
	}
	public void setICycleFromDate2(String cycleFromDate2) {
		ICycleFromDate2 = cycleFromDate2;
	}
	public String getICycleToDate() {
		return ICycleToDate;
	}
	public void setICycleToDate(String cycleToDate) {
		ICycleToDate = cycleToDate;
	}
	public String getIICycleFromDate() {
		return IICycleFromDate;
	}
	public void setIICycleFromDate(String cycleFromDate) {
		IICycleFromDate = cycleFromDate;
	}
	public String getIICycleToDate1() {
		return IICycleToDate1;
	}
	public void setIICycleToDate1(String cycleToDate1) {
		IICycleToDate1 = cycleToDate1;
	}
	public String getIICycleFromDate1() {
		return IICycleFromDate1;
	}
	public void setIICycleFromDate1(String cycleFromDate1) {
		IICycleFromDate1 = cycleFromDate1;
	}
	public String getIICycleToDate2() {
		return IICycleToDate2;
	}
	public void setIICycleToDate2(String cycleToDate2) {
		IICycleToDate2 = cycleToDate2;
	}
	public String getIICycleFromDate2() {
		return IICycleFromDate2;
	}
	public void setIICycleFromDate2(String cycleFromDate2) {
		IICycleFromDate2 = cycleFromDate2;
	}
	public String getIICycleToDate() {
		return IICycleToDate;
	}
	public void setIICycleToDate(String cycleToDate) {
		IICycleToDate = cycleToDate;
	}
	public String getIIICycleFromDate() {
		return IIICycleFromDate;
	}
	public void setIIICycleFromDate(String cycleFromDate) {
		IIICycleFromDate = cycleFromDate;
	}
	public String getIIICycleToDate1() {
		return IIICycleToDate1;
	}
	public void setIIICycleToDate1(String cycleToDate1) {
		IIICycleToDate1 = cycleToDate1;
	}
	public String getIIICycleFromDate1() {
		return IIICycleFromDate1;
	}
	public void setIIICycleFromDate1(String cycleFromDate1) {
		IIICycleFromDate1 = cycleFromDate1;
	}
	public String getIIICycleToDate2() {
		return IIICycleToDate2;
	}
	public void setIIICycleToDate2(String cycleToDate2) {
		IIICycleToDate2 = cycleToDate2;
	}
	public String getIIICycleFromDate2() {
		return IIICycleFromDate2;
	}
	public void setIIICycleFromDate2(String cycleFromDate2) {
		IIICycleFromDate2 = cycleFromDate2;
	}
	public String getIIICycleToDate() {
		return IIICycleToDate;
	}
	public void setIIICycleToDate(String cycleToDate) {
		IIICycleToDate = cycleToDate;
	}
	public int getSatRasi() {
		return SatRasi;
	}
	public void setSatRasi(int satRasi) {
		SatRasi = satRasi;
	}
	public int getHouseFromLagna() {
		return HouseFromLagna;
	}
	public void setHouseFromLagna(int houseFromLagna) {
		HouseFromLagna = houseFromLagna;
	}
	public int getPositionFromMoonRasi() {
		return PositionFromMoonRasi;
	}
	public void setPositionFromMoonRasi(int positionFromMoonRasi) {
		PositionFromMoonRasi = positionFromMoonRasi;
	}
	public int getResult() {
		return Result;
	}
	public void setResult(int result) {
		Result = result;
	}
	public int getArea() {
		return Area;
	}
	public void setArea(int area) {
		Area = area;
	}
}
