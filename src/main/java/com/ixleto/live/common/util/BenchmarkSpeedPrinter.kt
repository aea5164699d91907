/*
 * Formats one benchmark summary line from the request rate, receive count and cost timings, and
 * logs it under the "--speed" tag.
 */
package com.ixleto.live.common.util

object BenchmarkSpeedPrinter :
    (Int, Int, Long, Long, Long) -> Unit {


    override fun invoke(
        rate: Int,
        receiveCount: Int,
        totalCostTime: Long,
        maxCost: Long,
        minCost: Long,
    ) {

        val duration = 15
        // Integer division over a fixed window of 15, so 100 receipts give 6 and fewer than 15
        // give 0.
        val rateValue = receiveCount / duration
        // Avoids dividing by zero: with no receipts, the total cost itself is reported as the
        // average.
        val averageValue = if (receiveCount == 0) {
            totalCostTime
        } else {
            totalCostTime / receiveCount
        }
        val sbMsg = StringBuilder()


        sbMsg.append("请求速率：")
            .append(rate)
            .append("，")
            .append("平均速率：")
            .append(rateValue)
            .append(", ")
            .append("平均耗时：")
            .append(averageValue)
            .append("ms, ")
            .append("最大耗时：")
            .append(maxCost)
            .append("ms, ")
            .append("最小耗时：")
            .append(minCost)
            .append("ms")

        // Emitted at info level, so it is dropped when AppConfig.isTestMode() is false.
        logInfo("--speed", sbMsg.toString())
    }
}
