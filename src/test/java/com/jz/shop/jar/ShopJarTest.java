/*
 * Starts one Spring context before all tests, over an in-memory H2 database loaded from two
 * classpath scripts. The tests then check repository, service and wrapper lookups against that
 * loaded data. Every test reads from the same shared context.
 */
package com.jz.shop.jar;

import static org.junit.jupiter.api.Assertions.*;

import com.jz.jooq.shop.tables.pojos.Goods;
import com.jz.jooq.shop.tables.pojos.ProductGoods;
import com.jz.jooq.shop.tables.pojos.Supplier;
import com.jz.shop.jar.repository.GoodsRepository;
import com.jz.shop.jar.repository.ProductRepository;
import com.jz.shop.jar.repository.PromoteRepository;
import com.jz.shop.jar.service.PurchaseOrderService;
import com.jz.shop.jar.service.ShippingAddressService;
import com.jz.shop.jar.wrapper.SupplierWrapper;

import java.sql.DriverManager;
import java.util.List;
import java.util.Set;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

class ShopJarTest {
	@Configuration
	@ComponentScan("com.jz.shop.jar")
	static class Config {
		@Bean
		DSLContext shopCtx() throws Exception {
			// DATABASE_TO_LOWER makes unquoted identifiers lower case. INIT runs shop.sql and then
			// data.sql when the connection opens. The backslash-escaped semicolon separates the
			// two commands, since a plain semicolon would start a new URL setting. The context
			// wraps this single connection.
			return DSL.using(DriverManager.getConnection("jdbc:h2:mem:shop;DATABASE_TO_LOWER=TRUE;"
					+ "INIT=RUNSCRIPT FROM 'classpath:shop.sql'\\;RUNSCRIPT FROM 'classpath:data.sql'"), SQLDialect.H2);
		}
	}

	static AnnotationConfigApplicationContext ctx;

	@BeforeAll
	static void start() {
		ctx = new AnnotationConfigApplicationContext(Config.class);
	}

	@Test
	void goodsByIdsLeaveOutUnknown() {
		// The unknown id "x" must simply be missing from the result, not cause an error.
		List<Goods> goods = ctx.getBean(GoodsRepository.class).mutiGetGoods(Set.of("g1", "g2", "x"));
		// Compared as sets, so result order is not asserted.
		assertEquals(Set.of("g1", "g2"), Set.copyOf(goods.stream().map(Goods::getId).toList()));
	}

	@Test
	void productAndGoodsInSeqOrder() {
		ProductRepository repository = ctx.getBean(ProductRepository.class);
		assertEquals("kit", repository.getProduct("p1").getName());
		assertNull(repository.getProduct("x"));
		// Expects g2 before g1, so the order must come from something other than the goods id.
		assertEquals(List.of("g2", "g1"), repository.getProductGoods("p1").stream().map(ProductGoods::getGoodsId).toList());
	}

	@Test
	void promoteByIdGoodsAndCurrent() {
		PromoteRepository repository = ctx.getBean(PromoteRepository.class);
		assertEquals(9999999999999L, repository.getPromote(1, "p1").getEndTime());
		// Promote 1 paired with a different product gives null, so the lookup must match both id
		// and product.
		assertNull(repository.getPromote(1, "p2"));
		assertEquals("g3", repository.getPromoteGoods(1, "p1").get(0).getGoodsId());
		assertEquals(1, repository.getCurrentPromote("p1").getId());
	}

	@Test
	void ownShippingAddressOnly() {
		ShippingAddressService service = ctx.getBean(ShippingAddressService.class);
		assertEquals("dorm 3", service.getAddress(1, "u1").getAddress());
		// The same address id requested by another user must give null.
		assertNull(service.getAddress(1, "u2"));
	}

	@Test
	void checkIsBuyOnlyThroughPaidOrders() {
		// checkIsBuy must be true only for u1 with p1; the other product and user cases must all
		// be false.
		PurchaseOrderService service = ctx.getBean(PurchaseOrderService.class);
		assertTrue(service.checkIsBuy("u1", "p1"));
		assertFalse(service.checkIsBuy("u1", "p3"));
		assertFalse(service.checkIsBuy("u1", "p2"));
		assertFalse(service.checkIsBuy("u2", "p1"));
	}

	@Test
	void supplierSimpleView() {
		// ofSimple must carry over the supplier's id and name.
		SupplierWrapper wrapper = SupplierWrapper.ofSimple(new Supplier("s1", "acme"));
		assertEquals("s1", wrapper.getId());
		assertEquals("acme", wrapper.getName());
	}
}
