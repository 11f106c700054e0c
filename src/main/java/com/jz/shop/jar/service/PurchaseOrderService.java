/*
 * Decides whether a school user has bought a product in two steps. It first fetches the user's
 * paid order numbers, then asks the repository whether any of those orders contains the product.
 */
package com.jz.shop.jar.service;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.shop.jar.repository.PurchaseOrderRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class PurchaseOrderService {
	@Autowired
	private PurchaseOrderRepository purchaseOrderRepository;
	
	/**
	 * 判断是否购买过提供服务或商品
	 * @param schoolUserId
	 * @param productId
	 * @return
	 */
	public boolean checkIsBuy(String schoolUserId, String productId) {
		/**
		 * 取用户支付过的订单
		 */
		List<String> orderNos = purchaseOrderRepository.getPayedOrderNos(schoolUserId);
		// This returns early, so existOrderGoods is never called with an empty order list.
		if(ArrayMapTools.isEmpty(orderNos)) {
			return false;
		}
		return purchaseOrderRepository.existOrderGoods(orderNos, productId);
	}
}
