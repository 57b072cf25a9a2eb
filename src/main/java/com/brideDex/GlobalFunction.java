/*
 * Holds application-wide state in public static fields and provides small conversion helpers used
 * elsewhere in the program. DegStr is the only instance method. It depends on the mathUtilities
 * and utilities instance fields, and it reads the static gPackageType and ActiveSet to choose its
 * format. The static helpers map direction letters and time-correction codes to indices, turn a
 * day count into a Calendar through DtType and TmType, and test for leap years. CalcMonthDays
 * writes into the shared MonthDays table, so February's length is correct only after it has run
 * for the year in question.
 */
package com.brideDex;

import java.util.Calendar;

public class GlobalFunction {
	
	public static SetClass tempset;
	public static int CurrentVarshYear = 1;

	/**
	 * Formats an angle as colon-joined integer parts. Math.abs drops the sign, and an exception
	 * leaves the result null. Rounding the last part can produce 60, which is then carried into
	 * the part above it.
	 */
	public String DegStr(double dValue) {
		String SD;
		SD = null;
		try {
			double dm, ds, dr, dsx;

			if (dValue < 0) {
				dValue = Math.abs(dValue);
			}
			dr = Math.floor(dValue); // degree->round
			dm = (dValue - dr) * 60;
			// package type 8 without calculation mode shows degrees and minutes only
			if ((!ActiveSet.OptCalculationMode)
					&& (gPackageType == 8)) {
				ds = mathUtilities.round(dm);
				// Carry for a rounded 60 minutes: 12.9999 gives dr 12 and dm 59.994. If round
				// returns 60, the parts become 13 and 0.
				if (ds > 59) {
					dr = dr + 1;
					ds = ds - 60;
				}
				int dri = (int) (dr);
				int dsi = (int) (ds);
				int[] stamp_array = { dri, dsi };
				SD = utilities.getString(stamp_array,
						":", "");
			} else {
				// Example: 10.5 gives dr 10, dm 30, ds 30 and seconds 0, so the array is {10, 30,
				// 0}.
				ds = Math.floor(dm); // minut->round
				dm = (dm - ds) * 60;
				dsx = (mathUtilities.round(dm)); // second->round
				// A seconds carry can push minutes to 60. That carries into degrees before the
				// seconds are reduced.
				if (dsx > 59) {
					ds = ds + 1;
					if (ds > 59) {
						dr = dr + 1;
						ds = ds - 60;
					}
					dsx = dsx - 60;
				}

				int dr1 = (int) (dr);
				int ds1 = (int) (ds);
				int dsx1 = (int) (dsx);
				int[] arr = { dr1, ds1, dsx1 };
				SD = utilities.getString(arr, ":", "");
			}
		} catch (Exception e) {

		}
		return SD;
	}

	/**
	 * Maps N, S, E and W to 0 through 3. Any other letter throws inside the try and is caught, so
	 * it returns 0, the same as N.
	 */
	public static byte DirectionLbl(char gDirection) {
		byte DirectionLblRet;
		try {
			switch (gDirection) {
			case 'N':
				DirectionLblRet = 0;
				break;
			case 'S':
				DirectionLblRet = 1;
				break;
			case 'E':
				DirectionLblRet = 2;
				break;
			case 'W':
				DirectionLblRet = 3;
				break;
			default:
				DirectionLblRet = 0;
				throw new Exception("Direction not found");
			}
		} catch (Exception e) {
			DirectionLblRet = 0;
		}
		return DirectionLblRet;
	}

	/**
	 * The fields are zeroed first, then DtType and TmType each fill in their part from the same
	 * day count. The Calendar from getInstance is then overwritten field by field with set.
	 */
	public static Calendar DaysToDateTime(double ds) {
		DtType dt = new DtType();
		com.brideDex.TmType tm = new com.brideDex.TmType();
		dt.Day = 0;
		dt.Month = 0;
		dt.Year = 0;
		tm.Hour = 0;
		tm.Minute = 0;
		tm.Second = 0;
		dt.NumToDateType(ds);
		tm.NumToTimeType(ds);
		Calendar calv = Calendar.getInstance();
		calv.set(dt.Year, dt.Month, dt.Day, tm.Hour, tm.Minute, tm.Second);
		return calv;
	}

	/**
	 * Codes D, T, H, L, S and W map to indices 0 through 5. Any other non-null code falls back to
	 * 4, the same as S. A null code makes the string switch throw NullPointerException.
	 */
	public static int GetTCorListIndex(String gTCorType)
	{
		int lTCorListIndex;
		switch (gTCorType)
		{
		case "D":
			lTCorListIndex = 0;
			break;
		case "T":
			lTCorListIndex = 1;
			break;
		case "H":
			lTCorListIndex = 2;
			break;
		case "L":
			lTCorListIndex = 3;
			break;
		case "S":
			lTCorListIndex = 4;
			break;
		case "W":
			lTCorListIndex = 5;
			break;
		default:
			lTCorListIndex = 4;
		}
		return lTCorListIndex;
	}

	/**
	 * Gregorian rule: 2024 and 2000 are leap years, but 1900 is not, because it divides by 100 and
	 * not by 400.
	 */
	public static boolean LeapYear(int year) {
		if (year % 4 == 0) {
			if (year % 100 == 0) {
				return year % 400 == 0;
			}
			return true;
		}
		return false;
	}

	/**
	 * Index 2 is February. It is reset to 28 before the leap check so that a value left by an
	 * earlier leap-year call does not remain.
	 */
	public static void CalcMonthDays(int year) {
		MonthDays[2] = 28;
		if (LeapYear(year)) {
			MonthDays[2] = 29;
		}
	}

	/**
	 * Turns an index from GetTCorListIndex into a correction value; for example, code T gives
	 * index 1 and then -2.0. Indices 3 and 4, and any unknown index, give 0.0.
	 */
	public static double GetTCorValFromIndex(int index) {
		switch (index) {
		case 0:
			return -1.0;
		case 1:
			return -2.0;
		case 2:
			return -0.5;
		case 3:
		case 4:
			return 0.0;
		case 5:
			return -1.0;
		default:
			return 0.0;
		}
	}

	public static DtType cDOB = new DtType();
	public static double jddays = 2451544.5;
	public static boolean dtchangeFlag = false;
	public static byte OptAyanamsaIndex = 0;
	public static char OptAyanamsaName = 'L';
	public static boolean printFlag = false;
	public static SetClass ActiveSet;
	public static byte OptChartStyle = 1;
	public static String PredictionUpdateQueryStr = "";
	public static byte OptVarshphalMethod = 3;
	public static byte OptAstHouse = 0;
	public static byte OptAstPlanetOrd = 1;
	public static byte OptAstRasiOrd = 1;
	public static boolean OptAshtakVarga = true;
	public static byte OptAstPaddhatiType = 0;
	public static boolean OptRahu = true;
	public static byte OptCombustionMode = 0;
	public static byte OptCalanderMode = 6;
	public static byte OptAshtottariMode = 2;
	public static SetClass MaleSet = new SetClass();
	public static SetClass FemaleSet = new SetClass();

	public static String HoraryCategory1;
	public static int HoraryCategoryNo = 1;
	public static int HoraryQuestionNo = 1;
	public static byte[] HoraryPlanet;
	public static byte[] HoraryHouse;
	public static String HoraryQuestion;

	public static boolean gRunDemoFlag = false;
	public static boolean RunDemoFlag = false;
	public static int gDemoDays = 500;

	public static pdStructure pd = new pdStructure();
	public static PlanetDegreeCalc PDC = new PlanetDegreeCalc();

	static String[] hsysname = { "Placidus", "Campanus", "Regiomontanus", "Koch", "Equal", "Vehlow equal",
			"Horizon", "B=Alcabitus" };
	public static String[] etut = { "UT", "ET" };
	public static double jdDays = 2451544.5;
	static int firstYear = 1904;
	public static int gDemoMoon = 300;
	/**
	 * Evaluated once when the class loads, so it holds the year at startup.
	 */
	public static int LKVarshYear = Calendar.getInstance().get(Calendar.YEAR);
	public static int PrevVarshYear = 0;
	public static byte OptAyanamsaIndexForPrinting = 2;
	public static char OptAyanamsaNameForPrinting = 'K';
	public static boolean VarshPhalLocalDateFlag = false;
	/**
	 * Index 0 is unused, so months 1 to 12 index the array directly. Entry 2 is rewritten by
	 * CalcMonthDays.
	 */
	public static int[] MonthDays = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	public static int LKCurrVarshYear;

	/**
	 * Stays 0 until assigned. DegStr drops the seconds part only when this is 8.
	 */
	public static byte gPackageType;

	/**
	 * These are instance fields, so DegStr needs a GlobalFunction object while the static helpers
	 * do not.
	 */
	MathUtilities mathUtilities = new MathUtilities();
	Utulities utilities = new Utulities();
	public static boolean changeVarshYr = false;
	
	public static boolean OptCalculationMode = false;

	
	static byte[] ByteRec;
	static String ConnStr;
	static String ConnStrForMaster;
	static String ConnStrForTemplate;
	public static int CurrKPNo;
	static String DBNameForTemplate;
	static String DBPassword;
	static String DBPath;
	public static int KPNo;
	public static byte LanguageFontCode;
	public static String LanguageName;
	public static double Lmt;
	public static double Lmt1;
	public static SetClass MuSet1;
	public static SetClass MuSet2;
	public static boolean OptAshtakVarga1;
	public static boolean OptAshtakVarga2;
	public static byte OptAshtakVarga4;
	public static byte OptMatchingStyle;
	public static boolean OptSunRise;
	public static boolean OptUNP;
	public static String[] PlanetNm3K;
	public static boolean PredictionEditFlag;
	public static String PredictionEditText = "";
	public static boolean PredictionFromDBFlag;
	static String PrevLanguage;
	static byte PrevLanguageFontCode;
	public static String TableLangName;
	public static SetClass TransitChartSet;
	static int[] TranslateArr;
	static String TranslateStr;
	public static SetClass VarshPhalSet;
	public static String[] YogaStr;
	public static String[] YogaStrK;
	public static boolean changeKPNo;
	public static byte gCurrentChartNo;
	public static byte gCurrentChartType;
	public static byte gCurrentLanguage;
	public static String gPredictionText;
	public static byte gSetChangeFlag;
	public static int height;
	public static int[] ijkNm;
	public static boolean onAstroOptionLoad;
	public static double[] tOffset;
	public static double[] tSpeed;
	public static String url = "";
	public static int width;
}
