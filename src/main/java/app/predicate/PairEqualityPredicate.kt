/*
 * Matches a node pair only when both equal the stored elements, in order.
 */
package app.predicate

import nodes.Element
import nodes.Node

class PairEqualityPredicate(private val first: Element?, private val second: Element?) : (Node?, Node?) -> Boolean {
    override fun invoke(p1: Node?, p2: Node?) = p1 == first && p2 == second
}
