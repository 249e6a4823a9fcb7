package nodes;

/** A document node (renamed library internal); the predicates compare nodes by equals. */
public class Node {
}
