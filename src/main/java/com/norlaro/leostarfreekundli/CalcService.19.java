package com.norlaro.leostarfreekundli;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.VarshPhal;

public class CalcService {

	/**
	 * Builds the prediction text for yoga number vYoga (cases 1 to 16) in the language chosen by
	 * Languages. It writes the result to GlobalFunction.gPredictionText. vYoga values above 16
	 * that pass the check produce only the opening text.
	 */
	void GetYogaFormedPrediction(VarshPhal pGlobalVP, byte vYoga, byte Languages) {

		short[] vpYogaFormed = new short[0];
		short[][] vpYogaPlanet = new short[0][];
		short[][] vpYogaPos = new short[0][];
		short[][] vpYogaRasi = new short[0][];
		short[] vpYogaPredNo = new short[0];
		double[][] lShad = new double[0][];
		int i ;
		String StartDegree;
		String EndDegree;
		
		Dummy dummy = new Dummy();

		// The zero-length arrays passed here are never read. Every result used below comes from
		// the dummy getters that follow.
		pGlobalVP.CallVPYoga(vpYogaFormed,vpYogaPlanet, vpYogaPos, vpYogaRasi, vpYogaPredNo, lShad);
		vpYogaFormed = dummy.getVpYogaFormed();
		vpYogaPlanet = dummy.getVpYogaPlanet();
		vpYogaPos = dummy.getVpYogaPos();
		vpYogaRasi = dummy.getVpYogaRasi();
		vpYogaPredNo = dummy.getVpYogaPredNo();
		lShad = dummy.getlSHAD();
		
		// One row per lShad entry: column 0 holds the start degree text, column 1 the end degree
		// text. Every lShad row needs at least two values.
		String[][] ls1= new String[lShad.length][];
		for (i = 0; i < lShad.length; i++) {  ls1[i] = new String[2];  }
		for (i = 0;  i < lShad.length; i++) {
			StartDegree = DegtoStrLong(lShad[i][0]);
			ls1[i][0] = StartDegree;
			EndDegree = DegtoStrLong(lShad[i][1]);
			ls1[i][1] = EndDegree;
		}
		Boolean yulman = false;
		String s1 = "";
		DBModule DBM = new DBModule();
		DBM.SetLanguageChanges( Languages);
		String Header = "VarshYoga1";
		// The opening text for this yoga, followed by a blank line. The cases below append to it.
		s1 = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0,GlobalFunction.VarshPhalSet.Sex,Languages) + "\r\n\r\n";
		Header = "VarshYoga";
		String[] planetname;
		String[] Status;
		String[] signname;
		String YCName = "";
		String Ythostring = "";
		String YCString = "";
		String sbullet1="";
		String Ytstring2 ="";
		// Separator that replaces ":" in the degree strings, set per language below.
		String YCName1 = ":";
		String sbullet ="";
		String s10 ="";
		String s11="";
		String s12 ="";
		String s13 ="";
		String s14 ="";
		String s15 ="";
		String s16="";
		String s17="";
		String s18="";
		String s19="";
		String s20="";
		String s21="";
		String s22="";
		String s23="";
		// Only 0 selects the first table set; any other value uses the second. Both sets must keep
		// the same length and order, because codes index them directly.
		if (Languages == 0)
		{
			Status = new String[] { "Sampurna", "Vartamana", "Bhavishyad",
					"conjucts with Sun", "is retrograde", "is debilitated",
					"is in inimical sign", "is Exalted", "is in own sign",
					"is in Moolthrikona", "is in friendly sign" };

			planetname = new String[] { "Asc", "Sun", "Mon", "Mar", "Mer",
					"Jup", "Ven", "Sat", "Rah", "Ket", "Ura", "Nep", "Plu" };

			signname = new String[] { "Ari", "Tau", "Gem", "Can", "Leo", "Vir",
					"Lib", "Sco", "Sag", "Cap", "Aqu", "Pis" };

			sbullet = "\tIn the Varshphal under consideration this yoga doen't exist\r\n\r\n";

			YCName1 = ":";

			Ytstring2 = "\tThere is a {0}  Ithasala  between {1}  ( {2}  {3} ), the faster and {4} ( {5} {6} ), the slower one.\r\n\r\n";
			sbullet1 = "\tThere is a Easarpha between {0} ( {1} {2} ), the slower and {3} ( {4} {5} ), the faster one.\r\n\r\n";

			s10 = "\tThere is a Yamaya yoga formed  between {0} and {1} since {2} being the slower one aspects both.\r\n\r\n";

			s11 = "\tThere is a Manahoo yoga formed  between {0} and {1} since {2} aspects {3}\r\n\r\n";

			s12 = "\tThere is a Kamboola yoga formed  between {0} and {1} since  Moon forms Ithasala with {2}\r\n\r\n";

			s13 = "\tThere is a GariKamboola yoga formed  between {0} and {1} since  Moon forms Ithasala with {2}\r\n\r\n";

			s15 = "\tThere is a Khallasara yoga formed  between {0} and {1}\r\n\r\n";

			s16 = "\tThere is a Radda yoga formed  between {0} and {1} since {2} {3}\r\n\r\n";

			s17 = "\tThere is a Dupparikutha yoga formed  between {0} and {1} since {2} the faster one is weak {3} the slower moving is strong.\r\n\r\n";

			s18 = "\tThere is a Duttota yoga formed  between {0} and {1} since  both the planets are weak.\r\n\r\n";

			s19 = "\tThere is a Kuttha yoga formed in the Varshphal under consideration.\r\n\r\n";

			s20 = "\tThere is a Durupha yoga formed in the Varshphal under consideration.\r\n\r\n";

			s21 = "\tThere is a Ishkavala yoga formed in the Varshphal under consideration.\r\n\r\n";

			s22 = "\tThere is a Thambira yoga formed  between {0} and {1} since {2} forms Ithasala with {3}\r\n\r\n";

			s23 = "\tThere is a Induvara yoga formed in the Varshphal under consideration.\r\n\r\n";

			s14 = "\tThere is a Nakta yoga formed between {0} and {1} since {2} being the faster one aspects both.\r\n\r\n";
		}
		else
		{
			Status = new String[] { "lEiw.kZ", "oRkZeku", "\u00d2fo\";Rk~",
					"lw;Z ls ;qDRk gS", "o\u00d8h gS", "uhp gS", "'kB jkf'k esa gS",
					"mPp dk gS", "Lo jkf'k esa gS", "ewyf=d\u00a8.k esa gS",
					"fe= jkf'k esa gS" };

			planetname = new String[] { "yXu", "lw;Z", "panz", "eaxy", "cq/k",
					"xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZ", "usi",
					"IywVks" };

			signname = new String[] { "es\"k", "o`\"k", "feFkq", "ddZ", "flag",
					"dU;k", "Rkqyk", "o`f'p", "/kuq", "ed", "dqa\u00d2", "ehu" };

			sbullet = "\tvkidh o\"kZ dqaMyh esa bl o\"kZ bl ;ksx dh l`f\"V ug\u00c8 gks jgh gSA\r\n\r\n";

			YCName1 = "\u00c2";

			Ytstring2 = "\tbl o\"kZ vkidh {0} 'kh\u00ackz xfRk xzg {1} \u00bc {2} {3} \u00bd] ,oa eUnxfRk xzg {4} \u00bc {5} {6} \u00bd] ds e/; gSA\r\n\r\n";
			sbullet1 = "\tbljkQ ;ksx eUnxfRk xzg {0} \u00bc {1} {2} \u00bd] ,oa 'kh\u00ackz xfRk xzg {3} \u00bc {4} {5} \u00bd] ds e/; cu jgk gSA\r\n\r\n";

			s14 = "\tuDRk ;ksx {0} RkFkk {1} ds e/; gS D;ksafd {2} 'kh\u00ackz xfRk xzg gS RkFkk nksuksa dks ns[k jgk gSA\r\n\r\n";

			s10 = "\t;e;k ;ksx {0} RkFkk {1} ds e/; gS D;ksafd {2} eUnxfRk xzg gS RkFkk yXus'k ,oa dk;sZ'k nksuksa dks ns[kRkk gSA\r\n\r\n";

			s11 = "\te.k\u00c5 ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd {2} dh {3} ij n`f\"V gSA\r\n\r\n";

			s12 = "\tdEcwy ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd pUnzek dk {2} ls bRFk'kky gks jgk gSA\r\n\r\n";

			s13 = "\txSjh dEcwy ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd pUnzek dk {2} ls bRFk'kky gks jgk gSA\r\n\r\n";

			s15 = "\t[kYyklj ;ksx {0} v\u00a9j {1} ds e/; cu jgk gSA\r\n\r\n";

			s17 = "\tnqQkfydqRFk ;ksx {0} ,oa {1} ds e/; cu jgk gS D;ksafd 'kh\u00ackzxfRk xzg {2} nqcZy gS RkFkk eUnxfRk xzg {3} cfy\"B gS A\r\n\r\n";

			s18 = "\tnqRFkdqRFkhj ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd nksuksa xzg fucZy gSaA\r\n\r\n";

			s22 = "\tRkEchj ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd buesa bRFk'kky ug\u00c8 gS RkFkk {2} dk bRFk'kky {3}\r\n\r\n";

			s19 = "\tvkidh o\"kZ dqaMyh esa yXus'k ,oa dk;sZ'k cyoku gSA vRk\u00c2 dqRFk ;ksx dh l`f\"V gks jgh gSA\r\n\r\n";

			s20 = "\tbl o\"kZ vkidh o\"kZ dqaMyh esa yXus'k ,oa dk;sZ'k nqcZy gS vRk\u00c2 nq:i;ksx cu jgk gSA\r\n\r\n";

			s23 = "\tbl o\"kZ vkidh o\"kZ dqaMyh esa bl ;ksx dh l`f\"V gks jgh gSA\r\n\r\n";

			s21 = "\tbl o\"kZ vkidh o\"kZ dqaMyh esa bl ;ksx dh l`f\"V gks jgh gSA\r\n\r\n";

			s16 = "\tjnn ;ksx dh l`f\"V {0} ,oa {1} ds e/; gks jgh gS D;ksafd {2} {3}\r\n\r\n";

		}
		
		
		// vYoga 1 and 2 read slots 0 and 1. A vYoga of 0 or below indexes -1 and throws.
		if (vYoga <= 2)
		{
			// Only a positive value counts as formed.
			if (vpYogaFormed[vYoga-1] > 0)  {
				   yulman = true ; }
		}
		else if (vYoga == 3) {
		       // the first non-zero entry decides
		       for (i = 2; i <=9; i++)
		       {
				   if (vpYogaFormed [i]  != 0)
				   { yulman = vpYogaFormed [i] > 0 ; break; }
		       }
		}
		else if (vYoga == 4) {
		       // Same first-non-zero rule as yoga 3, over slots 10 to 17.
		       for (i = 10; i <=17; i++)
		       {
				   if (vpYogaFormed [i]  != 0)
				    { yulman = vpYogaFormed [i] > 0 ; break; }
		       }
		}
		else {
			// Yogas 5 and up map to slot vYoga + 13: 5 reads slot 18 and 16 reads slot 29. The
			// same slot is used in vpYogaPlanet by the matching case below, so vpYogaFormed needs
			// at least 30 entries.
			if (vpYogaFormed[vYoga + 13] > 0) {
				yulman = true;
			}
		}
		
		if (yulman)
			{  yulman = true  ;
			  switch (vYoga)
	            {
						case 1:
							s1 = s1 + s21;
				            Header = "VarshYoga";
				            YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				            s1 = s1 + YCString;
				            break;
					   case 2:
				            Header = "VarshYoga";
				            s1 = s1 + s23;
				            YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				            s1 = s1 + YCString;
				            break;
					   case 3:
				        // Every positive slot in 2 to 9 adds its own Ithasala text, even when an
				        // earlier negative slot decided the flag. Zero and negative slots are
				        // skipped here.
				        for (i = 2; i <=9; i++)
				        {
				        	if (vpYogaFormed[i]  > 0)
				        	{
				                    Ythostring = Ytstring2;
				                    // Status is 1-based, hence the -1, and codes 1 to 11 are
				                    // valid. Planet codes index planetname directly, from 0 for
				                    // the ascendant to 12.
				                    Ythostring = Ythostring.replace("{0}",Status[vpYogaPlanet[i][2] - 1]);
				                    YCName = ls1[i][0];
				                    // Each degree string must split on ":" into at least three
				                    // parts, or this indexing throws. The colons are then replaced
				                    // by YCName1, the separator for the chosen language.
				                    String[] YadaN = YCName.split(":");
				                    YCName = YadaN[0] + YCName1 + YadaN[1] + YCName1 + YadaN[2];
				                    // Placeholders {1} to {6} are replaced across the whole
				                    // accumulated text, not just the new template. So earlier
				                    // header or prediction text must not contain those tokens, or
				                    // it gets rewritten too.
				                    Ythostring = (s1 + Ythostring).replace("{1}",planetname[vpYogaPlanet[i][0]]); //faster planet
				                    // Sign codes are 1-based, 1 to 12, matching the twelve
				                    // signname entries.
				                    Ythostring = Ythostring.replace("{2}",signname[vpYogaRasi[i][0] - 1]);//faster planet
				                    Ythostring = Ythostring.replace("{3}",YCName);//faster planet
				                    YCName = ls1[i][1];
				                    String[] YadaN1 = YCName.split(":");
				                     YCName = YadaN1[0] + YCName1 + YadaN1[1] + YCName1 + YadaN1[2];
				                     Ythostring = Ythostring.replace("{4}",planetname[vpYogaPlanet[i][1]]); //slower   planet
				                     Ythostring = Ythostring.replace("{5}",signname[vpYogaRasi[i][1] - 1]);
				                     Ythostring = Ythostring.replace("{6}",YCName);
				                     s1 = Ythostring;
				                     YCString = "";
				                     Header = "VarshYoga";
				                     // The prediction number is narrowed from short to byte, so
				                     // values above 127 wrap (200 becomes -56).
				                     YCString = DBM.GetPredictionText(Header, (byte)vpYogaPredNo[i], 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				                     s1 = s1 + YCString;
				        	}
				         }
				        break;
				   case 4:
				         // Appends an Easarpha line for each positive slot in 10 to 17. Here the
				         // slower planet is in column 0 and the faster in column 1.
				         for (i = 10; i <=17; i++)
				         {
				        	 if (vpYogaFormed[i]  > 0)
				        	 {
			                     Ythostring = sbullet1 ;
			                     YCName = ls1[i][0];
			                     String[] YadaN = YCName.split(":");
			                     YCName = YadaN[0] + YCName1 + YadaN[1] + YCName1 + YadaN[2];
			                     Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[i][0]]);
			                     Ythostring = Ythostring.replace("{1}",signname[vpYogaRasi[i][0] - 1]);
			                     Ythostring = Ythostring.replace("{2}",YCName);
			                     YCName = ls1[i][1];
			                     String[] YadaN1 = YCName.split(":");
			                     YCName = YadaN1[0] + YCName1 + YadaN1[1] + YCName1 + YadaN1[2];
			                     // From {3} on, replacement runs over the whole accumulated text,
			                     // like the yoga 3 loop.
			                     Ythostring = (s1 + Ythostring).replace("{3}",planetname[vpYogaPlanet[i][1]]);
			                     Ythostring = Ythostring.replace("{4}",signname[vpYogaRasi[i][1] - 1]);
			                     Ythostring = Ythostring.replace("{5}",YCName);
			                     s1  = Ythostring;
			                     YCString = "";
			                     Header =  "VarshYoga";
			                     YCString = DBM.GetPredictionText(Header, (byte)vpYogaPredNo[i], 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
			                     s1 = s1 +  YCString;
			        	     }
				         }
				        break;
					case 5:
				        Ythostring = s14;

				        // Columns 0 to 2 of slot 18 are planet codes.
				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[18][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[18][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[18][2]]);

				        s1 = s1 + Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 6:
				        Ythostring = s10;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[19][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[19][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[19][2]]);
				        s1 = s1 + Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 7:
				        Ythostring = s11;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[20][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[20][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[20][2]]);
				        // Relies on Header still holding "VarshYoga" from before the switch, since
				        // this case does not set it.
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        // {3} is filled on the combined text before the prediction is appended. So
				        // the prediction text itself is never searched for {3}.
				        Ythostring = (s1 + Ythostring).replace("{3}",planetname[vpYogaPlanet[20][3]]);
				        s1 = Ythostring + YCString;
				        break;
					
					case 8:
				        Ythostring = s12;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[21][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[21][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[21][2]]);
				        s1 = s1 + Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 9:
				        Ythostring = s13;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[22][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[22][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[22][2]]);
				        s1 = s1 + Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 10:
				        Ythostring = s15;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[23][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[23][1]]);
				        s1 = s1 + Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 11:
				    	 Ythostring = s16;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[24][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[24][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[24][2]]);
				            // Unlike the other placeholders, {3} for this yoga takes status text,
				            // from the 1-based code in vpYogaPos[24][0].
				            Ythostring = (s1 + Ythostring).replace("{3}",Status[vpYogaPos[24][0] - 1]);
				            YCString = "";
				            Header = "VarshYoga";
				            YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				            s1 = Ythostring + YCString;
				        break;
					case 12:
				        Ythostring = s17;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[25][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[25][1]]);
				        Ythostring = (s1 + Ythostring).replace("{2}",planetname[vpYogaPlanet[25][2]]);
				        Ythostring = Ythostring.replace("{3}",planetname[vpYogaPlanet[25][3]]);
				        s1 = Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 13:
				        Ythostring = s18;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[26][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[26][1]]);
				        s1 = s1 + Ythostring;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					case 14:
				        Ythostring = s22;

				        Ythostring = Ythostring.replace("{0}",planetname[vpYogaPlanet[27][0]]);
				        Ythostring = Ythostring.replace("{1}",planetname[vpYogaPlanet[27][1]]);
				        Ythostring = Ythostring.replace("{2}",planetname[vpYogaPlanet[27][2]]);
				        Ythostring = (s1 + Ythostring).replace("{3}",planetname[vpYogaPlanet[27][3]]);
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = Ythostring + YCString;
				        break;
					case 15:
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + s19;
				        s1 = s1 + YCString;
				        break;
					case 16:
				        s1 = s1 + s20;
				        YCString = "";
				        Header = "VarshYoga";
				        YCString = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        s1 = s1 + YCString;
				        break;
					 
	            }
			
			}
		else
			s1 = sbullet;
	
		// The result is returned only through this static field, so each call overwrites the
		// previous text.
		GlobalFunction.gPredictionText = s1;
	
	}


}
