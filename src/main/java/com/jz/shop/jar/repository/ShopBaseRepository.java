/*
 * Gives subclasses a field-injected jOOQ context for their queries.
 */
package com.jz.shop.jar.repository;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class ShopBaseRepository {
	@Autowired
	protected DSLContext shopCtx;
}
