-- ChartMaster.db: where the items of one sign box of the South Indian KP cusp chart go
-- (CalcService.GetKPVariables reads PopulationName 'S-CuspSingle', LanguageCode 0). For a box
-- (HouseNo 1-12) holding Population items (planets and cusps, 1-12) there are Population rows, one
-- per slot, PopulationNo 1..Population from top to bottom. X and Y give the slot's place in the box
-- in percent of its width and height: one centred column of evenly spaced lines.
CREATE TABLE ChartPopMaster(Population INTEGER, PopulationName TEXT, PopulationNo INTEGER, HouseNo INTEGER, X INTEGER, Y INTEGER, LanguageCode INTEGER);
INSERT INTO ChartPopMaster WITH RECURSIVE n(v) AS (SELECT 1 UNION ALL SELECT v + 1 FROM n WHERE v < 12)
SELECT p.v, 'S-CuspSingle', k.v, h.v, 50, (200 * k.v - 100) / (2 * p.v), 0 FROM n h, n p, n k WHERE k.v <= p.v ORDER BY h.v, p.v, k.v;
