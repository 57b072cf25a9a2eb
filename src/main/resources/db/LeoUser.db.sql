-- LeoUser.db: the user's folder tree (DBModule). A row with SubDirNo above 0 is a folder whose own
-- number is SubDirNo; rows inside it carry that number as DirNo; SubDirNo 0 is a data entry. The one
-- row with DirNo -1 holds the file name, which DeleteAllDataFromMobile resets to '\AppData'.
CREATE TABLE LeoPalmData(DirNo INTEGER, SubDirNo INTEGER, SubDirName TEXT, SubDirDetail TEXT, ModifyDate TEXT);
-- Rows removed, renamed or cut, replayed by the synchronisation jobs; Action is Delete, Rename or Cut.
CREATE TABLE UserDataDeleteLog(DirNo INTEGER, SubDirNo INTEGER, SubDirName TEXT, NewName TEXT, SubDirDetail TEXT, ModifyDate TEXT, [Action] TEXT);
INSERT INTO LeoPalmData VALUES(-1, 0, '\AppData', '', strftime('%d/%m/%Y %H:%M:%S', 'now', 'localtime'));
