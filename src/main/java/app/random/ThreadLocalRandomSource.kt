/*
 * Hands out the calling thread's ThreadLocalRandom. Both constructors pass 0 to RandomSource and
 * ignore any argument.
 */
package app.random

import util.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    override fun random(): Random =
        ThreadLocalRandom.current()
}
