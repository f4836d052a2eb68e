package app.reflect

import hn.b_2

interface ArityFunction<R> : b_2<R> {

    /**
     * Number of parameters the function takes.
     */
    val arity: Int

}
