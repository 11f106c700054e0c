/*
 * Looks up promotions and their goods for a product through the inherited shopCtx. Lookups by
 * promotion id also require the product id to match, so a promotion id paired with another
 * product's id finds nothing.
 */
package com.jz.shop.jar.repository;

import com.jz.jooq.shop.Tables;
import com.jz.jooq.shop.tables.Promote;
import com.jz.jooq.shop.tables.PromoteGoods;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class PromoteRepository extends ShopBaseRepository {
	private static final Promote P = Tables.PROMOTE;
	private static final PromoteGoods PG = Tables.PROMOTE_GOODS;
	
	/**
	 * Returns null when no promotion has this id under this product.
	 */
	public com.jz.jooq.shop.tables.pojos.Promote getPromote(int promoteId, String productId) {
		return shopCtx.selectFrom(P)
				.where(P.ID.eq(promoteId).and(P.PRODUCT_ID.eq(productId)))
				.fetchAnyInto(com.jz.jooq.shop.tables.pojos.Promote.class);
	}
	
	public List<com.jz.jooq.shop.tables.pojos.PromoteGoods> getPromoteGoods(int promoteId, String productId){
		return shopCtx.selectFrom(PG)
				.where(PG.PROMOTE_ID.eq(promoteId).and(PG.PRODUCT_ID.eq(productId)))
				.fetchInto(com.jz.jooq.shop.tables.pojos.PromoteGoods.class);
	}
	
	/**
	 * 取当前对应的促销
	 * @param productId
	 * @return
	 */
	public com.jz.jooq.shop.tables.pojos.Promote getCurrentPromote(String productId) {
		// Epoch milliseconds are compared with START_TIME and END_TIME. Both bounds are strict, so
		// a promotion whose start equals the current instant is not yet active.
		long current = System.currentTimeMillis();
		// When several promotions are active at once, ordering by ID descending with limit 1 picks
		// the one with the highest id, or null if none.
		return shopCtx.selectFrom(P)
				.where(P.PRODUCT_ID.eq(productId).and(P.START_TIME.lt(current)).and(P.END_TIME.gt(current)))
				.orderBy(P.ID.desc())
				.limit(1)// 默认取其中一条
				.fetchAnyInto(com.jz.jooq.shop.tables.pojos.Promote.class);
	}
}
