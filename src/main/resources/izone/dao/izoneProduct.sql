CREATE TABLE type (typeID INTEGER PRIMARY KEY, typeName TEXT);
CREATE TABLE product (prodID INTEGER PRIMARY KEY, prodName TEXT, prodCode INTEGER, typeID INTEGER);
CREATE TABLE voType (prodID INTEGER, Name TEXT, denom TEXT, dataCode TEXT);
INSERT INTO type VALUES (1, 'Pulsa'), (2, 'Game');
INSERT INTO product VALUES (1, 'Indosat', 201, 1), (2, 'Telkomsel', 202, 1), (3, 'Garena', 301, 2);
INSERT INTO voType VALUES (1, 'IM3', '5000', 'IM5'), (1, 'IM3', '10000', 'IM10'), (1, 'Mentari', '25000', 'MT25'), (1, 'Mentari', '50000', 'MT50'),
 (2, 'Simpati', '10000', 'S10'), (2, 'Simpati', '20000', 'S20'), (3, 'Shell', '20000', 'GS20'), (3, 'Shell', '50000', 'GS50');
