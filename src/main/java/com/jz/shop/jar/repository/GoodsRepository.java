/*
 * Loads goods rows by id through the shopCtx jOOQ context inherited from ShopBaseRepository and
 * maps each matching row into the generated Goods POJO.
 */
package com.jz.shop.jar.repository;

import com.jz.jooq.shop.Tables;
import com.jz.jooq.shop.tables.Goods;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class GoodsRepository extends ShopBaseRepository {
	private static final Goods G = Tables.GOODS;
	
	
	/**
	 * Ids with no row are simply absent from the result, and row order comes from the database,
	 * not from the input collection.
	 */
	public List<com.jz.jooq.shop.tables.pojos.Goods> mutiGetGoods(Collection<String> gids){
		return shopCtx.selectFrom(G)
				.where(G.ID.in(gids))
				.fetchInto(com.jz.jooq.shop.tables.pojos.Goods.class);
	}
}
