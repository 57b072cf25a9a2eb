/*
 * Holds a large set of chart, calendar and numeric values as static fields, so the class works as
 * one process-wide shared store rather than a per-object record. Producers write through the
 * instance setters or, for public fields, by direct assignment, and consumers read the same values
 * back through getters or the fields. Because every field is static, any instance sees what any
 * other instance last wrote. Setters keep the reference they are given and getters return that
 * same reference, so arrays, lists and tables are shared among all holders. Nothing is computed
 * here and no call order is enforced; a field read before it is set yields null for references and
 * zero for numbers, except dummyArray, which starts as an empty list.
 */
package com.brideDex;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * No constructor is declared, so the implicit no-argument one is used, and an instance carries no
 * state of its own. Creating a new instance to call a setter does not reset anything: new
 * Dummy().setlCounter(5) followed by new Dummy().getlCounter() returns 5.
 */
public class Dummy {
	/**
	 * These counters start at 0 and change only when a setter or a direct assignment writes them;
	 * nothing here increments them.
	 */
	public static int lCounter;
	public static int DateCounter;
	public static int TimeCounter;
	/**
	 * lAyanIndex can be written by two methods, setlAyanIndex(int) and the int overload of
	 * setlNakshatraLord, and both store into this one field.
	 */
	public static int lAyanIndex;
	public static double lAyanDeg;
	/**
	 * These single-value selectors hold whatever small code a caller stores; no range is checked,
	 * so any byte or short value is kept as given.
	 */
	public static byte lPackageType;
	public static byte lChartType;
	public static short settingType;
	public static byte DashaLevel;
	public static byte DashaName;
	/**
	 * Like the other public array fields, this is null until assigned, and callers may assign it
	 * directly as Dummy.lPlnDeg without going through the setter.
	 */
	public static double[] lPlnDeg;
	public static double[] lPlnBhavDeg;
	public static double[] lPlnMiddleDeg;
	public static byte[] lPlacement;
	public static byte[] lCuspRasi;
	public static byte[] lRasiBhavLord;
	public static byte[] lRasiMiddleLord;
	public static byte[] lPlanetBhavRasi;
	public static byte[] lCuspBhavRasi;
	public static byte[] lCuspMiddleRasi;
	public static byte[] chartArray;
	public static byte[] chartBhavArray;
	public static byte[] chartMiddleArray;
	public static short[][] lAspectArray;
	public static int[][] pAspectArray;
	/**
	 * The three int arrays are declared in one statement but are independent fields, each with its
	 * own getter and setter.
	 */
	public static int[] tbVal1, tbVal2, tbVal3;
	/**
	 * Unlike the public fields around it, this one is private, so other classes reach it only
	 * through getShadBalArray and setShadBalArray, which still need some instance even though the
	 * value is class-wide.
	 */
	private static double[][] ShadBalArray;
	public static byte[] lRasi;
	public static byte[] tRasi;
	public static byte[] lNakshatra;
	public static int[] lCharan;
	public static byte[] lNakshatraLord;
	public static byte[] lNakshatraBhavLord;
	public static byte[] lNakshatraMiddleLord;
	public static byte[] lPlnRetro;
	public static byte[] lPlnCombust;
	/**
	 * The four private float arrays are reached only through getfl1 to getfl4 and setfl1 to
	 * setfl4.
	 */
	private static float[] fl1;
	private static float[] fl2;
	private static float[] fl3;
	private static float[] fl4;
	public static String cDegree;
	public static double[] lBhavaStart;
	public static double[] lBhavaMiddle;
	public static byte[] lBhavaStartRashi;
	public static byte[] lBhavaMiddleRashi;
	public static byte[] lRasiLord;
	public static byte[] lMiddleRasi;
	public static byte[] lBhavRasi;

	/**
	 * The outer and inner lengths of this two-level array are whatever the caller builds; nothing
	 * here allocates or checks them.
	 */
	public static byte[][] SigOfHouse;
	/**
	 * These short and String values are plain slots with no link between them here; setting one
	 * does not update any other.
	 */
	public static short radicalNo;
	public static short luckyNo;
	public static short namaank;
	public static short namaankTotal;
	public static String namaankNo;
	public static short nBest;
	public static short nWorst;
	public static String nGood;
	public static String nBad;
	public static short namaankRadical;
	public static short namaankLucky;

	/**
	 * This is the only field given an initial value, an empty list created when the class loads.
	 * getArrayList returns this list itself, so rows added by one caller are seen by every later
	 * caller until setArrayList replaces it, and passing null to that setter leaves the field
	 * null.
	 */
	public static ArrayList<ArrayList<String>> dummyArray = new ArrayList<ArrayList<String>>();

	/**
	 * The tables use the raw Hashtable type, so values come back as Object and readers must cast
	 * them. Hashtable also rejects null keys and values with a NullPointerException, so whoever
	 * fills these tables must not store nulls.
	 */
	public static Hashtable hYEndingDay;
	public static Hashtable hYStartDay;
	public static Hashtable hYStart;
	public static Hashtable hPunjabiTithi;
	public static Hashtable hKEnding2;
	public static Hashtable hKaran2;
	public static Hashtable hJainYoga;
	public static Hashtable hAdhik;
	public static Hashtable hJainTithi;
	public static Hashtable hDayArr;
	public static Hashtable hDay;
	public static Hashtable hRashiArr;
	public static Hashtable hPlanetDegArr;
	public static Hashtable hSunRise;
	public static Hashtable hSunSet;
	public static Hashtable hMoonRise;
	public static Hashtable hMoonSet;
	public static Hashtable hPaksh;
	public static Hashtable hTithi;
	public static Hashtable hTithiEnding;
	public static Hashtable hChSamvat;
	public static Hashtable hChSaka;
	public static Hashtable hChMah;
	public static Hashtable hKSamvat;
	public static Hashtable hKSaka;
	public static Hashtable hKMah;
	public static Hashtable hSeason;
	public static Hashtable hGola;
	public static Hashtable hAyan;
	public static Hashtable hDayDuration;
	public static Hashtable hNakshatra;
	public static Hashtable hNEnding;
	public static Hashtable hYoga;
	public static Hashtable hYEnding;
	public static Hashtable hKaran;
	public static Hashtable hKEnding;
	public static Hashtable hRashi;
	public static Hashtable hREnding;
	/**
	 * These two-level arrays are public and have accessors, so they can be read or replaced either
	 * way with the same result.
	 */
	public static float[][] lPanchb;
	public static short[][] lHarsh;
	/**
	 * The private fields from here on are reachable only through their accessor pairs below.
	 */
	private static int[] lLrSign;
	private static short[] pH1;
	private static short[] pH2;
	private static short[] pH3;
	private static short[] pH4;
	private static short[] pH5;
	private static short[] pH6;
	private static short[] pH7;
	private static short[] pH8;
	private static short[] pH9;
	private static short[] vpYogaFormed;
	private static short[] pP1;
	private static short[] pP2;
	private static short[] pP3;
	private static short[] pP4;
	private static float[][] vPanchb;
	/**
	 * The VarshPhal object is held by reference, so changes made to it after setVarsh are visible
	 * through getVarsh.
	 */
	private static VarshPhal varsh;
	private static String KPNo;
	private static short[] lVecDasamBhed;
	private static short[] vpYogaPredNo;
	private static short[][] vpYogaRasi;
	private static short[][] vpYogaPos;
	private static short[][] vpYogaPlanet;
	public static float tempValue;
	public static short kaalSarpYogaNo;
	public static String[] value;
	public static String[] value2;
	/**
	 * dt and tm are the fields behind getDtType/setDtType and getTmType/setTmType.
	 */
	public static DtType dt;
	public static TmType tm;
	/**
	 * The b_value and d_value fields are generic slots; each holds only the last number written
	 * and carries no meaning of its own in this class.
	 */
	public static byte b_value1;
	public static byte b_value2;
	public static byte b_value3;
	public static double d_value1;
	public static double d_value2;
	public static double d_value3;
	public static double d_value4;
	public static double d_value5;
	public static double d_value6;
	public static double d_value7;
	public static double d_value8;
	public static double d_value9;

	/**
	 * lKaraka is written by setlKaraka and read by getlKaraka, which sit between the d_value5
	 * setter and getter.
	 */
	private static short[] lKaraka;

	/**
	 * The calendar integers stay 0 until their setters run, so a reader cannot tell an unset field
	 * from a stored 0.
	 */
	private static int CalendarMah;
	private static int CalendarTithi;
	private static int CalendarSaka;
	private static int CalendarSamvat;
	private static int CalendarAdhik;
	private static int CalendarPaksh;
	private static int MahMaxDays;
	/**
	 * Start and end are separate fields with separate setters; nothing here checks that the start
	 * date or time comes before the end.
	 */
	private static DtType startDate, endDate;
	private static TmType startTime, endTime;

	/**
	 * pDashaPlanet, a byte array, is a different field from the public short array dashaPlanet
	 * declared further down, and each has its own accessor pair.
	 */
	private static int[] pPlnStrength;
	private static byte[] pDashaPlanet;
	private static int[][] pDashaStrength;
	private static String[] pDashaDates;
	/**
	 * vt is public and static yet is also exposed through getVt and setVt, so direct access and
	 * the accessors read and write the same list.
	 */
	public static ArrayList<DataTableSadeSati> vt;
	/**
	 * The three transit values are set one at a time and are not checked against each other; a
	 * reader gets whichever mix of old and new values has been stored so far.
	 */
	private static double tSpeed;
	private static double tOffset;
	private static DtType tDateParam;

	/**
	 * These per-index double arrays are stored as given; their lengths are not compared with each
	 * other or with any other array.
	 */
	private static double[] lLatitude;
	private static double[] lDistance;
	private static double[] lSpeed;

	/**
	 * The three short arrays and the four float arrays below are private and are reached only
	 * through their like-named accessors.
	 */
	private static short[] lVECSHADBHED;
	private static short[] lVECSUPBHED;
	private static short[] lVECSHODBHED;

	private static float[] SUPM;
	private static float[] DASM;
	private static float[] SHODM;
	private static float[] SHADM;

	/**
	 * lSHAD is a separate field from ShadBalArray, even though both are two-level double arrays.
	 */
	private static double[][] lSHAD;
	private static String[] lPlanetIncusp;

	/**
	 * Returns the shared list itself, so adding to the result changes what every other caller
	 * sees.
	 */
	public ArrayList<DataTableSadeSati> getVt() {
		return vt;
	}

	/**
	 * The parameter shadows the static field, so this.vt is needed to reach the field; through
	 * this it still writes the one class-wide variable.
	 */
	public void setVt(ArrayList<DataTableSadeSati> vt) {
		this.vt = vt;
	}

	/**
	 * Each of the three transit setters overwrites a single static value, leaving the other two as
	 * they were.
	 */
	public void setOtherAyanSpeed_Transit(double tSpeed) {
		this.tSpeed = tSpeed;
	}

	public void setOtherAyanOffset_Transit(double tOffset) {
		this.tOffset = tOffset;
	}

	public void setOtherAyanDateParam_Transit(DtType tDateParam) {
		this.tDateParam = tDateParam;
	}

	public double getOtherAyanSpeed_Transit() {
		return tSpeed;
	}

	public double getOtherAyanOffset_Transit() {
		return tOffset;
	}

	public DtType getOtherAyanDateParam_Transit() {
		return tDateParam;
	}

	/**
	 * The array passed in is kept as the same object, so later changes the caller makes to it show
	 * up through getPlnStrength.
	 */
	public void setPlnStrength(int[] pPlnStrength) {
		this.pPlnStrength = pPlnStrength;
	}

	public int[] getPlnStrength() {
		return pPlnStrength;
	}

	/**
	 * Writes pDashaPlanet, not the dashaPlanet field that getDashaPlanet and setDashaPlanet use.
	 */
	public void setDashaPlanetForRatna(byte[] pDashaPlanet) {
		this.pDashaPlanet = pDashaPlanet;
	}

	public byte[] getDashaPlanetForRatna() {
		return pDashaPlanet;
	}

	/**
	 * The two-level array is kept by reference; its rows may differ in length, since nothing here
	 * checks their shape.
	 */
	public void setDashaStrength(int[][] pDashaStrength) {
		this.pDashaStrength = pDashaStrength;
	}

	public int[][] getDashaStrength() {
		return pDashaStrength;
	}

	/**
	 * The String array is stored as given; null entries, or a null array, are kept and come back
	 * unchanged from getDashaDates.
	 */
	public void setDashaDates(String[] pDashaDates) {
		this.pDashaDates = pDashaDates;
	}

	public String[] getDashaDates() {
		return pDashaDates;
	}

	/**
	 * Replacing the end date leaves the start date, start time and end time untouched; a caller
	 * that changes a range must call each setter it needs.
	 */
	public void setEndDate(DtType endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(DtType startDate) {
		this.startDate = startDate;
	}

	public void setEndTime(TmType endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(TmType startTime) {
		this.startTime = startTime;
	}

	public DtType getEndDate() {
		return endDate;
	}

	public DtType getStartDate() {
		return startDate;
	}

	public TmType getEndTime() {
		return endTime;
	}

	public TmType getStartTime() {
		return startTime;
	}

	/**
	 * Each calendar setter stores an int with no range check, so a value outside any expected
	 * range is still kept.
	 */
	public void setCalendarMah(int i) {
		this.CalendarMah = i;
	}

	public int getCalendarMah() {
		return CalendarMah;
	}

	public void setCalendarTithi(int i) {
		this.CalendarTithi = i;
	}

	public int getCalendarTithi() {
		return CalendarTithi;
	}

	public void setCalendarSaka(int i) {
		this.CalendarSaka = i;
	}

	public int getCalendarSaka() {
		return CalendarSaka;
	}

	public void setCalendarSamvat(int i) {
		this.CalendarSamvat = i;
	}

	public int getCalendarSamvat() {
		return CalendarSamvat;
	}

	public void setCalendarAdhik(int i) {
		this.CalendarAdhik = i;
	}

	public int getCalendarAdhik() {
		return CalendarAdhik;
	}

	public void setCalendarPaksh(int i) {
		this.CalendarPaksh = i;
	}

	public int getCalendarPaksh() {
		return CalendarPaksh;
	}

	/**
	 * MahMaxDays is independent of CalendarMah; setting one does not recompute the other.
	 */
	public void setMahMaxDays(int i) {
		this.MahMaxDays = i;
	}

	public int getMahMaxDays() {
		return MahMaxDays;
	}

	/**
	 * The String array comes back as the same object that setlPlanetIncusp stored.
	 */
	public String[] getlPlanetIncusp() {
		return lPlanetIncusp;
	}

	public void setlPlanetIncusp(String[] lPlanetIncusp) {
		this.lPlanetIncusp = lPlanetIncusp;
	}

	/**
	 * The three double-array pairs for lLatitude, lDistance and lSpeed work alike: set keeps the
	 * reference and get returns it.
	 */
	public double[] getlLatitude() {
		return lLatitude;
	}

	public void setlLatitude(double[] lLatitude) {
		this.lLatitude = lLatitude;
	}

	public double[] getlDistance() {
		return lDistance;
	}

	public void setlDistance(double[] lDistance) {
		this.lDistance = lDistance;
	}

	public double[] getlSpeed() {
		return lSpeed;
	}

	public void setlSpeed(double[] lSpeed) {
		this.lSpeed = lSpeed;
	}

	public short[] getlVECSHADBHED() {
		return lVECSHADBHED;
	}

	public void setlVECSHADBHED(short[] lVECSHADBHED) {
		this.lVECSHADBHED = lVECSHADBHED;
	}

	public short[] getlVECSUPBHED() {
		return lVECSUPBHED;
	}

	public void setlVECSUPBHED(short[] lVECSUPBHED) {
		this.lVECSUPBHED = lVECSUPBHED;
	}

	public short[] getlVECSHODBHED() {
		return lVECSHODBHED;
	}

	public void setlVECSHODBHED(short[] lVECSHODBHED) {
		this.lVECSHODBHED = lVECSHODBHED;
	}

	public float[] getSUPM() {
		return SUPM;
	}

	/**
	 * Assigns without this, which has the same effect as the this-qualified setters, because the
	 * field is static.
	 */
	public void setSUPM(float[] sUPM) {
		SUPM = sUPM;
	}

	public float[] getDASM() {
		return DASM;
	}

	public void setDASM(float[] dASM) {
		DASM = dASM;
	}

	public float[] getSHODM() {
		return SHODM;
	}

	public void setSHODM(float[] sHODM) {
		SHODM = sHODM;
	}

	public float[] getSHADM() {
		return SHADM;
	}

	public void setSHADM(float[] sHADM) {
		SHADM = sHADM;
	}

	public double[][] getlSHAD() {
		return lSHAD;
	}

	public void setlSHAD(double[][] lSHAD) {
		this.lSHAD = lSHAD;
	}

	/**
	 * lLrSign is private and has no other writer than this setter.
	 */
	public int[] getlLrSign() {
		return lLrSign;
	}

	public void setlLrSign(int[] lLrSign) {
		this.lLrSign = lLrSign;
	}

	/**
	 * The pH accessor pairs run from pH1 to pH5, then pH7 to pH9; the pair for pH6 appears further
	 * down, after setlVecDasamBhed.
	 */
	public short[] getpH1() {
		return pH1;
	}

	public void setpH1(short[] pH1) {
		this.pH1 = pH1;
	}

	public short[] getpH2() {
		return pH2;
	}

	public void setpH2(short[] pH2) {
		this.pH2 = pH2;
	}

	public short[] getpH3() {
		return pH3;
	}

	public void setpH3(short[] pH3) {
		this.pH3 = pH3;
	}

	public short[] getpH4() {
		return pH4;
	}

	public void setpH4(short[] pH4) {
		this.pH4 = pH4;
	}

	public short[] getpH5() {
		return pH5;
	}

	public void setpH5(short[] pH5) {
		this.pH5 = pH5;
	}

	public short[] getpH7() {
		return pH7;
	}

	public void setpH7(short[] pH7) {
		this.pH7 = pH7;
	}

	public short[] getpH8() {
		return pH8;
	}

	public void setpH8(short[] pH8) {
		this.pH8 = pH8;
	}

	public short[] getpH9() {
		return pH9;
	}

	public void setpH9(short[] pH9) {
		this.pH9 = pH9;
	}

	/**
	 * vpYogaFormed and the vpYoga arrays below are separate fields, so their lengths and contents
	 * are not kept in step with one another.
	 */
	public short[] getVpYogaFormed() {
		return vpYogaFormed;
	}

	public void setVpYogaFormed(short[] vpYogaFormed) {
		this.vpYogaFormed = vpYogaFormed;
	}

	public short[] getpP1() {
		return pP1;
	}

	public void setpP1(short[] pP1) {
		this.pP1 = pP1;
	}

	public short[] getpP2() {
		return pP2;
	}

	public void setpP2(short[] pP2) {
		this.pP2 = pP2;
	}

	public short[] getpP3() {
		return pP3;
	}

	public void setpP3(short[] pP3) {
		this.pP3 = pP3;
	}

	public short[] getpP4() {
		return pP4;
	}

	public void setpP4(short[] pP4) {
		this.pP4 = pP4;
	}

	/**
	 * vPanchb is a different field from the public lPanchb, although both are two-level float
	 * arrays.
	 */
	public float[][] getvPanchb() {
		return vPanchb;
	}

	public void setvPanchb(float[][] vPanchb) {
		this.vPanchb = vPanchb;
	}

	/**
	 * Returns the stored VarshPhal reference, or null if setVarsh has not run.
	 */
	public VarshPhal getVarsh() {
		return varsh;
	}

	public void setVarsh(VarshPhal varsh) {
		this.varsh = varsh;
	}

	/**
	 * KPNo is stored as a String, so any numeric use needs parsing by the caller.
	 */
	public String getKPNo() {
		return KPNo;
	}

	public void setKPNo(String kPNo) {
		KPNo = kPNo;
	}

	public short[] getlVecDasamBhed() {
		return lVecDasamBhed;
	}

	public void setlVecDasamBhed(short[] lVecDasamBhed) {
		this.lVecDasamBhed = lVecDasamBhed;
	}

	public short[] getpH6() {
		return pH6;
	}

	public void setpH6(short[] pH6) {
		this.pH6 = pH6;
	}

	public short[] getVpYogaPredNo() {
		return vpYogaPredNo;
	}

	public void setVpYogaPredNo(short[] vpYogaPredNo) {
		this.vpYogaPredNo = vpYogaPredNo;
	}

	public short[][] getVpYogaRasi() {
		return vpYogaRasi;
	}

	public void setVpYogaRasi(short[][] vpYogaRasi) {
		this.vpYogaRasi = vpYogaRasi;
	}

	public short[][] getVpYogaPos() {
		return vpYogaPos;
	}

	public void setVpYogaPos(short[][] vpYogaPos) {
		this.vpYogaPos = vpYogaPos;
	}

	public short[][] getVpYogaPlanet() {
		return vpYogaPlanet;
	}

	public void setVpYogaPlanet(short[][] vpYogaPlanet) {
		this.vpYogaPlanet = vpYogaPlanet;
	}

	/**
	 * tempValue is a single shared float, so values from two callers overwrite each other.
	 */
	public float getTempValue() {
		return tempValue;
	}

	public void setTempValue(float tempValue) {
		this.tempValue = tempValue;
	}

	/**
	 * The getter is named getKaalSarpYogaNo while the setter is spelled setKaalSarpYpgaNo; both
	 * act on kaalSarpYogaNo.
	 */
	public short getKaalSarpYogaNo() {
		return kaalSarpYogaNo;
	}

	public void setKaalSarpYpgaNo(short kaalSarpYpgaNo) {
		this.kaalSarpYogaNo = kaalSarpYpgaNo;
	}

	/**
	 * The accessors refer to bestWorstNumber before its declaration, which Java allows inside
	 * method bodies.
	 */
	public byte[][] getBestWorstNumber() {
		return bestWorstNumber;
	}

	public void setBestWorstNumber(byte[][] bestWorstNumber) {
		this.bestWorstNumber = bestWorstNumber;
	}

	public static byte[][] bestWorstNumber;

	public static short[] temporayArray;

	/**
	 * The getter and setter are spelled Temporary while the field is temporayArray; both act on
	 * that field.
	 */
	public short[] getTemporaryArray() {
		return temporayArray;
	}

	public void setTemporaryArray(short[] temporayArray) {
		this.temporayArray = temporayArray;
	}

	public static short[] femaleArray;

	/**
	 * femaleArray is public and static, so the lowercase-named accessors and direct access act on
	 * the same array.
	 */
	public short[] getfemaleArray() {
		return femaleArray;
	}

	public void setfemaleArray(short[] femaleArray) {
		this.femaleArray = femaleArray;
	}

	public static short[] dashaPlanet;

	/**
	 * Returns the short array dashaPlanet, not the byte array that getDashaPlanetForRatna returns.
	 */
	public short[] getDashaPlanet() {
		return dashaPlanet;
	}

	public void setDashaPlanet(short[] dashaPlanet) {
		this.dashaPlanet = dashaPlanet;
	}

	public String[] getValue2() {
		return value2;
	}

	public void setValue2(String[] value2) {
		this.value2 = value2;
	}

	public String[] getValue() {
		return value;
	}

	public void setValue(String[] value) {
		this.value = value;
	}

	public short[][] getlAspectArray() {
		return lAspectArray;
	}

	public void setlAspectArray(short[][] lAspectArray) {
		this.lAspectArray = lAspectArray;
	}

	/**
	 * getDtType and setDtType act on the public dt field.
	 */
	public DtType getDtType() {
		return dt;
	}

	public void setDtType(DtType dt) {
		this.dt = dt;
	}

	public byte getB_value1() {
		return b_value1;
	}

	public void setB_value1(byte b_value1) {
		this.b_value1 = b_value1;
	}

	public byte getB_value2() {
		return b_value2;
	}

	public void setB_value2(byte b_value2) {
		this.b_value2 = b_value2;
	}

	public byte getB_value3() {
		return b_value3;
	}

	public void setB_value3(byte b_value3) {
		this.b_value3 = b_value3;
	}

	/**
	 * The d_value accessors are set/get pairs for d_value1 through d_value9; the lKaraka pair sits
	 * between the d_value5 setter and getter.
	 */
	public void setD_Value1(double d_value1) {
		this.d_value1 = d_value1;
	}

	public double getD_Value1() {
		return d_value1;
	}

	public void setD_Value2(double d_value2) {
		this.d_value2 = d_value2;
	}

	public double getD_Value2() {
		return d_value2;
	}

	public void setD_Value3(double d_value3) {
		this.d_value3 = d_value3;
	}

	public double getD_Value3() {
		return d_value3;
	}

	public void setD_Value4(double d_value4) {
		this.d_value4 = d_value4;
	}

	public double getD_Value4() {
		return d_value4;
	}

	public void setD_Value5(double d_value5) {
		this.d_value5 = d_value5;
	}

	public void setlKaraka(short[] lKaraka) {
		this.lKaraka = lKaraka;
	}

	public short[] getlKaraka() {
		return lKaraka;
	}

	public double getD_Value5() {
		return d_value5;
	}

	public void setD_Value6(double d_value6) {
		this.d_value6 = d_value6;
	}

	public double getD_Value6() {
		return d_value6;
	}

	public void setD_Value7(double d_value7) {
		this.d_value7 = d_value7;
	}

	public double getD_Value7() {
		return d_value7;
	}

	public void setD_Value8(double d_value8) {
		this.d_value8 = d_value8;
	}

	public double getD_Value8() {
		return d_value8;
	}

	public void setD_Value9(double d_value9) {
		this.d_value9 = d_value9;
	}

	public double getD_Value9() {
		return d_value9;
	}

	/**
	 * getPackageType and setPackageType act on lPackageType; their names drop its leading l.
	 */
	public byte getPackageType() {
		return lPackageType;
	}

	public void setPackageType(byte lPackageType) {
		this.lPackageType = lPackageType;
	}

	public byte getChartType() {
		return lChartType;
	}

	public void setChartType(byte lChartType) {
		this.lChartType = lChartType;
	}

	/**
	 * The getter is getSetting while the setter is setSettingType; both act on settingType.
	 */
	public short getSetting() {
		return settingType;
	}

	public void setSettingType(short settingType) {
		this.settingType = settingType;
	}

	/**
	 * The parameter has the field's name, so this.DashaLevel is what selects the static field.
	 */
	public void setDashaLevel(byte DashaLevel) {
		this.DashaLevel = DashaLevel;
	}

	public byte getDashaLevel() {
		return DashaLevel;
	}

	public byte getDashaName() {
		return DashaName;
	}

	public void setDashaName(byte DashaName) {
		this.DashaName = DashaName;
	}

	/**
	 * The array comes back as the same object that setlPlnDeg stored, so editing its elements
	 * changes the shared degrees.
	 */
	public double[] getlPlnDeg() {
		return lPlnDeg;
	}

	public void setlPlnDeg(double[] lPlnDeg) {
		this.lPlnDeg = lPlnDeg;
	}

	public byte[] getlPlacement() {
		return lPlacement;
	}

	public void setlPlacement(byte[] lPlacement) {
		this.lPlacement = lPlacement;
	}

	public byte[] getlRasi() {
		return lRasi;
	}

	public void setlRasi(byte[] lRasi) {
		this.lRasi = lRasi;
	}

	public byte[] getlNakshatra() {
		return lNakshatra;
	}

	public void setlNakshatra(byte[] lNakshatra) {
		this.lNakshatra = lNakshatra;
	}

	public byte[] getlNakshatraLord() {
		return lNakshatraLord;
	}

	public void setlNakshatraLord(byte[] lNakshatraLord) {
		this.lNakshatraLord = lNakshatraLord;
	}

	public byte[] getlPlnRetro() {
		return lPlnRetro;
	}

	public void setlPlnRetro(byte[] lPlnRetro) {
		this.lPlnRetro = lPlnRetro;
	}

	public byte[] getlPlnCombust() {
		return lPlnCombust;
	}

	public void setlPlnCombust(byte[] lPlnCombust) {
		this.lPlnCombust = lPlnCombust;
	}

	public int[] getlCharan() {
		return lCharan;
	}

	public void setlCharan(int[] lCharan) {
		this.lCharan = lCharan;
	}

	/**
	 * Returns whatever lAyanIndex last received, whether it came from setlAyanIndex or from the
	 * int overload of setlNakshatraLord.
	 */
	public int getlAyanIndex() {
		return lAyanIndex;
	}

	/**
	 * This int overload writes lAyanIndex and leaves the lNakshatraLord array untouched. Java
	 * picks an overload by argument type, so passing a byte array selects the other
	 * setlNakshatraLord, while passing an int, short or byte value selects this one.
	 */
	public void setlNakshatraLord(int lAyanIndex) {
		this.lAyanIndex = lAyanIndex;
	}

	public double getlAyanDeg() {
		return lAyanDeg;
	}

	public void setlAyanDeg(double lAyanDeg) {
		this.lAyanDeg = lAyanDeg;
	}

	/**
	 * cDegree holds a String, so any numeric use needs parsing by the caller.
	 */
	public String getCDegree() {
		return cDegree;
	}

	public void setCDegree(String cDegree) {
		this.cDegree = cDegree;
	}

	public double[] getlBhavaStart() {
		return lBhavaStart;
	}

	public void setlBhavaStart(double[] lBhavaStart) {
		this.lBhavaStart = lBhavaStart;
	}

	public double[] getlBhavaMiddle() {
		return lBhavaMiddle;
	}

	public void setlBhavaMiddle(double[] lBhavaMiddle) {
		this.lBhavaMiddle = lBhavaMiddle;
	}

	/**
	 * getlBhavaStartRasi and setlBhavaStartRasi act on the field spelled lBhavaStartRashi, and the
	 * Middle pair below acts on lBhavaMiddleRashi.
	 */
	public byte[] getlBhavaStartRasi() {
		return lBhavaStartRashi;
	}

	public void setlBhavaStartRasi(byte[] lBhavaStartRashi) {
		this.lBhavaStartRashi = lBhavaStartRashi;
	}

	public byte[] getlBhavaMiddleRasi() {
		return lBhavaMiddleRashi;
	}

	public void setlBhavaMiddleRasi(byte[] lBhavaMiddleRashi) {
		this.lBhavaMiddleRashi = lBhavaMiddleRashi;
	}

	public byte[] getlRasiLord() {
		return lRasiLord;
	}

	public void setlRasiLord(byte[] lRasiLord) {
		this.lRasiLord = lRasiLord;
	}

	/**
	 * The two-level array is shared by reference with whoever set it.
	 */
	public byte[][] getSigOfHouse() {
		return SigOfHouse;
	}

	public void setSigOfHouse(byte[][] SigOfHouse) {
		this.SigOfHouse = SigOfHouse;
	}

	/**
	 * getTrasi and setTrasi act on tRasi, which is a different array from lRasi.
	 */
	public byte[] getTrasi() {
		return tRasi;
	}

	public void setTrasi(byte[] tRasi) {
		this.tRasi = tRasi;
	}

	/**
	 * getPlanetBhavRasi and setPlanetBhavRasi act on lPlanetBhavRasi.
	 */
	public byte[] getPlanetBhavRasi() {
		return lPlanetBhavRasi;
	}

	public void setPlanetBhavRasi(byte[] lPlanetBhavRasi) {
		this.lPlanetBhavRasi = lPlanetBhavRasi;
	}

	public byte[] getlCuspRasi() {
		return lCuspRasi;
	}

	public void setlCuspRasi(byte[] lCuspRasi) {
		this.lCuspRasi = lCuspRasi;
	}

	public byte[] getChartArray() {
		return chartArray;
	}

	public void setChartArray(byte[] chartArray) {
		this.chartArray = chartArray;
	}

	/**
	 * These accessors are the only way other classes reach the private ShadBalArray.
	 */
	public double[][] getShadBalArray() {
		return ShadBalArray;
	}

	public void setShadBalArray(double[][] ShadBalArray) {
		this.ShadBalArray = ShadBalArray;
	}

	/**
	 * The fl accessor pairs return and replace the private float arrays fl1 to fl4 by reference.
	 */
	public float[] getfl1() {
		return fl1;
	}

	public void setfl1(float[] fl1) {
		this.fl1 = fl1;
	}

	public float[] getfl2() {
		return fl2;
	}

	public void setfl2(float[] fl2) {
		this.fl2 = fl2;
	}

	public float[] getfl3() {
		return fl3;
	}

	public void setfl3(float[] fl3) {
		this.fl3 = fl3;
	}

	public float[] getfl4() {
		return fl4;
	}

	public void setfl4(float[] fl4) {
		this.fl4 = fl4;
	}

	/**
	 * The short accessors from here on store and return single values with no link to one another.
	 */
	public short getRadicalNo() {
		return radicalNo;
	}

	public void setRadicalNo(short radicalNo) {
		this.radicalNo = radicalNo;
	}

	public short getLuckyNo() {
		return luckyNo;
	}

	public void setLuckyNo(short luckyNo) {
		this.luckyNo = luckyNo;
	}

	public short getNamaank() {
		return namaank;
	}

	public void setNamaank(short namaank) {
		this.namaank = namaank;
	}

	public short getNamaankTotal() {
		return namaankTotal;
	}

	public void setNamaankTotal(short namaankTotal) {
		this.namaankTotal = namaankTotal;
	}

	public String getNamaankNo() {
		return namaankNo;
	}

	public void setNamaankNo(String namaankNo) {
		this.namaankNo = namaankNo;
	}

	public short getnBest() {
		return nBest;
	}

	public void setnBest(short nBest) {
		this.nBest = nBest;
	}

	public short getnWorst() {
		return nWorst;
	}

	public void setnWorst(short nWorst) {
		this.nWorst = nWorst;
	}

	public String getnGood() {
		return nGood;
	}

	public void setnGood(String nGood) {
		this.nGood = nGood;
	}

	public String getnBad() {
		return nBad;
	}

	public void setnBad(String nBad) {
		this.nBad = nBad;
	}

	public short getNamaankRadical() {
		return namaankRadical;
	}

	public void setNamaankRadical(short namaankRadical) {
		this.namaankRadical = namaankRadical;
	}

	public short getNamaankLucky() {
		return namaankLucky;
	}

	public void setNamaankLucky(short namaankLucky) {
		this.namaankLucky = namaankLucky;
	}

	/**
	 * Writes the same field as the int overload of setlNakshatraLord.
	 */
	public void setlAyanIndex(int lAyanIndex) {
		this.lAyanIndex = lAyanIndex;
	}

	/**
	 * The matching getter, getDateCounter, appears further down, after the lHarsh accessors.
	 */
	public void setDateCounter(int DateCounter) {
		this.DateCounter = DateCounter;
	}

	public int getTimeCounter() {
		return TimeCounter;
	}

	public void setTimeCounter(int TimeCounter) {
		this.TimeCounter = TimeCounter;
	}

	public int getlCounter() {
		return lCounter;
	}

	public void setlCounter(int lCounter) {
		this.lCounter = lCounter;
	}

	/**
	 * Returns the list that starts as the empty list created at class load, or whatever
	 * setArrayList last stored.
	 */
	public ArrayList<ArrayList<String>> getArrayList() {
		return dummyArray;
	}

	public void setArrayList(ArrayList<ArrayList<String>> dummyArray) {
		this.dummyArray = dummyArray;
	}

	/**
	 * The Hashtable accessors below each get or replace one whole table; entries are changed
	 * through the returned table itself.
	 */
	public Hashtable gethYEndingDay() {
		return hYEndingDay;
	}

	public void sethYEndingDay(Hashtable hYEndingDay) {
		this.hYEndingDay = hYEndingDay;
	}

	public Hashtable gethYStartDay() {
		return hYStartDay;
	}

	public void sethYStartDay(Hashtable hYStartDay) {
		this.hYStartDay = hYStartDay;
	}

	public Hashtable gethYStart() {
		return hYStart;
	}

	public void sethYStart(Hashtable hYStart) {
		this.hYStart = hYStart;
	}

	public Hashtable gethPunjabiTithi() {
		return hPunjabiTithi;
	}

	public void sethPunjabiTithi(Hashtable hPunjabiTithi) {
		this.hPunjabiTithi = hPunjabiTithi;
	}

	public Hashtable gethKEnding2() {
		return hKEnding2;
	}

	public void sethKEnding2(Hashtable hKEnding2) {
		this.hKEnding2 = hKEnding2;
	}

	public Hashtable gethKaran2() {
		return hKaran2;
	}

	public void sethKaran2(Hashtable hKaran2) {
		this.hKaran2 = hKaran2;
	}

	public Hashtable gethJainYoga() {
		return hJainYoga;
	}

	public void sethJainYoga(Hashtable hJainYoga) {
		this.hJainYoga = hJainYoga;
	}

	public Hashtable gethAdhik() {
		return hAdhik;
	}

	public void sethAdhik(Hashtable hAdhik) {
		this.hAdhik = hAdhik;
	}

	public Hashtable gethJainTithi() {
		return hJainTithi;
	}

	public void sethJainTithi(Hashtable hJainTithi) {
		this.hJainTithi = hJainTithi;
	}

	public void sethDayArr(Hashtable hDayArr) {
		this.hDayArr = hDayArr;
	}

	public Hashtable gethDayArr() {
		return hDayArr;
	}

	public void sethDay(Hashtable hDay) {
		this.hDay = hDay;
	}

	public Hashtable gethDay() {
		return hDay;
	}

	public void sethRashiArr(Hashtable hRashiArr) {
		this.hRashiArr = hRashiArr;
	}

	public Hashtable gethRashiArr() {
		return hRashiArr;
	}

	public void sethPlanetDegArr(Hashtable hPlanetDegArr) {
		this.hPlanetDegArr = hPlanetDegArr;
	}

	public Hashtable gethPlanetDegArr() {
		return hPlanetDegArr;
	}

	public void sethSunRise(Hashtable hSunRise) {
		this.hSunRise = hSunRise;
	}

	public Hashtable gethSunRise() {
		return hSunRise;
	}

	public void sethSunSet(Hashtable hSunSet) {
		this.hSunSet = hSunSet;
	}

	public Hashtable gethSunSet() {
		return hSunSet;
	}

	public void sethMoonRise(Hashtable hMoonRise) {
		this.hMoonRise = hMoonRise;
	}

	public Hashtable gethMoonRise() {
		return hMoonRise;
	}

	public void sethMoonSet(Hashtable hMoonSet) {
		this.hMoonSet = hMoonSet;
	}

	public Hashtable gethMoonSet() {
		return hMoonSet;
	}

	public void sethPaksh(Hashtable hPaksh) {
		this.hPaksh = hPaksh;
	}

	public Hashtable gethPaksh() {
		return hPaksh;
	}

	public void sethTithi(Hashtable hTithi) {
		this.hTithi = hTithi;
	}

	public Hashtable gethTithi() {
		return hTithi;
	}

	public void sethTithiEnding(Hashtable hTithiEnding) {
		this.hTithiEnding = hTithiEnding;
	}

	public Hashtable gethTithiEnding() {
		return hTithiEnding;
	}

	public void sethChSamvat(Hashtable hChSamvat) {
		this.hChSamvat = hChSamvat;
	}

	public Hashtable gethChSamvat() {
		return hChSamvat;
	}

	public void sethChSaka(Hashtable hChSaka) {
		this.hChSaka = hChSaka;
	}

	public Hashtable gethChSaka() {
		return hChSaka;
	}

	public void sethChMah(Hashtable hChMah) {
		this.hChMah = hChMah;
	}

	public Hashtable gethChMah() {
		return hChMah;
	}

	public void sethKSamvat(Hashtable hKSamvat) {
		this.hKSamvat = hKSamvat;
	}

	public Hashtable gethKSamvat() {
		return hKSamvat;
	}

	public void sethKSaka(Hashtable hKSaka) {
		this.hKSaka = hKSaka;
	}

	public Hashtable gethKSaka() {
		return hKSaka;
	}

	public void sethKMah(Hashtable hKMah) {
		this.hKMah = hKMah;
	}

	public Hashtable gethKMah() {
		return hKMah;
	}

	public void sethSeason(Hashtable hSeason) {
		this.hSeason = hSeason;
	}

	public Hashtable gethSeason() {
		return hSeason;
	}

	public void sethGola(Hashtable hGola) {
		this.hGola = hGola;
	}

	public Hashtable gethGola() {
		return hGola;
	}

	public void sethAyan(Hashtable hAyan) {
		this.hAyan = hAyan;
	}

	public Hashtable gethAyan() {
		return hAyan;
	}

	public void sethDayDuration(Hashtable hDayDuration) {
		this.hDayDuration = hDayDuration;
	}

	public Hashtable gethDayDuration() {
		return hDayDuration;
	}

	public void sethNakshatra(Hashtable hNakshatra) {
		this.hNakshatra = hNakshatra;
	}

	public Hashtable gethNakshatra() {
		return hNakshatra;
	}

	public void sethNEnding(Hashtable hNEnding) {
		this.hNEnding = hNEnding;
	}

	public Hashtable gethNEnding() {
		return hNEnding;
	}

	public void sethYoga(Hashtable hYoga) {
		this.hYoga = hYoga;
	}

	public Hashtable gethYoga() {
		return hYoga;
	}

	public void sethYEnding(Hashtable hYEnding) {
		this.hYEnding = hYEnding;
	}

	public Hashtable gethYEnding() {
		return hYEnding;
	}

	public void sethKaran(Hashtable hKaran) {
		this.hKaran = hKaran;
	}

	public Hashtable gethKaran() {
		return hKaran;
	}

	public void sethKEnding(Hashtable hKEnding) {
		this.hKEnding = hKEnding;
	}

	public Hashtable gethKEnding() {
		return hKEnding;
	}

	public void sethRashi(Hashtable hRashi) {
		this.hRashi = hRashi;
	}

	public Hashtable gethRashi() {
		return hRashi;
	}

	public void sethREnding(Hashtable hREnding) {
		this.hREnding = hREnding;
	}

	public Hashtable gethREnding() {
		return hREnding;
	}

	/**
	 * setlPanchb and getlPanchb act on the public lPanchb, not the private vPanchb.
	 */
	public void setlPanchb(float[][] lPanchb) {
		this.lPanchb = lPanchb;
	}

	public float[][] getlPanchb() {
		return lPanchb;
	}

	public void setlHarsh(short[][] lHarsh) {
		this.lHarsh = lHarsh;
	}

	public short[][] getlHarsh() {
		return lHarsh;
	}

	/**
	 * Pairs with setDateCounter, which is declared much earlier.
	 */
	public int getDateCounter() {
		return DateCounter;
	}

	/**
	 * pAspectArray holds ints and is a separate field from the short-typed lAspectArray, which has
	 * its own accessors.
	 */
	public void setpAspectArray(int[][] pAspectArray) {
		this.pAspectArray = pAspectArray;
	}

	public int[][] getpAspectArray() {
		return pAspectArray;
	}

	/**
	 * Each tbVal accessor acts on its own array; setting one does not affect the other two.
	 */
	public int[] getTbVal1() {
		return tbVal1;
	}

	public void setTbVal1(int[] tbVal1) {
		this.tbVal1 = tbVal1;
	}

	public int[] getTbVal2() {
		return tbVal2;
	}

	public void setTbVal2(int[] tbVal2) {
		this.tbVal2 = tbVal2;
	}

	public int[] getTbVal3() {
		return tbVal3;
	}

	public void setTbVal3(int[] tbVal3) {
		this.tbVal3 = tbVal3;
	}

	/**
	 * getTmType and setTmType act on the public tm field.
	 */
	public TmType getTmType() {
		return tm;
	}

	public void setTmType(TmType tm) {
		this.tm = tm;
	}

	/**
	 * The Bhav accessors act on the Bhav-named arrays, which are separate fields from the plain
	 * ones such as lCuspRasi and chartArray.
	 */
	public byte[] getlCuspBhavRasi() {
		return lCuspBhavRasi;
	}

	public void setlCuspBhavRasi(byte[] lCuspBhavRasi) {
		this.lCuspBhavRasi = lCuspBhavRasi;
	}

	public byte[] getChartBhavArray() {
		return chartBhavArray;
	}

	public void setChartBhavArray(byte[] chartBhavArray) {
		this.chartBhavArray = chartBhavArray;
	}

	/**
	 * getBhavlRasiLord and setlBhavRasiLord act on lRasiBhavLord.
	 */
	public byte[] getBhavlRasiLord() {
		return lRasiBhavLord;
	}

	public void setlBhavRasiLord(byte[] lRasiBhavLord) {
		this.lRasiBhavLord = lRasiBhavLord;
	}

	public double[] getlPlnBhavDeg() {
		return lPlnBhavDeg;
	}

	public void setlPlnBhavDeg(double[] lPlnBhavDeg) {
		this.lPlnBhavDeg = lPlnBhavDeg;
	}

	public byte[] getlNakshatraBhavLord() {
		return lNakshatraBhavLord;
	}

	public void setlNakshatraBhavLord(byte[] lNakshatraBhavLord) {
		this.lNakshatraBhavLord = lNakshatraBhavLord;
	}

	public byte[] getlBhavRasi() {
		return lBhavRasi;
	}

	public void setlBhavRasi(byte[] lBhavRasi) {
		this.lBhavRasi = lBhavRasi;
	}

	/**
	 * The Middle accessors from here to the end act on the Middle-named arrays, in the same way
	 * the Bhav set does.
	 */
	public byte[] getlCuspMiddleRasi() {
		return lCuspMiddleRasi;
	}

	public void setlCuspMiddleRasi(byte[] lCuspMiddleRasi) {
		this.lCuspMiddleRasi = lCuspMiddleRasi;
	}

	public byte[] getChartMiddleArray() {
		return chartMiddleArray;
	}

	public void setChartMiddleArray(byte[] chartMiddleArray) {
		this.chartMiddleArray = chartMiddleArray;
	}

	/**
	 * getMiddlelRasiLord and setlMiddleRasiLord act on lRasiMiddleLord.
	 */
	public byte[] getMiddlelRasiLord() {
		return lRasiMiddleLord;
	}

	public void setlMiddleRasiLord(byte[] lRasiMiddleLord) {
		this.lRasiMiddleLord = lRasiMiddleLord;
	}

	public double[] getlPlnMiddleDeg() {
		return lPlnMiddleDeg;
	}

	public void setlPlnMiddleDeg(double[] lPlnMiddleDeg) {
		this.lPlnMiddleDeg = lPlnMiddleDeg;
	}

	public byte[] getlNakshatraMiddleLord() {
		return lNakshatraMiddleLord;
	}

	/**
	 * The parameter shares its name with the static lNakshatraLord and shadows it inside this
	 * method; only lNakshatraMiddleLord is written.
	 */
	public void setlNakshatraMiddleLord(byte[] lNakshatraLord) {
		this.lNakshatraMiddleLord = lNakshatraLord;
	}

	/**
	 * lMiddleRasi is a different field from lCuspMiddleRasi and lBhavaMiddleRashi.
	 */
	public byte[] getlMiddleRasi() {
		return lMiddleRasi;
	}

	public void setlMiddleRasi(byte[] lMiddleRasi) {
		this.lMiddleRasi = lMiddleRasi;
	}
}
