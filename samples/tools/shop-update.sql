// New business for the shop sample, run with DbRun after DbFacts has gathered the
// statistics; DbQuality action=cat then reports the columns whose values changed.
INSERT INTO ORDERS VALUES (1011, 8, '2004-06-02', 'CANCELLED');
INSERT INTO ORDERS VALUES (1012, 8, '2004-06-09', 'CANCELLED');
INSERT INTO ORDERS VALUES (1013, 3, '2004-06-15', 'OPEN');
INSERT INTO ORDER_ITEM VALUES (1011, 1, 106, 1);
INSERT INTO ORDER_ITEM VALUES (1012, 1, 106, 2);
INSERT INTO ORDER_ITEM VALUES (1013, 1, 101, 1);
