/*
 * Rebuilds the appeal list after a pick: the kept non-empty URLs, then the new ones, then an empty
 * add slot while there are fewer than three.
 */
package com.ixleto.live.adapter.login

internal class AppealGrantedAction(
        private val adapter: AppealAdapter
    ): Function1<List<*>, Unit> {
        override fun invoke(result: List<*>) {
            // 重新构建列表：先添加已有图片，再添加选择的图片，不足3张时补一个空位
            val finalImages = mutableListOf<String>()
            finalImages.addAll(adapter.data.filter { (it as String).isNotEmpty() }.map { it as String })
            finalImages.addAll(result as List<String>)

            // If there are no existing images and no new ones, the list is left unchanged.
            if (finalImages.isNotEmpty()) {
                if (finalImages.size < 3) {
                    finalImages.add("")
                }
                adapter.setList(finalImages)
            }
        }
    }
