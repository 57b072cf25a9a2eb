/*
 * Builds per-chart planet tables for planets numbered 1 to 9 (index 0 is the reference entry) from
 * the active chart in GlobalFunction.ActiveSet: sign positions, placement codes, sleeping-house
 * flags, house-empty flags and strength counts. GetLkRasi (birth chart) and GetLkVarshRasi (a
 * chosen year's chart) produce the 1-to-12 sign numbers that nearly every other method starts
 * from, and NekMandaGraha scores planets from such an array. Most methods hand their arrays to a
 * freshly created Dummy through its setters rather than returning them; CallGetLkRina and
 * GetLkNekMandaVarsh return a byte instead. The field pLkRasi and the GlobalFunction year and
 * prediction fields are shared state that later calls read, and many methods catch and drop every
 * exception.
 */
package com.brideDex;

public class LalKitab


    {                     
  

     

    /**
     * pLkRasi points at the array last filled by GetLkRasi or GetLkVarshRasi, or last passed to
     * GetLKPlacement, not at a copy; CallLKPlanetAndhaSoya reads it right after calling one of
     * those methods.
     */
    byte[] pLkRasi,pLkPlacement,pPhala,pLkTeva,pSoyaHouse;
     /**
      * LKfriendship is a 9 by 9 table read as LKfriendship[a-1][b-1] for planets a and b; the
      * diagonal is 0 and the table is not symmetric (row 0 column 3 is 1, row 3 column 0 is 3), so
      * the order of the two indices matters.
      */
     byte[][] pLKFriendship,LKfriendship=new byte[9][];

     public boolean firstTime = false;

    /**
     * Fills one row per planet 1 to 9, row index planet-1, each with nine values from 0 to 3.
     */
    public LalKitab()
        {
         LKfriendship[0] = new byte []  { 0 ,   3 ,    3 ,     1 ,    3 ,    2 ,    2 ,    2 ,    1};
         LKfriendship[1] = new byte []  { 3 ,   0 ,    1 ,     3 ,    1 ,    1 ,    1 ,    1 ,    2};
         LKfriendship[2] = new byte []  { 3 ,   3 ,    0 ,     2 ,    3 ,    1 ,    1 ,    1 ,    2};
         LKfriendship[3] = new byte []  { 3 ,   2 ,    1 ,     0 ,    1 ,    3 ,    1 ,    3 ,    1};
         LKfriendship[4] = new byte []  { 3 ,   3 ,    3 ,     2 ,    0 ,    2 ,    1 ,    1 ,    1};
         LKfriendship[5] = new byte []  { 2 ,   2 ,    1 ,     3 ,    1 ,    0 ,    3 ,    2 ,    3};
         LKfriendship[6] = new byte []  { 2 ,   2 ,    2 ,     3 ,    1 ,    3 ,    0 ,    3 ,    1};
         LKfriendship[7] = new byte []  { 2 ,   1 ,    2 ,     3 ,    1 ,    2 ,    3 ,    0 ,    3};
         LKfriendship[8] = new byte []  { 1 ,   2 ,    2 ,     1 ,    1 ,    3 ,    1 ,    3 ,    0};
        }
   
     /**
      * Fills pLKRasi[0..9] with each planet's sign counted from entry 0 of ActiveSet.Rasi, so the
      * caller's array must hold at least ten elements; the same array is then kept in pLkRasi and
      * passed to a new Dummy.
      */
     public void GetLkRasi(byte[] pLKRasi){


	byte planet;


	   	// Retrieve position in Index
           

	   		for(planet=0;planet<=9;planet++)       //through planet
	   		{
	   		

                            
	   			// Takes the difference between this planet's Rasi and Rasi[0], passes it through
	   			// Astronomy.FNMUD with 12, then adds one so the stored sign starts at 1; entry 0
	   			// is computed the same way from a difference of zero.
	   			pLKRasi[planet] = (byte)(Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[planet]-GlobalFunction.ActiveSet.Rasi[0],12)+1);

                }

        // Keeps the caller's array itself, so later writes by the caller also change what pLkRasi
        // shows.
        this.pLkRasi = pLKRasi;



      // The result reaches other code through this Dummy setter as well as through the caller's
      // array.
      Dummy objGetSetLKRasi = new Dummy();
     objGetSetLKRasi.setlRasi(pLKRasi);



     }
           // Get Lk Planet Placement one By One
     void GetLKPlacement(byte[] pLKRasi,byte[] pLKPlacement)
                {

                byte planet,corrDegree,house1,house2;

                // Get Lk Planet Placement one By One
                double[] d_planetDegree =new double[10];
                // ukd is a one-row buffer, refilled with the next twelve ucd values for each
                // planet before the lookup.
                byte[] ukd =new byte[12];

                // ucd holds nine rows of twelve, one row per planet 1 to 9, with the column chosen
                // by the planet's sign minus one.
                byte[] ucd={1,6,5,4,3,5,7,4,4,6,6,4,
                            5,1,4,3,4,4,5,7,5,5,5,5,
                            3,5,6,7,4,6,5,3,4,1,5,4,
                            5,4,3,6,4,1,4,5,5,5,5,7,
                            4,6,6,1,4,6,6,4,3,7,5,3,
                            5,3,4,6,6,7,3,5,5,4,4,1,
                            7,4,4,6,6,4,1,6,5,3,3,5,
                            6,4,1,6,6,2,4,6,7,4,4,5,
                            4,5,7,4,6,6,5,4,1,6,6,2};
                 // Degrees within the sign, via Astronomy.FNMUD with 30, are needed only by the
                 // override checks after the table lookup.
                 for(planet=0;planet<=9;planet++)
                     {
                     // get planet Degree
                     d_planetDegree[planet] = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[planet],30d);
                     }

                // corrDegree is a running index into ucd that never resets, so planet house1 reads
                // ucd[(house1-1)*12 .. (house1-1)*12+11]; its highest value, 108, still fits in a
                // byte.
                corrDegree=0;
                for(house1=1;house1<=9;house1++)
                {
                for(house2=0;house2<=11;house2++)
                            {
                                     //Get Rasi degree Table for Particular House
                                     ukd[house2]=ucd[corrDegree];
                                     corrDegree++;
                            }
                     // For planet 2 in sign 3 the buffer holds ucd[12..23] and the lookup reads
                     // ukd[2], which is ucd[14]; a sign outside 1 to 12 throws
                     // ArrayIndexOutOfBoundsException, which nothing here catches.
                     pLKPlacement[house1]=ukd[pLKRasi[house1] - 1];
                }


                      // Each check below replaces the table code for one planet when it sits in
                      // one given sign within a degree range; each runs after the table lookup, so
                      // it overrides it.
                      if(pLKRasi[1] == 5 && d_planetDegree[1] < 20)
                          pLKPlacement[1]=2;
                        if(pLKRasi[2] == 2 && d_planetDegree[2] >= 3)
                          pLKPlacement[2]=2;
                      if(pLKRasi[3] == 1 && d_planetDegree[3] < 12)
                          pLKPlacement[3]=2;
                      if(pLKRasi[4] == 6 && d_planetDegree[4] >=15)
                          pLKPlacement[4]=2;
                      // Must follow the >=15 check for the same planet: at 22 degrees the first
                      // check sets 2 and this one changes it to 3, while at 17 degrees only the 2
                      // remains.
                      if(pLKRasi[4] == 6 && d_planetDegree[4] >=20)
                          pLKPlacement[4]=3;
                      if(pLKRasi[5] == 9 && d_planetDegree[5] <5)
                          pLKPlacement[5]=2;
                      if(pLKRasi[6] == 7 && d_planetDegree[6] <20)
                          pLKPlacement[6]=2;
                        if(pLKRasi[7] == 11 && d_planetDegree[7] <20)
                          pLKPlacement[7]=2;




                // Entry 0 is never looked up and is always left as 0.
                pLKPlacement[0] = 0;

                // When called from CallLKPlanetPosition this is ActiveSet.Rasi itself, so pLkRasi
                // then points at the global chart array.
                this.pLkRasi = pLKRasi;
              }

                // Get Lk Rasi and In Lk Planet Placement
    public void CallLKPlanetPosition(byte[] pLKRasi,byte[] pLKPlacement)
      {

      
       // Placements are built into a local array; pLKRasi and pLKPlacement are not read or written
       // here.
       byte[] planetPlacement = new byte[10];
       // Uses the chart's own Rasi values rather than the Rasi[0]-relative signs of GetLkRasi, so
       // every entry from 1 to 9 must already lie in 1 to 12.
       byte[] planetRasi=GlobalFunction.ActiveSet.Rasi;

       GetLKPlacement(planetRasi,planetPlacement);          //get Lk Planet Placement

       // Both arrays reach other code only through this Dummy.
       Dummy objLKPlanetPosition= new Dummy();
       objLKPlanetPosition.setlRasi(planetRasi);
       objLKPlanetPosition.setlPlacement(planetPlacement);

      }
               // Get Lk Rasi for particular Year after DOB
     public void GetLkVarshRasi(byte[] pLkRasi,int pLkYr){

            //Varsh Graha Rasi according to **lalKitab**

            byte planet,plkYearGone;

	   		// Any failure, such as a year before birth or past the table's last row, is swallowed;
	   		// pLkRasi then keeps its earlier value and the caller's array may be left half filled.
	   		try
                {
            byte[] planetRasi=new byte[10];

    // lkVRasi holds rows of twelve, one row per year counted from birth with row 0 for the birth
    // year; the column is the planet's birth sign minus one and the value is its sign for that
    // year.
    byte[] lkVRasi={
                        1,9,10,3,5,2,11,7,6,12,4,8,
                        4,1,12,9,3,7,5,6,2,8,10,11,
                        9,4,1,2,8,3,10,5,7,11,12,6,
                        3,8,4,1,10,9,6,11,5,7,2,12,
                        11,3,8,4,1,5,9,2,12,6,7,10,
                        5,12,3,8,4,11,2,9,1,10,6,7,
                        7,6,9,5,12,4,1,10,11,2,8,3,
                        2,7,6,12,9,10,3,1,8,5,11,4,
                        12,2,7,6,11,1,8,4,10,3,5,9,
                        10,11,2,7,6,12,4,8,3,1,9,5,
                        8,5,11,10,7,6,12,3,9,4,1,2,
                        6,10,5,11,2,8,7,12,4,9,3,1,
                        1,5,10,8,11,6,7,2,12,3,9,4,
                        4,1,3,2,5,7,8,11,6,12,10,9,
                        9,4,1,6,8,5,2,7,11,10,12,3,
                        3,9,4,1,12,8,6,5,2,7,11,10,
                        11,3,9,4,1,10,5,6,7,8,2,12,
                        5,11,6,9,4,1,12,8,10,2,3,7,
                        7,10,11,3,9,4,1,12,8,5,6,2,
                        2,7,5,12,3,9,10,1,4,6,8,11,
                        12,2,8,5,10,3,9,4,1,11,7,6,
                        10,12,2,7,6,11,3,9,5,1,4,8,
                        8,6,12,10,7,2,11,3,9,4,1,5,
                        6,8,7,11,2,12,4,10,3,9,5,1,
                        1,6,10,3,2,8,7,4,11,5,12,9,
                        4,1,3,8,6,7,2,11,12,9,5,10,
                        9,4,1,5,10,11,12,7,6,8,2,3,
                        3,9,4,1,11,5,6,8,7,2,10,12,
                        11,3,9,4,1,6,8,2,10,12,7,5,
                        5,11,8,9,4,1,3,12,2,10,6,7,
                        7,5,11,12,9,4,1,10,8,6,3,2,
                        2,7,5,11,3,12,10,6,4,1,9,8,
                        12,2,6,10,8,3,9,1,5,7,4,11,
                        10,12,2,7,5,9,11,3,1,4,8,6,
                        8,10,12,6,7,2,4,5,9,3,11,1,
                        6,8,7,2,12,10,5,9,3,11,1,4,
                        1,3,10,6,9,12,7,5,11,2,4,8,
                        4,1,3,8,6,5,2,7,12,10,11,9,
                        9,4,1,12,8,2,10,11,6,3,5,7,
                        3,9,4,1,11,8,6,12,2,5,7,10,
                        11,7,9,4,1,6,8,2,10,12,3,5,
                        5,11,8,9,12,1,3,4,7,6,10,2,
                        7,5,11,2,3,4,1,10,8,9,12,6,
                        2,10,5,3,4,9,12,8,1,7,6,11,
                        12,2,6,5,10,7,9,1,3,11,8,4,
                        10,12,2,7,5,3,11,6,4,8,9,1,
                        8,6,12,10,7,11,4,9,5,1,2,3,
                        6,8,7,11,2,10,5,3,9,4,1,12,
                        1,7,10,6,12,2,8,4,11,9,3,5,
                        4,1,8,3,6,12,5,11,2,7,10,9,
                        9,4,1,2,8,3,12,6,7,10,5,11,
                        3,9,4,1,11,7,2,12,5,8,6,10,
                        11,10,7,4,1,6,3,9,12,5,8,2,
                        5,11,3,9,4,1,6,2,10,12,7,8,
                        7,5,11,8,3,9,1,10,6,4,2,12,
                        2,3,5,11,9,4,10,1,8,6,12,7,
                        12,2,6,5,10,8,9,7,4,11,1,3,
                        10,12,2,7,5,11,4,8,3,1,9,6,
                        8,6,12,10,7,5,11,3,9,2,4,1,
                        6,8,9,12,2,10,7,5,1,3,11,4,
                        1,11,10,6,12,2,4,7,8,9,5,3,
                        4,1,6,8,3,12,2,10,9,5,7,11,
                        9,4,1,2,8,6,12,11,7,3,10,5,
                        3,9,4,1,6,8,7,12,5,2,11,10,
                        11,2,9,4,1,5,8,3,10,12,6,7,
                        5,10,3,9,2,1,6,8,11,7,12,4,
                        7,5,11,3,10,4,1,9,12,6,8,2,
                        2,3,5,11,9,7,10,1,6,8,4,12,
                        12,8,7,5,11,3,9,4,1,10,2,6,
                        10,12,2,7,5,11,3,6,4,1,9,8,
                        8,6,12,10,7,9,11,5,2,4,3,1,
                        6,7,8,12,4,10,5,2,3,11,1,9,
                        1,4,10,6,12,11,7,8,2,5,9,3,
                        4,2,3,8,6,12,1,11,7,10,5,9,
                        9,10,1,3,8,6,2,7,5,4,12,11,
                        3,9,6,1,2,8,5,12,11,7,10,4,
                        11,3,9,4,1,2,8,10,12,6,7,5,
                        5,11,4,9,7,1,6,2,10,12,3,8,
                        7,5,11,2,9,4,12,6,3,1,8,10,
                        2,8,5,11,4,7,10,3,1,9,6,12,
                        12,1,7,5,11,10,9,4,8,3,2,6,
                        10,12,2,7,5,3,4,9,6,8,11,1,
                        8,6,12,10,3,5,11,1,9,2,4,7,
                        6,7,8,12,10,9,3,5,4,11,1,2,
                        1,3,10,6,12,2,8,11,5,4,9,7,
                        4,1,8,3,6,12,11,2,7,9,10,5,
                        9,4,1,7,3,8,12,5,2,6,11,10,
                        3,9,4,1,8,10,2,7,12,5,6,11,
                        11,10,9,4,1,6,7,12,3,8,5,2,
                        5,11,6,9,4,1,3,8,10,2,7,12,
                        7,5,11,2,10,4,6,9,8,3,12,1,
                        2,7,5,11,9,3,10,4,1,12,8,6,
                        12,8,7,5,2,11,9,1,6,10,3,4,
                        10,12,2,8,11,5,4,6,9,7,1,3,
                        8,6,12,10,5,7,1,3,4,11,2,9,
                        6,2,3,12,7,9,5,10,11,1,4,8,
                        1,9,10,6,12,2,7,5,3,4,8,11,
                        4,1,6,8,10,12,11,2,9,7,3,5,
                        9,4,1,2,6,8,12,11,5,3,10,7,
                        3,10,8,1,5,7,6,12,2,9,11,4,
                        11,3,9,4,1,6,8,10,7,5,12,2,
                        5,11,3,9,4,1,2,6,8,12,7,10,
                        7,5,11,3,9,4,1,8,12,10,2,6,
                        2,7,5,11,3,9,10,1,6,8,4,12,
                        12,2,4,5,11,3,9,7,10,6,1,8,
                        10,12,2,7,8,5,3,9,4,11,6,1,
                        8,6,12,10,7,11,4,3,1,2,5,9,
                        6,8,7,12,2,10,5,4,11,1,9,3,
                        1,9,10,6,12,2,7,11,5,3,4,8,
                        4,1,6,8,10,12,3,5,7,2,11,9,
                        9,4,1,2,5,8,12,10,6,7,3,11,
                        3,10,8,9,11,7,4,1,2,12,6,5,
                        11,3,9,4,1,6,2,7,10,5,8,12,
                        5,11,3,1,4,10,6,8,12,9,7,2,
                        7,5,11,3,9,4,1,12,8,10,2,6,
                        2,7,5,11,3,9,10,6,4,8,12,1,
                        12,2,4,5,6,1,8,9,3,11,10,7,
                        10,12,2,7,8,11,9,3,1,6,5,4,
                        8,6,12,10,7,5,11,2,9,4,1,3,
                        6,8,7,12,2,3,5,4,11,1,9,10};

	   		// Retrieve position in Index
	   		for(planet=0;planet<=9;planet++)       //through planet
	   		{
                            // Same Rasi[0]-relative birth signs that GetLkRasi computes, built in
                            // a local array.
                            planetRasi[planet] = (byte)(Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[planet]-GlobalFunction.ActiveSet.Rasi[0],12)+1);
	   		}

	        //Already experienced Planets Year
	        plkYearGone=(byte)(pLkYr-GlobalFunction.ActiveSet.DOB.Year+1);

                // Entry 0 is set to 1 for every year and is never looked up.
                pLkRasi[0] =1;
                  for(planet=1;planet<=9;planet++)       //through planet
                     {
                        // With birth year Y and pLkYr Y+5, plkYearGone is 6 and a planet with
                        // birth sign 3 reads lkVRasi[5*12+2], which is lkVRasi[62]; plkYearGone is
                        // a byte, so a gap of more than 126 years wraps to a negative index and
                        // lands in the catch below.
                        pLkRasi[planet] = lkVRasi[(plkYearGone-1)*12 + (planetRasi[planet]-1)];

                     }
                // Only reached when all nine lookups succeed.
                this.pLkRasi=pLkRasi;
                }
                catch(Exception ex)
                {

                }




      // Runs even after a caught exception and then passes whatever pLkRasi held before this call.
      Dummy objlaKitabCallLKPlanetPosition= new Dummy();
	     objlaKitabCallLKPlanetPosition.setlRasi(this.pLkRasi);

	}   //end of GetLkVarshRasi

      // Get Planet Placement For particular VArsh Year
    public void CallLKPlanetAndhaSoya(byte typeFlag,byte[] pLKRasi,byte[] pLKPlacement,byte[] pSoyaHouse,byte[] pSoya,short pLkYr)
     {
	// The pLKRasi, pLKPlacement, pSoyaHouse, pSoya and pLkYr arguments are replaced or not read;
	// results leave only through the Dummy at the end.
	byte i,j,intCount,TrnAngle;

                // Set Current Year As Varsh Year
        if (GlobalFunction.changeVarshYr)
        {
            // When the year is flagged as changed, the year text from Dummy.getCDegree is parsed
            // and stored as both the current and the selected year; a non-numeric value throws
            // NumberFormatException, which nothing here catches.
            GlobalFunction.LKCurrVarshYear = Integer.parseInt(new Dummy().getCDegree());
            GlobalFunction.LKVarshYear = GlobalFunction.LKCurrVarshYear;
        }
        // The chart year always comes from GlobalFunction.LKVarshYear, so the pLkYr value passed
        // in never affects the result.
        pLkYr=(short)GlobalFunction.LKVarshYear;

        // Each array has ten entries so that planets 1 to 9 can be indexed directly.
        byte[] chartBhav=new byte[10];
        byte[] chartPlacement=new byte[10];
        byte[] soyaHouse=new byte[10];
        byte[] cuspStatus=new byte[10];
        byte[] chartRasi=new byte[10];
        byte[] chartMiddle=new byte[10];
        byte[] tenthHousePlanets=new byte[10];


         // Get Lk Rasi (typeFlag 1) or Lk Rasi for particular Year after DOB
        if (typeFlag == 1)
            GetLkRasi(chartRasi);
        else
            GetLkVarshRasi(chartRasi,pLkYr);
        // Reads back the array the call above stored in pLkRasi; after a failed GetLkVarshRasi
        // this is an earlier chart's array, or null if none was ever stored.
        pLKRasi=this.pLkRasi;


        // Planetary Condition Creation

             // Planets in the 10th house
                        j=0;
                        for(i=1;i<=9;i++)
                        {
                                if (pLKRasi[i] == 10)
                                {
                                   tenthHousePlanets[j] = i;
                                   j++;
                                }
                         }
                         if(j>1)             //if
                         {
                                 j--;
                                 for (i=0;i<=j;i++)
                                 {
                                     // scan until the planet itself or a friendship value of 2
                                     for (intCount=0;intCount<=j && intCount!=i;intCount++)
                                     {
                                               if (LKfriendship[tenthHousePlanets[i]-1][tenthHousePlanets[intCount]-1]==2)
                                                 {
                                                         break;
                                                 }

                                      }
                                 }
                        }
                         // Planet 8 is marked 1 when in sign 4; the check at the sharing rule
                         // below can also set it, but never clears it.
                         if(pLKRasi[8]==4)
                         {
                               soyaHouse[8]=1;
                         }
                                 else
                                 {
                                 soyaHouse[8]=0;
                                 }
                        if(pLKRasi[9]==4)
                          {
                                 soyaHouse[9] = 1;
                           }
                           else
                           {
                                 soyaHouse[9] = 0;
                           }
                        // These shared-sign rules run after the plain sign rules, so either
                        // condition alone leaves the flag at 1.
                        if(pLKRasi[8]==pLKRasi[2]){
                                     soyaHouse[8]=1;
                        }
                        if(pLKRasi[9]==pLKRasi[2])
                                     {
                                             soyaHouse[9]=1;
                                     }
                      // Planet 7 is flagged 1 when in sign 11 or when it shares a sign with planet
                      // 5; all other planets keep 0.
                      if(pLKRasi[7]==11)
                      {
                         soyaHouse[7] = 1;
                      }
                       else
                        {

                          soyaHouse[7]=0;
                        }
                     if(pLKRasi[7]==pLKRasi[5]){
                                           soyaHouse[7]=1;
                       }


                 // Only planets in signs 1 to 6 or 8 start at 1; planets in signs 7 and 9 to 12
                 // keep cuspStatus 0.
                 for(i=1;i<=9;i++)
                        {
                        if(pLKRasi[i]>= 1 && pLKRasi[i]<= 6 ||  pLKRasi[i]==8)
                        {
                               cuspStatus[i]=1;
                               for(intCount=1;intCount<=9;intCount++)
                               {
                               if (i!=intCount )
                               {
                                   // TrnAngle is the other planet's sign counted from this
                                   // planet's sign through Astronomy.FNMUD with 12, plus one.
                                   TrnAngle =(byte)(Astronomy.FNMUD(pLKRasi[intCount]-pLKRasi[i],12)+1);
                                   // The cleared pairs of (sign, TrnAngle) are (1,7), (4,7),
                                   // (3,7), (3,9), (5,5), (2,5), (8,5) and (8,7); one other planet
                                   // matching a pair clears the flag, and later planets never set
                                   // it back.
                                   if((pLKRasi[i]==1 && TrnAngle==7))
                                         {
                                             cuspStatus[i]=0;
                                         }
                                   else
                                   if((pLKRasi[i]==4 && TrnAngle==7))
                                   {
                                         cuspStatus[i]=0;
                                   }
                                   else
                                        if((pLKRasi[i]==3 && TrnAngle==7))
                                         {
                                              cuspStatus[i]=0;
                                         }
                                   else
                                        if((pLKRasi[i]==3 && TrnAngle==9))
                                         {
                                              cuspStatus[i]=0;
                                         }
                                   else
                                        if((pLKRasi[i]==5 && TrnAngle==5))
                                        {
                                              cuspStatus[i]=0;
                                         }
                                   else
                                        if((pLKRasi[i]==2 && TrnAngle==5))
                                        {
                                            cuspStatus[i]=0;
                                         }
                                   else
                                         if((pLKRasi[i]==8 && TrnAngle==5))
                                         {
                                               cuspStatus[i]=0;
                                         }
                                   else
                                       if((pLKRasi[i]==8 && TrnAngle==7))
                                         {
                                               cuspStatus[i]=0;
                                          }


                               }

                        }
                         }
                  }
                         // chartMiddle starts as all zeros, so the counts NekMandaGraha adds start
                         // from zero.
                         NekMandaGraha(pLKRasi,chartBhav,chartMiddle);


  // chartBhav goes out through setlRasi and cuspStatus through setlCuspRasi.
  Dummy objlalKitabpPlanetAndhaSoya= new Dummy();
objlalKitabpPlanetAndhaSoya.setlRasi(chartBhav);
 objlalKitabpPlanetAndhaSoya.setlPlacement(chartPlacement);
objlalKitabpPlanetAndhaSoya.setTrasi(soyaHouse);
objlalKitabpPlanetAndhaSoya.setlCuspRasi(cuspStatus);


}             // call LKplanet andha soya

        /**
         * Sets iChartBhavArray[0..9] to 1, then for each rule that matches a planet's sign or a
         * shared sign sets its entry to 0 and adds 1 or 2 to iChartMiddleArray; counts add to what
         * the caller passed in, so fresh zero arrays are expected.
         */
        public void NekMandaGraha(byte[] iChartArray,byte[] iChartBhavArray,byte[] iChartMiddleArray)
    {

    byte planet;

    try{
        // Initialise Array
    for(planet=0;planet<=9;planet++)
    {
        // Every entry starts at 1, so a planet that no rule matches keeps 1.
        iChartBhavArray[planet] = 1;
    }
     // Rules for one planet are independent and all apply, so its count is the sum over every rule
     // that matches.
     if(iChartArray[5] == 7 || iChartArray[5] == 10 || iChartArray[5] == 11 )
        {
        iChartBhavArray[5] = 0;
        iChartMiddleArray[5]++;
        }

     if(iChartArray[5] == iChartArray[6] || iChartArray[5] ==  iChartArray[8] )
       {
        iChartBhavArray[5] =0;
        iChartMiddleArray[5]++;
        }

     if(iChartArray[5] == iChartArray[4])
        {
        iChartBhavArray[5] = 0;
        // With planet 5 in sign 7 and also in planet 4's sign, the count for planet 5 is 1 from
        // the sign rule plus 2 here, which is 3.
        iChartMiddleArray[5]+=2;
        }

                if(iChartArray[1] == iChartArray[8] || iChartArray[1] == iChartArray[9] )
                       {
                       iChartBhavArray[1] = 0;
                        iChartMiddleArray[1]++;
                        }

                 if(iChartArray[1] ==10 || iChartArray[1] == 11)
                           {
                            iChartBhavArray[1] = 0;
                            iChartMiddleArray[1]++;
                            }

                  if((Astronomy.FNMUD(iChartArray[7] - iChartArray[1],12)+1)==7)
                         {
                         iChartBhavArray[1] = 0;
                        iChartMiddleArray[1]+=2;
                        }


                if(iChartArray[2] == iChartArray[8] || iChartArray[2] == iChartArray[9] || iChartArray[2] ==iChartArray[7] )
                               {
                               iChartBhavArray[2] = 0;
                                iChartMiddleArray[2]++;
                                }

                         if(iChartArray[2] ==10 || iChartArray[2] == 11 || iChartArray[2] == 12)
                                   {
                                    iChartBhavArray[2] = 0;
                                    iChartMiddleArray[2]++;
                                    }

                          if(iChartArray[2] == 6 || iChartArray[2] == 8)
                                 {
                                 iChartBhavArray[2] = 0;
                                iChartMiddleArray[2]+=2;
                                }
          // Planet 7's rules run before planet 6's second rule because that rule reads
          // iChartBhavArray[7].
          if(iChartArray[7] == iChartArray[1])
                         {
                          iChartBhavArray[7] = 0;
                         iChartMiddleArray[7]+=2;
                        }

                if((iChartArray[8] == 12  &&  iChartArray[2] ==12)||   iChartArray[7] == 5 || iChartArray[7] ==6)
                                {
                                iChartBhavArray[7] = 0;
                               iChartMiddleArray[7]++;
                               }

        if(iChartArray[6] == iChartArray[8] )
             {
             iChartBhavArray[6] = 0;
             iChartMiddleArray[6]++;
            }

        // Reordering planet 7's rules after this line would change planet 6's result.
        if(iChartBhavArray[7] ==0 || (Astronomy.FNMUD(iChartArray[7] - iChartArray[1],12)+1)==7)
             {
             iChartBhavArray[6] = 0;
             iChartMiddleArray[6]++;
            }
        if(iChartArray[6] == 8 || iChartArray[6] == 9)
            {
            iChartBhavArray[6] = 0;
             iChartMiddleArray[6]++;
            }

         if(iChartArray[3] == iChartArray[9] || iChartArray[1] == iChartArray[7])
           {
            iChartBhavArray[3] = 0;
            iChartMiddleArray[3]++;
          }

         if(iChartArray[3] == iChartArray[4] )
              {
              iChartBhavArray[3] = 0;
              iChartMiddleArray[3]+=2;
            }
      if(iChartArray[3] == 8)
          {
          iChartBhavArray[3] = 0;
          iChartMiddleArray[3]++;
         }

         if(iChartArray[4] == iChartArray[9])
          {
           iChartBhavArray[4] = 0;
           iChartMiddleArray[4]+=2;
        }
         // Sharing a sign with planet 5 counts against planet 4 only when that sign is neither 2
         // nor 4.
         if(iChartArray[4] == iChartArray[5] && (iChartArray[4] !=2 && iChartArray[4] !=4))
                   {
                    iChartBhavArray[4] = 0;
                   iChartMiddleArray[4]++;
                }
           if(iChartArray[4] ==3 || iChartArray[4] ==8 || iChartArray[4] == 9 || iChartArray[4] == 12)
                   {
                    iChartBhavArray[4] = 0;
                   iChartMiddleArray[4]++;
                 }

          if(iChartArray[8] == iChartArray[1] || iChartArray[8] == iChartArray[5])
                     {
                      iChartBhavArray[8] = 0;
                      iChartMiddleArray[8]++;
                      }
              if(iChartArray[8] == 5 || iChartArray[8] == 7 || iChartArray[8] ==  8 || iChartArray[8] == 9 || iChartArray[8] == 11)
                          {
                           iChartBhavArray[8] = 0;
                          iChartMiddleArray[8]++;
                         }


         if(iChartArray[9] == iChartArray[3] || iChartArray[9] == iChartArray[2] || iChartArray[9] == iChartArray[4]
                        || iChartArray[9] == 3 || iChartArray[9] == 4 )
                             {
                             iChartBhavArray[9] = 0;
                              iChartMiddleArray[9]++;
                            }
                    if(iChartArray[9] == 6 || iChartArray[9] == 8)
                         {
                         iChartBhavArray[9] = 0;
                         iChartMiddleArray[9]++;
                        }
                  }
                  catch(Exception e){
         }

          // Runs even after a caught exception, passing the partly built arrays.
          Dummy objNekManJoronka= new Dummy();
            objNekManJoronka.setChartArray(iChartArray);
              objNekManJoronka.setChartBhavArray(iChartBhavArray);
            objNekManJoronka.setChartMiddleArray(iChartMiddleArray);

        } //end of LKNekMandaGraha


    /**
     * Produces tevaSts[1..12] for the birth chart, where 1 marks a house that is empty and not
     * cleared by the position rules below; entry 0 is unused and lcuspArray is not read.
     */
    public void CallLkHouseStatus(byte [] lcuspArray)
    {


            byte house,rasiNo,planet;
            byte[] tevaSts;

            tevaSts = new byte[13];

            try
                  {

                      byte[] pRasi = new byte[10];

                    // Empty House logic

                    GetLkRasi (pRasi);                     //Get Lk Rasi

                    // Every house starts at 1 and is cleared by any of the steps below.
                    for(house=1;house<=12;house++)
                          tevaSts[house] = 1;

                     // A house is cleared when any planet 1 to 9 sits in it; the break stops at
                     // the first one found.
                     for(rasiNo=1;rasiNo<=12;rasiNo++)
                         {
                         for(planet=1;planet<=9;planet++)
                             {
                               if(pRasi[planet] == rasiNo)
                                 {
                                  tevaSts[rasiNo] = 0;
                                 break;
                                 }
                            }
                         }

       // The checks depend only on pRasi[house], so the inner loop repeats them; a planet in sign
       // 3, for example, clears houses 9 and 11 along with its own.
       for(house=1;house<=9;house++)
       for(planet=1;planet<=9;planet++)
       if(house!=planet)
        {
            if(pRasi[house] == 1)
                { tevaSts[7] = 0; }
            if(pRasi[house] == 4)
                { tevaSts[10] = 0; }
            if(pRasi[house] == 3)
              { tevaSts[9] = 0; tevaSts[11] = 0; }
            if(pRasi[house] == 5)
                { tevaSts[9] = 0; }
            if(pRasi[house] == 2)
                { tevaSts[6] = 0; }
            if(pRasi[house] == 8)
               {  tevaSts[12] = 0;tevaSts[2] = 0; }


        }

         // The result reaches other code only through setlCuspRasi; a caught exception skips this
         // step entirely.
         Dummy objlKLaHouseHouseStatus = new Dummy();
     objlKLaHouseHouseStatus.setlCuspRasi(tevaSts);

           }
          catch (Exception ex) {
         }

  }

    /**
     * Passes the shared LKfriendship table to a new Dummy through setSigOfHouse.
     */
    public void CallLkFriendShipTable( byte[][] pFriendShipTable)
     {

     // Assigning the parameter changes only this local reference, not the caller's variable, since
     // Java passes references by value.
     pFriendShipTable=LKfriendship;

     Dummy objGetLKFriendShipTable= new Dummy();
     objGetLKFriendShipTable.setSigOfHouse(pFriendShipTable);





     }

    /**
     * Marks each planet 1 to 9 with 2 when its number appears in the faltu column for its sign,
     * else 1 when it appears in the paap column, else 0; signs come from GetLkRasi.
     */
    public void CallGrahaRashiPhal(byte[] tRasi,byte[] tPlacement)
     {
     byte[] pRasi=new byte[10];
     byte[] pPlacement=new byte[10];

     // From here tRasi and tPlacement refer to the local arrays, so the Dummy at the end receives
     // the signs and codes built in this method, not the caller's arrays.
     tRasi=pRasi;
     tPlacement=pPlacement;

     try{
          // Columns are signs 1 to 12; a column lists planet numbers, and 0 fills unused slots,
          // which never matches because planets start at 1.
          byte[][] faltu=new byte[][]{
                             { 3,     8,       7,       2,      5,        4,        6,     3,        5,       7,        5,      8},
                             { 0,     9,       0,       0,      1,        9,        0,     0,        0,       0,        7,      0}};

                // Same layout as faltu with up to four planets per sign; it is checked only when
                // faltu gave no match.
                byte[][] paap=new byte[][]{
                              { 8,    0 ,      7,       3,    0,        1,         1,     0,          7,     4,      0,       4},
                              { 0,    0 ,      0,       6,    0,        3 ,        5,     0,          0,     9,      0,       0},
                              { 0,    0 ,      0,       9,    0,        5,         8,    0 ,          0,     0,      0,       0},
                              { 0,    0 ,      0,       0,    0,        7,         0,    0 ,          0,     0,      0,       0}};

                byte planet;


                byte[] planetRasi=pRasi;


                        GetLkRasi(planetRasi);       //get lk planet rasi

                          for(planet=1;planet<=9;planet++) {

                        pPlacement[planet]=0;


                        // For planet 3 in sign 1, faltu[0][0] is 3, so the code is 2 and the paap
                        // check is skipped.
                        if(planet==faltu[0][planetRasi[planet]-1] || planet==faltu[1][planetRasi[planet]-1]) {

                                pPlacement[planet]=2;
                                }
                                  
                        else
                           if(planet==paap[0][planetRasi[planet]-1] || planet==paap[1][planetRasi[planet]-1] || planet==paap[2][planetRasi[planet]-1] || planet==paap[3][planetRasi[planet]-1]) {
                                pPlacement[planet]=1;
                                }
                          }
             // A sign outside 1 to 12 makes the lookup throw; the catch then skips both setters.
             Dummy objgrahaRashiPhal = new Dummy();


                   objgrahaRashiPhal.setlRasi(tRasi);
                   objgrahaRashiPhal.setlPlacement(tPlacement);
            }
                catch (Exception ex) {
                }
}

    /**
     * Builds three 0/1 flags from the birth signs and passes them through setlRasi; the pLkTeva
     * argument is not read or written.
     */
    public void CallGetLkTeva(byte[] pLkTeva)
     {

     byte[] teva=new byte[3];
     byte[] planetRasi=new byte[10];
     byte i;




        GetLkRasi(planetRasi);                     //Get Lk Rasi
        // teva[0] is 0 only when planet 1 is in sign 4 and planet 7 is in sign 7.
        if (planetRasi[1]==4 && planetRasi[7]==7){teva[0]=0;}else {teva[0]=1;}

        // teva[1] is 0 when planets 5 and 7 share a sign.
        if (planetRasi[5]==planetRasi[7]){teva[1]=0;} else{teva[1]=1;}

        // teva[2] is 0 only when planet 4 is the one planet in houses 1, 4, 7 and 10.
	if (planetRasi[4]==1 || planetRasi[4]==4 || planetRasi[4]==7 || planetRasi[4]==10) {teva[2]=1;} else{teva[2]=0;}
	// The loop stops at the first planet other than 4 found in sign 1, 4, 7 or 10.
	for (i=1 ;i<=9 ;i++)
	   if (i!=4)
		{if (planetRasi[i]==1 || planetRasi[i]==4 || planetRasi[i]==7 || planetRasi[i]==10)
		 {teva[2]=0;break;}}
	// Inverts the value from the steps above so that teva[2] takes the sense described in the
	// earlier comment.
	if (teva[2]==1) {teva[2]=0;} else {teva[2]=1;}

	 // teva goes out through setlRasi, the same setter the sign arrays use.
	 Dummy objteva = new Dummy();
         objteva.setlRasi(teva);

      }            //Get lk Rina

    /**
     * Returns a sign number for rule commNo, from 0 to 8, taken from the birth signs, or 0 when
     * the rule's planets are not in its signs or commNo is outside 0 to 8.
     */
    public byte CallGetLkRina(byte commNo)
       {
        byte retVar=0;

            byte[] planetRasi=new byte[10];
            GetLkRasi(planetRasi);                     //Get Lk Rasi


            // Within a case the planets are checked in the order written and the first match wins.
            switch(commNo)  {


                case 0:
                      // Case 0 returns 5 when any of planets 6, 7 or 8 is in sign 5; case 1
                      // returns 4 when planet 9 is in sign 4.
                      if(planetRasi[6]==5 || planetRasi[7]==5 || planetRasi[8]==5)
                               retVar=5;
                        break;
                case 1:
                        if(planetRasi[9]==4)
                                  retVar=4;
                         break;
                case 2:
                        // With planet 4 in sign 8 and planet 9 in sign 1, case 2 returns 8 because
                        // planet 4 is checked first.
                        if(planetRasi[4]==1 || planetRasi[4]==8)
                                   retVar= planetRasi[4];
                        else
                        if(planetRasi[9]==1 || planetRasi[9]==8)
                                   retVar=planetRasi[9];
                        break;
                case 3:
                        if( planetRasi[2]==3 ||  planetRasi[2]==6)
                            retVar=planetRasi[2];
                        break;
                case 4:
                        if( planetRasi[6]==2 ||  planetRasi[6]==5 ||  planetRasi[6]==9 ||  planetRasi[6]==12)
                            retVar=planetRasi[6];
                         else
                         if( planetRasi[4]==2 ||  planetRasi[4]==5 ||  planetRasi[4]==9 ||  planetRasi[4]==12)
                            retVar=planetRasi[4];
                         else
                         if( planetRasi[8]==2 ||  planetRasi[8]==5 ||  planetRasi[8]==9 ||  planetRasi[8]==12)
                            retVar=planetRasi[8];
                        break;
                case 5:
                        if( planetRasi[1]==2 ||  planetRasi[1]==7)
                            retVar=planetRasi[1];
                        else
                        if( planetRasi[8]==2||  planetRasi[8]==7)
                            retVar=planetRasi[8];
                        else
                        if( planetRasi[2]==2 ||  planetRasi[2]==7)
                            retVar=planetRasi[2];
                        break;
                case 6:
                        if( planetRasi[1]==10 ||  planetRasi[1]==11)
                            retVar=planetRasi[1];
                        else
                        if( planetRasi[3]==10 ||  planetRasi[3]==11)
                            retVar=planetRasi[3];
                        else
                        if( planetRasi[2]==10 ||  planetRasi[2]==11)
                            retVar=planetRasi[2];
                        break;
                case 7:
                        if(planetRasi[1]==12)
                            retVar=planetRasi[1];
                         else
                        if(planetRasi[6]==12)
                            retVar=planetRasi[6];
                         else
                        if(planetRasi[3]==12)
                            retVar=planetRasi[3];
                        break;
                case 8:
                        if(planetRasi[2]==6)
                            retVar=planetRasi[2];
                        else
                        if(planetRasi[3]==6)
                            retVar=planetRasi[3];
                         break;

            };

        // A result of 0 can only mean no match, since every matched value is a sign from 1 to 12.
        return retVar;
   }  //end of Lk Rina

        //Get Nek Manda Graha Joronka
    public byte GetLkNekMandaVarsh(short commNo)
    {
    // Returns the planet from 1 to 9 with the highest NekMandaGraha count for year commNo, or 0
    // when every count is 0 or the chart cannot be built.
    byte retVal=0;
     byte[] planetRasi=new byte[10];
    byte[] tmpBhav=new byte[10];
    byte[] tmpMid=new byte[10];
    byte planet;
	byte houseRasi=0;

try{
    // commNo is a short year widened to int; GetLkVarshRasi swallows its own errors, so a bad year
    // leaves planetRasi all zero rather than reaching the catch here.
    GetLkVarshRasi(planetRasi,commNo);

     NekMandaGraha(planetRasi,tmpBhav,tmpMid);
    planet=1;houseRasi=0;
    // The strict less-than keeps the lower-numbered planet on ties: with counts of 2 for planets 3
    // and 5 the result is 3.
    while((int)planet<=9) {
       try{
             if(houseRasi<tmpMid[planet])
    		  {
    		  houseRasi=tmpMid[planet];
    			retVal=planet;
    		  }
               }
         catch (Exception ex) {
              break;
              }
        planet=(byte)((int)planet+1);

        }
   }
   catch (Exception ex) {
          // Any exception outside the loop yields 0, the same value as no planet found.
          return 0;
       }
     return retVal;



    } 

    /**
     * Clears GlobalFunction.gPredictionText for options 1 to 4, then sets PredictionFromDBFlag;
     * option 2 also builds that year's chart and NekMandaGraha arrays.
     */
    public void CallGetLkVarshReadingSpl( short option,byte planetNo ,byte houseNo,short varshNo) {

             try{
            byte[] planetRasi=new byte[10];
             byte[] tmpBhav=new byte[10];
              byte[] tmpMid=new byte[10];
          
     

             	// An option outside 1 to 4 matches no case and leaves gPredictionText unchanged.
             	switch(option)
                  {
                        case 1:
                          GlobalFunction.gPredictionText =""; break;
                        case 2:
                          GetLkVarshRasi(planetRasi,varshNo);
                          NekMandaGraha(planetRasi,tmpBhav,tmpMid);
                          // Replaces the local houseNo with the sign of planet houseNo; houseNo
                          // must be 0 to 9 or the lookup throws and the catch skips the flag.
                          houseNo=planetRasi[houseNo];
                          GlobalFunction.gPredictionText =""; break;
                        case 3:
                         GlobalFunction.gPredictionText =""; break;
                        case 4:
                        GlobalFunction.gPredictionText ="";
                break;
                    }
              // Set for every option, matched or not, unless an exception occurred above.
              GlobalFunction.PredictionFromDBFlag = true;
             }
           catch (Exception ex) {
         }


}


   /**
    * Same empty-house rules as CallLkHouseStatus but for the selected year's chart, with the
    * result passed through setlRasi instead of setlCuspRasi; lcuspArray is not read.
    */
   public void CallLkVarshHouseStatus(byte[] lcuspArray,short commNo)
   {

        byte houseNo,rasiNo,planetNo;

        byte[] tevaSts=new byte[13];
        byte[] pRasi=new byte[10];

        // commNo is always replaced by GlobalFunction.LKVarshYear, after the year is reparsed from
        // Dummy when changeVarshYr is set, so the argument never affects the chart.
        if (GlobalFunction.changeVarshYr)
         {
               GlobalFunction.LKCurrVarshYear =Integer.parseInt(new Dummy().getCDegree());
               GlobalFunction.LKVarshYear = GlobalFunction.LKCurrVarshYear;
               commNo=(short)GlobalFunction.LKVarshYear;
         }
         else
          commNo=(short)GlobalFunction.LKVarshYear;
       
     try{

         // A failed year lookup inside GetLkVarshRasi is swallowed, leaving pRasi all zero; every
         // house then stays at 1.
         GetLkVarshRasi(pRasi,commNo);

                //Empty House logic
        for(houseNo=1;houseNo<=12;houseNo++)
                tevaSts[houseNo] = 1;

        for(rasiNo=1;rasiNo<=12;rasiNo++)
                {
                 for(planetNo=1;planetNo<=9;planetNo++)
                     {
                         if(pRasi[planetNo] == rasiNo)
                            {
                                tevaSts[rasiNo] = 0;
                                break;
                             }
                    }
           }

        // Only pRasi[houseNo] is tested, so the inner loop repeats each check; for example, a
        // planet in sign 8 clears houses 12 and 2.
        for (houseNo=1;houseNo<=9;houseNo++)
            for(planetNo=1;planetNo<=9;planetNo++)
                    if (houseNo!=planetNo)
                      {
                        if(pRasi[houseNo] == 1)
                                { tevaSts[7] = 0; }
                        if(pRasi[houseNo] == 4)
                                { tevaSts[10] = 0; }
                        if(pRasi[houseNo] == 3)
                              { tevaSts[9] = 0; tevaSts[11] = 0; }
                        if(pRasi[houseNo] == 5)
                                { tevaSts[9] = 0; }
                        if(pRasi[houseNo] == 2)
                                { tevaSts[6] = 0; }
                        if(pRasi[houseNo] == 8)
                               {  tevaSts[12] = 0;tevaSts[2] = 0;}
                     }


         // Skipped if an exception reaches the catch below, so no result is passed then.
         Dummy objlKLaHouseHouseStatus = new Dummy();
     objlKLaHouseHouseStatus.setlRasi(tevaSts);

         }
          catch (Exception ex) {

            }




  }            //Call Lk Varsh House Status

   /**
    * Sets GlobalFunction.gPredictionText to the empty string; rtnFuncFlag, planetNo and statusNo
    * are not read.
    */
   public void CallGetLKDebtsPrediction(byte rtnFuncFlag,byte planetNo,byte statusNo)
    {

            GlobalFunction.gPredictionText = "";

    }

}
