package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;
import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns chart codes sent by the caller into prediction text fetched through DBModule and returns
 * it as JSON.
 */
public class CalcService {
	/**
	 * Filled only by the Matching branch with eight values shifted up by one, and overwritten on
	 * every Matching call.
	 */
	short[] lFemaleArr;
	short[] lMaleArr;
	
	/**
	 * Builds the reply for one prediction key. "PredictionTextNew" holds the section texts,
	 * "ShlokaText" the verse parts, which only KaalSarp fills, and "PredictionText" one combined
	 * text used by Manglik_Vichar, Pitridosh and Ratna_Vichar. sResp carries the chart as comma
	 * lists whose layout depends on the key. It must hold at least as many integer fields as the
	 * branch reads, or parsing or indexing throws. GlobalFunction.gPredictionText is shared
	 * scratch space and keeps whatever the branch wrote last.
	 */
	public JSONObject GetPredictionText(String inPredictionKey, int lRasi, int nActivePlanet, int nActiveSign, int nPrnSlabsState, int nShodshModel, int nScreenNo, int nPlanetInHouseFaliWise, int nPrnSandhi, int lLimit, int lMatchName, int lLang, String sResp)
	{
		// In the English list, index 0 is the ascendant and 1 to 12 are the planets. Pitridosh
		// reads entries 7 and 8, and the Lalkitab year path reads 1 to 9. lLang 0 picks English;
		// every other value takes the second pair of arrays.
		String[] sHeaders = null;
		String[] sSigns	 = null;
		if(lLang == 0)
		{
			sHeaders	= new String[] {"Ascendent","Sun","Moon","Mars","Mercury","Jupiter","Venus",	"Saturn","Rahu","Ketu","Uranus","Neptune","Pluto"};
			sSigns	= new String[] {"1st House","2nd House","3rd House","4th House","5th House","6th House","7th House","8th House","9th House","10th House","11th House","12th House"};
		}
		else
		{
			sHeaders	= new String[]{"yXu","lw;Z","pUnz","eaxy","cq/k","xq#","'kq\u00d8","'kfu","jkgq","dsRkq","g\"kZy","usiP;wu","IywVks"};
			sSigns	= new String[]{"\u00c1Fke \u00d2ko","f\u00d0Rkh; \u00d2ko","Rk`Rkh; \u00d2ko","pRkqFkZ \u00d2ko","iape~ \u00d2ko","\"k\"B \u00d2ko","lIRke~ \u00d2ko","v\"Ve~ \u00d2ko","uoe~ \u00d2ko","n'ke~ \u00d2ko",",dkn'k \u00d2ko","\u00d0kn'k \u00d2ko"};
		}
		
		// The language is set on DBModule before the instance is built and before any lookup runs.
		DBModule.SetLanguageChanges((byte)lLang);
		DBModule objDBModule = new DBModule(); 
		// These default to one empty slot, so branches that never replace them (Manglik_Vichar and
		// the Lalkitab year path) return a single null entry.
		String[] sPredictionTextNew = new String[1];
		String[] sShlokaText = new String[1];
		
		int i, j, nT;
		String lResultText = "";
		String lTempStr1 = "";
		
		if(inPredictionKey.equals("LKDebts"))
		{
			// sResp needs at least nine integer fields, one per entry. A value of 1 picks the part
			// of the second record before "<Else>"; any other value picks the part after it.
			String[] sTempArray = sResp.split(",");
			sPredictionTextNew = new String[9];
			
			for(i=0; i<9; i++)
			{
				nT = Integer.parseInt(sTempArray[i]);
				String PredictionText1 = "",PredictionText2 = "";
				PredictionText1 = objDBModule.GetPredictionText(inPredictionKey, i + 1, 1, nActiveSign, nPrnSlabsState, nShodshModel, nScreenNo, nPlanetInHouseFaliWise, nPrnSandhi, lLimit, (byte)lMatchName, (byte)lLang); 
				GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, i + 1, 2, nActiveSign, nPrnSlabsState, nShodshModel, nScreenNo, nPlanetInHouseFaliWise, nPrnSandhi, lLimit, (byte)lMatchName, (byte)lLang);
				// Despite its name, this holds the position of "<Else>". The second record must
				// contain "<Else>" and, after it, "<EndIf>". If either is missing, indexOf returns
				// -1 and substring throws.
				int endifpos = GlobalFunction.gPredictionText.indexOf("<Else>",0);
				if(nT == 1)
				{
					// The text runs from offset 12 up to "<Else>", so the first 12 characters of
					// the record are always dropped.
					PredictionText2 = GlobalFunction.gPredictionText.substring(12,endifpos);
				}
				else
				{
					int gotentagposition = GlobalFunction.gPredictionText.indexOf("<EndIf>",0);
				    // 6 is the length of "<Else>", so the tag itself is skipped, and "<EndIf>" and
				    // everything after it are dropped.
				    PredictionText2 = GlobalFunction.gPredictionText.substring(endifpos + 6,gotentagposition);
				}
			    sPredictionTextNew[i] = PredictionText1 + "\r\n\r\n" + RemoveParagraphSpace(PredictionText2);
			}
		}
		else if(inPredictionKey.contains("Matching"))
		{
			// Any key containing "Matching" lands here, not only an exact name. The first lookup
			// always uses "Matching1", whatever the key.
			sPredictionTextNew = new String[6];
			// sResp needs at least 41 fields. Fields 25–32 and 33–40 fill the two eight-value
			// arrays. Fields 0–2, 5–9, 10–13, 15–18 and 20–23 key the five later lookups.
			String[] sTempArray = sResp.split(",");
			String strMatchingPlanetPair1;
			strMatchingPlanetPair1	= objDBModule.GetPredictionText("Matching1", lRasi, nActivePlanet, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
			lMaleArr = new short[8];
			lFemaleArr = new short[8];
			
            // Each stored value is the field plus one, so a field of 0 becomes 1 and a field of 7
            // becomes 8.
            lMaleArr[0] = (short)(Integer.valueOf(sTempArray[25]).shortValue() + 1);
            lMaleArr[1] = (short)(Integer.valueOf(sTempArray[26]).shortValue() + 1);
            lMaleArr[2] = (short)(Integer.valueOf(sTempArray[27]).shortValue() + 1);
            lMaleArr[3] = (short)(Integer.valueOf(sTempArray[28]).shortValue() + 1);
            lMaleArr[4] = (short)(Integer.valueOf(sTempArray[29]).shortValue() + 1);
            lMaleArr[5] = (short)(Integer.valueOf(sTempArray[30]).shortValue() + 1);
            lMaleArr[6] = (short)(Integer.valueOf(sTempArray[31]).shortValue() + 1);
            lMaleArr[7] = (short)(Integer.valueOf(sTempArray[32]).shortValue() + 1);
            
            lFemaleArr[0] = (short)(Integer.valueOf(sTempArray[33]).shortValue() + 1);
            lFemaleArr[1] = (short)(Integer.valueOf(sTempArray[34]).shortValue() + 1);
            lFemaleArr[2] = (short)(Integer.valueOf(sTempArray[35]).shortValue() + 1);
            lFemaleArr[3] = (short)(Integer.valueOf(sTempArray[36]).shortValue() + 1);
            lFemaleArr[4] = (short)(Integer.valueOf(sTempArray[37]).shortValue() + 1);
            lFemaleArr[5] = (short)(Integer.valueOf(sTempArray[38]).shortValue() + 1);
            lFemaleArr[6] = (short)(Integer.valueOf(sTempArray[39]).shortValue() + 1);
            lFemaleArr[7] = (short)(Integer.valueOf(sTempArray[40]).shortValue() + 1);
              
            // Only the first text goes through ResolveTags with the two arrays; all six go through
            // UpdateName.
            strMatchingPlanetPair1 = ResolveTags(strMatchingPlanetPair1,lMaleArr,lFemaleArr);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[0] = strMatchingPlanetPair1;

            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching3", Integer.parseInt(sTempArray[0]),Integer.parseInt(sTempArray[1]),Integer.parseInt(sTempArray[2]),0,0,0,0,0,0, (byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[1] = strMatchingPlanetPair1;
            
            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching2", Integer.parseInt(sTempArray[5]) ,Integer.parseInt(sTempArray[6]),Integer.parseInt(sTempArray[7]),Integer.parseInt(sTempArray[8]),Integer.parseInt(sTempArray[9]),0,0,0,0,(byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[2] = strMatchingPlanetPair1;
            
            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching4", Integer.parseInt(sTempArray[10]),Integer.parseInt(sTempArray[11]),Integer.parseInt(sTempArray[12]),Integer.parseInt(sTempArray[13]),0,0,0,0,0, (byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[3] = strMatchingPlanetPair1;
            
            // Matching5 is read twice, told apart by the fifth key: 1 for fields 15–18 (slot 4)
            // and 0 for fields 20–23 (slot 5).
            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching5",Integer.parseInt(sTempArray[15]),Integer.parseInt(sTempArray[16]),Integer.parseInt(sTempArray[17]),Integer.parseInt(sTempArray[18]),1,0,0,0,0,(byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[4] = strMatchingPlanetPair1;

            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching5",Integer.parseInt(sTempArray[20]),Integer.parseInt(sTempArray[21]),Integer.parseInt(sTempArray[22]),Integer.parseInt(sTempArray[23]),0,0,0,0,0,(byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[5] = strMatchingPlanetPair1;
        }
        else if(inPredictionKey.equals("KaalSarp"))
        {
        if (nActivePlanet > 0)
        {
            // With an active planet there are three prose slots and three shloka slots. Shloka
            // slot 0 is empty because the text before the first <Bold> is prose.
            sPredictionTextNew = new String[3];
            sShlokaText= new String[3];
            String[] strResult;
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
                     
            // text is split into prediction parts and shloka parts at the <Bold> tags
            strResult = GlobalFunction.gPredictionText.split("<Bold>");
            // The first record must split into at least four parts on <Bold>: parts 0 and 2 are
            // prose, parts 1 and 3 are verse.
            sPredictionTextNew[0] = ("\t\t" + strResult[0].trim());
            sShlokaText[0] = "";
            // The font name sits between "<Font><" (7 characters, hence +7) and the first "/>" of
            // the segment. For "<Font><F1/>verse</Font></Bold>" it is "F1", and the removals leave
            // "verse". An earlier "/>" in the segment would cut the name short or make substring
            // throw.
            int _diff = strResult[1].indexOf("/>");
            int _start = strResult[1].indexOf("<Font><");
            String _fontval = strResult[1].substring(_start + 7, _diff);
            strResult[1] = strResult[1].replace("</Bold>", "");
            strResult[1] = strResult[1].replace("<Font>", "");
            strResult[1] = strResult[1].replace("</Font>", "");
            strResult[1] = strResult[1].replace("<" + _fontval + "/>", "");
            sShlokaText[1] = strResult[1];
            sPredictionTextNew[1] = ("\t\t" + strResult[2].trim());
            _diff = strResult[3].indexOf("/>");
            _start = strResult[3].indexOf("<Font><");
            _fontval = strResult[3].substring(_start + 7, _diff);
            strResult[3] = strResult[3].replace("</Bold>", "");
            strResult[3] = strResult[3].replace("<Font>", "");
            strResult[3] = strResult[3].replace("</Font>", "");
            strResult[3] = strResult[3].replace("<" + _fontval + "/>", "");
            sShlokaText[2] = strResult[3];
            // Slot 2 joins three records with "\r\n": the chart record (lRasi, nActivePlanet), the
            // record keyed 13 for the same lRasi, and record 3. RemoveParagraphSpace runs only on
            // text that ends in "\r\n".
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, lRasi, nActivePlanet, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
            	GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey,lRasi, 13, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n" + lTempStr1;
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
            	GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, 3, 0, 0, 0, 0, 0, 0 ,0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n" + lTempStr1;
            
            sPredictionTextNew[2] = ("\t\t" + GlobalFunction.gPredictionText.trim());
        }
        else
        {
            String[] strResult;
            sPredictionTextNew = new String[2];
            sShlokaText= new String[2];
            // Without an active planet, the first record must split into at least two parts on
            // <Bold>. Its second part becomes the only verse, and record 2 fills the second prose
            // slot.
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 1, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                 
            strResult = GlobalFunction.gPredictionText.split("<Bold>");
                 
            sPredictionTextNew[0] =  ("\t\t" + strResult[0].trim());
            sShlokaText[0] = "";
            int _diff = strResult[1].indexOf("/>");
            int _start = strResult[1].indexOf("<Font><");
            String _fontval = strResult[1].substring(_start + 7, _diff);
            strResult[1] = strResult[1].replace("</Bold>", "");
            strResult[1] = strResult[1].replace("<Font>", "");
            strResult[1] = strResult[1].replace("</Font>", "");
            strResult[1] = strResult[1].replace("<" + _fontval + "/>", "");
            sShlokaText[1] = strResult[1];
            
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, 2, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            if(lTempStr1.endsWith("\r\n"))
            {
            	lTempStr1 = RemoveParagraphSpace(lTempStr1);
            }
            sPredictionTextNew[1] = "\t\t" + lTempStr1.trim();
        	}
          
          }
		else if (inPredictionKey.equals("Manglik_Vichar"))
        {
            // The result goes only to the "PredictionText" field: record 1, then record 0 with no
            // separator, a blank line, then the chart record.
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 1, 0, 0, 0, 0, 0, 0,  0, 0, (byte)lMatchName, (byte)lLang);
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + lTempStr1 + "\r\n\r\n";
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, lRasi, nActivePlanet, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + lTempStr1;
            lResultText = GlobalFunction.gPredictionText;
        }
        else if(inPredictionKey.equals("HouseReading"))
        {
            sPredictionTextNew = new String[12];

        for(i=1; i<13; i++)
        {
            // sResp needs twelve integer fields, one per house. A value above 0 selects an extra
            // record.
            String[] sTempArr = sResp.split(",");
            nT = Integer.parseInt(sTempArr[i-1]);

            // There are four paths by language. Languages 0, 4, 5, 7, 11 and 12 use
            // Planet_in_House_Reading plus the extra record. Language 8 uses the base record only.
            // Languages 2, 3 and 10 use House_Reading. Every other language uses
            // House_Lord_Reading, with negative values clamped to 0. PredictionFromDBFlag is
            // cleared on the first path, set on the last and left as it was on the others.
            if (lLang == 0 || lLang == 4 || lLang == 5 || lLang == 7 || lLang == 11 || lLang == 12)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

                if (nT > 0)
                {
                    String PredictionText2 = "";
                     PredictionText2 = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, i, nT, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                     GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + PredictionText2;
                }
                
                GlobalFunction.PredictionFromDBFlag = false;
            }
            else if(lLang == 8)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            }
            else if (lLang == 2)
            {
                if (i > 1)
                {
                    // sign of this house's lord, counted from the sign used so far
                    int lSignLord;
                    int idx, lSign;

                    // lRasi is overwritten here, so from house 2 on each lookup depends on the
                    // value left by the previous house, while house 1 keeps the caller's sign.
                    // This reads GlobalFunction.ActiveSet.Rasi, so the set must already hold the
                    // chart; the Rudraksh and Pitridosh branches replace it.
                    idx = (int)(Astronomy.FNMUD(lRasi + i - 2, 12.0) + 1.0);
                    lSignLord = Astronomy.RLord((byte)idx);
                    lSign = GlobalFunction.ActiveSet.Rasi[lSignLord];
                    idx = (int)(Astronomy.FNMUD(lSign - lRasi, 12.0) + 1.0);
                    lRasi = idx;
                }

                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            }
            else if(lLang == 3 || lLang == 10)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0,(byte)lMatchName, (byte)lLang);
            }
            else
                {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("House_Lord_Reading", lRasi, i, nT > 0 ? nT : 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
              
                GlobalFunction.PredictionFromDBFlag = true;
                 }

            sPredictionTextNew[i - 1] = GlobalFunction.gPredictionText;
                     }

        }
        else if(inPredictionKey.equals("PlanetReading"))
        {
            sPredictionTextNew = new String[9];
               
        // sResp needs nine integer fields. Here the loop counter goes in the third key, while
        // HouseReading puts it in the second.
        for(i=1; i<10; i++)
        {
            String[] sTempArr = sResp.split(",");

            nT = Integer.parseInt(sTempArr[i-1]);

            if (lLang == 0|| lLang == 4 || lLang == 5 || lLang == 7 || lLang == 11 || lLang ==12)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, nT, i, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

                // PredictionFromDBFlag is set here for the languages that clear it in
                // HouseReading, and cleared for the rest.
                GlobalFunction.PredictionFromDBFlag = true;
                  }
            else
            {
            	GlobalFunction.PredictionEditFlag = false;
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_Reading", lRasi, nT, i, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                lTempStr1 = objDBModule.GetPredictionText("Planet_in_Sign_Reading", lRasi, nT, i, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + lTempStr1;
                
                GlobalFunction.PredictionFromDBFlag = false;
            }
           
            sPredictionTextNew[i - 1] = GlobalFunction.gPredictionText;
        }
        }
        else if(inPredictionKey.equals("Lalkitab"))
        {
            String[] sCodeStr = null;

            if (lRasi == 1)
            {
                int jCount = 1;
                sPredictionTextNew = new String[9];
  // sResp needs at least ten fields. Field 0 is skipped, and fields 1–9 key the nine entries.
  sCodeStr = sResp.split(",");
                while (jCount < 10)
                {
                    sPredictionTextNew[jCount - 1] = objDBModule.GetPredictionText(inPredictionKey, 0, Integer.parseInt(sCodeStr[jCount]), jCount, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                    jCount = jCount + 1;
                }
            }
            else
            {
                int jCount = 0;
                String strResultVar = "";
                // sResp here is two comma lists joined by "a": yearly values, then date flags.
                // Indexes 1 to 9 are read from both, plus index nActivePlanet from the first.
                String[] sYearCount = sResp.split("a")[0].split(",");
                String[] sDateArray = sResp.split("a")[1].split(",");
             
                while (jCount < 10)
                {
                    if (jCount == 0)
                    {
                        // The byte cast wraps nActivePlanet values above 127 to a negative index.
                        nT = Integer.parseInt( sYearCount[(byte)nActivePlanet]);
                        strResultVar = "<b>Remedy for year</b>  <br/><br/> " + objDBModule.GetPredictionText("LkVarshRemedies", 0, nT, (byte)nActivePlanet, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang) + "<br/><br/>";
                    }
                    else
                    {
                        nT = Integer.parseInt(sYearCount[jCount]);
                        // A date flag of 0 passes 1 as the first key; any other value passes 0.
                        lTempStr1 = objDBModule.GetPredictionText("LkVarshPred", (Integer.parseInt(sDateArray[jCount]) == 0 ? 1 : 0), nT, jCount, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                        strResultVar = strResultVar + "<b>" + sHeaders[jCount] +"<b><br/><br/>" + lTempStr1 + "<br/><br/>";
                    }
                    jCount = jCount + 1;
                }
            }
        }
        else if(inPredictionKey.equals("Numerology"))
        {
            sPredictionTextNew = new String[4];
            String[] sCodeStr = sResp.split(",");
            // sResp needs four fields. The fourth lookup also takes field 2 as a second key, so
            // the lucky text depends on the Bhagyank value too.
            nT = Integer.parseInt(sCodeStr[0]);
            sPredictionTextNew[0] = objDBModule.GetPredictionText("Num_Redical", nT, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

            nT = Integer.parseInt(sCodeStr[1]);
            sPredictionTextNew[1] = objDBModule.GetPredictionText("Num_Name", nT, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

            nT = Integer.parseInt(sCodeStr[2]);
            sPredictionTextNew[2] = objDBModule.GetPredictionText("Num_Bhagyank", nT, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

            nT = Integer.parseInt(sCodeStr[3]);
            sPredictionTextNew[3] = objDBModule.GetPredictionText("Num_Lucky", nT, Integer.parseInt(sCodeStr[2]), 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
        }
       
        else if (inPredictionKey.equals("Rudraksh"))
        {
            sPredictionTextNew = new String[4];
           sPredictionTextNew[0] = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
           sPredictionTextNew[1] = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 1, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            // sResp may hold at most 13 fields, each narrowed to a byte, and a fourteenth throws.
            // Index 0 is stored, but the scans below read only entries 1 to 9.
            byte[] sRasi = new byte[13];
            String[] sCodeStr = sResp.split(",");
            
            i=0;
           for ( String strtemp:sCodeStr)
            {
        	   sRasi[i++] = Integer.valueOf(strtemp).byteValue();
           }

            String ManaglikPart = "";
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, lRasi, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            // planets sitting in the 6th, 8th and 12th house from the ascendant
            byte nHowseId = (byte) Astronomy.FNMUD((lRasi + 5), 12.0);
            // A zero result stands for the twelfth sign, which keeps sign numbers in 1 to 12. The
            // other two scans use the same mapping.
            if (nHowseId == 0)
            {
                nHowseId = 12;
            }
			for ( j = 1; j < 10; j++)
            {
                if (nHowseId == sRasi[j])
                {
                    // Each entry found in that sign adds its record (0, 6, entry). Several matches
                    // add several paragraphs, in entry order.
                    ManaglikPart = objDBModule.GetPredictionText(inPredictionKey, 0, 6, j, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + ManaglikPart;
                }
            }
            nHowseId = (byte)Astronomy.FNMUD((lRasi + 7), 12.0);
            if (nHowseId == 0)
            {
                nHowseId = 12;
            }
            for ( j = 1; j < 10; j++)
            {
                if (nHowseId == sRasi[j])
                {
                    ManaglikPart = objDBModule.GetPredictionText(inPredictionKey, 0, 8, j, 0, 0, 0, 0, 0, 0,(byte)lMatchName, (byte)lLang);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + ManaglikPart;
                }
            }
            nHowseId = (byte)Astronomy.FNMUD((lRasi + 11), 12.0);
            if (nHowseId == 0)
            {
                nHowseId = 12;
            }
            for ( j = 1; j < 10; j++)
            {
                if (nHowseId == sRasi[j])
                {
                    ManaglikPart = objDBModule.GetPredictionText(inPredictionKey, 0, 12, j, 0, 0, 0, 0, 0, 0,(byte)lMatchName, (byte)lLang);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + ManaglikPart;
                }
            }
            sPredictionTextNew[2] = GlobalFunction.gPredictionText;
           GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 0, 1, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            // This replaces the shared chart for the whole app, so a later HouseReading call in
            // language 2 reads these signs. Only Rasi is set on the new SetClass.
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = new SetClass();
            GlobalFunction.ActiveSet.Rasi = new byte[13];
              for (i = 0; i < 13; i++)
            {
                GlobalFunction.ActiveSet.Rasi[i] = sRasi[i];
            }
            Prediction pred = new Prediction();
            ArrayList arrRudraksh = pred.GetRudrakshReading();
            String rudrakNames = "";
			// Names are joined with ", " and the last two characters are dropped, so ["A","B"]
			// gives "A, B". An empty list leaves "", and <Rudraksh> is replaced with nothing.
			for ( i = 0; i < arrRudraksh.size(); i++)
            {
                rudrakNames = rudrakNames + arrRudraksh.get(i).toString() + ", ";
            }
            if (rudrakNames.length() > 1)
            {
            	rudrakNames = rudrakNames.substring(0, rudrakNames.length() - 2);
            }
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Rudraksh>", rudrakNames);
            sPredictionTextNew[3] = GlobalFunction.gPredictionText;
        }
        else if (inPredictionKey.equals("Pitridosh"))
        {
            // sResp may hold at most 13 fields, each narrowed to a byte. ActiveSet is then
            // replaced with these signs, as in the Rudraksh branch.
            byte[] sRasi = new byte[13];
            
            String[] sCodeString = sResp.split(",");
			for ( j = 0; j < sCodeString.length; j++)
            {
                sRasi[j] = Integer.valueOf(sCodeString[j]).byteValue();
            }
			
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = new SetClass();

            GlobalFunction.ActiveSet.Rasi = new byte[13];
            for ( i = 0; i < 13; i++)
            {
                GlobalFunction.ActiveSet.Rasi[i] = sRasi[i];
            }
          
            String BandhaNote = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, 8);
            String ArrowNote = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, 9);

            // Slot 0 is empty, slots 1 and 2 are entries 7 and 8 of sHeaders, and slot 3 joins
            // both with ArrowNote between them.
            String[] lNotesForDara = { "",  sHeaders[7], sHeaders[8], sHeaders[7] + " " + ArrowNote + " " + sHeaders[8] };
            int newcounter = 0;

            Prediction PDRPred = new Prediction();
            sPredictionTextNew = new String[8];
    		// Notes 1 to 7, except note 6, fill slots 0 to 5. Note 6 goes to "PredictionText"
    		// instead.
    		for ( i = 1; i < 8; i++)
            {
                if (i != 6)
                {
                    GlobalFunction.gPredictionText = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, i);
                    sPredictionTextNew[newcounter] = GlobalFunction.gPredictionText;
                    newcounter++;
                }
            }
            
            lResultText = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, 6);
            PDRPred.GetPitridoshPrediction((byte)lLang, sHeaders, lNotesForDara, sSigns, ArrowNote, ",", BandhaNote, lMatchName);
            
            // newcounter is 6 here, so slot 6 takes whatever GlobalFunction.gPredictionText holds
            // after GetPitridoshPrediction, which is note 7 unless that call changed it. Slot 7
            // stays null.
            sPredictionTextNew[newcounter] = GlobalFunction.gPredictionText;
        	}
        else if (inPredictionKey.equals("Ratna_Vichar"))
        {
            int P1;
        	
            // sResp holds three comma lists joined by "f": points per entry, a list parsed into
            // HouseCodeArray, and signs. Entry k of the points list is ranked as number k + 1. The
            // sign list is indexed by that number, with index 0 as the lagna sign, so it needs one
            // more field than the highest ranked number.
            String[] s = sResp.split("f");
            String[] sPQJNoArray = s[0].split(",");
            int[] PQJArray = new int[sPQJNoArray.length];
            
			for ( P1 = 0; P1 < sPQJNoArray.length; P1++)
            {
                PQJArray[P1] = Integer.parseInt(sPQJNoArray[P1]);
            }
            String[] sHouseCodeStringArray = s[1].split(",");
            int[] HouseCodeArray = new int[sHouseCodeStringArray.length];
            i=0;
            for(String strTemp:sHouseCodeStringArray)
            {
            	HouseCodeArray[i++] = Integer.parseInt(strTemp);
            }
            String[] sLagnaRasiArray = s[2].split(",");
            byte[] nLagnaRasi = new byte[sLagnaRasiArray.length];
			for ( P1 = 0; P1 < sLagnaRasiArray.length; P1++)
            {
                nLagnaRasi[P1] = Integer.valueOf(sLagnaRasiArray[P1]).byteValue();
            }

            Hashtable RV_Points = new Hashtable();
            Hashtable RV_HouseNo = new Hashtable();

            // rank the houses by their points, highest first
            Boolean NewPlanetFound = false;
            int HNCounter = 0;
            int MaxValue = -1;
            int HCode = 0;
            // Repeated passes pick the highest-pointed entry not yet ranked. Ties go to the lower
            // index, because only a strictly larger value replaces the pick. Points [30, 80, 30]
            // rank as numbers 2, 1, 3 with points 80, 30, 30. An entry with negative points never
            // beats the starting -1, so it is never ranked.
            do
            {
                 NewPlanetFound = false;
				for ( int jCounter = 0; jCounter < PQJArray.length; jCounter++)
                {
                    if (MaxValue < PQJArray[jCounter])
                    {
                    	if (RV_HouseNo.containsValue(jCounter + 1) == false)
                        {
                            MaxValue = PQJArray[jCounter];
                            NewPlanetFound = true;
                            HCode = jCounter + 1;
                        }
                    }
                }
                
                if(NewPlanetFound == true)
                {
                	// Both tables are keyed by rank 0, 1, 2 and so on, so the later loops index
                	// them like arrays.
                	RV_Points.put(HNCounter,MaxValue);
                	RV_HouseNo.put(HNCounter,HCode);
               
                 HNCounter++;
                 MaxValue = -1;
                }
            } while (NewPlanetFound == true);

            int counter = 0;
            String SubLevelGems = "";
            String RatnaText = "";
            Boolean IsHouseLord = false;

            sPredictionTextNew = new String[4];
            byte bMatchName = (byte)lMatchName;
            lResultText = objDBModule.GetPredictionText("Ratna_Vichar_House", 0, 0, 0, 0, 0, 0, 0, 0, 0, bMatchName, (byte)lLang);
            sPredictionTextNew[0] = objDBModule.GetPredictionText("Ratna_Vichar_House", 0, 0, 0, 0, 0, 0, 0, 0, 1, bMatchName, (byte)lLang);
            sPredictionTextNew[1] = objDBModule.GetPredictionText("Ratna_Vichar_House", 0, 0, 0, 0, 0, 0, 0, 0, 2, bMatchName, (byte)lLang);
            Prediction MyPred = new Prediction();
				
            // count how many ranked houses fall in each points band
            int[] ArrGemss = {75, 50, 25, 0};
            int[] ArrGemsArea = new int[4];
            int HCLoaded = 0;
            int jCounter;
            counter = 0;
			// ArrGemsArea[i] counts the ranked entries with points at or above ArrGemss[i] that a
			// higher band has not taken. Ranks fall in value, so each band is one run. Points 80,
			// 60, 55, 30, 10 give counts 1, 2, 1, 1. A value of exactly 50 falls in the 50 band.
			for ( i = 0; i < ArrGemss.length; i++)
            {
            	for ( jCounter = HCLoaded; jCounter < RV_Points.size(); jCounter++)
                {
                    if (ArrGemss[i] > Integer.parseInt(RV_Points.get(jCounter).toString()))
                    {
                        ArrGemsArea[i] = counter;
                        counter = 0;
                        HCLoaded = jCounter;
                        break;
                    }
                    else
                    {
                        counter++;
                    }
                }
                if (jCounter == RV_Points.size())
                {
                    ArrGemsArea[i] = counter;
                    counter = 0;
                    HCLoaded = jCounter;
                }
            }
            int HJ;
            counter = 0;

			// counter marks where band i starts in rank order, so the band covers ranks counter to
			// counter + ArrGemsArea[i] - 1.
			for ( i = 0; i < ArrGemsArea.length; i++)
            {
                SubLevelGems = "";
                HCLoaded = counter;
                for ( jCounter = HCLoaded; jCounter < HCLoaded + ArrGemsArea[i]; jCounter++)
                {
                	SubLevelGems = SubLevelGems + objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(jCounter).toString()));
                    if (jCounter < (HCLoaded + ArrGemsArea[i]) - 1)
                    {
                        SubLevelGems = SubLevelGems + ",";
                    }
                }
                
                // Header names must not contain a comma, since they are joined and split on it.
                // One name goes to Str1. With several, the last goes to Str2 and the rest to Str1,
                // so A, B, C give "A, B" and "C". An empty band gives Str1 "".
                String[] sNamesForStrArray = SubLevelGems.split(",");
                String Str1= "";
                String Str2= "";

                if (sNamesForStrArray.length == 1)
                {
                    Str1 = sNamesForStrArray[0];
                    Str2 = "";
                }
                else
                {
                    Str2 = sNamesForStrArray[sNamesForStrArray.length - 1];
                    for ( HJ = 0; HJ < sNamesForStrArray.length - 1; HJ++)
                    {
                        Str1 = Str1 + sNamesForStrArray[HJ];
                            Str1 = Str1 + ", ";
                                        }
                    Str1 = Str1.substring(0, Str1.length() - 2);
                }

                // The variant is -1 for an empty band, 0 for one entry and 1 for more. Lower bands
                // still look up and append the -1 text when they are empty.
                int GemsCombo = -1;
                if (ArrGemsArea[i] == 1)
                {
                    GemsCombo = 0;
                }
                else if (ArrGemsArea[i] > 1)
                {
                    GemsCombo = 1;
                }

                // Only the top band gets extra texts. The entry equal to the lagna lord takes the
                // <LifeStone> variant 2. The entry equal to the RLord of the sign built from
                // nLagnaRasi[0] - 1 + 8 takes the <LuckyStone> variant 3. Any other entry takes
                // the Karak variants 4 or 5. Entry numbers are compared directly with
                // Astronomy.RLord, so both must use the same numbering.
                if (i == 0)
                {
                    if (ArrGemsArea[i] == 1)
                    {
                        GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                        String SubLevelGemsOS = GlobalFunction.gPredictionText.replace("<Ratna1>", Str1);

                        // i is 0 here, so this tests the top-ranked entry.
                        if (Integer.parseInt(RV_HouseNo.get(i).toString()) == Astronomy.RLord((byte)nLagnaRasi[0]))
                        {
                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)2, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LifeStone>", Str1);
                        }
                        else if (Integer.parseInt(RV_HouseNo.get(i).toString()) == Astronomy.RLord((byte)(Astronomy.FNMUD(nLagnaRasi[0] - 1 + 8, 12.0) + 1.0)))
                        {
                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)3, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LuckyStone>", Str1);
                        }
                        else
                        {
                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)4, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<Karak1>", Str1);
                        }

                        GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)6, nLagnaRasi, bMatchName);

                        RatnaText = SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText;
                    }
                    else if (ArrGemsArea[i] > 1)
                    {
                        GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                        String SubLevelGemsOS = GlobalFunction.gPredictionText.replace("<Ratna1>", Str1).replace("<Ratna2>", Str2);

                        IsHouseLord = false;
                        String GemNames = "";
                        for (HJ = HCLoaded; HJ < HCLoaded + ArrGemsArea[i]; HJ++)
                        {
                            if (Integer.parseInt(RV_HouseNo.get(HJ).toString()) == Astronomy.RLord((byte)nLagnaRasi[0]))
                            {
                                IsHouseLord = true;
                                // Str2 is reused to hold this entry's name once the <Ratna2> text
                                // has been built.
                                Str2 = objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(HJ).toString()));

                                GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)2, nLagnaRasi, bMatchName);
                                SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LifeStone>", Str2);
                            }
                            else if (Integer.parseInt(RV_HouseNo.get(HJ).toString()) == Astronomy.RLord((byte)(Astronomy.FNMUD(nLagnaRasi[0] - 1 + 8, 12.0) + 1.0)))
                            {
                                IsHouseLord = true;
                                Str2 = objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(HJ).toString()));

                                GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)3, nLagnaRasi, bMatchName);
                                SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LuckyStone>", Str2);
                            }
                            else
                            {
                                GemNames = GemNames + objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(HJ).toString())) + ",";
                            }
                        }

                        if (GemNames.length() > 0)
                        {
                        	String[] sNamesSplit = GemNames.substring(0, GemNames.length() - 1).split(",");
                        	
                            String FirstDigit = "";
                            String EndingDigit = "";
                            if (sNamesSplit.length == 1)
                            {
                                GemsCombo = 4;
                                FirstDigit = sNamesSplit[0];
                                EndingDigit = "";
                            }
                            else
                            {
                                GemsCombo = 5;
                                EndingDigit = sNamesSplit[sNamesSplit.length - 1];
                                for ( HJ = 0; HJ < sNamesSplit.length - 1; HJ++)
                                {
                                    FirstDigit = FirstDigit + sNamesSplit[HJ];
                                    FirstDigit = FirstDigit + ", ";
                                }
                                FirstDigit = FirstDigit.substring(0, FirstDigit.length() - 2);
                            }

                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<Karak1>", FirstDigit).replace("<Karak2>", EndingDigit);
                        }
                        
                        	GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)7, nLagnaRasi, bMatchName);
                        	
                            // A text of ten characters or fewer counts as absent and is not
                            // appended. The same test guards the two appends in the per-entry loop
                            // below.
                            if (GlobalFunction.gPredictionText.length() > 10)
                            {
                                SubLevelGemsOS = SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText;
                            }
                        
                        // Only one trailing "\r\n" is removed.
                        if(SubLevelGemsOS.endsWith("\r\n"))
                        {
                        	SubLevelGemsOS = SubLevelGemsOS.substring(0, SubLevelGemsOS.length() - 2);
                        } 
                        
                        // RatnaText starts with a blank line unless the top band held exactly one
                        // entry.
                        RatnaText = RatnaText + "\r\n\r\n" + SubLevelGemsOS;
                    }
                }
                else
                {
                    GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                    String SubLevelGemsOS = GlobalFunction.gPredictionText.replace("<Ratna1>", Str1).replace("<Ratna2>", Str2);
                  if(SubLevelGemsOS.endsWith("\r\n"))
                  {
                	  SubLevelGemsOS = SubLevelGemsOS.substring(0, SubLevelGemsOS.length() - 2);
                  }
                    RatnaText = RatnaText + "\r\n\r\n" + SubLevelGemsOS;
                }

                counter = HCLoaded + ArrGemsArea[i];
            }
            sPredictionTextNew[2] = RatnaText;
            
      String GemNameArray = "";
      int GemsIndian;
      	for ( i = 0; i < RV_HouseNo.size(); i++)
            {
            // Entries with 50 points or more use gem set 0 and also add a type 2 text. Lower ones
            // use set 1.
            if (Integer.parseInt(RV_Points.get(i).toString()) >= 50)
            {
            GemsIndian = 0;
            }
            else
            {
            GemsIndian = 1;
            }

            // This value comes from the difference between this entry's sign and the lagna sign in
            // nLagnaRasi[0]. It is passed as the fourth key of the type 0 text.
            nT = (byte)(Astronomy.FNMUD(nLagnaRasi[Integer.parseInt(RV_HouseNo.get(i).toString())] - nLagnaRasi[0], 12.0) + 1.0);

            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)0, 
                Integer.valueOf(RV_HouseNo.get(i).toString()).byteValue(), (byte)nT, (byte)GemsIndian, nLagnaRasi, bMatchName);
            String Part1 = "";
            Part1 = GlobalFunction.gPredictionText;

           Part1 = Part1.endsWith("\r\n")?Part1.substring(0, Part1.length() - 2):Part1;

            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)1,Integer.valueOf(RV_HouseNo.get(i).toString()).byteValue(),(byte) nLagnaRasi[0], 
                (byte)GemsIndian, nLagnaRasi, bMatchName);
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.length() - 2);
            }
            
            // <Rasi>, <RasiLord> and <RasiGem> are filled only for numbers above 7. For the others
            // the placeholders stay in the text.
            if (Integer.parseInt(RV_HouseNo.get(i).toString()) > 7)
            {
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Rasi>", objDBModule.GetTable_Header("Ratna_Vichar_Lagna",(byte) lLang, nLagnaRasi[Integer.parseInt(RV_HouseNo.get(i).toString())]));
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<RasiLord>", objDBModule.GetTable_Header("Planet_In_House_Reading",(byte) lLang, Astronomy.RLord(nLagnaRasi[Integer.parseInt(RV_HouseNo.get(i).toString())])));
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<RasiGem>", objDBModule.GetTable_Header("Ratna_Vichar_House",(byte) lLang, Integer.parseInt(RV_HouseNo.get(i).toString())));
            }

            if (GlobalFunction.gPredictionText.length() > 10)
            {
                Part1 = Part1 + "\r\n\r\n";
                Part1 = Part1 + GlobalFunction.gPredictionText;
            }

            if (GemsIndian == 0)
            {
                GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)2, 
                        Integer.valueOf(RV_HouseNo.get(i).toString()).byteValue(),(byte) nLagnaRasi[0], 
                        (byte)GemsIndian, nLagnaRasi, bMatchName);
                if(GlobalFunction.gPredictionText.endsWith("\r\n"))
                {
                	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.length() - 2);
                }    
                
                if (GlobalFunction.gPredictionText.length() > 10)
                {
                    Part1 = Part1 + "\r\n\r\n";
                    Part1 = Part1 + GlobalFunction.gPredictionText;
                }
            }
            
            // Each entry's block is preceded by "\r\n<GEMS>\r\n", so the marker separates entries
            // in slot 3, and slot 3 starts with it.
            GemNameArray = GemNameArray + "\r\n<GEMS>\r\n";
            
           if(Part1.endsWith("\r\n"))
           {
        	   Part1 = Part1.substring(0, Part1.length() - 2);
           }
            
            GemNameArray = GemNameArray + Part1;
      }
        sPredictionTextNew[3] = GemNameArray;

        }
       else
        {
           sPredictionTextNew = new String[1];
            // Any other key passes every parameter through to a single lookup.
            sPredictionTextNew[0] = objDBModule.GetPredictionText(inPredictionKey, lRasi, nActivePlanet, nActiveSign, nPrnSlabsState, nShodshModel, nScreenNo, nPlanetInHouseFaliWise, nPrnSandhi, lLimit, (byte)lMatchName, (byte)lLang);
        }

			JSONArray jsArray = new JSONArray();
						
			for (int k = 0; k < sPredictionTextNew.length; k++) {
		        jsArray.put(sPredictionTextNew[k]);
		    }
			final JSONObject jsGuest =new JSONObject();
			// A JSONException on one key is printed, and the object is still returned with the
			// other keys.
			try {
				jsGuest.put("PredictionTextNew",jsArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONArray jsArrayShloka = new JSONArray();
		    for (int k = 0; k < sShlokaText.length; k++) {
		    	jsArrayShloka.put(sShlokaText[k]);
		    	}
		    try {
				jsGuest.put("ShlokaText",jsArrayShloka);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		    try {
				jsGuest.put("PredictionText",lResultText);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return jsGuest;
	}
}
