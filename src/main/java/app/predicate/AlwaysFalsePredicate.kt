/*
 * A two-node predicate that returns false for every pair.
 */
package app.predicate

import nodes.Node

object AlwaysFalsePredicate : (Node?, Node?) -> Boolean {
    override fun invoke(p1: Node?, p2: Node?) = false
}
