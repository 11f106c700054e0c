/*
 * Reads a product and the goods linked to it from the shop database through the inherited shopCtx.
 * The two queries are independent, and both are keyed by the product id string.
 */
package com.jz.shop.jar.repository;

import com.jz.jooq.shop.Tables;
import com.jz.jooq.shop.tables.Product;
import com.jz.jooq.shop.tables.ProductGoods;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class ProductRepository extends ShopBaseRepository{
	private static final Product P = Tables.PRODUCT;
	private static final ProductGoods PG = Tables.PRODUCT_GOODS;
	

	/**
	 * fetchAnyInto returns the first matching row, or null when no product has this id.
	 */
	public com.jz.jooq.shop.tables.pojos.Product getProduct(String productId) {
		return shopCtx.selectFrom(P)
				.where(P.ID.eq(productId))
				.fetchAnyInto(com.jz.jooq.shop.tables.pojos.Product.class);
	}
	
	/**
	 * Rows come back sorted by SEQ ascending. An unknown product id yields an empty list, not
	 * null.
	 */
	public List<com.jz.jooq.shop.tables.pojos.ProductGoods> getProductGoods(String productId){
		return shopCtx.selectFrom(PG)
				.where(PG.PRODUCT_ID.eq(productId))
				.orderBy(PG.SEQ.asc())
				.fetchInto(com.jz.jooq.shop.tables.pojos.ProductGoods.class);
	}
	
	
}
