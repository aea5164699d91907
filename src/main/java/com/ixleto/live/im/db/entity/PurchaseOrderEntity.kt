package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 内购订单
 *
 * @param tableId 表格编号
 * @param userId 记录用户
 * @param packageName 包名
 * @param productId 商品id
 * @param purchaseToken 购买token
 * @param purchaseTime 购买时间
 * @param purchaseState 购买状态
 * @param orderId 订单id
 * @param timestamp 创建时间
 */
@Entity(
    tableName = "purchase_order",
    indices = [
        Index(value = ["user_id"]),
        Index(value = ["purchase_token"], unique = true),
    ]
)
/**
 * Leave tableId null when inserting so Room generates the key. The unique index on purchase_token
 * means a second row with the same purchase token violates the constraint. The user_id index is
 * not unique, so one user can hold many orders.
 */
data class PurchaseOrderEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "table_id") val tableId: Int? = null,
    @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "package_name") val packageName: String,
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "purchase_token") val purchaseToken: String,
    @ColumnInfo(name = "purchase_time") val purchaseTime: Long,
    @ColumnInfo(name = "purchase_state") val purchaseState: Int,
    @ColumnInfo(name = "order_id") val orderId: String? = null,
    @ColumnInfo(name = "token") val token: String? = null,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
)
