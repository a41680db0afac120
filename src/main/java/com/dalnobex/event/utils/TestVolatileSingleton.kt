package com.dalnobex.event.utils

/**
 * 代码演示double-checking locking 和volatile 实现的单例
 */
class TestVolatileSingleton {
    companion object{
        /**
         * Volatile makes the write at construction visible to all threads, so the unlocked null
         * check never sees a partly built instance.
         */
        @Volatile
        private var singletonManager: TestVolatileSingleton? = null

        fun getInstance(): TestVolatileSingleton {
            // Check for first singleton check (without locking)
            if (singletonManager == null) {
                synchronized(TestVolatileSingleton::class.java) {
                    // Check for second singleton check (with locking)
                    if (singletonManager == null) {
                        singletonManager = TestVolatileSingleton()
                    }
                }
            }
            //Double check rule ensures that only one singleton instance is generated.
            return singletonManager!!
        }
    }

    private constructor()

    fun testMethod() {}
}
