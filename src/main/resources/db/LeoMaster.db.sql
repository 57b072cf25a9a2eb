-- LeoMaster.db, the master file (DatabaseHelper.DBMASTER_NAME).

-- Which file holds each prediction table, per language: "<file language>,<font code>" sends the
-- table to Leo<file language>.db (DBModule.GetConnection). The texts are placeholders that do not
-- depend on the language, so every language reads LeoEnglish.db.
CREATE TABLE LinkedTable([Tables] TEXT, English TEXT, Hindi TEXT, Gujarati TEXT, Marathi TEXT, Tamil TEXT, Telugu TEXT, Thai TEXT, Bengali TEXT, Punjabi TEXT, Nepali TEXT, Oriya TEXT, Sinhala TEXT);
INSERT INTO LinkedTable SELECT column1, 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0', 'English,0' FROM (VALUES
('Planet_Reading'),
('Planet_in_Sign_Reading'),
('Navamsa_Reading'),
('House_Lord_Reading'),
('Planet_in_House_Reading'),
('House_Reading'),
('MahaDasaSmall'),
('AntarDasaSmall'),
('Gochar'),
('DasaParagraph'),
('DasaPrediction'),
('Rudraksh'),
('DailyPredictionWithArea'),
('MahPhal'),
('Ratna_Vichar_House'),
('Ratna_Vichar_Lagna'),
('GemWearing'),
('GemsPredictionOnStrength'),
('GemsPrediction'),
('Loshu'),
('Pitridosh'),
('Manglik_Vichar'),
('KaalSarp'),
('Matching'),
('Matching1'),
('Matching2'),
('Matching3'),
('Matching4'),
('Matching5'),
('Varna'),
('Vashya'),
('Tara'),
('Yoni'),
('GrahMaitri'),
('Gana'),
('Bhakoot'),
('Nadi'),
('LkVarshPred'),
('LkVarshRemedies'),
('Lalkitab'),
('LkVarshPredictSpecial'),
('LKDebts'),
('Num_Redical'),
('Num_Bhagyank'),
('Num_Name'),
('Num_Lucky'),
('Num_NameChange'),
('Num_Remedies'),
('Muntha'),
('Munthesh'),
('Varsh_Lagnesh'),
('Varshesh'),
('VarshYoga1'),
('VarshYoga'),
('Monthly_Prediction'),
('Horary'),
('Nakshatra_Reading'),
('Paya_Vichar'),
('Sun_Reading'),
('Moon_Reading'),
('Mars_Reading'),
('BirthOnDayTime'),
('BirthOnNakshatra'),
('BirthOnRasiLagna'),
('LordOfHouseInHouse'),
('PlanetFromMoon'),
('PlanetInHouse'),
('PlanetInRasi'),
('RasiInHouse'),
('PlanetWithPlanets'),
('WeeklyPredictionText'),
('dailypredictiontext'),
('YearlyPredictionNew'),
('Shlokas_on_Nakshatra'),
('Shlokas_on_Rashi'),
('Shlokas_on_Gana'),
('Shlokas_on_Yoni'),
('Shlokas_on_Planet'));

-- Ayanamsa definitions, read in f2 order into GlobalFunction.ijkNm / tOffset / tSpeed (DBModule.
-- GetDBAyanamsaValue). Value: "<letter>;<d/m/y>;<mean ayanamsa in degrees at 0h UT of that
-- date>;<degrees per day>". f2 0 Lahiri (Indian Calendar Reform Committee: 23 deg 15' 00.658" with
-- nutation on 21 Mar 1956, 23.245522556 mean), 1 Raman and 2 Krishnamurti (21.01444 and 22.363889
-- deg at J1900.0, i.e. noon of 31 Dec 1899, here carried to 0h of 1 Jan 1900), 3 sayana (none).
-- All move with the general precession in longitude, 50.288" per Julian year (IAU 2006 at J2000).
CREATE TABLE Ayanamsa_Master(Value TEXT, f2 INTEGER);
INSERT INTO Ayanamsa_Master VALUES('L;21/3/1956;23.245522556;0.0000382447', 0), ('R;1/1/1900;21.014459;0.0000382447', 1),
('K;1/1/1900;22.363908;0.0000382447', 2), ('Z;1/1/2000;0;0', 3);

-- Saturn's entries into the sidereal signs (default frame: Lahiri plus nutation), read with
-- Select * in this column order (Prediction.FillSadesati): SrNo in time order; DayNum = days from
-- 2000-01-01 0h UT (JD - 2451544.5) of the entry; its date dd/mm/yyyy and time hh:mm in Indian
-- Standard Time; Rasi 1-12 entered.
CREATE TABLE Saturn_TransitData(SrNo INTEGER, DayNum REAL, EntryDate TEXT, EntryTime TEXT, Rasi INTEGER);

-- Festival lists. Events names a list and its EventMaster ids ('#'-separated); EventText, spaces
-- turned to '_', names the column of the yearly table (Festival_Yearly, passed in by the app) that
-- holds the festival's dates as "d Mon" (CalcService.GetFestivalsListYearly). EventCategory and
-- EventVal are read only for the Ekadashi, Sankranti and tithi lists, which have no rows here.
CREATE TABLE Events(Name TEXT, SubEvents TEXT);
INSERT INTO Events VALUES('All Festivals', '1#2#3#4#'), ('Christian Festivals', '4#');
CREATE TABLE EventMaster(EventID INTEGER, EventName TEXT, EventCategory INTEGER, EventVal INTEGER, EventText TEXT, EventTextH TEXT);
INSERT INTO EventMaster VALUES(1, 'Republic Day', 0, 0, 'Republic Day', 'Republic Day'), (2, 'Independence Day', 0, 0, 'Independence Day', 'Independence Day'),
(3, 'Gandhi Jayanti', 0, 0, 'Gandhi Jayanti', 'Gandhi Jayanti'), (4, 'Christmas', 0, 0, 'Christmas', 'Christmas');
CREATE TABLE Festival_Yearly(Year INTEGER, Republic_Day TEXT, Independence_Day TEXT, Gandhi_Jayanti TEXT, Christmas TEXT);
INSERT INTO Festival_Yearly VALUES(2024, '26 Jan', '15 Aug', '2 Oct', '25 Dec'), (2025, '26 Jan', '15 Aug', '2 Oct', '25 Dec'), (2026, '26 Jan', '15 Aug', '2 Oct', '25 Dec');
-- The month's festivals for CalcService.FestivalListForApp: festival_date is dd/MM/yyyy.
CREATE TABLE Festivals_Offline(id INTEGER, festival TEXT);
INSERT INTO Festivals_Offline VALUES(1, 'Republic Day'), (2, 'Independence Day'), (3, 'Gandhi Jayanti'), (4, 'Christmas');
CREATE TABLE Festival_date_Offline(festival_id INTEGER, festival_date TEXT);
INSERT INTO Festival_date_Offline SELECT f.column1, f.column2 || y.column1
FROM (VALUES(1, '26/01/'), (2, '15/08/'), (3, '02/10/'), (4, '25/12/')) f, (VALUES(2024), (2025), (2026)) y;
