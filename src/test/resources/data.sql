INSERT INTO shop.goods VALUES ('g1', 'pen'), ('g2', 'book'), ('g3', 'bag');
INSERT INTO shop.product VALUES ('p1', 'kit');
INSERT INTO shop.product_goods VALUES ('p1', 'g1', 2), ('p1', 'g2', 1);
INSERT INTO shop.promote VALUES (1, 'p1', 0, 9999999999999), (2, 'p1', 0, 1);
INSERT INTO shop.promote_goods VALUES (1, 'p1', 'g3');
INSERT INTO shop.shipping_address VALUES (1, 'u1', 'dorm 3');
INSERT INTO shop.purchase_order VALUES ('o1', 'u1', 100), ('o2', 'u1', NULL), ('o3', 'u2', NULL);
INSERT INTO shop.purchase_order_goods VALUES ('o1', 'p1'), ('o2', 'p2'), ('o3', 'p1');
