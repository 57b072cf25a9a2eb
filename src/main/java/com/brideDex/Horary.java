/*
 * Scores a horary chart held in GlobalFunction.ActiveSet. FillHorary derives each planet's rasi,
 * house and placement rank and splits a mark budget over the queried houses and planets. It then
 * runs HoraryLagna, HoraryMoon, HoraryHouse and HoraryPlanet, which add their parts to TWTE (the
 * lagna and moon parts also go to SWTE), store each part in Weight and list aspecting planets in
 * the 9-slot arrays. Helpers exchange inputs and results through the fields PLNTNO, Marks, TMP,
 * WTE and Planet, so each caller sets them just before a call and reads WTE right after it. The
 * two Call methods run FillHorary and pass the totals and arrays to a Dummy.
 */
package com.brideDex;

public class Horary {

    /**
     * WTE is the result of the last helper and TMP the share it works with; TWTE sums every part,
     * while SWTE sums only the lagna and moon parts.
     */
    double  WTE,TWTE,TMP,SWTE,Marks;

    short   lagna, TPLN, TBHAVA, Bhavaa, PLN0, PLB, PLB1, PLB2, PLB3,
            Pln, Lagnesh, MOONm, Bhava1, Bhava2, Bhava3,  pln1, pln2,
            PlnPos1, PlnPos2, PLNTNO, CNo, PAB1, PAB2, PAB3, PAP1, PAP2;
    // Marks of houses 1 to 12 (index 0 unused) before the queried houses are raised to 100.
    static final short[] HOUSE_MARKS = { 0,100,25,25,50,75, 0,50,0,75,75,50,0 };
    /**
     * Arrays of 13 are indexed by chart point, with 0 the ascendant; House and Position1 use only
     * indices 1 to 9.
     */
    short[] 	PlnRashi = new short[10+3],
            PlnNakshatra = new short[10+3],
            Planet = new short[7+3],
            House = new short[7+3],
            Position1 = new short[7+3],
            // lord of each rasi (index 0 = Aries)
            rlord1 = new short[] {3,6,4,2,1,4,6,3,5,7,7,5},
            HSENO = HOUSE_MARKS.clone();
    /**
     * NAVMRK is indexed by an rlord1 value (1 to 7). FillAspectArr writes aspecting planet numbers
     * into some 9-slot arrays, while Lagnaa, Moon, H1, H4, H7, P1 and P3 receive position codes.
     */
    short[] 	NAVMRK = new short[] { 0,15,50,45,25,30,40,0},
            Lagnaa = new short[9],
            LagnaAsp = new short[9],
            LagnaWAsp = new short[9],
            Moon = new short[9],
            MoonWAsp = new short[9],
            H1 = new short[9],
            H2 = new short[9],
            H3 = new short[9],
            H4 = new short[9],
            H5 = new short[9],
            H6 = new short[9],
            H7 = new short[9],
            H8 = new short[9],
            H9 = new short[9],
            P1 = new short[9],
            P2 = new short[9],
            P3 = new short[9],
            P4 = new short[9];
    byte[]      Placement = new byte[7 +3];
    /**
     * Slots 0-3 hold the lagna parts and 4-6 the moon parts. Slots 7-10, 11-14 and 15-18 hold the
     * three queried houses, and 19-21 and 22-24 the two queried planets.
     */
    double[] Weight = new double[ 24+1] ;
    void FillHorary() {
        Teva teva = new Teva();
        Astronomy astronomy = new Astronomy();
        astronomy.SetAstroData();
        TWTE = 0;
        SWTE = 0;
        for (int i = 0;i<=12;i++) {
            PlnRashi[i] = (short)(GlobalFunction.ActiveSet.Rasi[i] -1);// rasi indices 0 to 11; index 0 is the ascendant
            PlnNakshatra[i] =(short)(GlobalFunction.ActiveSet.Nakshatra[i]-1);
        }
        // These are the default budgets for lagna, its lord and the moon; they are doubled below
        // when nothing is queried.
        lagna = 20;
        Lagnesh = 10;
        MOONm = 20;
        TBHAVA = 0;
        TPLN = 0;

        // The first queried house and planet are read unconditionally; missing second and third
        // entries become 0, which later code treats as not queried.
        Bhava1 = (short)GlobalFunction.ActiveSet.HoraryHouse[0];
        if (GlobalFunction.ActiveSet.HoraryHouse.length>1) Bhava2 = (short)GlobalFunction.ActiveSet.HoraryHouse[1];
        else Bhava2 = 0;
        if (GlobalFunction.ActiveSet.HoraryHouse.length>2) Bhava3 = (short)GlobalFunction.ActiveSet.HoraryHouse[2];
        else Bhava3 = 0;

        pln1 = (short)GlobalFunction.ActiveSet.HoraryPlanet[0];
        if (GlobalFunction.ActiveSet.HoraryPlanet.length>1) pln2 = (short)GlobalFunction.ActiveSet.HoraryPlanet[1];
        else pln2 = 0;

        // PLN0 is the lord of the ascendant's rasi, and PLB1 to PLB3 are the lords of the queried
        // houses. An unqueried house gets lord 0, which no rlord1 entry equals, so it never
        // matches in the ranking below.
        PLN0 = rlord1[ PlnRashi[0] ];

        if (Bhava1!=0) PLB1 = rlord1[ (short)astronomy.FNMUD(PlnRashi[0]+Bhava1-1, 12) ];
        else PLB1 = 0;
        if (Bhava2!=0) PLB2 = rlord1[ (short)astronomy.FNMUD(PlnRashi[0]+Bhava2-1, 12) ];
        else PLB2 = 0;
        if (Bhava3!=0) PLB3 = rlord1[ (short)astronomy.FNMUD(PlnRashi[0]+Bhava3-1,12) ];
        else PLB3 = 0;

        for (int i = 1;i<=9;i++){
            House[i] = (short)( 1+ astronomy.FNMUD(PlnRashi[i]-PlnRashi[0], 12) );
        }

        byte[] Pp=teva.GetPlacement(GlobalFunction.ActiveSet.Rasi);
        // Rank 0 means the planet sits in a rasi ruled by a queried house's lord, and 1 in a rasi
        // ruled by the lagna lord. Otherwise the rank is the GetPlacement value plus 1. Ranks
        // below 2 score highest in Horary13920 and PlanetInAspecting1.
        for (int i=1;i<=9;i++) {
            if ( (rlord1[PlnRashi[i]] == PLB1) || (rlord1[PlnRashi[i]] == PLB2) || (rlord1[PlnRashi[i]] == PLB3) ) Position1[i] = 0;
            else if ( rlord1[PlnRashi[i]] == PLN0 ) Position1[i] = 1;
            else Position1[i] = (short)(Pp[i] +1);
        }

        // HSENO is cloned fresh on each run so that houses raised to 100 by an earlier query fall
        // back to their HOUSE_MARKS value. An unqueried house writes slot 0, which no House value
        // (1 to 12) reads.
        HSENO = HOUSE_MARKS.clone();
        HSENO[Bhava1] = 100;HSENO[Bhava2] = 100;HSENO[Bhava3] = 100;

        if (Bhava1 !=0) TBHAVA++;
        if (Bhava2 !=0)TBHAVA++;
        if (Bhava3 !=0) TBHAVA++;
        if (pln1 !=0) TPLN++;
        if (pln2 !=0) TPLN++;
        // Each split below gives 50 marks to the queried houses (PAB) and planets (PAP); for
        // example, one house and one planet get 30 and 20. When nothing is queried, those 50 marks
        // instead double lagna, lord and moon from 20, 10, 20 to 40, 20, 40.
        if ((TBHAVA+TPLN)==0) {
            lagna = 40;
            Lagnesh = 20;
            MOONm = 40;
        }
        if ((TBHAVA+TPLN)==5){
            PAB1 = 18;	PAB2 = 8;PAB3 = 8;PAP1 = 8;PAP2 = 8;
        }
        if (TPLN ==2){
            if (TBHAVA ==2){
                PAB1 = 20;PAB2 = 10;PAP1 = 10;PAP2 = 10;
            }
            else if (TBHAVA ==1){
                PAB1 = 25;PAP1 = 15;PAP2 = 10;
            }
            else if (TBHAVA ==0){ PAP1 = 30; PAP2 = 20; }
        }
        if (TPLN ==1){
            if (TBHAVA ==3){
                PAB1 = 20;PAB2 = 10;PAB3 = 10;PAP1 = 10;
            }
            else if (TBHAVA ==2){
                PAB1 = 25;PAB2 = 15;PAP1 = 10;
            }
            else if (TBHAVA ==1){ PAB1 = 30;PAP1 = 20; }
            else if (TBHAVA ==0){ PAP1 = 50; }
        }
        if (TPLN ==0){
            if (TBHAVA ==3){
                PAB1 = 25;PAB2 = 15;PAB3 = 10;
            }
            else if (TBHAVA == 2){ PAB1 = 30;PAB2 = 20; }
            else if (TBHAVA == 1){ PAB1 = 50; }
        }

        // HoraryHouse and HoraryPlanet count TBHAVA and TPLN down as they consume the queries,
        // which is why both counts are reset above on every run.
        HoraryLagna();
        HoraryMoon();
        HoraryHouse();
        HoraryPlanet();
        // CNo is banded on the total; for example, a TWTE of 62 gives 14.
        if (TWTE < 45) CNo = 22;
        else if (TWTE < 60) CNo = 18;
        else if (TWTE < 75) CNo = 14;
        else CNo = 10;

        // SWTE is rescaled by 50/lagna (2.5 by default). It then gains the NAVMRK value for the
        // lord of the rasi found by cutting the ascendant's degree within its sign into
        // 3.333-degree parts. A low result adds 1 to 3 to CNo.
        SWTE = SWTE *50/lagna + NAVMRK[ rlord1[(short)astronomy.FNMUD(Math.floor(astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[0],30)/3.33333333),12)] ];
        if ( SWTE <45) CNo +=3;
        else if ( SWTE <60) CNo +=2;
        else if (SWTE <75) CNo +=1;
    }


    /**
     * Sets Planet[t] to 1 for each planet 1 to 9, other than PLNTNO itself, that shares PLNTNO's
     * rasi or stands at offset 7 from it, with extra offsets for planets 3, 5 and 7. A PLNTNO
     * above 12 stands for a house: 13 is the ascendant's rasi and 12 + n is house n.
     */
    void PlanetInAspecting() {
        short PL1, b=0, Rt = 0;

        if (PLNTNO > 12) PL1 = (short) Astronomy.FNMUD(PlnRashi[0] + PLNTNO - 13, 12);
        else  PL1 = PlnRashi[PLNTNO];

        // Planet is shared between calls and must be cleared, or it would keep the marks left by
        // the previous point.
        for (int t=1;t<=9;t++)
        {
            Planet[t] = 0;
        }

        for (int t=1;t<=9;t++) {
            b=0;
            if (t == PLNTNO) continue;
            if (PL1 ==PlnRashi[t]) b=1;
            Rt = (short) (1+ Astronomy.FNMUD(PL1 - PlnRashi[t],12));
            if (Rt ==7) b =1;
            switch(t) {
                case 3:               // Mars
                    if (( Rt == 4) || (Rt == 8)) b=1;
                    break;
                case 5:// Jupiter
                    if ( (Rt == 5) || (Rt == 9) ) b=1;
                    break;
                case 7:// Saturn
                    if ( (Rt == 3) || (Rt == 10) ) b=1;
                    break;
            }
            if (b!=0) Planet[t] = 1;
        }
    }


    /**
     * Builds Weight 0 to 3 and Lagnaa: the ascendant's degree and rasi share, the aspects on the
     * ascendant, then the lord's own weight and aspect weight using the Lagnesh marks.
     */
    void HoraryLagna() {

        int i;
        PLNTNO = 13;
        PlanetInAspecting();
        FillAspectArr(LagnaAsp);
        TMP = lagna/2;
        double AA = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[0],30);
        // The degree share peaks at 15 degrees within the sign: with TMP 10, both AA 6 and AA 24
        // give 5*6/15 = 2.
        if ( AA <15)WTE= TMP/2 *AA/15;
        else WTE=TMP/2 *(30-AA)/15;
        // The rasi bonus is TMP/2 for rasis 0, 1, 3, 4, 6, 7, 9 and 10, and TMP/4 for 2, 5, 8 and
        // 11. The group code i is kept for Lagnaa[2].
        if ( (PlnRashi[0] ==1) || (PlnRashi[0] ==4) || (PlnRashi[0] ==7) || (PlnRashi[0] ==10) ) WTE += TMP/2;
        if ( (PlnRashi[0] ==0) || (PlnRashi[0] ==3) || (PlnRashi[0] ==6) || (PlnRashi[0] ==9) ) {
            WTE += TMP/2;
            i = 1;
        }
        else if ( (PlnRashi[0] ==2) || (PlnRashi[0] ==5) || (PlnRashi[0] ==8) || (PlnRashi[0] ==11) ){
            WTE +=TMP/4;
            i=2;
        }
        else i=0;
        TWTE += WTE;
        SWTE += WTE;
        Weight[0] = WTE;

        // PlanetInAspecting1 reads TMP and the Planet marks left by the ascendant call above.
        TMP = lagna/2;
        PlanetInAspecting1();
        TWTE += WTE;
        Weight[1] = WTE;

        // Horary13920A recomputes Planet for the lord, so LagnaWAsp lists the planets aspecting
        // the lord rather than the ascendant.
        PLNTNO = PLN0;
        Marks = Lagnesh;
        Horary13920();
        Weight[2] = WTE;
        Horary13920A();
        Weight[3] = WTE;
        FillAspectArr(LagnaWAsp);
        Lagnaa[0] = PlnRashi[0];
        Lagnaa[1] = (short)Math.floor(Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[0],30));
        Lagnaa[2] = (short)i;
        Lagnaa[3] = PlnPos1;Lagnaa[4] = PlnPos2;

    }

    void HoraryMoon() {

        TMP = MOONm/2;
        short i = 5;
        short nak = PlnNakshatra[2];
        // Nakshatra groups, chosen by FNMUD(nak,4) with the listed exceptions, give the full
        // share, 70%, 30% or nothing, coded 5 to 8 in Moon[2].
        if ( (Astronomy.FNMUD(nak,4) == 3 && nak !=23) || (nak==26) || (nak==22)) {
            WTE = TMP;
            i = 5;
        }
        else if ( (Astronomy.FNMUD(nak,4) == 0 && nak !=24) || (nak==23) ) {
            WTE = TMP *7/10;i=6;
        }
        else if ( (Astronomy.FNMUD(nak,4)==1 && nak !=21) ) {
            WTE = TMP *3/10;i=7;
        }
        else { WTE=0;i=8; }

        TWTE += WTE;
        SWTE += WTE;
        Weight[4] = WTE;

        PLNTNO = 2;
        Marks = MOONm/2;
        Horary13920();
        Weight[5] = WTE;
        Horary13920A();
        Weight[6] = WTE;
        FillAspectArr(MoonWAsp);
        Moon[0] = PlnNakshatra[2];
        // Each nakshatra spans 40/3 degrees, and the offset into it times 3/10 gives a 1-based
        // quarter. For example, degree 20 in nakshatra 1 gives (20 - 13.333) * 0.3 = 2.0, so
        // quarter 3.
        Moon[1] = (short)( 1 + Math.floor( (GlobalFunction.ActiveSet.PlanetDegree[2]- PlnNakshatra[2]*40.0/3)*3/10));
        Moon[2] = i;
        Moon[3] = PlnPos1;
        Moon[4] = PlnPos2;

    }

    /**
     * Processes the queried houses in order, each with its share PAB and lord PLB, and stops when
     * TBHAVA reaches 0.
     */
    void HoraryHouse() {

        if (TBHAVA==0) return;
        Bhavaa = Bhava1;
        TBHAVA--;
        Marks = PAB1;
        PLB = PLB1;
        Horary14500();
        if (TBHAVA==0) return;

        Bhavaa = Bhava2;
        TBHAVA--;
        Marks = PAB2;
        PLB = PLB2;
        Horary14500();
        if (TBHAVA==0) return;

        Bhavaa = Bhava3;
        TBHAVA--;
        Marks = PAB3;
        PLB = PLB3;
        Horary14500();
        // These markers are written only when all three houses were processed.
        H1[0] = (short)9;
        H4[0] = (short)9;
        H7[0] = (short)9;

    }
    /**
     * Processes the queried planets in order, each with its share PAP.
     */
    void HoraryPlanet() {

        if (TPLN==0) return;

        Pln = pln1;
        Marks = PAP1;
        TPLN--;
        Horary14660();

        if (TPLN==0) return;
        Pln = pln2;
        Marks = PAP2;
        Horary14660();
        P1[0] = 9;
        P3[0] = 9;
    }

    /**
     * A retrograde planet gets the whole TMP. Otherwise half of TMP is scaled by the house marks
     * and half by the rank, so a rank 0 or 1 planet in a 100-mark house also reaches TMP. For
     * example, TMP 5, house mark 75 and rank 3 give 1.875 + 1.5625 = 3.4375. PlnPos2 is 4 when the
     * planet rules its own rasi.
     */
    void Horary13920() {
        TMP = Marks/2;
        WTE = 0;
        if (GlobalFunction.ActiveSet.Retro[PLNTNO] >0) WTE = TMP;
        PlnPos1 =House[PLNTNO];
        if (rlord1[ PlnRashi[PLNTNO]] == PLNTNO ) PlnPos2 = 4;
        else PlnPos2 = Position1[PLNTNO];
        if (WTE != TMP) {
            WTE = TMP * HSENO[House[PLNTNO]]/200;
            if (Position1[PLNTNO] < 2 ) WTE +=TMP/2;
            else WTE +=TMP*(8-Position1[PLNTNO])/16;
        }
        TWTE += WTE;

    }

    /**
     * Refreshes Planet for PLNTNO and scores the aspects on it through PlanetInAspecting1.
     */
    void Horary13920A() {
        PlanetInAspecting();
        TMP = Marks/2;
        WTE = 0;
        if (GlobalFunction.ActiveSet.Retro[PLNTNO] >0) WTE = TMP;
        PlanetInAspecting1();
        TWTE += WTE;
    }

    /**
     * Each aspecting planet scores 10 at a rank below 2, otherwise 7 minus its placement. WTE is
     * the best score times TMP/10, so a best placement of 3 gives 0.4*TMP and no aspect gives 0.
     */
    void PlanetInAspecting1() {
        Teva teva = new Teva();
        short[] PASP = new short[7+3];

        byte[] pp=teva.GetPlacement(GlobalFunction.ActiveSet.Rasi);
        for (int p=1;p<=9;p++) {
            if (Planet[p]!=0) {
                if (Position1[p] < 2 ) PASP[p] = 10;
                else PASP[p] = (short)(7-pp[p]);
            }
        }
        WTE = 0;
        for (int p = 1;p<=9;p++){

            if ( WTE < PASP[p] ) WTE =  PASP[p];
        }
        WTE = WTE*(TMP/10);
    }

    void Horary14210() {
        TWTE += WTE;
    }

    void Horary14500() {

        // TMP is a third of the house share. The aspect parts below total at most TMP: the house
        // aspected by its lord or by the lagna lord earns TMP/4 each, and by planet 2 TMP/8. The
        // lagna aspected by the house lord earns TMP/4, and the lord aspected by planet 2 earns
        // TMP/8.
        TMP = Marks/3;
        WTE = 0;
        PLNTNO = (short)(Bhavaa+12);
        PlanetInAspecting();
        if (Bhavaa==Bhava1) FillAspectArr(H2);
        else if (Bhavaa==Bhava2) FillAspectArr(H5);
        else if (Bhavaa==Bhava3) FillAspectArr(H8);
        if (Planet[PLB]==1) WTE += TMP/4;
        if (Planet[2]==1) WTE += TMP/8;
        if (Planet[PLN0]==1) WTE += TMP/4;
        PLNTNO = 13;
        PlanetInAspecting();
        if (Planet[PLB]==1) WTE += TMP/4;
        PLNTNO = PLB;
        PlanetInAspecting();
        if (Planet[2]==1) WTE += TMP/8;

        TWTE += WTE;
        if (Bhavaa==Bhava1) Weight[7] = WTE;
        else if (Bhavaa==Bhava2) Weight[11] = WTE;
        else if (Bhavaa==Bhava3) Weight[15] = WTE;
        // Aspects on the house must be marked again because the calls above left Planet set for
        // the lord.
        PLNTNO = (short)(Bhavaa+12);
        PlanetInAspecting();
        PlanetInAspecting1();
        if (Bhavaa==Bhava1) Weight[8] = WTE;
        else if (Bhavaa==Bhava2) Weight[12] = WTE;
        else if (Bhavaa==Bhava3) Weight[16] = WTE;
        TWTE += WTE;
        PLNTNO = PLB;
        // Cutting Marks to a third leaves Horary13920 and Horary13920A each working with a sixth
        // of the house share.
        Marks = Marks/3;
        Horary13920();
        if (Bhavaa==Bhava1) { 
            H1[1] = PlnPos1;
            H1[2] = PlnPos2;

            Weight[9] = WTE;
        }
        else if (Bhavaa==Bhava2) {
            H4[1] = PlnPos1;
            H4[2] = PlnPos2;
            Weight[13] = WTE;
        }
        else if (Bhavaa==Bhava3) { Weight[17] = WTE;
        H7[1] = PlnPos1;
        H7[2] = PlnPos2;
        }
        Horary13920A();
        if (Bhavaa==Bhava1) Weight[10] = WTE;
        else if (Bhavaa==Bhava2) Weight[14] = WTE;
        else if (Bhavaa==Bhava3) Weight[18] = WTE;
    }

    void Horary14660() {// weight of the queried planet Pln
        TMP = Marks/2;
        WTE = 0;
        // Half of TMP is awarded when the planet stands in house 1 or in a queried house, and a
        // quarter each below for aspects from the lagna lord and from planet 2.
        if ((House[Pln]==1) ||(House[Pln]==Bhava1)||(House[Pln]==Bhava2)||(House[Pln]==Bhava3) ) WTE += TMP/2;
        PLNTNO = Pln;
        PlanetInAspecting();
        if (Pln==pln1) FillAspectArr(P2);
        else if (Pln==pln2) FillAspectArr(P4);
        
        if (Planet[PLN0]==1) WTE += TMP/4;
        if (Planet[2]==1) WTE += TMP/4;
        
        TWTE += WTE;
        if (Pln==pln1) Weight[19] = WTE;
        else if (Pln==pln2) Weight[22] = WTE;
        PLNTNO = Pln;
        // Setting Marks to TMP leaves the own weight and aspect weight each working with a quarter
        // of the planet's share.
        Marks=TMP;
        Horary13920();
        if (Pln==pln1) { P1[1] = PlnPos1;P1[2] = PlnPos2;Weight[20] = WTE; }
        else if (Pln==pln2) { P3[1] = PlnPos1;P3[2] = PlnPos2;Weight[23] = WTE;   }
        Horary13920A();
        if (Pln==pln1) Weight[21] = WTE;
        else if (Pln==pln2) Weight[24] = WTE;
    }

    /**
     * Compacts the Planet marks into LACur; slots after the last one written keep whatever they
     * held.
     */
    void FillAspectArr(short[] LACur) {
        int i=0;
        for (int s=1;s<=9;s++) {
            if(Planet[s]==1) {
                LACur[i] = (short)s;
                i++;
            }
        }
    }

    /**
     * Runs the full scoring and passes TWTE and SWTE to a Dummy as its two values.
     */
    public void CallHorarySummary(double lagna, double moon, String l_PrintFlag, byte fType) {

        FillHorary();
        double Lagna = TWTE, Moon = SWTE;
        GlobalFunction.gPredictionText = "";
        Dummy callHoraryReturn = new Dummy();
        callHoraryReturn.setD_Value1(Lagna);
        callHoraryReturn.setD_Value2(Moon);
    }

    public void CallHoraryDetailed(double lagna, double moon, double[] distance, 
            short[] vecDasamBhed, short[] vECSHADBHED, short[] vECSHODBHED, short[] vECSUPBHED, 
            short[] h1Arr, short[] h2Arr, short[] h3Arr, short[] h4Arr, short[] h5Arr, 
            short[] h6Arr, short[] h7Arr, short[] h8Arr, short[] h9Arr, short[] p1Arr, 
            short[] p2Arr, short[] p3Arr, short[] p4Arr, String l_PrintFlag, byte fType) {

        FillHorary();

        GlobalFunction.gPredictionText = "";
        double Lagna = TWTE,Moon = SWTE;
        double []Arr = Weight;
        short []LagnaArr = Lagnaa;
        short []lagAsp = LagnaAsp;
        short []lagNavmsa = LagnaWAsp;
        short []Arr1 = this.Moon;
        short []h1 = H1;
        short []h2 = H2;
        short []h3 = H3;
        short []h4 = H4;
        short []h5 = H5;
        short []h6 = H6;
        short []h7 = H7;
        short []h8 = H8;
        short []h9 = H9;
        short []p1 = P1;
        short []p2 = P2;
        short []p3 = P3;
        short []p4 = P4;

        Dummy callHoraryReturn = new Dummy();
        callHoraryReturn.setD_Value1(Lagna);
        callHoraryReturn.setD_Value2(Moon);

        // The field arrays themselves go to the setters: Weight as the distance, then Lagnaa,
        // LagnaAsp, LagnaWAsp and Moon as the four vector values.
        callHoraryReturn.setlDistance(Arr);
        callHoraryReturn.setlVecDasamBhed(LagnaArr);
        callHoraryReturn.setlVECSHADBHED(lagAsp);
        callHoraryReturn.setlVECSHODBHED(lagNavmsa);

        callHoraryReturn.setlVECSUPBHED(Arr1);
        callHoraryReturn.setpH1(h1);
        callHoraryReturn.setpH2(h2);
        callHoraryReturn.setpH3(h3);
        callHoraryReturn.setpH4(h4);
        callHoraryReturn.setpH5(h5);
        callHoraryReturn.setpH6(h6);
        callHoraryReturn.setpH7(h7);
        callHoraryReturn.setpH8(h8);
        callHoraryReturn.setpH9(h9);

        callHoraryReturn.setpP1(p1);
        callHoraryReturn.setpP2(p2);
        callHoraryReturn.setpP3(p3);
        callHoraryReturn.setpP4(p4);
    }
}
