/*
 * Holds a supplier's id and name. The setters return this, so ofSimple can build and fill an
 * instance in one chained expression.
 */
package com.jz.shop.jar.wrapper;

import com.jz.jooq.shop.tables.pojos.Supplier;

public class SupplierWrapper {

	private String id;// 关联的id
	private String name;// 名称

	/**
	 * Copies only id and name from the Supplier POJO. A null supplier throws NullPointerException.
	 */
	public static SupplierWrapper ofSimple(Supplier supplier) {
		return new SupplierWrapper().setId(supplier.getId()).setName(supplier.getName());
	}

	public String getId() {
		return id;
	}

	public SupplierWrapper setId(String id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public SupplierWrapper setName(String name) {
		this.name = name;
		return this;
	}

}
