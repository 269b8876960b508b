/*
 * Lazily hands out one shared fixed pool of four threads, creating a new one when the last was
 * shut down.
 */
package com.raldador.sdsg.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object MyThreadPool {
    /**
     * 线程池实例
     */
    private var executor: ExecutorService? = null

    /**
     * 获取线程池执行服务
     * @return 线程池执行服务
     */
    fun getThreadPool(): ExecutorService {
        if (executor != null) {
            if (executor!!.isShutdown) {
                executor = Executors.newFixedThreadPool(4)
            }
        } else {
            executor = Executors.newFixedThreadPool(4)
        }
        return executor!!
    }

    /**
     * 关闭线程池
     */
    fun shutdownThreadPool() {
        // shutdown lets queued tasks finish but refuses new ones; clearing executor makes the next
        // getThreadPool build a new pool.
        executor?.let {
            executor!!.shutdown()
            executor = null
        }
    }
}
