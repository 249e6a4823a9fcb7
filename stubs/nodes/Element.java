package nodes;

/** An element node (renamed library internal). */
public class Element extends Node {
}
