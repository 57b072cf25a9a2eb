package com.brideDex;

/** TODO skeleton. */
public class Matrimony {
    public float pMKSOBT;
    public short pMPARIHAR, pFPARIHAR;
    public byte[] paramMRasi, paramFRasi;
    public short MMPL, MShlokaNo, FMPL, FShlokaNo, MMPM, MCDOSH, MLDOSH, MMPC, FMPM, FCDOSH, FLDOSH, FMPC, FSunKet, FsatPosition, FRahPosition, MSunKet, MsatPosition, MRahPosition, MPariharRasi, MMYuti, MMExaOwnDeb, MMRetrog, MMCombust, MShubhPaapGraha, MJDrishti, MarksAdhik, PinF3611, SinF147812, RinF147812, MJupVenYuti, FPariharRasi, FMYUTI, fMExaOwnDeb, fMRetrog, fMCombust, FShubhPaapGraha, FJDrishti, PinM3611, SinM147812, RinM147812, FJupVenYuti, MMINCHALIT, FMINCHALIT;
    public short[] mHouse, fHouse;

    public void CallAshtakootChartCalc(short[] m, short[] f, String[] dosh, String[] melapak, float opt) { throw new UnsupportedOperationException("not written yet"); }
    public void CallAshtakootChartPrediction(short[] m, short[] f, String[] dosh, short[] val, short sevM, short sevF) { throw new UnsupportedOperationException("not written yet"); }
    public short CallManglikMatchingPrediction(float MKSOBT, short MPARIHAR, byte[] mRasi, short FPARIHAR, byte[] fRasi,
            short a1, short a2, short a3, short a4, short a5, short a6, short a7, short a8, short a9, short a10,
            short a11, short a12, short a13, short a14, short a15, short a16, short a17, short a18, short a19, short a20,
            short a21, short a22, short a23, short a24, short a25, short a26, short a27, short a28, short a29, short a30,
            short a31, short a32, short a33, short a34, short a35, short a36, short a37, short a38, short a39, short a40, short a41,
            short[] mHouse, short[] fHouse, short MMINCHALIT, short FMINCHALIT) { throw new UnsupportedOperationException("not written yet"); }
    public void CallMatchingConclusionCalc(short flag1, short[] val, float mksobt) { throw new UnsupportedOperationException("not written yet"); }
    public void GetMatchingFinanceCondition(short[] v) { throw new UnsupportedOperationException("not written yet"); }
    public void GetMatchingHealthCondition(short[] v) { throw new UnsupportedOperationException("not written yet"); }
    public void GetMatchingChildrenCondition(short[] v) { throw new UnsupportedOperationException("not written yet"); }
    public void GetMatchingInLawsFMCondition(short[] v) { throw new UnsupportedOperationException("not written yet"); }
    public void GetMatchingInLawsMLCondition(short[] v) { throw new UnsupportedOperationException("not written yet"); }
}
