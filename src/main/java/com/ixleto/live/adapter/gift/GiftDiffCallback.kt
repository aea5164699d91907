package com.ixleto.live.adapter.gift

import androidx.recyclerview.widget.DiffUtil
import com.ixleto.live.resp.back_resp.GiftBean

/**
 * 用于计算 RecyclerView 物品变化的差异
 *
 * @property oldList 旧的数据列表，类型为 List<GiftBean>
 * @property newList 新的数据列表，类型为 List<GiftBean>
 */
class GiftDiffCallback(private val oldList: List<GiftBean>, private val newList: List<GiftBean>) : DiffUtil.Callback() {
    /**
     * 返回旧数据列表的大小
     *
     * @return 旧数据列表的大小
     */
    override fun getOldListSize(): Int {
        return oldList.size
    }

    /**
     * 返回新数据列表的大小
     *
     * @return 新数据列表的大小
     */
    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * 判断旧数据列表中的项目和新数据列表中的项目是否是同一个项目
     *
     * @param oldItemPosition 旧数据列表中的项目位置
     * @param newItemPosition 新数据列表中的项目位置
     * @return 如果两个项目是同一个项目则返回 true，否则返回 false
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is id only; items with equal id but other changes fall through to
        // areContentsTheSame.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * 判断旧数据列表中的项目和新数据列表中的项目内容是否相同
     *
     * @param oldItemPosition 旧数据列表中的项目位置
     * @param newItemPosition 新数据列表中的项目位置
     * @return 如果两个项目内容相同则返回 true，否则返回 false
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses GiftBean's equals; unless it overrides equals this is reference equality, so any
        // new instance counts as changed.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
