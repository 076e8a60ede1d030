CREATE TABLE tblParameter (parameterID INTEGER PRIMARY KEY, version TEXT, disclaimer TEXT, users TEXT, terminalID TEXT, merchantID TEXT, regionID TEXT, cipherKey TEXT, terminalBalance TEXT, cipherLastUpdate TEXT, lastMAC TEXT);
CREATE TABLE tblUser (userID TEXT, userPassword TEXT, isAdmin TEXT, lastLogin TEXT);
CREATE TABLE tblTransaction (trxDate TEXT, trxType TEXT, productID TEXT, amount TEXT, payee TEXT, serialNo TEXT, referenceNo TEXT PRIMARY KEY, trxStatus TEXT, previousBalance TEXT, currentBalance TEXT);
