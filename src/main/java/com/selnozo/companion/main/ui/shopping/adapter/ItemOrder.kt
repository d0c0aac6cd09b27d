/*
 * Shopping list row that wraps one nullable car order.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import com.selnozo.companion.shoppingKit.data.model.CarOrderModel

data class ItemOrder(var order: CarOrderModel?) : ItemShopping()
