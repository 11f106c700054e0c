/*
 * Fetches a single shipping address for a school user through the inherited shopCtx.
 */
package com.jz.shop.jar.repository;

import com.jz.jooq.shop.Tables;
import com.jz.jooq.shop.tables.ShippingAddress;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class ShippingAddressRepository extends ShopBaseRepository{
	private static final ShippingAddress A = Tables.SHIPPING_ADDRESS;
	
	/**
	 * Matching SCHOOL_USER_ID as well as ID means an address owned by another user returns null.
	 */
	public com.jz.jooq.shop.tables.pojos.ShippingAddress getAddress(Integer id, String schoolUserId) {
		return shopCtx.selectFrom(A)
				.where(A.ID.eq(id).and(A.SCHOOL_USER_ID.eq(schoolUserId)))
				.fetchAnyInto(com.jz.jooq.shop.tables.pojos.ShippingAddress.class);
	}
}
