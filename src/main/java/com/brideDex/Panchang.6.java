package com.brideDex;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public class Panchang{
    double NextSR=0;
    double SunDegBackup=0;
    double MonDegBackup=0;
    public double SunDeg;
    public double MonDeg;
    TmType bakTOB=new TmType();
    int aa=0;
    public ArrayList<ArrayList<String>> dtTransitData;
    ArrayList<ArrayList<String>> DTSubEvents;
    public ArrayList<ArrayList<String>> DTBinaryFile;
    String strGroupIDs="";
    public boolean FillSubEventFlag=false;
    double SRDays = 0;
    byte FTithi = 0;
    byte FMah = 0;
    byte FYoga = 0;
    byte FKaran = 0;
    byte FEclipse = 0;
    byte FSunRasiNx = 0;
    byte FMonRasiNx = 0;
      public int PanchangMonthWise(DtType obDateOfBirth,String StrEventName,byte PatternType,Hashtable<Integer, String> myTObj4,Hashtable<Integer, String> myTObj5,byte bActingFlag1)
    {
        Hashtable<Integer,Object> objCol=new Hashtable<Integer,Object>();
        Hashtable<Integer,Object> objulCol=new Hashtable<Integer,Object>();
        TmType g1=new TmType();
        TmType g2=new TmType();
        g1.StrToTmType("12:00:00");

        Astronomy objAstro=new Astronomy();

        double dtTempDays=objAstro.Days(obDateOfBirth, g1);
        double EventDay=objAstro.SunRise(dtTempDays);
        if (EventDay<objAstro.SunRise(0))
          return 0;
        if (EventDay>objAstro.SunRise(0))
          return 0;
        //Find Events
        FillSubEvents(StrEventName,bActingFlag1);
        DtType Dt= new DtType();
        Date StartDate=new Date();
        Date EndDate=new Date();
        Date dtPeriodStartDate=new Date();
        Date dtPeriodEndDate=new Date();
          // Lmt is set before any Days call, and Lmt1 is kept 2000 below it, giving 10964.
          GlobalFunction.Lmt=12964;
          GlobalFunction.Lmt1=GlobalFunction.Lmt-2000;
          String[] strGrpData=strGroupIDs.split(",");
        Dt.Day=obDateOfBirth.Day;
        // For month and year patterns the period always starts on day 1.
        if (PatternType>=1)
          Dt.Day=1;
        Dt.Month=obDateOfBirth.Month;
        Dt.Year=obDateOfBirth.Year;
        // The deprecated Date constructor takes a zero-based month. Year goes in and comes back
        // out through getYear unchanged, so the round trip to DtType keeps it.
        dtPeriodStartDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        // Lenient Date rolls a negative day into the previous month. For example, day 1 minus 2
        // becomes the second-to-last day of the month before.
        StartDate=new Date(Dt.Year,Dt.Month-1,Dt.Day-2);
        dtPeriodEndDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        if (PatternType==1)
        {
            dtPeriodEndDate.setMonth(dtPeriodEndDate.getMonth()+1);
        }
        else if (PatternType==2)
        {
            dtPeriodEndDate.setYear(dtPeriodEndDate.getYear()+1);
        }
        // The fetch range is padded two days past the period end, matching the two days before the
        // start.
        EndDate=new Date(dtPeriodEndDate.getYear(),dtPeriodEndDate.getMonth(),dtPeriodEndDate.getDate()+2);
        dtPeriodEndDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        dtPeriodEndDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        if (PatternType==1)
        {
            dtPeriodEndDate.setMonth(dtPeriodEndDate.getMonth()+1);
            // Monthly periods end on the last day of the month. For example, Jan 1 gives Feb 1,
            // then Jan 31.
            dtPeriodEndDate.setDate(dtPeriodEndDate.getDate()-1);
        }
        else if (PatternType==2)
        {
            dtPeriodEndDate.setYear(dtPeriodEndDate.getYear()+1);
        }
        dtPeriodEndDate=new Date(dtPeriodEndDate.getYear(),dtPeriodEndDate.getMonth(),dtPeriodEndDate.getDate());
        //Date months are zero based, DtType months start at 1
        Dt.Day=StartDate.getDate();
        Dt.Month=StartDate.getMonth()+1;
        Dt.Year=StartDate.getYear();
        DtType Dt1=new DtType();
        Dt1.Day=EndDate.getDate();
        Dt1.Month=EndDate.getMonth()+1;
        Dt1.Year=EndDate.getYear();
          //step1-->Fill DataTable
        FillBinaryData(Dt, Dt1);
         aa=0;
          for (int k=0;k<strGrpData.length;k++)
          {
              int Count=0;
              for (int i=0;i<DTSubEvents.size();i++)
              {
                  // Counts the sub events that belong to group k.
                  if (DTSubEvents.get(i).get(0).toString().equals(strGrpData[k]))
                  {
                      Count=Count+1;
                  }
              }
              ArrayList<ArrayList<Integer>> iPatn=new ArrayList<ArrayList<Integer>>();
              for (int i=0;i<DTSubEvents.size();i++)
              {
                  ArrayList<Integer> []ulVal=new ArrayList[Count];
              }
          }
      return 0;
    }
      //Folowing function  List of Sub Events  and Type along with Group ID.
        public ArrayList<ArrayList<String>> FillSubEvents(String StrEventName,byte bActingFlag)
        {
            // Once a row has been filled, later calls return the cached list whatever the event
            // name.
            if (FillSubEventFlag==true)
            {
                return DTSubEvents;
            }
            
            DTSubEvents=new ArrayList<ArrayList<String>>();
        ArrayList<ArrayList<String>> dbResults=null;
        String StrSQL="Select Events,SubEvents from Events where Name='"+StrEventName+"'";
        ArrayList<ArrayList<String>> Table1=new ArrayList<ArrayList<String>>();
        String StrSQL1="";
        String StrGroup="";
        for (int i=0;i<dbResults.size();i++)
        {
            // Events and SubEvents are parallel '#' lists: the j-th comma group of sub events
            // belongs to the j-th event id.
            String[] str=dbResults.get(i).get(1).split("#");
            String[] brtn=dbResults.get(i).get(0).split("#");
            strGroupIDs=dbResults.get(i).get(0);
            for (int j=0;j<str.length;j++)
            {
                StrGroup=str[j];
                String[] d=StrGroup.split(",");
                StrSQL1="Select EventName from EventMaster where Eventid="+brtn[j];
                String EventName="";
                for (int k=0;k<d.length;k++)
                {
                  String StrSQL2="Select * from EventMaster where Eventid="+d[k]+" order by EventId";
                    Table1.clear();
                    if (Table1.size()>0)
                    {
                        //Fill Array List
                        ArrayList<String> dtSubEvents=new ArrayList<String>();
                            dtSubEvents.add(brtn[j]);
                            dtSubEvents.add(Table1.get(0).get(5));
                            dtSubEvents.add(EventName);
                            dtSubEvents.add(Table1.get(0).get(6));
                            dtSubEvents.add(Table1.get(0).get(8));
                            dtSubEvents.add(Table1.get(0).get(7));
                            dtSubEvents.add(Table1.get(0).get(4));
                            dtSubEvents.add(Table1.get(0).get(3));
                            dtSubEvents.add(Table1.get(0).get(1));
                            dtSubEvents.add(Table1.get(0).get(0));
                        DTSubEvents.add(dtSubEvents);
                        FillSubEventFlag=true;
                    }
                }
            }
        }
        return DTSubEvents;
        }
        //Fill Data
        public void FillBinaryData(DtType StartDate, DtType EndDate)
        {
            DTBinaryFile = new ArrayList<ArrayList<String>>();	//Main array List
            Astronomy objAstro=new Astronomy();
	    TmType objTimeStartDate = new TmType();
            objTimeStartDate.StrToTmType("12:00:00");
	    DtType dtTempDate=new DtType();

	    String strQry;
	    GlobalFunction.Lmt=12964;
	    GlobalFunction.Lmt1=GlobalFunction.Lmt-2000;
	    double Sunrise;
	    dtTempDate.Day=StartDate.Day;
	    dtTempDate.Month=StartDate.Month;
	    dtTempDate.Year=StartDate.Year;
	    Sunrise=objAstro.Days(dtTempDate, objTimeStartDate);
	    SRDays=objAstro.SunRise(Sunrise);
	    // If the sunrise found lies after noon of the start date, the previous day's sunrise is
	    // used, so the range opens at the sunrise before that noon.
	    if (SRDays>Sunrise)
	      SRDays=objAstro.SunRise(Sunrise-1);
	    dtTempDate.Day=EndDate.Day;
	    dtTempDate.Month=EndDate.Month;
	    dtTempDate.Year=EndDate.Year;
	    Sunrise=objAstro.Days(dtTempDate, objTimeStartDate);
	    double ESRDays;
	    ESRDays=objAstro.SunRise(Sunrise);
	    if (ESRDays>Sunrise)
	      ESRDays=objAstro.SunRise(Sunrise-1);
	    ArrayList<String> Data = new ArrayList<String>();
	    // The tables are tried in order, and each later one is used only while the rows gathered
	    // so far are empty.
	    strQry="Select * from TransitMasterRec1_2000  where Date>="+SRDays+"  and Date<="+ESRDays+" Order By Sno";
	    dtTransitData=new ArrayList<ArrayList<String>>();
	    if (dtTransitData.size()==0)
	    {
	        strQry="Select * from TransitMasterRec2_2000  where Date>="+SRDays+"  and Date<="+ESRDays+" Order By Sno";
                dtTransitData = new ArrayList<ArrayList<String>>();
	    }
	    if (dtTransitData.size()==0)
	    {
            strQry="Select * from TransitMasterRec3_2000  where Date>="+SRDays+"  and Date<="+ESRDays+" Order By Sno";
                dtTransitData = new ArrayList<ArrayList<String>>();
	    }
	    dtTempDate.Day=StartDate.Day;
	    dtTempDate.Month=StartDate.Month;
	    dtTempDate.Year=StartDate.Year;
            int VYogaIndex=0;
            for (int i=0;i<=dtTransitData.size()-1;i++)
            {
                double LST = Double.parseDouble(dtTransitData.get(i).get(1));
                // Integer part of (SRDays+0.25) modulo 7, so 0..6. It depends only on SRDays, so
                // it is the same for every row.
                int DayNo = (int)Astronomy.FNMUD(SRDays + 0.25, 7);
                //Get Transit Info
                String []strTransitData =dtTransitData.get(i).get(2).toString().split(",");
                FSunRasiNx = Byte.parseByte(strTransitData[0]);
                FMonRasiNx = Byte.parseByte(strTransitData[1]);
                FKaran = Byte.parseByte(strTransitData[2]);
                // Integer division maps two karans to one tithi. For example, FKaran 5 gives 5/2+1
                // = 3, and FKaran 0 gives 1.
                FTithi = (byte)((FKaran / 2) + 1);
                FYoga = Byte.parseByte(strTransitData[3]);
                VYogaIndex = Byte.parseByte(strTransitData[4]);
                FEclipse = Byte.parseByte(strTransitData[5]);
                // Folds the index into 0..11 by removing whole blocks of 12. For example, 30
                // becomes 6. Only three blocks are handled, so 36 or more stays at 12 or above.
                if (VYogaIndex < 12)
                {
                    FMah = (byte)VYogaIndex;
                }
                else if (VYogaIndex < 24)
                {
                    VYogaIndex -= 12;
                    FMah = (byte)VYogaIndex;
                }
                else
                {
                    VYogaIndex -= 24;
                    FMah= (byte)VYogaIndex;
                }
                
                Data.add(""+LST);
                Data.add(""+FMah);
                Data.add(""+FTithi);
                Data.add(""+DayNo);
                Data.add(""+FSunRasiNx);
                Data.add(""+FMonRasiNx);
                Data.add(""+FEclipse);
                Data.add(""+FYoga);
                Data.add(""+FKaran); 
                Data.add(""+i);
                DTBinaryFile.add(Data);
            }
        }

        public int CallNextRasiNakshatraDailyPrediction (DtType objDT, byte ChartType)
		{
			//days since the start of the rasi that holds the Moon on the given date
			int fValue=0;
                        Astronomy obAstro=new Astronomy();
			TmType objTime=new TmType();
			//to calculate value on 12 hrs
			objTime.StrToTmType("12:00:00");
			GlobalFunction.Lmt=12964;
			GlobalFunction.Lmt1=GlobalFunction.Lmt-2000;

			double lStartTime=obAstro.Days(objDT,objTime);

			// Moon (planet 2) rasi is floor(degree/30) modulo 12. For example, 95° gives 3.
			byte bRasi=(byte)(int)Astronomy.FNMUD(Math.floor(obAstro.CalcDegreePanchang((byte)2,lStartTime)/30.0),12);
			
			DtType StartTime=new DtType();
			StartTime.Day=objDT.Day;
			StartTime.Month=objDT.Month;
			StartTime.Year=objDT.Year;
			// Searching from five days earlier lets the five rasi starts found include the one
			// already under way on objDT.
			DtType NStartTime=StartTime.AddDays(-5);
			DtType dtT=new DtType();
			dtT.Day=NStartTime.Day;
			dtT.Month=NStartTime.Month;
			dtT.Year=NStartTime.Year;
			double dtRangeStart=obAstro.Days(dtT,objTime);

			double[]dtDegreeValues=new double[5];
			byte[]RasiInfo=new byte[5];

			GetNextRasiNakshatra((byte)2,(short)5,dtRangeStart,dtDegreeValues,new double[5],RasiInfo,false,(byte)0);		
			
			Dummy dObject=new Dummy();
			
			double[] data1=null;
			double[] data2=null;
			byte[] data3=null;
			data1=dObject.getlBhavaStart();
			data2=dObject.getlBhavaMiddle();
			data3=dObject.getlBhavaStartRasi();

			for (int i=0;i<5;i++)
			{
				if (data3[i]==0)
					data2[i]=Astronomy.FNMUD(data2[i]-0.0001,360);	

					byte t = (byte)(int)Astronomy.FNMUD(Math.floor(data2[i] / 30.0), 12);
					if (t == bRasi)
					{
						// Whole days since the rasi start, rounded to the nearest day:
						// floor(x+0.5). For example, 3.6 gives 4 and 3.4 gives 3.
						fValue=(int)(Math.floor(lStartTime-data1[i]+0.5));
					break;
				}
			}
			dObject.setChartType(bRasi);	
			return fValue;
		}

		void GetNextRasiNakshatra(byte PlanetID,short ChNo,double range_start,double[] start_time,double[] dtArray1,byte[] RasiInfo,boolean binish_added_new_event,byte b_display_degree)
		{
			Astronomy obAstro=new Astronomy();
			Dummy dObject =new Dummy();
			
			// Planets below 3 step forward through degrees, while 8 and 9 step backward unless
			// OptRahu is set. All others go through the retro search.
			if (PlanetID<3)
				{
				GetNextRasiNakOfSunMoon(PlanetID,ChNo,range_start,start_time,dtArray1,b_display_degree);
				double[] d=null;
				double[] d1=null;
				d = dObject.getlBhavaStart();
				d1 = dObject.getlBhavaMiddle();

				for (int i = 0; i < ChNo; i++)
					RasiInfo[i] = 1;

					dObject.setlBhavaStart(d);
					dObject.setlBhavaMiddle(d1);
					dObject.setlBhavaStartRasi(RasiInfo);
			}
			else if ((PlanetID==8||PlanetID==9)&&(GlobalFunction.OptRahu==false))
			{
					GetNextRasiNakOfRahuKetu(PlanetID,ChNo,range_start,start_time,dtArray1,b_display_degree);
					double[] d=null;
					double[] d1=null;
					d=dObject.getlBhavaStart();
					d1=dObject.getlBhavaMiddle();

					for (int i=0;i<ChNo;i++)
						RasiInfo[i]=0;

					dObject.setlBhavaStart(d);
					dObject.setlBhavaMiddle(d1);
					dObject.setlBhavaStartRasi(RasiInfo);
			}
			else
			{
				double end_value=GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays+range_start,PlanetID,0.0,1,GlobalFunction.OptRahu);
				double AyanDeg=dObject.getlAyanDeg();

				//add nutation
				if (GlobalFunction.OptAyanamsaIndex>0)
					end_value=end_value+obAstro.CalcAyanamsa(range_start)+obAstro.CalcNutation(range_start)-obAstro.CalcAyanamsaOther(range_start,GlobalFunction.OptAyanamsaIndex);
				double pd = range_start - 1;
			
				double prev = 0;
				// The sign of AyanDeg decides whether the first step starts one degree ahead of or
				// behind the current position.
				if (AyanDeg<0)
				{
					prev=Astronomy.FNMUD(end_value+1,360);
				}
				else
				{
					prev=Astronomy.FNMUD(end_value-1,360);
				}
				double value1=0;
				double value2=0;
				double dt=0;
				byte retro_direction=0;
				short i=0;
				while (i<ChNo)
				{
					obAstro.GetNextRetro(PlanetID,pd+1,retro_direction,value1,value2);
					retro_direction=dObject.getB_value1();
					value1=dObject.getD_Value1();
					value2=dObject.getD_Value2();
					// In this mode only the retro turning points are recorded. The direction is
					// flipped, so RasiInfo becomes 2 or 3 rather than 0 or 1.
					if ((binish_added_new_event==true)&&(b_display_degree>2))
					{
						dtArray1[i]=value2;
						start_time[i]=value1;
						if (retro_direction==0)
							retro_direction=1;
						else
							retro_direction=0;
						RasiInfo[i]=(byte)(retro_direction+2);
						i++;
					}
					else
					{
						if (retro_direction==1)
						{
							prev=obAstro.GetNextDeg(prev,b_display_degree);
							do
							{
								boolean found_degree=false;
								dt=value2-prev;
								// Angles are compared on the 360° circle: dt in (0,180) or below
								// -180 means value2 lies ahead of prev going forward. For example,
								// value2=5 and prev=355 give dt=-350, which counts as ahead.
								if (((dt>0)&&(dt<180))||(dt<-180))
								{
									dt=end_value-prev;
									if (((dt<0)&&(dt>-180))||(dt>180))
										found_degree=true;
								}
								//planets 3 and 6 also go on while the next retro change is more than 90 days ahead
								if (!found_degree&&!(((PlanetID==3)||(PlanetID==6))&&(value1-range_start>90)))
									break;

								obAstro.GetDateTime(pd,end_value,value1,value2,range_start,prev,PlanetID);
								range_start=dObject.getD_Value1();

								dtArray1[i]=prev;
								start_time[i]=range_start;

								// For planets 3 and 6, each crossing found becomes the new start
								// point for the next search.
								if ((PlanetID==3)||(PlanetID==6))
								{
									end_value=prev;
									pd=range_start;
								}
								RasiInfo[i]=retro_direction;
								i++;
								prev=obAstro.GetNextDeg(prev,b_display_degree);
							} while (i<ChNo);
						
							if ((i<ChNo)&&(binish_added_new_event==true))
							{
								dtArray1[i]=value2;
								start_time[i]=value1;
								// RasiInfo codes: 0 and 1 are degree crossings by direction, 2 and
								// 3 are retro turning points.
								RasiInfo[i]=2;
								i++;
							}
						}
						else
						{
							prev=obAstro.GetPrevDeg(prev,b_display_degree);
							while (true)
							{
								dt=value2-prev;
								if (((dt<0)&&(dt>-180))||(dt>180))
								{
									dt=end_value-prev;
									if (((dt>0)&&(dt<180))||(dt<-180))
									{}
									else
										break;
								}
								else
									break;
								obAstro.GetDateTime(pd,end_value,value1,value2,range_start,prev,PlanetID);
								range_start=dObject.getD_Value1();
							
								dtArray1[i] = prev;
								start_time[i] = range_start;
								RasiInfo[i]=retro_direction;
								i++;
								prev=obAstro.GetPrevDeg(prev,b_display_degree);
								if (i>=ChNo) 
									break;
							}

							if ((i<ChNo)&&(binish_added_new_event==true))
							{
								dtArray1[i]=value2;
								start_time[i]=value1;
								RasiInfo[i]=3;
								i++;
							}
						}
					}
					// The next GetNextRetro call searches from this turning point onward, with its
					// degree as the new reference.
					pd=value1;
					end_value=value2;
				}   

				dObject.setlBhavaStart(start_time);
				dObject.setlBhavaMiddle(dtArray1);
				dObject.setlBhavaStartRasi(RasiInfo);
			}
		}
		void GetNextRasiNakOfSunMoon (byte PlanetID,short noOfRows, double julianDay,double[] dtDegree,double[] degree,byte b_display_degree)
		
		{
			Astronomy obAstro=new Astronomy();
			Dummy dObject = new Dummy();
			double eval;
        
			if (PlanetID==0)
			{
				eval=obAstro.CalcAscendent(julianDay);
			}
			else
			{
				eval=GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays+julianDay,PlanetID,0.0,1,GlobalFunction.OptRahu);
				dObject.getlAyanDeg();
			}
			
			if(GlobalFunction.OptAyanamsaIndex>0)
                   eval = eval + obAstro.CalcAyanamsa(julianDay) + obAstro.CalcNutation(julianDay) - obAstro.CalcAyanamsaOther(julianDay, GlobalFunction.OptAyanamsaIndex);

			// Starts 0.1° behind the current degree and steps forward; Rahu/Ketu below start 0.1°
			// ahead because they step backward.
			double end_value=Astronomy.FNMUD(eval - 0.1,360);
			short i=0;
			while (i<noOfRows)
			{
				end_value=GetNextDegForSunMoon(end_value,b_display_degree);
				degree[i]=end_value;
				obAstro.GetDateTime(julianDay,eval,0.0,0.0,julianDay,end_value,PlanetID);
				julianDay=dObject.getD_Value1();
				dtDegree[i]=julianDay;
				i++;
				eval=end_value;
			}

			dObject.setlBhavaStart(dtDegree);
			dObject.setlBhavaMiddle(degree);
		}

		void GetNextRasiNakOfRahuKetu(byte PlanetID, short noOfRows, double julianDay, double[] dtDegree, double[] degree, byte b_display_degree)
		
		{
			Astronomy obAstro = new Astronomy();
			Dummy dObject = new Dummy();
			double eval = GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays + julianDay, PlanetID, 0.0, 1, GlobalFunction.OptRahu);
			dObject.getlAyanDeg();
			
			if(GlobalFunction.OptAyanamsaIndex>0)
                   eval = eval + obAstro.CalcAyanamsa(julianDay) + obAstro.CalcNutation(julianDay) - obAstro.CalcAyanamsaOther(julianDay, GlobalFunction.OptAyanamsaIndex);

			// Starts 0.1° ahead because GetPrevDegForRahuKetu steps backward.
			double end_value = Astronomy.FNMUD(0.1 + eval, 360);
			short i = 0;
			while (i < noOfRows)
			{
				end_value = GetPrevDegForRahuKetu(end_value, b_display_degree);
				degree[i] = end_value;
				obAstro.GetDateTime(julianDay, eval, 0.0, 0.0, julianDay, end_value, PlanetID);
				julianDay = dObject.getD_Value1();
				dtDegree[i] = julianDay;
				i++;
				eval = end_value;
			}

			dObject.setlBhavaStart(dtDegree);
			dObject.setlBhavaMiddle(degree);
		}
		public void CallAbhijitMuhurat(DtType Dt,double LAT1,double LAT2,double LAT3,double LAT4)
		{
			Astronomy objAstro=new Astronomy();
			bakTOB.Hour=12;
			bakTOB.Minute=0;
			bakTOB.Second=0;
        
			double Days=objAstro.Days(Dt,bakTOB);
			double SunriseDays=objAstro.SunRise(Days);
			double Sunsetdays = objAstro.SunSet(Days);
       
			// Adding 1.5 days from this sunrise lands inside the next day, so its sunrise is
			// returned.
			double NextSunRiseDays=objAstro.SunRise(SunriseDays+1.5);
			double Sunrise = TimeIn24hr(SunriseDays);
			double Sunset = TimeIn24hr(Sunsetdays);
			double Noon=(Sunrise+Sunset)/2;
			// Midpoint between sunset and the next sunrise; 24 is added because that sunrise falls
			// on the following day. For example, sunset 18.5 and sunrise 6.2 give (30.2+18.5)/2 =
			// 24.35.
			double NextNoon = (TimeIn24hr(NextSunRiseDays)+24+Sunset)/2;
			Dummy obDummy=new Dummy();

			// Windows of ±0.4 hour, 24 minutes each side, around both midpoints.
			obDummy.setD_Value1(Noon-0.4);
			obDummy.setD_Value2(Noon+0.4);
			obDummy.setD_Value3(NextNoon-0.4);
			obDummy.setD_Value4(NextNoon+0.4);
		}
		
		public void CallAgnivaas(DtType Dt, Hashtable hTithiEnding, Hashtable hChSamvat, int lSerialNo)
		{
			Hashtable hTithi_Ending;
			Hashtable hChaughadiyaSamvat;
			hTithi_Ending = new Hashtable();
			hChaughadiyaSamvat = new Hashtable();
			double SunriseDays;
			Dummy obDummy = new Dummy();
			try
			{
				Astronomy objAstro = new Astronomy();
				bakTOB.Hour = 12;
				bakTOB.Minute = 0;
				bakTOB.Second = 0;
				Double Days = objAstro.Days(Dt, bakTOB);
				SunriseDays = objAstro.SunRise(Days);
				double SunriseDaysOld = objAstro.SunRise(Days);
				NextSR = objAstro.SunRise(SunriseDays + 1.5);
				SunDeg = objAstro.CalcDegreePanchang((byte)1, SunriseDays);
				MonDeg = objAstro.CalcDegreePanchang((byte)2, SunriseDays);
				// Moon-Sun elongation in 12° steps gives a tithi index from 0 to 29. For example,
				// 100° gives 8.
				int t = (int)Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 12);
				short cnt = (short)(int)(Astronomy.FNMUD((GlobalFunction.ActiveSet.dZone / 360.0 + SunriseDays - 1), 7));
				// The same formula as EngLish below, here fed by degrees taken at sunrise.
				int Kt = (int)Astronomy.FNMUD((t + cnt + 3), 4);
				// The next tithi number wraps modulo 30, and times 12 gives its boundary degree.
				// For example, t=8 gives EndDeg 9, so 108°.
				double EndDeg = Astronomy.FNMUD(t + 1, 30);
				double Timing = TimeIn24hr(CalculateTransit(SunriseDays, (EndDeg * 12), (short)3, (short)1));

				double NextTithi = obDummy.getOtherAyanSpeed_Transit();
				int Counter = 0;
				boolean CalcLoop;
				int Nk;
				do
				{
					CalcLoop = false;
					// Only tithi endings before the next sunrise are recorded, in hours through
					// TimeFromSR.
					if (NextTithi < NextSR)
					{
						TimeFromSR(Timing);
						//taking the next chaughadiya samvat and finding the Timing
						Timing = obDummy.getOtherAyanOffset_Transit();
						hTithi_Ending.put(Counter, Timing);
						hChaughadiyaSamvat.put(Counter, Kt);
						Nk = (int)Astronomy.FNMUD((EndDeg + cnt + 3), 4);
						//Calculate transit for next timing
						EndDeg = Astronomy.FNMUD((EndDeg + 1), 30);
						Timing = TimeIn24hr(CalculateTransit(NextTithi, (EndDeg * 12), (short)3, (short)1));
						NextTithi = obDummy.getOtherAyanSpeed_Transit();
						if (NextTithi < NextSR)
						{
							// A Kt of 3 followed by Nk 0 drops the entry just stored, and its
							// counter slot is reused by the next one.
							if (Kt == 3 && Nk == 0)
							{
								hTithi_Ending.remove(Integer.valueOf(Counter));
								hChaughadiyaSamvat.remove(Integer.valueOf(Counter));
							}
							else
							{
								Counter = Counter + 1;
							}
							Kt = Nk;
							CalcLoop = true;
						}
						else
						{
							Counter = Counter + 1;
							Kt = Nk;
							CalcLoop = false;
						}
					}
				} while (CalcLoop == true);
				//new Point to remove the Ended Samwat
				if (Counter < 2)
				{
					if (Kt == 0)
					{
						if (Counter > 0)
						{
							hTithi_Ending.remove(Integer.valueOf(Counter - 1));
							hChaughadiyaSamvat.remove(Integer.valueOf(Counter - 1));
							Counter = Counter - 1;
						}
					}
					double lSunrise = TimeIn24hr(SunriseDaysOld);
					Timing = obDummy.getOtherAyanSpeed_Transit();
					// Converts the gap in days to hours and adds the sunrise hour. For example,
					// 0.25 day with sunrise 6.0 gives 12.0.
					Timing = (((NextSR - Timing) * 24) + lSunrise);
					hTithi_Ending.put(Counter, Timing);
					hChaughadiyaSamvat.put(Counter, Kt);
				}
        
				SunDeg = GlobalFunction.ActiveSet.PlanetDegree[1];
				MonDeg = GlobalFunction.ActiveSet.PlanetDegree[2];
				SunDegBackup = SunDeg;
				MonDegBackup = MonDeg;
				
				// The same formula as Kt, recomputed from the ActiveSet degrees rather than the
				// sunrise degrees.
				int EngLish = (int)Astronomy.FNMUD((int)Math.floor(Astronomy.FNMUD(MonDeg-SunDeg,360)/12) + (double)cnt + 3,4);
				obDummy.sethTithiEnding(hTithi_Ending);
				obDummy.sethChSamvat(hChaughadiyaSamvat);
				obDummy.setlAyanIndex(EngLish);
			}
			catch (Exception e)
			{
			}
		}
    }
