-- LeoEnglish.db: the prediction texts that DBModule reads, for every language (LinkedTable in
-- LeoMaster.db sends each language here). The product's texts are not part of the project, so each
-- text cell holds a short placeholder naming its table and key values, e.g.
-- "[MahaDasaSmall: Planet=3 House=5]". Texts are BLOBs (DBModule reads them with getBlob). Each table
-- T has a T_Header table whose 'Encoding' row says 'Plain' for every text column: the bytes are the
-- text itself. Rows cover the key values the callers can pass; sex columns hold 0 and 1, and
-- languages whose query has no sex filter get the first matching row, the one with sex 0. Where
-- the keys come from the app's input or from com.brideDex.Prediction (Matching2-5, Gochar,
-- DasaPrediction, and the tables that only CalcService.GetPredictionText's pass-through topic
-- reaches: Navamsa_Reading, DasaParagraph, GemsPrediction, Horary, Paya_Vichar, Sun_Reading,
-- Moon_Reading, Mars_Reading, LkVarshPredictSpecial, PlanetWithPlanets), the ranges are small ones.
CREATE TEMP TABLE n(v INTEGER PRIMARY KEY);
INSERT INTO n(v) WITH RECURSIVE c(v) AS (SELECT 0 UNION ALL SELECT v + 1 FROM c WHERE v < 200) SELECT v FROM c;

CREATE TABLE Planet_Reading(House INTEGER, Planet INTEGER, Text BLOB);
INSERT INTO Planet_Reading SELECT h.v, p.v, CAST('[Planet_Reading: House=' || h.v || ' Planet=' || p.v || ']' AS BLOB)
FROM n h, n p WHERE h.v BETWEEN 1 AND 12 AND p.v BETWEEN 1 AND 9;
CREATE TABLE Planet_in_Sign_Reading(Sign INTEGER, Planet INTEGER, Text BLOB);
INSERT INTO Planet_in_Sign_Reading SELECT s.v, p.v, CAST('[Planet_in_Sign_Reading: Sign=' || s.v || ' Planet=' || p.v || ']' AS BLOB)
FROM n s, n p WHERE s.v BETWEEN 1 AND 12 AND p.v BETWEEN 1 AND 9;
CREATE TABLE Navamsa_Reading(Ascendant INTEGER, Navamsa INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Navamsa_Reading SELECT a.v, m.v, s.v, CAST('[Navamsa_Reading: Ascendant=' || a.v || ' Navamsa=' || m.v || ' sex=' || s.v || ']' AS BLOB)
FROM n a, n m, n s WHERE a.v BETWEEN 1 AND 12 AND m.v BETWEEN 1 AND 12 AND s.v <= 1;
CREATE TABLE House_Lord_Reading(Ascendant INTEGER, House INTEGER, Planet INTEGER, sex INTEGER, Text BLOB);
INSERT INTO House_Lord_Reading SELECT a.v, h.v, p.v, s.v, CAST('[House_Lord_Reading: Ascendant=' || a.v || ' House=' || h.v || ' Planet=' || p.v || ' sex=' || s.v || ']' AS BLOB)
FROM n a, n h, n p, n s WHERE a.v BETWEEN 1 AND 12 AND h.v BETWEEN 1 AND 12 AND p.v <= 9 AND s.v <= 1;
CREATE TABLE Planet_in_House_Reading(Ascendant INTEGER, House INTEGER, Planet INTEGER, sex INTEGER, HouseStrength INTEGER, Text BLOB);
INSERT INTO Planet_in_House_Reading SELECT a.v, h.v, p.v, s.v, 0, CAST('[Planet_in_House_Reading: Ascendant=' || a.v || ' House=' || h.v || ' Planet=' || p.v || ' sex=' || s.v || ']' AS BLOB)
FROM n a, n h, n p, n s WHERE a.v BETWEEN 1 AND 12 AND h.v BETWEEN 1 AND 12 AND p.v <= 9 AND s.v <= 1;
CREATE TABLE House_Reading(Ascendant INTEGER, House INTEGER, sex INTEGER, Text BLOB);
INSERT INTO House_Reading SELECT a.v, h.v, s.v, CAST('[House_Reading: Ascendant=' || a.v || ' House=' || h.v || ' sex=' || s.v || ']' AS BLOB)
FROM n a, n h, n s WHERE a.v BETWEEN 1 AND 12 AND h.v BETWEEN 1 AND 12 AND s.v <= 1;
-- The dasha prediction job writes the period's dates in place of <MDFrom> and <MDTo>, which it
-- expects in that order, so the MahaDasaSmall texts carry them.
CREATE TABLE MahaDasaSmall(Planet INTEGER, House INTEGER, Text BLOB);
INSERT INTO MahaDasaSmall SELECT p.v, h.v, CAST('[MahaDasaSmall: Planet=' || p.v || ' House=' || h.v || '] <MDFrom> - <MDTo>' AS BLOB)
FROM n p, n h WHERE p.v BETWEEN 1 AND 9 AND h.v BETWEEN 1 AND 12;
CREATE TABLE AntarDasaSmall(Mahadasa INTEGER, House INTEGER, Antardasa INTEGER, Text BLOB);
INSERT INTO AntarDasaSmall SELECT m.v, h.v, a.v, CAST('[AntarDasaSmall: Mahadasa=' || m.v || ' House=' || h.v || ' Antardasa=' || a.v || ']' AS BLOB)
FROM n m, n h, n a WHERE m.v BETWEEN 1 AND 9 AND h.v <= 12 AND a.v BETWEEN 1 AND 9;
CREATE TABLE Gochar(Planet INTEGER, House INTEGER, Strength INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Gochar SELECT p.v, h.v, t.v, s.v, CAST('[Gochar: Planet=' || p.v || ' House=' || h.v || ' Strength=' || t.v || ' sex=' || s.v || ']' AS BLOB)
FROM n p, n h, n t, n s WHERE p.v BETWEEN 1 AND 12 AND h.v BETWEEN 1 AND 12 AND t.v <= 2 AND s.v <= 1;
-- The yearly job reads CaseNo = the number (1-3) of dasa periods in the year and writes each
-- period's planets, houses, signs and start date in place of the marks of slots 1 to CaseNo.
CREATE TABLE DasaParagraph(CaseNo INTEGER, Text BLOB);
INSERT INTO DasaParagraph SELECT c.v, CAST('[DasaParagraph: CaseNo=' || c.v || ']' || (SELECT coalesce(group_concat(' <PlanetM' || k.v || '>-<PlanetS'
|| k.v || '> <PositionM' || k.v || '>,<PositionS' || k.v || '> <RasiM' || k.v || '>,<RasiS' || k.v || '> <Date' || k.v || '>', ''), '')
FROM n k WHERE k.v BETWEEN 1 AND min(c.v, 3)) AS BLOB) FROM n c WHERE c.v <= 12;
CREATE TABLE DasaPrediction(Planet INTEGER, House INTEGER, Strength INTEGER, [Case] INTEGER, sex INTEGER, Text BLOB);
INSERT INTO DasaPrediction SELECT p.v, h.v, t.v, c.v, s.v, CAST('[DasaPrediction: Planet=' || p.v || ' House=' || h.v || ' Strength=' || t.v || ' Case=' || c.v || ' sex=' || s.v || ']' AS BLOB)
FROM n p, n h, n t, n c, n s WHERE p.v BETWEEN 1 AND 9 AND h.v BETWEEN 1 AND 12 AND t.v <= 2 AND c.v <= 2 AND s.v <= 1;
-- Rudraksh is read as (Ascendant 0-12, House 0, Planet 0-1) and (Ascendant 0, House 1/6/8/12, Planet 0-9),
-- and the job writes the chosen planets in place of <Rudraksh> in the (0, 1, 0) text.
CREATE TABLE Rudraksh(Planet INTEGER, House INTEGER, Ascendant INTEGER, Text BLOB);
INSERT INTO Rudraksh SELECT p.v, h.v, a.v, CAST('[Rudraksh: Planet=' || p.v || ' House=' || h.v || ' Ascendant=' || a.v || ']'
|| CASE WHEN p.v + a.v = 0 AND h.v = 1 THEN ' <Rudraksh>' ELSE '' END AS BLOB)
FROM n p, n h, n a WHERE (h.v = 0 AND p.v <= 1 AND a.v <= 12) OR (a.v = 0 AND h.v IN (1, 6, 8, 12) AND p.v <= 9);
CREATE TABLE DailyPredictionWithArea(Planet INTEGER, House INTEGER, Area INTEGER, Strength INTEGER, Text BLOB);
INSERT INTO DailyPredictionWithArea SELECT p.v, h.v, a.v, t.v, CAST('[DailyPredictionWithArea: Planet=' || p.v || ' House=' || h.v || ' Area=' || a.v || ' Strength=' || t.v || ']' AS BLOB)
FROM n p, n h, n a, n t WHERE p.v BETWEEN 1 AND 9 AND h.v BETWEEN 1 AND 12 AND a.v BETWEEN 1 AND 3 AND t.v <= 2;
CREATE TABLE MahPhal(Planet INTEGER, Sign INTEGER, Area INTEGER, [Case] INTEGER, Sex INTEGER, Text BLOB);
INSERT INTO MahPhal SELECT p.v, g.v, a.v, c.v, s.v, CAST('[MahPhal: Planet=' || p.v || ' Sign=' || g.v || ' Area=' || a.v || ' Case=' || c.v || ' Sex=' || s.v || ']' AS BLOB)
FROM n p, n g, n a, n c, n s WHERE p.v BETWEEN 1 AND 9 AND g.v BETWEEN 1 AND 12 AND a.v BETWEEN 1 AND 8 AND c.v BETWEEN 1 AND 2 AND s.v <= 1;
CREATE TABLE Ratna_Vichar_House(Planet INTEGER, House INTEGER, GoodBad INTEGER, Sex INTEGER, Text BLOB);
INSERT INTO Ratna_Vichar_House SELECT p.v, h.v, g.v, s.v, CAST('[Ratna_Vichar_House: Planet=' || p.v || ' House=' || h.v || ' GoodBad=' || g.v || ' Sex=' || s.v || ']' AS BLOB)
FROM n p, n h, n g, n s WHERE p.v <= 9 AND h.v <= 12 AND g.v <= 2 AND s.v <= 1;
CREATE TABLE Ratna_Vichar_Lagna(Ascendant INTEGER, Planet INTEGER, GoodBad INTEGER, Sex INTEGER, Text BLOB);
INSERT INTO Ratna_Vichar_Lagna SELECT a.v, p.v, g.v, s.v, CAST('[Ratna_Vichar_Lagna: Ascendant=' || a.v || ' Planet=' || p.v || ' GoodBad=' || g.v || ' Sex=' || s.v || ']' AS BLOB)
FROM n a, n p, n g, n s WHERE a.v BETWEEN 1 AND 12 AND p.v BETWEEN 1 AND 9 AND g.v <= 1 AND s.v <= 1;
CREATE TABLE GemWearing(Planet INTEGER, Text BLOB);
INSERT INTO GemWearing SELECT p.v, CAST('[GemWearing: Planet=' || p.v || ']' AS BLOB) FROM n p WHERE p.v BETWEEN 1 AND 9;
-- Case -1 is the text of an empty points band.
CREATE TABLE GemsPredictionOnStrength(Category INTEGER, [Case] INTEGER, Text BLOB);
INSERT INTO GemsPredictionOnStrength SELECT g.v, c.v - 1, CAST('[GemsPredictionOnStrength: Category=' || g.v || ' Case=' || (c.v - 1) || ']' AS BLOB)
FROM n g, n c WHERE g.v BETWEEN 1 AND 4 AND c.v <= 8;
CREATE TABLE GemsPrediction(Planet INTEGER, House INTEGER, Text BLOB);
INSERT INTO GemsPrediction SELECT p.v, h.v, CAST('[GemsPrediction: Planet=' || p.v || ' House=' || h.v || ']' AS BLOB)
FROM n p, n h WHERE p.v BETWEEN 1 AND 9 AND h.v BETWEEN 1 AND 12;
-- The numerology job splits each Loshu text at its first line break: shloka line, then prediction.
CREATE TABLE Loshu([Case] INTEGER, Text BLOB);
INSERT INTO Loshu SELECT c.v, CAST('[Loshu shloka: Case=' || c.v || ']' || char(13, 10) || '[Loshu: Case=' || c.v || ']' AS BLOB) FROM n c WHERE c.v <= 84;
CREATE TABLE Pitridosh(Planet INTEGER, [Case] INTEGER, Text BLOB);
INSERT INTO Pitridosh SELECT p.v, c.v, CAST('[Pitridosh: Planet=' || p.v || ' Case=' || c.v || ']' AS BLOB)
FROM n p, n c WHERE p.v <= 12 AND c.v <= 16;
CREATE TABLE Manglik_Vichar([Case] INTEGER, House INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Manglik_Vichar SELECT c.v, h.v, s.v, CAST('[Manglik_Vichar: Case=' || c.v || ' House=' || h.v || ' sex=' || s.v || ']' AS BLOB)
FROM n c, n h, n s WHERE c.v <= 12 AND h.v <= 12 AND s.v <= 1;
-- The KaalSarp job splits the texts of Case 0 and Case 1 (House 0) at <Bold>, takes parts 0 and 2
-- as prose and parts 1 and 3 as verse, and strips the verse's <Font><name/> tags, so those two
-- rows carry that mark-up.
CREATE TABLE KaalSarp([Case] INTEGER, House INTEGER, Text BLOB);
INSERT INTO KaalSarp SELECT c.v, h.v, CAST(CASE WHEN c.v <= 1 AND h.v = 0 THEN
'[KaalSarp: Case=' || c.v || ' House=0]<Bold><Font><F/>[KaalSarp verse 1: Case=' || c.v || ' House=0]</Font></Bold><Bold>[KaalSarp: Case=' || c.v || ' House=0, part 2]<Bold><Font><F/>[KaalSarp verse 2: Case=' || c.v || ' House=0]</Font></Bold>'
ELSE '[KaalSarp: Case=' || c.v || ' House=' || h.v || ']' END AS BLOB)
FROM n c, n h WHERE c.v <= 12 AND h.v <= 13;
CREATE TABLE Matching([Case] INTEGER, Text BLOB, Text1 BLOB);
-- The matching jobs cut the Text1 of Cases 5, 6, 18 and 19 into their <IF(..)>..<ENDIF> parts and
-- that of Case 46 at <ELSE>, and fill the marks below with house, sign, planet and other names, so
-- these rows carry them; # stands for the row's own placeholder.
INSERT INTO Matching WITH m(c, t) AS (VALUES
(1, '# MMarsHouseLagna=<Position[MMarsHouseLagna(0)]> MPariharRasi=<Rasi[MPariharRasi(0)]>'),
(2, '# MMarsHouseLagna=<Position[MMarsHouseLagna(0)]> MPariharRasi=<Rasi[MPariharRasi(0)]>'),
(14, '# FMarsHouseLagna=<Position[FMarsHouseLagna(0)]> FPariharRasi=<Rasi[FPariharRasi(0)]>'),
(15, '# FMarsHouseLagna=<Position[FMarsHouseLagna(0)]> FPariharRasi=<Rasi[FPariharRasi(0)]>'),
(4, '# MHouse(5)=<Position[MHouse(5)]>'), (17, '# FHouse(5)=<Position[FHouse(5)]>'),
(5, '# <IF(MMRetrog(0)>0)>MMRetrog <ENDIF><IF(MMCombust(0)>0)>MMCombust <ENDIF><IF(MMExaownDeb(0)=7)>MMExaownDeb=7<ENDIF>'),
(18, '# <IF(FMRetrog(0)>0)>FMRetrog <ENDIF><IF(FMCombust(0)>0)>FMCombust <ENDIF><IF(FMExaownDeb(0)=7)>FMExaownDeb=7<ENDIF>'),
(6, '# <IF(MMExaownDeb(0)=1)>MMExaownDeb=1<ENDIF><IF(MMExaownDeb(0)=3)>MMExaownDeb=3<ENDIF>'),
(19, '# <IF(FMExaownDeb(0)=1)>FMExaownDeb=1<ENDIF><IF(FMExaownDeb(0)=3)>FMExaownDeb=3<ENDIF>'),
(7, '# MMYuti=<Planet[MMYuti(0)]>'), (20, '# FMYuti=<Planet[FMYuti(0)]>'),
(10, '# RinF147812=<Position[RinF147812(0)]>'), (11, '# SinF147812=<Position[SinF147812(0)]>'),
(23, '# RinM147812=<Position[RinM147812(0)]>'), (24, '# SinM147812=<Position[SinM147812(0)]>'),
(13, '# PinF3611=<Planet[PinF3611(0)]> in <Position[FHouse[PinF3611(0)]>'),
(26, '# PinM3611=<Planet[PinM3611(0)]> in <Position[FHouse[PinM3611(0)]]>'),
(12, '# MarksObtained=<MarksObtained(8)>'),
(35, '# Severity=<Severity[Severity(5)]> Reason=<Reason[Reason(5)]>'),
(36, '# Severity=<Severity[Severity(6)]> Reason=<Reason[Reason(6)]>'),
(39, '# Severity=<Severity[Severity(7)]> Reason=<Reason[Reason(7)]>'),
(37, '# MNakshatra=<Nakshatra[MNakshatra(0)]>'), (38, '# FNakshatra=<Nakshatra[FNakshatra(0)]>'),
(41, '# Varga=<Varga[Maledata(8)]>/<Varga[Femaledata(8)]> VargaRelationship=<VargaRelationship[VargaRelationship(0)]> AshtakootResult=<AshtakootResult[AshtakootResult(0)]>'),
(42, '# MMarsHouseLagna=<Position[MMarsHouseLagna(0)]>'), (43, '# MMarsHouseLagna=<Position[MMarsHouseLagna(0)]>'),
(44, '# FMarsHouseLagna=<Position[FMarsHouseLagna(0)]>'), (45, '# FMarsHouseLagna=<Position[FMarsHouseLagna(0)]>'),
(46, '<IF(<Flag1=0>)># Flag1=0<ELSE># Flag1=1<ENDIF>'))
SELECT c.v, CAST('[Matching: Case=' || c.v || ']' AS BLOB), CAST(REPLACE(IFNULL(m.t, '#'), '#', '[Matching Text1: Case=' || c.v || ']') AS BLOB)
FROM n c LEFT JOIN m ON m.c = c.v WHERE c.v <= 100;
CREATE TABLE Matching1(Male_Sign INTEGER, Female_Sign INTEGER, Text BLOB);
INSERT INTO Matching1 SELECT m.v, f.v, CAST('[Matching1: Male_Sign=' || m.v || ' Female_Sign=' || f.v || ']' AS BLOB)
FROM n m, n f WHERE m.v BETWEEN 1 AND 12 AND f.v BETWEEN 1 AND 12;
CREATE TABLE Matching2(NadiMale INTEGER, NadiFemale INTEGER, ManglkMale INTEGER, ManglikFemale INTEGER, [case] INTEGER, Text BLOB);
INSERT INTO Matching2 SELECT a.v, b.v, c.v, d.v, e.v, CAST('[Matching2: NadiMale=' || a.v || ' NadiFemale=' || b.v || ' ManglkMale=' || c.v || ' ManglikFemale=' || d.v || ' case=' || e.v || ']' AS BLOB)
FROM n a, n b, n c, n d, n e WHERE a.v <= 2 AND b.v <= 2 AND c.v <= 1 AND d.v <= 1 AND e.v <= 2;
CREATE TABLE Matching3([Case] INTEGER, Bhakoot INTEGER, MarsDosh INTEGER, Text BLOB);
INSERT INTO Matching3 SELECT c.v, b.v, m.v, CAST('[Matching3: Case=' || c.v || ' Bhakoot=' || b.v || ' MarsDosh=' || m.v || ']' AS BLOB)
FROM n c, n b, n m WHERE c.v <= 2 AND b.v BETWEEN 1 AND 12 AND m.v <= 1;
CREATE TABLE Matching4(a INTEGER, b INTEGER, c INTEGER, d INTEGER, Text BLOB);
INSERT INTO Matching4 SELECT a.v, b.v, c.v, d.v, CAST('[Matching4: a=' || a.v || ' b=' || b.v || ' c=' || c.v || ' d=' || d.v || ']' AS BLOB)
FROM n a, n b, n c, n d WHERE a.v <= 2 AND b.v <= 2 AND c.v <= 2 AND d.v <= 2;
CREATE TABLE Matching5(a INTEGER, b INTEGER, c INTEGER, d INTEGER, Sex INTEGER, Text BLOB);
INSERT INTO Matching5 SELECT a.v, b.v, c.v, d.v, s.v, CAST('[Matching5: a=' || a.v || ' b=' || b.v || ' c=' || c.v || ' d=' || d.v || ' Sex=' || s.v || ']' AS BLOB)
FROM n a, n b, n c, n d, n s WHERE a.v <= 2 AND b.v <= 2 AND c.v <= 2 AND d.v <= 2 AND s.v <= 1;
CREATE TABLE Varna(Male_Varna INTEGER, Female_Varna INTEGER, Text BLOB);
INSERT INTO Varna SELECT m.v, f.v, CAST('[Varna: Male_Varna=' || m.v || ' Female_Varna=' || f.v || ']' AS BLOB) FROM n m, n f WHERE m.v <= 4 AND f.v <= 4;
CREATE TABLE Vashya(Male_Vashya INTEGER, Female_Vashya INTEGER, Text BLOB);
INSERT INTO Vashya SELECT m.v, f.v, CAST('[Vashya: Male_Vashya=' || m.v || ' Female_Vashya=' || f.v || ']' AS BLOB) FROM n m, n f WHERE m.v <= 5 AND f.v <= 5;
CREATE TABLE Tara([Case] INTEGER, Text BLOB);
INSERT INTO Tara SELECT c.v, CAST('[Tara: Case=' || c.v || ']' AS BLOB) FROM n c WHERE c.v <= 28;
CREATE TABLE Yoni([Case] INTEGER, Text BLOB);
-- The koot prediction job writes the two yonis' names in place of <YONI.1> and <YONI.2>.
INSERT INTO Yoni SELECT c.v, CAST('[Yoni: Case=' || c.v || '] <YONI.1>/<YONI.2>' AS BLOB) FROM n c WHERE c.v <= 14;
CREATE TABLE GrahMaitri(Male_Sign_Lord INTEGER, Female_Sign_lord INTEGER, Text BLOB);
INSERT INTO GrahMaitri SELECT m.v, f.v, CAST('[GrahMaitri: Male_Sign_Lord=' || m.v || ' Female_Sign_lord=' || f.v || ']' AS BLOB) FROM n m, n f WHERE m.v <= 3 AND f.v <= 3;
CREATE TABLE Gana(Male INTEGER, Female INTEGER, Text BLOB);
INSERT INTO Gana SELECT m.v, f.v, CAST('[Gana: Male=' || m.v || ' Female=' || f.v || ']' AS BLOB) FROM n m, n f WHERE m.v <= 3 AND f.v <= 3;
CREATE TABLE Bhakoot([Case] INTEGER, Text BLOB);
INSERT INTO Bhakoot SELECT c.v, CAST('[Bhakoot: Case=' || c.v || ']' AS BLOB) FROM n c WHERE c.v BETWEEN 1 AND 12;
CREATE TABLE Nadi(Male_Nadi INTEGER, Female_Nadi INTEGER, Text BLOB);
INSERT INTO Nadi SELECT m.v, f.v, CAST('[Nadi: Male_Nadi=' || m.v || ' Female_Nadi=' || f.v || ']' AS BLOB) FROM n m, n f WHERE m.v <= 3 AND f.v <= 3;
CREATE TABLE LkVarshPred(Planet INTEGER, House INTEGER, GoodBad INTEGER, sex INTEGER, Text BLOB);
INSERT INTO LkVarshPred SELECT p.v, h.v, g.v, s.v, CAST('[LkVarshPred: Planet=' || p.v || ' House=' || h.v || ' GoodBad=' || g.v || ' sex=' || s.v || ']' AS BLOB)
FROM n p, n h, n g, n s WHERE p.v <= 12 AND h.v <= 12 AND g.v <= 1 AND s.v <= 1;
CREATE TABLE LkVarshRemedies(Planet INTEGER, House INTEGER, Text BLOB);
INSERT INTO LkVarshRemedies SELECT p.v, h.v, CAST('[LkVarshRemedies: Planet=' || p.v || ' House=' || h.v || ']' AS BLOB) FROM n p, n h WHERE p.v <= 12 AND h.v <= 12;
CREATE TABLE Lalkitab(Planet INTEGER, House INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Lalkitab SELECT p.v, h.v, s.v, CAST('[Lalkitab: Planet=' || p.v || ' House=' || h.v || ' sex=' || s.v || ']' AS BLOB)
FROM n p, n h, n s WHERE p.v <= 12 AND h.v <= 12 AND s.v <= 1;
CREATE TABLE LkVarshPredictSpecial(Planet INTEGER, House INTEGER, Text BLOB);
INSERT INTO LkVarshPredictSpecial SELECT p.v, h.v, CAST('[LkVarshPredictSpecial: Planet=' || p.v || ' House=' || h.v || ']' AS BLOB)
FROM n p, n h WHERE p.v BETWEEN 1 AND 9 AND h.v BETWEEN 1 AND 12;
-- The LKDebts job keeps, from the Case 2 text, what lies between its first 12 characters and <Else>
-- when the chart value is 1, and what lies between <Else> and <EndIf> otherwise.
CREATE TABLE LKDebts(DebtNo INTEGER, [Case] INTEGER, Text BLOB);
INSERT INTO LKDebts SELECT d.v, c.v, CAST(CASE WHEN c.v = 1 THEN '[LKDebts: DebtNo=' || d.v || ' Case=1]'
ELSE '<If(Val==1)>[LKDebts: DebtNo=' || d.v || ' Case=2, value 1]<Else>[LKDebts: DebtNo=' || d.v || ' Case=2, other value]<EndIf>' END AS BLOB)
FROM n d, n c WHERE d.v BETWEEN 1 AND 9 AND c.v BETWEEN 1 AND 2;
CREATE TABLE Num_Redical(Date INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Num_Redical SELECT d.v, s.v, CAST('[Num_Redical: Date=' || d.v || ' sex=' || s.v || ']' AS BLOB) FROM n d, n s WHERE d.v BETWEEN 1 AND 31 AND s.v <= 1;
CREATE TABLE Num_Bhagyank(Date INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Num_Bhagyank SELECT d.v, s.v, CAST('[Num_Bhagyank: Date=' || d.v || ' sex=' || s.v || ']' AS BLOB) FROM n d, n s WHERE d.v BETWEEN 1 AND 9 AND s.v <= 1;
CREATE TABLE Num_Name(NameTotal INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Num_Name SELECT t.v, s.v, CAST('[Num_Name: NameTotal=' || t.v || ' sex=' || s.v || ']' AS BLOB) FROM n t, n s WHERE t.v BETWEEN 1 AND 200 AND s.v <= 1;
CREATE TABLE Num_Lucky(Radical INTEGER, LuckyNo INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Num_Lucky SELECT r.v, l.v, s.v, CAST('[Num_Lucky: Radical=' || r.v || ' LuckyNo=' || l.v || ' sex=' || s.v || ']' AS BLOB)
FROM n r, n l, n s WHERE r.v BETWEEN 1 AND 9 AND l.v BETWEEN 1 AND 9 AND s.v <= 1;
CREATE TABLE Num_NameChange(MulankStrength INTEGER, BhagyankStrength INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Num_NameChange SELECT m.v, b.v, s.v, CAST('[Num_NameChange: MulankStrength=' || m.v || ' BhagyankStrength=' || b.v || ' sex=' || s.v || ']' AS BLOB)
FROM n m, n b, n s WHERE m.v <= 9 AND b.v <= 9 AND s.v <= 1;
CREATE TABLE Num_Remedies(Radical INTEGER, Item INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Num_Remedies SELECT r.v, i.v, s.v, CAST('[Num_Remedies: Radical=' || r.v || ' Item=' || i.v || ' sex=' || s.v || ']' AS BLOB)
FROM n r, n i, n s WHERE r.v BETWEEN 1 AND 9 AND i.v BETWEEN 1 AND 22 AND s.v <= 1;
CREATE TABLE Muntha(House INTEGER, Strength INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Muntha SELECT h.v, t.v, s.v, CAST('[Muntha: House=' || h.v || ' Strength=' || t.v || ' sex=' || s.v || ']' AS BLOB) FROM n h, n t, n s WHERE h.v <= 12 AND t.v <= 2 AND s.v <= 1;
CREATE TABLE Munthesh(House INTEGER, Strength INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Munthesh SELECT h.v, t.v, s.v, CAST('[Munthesh: House=' || h.v || ' Strength=' || t.v || ' sex=' || s.v || ']' AS BLOB) FROM n h, n t, n s WHERE h.v <= 12 AND t.v <= 2 AND s.v <= 1;
CREATE TABLE Varsh_Lagnesh(House INTEGER, Strength INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Varsh_Lagnesh SELECT h.v, t.v, s.v, CAST('[Varsh_Lagnesh: House=' || h.v || ' Strength=' || t.v || ' sex=' || s.v || ']' AS BLOB) FROM n h, n t, n s WHERE h.v <= 12 AND t.v <= 2 AND s.v <= 1;
CREATE TABLE Varshesh(Planet INTEGER, Strength INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Varshesh SELECT p.v, t.v, s.v, CAST('[Varshesh: Planet=' || p.v || ' Strength=' || t.v || ' sex=' || s.v || ']' AS BLOB) FROM n p, n t, n s WHERE p.v <= 12 AND t.v <= 2 AND s.v <= 1;
CREATE TABLE VarshYoga1(CaseNo INTEGER, Text BLOB);
INSERT INTO VarshYoga1 SELECT c.v, CAST('[VarshYoga1: CaseNo=' || c.v || ']' AS BLOB) FROM n c WHERE c.v <= 160;
CREATE TABLE VarshYoga(CaseNo INTEGER, sex INTEGER, Text BLOB);
INSERT INTO VarshYoga SELECT c.v, s.v, CAST('[VarshYoga: CaseNo=' || c.v || ' sex=' || s.v || ']' AS BLOB) FROM n c, n s WHERE c.v <= 160 AND s.v <= 1;
CREATE TABLE Monthly_Prediction(House INTEGER, Ascendant INTEGER, sex INTEGER, Text BLOB);
INSERT INTO Monthly_Prediction SELECT h.v, a.v, s.v, CAST('[Monthly_Prediction: House=' || h.v || ' Ascendant=' || a.v || ' sex=' || s.v || ']' AS BLOB)
FROM n h, n a, n s WHERE h.v BETWEEN 1 AND 12 AND a.v BETWEEN 1 AND 12 AND s.v <= 1;
CREATE TABLE Horary(Result INTEGER, Text BLOB);
INSERT INTO Horary SELECT r.v, CAST('[Horary: Result=' || r.v || ']' AS BLOB) FROM n r WHERE r.v <= 12;
CREATE TABLE Nakshatra_Reading(Nakshatra INTEGER, Charan INTEGER, Sex INTEGER, Section INTEGER, Text BLOB);
INSERT INTO Nakshatra_Reading SELECT k.v, c.v, s.v, t.v, CAST('[Nakshatra_Reading: Nakshatra=' || k.v || ' Charan=' || c.v || ' Sex=' || s.v || ' Section=' || t.v || ']' AS BLOB)
FROM n k, n c, n s, n t WHERE k.v BETWEEN 1 AND 27 AND c.v <= 4 AND s.v <= 1 AND t.v IN (6, 7, 8, 9, 10, 11, 12, 17);
CREATE TABLE Paya_Vichar(House INTEGER, Sex INTEGER, Strength INTEGER, Text BLOB);
INSERT INTO Paya_Vichar SELECT h.v, s.v, 0, CAST('[Paya_Vichar: House=' || h.v || ' Sex=' || s.v || ' Strength=0]' AS BLOB) FROM n h, n s WHERE h.v <= 12 AND s.v <= 1;
CREATE TABLE Sun_Reading(House INTEGER, Sex INTEGER, Strength INTEGER, Text BLOB);
INSERT INTO Sun_Reading SELECT h.v, s.v, t.v, CAST('[Sun_Reading: House=' || h.v || ' Sex=' || s.v || ' Strength=' || t.v || ']' AS BLOB) FROM n h, n s, n t WHERE h.v BETWEEN 1 AND 12 AND s.v <= 1 AND t.v <= 2;
CREATE TABLE Moon_Reading(House INTEGER, Sex INTEGER, Strength INTEGER, Text BLOB);
INSERT INTO Moon_Reading SELECT h.v, s.v, t.v, CAST('[Moon_Reading: House=' || h.v || ' Sex=' || s.v || ' Strength=' || t.v || ']' AS BLOB) FROM n h, n s, n t WHERE h.v BETWEEN 1 AND 12 AND s.v <= 1 AND t.v <= 2;
CREATE TABLE Mars_Reading(House INTEGER, Sex INTEGER, Strength INTEGER, Text BLOB);
INSERT INTO Mars_Reading SELECT h.v, s.v, t.v, CAST('[Mars_Reading: House=' || h.v || ' Sex=' || s.v || ' Strength=' || t.v || ']' AS BLOB) FROM n h, n s, n t WHERE h.v BETWEEN 1 AND 12 AND s.v <= 1 AND t.v <= 2;
-- Birth reading: BirthOnDayTime is read as (weekday 1-7, 0) and (0, 1 before sunset / 2 after),
-- BirthOnRasiLagna as (lagna rasi, 0) and (0, moon rasi).
CREATE TABLE BirthOnDayTime(Day INTEGER, Time INTEGER, Text BLOB);
INSERT INTO BirthOnDayTime SELECT d.v, t.v, CAST('[BirthOnDayTime: Day=' || d.v || ' Time=' || t.v || ']' AS BLOB)
FROM n d, n t WHERE (d.v BETWEEN 1 AND 7 AND t.v = 0) OR (d.v = 0 AND t.v BETWEEN 1 AND 2);
CREATE TABLE BirthOnNakshatra(Nakshatra INTEGER, Text BLOB);
INSERT INTO BirthOnNakshatra SELECT k.v, CAST('[BirthOnNakshatra: Nakshatra=' || k.v || ']' AS BLOB) FROM n k WHERE k.v BETWEEN 1 AND 28;
CREATE TABLE BirthOnRasiLagna(LagnaRasi INTEGER, Rasi INTEGER, Text BLOB);
INSERT INTO BirthOnRasiLagna SELECT l.v, r.v, CAST('[BirthOnRasiLagna: LagnaRasi=' || l.v || ' Rasi=' || r.v || ']' AS BLOB)
FROM n l, n r WHERE (l.v BETWEEN 1 AND 12 AND r.v = 0) OR (l.v = 0 AND r.v BETWEEN 1 AND 12);
CREATE TABLE LordOfHouseInHouse(HouseLord INTEGER, InHouse INTEGER, Text BLOB);
INSERT INTO LordOfHouseInHouse SELECT a.v, b.v, CAST('[LordOfHouseInHouse: HouseLord=' || a.v || ' InHouse=' || b.v || ']' AS BLOB) FROM n a, n b WHERE a.v BETWEEN 1 AND 12 AND b.v BETWEEN 1 AND 12;
CREATE TABLE PlanetFromMoon(Planet INTEGER, House INTEGER, Text BLOB);
INSERT INTO PlanetFromMoon SELECT a.v, b.v, CAST('[PlanetFromMoon: Planet=' || a.v || ' House=' || b.v || ']' AS BLOB) FROM n a, n b WHERE a.v BETWEEN 1 AND 12 AND b.v BETWEEN 1 AND 12;
CREATE TABLE PlanetInHouse(Planet INTEGER, House INTEGER, Text BLOB);
INSERT INTO PlanetInHouse SELECT a.v, b.v, CAST('[PlanetInHouse: Planet=' || a.v || ' House=' || b.v || ']' AS BLOB) FROM n a, n b WHERE a.v BETWEEN 1 AND 12 AND b.v BETWEEN 1 AND 12;
CREATE TABLE PlanetInRasi(Planet INTEGER, Rasi INTEGER, Text BLOB);
INSERT INTO PlanetInRasi SELECT a.v, b.v, CAST('[PlanetInRasi: Planet=' || a.v || ' Rasi=' || b.v || ']' AS BLOB) FROM n a, n b WHERE a.v BETWEEN 1 AND 12 AND b.v BETWEEN 1 AND 12;
CREATE TABLE RasiInHouse(Rasi INTEGER, House INTEGER, Text BLOB);
INSERT INTO RasiInHouse SELECT a.v, b.v, CAST('[RasiInHouse: Rasi=' || a.v || ' House=' || b.v || ']' AS BLOB) FROM n a, n b WHERE a.v BETWEEN 1 AND 12 AND b.v BETWEEN 1 AND 12;
-- Planets conjoined in pairs, Planet1 < Planet2, the other four slots 0.
CREATE TABLE PlanetWithPlanets(Planet1 INTEGER, Planet2 INTEGER, Planet3 INTEGER, Planet4 INTEGER, Planet5 INTEGER, Planet6 INTEGER, Text BLOB);
INSERT INTO PlanetWithPlanets SELECT a.v, b.v, 0, 0, 0, 0, CAST('[PlanetWithPlanets: Planet1=' || a.v || ' Planet2=' || b.v || ']' AS BLOB)
FROM n a, n b WHERE a.v BETWEEN 1 AND 9 AND b.v BETWEEN a.v + 1 AND 9;
CREATE TABLE WeeklyPredictionText(Sunsign INTEGER, Moonsign INTEGER, Prediction BLOB);
INSERT INTO WeeklyPredictionText SELECT a.v, b.v, CAST('[WeeklyPredictionText: Sunsign=' || a.v || ' Moonsign=' || b.v || ']' AS BLOB) FROM n a, n b WHERE a.v BETWEEN 1 AND 12 AND b.v BETWEEN 1 AND 12;
-- cases: day of the Moon's stay in its rasi (1-4); houseno: the chosen rasi counted from the Moon's.
CREATE TABLE dailypredictiontext(cases INTEGER, houseno INTEGER, Prediction BLOB);
INSERT INTO dailypredictiontext SELECT c.v, h.v, CAST('[dailypredictiontext: cases=' || c.v || ' houseno=' || h.v || ']' AS BLOB) FROM n c, n h WHERE c.v BETWEEN 1 AND 4 AND h.v BETWEEN 1 AND 12;
-- Texts for the years 2020-2030; Ascendant 0 is the general text of the year.
CREATE TABLE YearlyPredictionNew(Year INTEGER, Ascendant INTEGER, Sex INTEGER, Text BLOB, Text1 BLOB, Text2 BLOB, Text3 BLOB, Text4 BLOB, Text5 BLOB, Text6 BLOB, Text7 BLOB, Text8 BLOB);
INSERT INTO YearlyPredictionNew SELECT y.v + 2000, a.v, s.v,
CAST('[YearlyPredictionNew: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text1: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text2: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text3: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text4: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text5: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text6: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text7: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB),
CAST('[YearlyPredictionNew Text8: Year=' || (y.v + 2000) || ' Ascendant=' || a.v || ' Sex=' || s.v || ']' AS BLOB)
FROM n y, n a, n s WHERE y.v BETWEEN 20 AND 30 AND a.v <= 12 AND s.v <= 1;
CREATE TABLE Shlokas_on_Nakshatra(Nakshatra INTEGER, Shloka INTEGER, Text BLOB, Text1 BLOB);
INSERT INTO Shlokas_on_Nakshatra SELECT k.v, s.v, CAST('[Shlokas_on_Nakshatra: Nakshatra=' || k.v || ' Shloka=' || s.v || ']' AS BLOB), CAST('[Shlokas_on_Nakshatra Text1: Nakshatra=' || k.v || ' Shloka=' || s.v || ']' AS BLOB)
FROM n k, n s WHERE k.v BETWEEN 1 AND 27 AND s.v BETWEEN 1 AND 7;
CREATE TABLE Shlokas_on_Rashi(Rashi INTEGER, Shloka INTEGER, Text BLOB, Text1 BLOB);
INSERT INTO Shlokas_on_Rashi SELECT k.v, s.v, CAST('[Shlokas_on_Rashi: Rashi=' || k.v || ' Shloka=' || s.v || ']' AS BLOB), CAST('[Shlokas_on_Rashi Text1: Rashi=' || k.v || ' Shloka=' || s.v || ']' AS BLOB)
FROM n k, n s WHERE k.v BETWEEN 1 AND 12 AND s.v BETWEEN 1 AND 7;
CREATE TABLE Shlokas_on_Gana(Gana INTEGER, Shloka INTEGER, Text BLOB, Text1 BLOB);
INSERT INTO Shlokas_on_Gana SELECT k.v, s.v, CAST('[Shlokas_on_Gana: Gana=' || k.v || ' Shloka=' || s.v || ']' AS BLOB), CAST('[Shlokas_on_Gana Text1: Gana=' || k.v || ' Shloka=' || s.v || ']' AS BLOB)
FROM n k, n s WHERE k.v BETWEEN 1 AND 3 AND s.v BETWEEN 1 AND 7;
CREATE TABLE Shlokas_on_Yoni(Yoni INTEGER, Shloka INTEGER, Text BLOB, Text1 BLOB);
INSERT INTO Shlokas_on_Yoni SELECT k.v, s.v, CAST('[Shlokas_on_Yoni: Yoni=' || k.v || ' Shloka=' || s.v || ']' AS BLOB), CAST('[Shlokas_on_Yoni Text1: Yoni=' || k.v || ' Shloka=' || s.v || ']' AS BLOB)
FROM n k, n s WHERE k.v <= 14 AND s.v BETWEEN 1 AND 7;
CREATE TABLE Shlokas_on_Planet(Planet INTEGER, Shloka INTEGER, Text BLOB, Text1 BLOB);
INSERT INTO Shlokas_on_Planet SELECT k.v, s.v, CAST('[Shlokas_on_Planet: Planet=' || k.v || ' Shloka=' || s.v || ']' AS BLOB), CAST('[Shlokas_on_Planet Text1: Planet=' || k.v || ' Shloka=' || s.v || ']' AS BLOB)
FROM n k, n s WHERE k.v <= 9 AND s.v BETWEEN 1 AND 7;
-- Phrase list for texts stored as 'Encoding+Compression'; no text here is, so it holds no row.
CREATE TABLE Translate(Language TEXT, Text TEXT, Pos TEXT);

-- Header tables, one text column per text column of the table. Besides 'Encoding' ('Plain': the
-- stored bytes are the text), readers ask for 'TableFont' (GetUserPredictionWithColumnName),
-- 'Heading<n>' and 'Notes<n>' (column Text); those hold placeholders too.
CREATE TABLE Planet_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Planet_in_Sign_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Navamsa_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE House_Lord_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Planet_in_House_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE House_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE MahaDasaSmall_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE AntarDasaSmall_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Gochar_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE DasaParagraph_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE DasaPrediction_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Rudraksh_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE DailyPredictionWithArea_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE MahPhal_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Ratna_Vichar_House_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Ratna_Vichar_Lagna_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE GemWearing_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE GemsPredictionOnStrength_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE GemsPrediction_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Loshu_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Pitridosh_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Manglik_Vichar_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE KaalSarp_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Matching1_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Matching2_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Matching3_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Matching4_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Matching5_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Varna_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Vashya_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Tara_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Yoni_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE GrahMaitri_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Gana_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Bhakoot_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Nadi_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE LkVarshPred_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE LkVarshRemedies_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Lalkitab_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE LkVarshPredictSpecial_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE LKDebts_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Num_Redical_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Num_Bhagyank_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Num_Name_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Num_Lucky_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Num_NameChange_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Num_Remedies_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Muntha_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Munthesh_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Varsh_Lagnesh_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Varshesh_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE VarshYoga1_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE VarshYoga_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Monthly_Prediction_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Horary_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Nakshatra_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Paya_Vichar_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Sun_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Moon_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE Mars_Reading_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE BirthOnDayTime_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE BirthOnNakshatra_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE BirthOnRasiLagna_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE LordOfHouseInHouse_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE PlanetFromMoon_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE PlanetInHouse_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE PlanetInRasi_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE RasiInHouse_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE PlanetWithPlanets_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text;
CREATE TABLE WeeklyPredictionText_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Prediction;
CREATE TABLE dailypredictiontext_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Prediction;
CREATE TABLE Shlokas_on_Nakshatra_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text, 'Plain' AS Text1;
CREATE TABLE Shlokas_on_Rashi_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text, 'Plain' AS Text1;
CREATE TABLE Shlokas_on_Gana_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text, 'Plain' AS Text1;
CREATE TABLE Shlokas_on_Yoni_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text, 'Plain' AS Text1;
CREATE TABLE Shlokas_on_Planet_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text, 'Plain' AS Text1;
CREATE TABLE Matching_Header AS SELECT 'Encoding' AS TableInfo, 'Plain' AS Text, 'Plain' AS Text1 UNION ALL SELECT 'TableFont', '', '';
CREATE TABLE YearlyPredictionNew_Header(TableInfo TEXT, Text TEXT, Text1 TEXT, Text2 TEXT, Text3 TEXT, Text4 TEXT, Text5 TEXT, Text6 TEXT, Text7 TEXT, Text8 TEXT);
INSERT INTO YearlyPredictionNew_Header VALUES('Encoding', 'Plain', 'Plain', 'Plain', 'Plain', 'Plain', 'Plain', 'Plain', 'Plain', 'Plain'), ('TableFont', '', '', '', '', '', '', '', '', '');
INSERT INTO YearlyPredictionNew_Header(TableInfo, Text) SELECT 'Heading' || h, '[YearlyPredictionNew Heading' || h || ']'
FROM (SELECT CASE WHEN v > 0 THEN v ELSE '' END AS h FROM n WHERE v <= 8);
INSERT INTO MahPhal_Header SELECT 'Heading' || v, '[MahPhal Heading' || v || ']' FROM n WHERE v BETWEEN 1 AND 7;
INSERT INTO Num_Remedies_Header SELECT 'Heading' || v, '[Num_Remedies Heading' || v || ']' FROM n WHERE v BETWEEN 1 AND 21;
INSERT INTO Ratna_Vichar_House_Header SELECT 'Heading' || v, '[Ratna_Vichar_House Heading' || v || ']' FROM n WHERE v BETWEEN 1 AND 12;
INSERT INTO Ratna_Vichar_Lagna_Header SELECT 'Heading' || v, '[Ratna_Vichar_Lagna Heading' || v || ']' FROM n WHERE v BETWEEN 1 AND 12;
INSERT INTO Planet_in_House_Reading_Header SELECT 'Heading' || v, '[Planet_in_House_Reading Heading' || v || ']' FROM n WHERE v BETWEEN 1 AND 12;
INSERT INTO Pitridosh_Header SELECT 'Notes' || v, '[Pitridosh Notes' || v || ']' FROM n WHERE v BETWEEN 1 AND 9;
-- The dasha texts' dates keep '/' as separator.
INSERT INTO MahaDasaSmall_Header VALUES('Notes', 'DateSeparator=/');
INSERT INTO AntarDasaSmall_Header VALUES('Notes', 'DateSeparator=/');
DROP TABLE n;
