/*
 * Passes address lookups straight to ShippingAddressRepository. The result is null when the id
 * does not belong to the given school user.
 */
package com.jz.shop.jar.service;

import com.jz.jooq.shop.tables.pojos.ShippingAddress;
import com.jz.shop.jar.repository.ShippingAddressRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class ShippingAddressService {
	@Autowired
	private ShippingAddressRepository shippingAddressRepository;
	
	public ShippingAddress getAddress(Integer id, String schoolUserId) {
		return shippingAddressRepository.getAddress(id, schoolUserId);
	}
}
