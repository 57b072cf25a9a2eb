package com.norlaro.leostarfreekundli;

import com.brideDex.GlobalFunction;
import com.brideDex.Utulities;
import java.util.Hashtable;

public class CalcService {
    
    String[] _lHouseNmstr;
    String[] lHouseNm;
    String[] lRasiNm;
    String[] lPlanetNm;

    byte[] fRasi;
    byte[] mRasi;

    String[] lDoshArr;
    short[] lValueArr;
    short[] lMaleArr;
    short[] lFemaleArr;

    String[] lkDebts;
    String LkVarshPredOpt;
    String[] MatchingPredOpt;

    String strSeparator;
    String strComma;
    short FPARIHAR;
    short MPARIHAR;
    short lNadiSeverityEffectivenessF;
    short lNadiSeverityEffectivenessM;

    int[] chartvalarray = {65,0,61,62,63,64,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};

    Utulities u = new  Utulities();


    /**
     * For the id "L" this returns (jdst - julianday) / 15.0, so a difference of 30 gives 2.0. Any
     * other id is resolved through GlobalFunction by its list index. strvarid must not be null,
     * because equals is called on it.
     */
    double GetTCorDoubleValue(String strvarid,double julianday, double jdst)
    {
        if (strvarid.equals("L"))
        {

            return    ((jdst - julianday)/15.0);
        }
        else
        {
            return(GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(strvarid)));

        }
    }

    float MKSOBT = (float) 0.00;
    short MMPL = 0;
    short MMPM = 0;
    short FMPL = 0;
    short FMPM = 0;
    short FMPC = 0;
    short MMPC = 0;
    short MPariharRasi = 0;
    short MMYuti = 0;
    short MMExaOwnDeb = 0;
    short MMRetrog = 0;
    short MMCombust = 0;
    short MShubhPaapGraha = 0;
    short MJDrishti = 0;
    short MarksAdhik = 0;
    short PinF3611 = 0;
    short SinF147812 = 0;
    short RinF147812 = 0;
    short MJupVenYuti = 0;
    short Mdosh = 0;
    short FPariharRasi = 0;
    short FMYUTI = 0;
    short fMExaOwnDeb = 0;
    short fMRetrog = 0;
    short fMCombust = 0;
    short FShubhPaapGraha = 0;
    short FJDrishti = 0;
    short PinM3611 = 0;
    short SinM147812 = 0;
    short RinM147812 = 0;
    short FJupVenYuti = 0;
    short Fdosh = 0;
    short MLDOSH = 0;
    short FLDOSH = 0;
    short MCDOSH = 0;
    short FCDOSH = 0;

    byte[] Placement = new byte[10];
    /**
     * Both house arrays hold 13 entries, so valid indexes run from 0 to 12.
     */
    short[] mHouse = new short[13];
    short[] fHouse = new short[13];

    short Flag1 = 0;
    short FsatPosition = 0;
    short MsatPosition = 0;
    short FSunKet = 0;
    short MSunKet = 0;
    short MRahPosition = 0;
    short FRahPosition = 0;
    /**
     * A one-element array rather than a plain byte, so the value can be passed by reference and
     * written into.
     */
    byte[] Lordof7thHouse = new byte[1];

    byte[] mSeven = {7};
    short MShlokaNo = 0;
    short FShlokaNo = 0;
    short MMINCHALIT = 0;
    short FMINCHALIT = 0;

    Hashtable EventID = new  Hashtable();
    Hashtable EventName = new  Hashtable();
    Hashtable EventCategory = new  Hashtable();

    Hashtable EventVal = new   Hashtable();
    Hashtable EventText = new   Hashtable();
    Hashtable EventTextH = new   Hashtable();
    Hashtable FestCol = new   Hashtable();
    Hashtable FestColH = new   Hashtable();
    Hashtable FestText = new   Hashtable();
    Hashtable FestMonth = new   Hashtable();

}
