/*
 * Scores candidate time slots across a date range for one electional category and turns the
 * results into date and time tables. InitializeMuhurtaInputVariables parses the comma-separated
 * request into Input, loads the file header and the master tables, then MakeMuhurtaArray builds
 * MuhurtaArray from daily and planet records read through ABFile, splits it at sunrises and record
 * changes, scores every entry and marks entries outside the time window. CallFillDates folds
 * entries into one row per weekday, CallFillTime expands a chosen row into ascendant slots in Alf,
 * and ShowTimesKundli reads one slot's signs. MuhurtaArray, VivahArray, Cntr and the file position
 * are shared, so these calls must run in that order.
 */
package com.brideDex;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class MuhurtaProcess {

    /**
     * MuFt and MuTt are the allowed window as clock hours set by TimeLimit, and MuTt can pass 24
     * when the window ends at the next sunrise. MuFromDate and MuToDate are the day numbers
     * bounding the whole search.
     */
    public double MuFromDate,MuToDate,MuFt,MuTt,MuDayNum;
    public boolean TrueRahu;
    /**
     * TotMaxMarks[l] is the highest score entry l could reach, summed over all of its marks slots
     * in PointsAllotment; FillDates divides by it to get percentages.
     */
    public short[] TotMaxMarks;public byte[] eRasi;
    public byte MuhurtaCategory;
    public byte MuhurtaSubCategory;
    public byte MuhurtaType;
    public String MuFromTime,MuToTime;
    /**
     * ABFile is created lazily in InitializeMuhurtaInputVariables. Its read position is shared by
     * every reading method, and the methods that read a second stream save and restore a record
     * number around it.
     */
    AccessingBinaryFile ABFile;
    public InputValues Input;
    /**
     * Each MuhurtaArray entry covers the span from the previous entry's MuDayNum up to its own,
     * and entry 0 only marks the start of the search. A span is split by inserting a copy before
     * the entry and giving the copy the split time as its MuDayNum.
     */
    public ArrayList<_MuhurtaArray> MuhurtaArray=new ArrayList<>(),TimeDetailForDay;

    public double Zone;
    /**
     * Cntr is kept equal to the last index of MuhurtaArray: every insertion made while building
     * increments it, and the scoring loops run from 0 to Cntr inclusive.
     */
    public int Cntr,ePoints,gPoints;
    public int MatchingStyle;
    public LatLongType Mlat,Mlongi,Mzone;
    public double DesiredFromDt,DesiredToDt;
    public boolean TabIndexChangedFlag;
    public int MuRekha,RekhaTotal,timespoint;
    /**
     * VivahArray runs parallel to MuhurtaArray, index for index, whenever mmSpecialCheck cells 0
     * and 4 are both not 4, so every split must insert into both lists.
     */
    public ArrayList<_VivahArray> VivahArray;
    /**
     * DoshVector is scratch for the dosh helpers: cell 0 stays unused and cells from 1 list the
     * planet numbers behind a hit, of which VivahDosh keeps the first three.
     */
    byte YatraDir=0,YatraDir1=0,PrevNax=0,PrevYoga=0;public byte[] DoshVector;boolean PaatFlag=false;
    int PrevCntr=0;
    /**
     * Alf holds the slots of one chosen day after DesiredDateDetail splits them at ascendant
     * changes; each ToTime is a slot end in hours after that day's local midnight and may exceed
     * 24.
     */
    public ArrayList<_AfterLagnaShudhi> Alf;
    public short[] AlfTotMaxMarks;
    public String[] HseName;
    /**
     * DatesTable and TimesTable are the last tables built by CallFillDates and CallFillTime;
     * SetRecForMuArr indexes into both by the caller's row positions.
     */
    ArrayList<ArrayList<String>> DatesTable;
    ArrayList<ArrayList<String>> TimesTable;

    /**
     * CallFillTime sets gDesiredDate and gDesiredTime to noon of a chosen row, and
     * DesiredDateDetail rewrites them to the sunrise moment it works from.
     */
    public TMTime gDesiredTime;
    public DTDate gDesiredDate;
    /**
     * strFromTime and strToTime are chosen by the numeric indexes in request fields 8 and 9;
     * TimeLimit reads the first two letters as the anchor and the final digit as an hour offset.
     */
    String[] strToTime = {"SS-6","SS-5","SS-4","SS-3","SS-2","SS-1","SS","SS+1","SS+2","SS+3","SS+4","SS+5","SS+6","SR-6","SR-5","SR-4","SR-3","SR-2","SR-1","SR"};
    String[] strFromTime = {"SR","SR+1","SR+2","SR+3","SR+4","SR+5","SR+6","SS-6","SS-5","SS-4","SS-3","SS-2","SS-1","SS","SS+1","SS+2","SS+3","SS+4","SS+5","SS+6"};
    int AlfCounter=1;
    int TotNoOfDays;
    /**
     * Each master table holds one cell per scored item plus trailing control cells: mmNakshatra
     * has 27 item cells and uses cell 27 as the scoring mode, mmTithi has 30 and uses cell 30. For
     * the groups guarded by a test against 4, a control cell of 4 skips the group.
     */
    public byte[] mmNakshatra;
    public byte[] mmTithi;
    public byte[] mmYoga ;
    public byte[] mmVaar;
    public byte[] mmKaran;
    public byte[] mmMoonfromMoon;
    public byte[] mmTara;
    public byte[] mmSunfromMoon;
    public byte[] mmLagnaNature;
    public byte[] mmRiktaSthana;
    public byte[] mmMoonInHouse;
    public byte[] mmAuspicious;
    public byte[] mmInAuspicious;
    public byte[] mmSpecialCheck;
    public byte[] mmSuninSign;
    public byte[] mmMoninSign;
    public byte[] mmPlanetCombust;
    public byte[] mmYogaAusp;
    public byte[] mmYogaInausp;
    public byte[] mmHora;
    public byte[] mmYatra;
    public byte[] mmChaugharia;
    public byte[] mmDirection;
    Astronomy astronomy = new Astronomy();

    //  Constructor - Start
    public MuhurtaProcess(){
        // These sizes fix how many values ReadMuhurtaMaster parses into each table, since its
        // loops run to the array length, so a size change must match the master row it reads.
        mmNakshatra=new byte[28];
        mmTithi = new byte[31];
        mmYoga = new byte[28];
        mmVaar = new byte[8];
        mmKaran = new byte[12];
        mmMoonfromMoon = new byte[14];
        mmTara = new byte[11];
        mmSunfromMoon = new byte[14];
        mmLagnaNature = new byte[13];
        mmRiktaSthana = new byte[13];
        mmMoonInHouse = new byte[13];
        mmAuspicious = new byte[7];
        mmInAuspicious = new byte[7];
        mmSpecialCheck = new byte[5];
        mmSuninSign = new byte[13];
        mmMoninSign = new byte[13];
        mmPlanetCombust = new byte[6];
        mmYogaAusp = new byte[10];
        mmYogaInausp = new byte[7];
        mmHora = new byte[8];
        mmYatra = new byte[6];
        mmChaugharia = new byte[8];
        mmDirection = new byte[2];
        // tempTmType stays at 00:00:00 because InitialArrayCreation pairs it with the request
        // dates in astronomy.Days.
        tempDtType.Day = 0;
        tempDtType.Month = 0;
        tempDtType.Year = 0;
        tempTmType.Hour = 0;
        tempTmType.Minute = 0;
        tempTmType.Second = 0;
    }
    //  Constructor - End

    //  Make Process - Start
    public void MakeMuhurtaArray(){
        // Runs the build steps in a fixed order, each reading what the previous one left in
        // MuhurtaArray, Cntr and VivahArray. TimeLimit must come last because PointsAllotment
        // overwrites FlagReject when it totals the scores, which would clear the window
        // rejections.
        MuhurtaCategory=Input.MuCategory;
        MuhurtaSubCategory=Input.MuSubCategory;
        if (MuhurtaCategory==16){
            // Category 16 maps the subcategory to a direction from 1 to 4: subcategory 5 gives 1,
            // and 8 gives 0, which becomes 4. PointsAllotment later reloads both directions from
            // mmDirection.
            YatraDir=(byte)(MuhurtaSubCategory%4);
            YatraDir=YatraDir==0?(byte)4:YatraDir;
            YatraDir1=YatraDir;
        }
        InitialArrayCreation();
        PointsForDay();
        MergeVaar();
        PointsAllotment();
        TimeLimit(Cntr, MuFromTime,MuToTime);
    }
    //  Make Process - End

    //  Initial Creation - Start
    private void InitialArrayCreation() {
        // Resets Cntr and the location fields from Input, then loads one entry per type 1 record
        // from the start of the from date to the end of the to date.
        TrueRahu=false;MatchingStyle=2;
        Mlat=Input.lat;Mlongi=Input.longi;Mzone=Input.zone;MuhurtaType=1;
        Cntr=0;
        // Zone is used as degrees: dividing by 360 elsewhere turns it into a fraction of a day, so
        // 82.5 becomes about 0.229 day, and dividing by 15 turns it into hours.
        Zone=Mzone.StrDeg();
        DtType FromDt=Input.FromDt,ToDt=Input.ToDt;
        // Half a day is added to the midnight day number before SunRise, and the to date gets one
        // more day on top, so the range takes in the whole of the to date.
        MuFromDate=astronomy.SunRise(astronomy.Days(FromDt,tempTmType)+0.5);
        MuToDate=astronomy.SunRise(astronomy.Days(ToDt,tempTmType)+0.5+1);
        MuFromTime=Input.FromTime;MuToTime=Input.ToTime;
        // Slot 0 exists before the loop so the first pass can fill index 0; later passes append an
        // entry only when the list is too short.
        MuhurtaArray.add(new _MuhurtaArray());

        // Positions the type 1 stream for the range; if the record it lands on is still before
        // MuFromDate, one more read moves to the first record at or after it.
        ABFile.ReadForward((short) 1,MuFromDate,MuToDate);
        if (!(ABFile.N1TD.Date >= MuFromDate))
           ABFile.ReadForward((short) 1);
        byte karanNo=0;
        byte tempNax;
        label:
        while (true){
            // The first pass uses the record already loaded; every later pass reads the next one,
            // and the loop ends when the stream runs out.
            if (Cntr != 0){
                if (!ABFile.ReadForward((short) 1))
                    break label;
            }
            if (MuhurtaArray.size() <= Cntr) {
                MuhurtaArray.add(new _MuhurtaArray());
            }
            MuhurtaArray.get(Cntr).MuDayNum = ABFile.N1TD.Date;
            // Two Karan values share each tithi: Karan 4 and Karan 5 both give tithi 3, and the
            // values run to tithi 30.
            MuhurtaArray.get(Cntr).Tithi = (byte)(ABFile.N1TD.Karan/2 + 1);
            MuhurtaArray.get(Cntr).Yoga = ABFile.N1TD.Yoga;
            // Karan values become mmKaran indexes: 0 gives 10, 57 to 59 give 7 to 9, and 1 to 56
            // cycle through 0 to 6, so 8 gives 0 and 9 gives 1. Cell 11 of mmKaran is left for the
            // mode.
            if (ABFile.N1TD.Karan==0)
                karanNo=10;
            else if (ABFile.N1TD.Karan>=57)
                karanNo=(byte)(ABFile.N1TD.Karan-50);
            else if (ABFile.N1TD.Karan > 0 && ABFile.N1TD.Karan<57)
                karanNo=(byte)((ABFile.N1TD.Karan-1)%7);
            MuhurtaArray.get(Cntr).Karan = karanNo;
            MuhurtaArray.get(Cntr).Adhik = 0;
            // Mah packs the month with a flag: below 12 is a plain month, 12 to 23 sets Adhik 1
            // and subtracts 12, and 24 or more sets Adhik 2 and subtracts 24, so 14 gives month 2
            // with Adhik 1.
            if (ABFile.N1TD.Mah < 12)
                MuhurtaArray.get(Cntr).Mah = ABFile.N1TD.Mah;
            else if (ABFile.N1TD.Mah < 24 ) {
                MuhurtaArray.get(Cntr).Adhik = 1;
                int rtnvalue = ABFile.N1TD.Mah - 12;
                MuhurtaArray.get(Cntr).Mah = (byte)rtnvalue;
            }
            else {
                MuhurtaArray.get(Cntr).Adhik = 2;
                MuhurtaArray.get(Cntr).Mah = (byte)(ABFile.N1TD.Mah-24);
            }
            MuhurtaArray.get(Cntr).Eclipse = ABFile.N1TD.Eclipse;
            byte tempRasi;
            // SunRasiNx packs sign and nakshatra into one value: the sign is value/3 and the
            // nakshatra is value minus sign plus sign/4 in integer arithmetic, so 13 gives sign 4
            // and nakshatra 13-4+1 = 10.
            tempRasi = (byte)(ABFile.N1TD.SunRasiNx / 3);
            tempNax = (byte)(ABFile.N1TD.SunRasiNx -tempRasi + tempRasi/4);
            // Index 1 of Rasi and Nakshatra holds the Sun and index 2 the Moon; ReadPlnData fills
            // indexes 3 to 9.
            MuhurtaArray.get(Cntr).Rasi[1] = tempRasi;
            MuhurtaArray.get(Cntr).Nakshatra[1] = tempNax;
            tempRasi = (byte)(ABFile.N1TD.MonRasiNx / 3);
            tempNax = (byte)(ABFile.N1TD.MonRasiNx -tempRasi + tempRasi/4);
            MuhurtaArray.get(Cntr).Rasi[2] = tempRasi;
            MuhurtaArray.get(Cntr).Nakshatra[2] = tempNax;
            // Cntr counts filled entries; because the range test comes after it, one record past
            // MuToDate is kept, and its day number is clamped to MuToDate below.
            Cntr++;

            if (!(ABFile.N1TD.Date  <= MuToDate))
                break label;

        }
        // Copying entry 0 to the front turns it into the start marker and shifts every record up
        // by one, so the last index now equals Cntr.
        MuhurtaArray.add(0,AccessingBinaryFile.CopyMuhurtaArrayObject(MuhurtaArray.get(0)));

        // The first span now starts at MuFromDate and the last one ends at MuToDate.
        MuhurtaArray.get(0).MuDayNum = MuFromDate;
        MuhurtaArray.get(Cntr).MuDayNum = MuToDate;
        // ReadPlnData works on the type 3 stream; the type 1 record number is saved first and
        // restored afterwards, with the transit counter reset on both sides of the call.
        int RecNo = ABFile.CurrRec;
        ABFile.countfortransitData=0;
        ReadPlnData();
        ABFile.countfortransitData=0;
        ABFile.SetPosToRecordNo(RecNo,1);
    }
    //  Initial Creation - End

    //  Desired Date - Start
    DtType tempDtType = new DtType();
    TmType tempTmType = new TmType();
    /**
     * Parses day/month/year; a string with fewer than three parts throws.
     */
    private DtType DateTimeToDtType(String Str){
        DtType temEmDtType = new DtType();
        String[] tempStr = Str.split("/");
        temEmDtType.Day = Integer.parseInt(tempStr[0]);
        temEmDtType.Month = Integer.parseInt(tempStr[1]);
        temEmDtType.Year = Integer.parseInt(tempStr[2]);
        return temEmDtType;
    }
    /**
     * Parses hours, minutes and seconds separated by colons; every caller in this class passes all
     * three parts.
     */
    private TmType DateTimeToTmType(String Str){
        String[] tempStr = Str.split(":");
        TmType temEmTmType = new TmType();
        if (tempStr.length >= 2){
                temEmTmType.Second = Integer.parseInt(tempStr[2]);
        }
        temEmTmType.Hour = Integer.parseInt(tempStr[0]);
        temEmTmType.Minute = Integer.parseInt(tempStr[1]);
        return temEmTmType;
    }

    /**
     * Builds Alf for one day: it copies the MuhurtaArray spans sharing the Vaar of the first entry
     * that ends after the sunrise on gDesiredDate, splits them where the ascendant enters a new
     * sign, and scores each slot with the lagna checks. It needs MakeMuhurtaArray to have run
     * first and rewrites gDesiredDate and gDesiredTime.
     */
    public void DesiredDateDetail(){
        Alf = new ArrayList<>();
        Alf.add(new _AfterLagnaShudhi());
        double Lastprevdate,PreDate;
        // The string round trip converts the DTDate and TMTime fields into the DtType and TmType
        // forms that astronomy.Days takes.
        tempDtType = DateTimeToDtType(gDesiredDate.day + "/" + gDesiredDate.month + "/" + gDesiredDate.year);
        TmType aDesiredTime = DateTimeToTmType(gDesiredTime.hrs + ":" + gDesiredTime.min + ":" + gDesiredTime.sec);
        double	aDesiredDate = astronomy.Days(tempDtType,aDesiredTime);
        byte Vaar,Vaar1;short i;

        TimeDetailForDay = new ArrayList<>();
        // The 0.0001 day, under nine seconds, steps just past the sunrise so an entry ending
        // exactly at it is passed over.
        PreDate = astronomy.SunRise(aDesiredDate)+0.0001;
        i = 0;
        // Linear search for the first entry ending after that moment; i becomes its index.
        while (MuhurtaArray.get(i).MuDayNum < PreDate){
            i++;
            if (i >= MuhurtaArray.size())
                break;
        }
        Vaar = MuhurtaArray.get(i).Vaar;
        Vaar1 = Vaar;
        // Alf[0] is the span ending at that point; it is given the Vaar of the run that follows so
        // later steps treat it as part of the same day.
        Alf.get(0).MuArr.CopyMuhurtaArray(MuhurtaArray.get(i-1));
        if (mmSpecialCheck[4] != 4 && mmSpecialCheck[0] != 4)
            Alf.get(0).VivArr.CopyVivahArray(VivahArray.get(i-1));
        Alf.get(0).DayNum = MuhurtaArray.get(i-1).MuDayNum;
        Alf.get(0).MuArr.Vaar = Vaar1;
        short j = 1;
        // Copies every following entry with the same Vaar, so Alf stops at the next Vaar change or
        // at the list end.
        while (Vaar == MuhurtaArray.get(i).Vaar){
            if (Alf.size() <= j)
                Alf.add(new _AfterLagnaShudhi());
            Alf.get(j).MuArr.CopyMuhurtaArray(MuhurtaArray.get(i));
            if (mmSpecialCheck[4] != 4 && mmSpecialCheck[0] != 4)
                Alf.get(j).VivArr.CopyVivahArray(VivahArray.get(i));
            Alf.get(j).DayNum = MuhurtaArray.get(i).MuDayNum;
            j++;
            i++;
            if (i >= MuhurtaArray.size())
                break;
        }
        // Lastprevdate is the sunrise value itself; its calendar date and clock time replace
        // gDesiredDate and gDesiredTime so the chart below is cast at that moment.
        Lastprevdate = PreDate-0.0001;
        Calendar date = GlobalFunction.DaysToDateTime(Lastprevdate);
        gDesiredDate = new DTDate(date.get(Calendar.DATE),date.get(Calendar.MONTH) + 1,date.get(Calendar.YEAR));
        gDesiredTime = new TMTime(date.get(Calendar.HOUR_OF_DAY) + ":" + date.get(Calendar.MINUTE) + ":" + date.get(Calendar.SECOND));


        // Resets the planet degree state and casts the chart, so the Sun's longitude can be read
        // from GlobalFunction.ActiveSet.
        astronomy.InitializePlanetDegreeVariables();

        DtType tmp = DateTimeToDtType(gDesiredDate.day + "/" + gDesiredDate.month + "/" + gDesiredDate.year);
        TmType tmp1 = DateTimeToTmType(gDesiredTime.hrs + ":" + gDesiredTime.min + ":" + gDesiredTime.sec);
        astronomy.Initialise(tmp,tmp1,Input.lat,Input.longi,Input.zone,Input.TCor,'L',false);
        byte AsaNo;
        // AsaNo is the Sun's sign counted from 1: a Sun at 45 degrees gives Fix(1.5)+1 = 2.
        AsaNo= (byte)(Fix(GlobalFunction.ActiveSet.PlanetDegree[Planets.Sun.ordinal()]/30.0D)+1.0D);
        // AsaTime is the clock hour AscendantTime gives for degree AsaNo*30, the upper edge of
        // sign index AsaNo-1.
        double AsaTime = AscendantTime(gDesiredDate,AsaNo);
        tempDtType = DateTimeToDtType(gDesiredDate.day + "/" + gDesiredDate.month + "/" + gDesiredDate.year);
        TmType AsaTm = DateTimeToTmType(MyDegStr(AsaTime));
        // Turns that clock hour on gDesiredDate into a day number comparable with the Alf DayNum
        // values.
        double AsaDateMuDayNum = astronomy.Days(tempDtType,AsaTm);
        // hours becomes 24 once the ascendant times roll past midnight, so ToTime keeps counting
        // from the first day's midnight.
        int hours = 0;
        // aDesiredDate becomes the local midnight that starts the day, as a day number: shift to
        // local time, truncate, then shift back.
        aDesiredDate=Fix(Lastprevdate+Zone/360.0D)-Zone/360.0D;

        double LastAsaTime = 0;
        // Walks Alf while it grows: an entry ending before the next ascendant change gets the
        // current lagna and its end in hours; otherwise a copy ending at the change is inserted
        // before it, and the original, now one index on, is checked again on the next pass.
        for (i=0;i<Alf.size();i++){
            if (Alf.get(i).DayNum < AsaDateMuDayNum){
                // (AsaNo+11)%12 is AsaNo-1 wrapped into 0 to 11, the sign index whose upper edge
                // is AsaNo*30 degrees; AsaNo 0 gives 11.
                Alf.get(i).Lagna=(byte) ((AsaNo+11)%12);Alf.get(i).ToTime = (Alf.get(i).DayNum - aDesiredDate) * 24;
            } else {
                Alf.add(i,AccessingBinaryFile.CopyAlfArrayObject(Alf.get(i)));
                Alf.get(i).Lagna=(byte) ((AsaNo+11)%12);
                Alf.get(i).ToTime = AsaTime + hours;
                Alf.get(i).DayNum = AsaDateMuDayNum;
                // AsaNo wraps from 12 to 0, and AscendantTime then works from 0 degrees.
                AsaNo++;AsaNo=(byte)(AsaNo%12);
                AsaTime = AscendantTime(gDesiredDate,AsaNo);
                if (LastAsaTime > AsaTime){
                    //  Increment Desired Date
                    gDesiredDate = DTDate.AddDays(gDesiredDate,1);
                    // A smaller ascendant time than the last one means the change falls after
                    // midnight, so the date moves on one day and 24 hours is added to every later
                    // ToTime.
                    hours = 24;
                    AsaTime = AscendantTime(gDesiredDate, AsaNo);
                }
                tempDtType = DateTimeToDtType(gDesiredDate.day + "/" + gDesiredDate.month + "/" + gDesiredDate.year);
                AsaTm = DateTimeToTmType(MyDegStr(AsaTime));
                AsaDateMuDayNum = astronomy.Days(tempDtType,AsaTm);
                LastAsaTime = AsaTime;
            }
        }
        gDesiredDate =  DTDate.AddDays(gDesiredDate,-1);
        // Each slot's maximum starts from MuhurtaArray slots 0 to 51, then adds the lagna checks
        // kept in Alf slots 52 to 62 and the rekha score kept in MuArr slot 62.
        AlfTotMaxMarks = new short[Alf.size()];
        for (i=0;i<Alf.size();i++){
            Alf.get(i).Points = Alf.get(i).MuArr.Points;
            AlfTotMaxMarks[i] = 0;
            for (j=0;j<52;j++)
                AlfTotMaxMarks[i] += Alf.get(i).MuArr.MaxMarks[j];
            // The Moon's house counted from the lagna, 0 to 11: Moon in sign 3 with lagna 5 gives
            // (3-5+12)%12 = 10.
            byte House = (byte)((Alf.get(i).MuArr.Rasi[2]- Alf.get(i).Lagna + 12)%12);
            byte aLagna;
            // Slot 52 scores the Moon's house and slot 53 the lagna sign itself, each with cell 12
            // of its table as the mode.
            PointsForLagnaItem(mmMoonInHouse[12], mmMoonInHouse[House], House, (short)52, i);
            AlfTotMaxMarks[i] += Alf.get(i).MaxMarks[52];
            Alf.get(i).Points += Alf.get(i).Marks[52];
            aLagna = Alf.get(i).Lagna;
            PointsForLagnaItem(mmLagnaNature[12], mmLagnaNature[aLagna], aLagna, (short)53, i);
            AlfTotMaxMarks[i] += Alf.get(i).MaxMarks[53];
            Alf.get(i).Points += Alf.get(i).Marks[53];
            // Slots 54 to 62 score the house of each planet 1 to 9; integer division by 5 shrinks
            // each to 0 to 2, so 10 becomes 2, 5 becomes 1 and 3 becomes 0.
            for (j=1;j<=9;j++){
                House = (byte)((Alf.get(i).MuArr.Rasi[j]- Alf.get(i).Lagna + 12)%12);
                PointsForLagnaItem(mmRiktaSthana[12], mmRiktaSthana[House], House, (short)(j+53), i);

                Alf.get(i).MaxMarks[j+53] /= 5 ;
                Alf.get(i).Marks[j+53] /= 5 ;
                AlfTotMaxMarks[i] += Alf.get(i).MaxMarks[j+53];
                Alf.get(i).Points += Alf.get(i).Marks[j+53];

            }
            // Any lagna slot with FlagRej 1 rejects the whole slot.
            for (j=52;j<=62;j++){
                if (Alf.get(i).FlagRej[j] == 1){
                    Alf.get(i).MuArr.FlagReject = 1;
                }
            }
            // Daan planets and the ishta score are only worked out under the same test that guards
            // the rekha checks.
            if (mmSpecialCheck[4] != 4 && mmSpecialCheck[0] != 4)
                SpecialDoshPoints(i);
            // MuArr slot 62 holds the rekha score from VivahDosh, which lies outside the 0 to 51
            // range summed above.
            AlfTotMaxMarks[i] += Alf.get(i).MuArr.MaxMarks[62];
        }
    }
    /**
     * Scores slot j of Alf[ThisDayNumber] by the scheme of PointsForDayItem: mode 1 gives 0, 3 or
     * 5 out of 5 for table value 0, 1 or anything else and never rejects; mode 0 gives 0, 5 or 10
     * out of 10 and sets FlagRej 1, a rejection, only for value 0. Any other mode leaves the slot
     * unchanged.
     */
    void PointsForLagnaItem(byte mmAuspicious,byte MuhurtaPlanetPosition,byte HoraPlanetPosition,short j,short ThisDayNumber)
    {
        if (mmAuspicious==1){
            if (MuhurtaPlanetPosition==0) {
                Alf.get(ThisDayNumber).FlagRej[j]=2;
                Alf.get(ThisDayNumber).Marks[j]=0;
            }
            else	if (MuhurtaPlanetPosition==1){
                Alf.get(ThisDayNumber).FlagRej[j]=2;
                Alf.get(ThisDayNumber).Marks[j]=3;
            }
            else {
                Alf.get(ThisDayNumber).FlagRej[j]=2;
                Alf.get(ThisDayNumber).Marks[j]=5;
            }
            Alf.get(ThisDayNumber).MaxMarks[j]=5;
        }

        else if (mmAuspicious==0){
            if (MuhurtaPlanetPosition==0) {
                Alf.get(ThisDayNumber).FlagRej[j]=1;
                Alf.get(ThisDayNumber).Marks[j]=0;
            }
            else	if (MuhurtaPlanetPosition==1){
                Alf.get(ThisDayNumber).FlagRej[j]=2;
                Alf.get(ThisDayNumber).Marks[j]=5;
            }
            else {
                Alf.get(ThisDayNumber).FlagRej[j]=3;
                Alf.get(ThisDayNumber).Marks[j]=10;
            }
            Alf.get(ThisDayNumber).MaxMarks[j]=10;

        }
    }
    //  Desired Date - End
    //  Make Time up to next sunrise - Start
    public void MakeTimeUptoNextSunrise(double aDesiredDate,double DesiredStartTime,int iCount){
        // Inserts after TimeDetailForDay[iCount] a copy ending at a time derived from the next
        // sunrise: the sunrise is shifted to local time and its clock hour h becomes the fraction
        // (h+24)/48 of the truncated day, so a 6 o'clock sunrise gives 30/48 = 0.625.
        double DesiredToDate;

        DesiredToDate = astronomy.SunRise(Fix(TimeDetailForDay.get(iCount).MuDayNum)+0.5);
        DesiredToDate += Zone/360.0D;
        DesiredToDate = Fix(DesiredToDate)+(TimeStrTodouble(TimeStr(DesiredToDate))+24)/(48);
        TimeDetailForDay.add(iCount+1,AccessingBinaryFile.CopyMuhurtaArrayObject(TimeDetailForDay.get(iCount)));
        TimeDetailForDay.get(iCount+1).MuDayNum = DesiredToDate;
    }
    //   Make Time up to next sunrise - End


    //  Read Muhurta Master Data - Start
    public void ReadMuhurtaMaster(byte MuhurtaCategory,byte MuhurtaSubCategory){
        ArrayList<String> temparray = null;
        // Rows 7 to 27 and 29 to 30 of the master record each hold one comma-separated table,
        // parsed to the array lengths set in the constructor; a row with fewer fields throws
        // ArrayIndexOutOfBoundsException and a non-numeric field throws NumberFormatException.
        String[] tempstr= temparray.get(7).split(",");
        for (byte k=0;k<mmNakshatra.length;k++) mmNakshatra[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(8).split(",");
        for ( byte k=0;k<mmTithi.length;k++) mmTithi[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(9).split(",");
        for (byte k=0;k<mmKaran.length;k++) mmKaran[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(10).split(",");
        for (byte k=0;k<mmYoga.length;k++) mmYoga[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(11).split(",");
        for (byte k=0;k<mmVaar.length;k++) mmVaar[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(12).split(",");
        for (byte k=0;k<mmSuninSign.length;k++) mmSuninSign[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(13).split(",");
        for (byte k=0;k<mmTara.length;k++) mmTara[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(14).split(",");
        for (byte k=0;k<mmMoonfromMoon.length;k++) mmMoonfromMoon[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(15).split(",");
        for (byte k=0;k<mmSunfromMoon.length;k++) mmSunfromMoon[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(16).split(",");
        for (byte k=0;k<mmSpecialCheck.length;k++) mmSpecialCheck[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(17).split(",");
        for (byte k=0;k<mmYatra.length;k++) mmYatra[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(18).split(",");
        for (byte k=0;k<mmPlanetCombust.length;k++) mmPlanetCombust[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(19).split(",");
        for (byte k=0;k<mmYogaInausp.length;k++) mmYogaInausp[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(20).split(",");
        for (byte k=0;k<mmInAuspicious.length;k++) mmInAuspicious[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(21).split(",");
        for (byte k=0;k<mmYogaAusp.length;k++) mmYogaAusp[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(22).split(",");
        for (byte k=0;k<mmAuspicious.length;k++) mmAuspicious[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(23).split(",");
        for (byte k=0;k<mmMoonInHouse.length;k++) mmMoonInHouse[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(24).split(",");
        for (byte k=0;k<mmLagnaNature.length;k++) mmLagnaNature[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(25).split(",");
        for (byte k=0;k<mmRiktaSthana.length;k++) mmRiktaSthana[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(26).split(",");
        for (byte k=0;k<mmChaugharia.length;k++) mmChaugharia[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(27).split(",");
        for (byte k=0;k<mmHora.length;k++) mmHora[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(29).split(",");
        for (byte k=0;k<mmDirection.length;k++) mmDirection[k] = Byte.parseByte(tempstr[k]);
        tempstr= temparray.get(30).split(",");
        for (byte k=0;k<mmMoninSign.length;k++) mmMoninSign[k] = Byte.parseByte(tempstr[k]);
    }
    //  Read Muhurta Master Data End
    public void createString1(ArrayList<_MuhurtaArray> MuhurtaArray){
        // Builds a multi-line text dump per entry: planet flags and positions, panchang values,
        // per-slot marks and rejection flags, then totals and the span end as date and time.
        StringBuilder stringBuilder = new StringBuilder();
        DtType tempDtType = new DtType();
        TmType tempTmType = new TmType();
        tempDtType.Day = 0;
        tempDtType.Month = 0;
        tempDtType.Year = 0;
        tempTmType.Hour = 0;
        tempTmType.Minute = 0;
        tempTmType.Second = 0;
        for (int i =0;i<MuhurtaArray.size();i++){
            stringBuilder.append("Retro[");
            for (byte b: MuhurtaArray.get(i).Retro ){
                stringBuilder.append(b+" ");
            }
            stringBuilder.append("],");
            stringBuilder.append("Combust[");
            for (byte b: MuhurtaArray.get(i).Combust ){
                stringBuilder.append(b+" ");
            }
            stringBuilder.append("],");
            stringBuilder.append("Rasi[");
            for (byte b: MuhurtaArray.get(i).Rasi ){
                stringBuilder.append(b+" ");
            }
            stringBuilder.append("],");
            stringBuilder.append("Nax[");
            for (byte b: MuhurtaArray.get(i).Nakshatra ){
                stringBuilder.append(b+" ");
            }
            stringBuilder.append("],\r\n");
            stringBuilder.append("Tithi["+MuhurtaArray.get(i).Tithi+"],");
            stringBuilder.append("Yoga["+MuhurtaArray.get(i).Yoga+"],");
            stringBuilder.append("Karan["+MuhurtaArray.get(i).Karan+"],");
            stringBuilder.append("MAh["+MuhurtaArray.get(i).Mah+"],");
            stringBuilder.append("Vaar["+MuhurtaArray.get(i).Vaar+"],");
            stringBuilder.append("Adhik["+MuhurtaArray.get(i).Adhik+"],");
            stringBuilder.append("Eclipse["+MuhurtaArray.get(i).Eclipse);

            stringBuilder.append("\r\nMarks[");
            for (byte b: MuhurtaArray.get(i).Marks ){
                stringBuilder.append(b+" ");
            }
            stringBuilder.append("]");
            stringBuilder.append("\r\nFlagRej[");
            for (byte b: MuhurtaArray.get(i).FlagRej ){
                stringBuilder.append(b+" ");
            }
            stringBuilder.append("]");
            stringBuilder.append("\r\n");

            stringBuilder.append("\r\nPoints[" + MuhurtaArray.get(i).Points + "],");
            stringBuilder.append("FlagReject[" + MuhurtaArray.get(i).FlagReject + "],");
            stringBuilder.append("Day[" + MuhurtaArray.get(i).MuDayNum + "],");
            // tempDtType and tempTmType here are the locals declared above, not the fields, so the
            // dump leaves the fields untouched.
            tempDtType.NumToDateType(MuhurtaArray.get(i).MuDayNum);
            tempTmType.NumToTimeType(MuhurtaArray.get(i).MuDayNum);
            stringBuilder.append("Date[" + tempDtType.DateToStr() + "  " + tempTmType.TimeToStrFull() + "] \r\n\r\n");

        }
    }
    public void createString(ArrayList<_AfterLagnaShudhi> Alf){
        // Builds one text line per Alf slot, taking date and panchang values from the MuhurtaArray
        // entry with the same index and ToTime, daan planets, vimshopak score and ishta count from
        // Alf.
        StringBuilder stringBuilder = new StringBuilder();
        DTDate date = new DTDate(2000,1,1);
        for (int i = 0; i< Alf.size(); i++){
            stringBuilder.append("Date[");
            stringBuilder.append(MuhurtaArray.get(i).MuDayNum+" ");
            stringBuilder.append(DTDate.AddDays(date,(int)MuhurtaArray.get(i).MuDayNum) + "] ");
            stringBuilder.append("Tithi[" + MuhurtaArray.get(i).Tithi + "] ");
            stringBuilder.append("Karan[" + MuhurtaArray.get(i).Karan + "] ");
            stringBuilder.append("Yoga[" + MuhurtaArray.get(i).Yoga + "] ");
            stringBuilder.append("Rasi[");
            for (byte b : MuhurtaArray.get(i).Rasi) stringBuilder.append("" + b);stringBuilder.append("] ");
            stringBuilder.append("Vaar[" + MuhurtaArray.get(i).Vaar);stringBuilder.append("]");
            stringBuilder.append("Points[" + MuhurtaArray.get(i).Points);stringBuilder.append("]|");
            stringBuilder.append("ToTime[" + Alf.get(i).ToTime);
            stringBuilder.append("] DaanPlanet");
            for (byte b : Alf.get(i).DaanPlanet) stringBuilder.append(""+b);stringBuilder.append("] ");
            stringBuilder.append("Vimshopakbala[");
            stringBuilder.append(""+Alf.get(i).Vimshopakbala);
            stringBuilder.append("] ");
            stringBuilder.append(Alf.get(i).IshtaGrahNo+"");
            stringBuilder.append("\r\n\r\n");

        }

    }
    public void createStringTmp(ArrayList<_MuhurtaArray> MuhurtaArray,short []array){
        // array lists MuhurtaArray indexes; each text line holds that entry's end, tithi, yoga,
        // karan, signs, nakshatras, weekday and points.
        StringBuilder stringBuilder = new StringBuilder();
        String []StrArray = new String[array.length];

        for (int l=0;l<StrArray.length && MuhurtaArray.get(l) != null;l++){
            StringBuilder tempstringBuilder = new StringBuilder();
            _MuhurtaArray tmpMuArr = MuhurtaArray.get(array[l]);
            tempstringBuilder.append(tmpMuArr.MuDayNum + " ");
            tempstringBuilder.append(tmpMuArr.Tithi + " ");
            tempstringBuilder.append(tmpMuArr.Yoga + " ");
            tempstringBuilder.append(tmpMuArr.Karan + " ");
            for (byte b : tmpMuArr.Rasi) tempstringBuilder.append("" + b);tempstringBuilder.append(" ");
            for (byte b : tmpMuArr.Nakshatra ) tempstringBuilder.append("" + b);
            tempstringBuilder.append(" "+tmpMuArr.Vaar+" ");
            tempstringBuilder.append(tmpMuArr.Points);
            StrArray[l] = tempstringBuilder.toString();
        }
    }
    //  Fix function for double - Start
    private double Fix(double X)
    {
        // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2, where Math.floor alone would give
        // -3.
        if (X <0.0000000D)
            return Math.ceil(X);
        else
            return Math.floor(X);
    }
    //  Fix function for double - End
    //  Merge Vaar - Start
    private void MergeVaar(){
        // Gives every entry its Vaar and splits any entry that runs past the next sunrise, so each
        // span lies between two sunrises.
        byte	Vaar;
        double	HoraTime,NextSunRise;
        double aDesiredDate;
        MuDayNum = MuhurtaArray.get(0).MuDayNum;
        // The local day number, truncated, plus half a day asks SunRise about the middle of the
        // first local day.
        aDesiredDate = 	Fix(MuDayNum+Zone/360.0D)+0.5;
        aDesiredDate=astronomy.SunRise(aDesiredDate);
        // Vaar comes from the local day count: that count less 2, passed through FNMUD with 7, is
        // the value the switches in PointsAllotment read as 0 to 6.
        HoraTime=Fix(aDesiredDate+Zone/360.0D)-2;
        HoraTime=Astronomy.FNMUD(HoraTime,7);
        Vaar=(byte)HoraTime;
        MuhurtaArray.get(0).Vaar=Vaar;

        // The next sunrise is asked for a day and a half after the local sunrise value, which
        // lands inside the following day.
        NextSunRise = aDesiredDate+Zone/360.0D+1.5;
        NextSunRise=astronomy.SunRise(NextSunRise);
        // Entries after entry 0 start one Vaar later, wrapping from 6 back to 0.
        Vaar++;
        Vaar=(byte)(Vaar%7);
        for (short k =1;k<=Cntr;k++){
            MuDayNum=MuhurtaArray.get(k).MuDayNum;
            // An entry ending by NextSunRise takes the current Vaar. One that ends later is split:
            // the copy inserted at k ends at NextSunRise with the current Vaar, and the original,
            // now at k+1, is tested again against the following sunrise.
            if (MuDayNum<=NextSunRise){
                MuhurtaArray.get(k).Vaar = Vaar;
            }
            else {
                // Cntr grows with each split, so the loop still reaches the last entry after it
                // shifts.
                Cntr++;
                MuhurtaArray.add(k,AccessingBinaryFile.CopyMuhurtaArrayObject(MuhurtaArray.get(k)));
                // VivahArray gets the same insertion so it stays aligned with MuhurtaArray.
                if (mmSpecialCheck[0] != 4 && mmSpecialCheck[4] != 4)
                    VivahArray.add(k, AccessingBinaryFile.CopyVivahArrayObject(VivahArray.get(k)));
                MuhurtaArray.get(k).MuDayNum=NextSunRise;MuhurtaArray.get(k).Vaar=Vaar;
                NextSunRise = NextSunRise+Zone/360.0D+1.5;
                NextSunRise=astronomy.SunRise(NextSunRise);
                // After a split, Vaar is recomputed from the day count of the new NextSunRise
                // rather than incremented.
                HoraTime=Fix(NextSunRise+Zone/360.0D)-2;
                HoraTime=Astronomy.FNMUD(HoraTime,7);
                Vaar=(byte)HoraTime;
            }
        }
    }
    //  Merge Vaar - End

    //  Points Allotment Start
    void PointsAllotment(){
        // Scores the weekday, yoga and travel checks for every entry, then totals marks, maximums
        // and rejection. It runs after MergeVaar because every check reads Vaar, and it sizes
        // TotMaxMarks from Cntr after all splits.
        short l,NaxDiff;
        byte Vaar,Rasi,Tithi,Modded,flag;
        TotMaxMarks = new short[Cntr+1];
        // PCntr is the number of marks slots per entry; the totals loop sums all of them,
        // including the slots PointsForDay and VivahDosh filled earlier.
        short PCntr=(short)MuhurtaArray.get(0).Marks.length;

        for (l=0;l<=Cntr;l++){
            //  Check 3 - Vaar Condition - Start
            Vaar = MuhurtaArray.get(l).Vaar;
            // Slot 3 scores the weekday with mmVaar cell 7 as the mode.
            PointsForDayItem(mmVaar[7],mmVaar[Vaar],Vaar,(short)3,l);
            //  Check 3 - Vaar condition - End

            Tithi = MuhurtaArray.get(l).Tithi;
            // Modded uses the raw tithi, so tithi 5 gives (5+1)%5 = 1. Tithi is then folded by
            // Tithi%15+1, so 5 becomes 6 and 15 becomes 1.
            Modded =(byte)((Tithi+1)%5);Tithi=(byte)(Tithi%15+1);
            // mmYogaAusp cell 9 switches off all good-yoga checks, slots 25 to 33, and each cell 0
            // to 8 set to 4 skips one check. A hit calls PointsForDayItemYoga, which awards 2 of 2
            // only when the cell is 2 and otherwise scores the slot 0 of 0.
            if (mmYogaAusp[9] != 4){
                if (mmYogaAusp[0] != 4){
                    boolean flag1=false;
                    // Slot 25 fires when the Moon's nakshatra is one of the values listed for this
                    // weekday.
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if ((MuhurtaArray.get(l).Nakshatra[2] ==12)
                                || (MuhurtaArray.get(l).Nakshatra[2] ==18)
                                || (MuhurtaArray.get(l).Nakshatra[2] ==11)
                                || (MuhurtaArray.get(l).Nakshatra[2] ==20)
                                || (MuhurtaArray.get(l).Nakshatra[2] ==25)
                                || (MuhurtaArray.get(l).Nakshatra[2] ==7)
                                || (MuhurtaArray.get(l).Nakshatra[2] ==0) ) flag1=true;
                            break;
                        case 1: if( (MuhurtaArray.get(l).Nakshatra[2] ==21)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==3)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==4)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==7)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==16)
                        ) flag1=true;
                            break;

                        case 2: if( (MuhurtaArray.get(l).Nakshatra[2] ==0)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==25)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==2)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==8)
                        ) flag1=true;
                            break;
                        case 3: if( (MuhurtaArray.get(l).Nakshatra[2] ==3)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==16)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==12)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==2)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==4)
                        ) flag1=true;
                            break;

                        case 4: if( (MuhurtaArray.get(l).Nakshatra[2] ==26)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==16)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==0)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==6)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==7)
                        ) flag1=true;
                            break;

                        case 5: if( (MuhurtaArray.get(l).Nakshatra[2] ==26)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==16)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==0)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==6)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==21)
                        ) flag1=true;
                            break;

                        case 6: if( (MuhurtaArray.get(l).Nakshatra[2] ==21)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==3)
                                ||  (MuhurtaArray.get(l).Nakshatra[2] ==14)
                        ) flag1=true;
                            break;
                    }
                    if (flag1 == true)
                        PointsForDayItemYoga(mmYogaAusp[0],(short)25,l);
                }
                if( mmYogaAusp[1] != 4){
                    // Slots 26 and 27 each pair a weekday with one value of Modded.
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if(Modded==3) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                        case 1: if(Modded==1) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                        case 2: if(Modded==3) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                        case 3: if(Modded==2) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                        case 4: if(Modded==0) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                        case 5: if(Modded==1) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                        case 6: if(Modded==4) PointsForDayItemYoga(mmYogaAusp[1],(short)26,l); break;
                    }
                }
                if (mmYogaAusp[2] != 4){
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if(Modded==0) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                        case 1: if(Modded==0) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                        case 2: if(Modded==2) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                        case 3: if(Modded==1) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                        case 4: if(Modded==3) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                        case 5: if(Modded==4) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                        case 6: if(Modded==1) PointsForDayItemYoga(mmYogaAusp[2],(short)27,l); break;
                    }

                }

                if (mmYogaAusp[3] != 4)
                {
                    // Slots 28 and 29 need weekday 0, 2 or 6 with Modded 2 and one of the listed
                    // Moon nakshatras; slots 30 and 31 need nakshatra 7 on weekday 0 or 4; slot 32
                    // needs weekday 2 or 6 with Modded 4.
                    if (((MuhurtaArray.get(l).Vaar == 0)||(MuhurtaArray.get(l).Vaar == 2)||(MuhurtaArray.get(l).Vaar == 6))
                            && (Modded == 2))
                    {
                        if ((MuhurtaArray.get(l).Nakshatra[2] == 2)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 6)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 11)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 15)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 20)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 24))
                            PointsForDayItemYoga(mmYogaAusp[3], (short) 28, l);
                    }
                }

                if (mmYogaAusp[4] != 4)
                {
                    if (((MuhurtaArray.get(l).Vaar == 0)||(MuhurtaArray.get(l).Vaar == 2)||(MuhurtaArray.get(l).Vaar == 6))
                            && (Modded == 2))
                    {
                        if ((MuhurtaArray.get(l).Nakshatra[2] == 4)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 13)
                                || (MuhurtaArray.get(l).Nakshatra[2] == 22))
                            PointsForDayItemYoga(mmYogaAusp[4], (short) 29, l);
                    }
                }

                if (mmYogaAusp[5] != 4)
                {
                    if ((MuhurtaArray.get(l).Vaar == 0) && (MuhurtaArray.get(l).Nakshatra[2] == 7))
                        PointsForDayItemYoga(mmYogaAusp[5], (short) 30, l);
                }
                if (mmYogaAusp[6] != 4){
                    if ((MuhurtaArray.get(l).Vaar == 4) && (MuhurtaArray.get(l).Nakshatra[2] == 7))
                        PointsForDayItemYoga(mmYogaAusp[6], (short) 31, l);
                }
                if (mmYogaAusp[7] != 4 ) {

                    if ((MuhurtaArray.get(l).Vaar == 2) || (MuhurtaArray.get(l).Vaar == 6)) {
                        if (Modded == 4)
                            PointsForDayItemYoga(mmYogaAusp[7], (short) 32, l);
                        }
                }
                //  Moon nakshatra counted from the Sun nakshatra
                NaxDiff =(short) ((MuhurtaArray.get(l).Nakshatra[2] -  MuhurtaArray.get(l).Nakshatra[1] + 27) % 27);
                // Slot 33 fires for differences 3, 5, 8, 9, 12 and 19.
                if ((mmYogaAusp[8] != 4) && ((NaxDiff == 3)||(NaxDiff==5)||(NaxDiff==8)||(NaxDiff==9)||(NaxDiff==12)||(NaxDiff==19)))
                {
                    PointsForDayItemYoga(mmYogaAusp[8], (short) 33, l);
                }
            }


            // mmYogaInausp cell 6 switches off slots 34 to 39. PointsForDayItemBadYoga never
            // awards marks: cell 1 adds 1 to the maximum without rejecting and cell 0 adds 2 and
            // rejects, so a hit only lowers the percentage or rejects the entry.
            if (mmYogaInausp[6] != 4){
                if (mmYogaInausp[0] != 4){

                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if(Modded==1) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                        case 1: if(Modded==2) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                        case 2: if(Modded==1) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                        case 3: if(Modded==3) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                        case 4: if(Modded==4) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                        case 5: if(Modded==2) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                        case 6: if(Modded==0) PointsForDayItemBadYoga(mmYogaInausp[0],(short)34,l); break;
                    }}
                if ( mmYogaInausp[1] != 4){

                    // Weekday 5 has no case here, so slot 35 never fires on it.
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0:if(MuhurtaArray.get(l).Nakshatra[2]==1) PointsForDayItemBadYoga(mmYogaInausp[1],(short)35,l); break;
                        case 1:if(MuhurtaArray.get(l).Nakshatra[2]==5) PointsForDayItemBadYoga(mmYogaInausp[1],(short)35,l); break;
                        case 2:if(MuhurtaArray.get(l).Nakshatra[2]==9) PointsForDayItemBadYoga(mmYogaInausp[1],(short)35,l); break;
                        case 3:if(MuhurtaArray.get(l).Nakshatra[2]==13) PointsForDayItemBadYoga(mmYogaInausp[1],(short)35,l); break;
                        case 4:if(MuhurtaArray.get(l).Nakshatra[2]==17) PointsForDayItemBadYoga(mmYogaInausp[1],(short)35,l); break;
                        case 6:if(MuhurtaArray.get(l).Nakshatra[2]==24) PointsForDayItemBadYoga(mmYogaInausp[1],(short)35,l); break;
                    }
                }
                if (mmYogaInausp[2] != 4){
                    // Slot 36 compares the folded tithi with one value per weekday.
                    switch (MuhurtaArray.get(l).Vaar) {
                        case 0:
                            if (Tithi == 12) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                        case 1:
                            if (Tithi == 11) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                        case 2:
                            if (Tithi == 5) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                        case 3:
                            if (Tithi == 3) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                        case 4:
                            if (Tithi == 6) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                        case 5:
                            if (Tithi == 8) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                        case 6:
                            if (Tithi == 9) PointsForDayItemBadYoga(mmYogaInausp[2], (short) 36, l);
                            break;
                    }
                }

                if (mmYogaInausp[3] != 4)
                {
                    // Vaar is the local copy taken at the top of the loop; weekday 2 fires on
                    // folded tithi 7.
                    if (Tithi == Vaar + 5)
                        PointsForDayItemBadYoga(mmYogaInausp[3], (short) 37, l);
                }

                if (mmYogaInausp[4] != 4)
                {
                    short   Vaar1 = (short)MuhurtaArray.get(l).Vaar;
                    // Weekday 0 counts as 7, so slot 38 fires on folded tithi 6 to 12, and on 12
                    // for weekday 0.
                    if (Vaar1 == 0) Vaar1 = 7;
                    if (Tithi == Vaar1 + 5)
                        PointsForDayItemBadYoga(mmYogaInausp[4], (short) 38, l);
                }

                if (mmYogaInausp[5] != 4)
                {
                    flag = 0;
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if(MuhurtaArray.get(l).Nakshatra[2]==9) flag=1; break;
                        case 1: if(MuhurtaArray.get(l).Nakshatra[2]==15) flag=1; break;
                        case 2: if(MuhurtaArray.get(l).Nakshatra[2]==5) flag=1; break;
                        case 3: if(MuhurtaArray.get(l).Nakshatra[2]==18) flag=1; break;
                        case 4: if(MuhurtaArray.get(l).Nakshatra[2]==2) flag=1; break;
                        case 5: if(MuhurtaArray.get(l).Nakshatra[2]==3) flag=1; break;
                        case 6: if(MuhurtaArray.get(l).Nakshatra[2]==12) flag=1; break;
                    }
                    if (flag == 1)
                        PointsForDayItemBadYoga(mmYogaInausp[5], (short) 39, l);
                }

            }

            // Directions come from mmDirection on every entry, replacing whatever MakeMuhurtaArray
            // set for category 16.
            YatraDir = mmDirection[0];YatraDir1 = mmDirection[1];
            // mmYatra cell 5 switches off slots 40 to 44. PointsForDayItemBad awards no marks
            // either: cell 1 adds 5 to the maximum, cell 0 adds 10 and rejects, and other values
            // score 0 of 0.
            if (mmYatra[5] != 4){
                if (mmYatra[0] != 4){          //Vaar Yatra analysis - Start
                    flag=0;
                    // Slots 40 and 41 pair each weekday with values of YatraDir1; slot 42 pairs
                    // YatraDir with Moon nakshatras and, for direction 2, also Moon signs 10 and
                    // 11.
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if(YatraDir1 == 8 || YatraDir1 == 4) flag=1; break;
                        case 1: if(YatraDir1 == 2 || YatraDir1 == 6) flag=1; break;
                        case 2: if(YatraDir1 == 7 || YatraDir1 == 1) flag=1; break;
                        case 3:if(YatraDir1 == 5) flag=1; break;
                        case 4: if(YatraDir1 == 3 || YatraDir1 == 6) flag=1; break;
                        case 5:if(YatraDir1 == 4 || YatraDir1 == 5 || YatraDir1 == 8) flag=1; break;
                        case 6: if(YatraDir1 == 2) flag=1;break;
                    }
                    if (flag==1)
                        PointsForDayItemBad(mmYatra[0],(short)40,l);
                }
                if (mmYatra[1] != 4){
                    flag = 0;
                    switch (MuhurtaArray.get(l).Vaar)
                    {
                        case 0: if(YatraDir1 == 1) flag=1; break;
                        case 1: if(YatraDir1 == 7) flag=1; break;
                        case 2:if(YatraDir1 == 4) flag=1; break;
                        case 3:if(YatraDir1 == 8) flag=1; break;
                        case 4: if(YatraDir1 == 3) flag=1; break;
                        case 5: if(YatraDir1 == 6) flag=1; break;
                        case 6:if(YatraDir1 == 2) flag=1; break;
                    }
                    if (flag==1)
                        PointsForDayItemBad(mmYatra[1],(short)41,l);
                }
                if (mmYatra[2] != 4){        // Yatra direction and Moon nakshatra
                    flag = 0;
                    switch (YatraDir)
                    {
                        case 1: if (((MuhurtaArray.get(l).Nakshatra[2] == 10) || (MuhurtaArray.get(l).Nakshatra[2] == 11)|| (MuhurtaArray.get(l).Nakshatra[2] == 12) )|| (MuhurtaArray.get(l).Nakshatra[2] == 15)) flag=1;
                            break;
                        case 2:if (((MuhurtaArray.get(l).Nakshatra[2] == 15) || (MuhurtaArray.get(l).Nakshatra[2] == 21) )|| (MuhurtaArray.get(l).Nakshatra[2] == 24) || (MuhurtaArray.get(l).Rasi[2] == 10) || (MuhurtaArray.get(l).Rasi[2] == 11)) flag=1;
                            break;
                        case 3:if ((MuhurtaArray.get(l).Nakshatra[2] == 17)  || (MuhurtaArray.get(l).Nakshatra[2] == 19) || (MuhurtaArray.get(l).Nakshatra[2] == 20)) flag=1;
                            break;
                        case 4:	if (((MuhurtaArray.get(l).Nakshatra[2] == 3) || (MuhurtaArray.get(l).Nakshatra[2] == 7)) || (MuhurtaArray.get(l).Nakshatra[2] == 18)) flag=1;
                            break;
                    }
                    if (flag == 1)
                        PointsForDayItemBad(mmYatra[2],(short)42,l);
                }

                if (mmYatra[3] != 4){        // Lunar day wise Yatra
                    flag=0;
                    switch (YatraDir1)
                    {
                        // Slot 43 mostly tests the folded tithi, but directions 5 and 7 also test
                        // the raw tithi 29 or 14.
                        case 1: if (Tithi == 2 || Tithi == 10) flag=1; break;
                        case 2: if (Tithi == 1 || Tithi == 9) flag=1; break;
                        case 3: if (Tithi == 5 || Tithi == 13) flag=1; break;
                        case 4: if (Tithi == 6 || Tithi == 14) flag=1; break;
                        case 5: if (Tithi == 8 || MuhurtaArray.get(l).Tithi == 29) flag=1; break;
                        case 6: if (Tithi == 3 || Tithi == 11) flag=1; break;
                        case 7: if (Tithi == 7 || MuhurtaArray.get(l).Tithi == 14) flag=1; break;
                        case 8: if (Tithi == 4 || Tithi == 12) flag=1; break;
                    }
                    if (flag==1)
                        PointsForDayItemBad(mmYatra[3],(short)43,l);
                }

                if (mmYatra[4] != 4){   // Moon sign analysis
                    // The Moon's sign modulo 4 gives four groups of three signs: sign 6 gives 2.
                    Rasi= (byte)(MuhurtaArray.get(l).Rasi[2]%4);
                    flag=0;
                    switch (YatraDir)
                    {
                        case 1:	if( Rasi==1) flag=1; break;
                        case 2: if( Rasi==2) flag=1; break;
                        case 3: if (Rasi==3) flag =1; break;
                        case 4: if (Rasi == 0) flag=1; break;
                    }

                    if (flag==1)
                        PointsForDayItemBad(mmYatra[4],(short)44,l);
                }
            }           //  END of  if(mmYatra[5] != 4)

            //  Fill Marks - start
            TotMaxMarks[l]=0;
            // Points adds onto the entry's existing value, so this loop must run once per entry.
            // Any slot with FlagRej 1 rejects the whole entry.
            byte FlagReject=0;
            for (short k=0;k<PCntr;k++) {
                MuhurtaArray.get(l).Points += MuhurtaArray.get(l).Marks[k];
                if (MuhurtaArray.get(l).FlagRej[k]  == 1) FlagReject=1;
                TotMaxMarks[l] += MuhurtaArray.get(l).MaxMarks[k];
            }
            MuhurtaArray.get(l).FlagReject = FlagReject;
            // With the rekha checks on, fewer than 5 clean rekhas out of 10 also reject the entry.
            if (mmSpecialCheck[0] != 4 && mmSpecialCheck[4] != 4){
                if (VivahArray.get(l).RekhaTotal < 5)
                    MuhurtaArray.get(l).FlagReject = 1;
            }
            //  Fill Marks - end
        }
    }
    //   Points Allotment - End



    //  PointsForDayItem - Start
    void PointsForDayItem(byte mmNakshatra,byte MuhurtaPlanetPosition,byte HoraPlanetPosition,short j,short ThisDayNumber)
    {
        // Scores slot j of an entry from a mode cell and the item's table cell; the first
        // parameter takes the mode of whichever table is passed. Mode 1 gives 0, 3 or 5 out of 5
        // for value 0, 1 or anything else with FlagRej 2. Mode 0 gives 0, 5 or 10 out of 10, and
        // value 0 sets FlagRej 1, which rejects the entry. Other modes leave the slot as it was.
        if (mmNakshatra==1){
            if (MuhurtaPlanetPosition==0) {
                MuhurtaArray.get(ThisDayNumber).FlagRej[j]=2;
                MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            }
            else	if (MuhurtaPlanetPosition==1){
                MuhurtaArray.get(ThisDayNumber).FlagRej[j]=2;
                MuhurtaArray.get(ThisDayNumber).Marks[j]=3;
            }
            else {
                MuhurtaArray.get(ThisDayNumber).FlagRej[j]=2;
                MuhurtaArray.get(ThisDayNumber).Marks[j]=5;
            }
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=5;
        }

        else if (mmNakshatra==0){
            if (MuhurtaPlanetPosition==0) {
                MuhurtaArray.get(ThisDayNumber).FlagRej[j]=1;
                MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            }
            else	if (MuhurtaPlanetPosition==1){
                MuhurtaArray.get(ThisDayNumber).FlagRej[j]=2;
                MuhurtaArray.get(ThisDayNumber).Marks[j]=5;
            }
            else {
                MuhurtaArray.get(ThisDayNumber).FlagRej[j]=3;
                MuhurtaArray.get(ThisDayNumber).Marks[j]=10;
            }
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=10;

        }
    }
    //  PointsForDayItem - End
    //  PointDayItem Spl - Start
    void PointsForDayItemSpl(byte HoraPlanetPosition,short j,short ThisDayNumber)
    {
        // Special-day bonus: cell value 2 gives 5 of 5 with FlagRej 3, value 3 gives 10 of 10 with
        // FlagRej 4, and anything else 0 of 0 with FlagRej 5; none of these reject.
        if (HoraPlanetPosition==2) {
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=3;
            MuhurtaArray.get(ThisDayNumber).Marks[j]=5;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=5;
        }
        else if (HoraPlanetPosition==3) {
            MuhurtaArray.get(ThisDayNumber).Marks[j]=10;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=10;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=4;
        }
        else {
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=0;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=5;
        }
    }
    //  PointDayItem Spl - End
    //  PointDayItem Yoga - Start
    void PointsForDayItemYoga(byte HoraPlanetPosition,short j,short ThisDayNumber)
    {
        // FlagRej 3 marks a counted bonus and 5 an ignored one; neither rejects the entry.
        if (HoraPlanetPosition==2) {
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=3;
            MuhurtaArray.get(ThisDayNumber).Marks[j]=2;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=2;
        }
        else {
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=0;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=5;
        }
    }
    //  PointDayItem Yoga - End
    //  PointsForDayItemBad - Start
    void PointsForDayItemBad(byte mmSpecialCheck,short j,short ThisDayNumber)
    {
        // Marks stay 0 in every branch, so a matched bad condition only raises the maximum or,
        // with cell 0, rejects. With cell 1, an entry at 40 of 80 falls to 40 of 85, from 50 to 47
        // percent.
        if (mmSpecialCheck==1) {
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=2;
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=5;
        }
        else if (mmSpecialCheck==0){
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=10;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=1;
        }
        else {
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=0;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=5;
        }
    }
    //  PointsForDayItemBad - End
    //  PointsForDayItemBadYoga - Start
    void PointsForDayItemBadYoga(byte mmSpecialCheck, short j, short ThisDayNumber)
    {
        // Smaller weights than PointsForDayItemBad: cell 1 adds 1 to the maximum, cell 0 adds 2
        // and rejects the entry.
        if (mmSpecialCheck==1) {
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=2;
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=1;
        }
        else if (mmSpecialCheck==0){
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=2;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=1;
        }
        else {
            MuhurtaArray.get(ThisDayNumber).Marks[j]=0;
            MuhurtaArray.get(ThisDayNumber).MaxMarks[j]=0;
            MuhurtaArray.get(ThisDayNumber).FlagRej[j]=5;
        }
    }

    //  PointsForDay - Start
    void PointsForDay(){
        // Scores the panchang, birth-chart, month, combustion and special-place checks for entries
        // 0 to Cntr, then builds VivahArray. It runs before MergeVaar, so it scores the record
        // spans, and the weekday check waits for PointsAllotment.
        for (short l=0;l<=Cntr;l++){
            //  Check 0 - Nakshatra Condition
            PointsForDayItem(mmNakshatra[27],mmNakshatra[MuhurtaArray.get(l).Nakshatra[2]],MuhurtaArray.get(l).Nakshatra[2],(short)0,l);

            //  Check 1 - Tithi Condition
            PointsForDayItem(mmTithi[30],mmTithi[MuhurtaArray.get(l).Tithi-1],MuhurtaArray.get(l).Tithi,(short)1,l);

            //  Check 2 - Yoga Condition
            PointsForDayItem(mmYoga[27],mmYoga[MuhurtaArray.get(l).Yoga],MuhurtaArray.get(l).Yoga,(short)2,l);

            //  Check 4 - Karan Condition
            PointsForDayItem(mmKaran[11],mmKaran[MuhurtaArray.get(l).Karan],MuhurtaArray.get(l).Karan,(short)4,l);

            //  Check 5&6 - Tara Condition
            if (((mmTara[10]==1)||(mmTara[10]==3))&&(Input.BirthNak1>=0)) {
                // Tara counts the Moon's nakshatra from the first person's birth nakshatra, passed
                // through FNMUD with 9. mmTara cell 10 picks the person, 1 first, 2 second, 3
                // both, and cell 9 is the mode; a negative birth value skips the check.
                byte AtpTara =(byte) Astronomy.FNMUD(MuhurtaArray.get(l).Nakshatra[2]-Input.BirthNak1,9);
                PointsForDayItem(mmTara[9],mmTara[AtpTara],AtpTara,(short)5,l);
            }
            if (((mmTara[10]==2)||(mmTara[10]==3))&&(Input.BirthNak2>=0)) {
                // Slot 6 does the same for the second person.
                byte AtpTara =(byte) Astronomy.FNMUD(MuhurtaArray.get(l).Nakshatra[2]-Input.BirthNak2,9);
                PointsForDayItem(mmTara[9],mmTara[AtpTara],AtpTara,(short)6,l);
            }
            //  Check 7&8 - Moon from Moon
            if (((mmMoonfromMoon[13]==1)||(mmMoonfromMoon[13]==3))&&(Input.BirthRasi1>=0)) {
                // Slots 7 and 8 place the Moon's sign from each birth sign through FNMUD with 12;
                // mmMoonfromMoon cell 13 picks the person and cell 12 is the mode.
                byte RasiPos=(byte) Astronomy.FNMUD(MuhurtaArray.get(l).Rasi[2]-Input.BirthRasi1,12);
                PointsForDayItem(mmMoonfromMoon[12],mmMoonfromMoon[RasiPos],RasiPos,(short)7,l);
            }
            if (((mmMoonfromMoon[13]==2)||(mmMoonfromMoon[13]==3))&&(Input.BirthRasi2>=0)) {
                byte RasiPos=(byte)Astronomy.FNMUD(MuhurtaArray.get(l).Rasi[2]-Input.BirthRasi2,12);
                PointsForDayItem(mmMoonfromMoon[12],mmMoonfromMoon[RasiPos],RasiPos,(short)8,l);
            }
            //  Check 9&10 - Sun from Moon
            if (((mmSunfromMoon[12]==1)||(mmSunfromMoon[12]==3))&&(Input.BirthRasi1>=0)) {
                // Slots 9 and 10 place the Sun's sign the same way; here cell 12 both picks the
                // person and is passed as the mode.
                byte RasiPos=(byte) Astronomy.FNMUD(MuhurtaArray.get(l).Rasi[1]-Input.BirthRasi1,12);
                PointsForDayItem(mmSunfromMoon[12],mmSunfromMoon[RasiPos],RasiPos,(short)9,l);
            }
            if (((mmSunfromMoon[12]==2)||(mmSunfromMoon[12]==3))&&(Input.BirthRasi2>=0)) {
                byte RasiPos=(byte)Astronomy.FNMUD(MuhurtaArray.get(l).Rasi[1]-Input.BirthRasi2,12);
                PointsForDayItem(mmSunfromMoon[12],mmSunfromMoon[RasiPos],RasiPos,(short)10,l);
            }

            //  Check 11 - Sun in Sign
            PointsForDayItem(mmSuninSign[12],mmSuninSign[MuhurtaArray.get(l).Rasi[1]],MuhurtaArray.get(l).Rasi[1],(short)11,l);

            //  Check 51 - Moon in Sign
            PointsForDayItem(mmMoninSign[12],mmMoninSign[MuhurtaArray.get(l).Rasi[2]],MuhurtaArray.get(l).Rasi[2],(short)51,l);

            //  Check 45-50 - Special days
            if (mmAuspicious[6] != 4){
                // Only the first matching month and tithi pair is scored, slots 45 to 50, because
                // the tests form an else-if chain.
                if ((MuhurtaArray.get(l).Mah == 10)&&(MuhurtaArray.get(l).Tithi == 5)) {
                    PointsForDayItemSpl(mmAuspicious[0],(short)45,l);
                }
                else
                if ((MuhurtaArray.get(l).Mah == 11)&&(MuhurtaArray.get(l).Tithi == 2)) {
                    PointsForDayItemSpl(mmAuspicious[1],(short)46,l);
                }
                else
                if ((MuhurtaArray.get(l).Mah == 1)&&(MuhurtaArray.get(l).Tithi == 3)) {
                    PointsForDayItemSpl(mmAuspicious[2],(short)47,l);
                }
                else
                if ((MuhurtaArray.get(l).Mah == 3)&&(MuhurtaArray.get(l).Tithi == 9)) {
                    PointsForDayItemSpl(mmAuspicious[3],(short)48,l);
                }else
                if ((MuhurtaArray.get(l).Mah == 3)&&(MuhurtaArray.get(l).Tithi == 11)) {
                    PointsForDayItemSpl(mmAuspicious[4],(short)49,l);
                }else
                if ((MuhurtaArray.get(l).Mah == 7)&&(MuhurtaArray.get(l).Tithi == 11)) {
                    PointsForDayItemSpl(mmAuspicious[5],(short)50,l);
                }
            }

            //  Check 12-16 - Inauspicious month conditions
            if (mmInAuspicious[6] != 4){
                // Slots 12 and 13 exclude each other; slot 14 tests its own range independently
                // and can fire alongside either.
                if ((MuhurtaArray.get(l).Mah==11)&&(MuhurtaArray.get(l).Tithi >=8)&&(MuhurtaArray.get(l).Tithi <=15 ))
                    PointsForDayItemBad(mmInAuspicious[0],(short)12,l);
                else	if ((MuhurtaArray.get(l).Mah==5)&&(MuhurtaArray.get(l).Tithi >=15))
                    PointsForDayItemBad(mmInAuspicious[1],(short)13,l);
                // The outer parentheses put the whole or-chain under the cell 2 switch: month 3
                // after tithi 11, month 7 before tithi 11, or months 4, 5 or 6.
                if ((mmInAuspicious[2] != 4)&&((MuhurtaArray.get(l).Mah==3)&&(MuhurtaArray.get(l).Tithi>11)||(MuhurtaArray.get(l).Mah==7)&&(MuhurtaArray.get(l).Tithi<11)||(MuhurtaArray.get(l).Mah==4) ||(MuhurtaArray.get(l).Mah==5)||(MuhurtaArray.get(l).Mah==6)))
                    PointsForDayItemBad(mmInAuspicious[2],(short)14,l);
                // Adhik 1 and Adhik 2 share slot 15 but take their weight from cells 3 and 4.
                if ((MuhurtaArray.get(l).Adhik==1))
                    PointsForDayItemBad(mmInAuspicious[3],(short)15,l);
                else	if ((MuhurtaArray.get(l).Adhik>1))
                    PointsForDayItemBad(mmInAuspicious[4],(short)15,l);
                // Slot 16 fires when the day record carries eclipse flag 1.
                if (MuhurtaArray.get(l).Eclipse==1)
                    PointsForDayItemBad(mmInAuspicious[5],(short)16,l);
            }

            //  Check 17-21 - Combust Condition
            if (mmPlanetCombust[5] != 4){
                // Slots 17 to 21 fire for each planet whose Combust flag is set, each flag read at
                // its Planets ordinal.
                if (MuhurtaArray.get(l).Combust[Planets.Mer.ordinal()]==1)
                    PointsForDayItemBad(mmPlanetCombust[0],(short)17,l);
                if (MuhurtaArray.get(l).Combust[Planets.Jup.ordinal()]==1)
                    PointsForDayItemBad(mmPlanetCombust[1],(short)18,l);
                if (MuhurtaArray.get(l).Combust[Planets.Ven.ordinal()]==1)
                    PointsForDayItemBad(mmPlanetCombust[2],(short)19,l);
                if (MuhurtaArray.get(l).Combust[Planets.Sat.ordinal()]==1)
                    PointsForDayItemBad(mmPlanetCombust[3],(short)20,l);
                if (MuhurtaArray.get(l).Combust[Planets.Rah.ordinal()]==1)
                    PointsForDayItemBad(mmPlanetCombust[4],(short)21,l);
            }
            //  Check 22-24 - Special checks
            if (mmSpecialCheck[4] != 4){
                // Slots 22 to 24 test the Moon's nakshatra counted from the Sun's; cell 4 switches
                // off all three and cells 1 to 3 one each.
                if (mmSpecialCheck[1] != 4)
                    if (KalashChakraDosh(MuhurtaArray.get(l).Nakshatra[1],MuhurtaArray.get(l).Nakshatra[2]))
                        PointsForDayItemBad(mmSpecialCheck[1],(short)22,l);
                if (mmSpecialCheck[2] != 4)
                    if (VrshVaastuDosh(MuhurtaArray.get(l).Nakshatra[1],MuhurtaArray.get(l).Nakshatra[2]))
                        PointsForDayItemBad(mmSpecialCheck[2],(short)23,l);
                if (mmSpecialCheck[3] != 4)
                    if (BhuShayanDosh(MuhurtaArray.get(l).Nakshatra[1],MuhurtaArray.get(l).Nakshatra[2]))
                        PointsForDayItemBad(mmSpecialCheck[3],(short)24,l);
            }

        }
        // VivahDosh creates VivahArray only under this test, and MergeVaar and PointsAllotment
        // read it under the same test.
        if ((mmSpecialCheck[0] != 4)&&(mmSpecialCheck[4] != 4))
            VivahDosh();
    }
    //  PointsForDay - End
    //  TimeStrTodouble
    private double TimeStrTodouble(String str){
        // Converts h:m or h:m:s into decimal hours, so 6:30:36 gives 6 + 0.5 + 0.01 = 6.51.
        // Double.parseDouble also accepts the 6.0:30.0:36.0 form that TimeStr produces.
        double temp;
        String [] strtempTime = str.split(":") ;
        if (strtempTime.length == 2){
            temp =  Double.parseDouble(strtempTime[0]) +Double.parseDouble(strtempTime[1])/60;
        }
        else{
            temp =  Double.parseDouble(strtempTime[0]) +Double.parseDouble(strtempTime[1])/60 + Double.parseDouble(strtempTime[2])/3600;
        }
        return temp;
    }

    //  Time limit Check
    private void TimeLimit(int Cnt,String strFromTime,String strToTime){
        // Works out the allowed clock window from the request and rejects entries that neither end
        // inside it nor contain one of its limits. The window comes once from the first entry's
        // day and is applied unchanged to every day.
        double n3,n31;
        double  ASunRise = MuhurtaArray.get(0).MuDayNum;
        // The first two letters pick the anchor, and anything else falls back to sunrise. A longer
        // string such as SS-3 applies the sign at position 2 to the final digit, so a sunset at
        // 18.5 hours gives 15.5.
        String tempstrFromTime = strFromTime.substring(0,2).toUpperCase();
        if (tempstrFromTime.equals("SR")||tempstrFromTime.equals("SS")){
            if (tempstrFromTime.equals("SR")){
                MuFt = astronomy.SunRise(Fix(ASunRise )+0.5);
                MuFt = TimeStrTodouble(TimeStr(MuFt));
            }else if (tempstrFromTime.equals("SS")){
                MuFt = astronomy.SunSet(Fix(ASunRise )+0.5);
                MuFt = TimeStrTodouble(TimeStr(MuFt));
            }
            if (strFromTime.length()>2){
                // Only the last character is parsed, so an offset runs from 0 to 9 hours.
                short Offset = Short.parseShort(strFromTime.substring(strFromTime.length()-1));
                //  "-" offsets count back from sunrise / sunset
                if (strFromTime.charAt(2) == '-')
                    Offset = (short)-Offset;
                MuFt += Offset;
            }
        }
        else {
            MuFt = astronomy.SunRise(Fix(ASunRise)+0.5);
            MuFt = TimeStrTodouble(TimeStr(MuFt));
        }

        tempstrFromTime = strToTime.substring(0,2).toUpperCase();
        if (tempstrFromTime.equals("SS")||tempstrFromTime.equals("SR")){
            if (tempstrFromTime.equals("SR")){
                //  next sunrise
                MuTt = astronomy.SunRise(Fix(ASunRise)+1.6);
                // An SR end is the next day's sunrise, so 24 is added to keep it after the start:
                // a sunrise at 6.2 hours becomes 30.2.
                MuTt = TimeStrTodouble(TimeStr(MuTt));
                MuTt += 24;
            }else if (tempstrFromTime.equals("SS")){
                MuTt = astronomy.SunSet(Fix(ASunRise)+0.5);
                MuTt = TimeStrTodouble(TimeStr(MuTt));
            }
            if (strToTime.length()>2){
                short Offset = Short.parseShort(strToTime.substring(strToTime.length()-1));
                if (strToTime.charAt(2) == '-')
                    Offset = (short)-Offset;
                MuTt += Offset;
            }
        }
        else{
            // With no recognised anchor the window ends at the next sunrise, again 24 hours on.
            MuTt = astronomy.SunRise(Fix(ASunRise)+1.6);
            MuTt = TimeStrTodouble(TimeStr(MuTt));
            MuTt += 24;
            }

        // n31 holds the previous entry's end as clock hours and n3 the current one's.
        n31 = MuhurtaArray.get(0).MuDayNum;
        n31 = TimeStrTodouble(TimeStr(n31));

        for (int i = 1 ; i<=Cnt;i++){
            n3 = MuhurtaArray.get(i).MuDayNum;
            n3 =  TimeStrTodouble(TimeStr(n3));
            //  same weekday: an earlier clock time lies past midnight
            if (MuhurtaArray.get(i).Vaar == MuhurtaArray.get(i-1).Vaar){
                // Within one weekday a smaller clock time has passed midnight, so 24 is added: 1.5
                // after 22.0 becomes 25.5.
                if (n3 < n31)
                    n3 += 24;
            }
            //  reject a slot that neither lies inside the limits nor contains either limit
            if (!((MuFt < n3) && (n3 < MuTt))
                    && !((MuFt > n31) && (MuFt < n3))
                    && !((MuTt > n31) && (MuTt < n3))){
                // With a window of 6 to 12, a span from 13 to 15 passes none of the three tests
                // and is rejected, while a span from 5 to 7 contains MuFt and stays.
                MuhurtaArray.get(i).FlagReject = 1;
            }
            n31 = n3;
        }
    }


    //  AscendantTime for a day - START
    private double AscendantTime( DTDate aDateTime,int Asa){
        // Returns the local clock hour, passed through FNMUD with 24, at which the degree Asa*30
        // plus GlobalFunction.ActiveSet.Dayan is on the ascendant for Mlat and Mlongi on
        // aDateTime.
        double AnimsaDegree,aDay,aMonth,aYr,DayOfYear,DayNo;
        AnimsaDegree = Asa * 30.0;
        aDay = aDateTime.day;
        aMonth = aDateTime.month;
        aYr = aDateTime.year;
        // DayNo counts days from the 1980 base: whole years times 365 plus the leap count, then
        // the day of the year. For 1985 that is 5*365 plus Fix(8/4) = 2, so 1827 before the day of
        // the year.
        if (aMonth > 0 && aMonth < 13 && aDay > 0 && aDay < 32) {
            double PrevMonths = aMonth - 1;
            double Yr1 = aYr - 1980;
            double leapDays = (int) Fix((Yr1 + 3) / 4);
            // Before 1980 the leap count is Fix(Yr1/4) instead, and years up to 1900 add one more
            // day.
            if (Yr1 < 0) leapDays = (int) Fix(Yr1 / 4);
            double YearDays = Yr1 * 365 + (aYr <= 1900 ? leapDays + 1 : leapDays);
            DayOfYear = (int) aDay;
            if (PrevMonths != 0) {
                for (double ds = 1; ds <= PrevMonths; ds += 1) {
                    DayOfYear += (double) DTDate.daysInMonth((int) aYr, (int) ds);
                }
            }
            DayNo = DayOfYear + YearDays;
        } else {
            // An out-of-range day or month gives DayNo 0 and DayOfYear 0 instead of throwing.
            DayNo = 0;
            DayOfYear = 0;
        }
        // T is in centuries of 36525 days and shifts the obliquity term ob below.
        double T = (DayNo + 29218.5) / 36525.0;
        double Yr = aDateTime.year;
        double Degree = Astronomy.FNMUD(AnimsaDegree + GlobalFunction.ActiveSet.Dayan, 360.0);
        // 0.0174532927... turns degrees into radians and 57.2957... turns radians back; dividing
        // by 15 turns degrees into hours.
        double aLatt = Mlat.StrDeg() * 0.01745329277777778;
        double dk = Degree * 0.01745329277777778;
        double tanDk = Math.tan(dk);
        double ob = (23.4522944 - T * 0.0130125) * 0.01745329277777778;
        // Right ascension from tan(ra) = tan(longitude)cos(obliquity). Math.atan only returns -90
        // to 90 degrees, so longitudes between 90 and 270 add pi to land in the correct half.
        double ra = Math.atan(tanDk * Math.cos(ob));
        double ra1 = Degree > 90.0 && Degree < 270.0 ? ra + 3.141592653589793 : ra;
        double dec = Math.sin(dk) * Math.sin(ob);
        // dec is the sine of the declination, so dec/sqrt(1-dec*dec) is its tangent; c is that
        // times tan(latitude), and atan(c/sqrt(1-c*c)) equals asin(c).
        double c = dec / Math.sqrt(1.0 - dec * dec) * Math.tan(aLatt);
        double hourAngle = ((ra1 - Math.atan(c / Math.sqrt(1.0 - c * c))) * 57.29577866666166 - 90.0) / 15.0;
        double LongiHours = Mlongi.StrDeg() / 15.0;
        double Yr2 = Yr - 1980.0;
        double leapDays2 = Fix((3.0 + Yr2) / 4.0);
        if (Yr2 < 0.0) leapDays2 = Fix(Yr2 / 4.0);
        // STon turns the hour angle into hours from the year's start and the day of the year; the
        // return removes the longitude-minus-zone offset and the TCor hours.
        double STon = (hourAngle + LongiHours * 0.002738
                + Astronomy.FNMUD(17.411472 - (Yr2 * 365.0 + (Yr <= 1900.0 ? leapDays2 + 1.0 : leapDays2)) / 365.2422 * 24.0, 24.0)
                - DayOfYear * 0.0657098) / 1.002738;
        return Astronomy.FNMUD(Math.floor(STon / 24.0) * 0.0657098 / 1.002738 + STon
                - ((Mlongi.StrDeg() - Zone) / 15.0 + Input.TCor), 24.0);
    }

    /**
     * Formats a decimal value as zero-padded HH:MM:SS with truncated seconds, so 6.75 gives
     * 06:45:00. Math.abs drops the sign, and 100 or more keeps all its digits.
     */
    public String MyDegStr(double Deg){
        Deg=Math.abs(Deg);
        double b=astronomy.Fix(Deg);
        double a=0.0D;
        a=a+Deg-b;
        a *= 60;
        double c=astronomy.Fix(a);
        a=a-c;
        a *=60;
        a=astronomy.Fix(a);

        String  TempMinSecStr="";
        TempMinSecStr = b < 10 ?String.format("0" + (int)b) : ""+(int)b;
        TempMinSecStr = c < 10 ? String.format(TempMinSecStr+":0" + (int)c) : TempMinSecStr+":"+ (int)c;
        TempMinSecStr = a < 10 ? String.format(TempMinSecStr+":0" + (int) a) : TempMinSecStr+":"+ (int) a;
        return TempMinSecStr;
    }

    //  AscendantTime for a day - END

    //  SpecialDoshPoints - Start
    private void SpecialDoshPoints(int ThisDayNumber){
        // For Alf slot ThisDayNumber, fills DaanPlanet with the numbers of planets standing in
        // listed houses counted from the lagna, and works out IshtaGrahNo and Vimshopakbala from
        // the houses of planets 1 to 9.
        float[] KGP = new float[] {0,3.5f,	5.0f,	1.5f,	2.0f,	3.0f,	2.0f,	1.5f,	1.5f,	1.5f};
        int pnos,Count=0;
        byte[] daanPlanets = new byte[9];
        float TPoints=0;
        byte k;
        byte asa = Alf.get(ThisDayNumber).Lagna;
        byte sun = Alf.get(ThisDayNumber).MuArr.Rasi[1];
        byte mon =Alf.get(ThisDayNumber).MuArr.Rasi[2];
        byte mar =Alf.get(ThisDayNumber).MuArr.Rasi[3];
        byte mer =Alf.get(ThisDayNumber).MuArr.Rasi[4];
        byte jup =Alf.get(ThisDayNumber).MuArr.Rasi[5];
        byte ven =Alf.get(ThisDayNumber).MuArr.Rasi[6];
        byte sat =Alf.get(ThisDayNumber).MuArr.Rasi[7];
        byte rah =Alf.get(ThisDayNumber).MuArr.Rasi[8];
        byte ket =Alf.get(ThisDayNumber).MuArr.Rasi[9];

        // Each res value is a house counted from the lagna; adding one below turns it into 1 to
        // 12.
        byte res1 = (byte)Astronomy.FNMUD(sun-asa,12);
        byte res2 = (byte)Astronomy.FNMUD(mon-asa,12);
        byte res3 = (byte)Astronomy.FNMUD(mar-asa,12);
        byte res4 = (byte)Astronomy.FNMUD(mer-asa,12);
        byte res5 = (byte)Astronomy.FNMUD(jup-asa,12);
        byte res6 = (byte)Astronomy.FNMUD(ven-asa,12);
        byte res7 = (byte)Astronomy.FNMUD(sat-asa,12);
        byte res8 = (byte)Astronomy.FNMUD(rah-asa,12);
        byte res9 = (byte)Astronomy.FNMUD(ket-asa,12);

        // A planet is listed once when its house is in its own set: 1 or 7 for planet 1, 1, 6, 7
        // or 8 for 2, 1, 7, 8 or 10 for 3, 6, 7 or 8 for 4, 7 or 8 for 5, 3, 6, 7 or 8 for 6, 1, 7
        // or 12 for 7, and 1 or 7 for 8 and 9.
        res1 = (byte)(res1 + 1);
        if (res1 == 1 || res1 ==7) {
            daanPlanets[Count]=1;Count++;
        }
        res2 = (byte)(res2 + 1);
        if (res2 == 1 || res2 ==8) {
            daanPlanets[Count]=2;Count++;
        }else if (res2 == 6 || res2 ==7) {
            daanPlanets[Count]=2;Count++;
        }

        res3 = (byte)(res3 + 1);
        if (res3 == 10 || res3 ==1) {
            daanPlanets[Count]=3;Count++;
        }else if (res3 == 7 || res3 ==8) {
            daanPlanets[Count]=3;Count++;
        }

        res4 = (byte)(res4 + 1);
        if (res4 == 8 || res4 ==6) {
            daanPlanets[Count]=4;Count++;
        }else if (res4 == 7 ) {
            daanPlanets[Count]=4;Count++;
        }
        res5 = (byte)(res5 + 1);
        if (res5 == 8 || res5 ==7) {
            daanPlanets[Count]=5;Count++;
        }
        res6 = (byte)(res6 + 1);
        if (res6 == 3 || res6 ==6) {
            daanPlanets[Count]=6;Count++;
        }else if (res6 == 7 || res6 ==8) {
            daanPlanets[Count]=6;Count++;
        }
        res7 = (byte)(res7 + 1);
        if (res7 == 1 || res7 ==7 || res7 == 12) {
            daanPlanets[Count]=7;Count++;
        }
        res8 = (byte)(res8 + 1);
        if (res8 == 1 || res8 ==7) {
            daanPlanets[Count]=8;Count++;
        }
        res9 = (byte)(res9 + 1);
        if (res9 == 1 || res9 ==7) {
            daanPlanets[Count]=9;Count++;
        }
        //  lord of the lagna placed in the 6th or 8th house
        byte aLord = Astronomy.RLord((byte) (asa + 1));
        // The lagna lord comes from Astronomy.RLord of the 1-based lagna; if it sits in house 6 or
        // 8 and is not already listed, it is appended.
        int resLord = (int)Astronomy.FNMUD(Alf.get(ThisDayNumber).MuArr.Rasi[aLord]-asa,12)+1;
        if (resLord == 6 || resLord ==8) {
            for (int i =0;i < Count ;i++) {
                if (daanPlanets[i] == aLord){
                    resLord = 0;
                    break;
                }
            }
            if (resLord != 0){
                daanPlanets[Count]=aLord;
            }
        }
        // Only the first five listed planets are kept in DaanPlanet.
        for (int i = 0;i < 5;i++) {
            Alf.get(ThisDayNumber).DaanPlanet[i] = daanPlanets[i];
        }
        daanPlanets=null;

        byte[] VPBB = new byte[] {0, 4, 5, 6, 0, 0, 0, 0, 0, 0, 4, 5, 6, 2, 0, 0, 0, 0, 0, 1, 4, 7, 3, 2, 8, 5, 9, 0, 4, 5, 6, 0, 0,
                0, 0, 0, 0, 4, 5, 6, 0, 0, 0, 0, 0, 0, 3, 5, 4, 1, 7, 8, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 7, 8, 9,
                0, 0, 0, 0, 0, 4, 5, 7, 6, 0, 0, 0, 0, 0, 4, 5, 6, 0, 0, 0, 0, 0, 0, 1, 7, 8, 9, 2, 3, 6, 4, 5, 0, 0, 0,
                0, 0, 0, 0, 0, 0};

        // For each planet 1 to 9, cells (house-1)*9+1 to (house-1)*9+9 of VPBB are searched for
        // its number; each match adds 1 to k and KGP[planet] to TPoints, which is truncated to an
        // int when stored.
        k=0;TPoints = 0;
        for( pnos = 1;pnos <= 9;pnos++){
            res1 = (byte)Astronomy.FNMUD(Alf.get(ThisDayNumber).MuArr.Rasi[pnos]-asa,12);
            res1 = (byte)(res1 + 1);
            //  the lagna lord in the 6th or 8th house is skipped
            for (int ij = 1; ij <= 9 && ((res1 != 6 && res1 != 8) || pnos != aLord); ij++) {
                if (VPBB[((res1-1)*9)+ij]==pnos){
                    k +=1;
                    TPoints += KGP[pnos];
                }
            }
        }
        Alf.get(ThisDayNumber).IshtaGrahNo = k;
        Alf.get(ThisDayNumber).Vimshopakbala = (int)TPoints;
        VPBB=null;
        KGP=null;
    }
    //   SpecialDoshPoints - End
    //  TimeStr - Start
    public String TimeStr(double DesiredDate){
        // Formats a day number as local clock time h:m:s built from doubles, so 6:30:0 comes out
        // as 6.0:30.0:0.0 for TimeStrTodouble to read back. The 0.000001 day, under a tenth of a
        // second, lifts a value lying a hair below a boundary so truncation does not drop a
        // second.
        double	TimeNo,temp,CurrHour,CurrMinute;
        TimeNo = DesiredDate + Zone/360.0D + 0.000001D;
        temp = Fix(TimeNo);
        TimeNo= TimeNo-temp;
        TimeNo=TimeNo*24;
        CurrHour=Fix(TimeNo);
        TimeNo=TimeNo-CurrHour;
        TimeNo=TimeNo*60;
        CurrMinute=Fix(TimeNo);
        TimeNo=TimeNo-CurrMinute;
        TimeNo=TimeNo*60;
        TimeNo=Fix(TimeNo);
        return CurrHour +":"+ CurrMinute +":"+ TimeNo;
    }
    //  TimeStr - END

    //  Read Planet Data - Starts
    private void ReadPlnData(){
        // Loads the positions of planets 3 to 9 from the type 3 stream into MuhurtaArray. A
        // record's values hold up to its Date, and an entry whose span contains a record Date is
        // split there so each piece carries one set of values.
        byte Pnos,Rasi;
        ABFile.ReadForward((short) 3,MuFromDate,MuToDate);
        if (ABFile.ReadForward((short) 3)){
            for( Pnos=3;Pnos<=9;Pnos++){
                MuhurtaArray.get(0).Combust[Pnos] = 0;
                MuhurtaArray.get(0).Retro[Pnos] = 0;
                // SRNP packs flags with position: 72 or more means combust, then, after 72 is
                // removed, 36 or more means retrograde, and the rest modulo 36 unpacks as in
                // InitialArrayCreation. 50 gives retrograde, sign 4 and nakshatra 11.
                if( ABFile.N3TD.SRNP[Pnos] >= 72){
                    MuhurtaArray.get(0).Combust[Pnos] = 1;
                    // SRNP is reduced in place before the retrograde test reads it.
                    ABFile.N3TD.SRNP[Pnos] -= 72;
                }
                if( ABFile.N3TD.SRNP[Pnos] >= 36){
                    MuhurtaArray.get(0).Retro[Pnos] = 1;
                }

                Rasi=(byte)((ABFile.N3TD.SRNP[Pnos])%36);
                byte rtnValue = (byte)(Rasi/3);
                MuhurtaArray.get(0).Nakshatra[Pnos] = (byte)(Rasi-rtnValue + rtnValue/4);
                MuhurtaArray.get(0).Rasi[Pnos] = rtnValue;
            }
            // While the loaded record's Date lies after entry l's end, entry l+1 inherits the
            // planet values of entry l.
            for (int l =0; l<=Cntr;l++){
                if (ABFile.N3TD.Date > MuhurtaArray.get(l).MuDayNum){
                    if (l<Cntr){
                        for ( Pnos = 3;Pnos <= 9;Pnos++) {
                            MuhurtaArray.get(l+1).Retro[Pnos] = MuhurtaArray.get(l).Retro[Pnos];
                            MuhurtaArray.get(l+1).Combust[Pnos] = MuhurtaArray.get(l).Combust[Pnos];
                            MuhurtaArray.get(l+1).Nakshatra[Pnos] = MuhurtaArray.get(l).Nakshatra[Pnos];
                            MuhurtaArray.get(l+1).Rasi[Pnos] = MuhurtaArray.get(l).Rasi[Pnos];
                        }
                    }
                }
                else {
                    // Otherwise the record's Date falls inside entry l: a copy ending at that Date
                    // is inserted at l, the original moves to l+1, and the next record's values
                    // are loaded into the original.
                    MuhurtaArray.add(l,AccessingBinaryFile.CopyMuhurtaArrayObject(MuhurtaArray.get(l)));
                    MuhurtaArray.get(l).MuDayNum= ABFile.N3TD.Date;
                    l++;
                    Cntr++;
                    // Running out of type 3 records ends the method.
                    if (!ABFile.ReadForward((short) 3))
                        return;
                    for (Pnos = 3;Pnos <= 9;Pnos++) {
                        MuhurtaArray.get(l).Combust[Pnos] = 0;
                        MuhurtaArray.get(l).Retro[Pnos] = 0;
                        if( ABFile.N3TD.SRNP[Pnos] >= 72) {
                            MuhurtaArray.get(l).Combust[Pnos] = 1;
                            ABFile.N3TD.SRNP[Pnos] -= 72;
                        }
                        if( ABFile.N3TD.SRNP[Pnos] >= 36){
                            MuhurtaArray.get(l).Retro[Pnos] = 1;
                        }
                        Rasi = (byte)(ABFile.N3TD.SRNP[Pnos]%36);
                        byte rtnValue = (byte)(Rasi/3);
                        MuhurtaArray.get(l).Nakshatra[Pnos] = (byte)(Rasi-rtnValue + rtnValue/4);
                        MuhurtaArray.get(l).Rasi[Pnos] = rtnValue;
                    }
                    // l steps back so that the loop's increment tests the same entry against the
                    // newly read record.
                    l--;
                }
            }
        }
    }
    //  Read Planet Data - End
    //  Make Rekha Array - Start
    private void VivahDosh(){
        // Builds VivahArray with one entry per MuhurtaArray entry and checks ten rekha conditions
        // for each: index 0 Latta, 1 Paat, 2 Yuti, 3 Vedh, 4 YaMitra, 5 Baan, 6 Ekargal, 7
        // Upagraha, 8 KrantiSaamya and 9 DagdhaTithi, each set by the helper of that name.
        byte RekhaTotal;
        byte Sun,Mon,Mar,Mer,Jup,Ven,Sat,Rah,Ket;
        PrevCntr=0;
        PrevNax=0;
        PrevYoga=0;

        // Starts with one blank entry and inserts Cntr copies of it, giving indexes 0 to Cntr.
        VivahArray = new ArrayList<>();
        VivahArray.add(new _VivahArray());
        for (int iCount =1;iCount <= Cntr;iCount++) {
            VivahArray.add(1,AccessingBinaryFile.CopyVivahArrayObject(VivahArray.get(0)));
        }
        for (int iCount =0 ; iCount <= Cntr;iCount++) {
            // Nakshatras are made 1-based for the helpers, so a stored 0 becomes 1.
            Sun = (byte) (MuhurtaArray.get(iCount).Nakshatra[1] + 1);
            Mon = (byte) (MuhurtaArray.get(iCount).Nakshatra[2] + 1);
            Mar = (byte) (MuhurtaArray.get(iCount).Nakshatra[3] + 1);
            Mer = (byte) (MuhurtaArray.get(iCount).Nakshatra[4] + 1);
            Jup = (byte) (MuhurtaArray.get(iCount).Nakshatra[5] + 1);
            Ven = (byte) (MuhurtaArray.get(iCount).Nakshatra[6] + 1);
            Sat = (byte) (MuhurtaArray.get(iCount).Nakshatra[7] + 1);
            Rah = (byte) (MuhurtaArray.get(iCount).Nakshatra[8] + 1);
            Ket = (byte) (MuhurtaArray.get(iCount).Nakshatra[9] + 1);
            RekhaTotal = 0;

            // Each check gets a fresh DoshVector, and its cells 1 to 3 go to RekhaPlanet in groups
            // of three per check, so a fourth planet in one check is not kept.
            DoshVector = new byte[10];
            boolean Dosha = LattaDosh(Sun, Mar, Mer, Jup, Ven, Sat, Rah, Mon);
            if (Dosha == true) {
                VivahArray.get(iCount).Rekhaye[0] = 1;
                RekhaTotal++;
                VivahArray.get(iCount).RekhaPlanet[0] = DoshVector[1];
                VivahArray.get(iCount).RekhaPlanet[1] = DoshVector[2];
                VivahArray.get(iCount).RekhaPlanet[2] = DoshVector[3];
            }

            // PaatDosh writes Rekhaye[1] and RekhaTotal into VivahArray directly, across earlier
            // entries as well.
            PaatDosh(Sun, Mon, (byte) (MuhurtaArray.get(iCount).Yoga + 1), iCount);

            DoshVector = new byte[10];
            // The Moon's nakshatra goes in as the ninth argument and its 1-based sign as the last;
            // YutiDosh compares the planets with the ninth.
            Dosha = YutiDosh(Sun, Mar, Mer, Jup, Ven, Sat, Rah, Ket, Mon, (byte) (MuhurtaArray.get(iCount).Rasi[2] + 1));
            if (Dosha == true) {
                VivahArray.get(iCount).Rekhaye[2] = 1;
                RekhaTotal++;
                VivahArray.get(iCount).RekhaPlanet[3] = DoshVector[1];
                VivahArray.get(iCount).RekhaPlanet[4] = DoshVector[2];
                VivahArray.get(iCount).RekhaPlanet[5] = DoshVector[3];
            }

            DoshVector = new byte[10];
            Dosha = VedhDosh(Sun, Mar, Mer, Jup, Ven, Sat, Rah, Mon);
            if (Dosha == true) {
                VivahArray.get(iCount).Rekhaye[3] = 1;
                RekhaTotal++;
                VivahArray.get(iCount).RekhaPlanet[6] = DoshVector[1];
                VivahArray.get(iCount).RekhaPlanet[7] = DoshVector[2];
                VivahArray.get(iCount).RekhaPlanet[8] = DoshVector[3];
            }

            DoshVector = new byte[10];
            Dosha = YaMitraDosh(Sun, Mar, Mer, Jup, Ven, Sat, Rah, Mon);
            if (Dosha == true) {
                VivahArray.get(iCount).Rekhaye[4] = 1;
                RekhaTotal++;
                VivahArray.get(iCount).RekhaPlanet[9] = DoshVector[1];
                VivahArray.get(iCount).RekhaPlanet[10] = DoshVector[2];
                VivahArray.get(iCount).RekhaPlanet[11] = DoshVector[3];
            }

            if (EkargalDosh(Sun, Mon, (byte) (MuhurtaArray.get(iCount).Yoga + 1))) {
                VivahArray.get(iCount).Rekhaye[6] = 1;
                RekhaTotal++;
            }

            if (UpagrahaDosh(Sun, Mon)) {
                VivahArray.get(iCount).Rekhaye[7] = 1;
                RekhaTotal++;
            }

            if (KrantiSaamyaDosh((byte) (MuhurtaArray.get(iCount).Rasi[1] + 1), (byte) (MuhurtaArray.get(iCount).Rasi[2] + 1))) {
                VivahArray.get(iCount).Rekhaye[8] = 1;
                RekhaTotal++;
            }

            // The tithi is folded into 1 to 15 by subtracting 15 from the second half, so 20
            // becomes 5.
            byte CurrTithi = MuhurtaArray.get(iCount).Tithi;
            if (CurrTithi > 15) CurrTithi -=15;
            if (DagdhaTithiDosh((byte) (MuhurtaArray.get(iCount).Rasi[1] + 1), CurrTithi)) {
                VivahArray.get(iCount).Rekhaye[9] = 1;
                RekhaTotal++;
            }

            VivahArray.get(iCount).RekhaTotal = RekhaTotal;
        }
        // MergeBaanArray adds Baan marks and may insert entries into both arrays, so the loop
        // below reads Cntr afresh.
        MergeBaanArray();
        for ( int iCount =0 ; iCount <= Cntr;iCount++){
            // Rekhaye is inverted so 1 marks a clean line, and RekhaTotal becomes the clean count
            // out of 10.
            for (short NonRegha = 0;NonRegha < 10;NonRegha++) {
                if (VivahArray.get(iCount).Rekhaye[NonRegha] == 1)
                    VivahArray.get(iCount).Rekhaye[NonRegha] = 0;
                else VivahArray.get(iCount).Rekhaye[NonRegha] = 1;
            }
            VivahArray.get(iCount).RekhaTotal = (byte) (10 - VivahArray.get(iCount).RekhaTotal);
            // Slot 62 gives 2 marks per clean line out of 20, so 3 doshas leave 7 clean and 14 of
            // 20. FlagRej 62 is 2, never rejecting, when cell 0 or 4 is 1; otherwise fewer than 5
            // clean sets 1, a rejection.
            MuhurtaArray.get(iCount).MaxMarks[62] = 20;
            MuhurtaArray.get(iCount).Marks[62] = (byte) (VivahArray.get(iCount).RekhaTotal * 2);
            MuhurtaArray.get(iCount).FlagRej[62] = 3;
            if ((mmSpecialCheck[0] == 1)|| (mmSpecialCheck[4] == 1))
                MuhurtaArray.get(iCount).FlagRej[62] = 2;
            else if (VivahArray.get(iCount).RekhaTotal < 5) MuhurtaArray.get(iCount).FlagRej[62] = 1;
        }
    }
//  Merge BaanArray - Start
    private void MergeBaanArray() {
        // Sets Baan, Rekhaye[5], from the type 2 stream, whose records carry SunDeg; (SunDeg%30)%9
        // picks the records that bound a marked span, so SunDeg 40 gives 1 and 41 gives 2.
        int ChandraRecNo;
        double	ThisMuhurtaDayNum;
        ChandraRecNo = ABFile.TH.N2;
        // The stream is positioned over the search range and its record number kept so the
        // position can be restored at the end.
        ABFile.countfortransitData = 1;
        ABFile.ReadForward((short) 2,MuFromDate,MuToDate);
        ChandraRecNo = ABFile.CurrRec;

        ThisMuhurtaDayNum = MuhurtaArray.get(Cntr).MuDayNum;
        int l=0;
        // If the first record gives 2, every entry ending before its Date is marked.
        if (((ABFile.N2TD.SunDeg %30) % 9) == 2){
            for (;l<=Cntr;l++){
                if (ABFile.N2TD.Date > MuhurtaArray.get(l).MuDayNum ) {
                    VivahArray.get(l).Rekhaye[5] = 1;
                    VivahArray.get(l).RekhaTotal++;
                }else{
                    break;
                }
            }
        }

        // Walks the records up to the last entry's end: a record giving 1 opens a span at the
        // entry containing its Date with a copy inserted into both arrays, entries ending before
        // the next record's Date are marked, and one more marked copy is inserted at the far edge.
        while (ABFile.N2TD.Date < ThisMuhurtaDayNum){
            if (((ABFile.N2TD.SunDeg %30) % 9) == 1){
                while (ABFile.N2TD.Date > MuhurtaArray.get(l).MuDayNum)l++;
                MuhurtaArray.add(l,AccessingBinaryFile.CopyMuhurtaArrayObject(MuhurtaArray.get(l)));
                VivahArray.add(l,AccessingBinaryFile.CopyVivahArrayObject(VivahArray.get(l)));
                l++;
                // Each insertion keeps Cntr equal to the last index; PointsForDay has already
                // scored these entries, so the copies carry their scores with them.
                Cntr++;
                if (!ABFile.ReadForward((short) 2))
                    break;
                while (ABFile.N2TD.Date > MuhurtaArray.get(l).MuDayNum ) {
                    VivahArray.get(l).Rekhaye[5] = 1;
                    VivahArray.get(l).RekhaTotal++;
                    l++;
                    if (l > Cntr)
                        break;
                }
                if (l < Cntr+1){
                    MuhurtaArray.add(l,AccessingBinaryFile.CopyMuhurtaArrayObject(MuhurtaArray.get(l)));
                    VivahArray.add(l,AccessingBinaryFile.CopyVivahArrayObject(VivahArray.get(l)));
                    VivahArray.get(l).Rekhaye[5] = 1;
                    VivahArray.get(l).RekhaTotal++;
                    l++;
                    Cntr++;
                }
            }
            if (!ABFile.ReadForward((short) 2))
                break;
        }
        // Restores the saved position of the type 2 stream.
        ABFile.SetPosToRecordNo(ChandraRecNo,2);
    }
//  Merge BaanArray - End

    //  Latta Dosh
    private boolean LattaDosh(byte Sun,byte Mar,byte Mer,byte Jup,byte Ven,byte Sat,byte Rah,byte Planet0){
        // Counts between Planet0, the Moon as called, and each planet with FNMUD over 27 plus one,
        // and fires when the count hits that planet's value: 12 from the Sun, 3 from Mars, 7 to
        // Mercury, 6 from Jupiter, 5 to Venus, 8 from Saturn, 9 to Rahu. Each hit appends the
        // planet's number to DoshVector.
        double TempRem;boolean flag;
        byte ij=0;flag=false;
        TempRem = Astronomy.FNMUD((Planet0-(double)Sun),27.0D);
        if ((TempRem+1)==12){
            flag=true;DoshVector[++ij]=(byte)1;
        }
        TempRem = Astronomy.FNMUD((Planet0-(double)(Mar)),27.0D);
        if ((TempRem+1)==3){
            flag=true;DoshVector[++ij]=(byte)3;
        }
        TempRem = Astronomy.FNMUD((Mer-(double)(Planet0)),27.0D);
        if ((TempRem+1)==7){
            flag=true;DoshVector[++ij]=(byte)4;
        }
        TempRem = Astronomy.FNMUD((Planet0-(double)(Jup)),27.0D);
        if ((TempRem+1)==6){
            flag=true;DoshVector[++ij]=(byte)5;
        }
        TempRem = Astronomy.FNMUD((Ven-(double)(Planet0)),27.0D);
        if ((TempRem+1)==5){
            flag=true;DoshVector[++ij]=(byte)6;
        }
        TempRem = Astronomy.FNMUD((Planet0-(double)(Sat)),27.0D);
        if ((TempRem+1)==8){
            flag=true;DoshVector[++ij]=(byte)7;
        }
        TempRem = Astronomy.FNMUD((Rah-(double)(Planet0)),27.0D);
        if ((TempRem+1)==9){
            flag=true;DoshVector[++ij]=(byte)8;
        }
        return flag;
    }//  Latta Dosh - End
//  PaatDosh
    private void PaatDosh(byte Mon,byte Nax,byte Yog, int iCount){
        // Keeps run state across calls: PrevNax and PrevCntr record where the current Moon
        // nakshatra run began, PrevYoga the last yoga. When the yoga changes away from a listed
        // yoga number, entries from the run's start to this one are marked and PaatFlag set, so
        // later entries in that run are marked too; VivahDosh resets this state first.
        if (PrevNax != Nax){
            PrevNax = Nax;
            PrevCntr = iCount;
            PaatFlag = false;
        }else {
            if (PaatFlag == true){
                VivahArray.get(iCount).RekhaTotal++;
                VivahArray.get(iCount).Rekhaye[1] =1;
            }
        }
        if (PrevYoga != Yog) {
            if((PrevYoga  ==  14)||(PrevYoga==22)||(PrevYoga==9)||(PrevYoga==10)||(PrevYoga==17)||(PrevYoga==27)) {
                //  mark every entry from PrevCntr up to iCount
                for ( int iStart =PrevCntr; iStart <= iCount ; iStart++) {
                    VivahArray.get(iStart).RekhaTotal++;
                    VivahArray.get(iStart).Rekhaye[1] = 1;
                    PaatFlag = true;
                }
            }
            PrevYoga = Yog;
        }
    }
//  PaatDosh - End


    private boolean YutiDosh(byte Sun,byte Mar,byte Mer,byte Jup,byte Ven,byte Sat,byte Rah,byte Ket,byte Asa,byte Mon){
        // Returns false when Mon, the 1-based Moon sign as called, is 2 to 6. Otherwise it fires
        // when any planet shares the nakshatra passed as Asa, appending each such planet's number,
        // 1 and 3 to 9, to DoshVector.
        if ((Mon == 2) ||(Mon == 4) ||(Mon == 5) ||(Mon == 3) ||(Mon == 6)) {
            return false;
        }else if ((Sun==Asa)||(Mar==Asa)||(Mer==Asa)||(Jup==Asa)||(Ven==Asa)||(Sat==Asa)||(Rah==Asa)||(Ket==Asa)) {
            byte ij=0;
            if (Sun==Asa) {DoshVector[++ij]=1;}
            if (Mar==Asa) {DoshVector[++ij]=3;}
            if (Mer==Asa) {DoshVector[++ij]=4;}
            if (Jup==Asa) {DoshVector[++ij]=5;}
            if (Ven==Asa) {DoshVector[++ij]=6;}
            if (Sat==Asa) {DoshVector[++ij]=7;}
            if (Rah==Asa) {DoshVector[++ij]=8;}
            if (Ket==Asa) {DoshVector[++ij]=9;}
            return true;
        }else {
            return false;
        }
    }
    /**
     * s_VedhTithi gives one partner nakshatra for the Moon's 1-based nakshatra, and each planet
     * standing there is appended; a cell holding 0 matches nothing, since the values passed in
     * start at 1.
     */
    private boolean VedhDosh(byte Sun,byte Mar,byte Mer,byte Jup,byte Ven,byte Sat,byte Rah,byte Asa){
        boolean flag=false;
        byte[] s_VedhTithi = new byte[] {0,11,17,16,0,21,20,19,18,
                23,22,1,27,26,25,24,3,2,
                8,7,6,5,10,9,15,14,13,
                12 };

        byte ij=0;
        if (Sun == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=1;
        }
        if (Mar == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=3;
        }
        if (Mer == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=4;
        }
        if (Jup == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=5;
        }
        if (Ven == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=6;
        }
        if (Sat == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=7;
        }
        if (Rah == s_VedhTithi[Asa]){
            flag=true;DoshVector[++ij]=8;
        }
        return flag;
    }
    /**
     * The target is (Moon+12)%27+1, so Moon 20 gives 32%27+1 = 6, and each planet standing there
     * is appended.
     */
    private boolean YaMitraDosh(byte Sun,byte Mar,byte Mer,byte Jup,byte Ven,byte Sat,byte Rah,byte Asa){
        boolean flag=false;
        Asa = (byte)(Asa+12);
        Asa = (byte)(Asa%27);
        Asa += 1;
        byte ij=0;
        if (Sun==Asa) {flag=true;DoshVector[++ij]=1;}
        if (Mar==Asa) {flag=true;DoshVector[++ij]=3;}
        if (Mer==Asa) {flag=true;DoshVector[++ij]=4;}
        if (Jup==Asa) {flag=true;DoshVector[++ij]=5;}
        if (Ven==Asa) {flag=true;DoshVector[++ij]=6;}
        if (Sat==Asa) {flag=true;DoshVector[++ij]=7;}
        if (Rah==Asa) {flag=true;DoshVector[++ij]=8;}
        return flag;
    }
    /**
     * For the listed yoga numbers, fires when the Sun-to-Moon count plus one, passed through FNMUD
     * with 2, is not 0.
     */
    private boolean EkargalDosh(byte Sun, byte Mon, byte Yog){
        double	TempRem;
        if ((Yog==1)||(Yog==15)||(Yog==19)||(Yog==6)||(Yog==9)||(Yog==13)||(Yog==27)||(Yog==17)){
            TempRem = Astronomy.FNMUD(Astronomy.FNMUD(Mon-Sun,27)+1,2);
            if (TempRem != 0) {
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    /**
     * Fires when the Sun-to-Moon count plus one is one of the listed values.
     */
    private boolean UpagrahaDosh(byte Sun, byte Mon){
        byte TempRem = (byte)(Astronomy.FNMUD((Mon-(double)(Sun)),27)+1);
        if ((TempRem==5)||(TempRem==7)||(TempRem==8)||(TempRem==10)||(TempRem==14)||(TempRem==15)||(TempRem==18)||(TempRem==19)||(TempRem==21)||(TempRem==22)||(TempRem==23) ||(TempRem==24) ||(TempRem==25)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Counts the Moon from the Sun's nakshatra plus one; counts 1 to 5 and 14 to 21 fire.
     */
    private boolean KalashChakraDosh(byte Mnax, byte Mon){
        byte TempRem = (byte)(Astronomy.FNMUD((Mon-Mnax),27)+1);
        if (((TempRem >=1)&&(TempRem <=5))||((TempRem >=14)&&(TempRem <=21))) {
            return true;
        }else{
            return false;
        }
    }
    /**
     * Counts the same way; counts 1 to 7 and 19 to 27 fire.
     */
    private boolean VrshVaastuDosh(byte Mnax, byte Mon){
        byte TempRem = (byte)(Astronomy.FNMUD((Mon-Mnax),27)+1);
        if (((TempRem >=1)&&(TempRem <=7))||((TempRem >=19)&&(TempRem <=27))) {
            return true;
        }else{
            return false;
        }
    }
    /**
     * Counts the same way; only counts 5, 7, 9, 12, 19 and 26 fire.
     */
    private boolean BhuShayanDosh(byte Mnax, byte Mon){
        byte TempRem = (byte)(Astronomy.FNMUD((Mon-Mnax),27)+1);
        if ((TempRem==5)||(TempRem==7)||(TempRem==9)||(TempRem==12)||(TempRem==19)||(TempRem==26)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Folds MuhurtaArray into one row per run of equal Vaar, holding date, Vaar, first and last
     * usable time, best percentage and a rejected flag, and stores the rows in DatesTable.
     * FulfillCondition 0 keeps every run, any other value keeps runs with an accepted entry, and 2
     * then keeps the best 12 of those.
     */
    public void FillDates(byte FulfillCondition, ArrayList<ArrayList<String>> aDatesTable){
        ArrayList<ArrayList<String>> DateList = new ArrayList<>();
        DtType tempDate = new DtType();
        TmType tempTime = new TmType();
        Integer Zero = 0;
        tempDate.Day = 0;
        tempDate.Month = 0;
        tempDate.Year = 0;
        tempTime.Hour = 0;
        tempTime.Minute = 0;
        tempTime.Second = 0;
        DateList.clear();
        // BestList is cloned from the list just cleared, so it starts empty.
        ArrayList<ArrayList<String>> BestList = (ArrayList<ArrayList<String>>) DateList.clone();
        ArrayList<Integer> PercentList = new ArrayList<>();
        ArrayList<Integer> BestIndex = new ArrayList<>();
        // The first run is seeded from entry 1, including its points and maximum, whether or not
        // that entry is rejected.
        tempDate.NumToDateType(MuhurtaArray.get(1).MuDayNum);
        String DateStr = tempDate.DateToStr();
        byte Vaar = MuhurtaArray.get(1).Vaar;
        short MaxPoints = MuhurtaArray.get(1).Points;
        short MaxMarks = TotMaxMarks[1];
        double FromDayNum = MuhurtaArray.get(0).MuDayNum;
        double ToDayNum = 0.0;
        boolean StartFound = false;
        int Rejected = 1;
        for (short k = 1; k < MuhurtaArray.size(); k++) {
            // Inside a run, an accepted entry extends To, sets From to the previous entry's end on
            // the first acceptance and keeps the best Points with its own maximum; rejected
            // entries only extend To until something is accepted.
            if (Vaar == MuhurtaArray.get(k).Vaar) {
                if (MuhurtaArray.get(k).FlagReject != 1) {
                    if (!StartFound) {
                        FromDayNum = MuhurtaArray.get(k - 1).MuDayNum;
                        StartFound = true;
                    }
                    ToDayNum = MuhurtaArray.get(k).MuDayNum;
                    if (MaxPoints < MuhurtaArray.get(k).Points) {
                        MaxPoints = MuhurtaArray.get(k).Points;
                        MaxMarks = TotMaxMarks[k];
                    }
                    Rejected = 0;
                } else if (Rejected != 0) {
                    ToDayNum = MuhurtaArray.get(k).MuDayNum;
                }
            } else {
                if (Rejected == 0 || FulfillCondition == 0) {
                    ArrayList<String> DateRow = new ArrayList<>();
                    DateRow.add(0, DateStr);
                    DateRow.add(1, "" + Vaar);
                    tempTime.NumToTimeType(FromDayNum);
                    // A time more than half a day after its SunRise value and still before noon
                    // lies past midnight, so 24 is added and 02:30 shows as 26:30.
                    if (FromDayNum - astronomy.SunRise(FromDayNum + 0.0001) > 0.5 && tempTime.Hour < 12) {
                        tempTime.Hour += 24;
                    }
                    DateRow.add(2, tempTime.TimeToStr());
                    tempTime.NumToTimeType(ToDayNum);
                    if (ToDayNum - astronomy.SunRise(ToDayNum - 0.0001) > 0.5 && tempTime.Hour < 12) {
                        tempTime.Hour += 24;
                    }
                    DateRow.add(3, tempTime.TimeToStr());
                    if (MaxMarks != 0) {
                        // Integer percentage of the best entry: 57 of 80 gives 71.
                        int Percent = MaxPoints * 100 / MaxMarks;
                        DateRow.add(4, "" + Percent);
                        PercentList.add(Percent);
                    } else {
                        DateRow.add(4, "0 ");
                        PercentList.add(Zero);
                    }
                    // Column 5 is 1 when no entry of the run was accepted, which can only be kept
                    // with FulfillCondition 0.
                    DateRow.add(5, "" + Rejected);
                    DateList.add(DateRow);
                }
                //  start a new weekday and re-check this entry against it
                tempDate.NumToDateType(MuhurtaArray.get(k).MuDayNum);
                // The new run's From is the previous entry's end, and k steps back so the loop
                // reads entry k again under the new Vaar.
                FromDayNum = MuhurtaArray.get(k - 1).MuDayNum;
                ToDayNum = MuhurtaArray.get(k).MuDayNum;
                DateStr = tempDate.DateToStr();
                Vaar = MuhurtaArray.get(k).Vaar;
                MaxPoints = MuhurtaArray.get(k).Points;
                MaxMarks = TotMaxMarks[k];
                k = (short) (k - 1);
                StartFound = false;
                Rejected = 1;
            }
        }
        // The last run has no later Vaar change, so it is emitted here under the same rule.
        if (Rejected == 0 || FulfillCondition == 0) {
            ArrayList<String> DateRow = new ArrayList<>();
            DateRow.add(0, DateStr);
            DateRow.add(1, "" + Vaar);
            tempTime.NumToTimeType(FromDayNum);
            if (FromDayNum - astronomy.SunRise(FromDayNum + 0.0001) > 0.5 && tempTime.Hour < 12) {
                tempTime.Hour += 24;
            }
            DateRow.add(2, tempTime.TimeToStr());
            tempTime.NumToTimeType(ToDayNum);
            if (ToDayNum - astronomy.SunRise(ToDayNum - 0.0001) > 0.5 && tempTime.Hour < 12) {
                tempTime.Hour += 24;
            }
            DateRow.add(3, tempTime.TimeToStr());
            if (MaxMarks != 0) {
                int Percent = MaxPoints * 100 / MaxMarks;
                DateRow.add(4, "" + Percent);
                PercentList.add(Percent);
            } else {
                DateRow.add(4, "0 ");
                PercentList.add(Zero);
            }
            DateRow.add(5, "" + Rejected);
            DateList.add(DateRow);
        }
        if (FulfillCondition == 2) {
            //  pick up to 12 rows with the highest percentage
            BestIndex.clear();
            // Each pass takes the first index holding the largest value, inserts a 0 there and
            // removes the first occurrence of that maximum, the shifted original, so indexes stay
            // aligned: [40, 90, 70] becomes [40, 0, 70] after picking index 1, then index 2 is
            // picked. Ties go to the earlier row.
            int Count = PercentList.size() < 12 ? PercentList.size() : 12;
            for (int i = 0; i < Count; i++) {
                BestIndex.add(PercentList.indexOf(Collections.max(PercentList)));
                PercentList.add(BestIndex.get(i).intValue(), Zero);
                PercentList.remove(Collections.max(PercentList));
            }
            BestIndex.trimToSize();
            BestList.clear();
            for (Integer Index : BestIndex) {
                ArrayList<String> DateRow = new ArrayList<>();
                DateRow.add(0, DateList.get(Index.intValue()).get(0));
                DateRow.add(1, DateList.get(Index.intValue()).get(1));
                DateRow.add(2, DateList.get(Index.intValue()).get(2));
                DateRow.add(3, DateList.get(Index.intValue()).get(3));
                DateRow.add(4, DateList.get(Index.intValue()).get(4));
                DateRow.add(5, DateList.get(Index.intValue()).get(5));
                BestList.add(DateRow);
                if (BestList.size() == 12) {
                    break;
                }
            }
        }
        if (FulfillCondition == 2) {
            DateList.clear();
            DateList = (ArrayList<ArrayList<String>>) BestList.clone();
        }
        // SetRecForMuArr and CallFillTime read their rows from DatesTable.
        DatesTable = DateList;
    }

    /**
     * Folds the runs as FillDates does with FulfillCondition 2, but writes into the caller's list:
     * it clears DateList first and finally replaces its contents with the best 12 rows by
     * percentage.
     */
    public void FillBest12DateTime(ArrayList<ArrayList<String>> DateList){
        DtType tempDate = new DtType();
        TmType tempTime = new TmType();
        Integer Zero = 0;
        tempDate.Day = 0;
        tempDate.Month = 0;
        tempDate.Year = 0;
        tempTime.Hour = 0;
        tempTime.Minute = 0;
        tempTime.Second = 0;
        DateList.clear();
        ArrayList<ArrayList<String>> BestList = (ArrayList<ArrayList<String>>) DateList.clone();
        ArrayList<Integer> PercentList = new ArrayList<>();
        ArrayList<Integer> BestIndex = new ArrayList<>();
        tempDate.NumToDateType(MuhurtaArray.get(1).MuDayNum);
        String DateStr = tempDate.DateToStr();
        byte Vaar = MuhurtaArray.get(1).Vaar;
        short MaxPoints = MuhurtaArray.get(1).Points;
        short MaxMarks = TotMaxMarks[1];
        double FromDayNum = MuhurtaArray.get(0).MuDayNum;
        double ToDayNum = 0.0;
        boolean StartFound = false;
        int Rejected = 1;
        for (short k = 1; k < MuhurtaArray.size(); k++) {
            if (Vaar == MuhurtaArray.get(k).Vaar) {
                if (MuhurtaArray.get(k).FlagReject != 1) {
                    if (!StartFound) {
                        FromDayNum = MuhurtaArray.get(k - 1).MuDayNum;
                        StartFound = true;
                    }
                    ToDayNum = MuhurtaArray.get(k).MuDayNum;
                    if (MaxPoints < MuhurtaArray.get(k).Points) {
                        MaxPoints = MuhurtaArray.get(k).Points;
                        MaxMarks = TotMaxMarks[k];
                    }
                    Rejected = 0;
                } else if (Rejected != 0) {
                    ToDayNum = MuhurtaArray.get(k).MuDayNum;
                }
            } else {
                if (Rejected == 0) {
                    ArrayList<String> DateRow = new ArrayList<>();
                    DateRow.add(0, DateStr);
                    DateRow.add(1, "" + Vaar);
                    tempTime.NumToTimeType(FromDayNum);
                    if (FromDayNum - astronomy.SunRise(FromDayNum + 0.0001) > 0.5 && tempTime.Hour < 12) {
                        tempTime.Hour += 24;
                    }
                    DateRow.add(2, tempTime.TimeToStr());
                    tempTime.NumToTimeType(ToDayNum);
                    if (ToDayNum - astronomy.SunRise(ToDayNum - 0.0001) > 0.5 && tempTime.Hour < 12) {
                        tempTime.Hour += 24;
                    }
                    DateRow.add(3, tempTime.TimeToStr());
                    if (MaxMarks != 0) {
                        int Percent = MaxPoints * 100 / MaxMarks;
                        DateRow.add(4, "" + Percent);
                        PercentList.add(Percent);
                    } else {
                        DateRow.add(4, "0 ");
                        PercentList.add(Zero);
                    }
                    DateRow.add(5, "" + Rejected);
                    DateList.add(DateRow);
                }
                tempDate.NumToDateType(MuhurtaArray.get(k).MuDayNum);
                FromDayNum = MuhurtaArray.get(k - 1).MuDayNum;
                ToDayNum = MuhurtaArray.get(k).MuDayNum;
                DateStr = tempDate.DateToStr();
                Vaar = MuhurtaArray.get(k).Vaar;
                MaxPoints = MuhurtaArray.get(k).Points;
                MaxMarks = TotMaxMarks[k];
                k = (short) (k - 1);
                StartFound = false;
                Rejected = 1;
            }
        }
        if (Rejected == 0) {
            ArrayList<String> DateRow = new ArrayList<>();
            DateRow.add(0, DateStr);
            DateRow.add(1, "" + Vaar);
            tempTime.NumToTimeType(FromDayNum);
            if (FromDayNum - astronomy.SunRise(FromDayNum + 0.0001) > 0.5 && tempTime.Hour < 12) {
                tempTime.Hour += 24;
            }
            DateRow.add(2, tempTime.TimeToStr());
            tempTime.NumToTimeType(ToDayNum);
            if (ToDayNum - astronomy.SunRise(ToDayNum - 0.0001) > 0.5 && tempTime.Hour < 12) {
                tempTime.Hour += 24;
            }
            DateRow.add(3, tempTime.TimeToStr());
            if (MaxMarks != 0) {
                int Percent = MaxPoints * 100 / MaxMarks;
                DateRow.add(4, "" + Percent);
                PercentList.add(Percent);
            } else {
                DateRow.add(4, "0 ");
                PercentList.add(Zero);
            }
            DateRow.add(5, "" + Rejected);
            DateList.add(DateRow);
        }
        BestIndex.clear();
        int Count = PercentList.size() < 12 ? PercentList.size() : 12;
        for (int i = 0; i < Count; i++) {
            BestIndex.add(PercentList.indexOf(Collections.max(PercentList)));
            PercentList.add(BestIndex.get(i).intValue(), Zero);
            PercentList.remove(Collections.max(PercentList));
        }
        BestIndex.trimToSize();
        BestList.clear();
        for (Integer Index : BestIndex) {
            ArrayList<String> DateRow = new ArrayList<>();
            DateRow.add(0, DateList.get(Index.intValue()).get(0));
            DateRow.add(1, DateList.get(Index.intValue()).get(1));
            DateRow.add(2, DateList.get(Index.intValue()).get(2));
            DateRow.add(3, DateList.get(Index.intValue()).get(3));
            DateRow.add(4, DateList.get(Index.intValue()).get(4));
            DateRow.add(5, DateList.get(Index.intValue()).get(5));
            BestList.add(DateRow);
            if (BestList.size() == 12) {
                break;
            }
        }
        DateList.clear();
        DateList.addAll(BestList);
    }

    /**
     * Pairs of 1-based Sun signs each take one folded tithi: signs 1 and 4 with 6, 2 and 11 with
     * 4, through to 9 and 12 with 2, so Sun in 5 with tithi 10 fires.
     */
    private boolean DagdhaTithiDosh(byte SunRasi,byte CurrTithi){
        if ((SunRasi==1)||(SunRasi==4))
            if (CurrTithi==6)
                return true;
            else return false;
        else if ((SunRasi==2)||(SunRasi==11))
            if (CurrTithi==4)
                return true;
            else return false;
        else if ((SunRasi==3)||(SunRasi==6))
            if (CurrTithi==8)
                return true;
            else return false;
        else if ((SunRasi==5)||(SunRasi==8))
            if (CurrTithi==10)
                return true;
            else return false;
        else if ((SunRasi==7)||(SunRasi==10))
            if (CurrTithi==12)
                return true;
            else return false;
        else if ((SunRasi==9)||(SunRasi==12))
            if (CurrTithi==2)
                return true;
            else return false;
        return false;
    }
    //  Get DayStr - Start
    private String GetDayStr(int CurrDay){
        // Names Vaar 0 to 6 starting from Sun; any other value gives error.
        switch (CurrDay) {
            case 0: return "Sun";
            case 1: return "Mon";
            case 2: return "Tue";
            case 3: return "Wed";
            case 4: return "Thu";
            case 5: return "Fri";
            case 6: return "Sat";
            default: return "error";
        }
    }
    //  Get DayStr - End
    private boolean KrantiSaamyaDosh(byte SunRasi,byte MonRasi){
        // Fires for listed pairs of 1-based Sun and Moon signs in either order, such as 2 with 10
        // or 10 with 2. Earlier tests decide first, so Sun 1 with Moon 3 returns false before the
        // Moon 3 test is reached.
        if (SunRasi==1)
            if (MonRasi==5)
                return true;
            else return false;
        else if (MonRasi==1)
            if (SunRasi==5)
                return true;
            else return false;
        else if (SunRasi==2)
            if (MonRasi==10)
                return true;
            else return false;
        else if (MonRasi==2)
            if (SunRasi==10)
                return true;
            else return false;
        else if (SunRasi==3)
            if (MonRasi==9)
                return true;
            else return false;
        else if (MonRasi==3)
            if (SunRasi==9)
                return true;
            else return false;
        else if (SunRasi == 4)
            if (MonRasi == 8)
                return true;
            else return false;
        else if (MonRasi == 4)
            if (SunRasi == 8)
                return true;
            else return false;
        else if (SunRasi == 6)
            if (MonRasi == 12)
                return true;
            else return false;
        else if (MonRasi==6)
            if (SunRasi==12)
                return true;
            else return false;
        else if (SunRasi == 7)
            if (MonRasi == 11)
                return true;
            else return false;
        else if (MonRasi == 7)
            if (SunRasi == 11)
                return true;
            else return false;
        return false;
    }

    /**
     * Ordinals 0 to 8 index the Combust flags and the Sun's cell of ActiveSet.PlanetDegree.
     */
    public enum Planets {
        Sun,Mon,Mar,Mer,Jup,Ven,Sat,Rah,Ket
    }

    /**
     * Parses the request, whose first field is dropped; the rest are category, subcategory,
     * latitude, longitude and zone as d:m:s with a direction letter, TCor, from and to dates,
     * indexes into strFromTime and strToTime, then birth sign, birth nakshatra and sex for two
     * people. It then loads the master tables, builds MuhurtaArray and returns the span in days.
     */
    public int InitializeMuhurtaInputVariables(String Str){
        Input=new InputValues();
        String[] Inputs,Parts;
        String Temp;
        Temp = Str.substring(Str.indexOf(",")+1);
        GlobalFunction.Lmt = 9510+3454;
        GlobalFunction.Lmt1 = GlobalFunction.Lmt-2000;

        Inputs = Temp.split(",");
        Input.MuCategory = Byte.parseByte(Inputs[0]);
        Input.MuSubCategory = Byte.parseByte(Inputs[1]);

        Parts = Inputs[2].split(":");
        Input.lat.Deg = Integer.parseInt(Parts[0]);
        Input.lat.Min = Integer.parseInt(Parts[1]);
        // The seconds field ends in the direction letter, so 28:36:50N gives 28, 36, 50 and N.
        Input.lat.Sec = Integer.parseInt(Parts[2].substring(0,Parts[2].length()-1));
        Temp = Parts[2].substring(Parts[2].length()-1);
        Input.lat.Direction = Temp.charAt(0);

        Parts = Inputs[3].split(":");
        Input.longi.Deg = Integer.parseInt(Parts[0]);
        Input.longi.Min = Integer.parseInt(Parts[1]);
        Input.longi.Sec = Integer.parseInt(Parts[2].substring(0,Parts[2].length()-1));
        Temp = Parts[2].substring(Parts[2].length()-1);
        Input.longi.Direction = Temp.charAt(0);

        Parts = Inputs[4].split(":");
        Input.zone.Deg = Integer.parseInt(Parts[0]);
        Input.zone.Min = Integer.parseInt(Parts[1]);
        Input.zone.Sec = Integer.parseInt(Parts[2].substring(0,Parts[2].length()-1));
        Temp = Parts[2].substring(Parts[2].length()-1);
        Input.zone.Direction = Temp.charAt(0);

        Input.TCor = Byte.parseByte(Inputs[5]);
        Input.FromDt.StrToDtType(Inputs[6]);
        Input.ToDt.StrToDtType(Inputs[7]);
        Input.FromTime = strFromTime[Integer.parseInt(Inputs[8])];
        Input.ToTime = strToTime[Integer.parseInt(Inputs[9])];
        Input.BirthRasi1 = Byte.parseByte(Inputs[10]);
        Input.BirthNak1 = Byte.parseByte(Inputs[11]);
        Input.Sex1 = Byte.parseByte(Inputs[12]);
        Input.BirthRasi2 = Byte.parseByte(Inputs[13]);
        Input.BirthNak2 = Byte.parseByte(Inputs[14]);
        Input.Sex2 = Byte.parseByte(Inputs[15]);
        // The reader is created once and kept across requests, while its header is read again on
        // every call.
        if (ABFile == null) ABFile = new AccessingBinaryFile();
        ABFile.ReadFileHeader();
        ReadMuhurtaMaster(Input.MuCategory,Input.MuSubCategory);
        MakeMuhurtaArray();
        // Whole days between the first and last entry, rounded by adding 0.5: 6.8 gives 7.
        TotNoOfDays = (int) ((MuhurtaArray.get(MuhurtaArray.size() - 1).MuDayNum) - MuhurtaArray.get(0).MuDayNum + 0.5);
        return TotNoOfDays;
    }

    //  SetRecForMuArr - Start
    public int SetRecForMuArr(byte who,int DateCntr,int TimeCntr){
        // Maps a selected row back to an index: who 2 finds the MuhurtaArray entry for a
        // DatesTable row and who 7 the Alf slot for a TimesTable row. Any exception, or any other
        // who, returns 0.
        TmType tempTime = new TmType();tempTime.Hour=12;tempTime.Minute=0;tempTime.Second=0;
        DtType tempDate = new DtType();tempDate.Day=0;tempDate.Month=0;tempDate.Year=0;
        try {
            double getDate,AscendantRiseDate;
            tempDate.StrToDtType(DatesTable.get(DateCntr).get(0));
            getDate = astronomy.Days(tempDate,tempTime);
            // Noon of the row's date is passed to SunRise, and the 0.0001 day steps just past the
            // result.
            AscendantRiseDate = astronomy.SunRise(getDate)+0.0001;
            if (who == 2){
                //  binary search for the entry starting at this sunrise
                double Low = 0,High = MuhurtaArray.size()-1,Mid = 0;
                // Low and High close in until they are adjacent, and an exact match stops early.
                while (Low+1<High) {
                    Mid=Math.round((High+Low)/2);
                    if (AscendantRiseDate==MuhurtaArray.get((int)Mid).MuDayNum)
                        break;
                    else if (AscendantRiseDate>MuhurtaArray.get((int)Mid).MuDayNum)
                        Low = Mid;
                    else
                        High = Mid;
                }
                int rtnValue = (int)Mid;
                // When the sunrise lies after the end of entry Mid, the entry after Mid is
                // returned.
                if (AscendantRiseDate > MuhurtaArray.get(rtnValue).MuDayNum)
                    rtnValue++;
                return rtnValue;
            }
            if (who == 7){
                // Compares the row's start time with each slot's ToTime to the second, which finds
                // the slot ending where the row begins; ShowTimesKundli then adds one.
                tempTime.StrToTmType(TimesTable.get(TimeCntr).get(0));
                TmType tempDataTime = new TmType();tempDataTime.Hour=12;tempDataTime.Minute=0;tempDataTime.Second=0;
                for (int i =0; i<Alf.size(); i++){
                    tempDataTime.NumToTmType(Alf.get(i).ToTime);
                    if((tempTime.Hour == tempDataTime.Hour) && (tempTime.Minute== tempDataTime.Minute) && (tempTime.Second== tempDataTime.Second) ){
                        return i;
                    }
                }
                return 0;
            }
        }catch (Exception e){
        }
        return 0;
    }
    //  SetRecForMuArr - End
    public ArrayList<ArrayList<String>> CallFillDates( byte FulfillCondition){
        // Rebuilds DatesTable and hands the same list to a Dummy holder.
        DatesTable = new ArrayList<>();
        FillDates(FulfillCondition,DatesTable);
        Dummy dumy = new Dummy();
        dumy.setArrayList(DatesTable);
        return DatesTable;
    }

    /**
     * Lists the time slots of one DatesTable row: it rebuilds Alf for that date through
     * DesiredDateDetail, keeps slots that meet the MuFt to MuTt window, drops a slot that repeats
     * the previous row, and passes the kept Alf indexes and their FlagReject values to a Dummy
     * holder.
     */
    public ArrayList<ArrayList<String>> CallFillTime( int AyanCounter,byte[]lDate,int[]lCount){

        TimesTable = new ArrayList<>();
        int []lAyanIndex = null;
        byte []lPlacement;
        ArrayList<Integer> aCuspAyanIndex;
        int i,jCounter,k;
        short ePoints;
        fill:
        {
            try {
                // The row's date string is day/month/year; any failure in this block builds
                // nothing and jumps to the hand-off.
                String[] aArr = DatesTable.get(AyanCounter).get(0).toString().split("/");

                gDesiredDate = new DTDate(Integer.valueOf(aArr[0]), Integer.valueOf(aArr[1]), Integer.valueOf(aArr[2]));
                TMTime aTime = new TMTime();
                // Noon is used so DesiredDateDetail finds that date's sunrise.
                gDesiredTime = TMTime.AddHours(aTime, 12);
                DesiredDateDetail();
                Alf.trimToSize();
                aCuspAyanIndex = new ArrayList<>();
                TimesTable.clear();
                lPlacement = new byte[Alf.size()];
                i = 0;
                ePoints = -1000;
                jCounter = 0;
            } catch (Exception e) {
                lPlacement = null;
                break fill;
            }
            try {
                while (i < Alf.size()) {
                    // Slot i spans from the previous slot's ToTime to its own; both are hours from
                    // the day's midnight and can pass 24, as MuFt and MuTt can.
                    double LastDayNum = Alf.get(i).ToTime;
                    i++;
                    if (i >= Alf.size()) break;
                    // A slot is kept if its end lies inside the window or it contains either
                    // limit, and it has non-zero length.
                    if ((((Alf.get(i).ToTime > MuFt) && (Alf.get(i).ToTime < MuTt)) || ((MuFt > LastDayNum) && (MuFt < Alf.get(i).ToTime)) || ((MuTt > LastDayNum) && (MuTt < Alf.get(i).ToTime)))
                            && (Alf.get(i).ToTime != LastDayNum)) {
                        ArrayList<String> str = new ArrayList<>();
                        str.add(0, MyDegStr(LastDayNum));
                        str.add(1, MyDegStr(Alf.get(i).ToTime));
                        if (Alf.get(i).Points > ePoints) { ePoints = Alf.get(i).Points; }
                        str.add(2, "" + Alf.get(i).Points);
                        str.add(3, "" + Alf.get(i).Lagna);
                        //  fifth column stays empty
                        str.add(4, null);
                        if (TimesTable.size() != 0) {
                            //  skip a row that repeats the previous one
                            ArrayList<String> LastRow = TimesTable.get(TimesTable.size() - 1);
                            // Column 2 compares grades rather than points and column 3 the lagna;
                            // the loop stops at the first difference, and reaching the last column
                            // means none, so the slot is dropped. Points 45 and 48 share grade B-.
                            int col;
                            for (col = 2; col < LastRow.size() - 1; col++) {
                                if (col == 2) {
                                    int PrevPoints = Integer.parseInt(LastRow.get(col));
                                    // Grades band the points: D below 1, C- below 20, C below 30,
                                    // and so on in steps of 10 up to A+ at 90 or more.
                                    String PrevGrade = PrevPoints < 1 ? "D" : PrevPoints < 20 ? "C-" : PrevPoints < 30 ? "C" : PrevPoints < 40 ? "C+" : PrevPoints < 50 ? "B-" : PrevPoints < 60 ? "B" : PrevPoints < 70 ? "B+" : PrevPoints < 80 ? "A-" : PrevPoints < 90 ? "A" : "A+";
                                    int CurrPoints = Integer.parseInt(str.get(col));
                                    String CurrGrade = CurrPoints < 1 ? "D" : CurrPoints < 20 ? "C-" : CurrPoints < 30 ? "C" : CurrPoints < 40 ? "C+" : CurrPoints < 50 ? "B-" : CurrPoints < 60 ? "B" : CurrPoints < 70 ? "B+" : CurrPoints < 80 ? "A-" : CurrPoints < 90 ? "A" : "A+";
                                    if (!PrevGrade.equals(CurrGrade)) break;
                                } else if (Integer.parseInt(LastRow.get(col)) != Integer.parseInt(str.get(col))) break;
                            }
                            if (col != LastRow.size() - 1) {
                                TimesTable.add(str);
                                aCuspAyanIndex.add(i);
                                // lPlacement has one cell per Alf slot, so it always has room for
                                // the kept rows.
                                lPlacement[jCounter] = Alf.get(i).MuArr.FlagReject;
                                jCounter++;
                            }
                        } else {
                            TimesTable.add(str);
                            aCuspAyanIndex.add(i);
                            lPlacement[jCounter] = Alf.get(i).MuArr.FlagReject;
                            jCounter++;
                        }
                    }
                }
                // Copies the kept Alf indexes into an int array for the holder.
                lAyanIndex = new int[aCuspAyanIndex.size()];
                k = 0;
            } catch (Exception e) {
                lAyanIndex = null;
                break fill;
            }
            try {
                for (; k < aCuspAyanIndex.size(); k++) {
                    lAyanIndex[k] = aCuspAyanIndex.get(k);
                }
                aCuspAyanIndex.clear();
            } catch (Exception e) {
            }
        }
        // The holder receives whatever was built, with null arrays when an earlier step failed.
        Dummy dumy = new Dummy();
        dumy.setlAyanIndex(AyanCounter);
        dumy.setlPlacement(lPlacement);
        dumy.setlCharan(lAyanIndex);
        return TimesTable;
    }


    public void ShowTimesKundli(int DatesPos,int TimesPos, byte[] lCuspRasi, int lCounter){
        // Finds the Alf slot for the chosen time row and passes its lagna and planet signs, each
        // made 1-based, to a Dummy holder along with the row positions.
        byte[] aPlln=new byte[13];
        try {
            AlfCounter = SetRecForMuArr((byte) 7, DatesPos, TimesPos);
            // SetRecForMuArr returns the slot ending where the row starts, so the next slot is the
            // row's own; the result is then clamped to 1 through Alf.size()-1.
            AlfCounter++;
            if (AlfCounter>=Alf.size()) AlfCounter=Alf.size()-1;
            else if (AlfCounter<=0) AlfCounter=1;

            for (int KundliIndex =0; KundliIndex < Alf.get(AlfCounter).MuArr.Rasi.length; KundliIndex++) {
                aPlln[KundliIndex]=(byte)(Alf.get(AlfCounter).MuArr.Rasi[KundliIndex]+1);
            }
            // Cell 0 takes the lagna, replacing the value copied from Rasi[0].
            aPlln[0]=(byte)(Alf.get(AlfCounter).Lagna+1);
        } catch (Exception e) {
        }

        int lACounter = AlfCounter;
        Dummy dumy = new Dummy();
        dumy.setDateCounter(DatesPos);
        dumy.setTimeCounter(TimesPos);
        dumy.setlCounter(lACounter);
        dumy.setlCuspRasi(aPlln);
    }
}
