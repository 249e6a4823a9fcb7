package descriptors;

/** The declaration a descriptor belongs to (renamed library internal). */
public interface ContainingDeclaration {
}
