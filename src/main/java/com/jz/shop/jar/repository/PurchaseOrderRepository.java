/*
 * Looks up purchase-order data for one school user through the inherited jOOQ context. One query
 * returns the user's paid order numbers. The other checks whether any of a given set of orders
 * contains a product.
 */
package com.jz.shop.jar.repository;

import com.jz.jooq.shop.Tables;
import com.jz.jooq.shop.tables.PurchaseOrder;
import com.jz.jooq.shop.tables.PurchaseOrderGoods;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * The bean is created only when first requested, not at context startup.
 */
@Lazy
@Repository
public class PurchaseOrderRepository extends ShopBaseRepository {
	private static final PurchaseOrder PO = Tables.PURCHASE_ORDER;
	private static final PurchaseOrderGoods POG = Tables.PURCHASE_ORDER_GOODS;

	/**
	 * An order counts as paid when its pay time is non-null; unpaid orders are left out.
	 */
	public List<String> getPayedOrderNos(String schoolUserId) {
		return shopCtx.select(PO.ORDER_NO).from(PO)
				.where(PO.SCHOOL_USER_ID.eq(schoolUserId).and(PO.PAY_TIME.isNotNull()))
				.fetch(PO.ORDER_NO);
	}

	/**
	 * Returns true if at least one goods row matches both an order number in the collection and
	 * the product id.
	 */
	public boolean existOrderGoods(Collection<String> orderNos, String productId) {
		return shopCtx.fetchExists(POG, POG.ORDER_NO.in(orderNos).and(POG.PRODUCT_ID.eq(productId)));
	}
}
