/*
 * Defines the Room table purchase_pretreatment, whose rows pair an account id with a product id,
 * an optional token and a creation time.
 */
package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 内购预处理
 *
 * @param tableId 表格编号
 * @param accountId 记录用户
 * @param productId 商品id
 * @param timestamp 创建时间
 */
@Entity(
    tableName = "purchase_pretreatment",
    indices = [Index(value = ["account_id", "product_id"])]
)
/**
 * The account_id and product_id index is not unique, so the same pair may repeat; a null tableId
 * lets Room assign the id on insert.
 */
data class PurchasePretreatmentEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "table_id") val tableId: Int? = null,
    @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "token") val token: String? = null,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
)
