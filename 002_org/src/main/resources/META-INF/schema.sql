-- Tables of this part's CMP 1.x and bean-managed beans, created at deploy.
CREATE TABLE accountsample_ (accno_ INTEGER PRIMARY KEY, balance_ DOUBLE, customer_ VARCHAR(255));
CREATE TABLE manacsample (c_name VARCHAR(255) PRIMARY KEY, c_num INTEGER, c_balance INTEGER);
CREATE TABLE seltavexStockTable (ID VARCHAR(255) PRIMARY KEY, QUANTITY INTEGER);
CREATE TABLE accountexpl_ (accno_ INTEGER PRIMARY KEY, balance_ DOUBLE, customer_ VARCHAR(255));
