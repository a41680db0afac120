/*
 * Keeps one lazily created Singleton for the process and prints its parameter.
 */
package com.dalnobex.event.ui.base

class Singleton private constructor(private val param: String) {

    companion object {
        @Volatile
        private var INSTANCE: Singleton? = null

        @Synchronized
        fun getInstance(param: String): Singleton {
            // The first param wins, so getInstance("a") followed by getInstance("b") prints
            // "Param: a".
            return INSTANCE ?: Singleton(param).also { INSTANCE = it }
        }
    }

    fun printParam() {
        print("Param: $param")
    }
}
