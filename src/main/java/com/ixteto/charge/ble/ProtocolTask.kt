/*
 * Abstract base for a task that builds an outgoing packet from a delay value and parses a response
 * into an int; subclasses also supply start, progress, finish, error and reset handlers.
 */
package com.ixteto.charge.ble

abstract class ProtocolTask {

    /**
     * 构建发送数据
     */
    abstract fun buildPacket(delay: Long): ByteArray?

    /**
     * 解析蓝牙回包
     */
    abstract fun parseResponse(data: ByteArray): Int

    /**
     * 任务开始
     */
    abstract fun onStart()

    /**
     * 任务过程中更新进度
     */
    abstract fun onProgress(progress: Int)

    /**
     * 任务结束
     */
    abstract fun onFinish()

    /**
     * 任务发生错误
     */
    abstract fun onError(error: Int)

    /**
     * 重置任务
     */
    abstract fun reset()
}
