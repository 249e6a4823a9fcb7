package descriptors;

import app.mapping.AnnotationSupport;
import declarations.SourceElement;
import naming.NameSegment;
import types.DefaultType;

/** The descriptor of one value parameter of a function class (renamed library internal). */
public final class TypeParameterDescriptorImpl {
  public final Object containingDeclaration;
  public final int index;
  public final NameSegment name;
  public final DefaultType type;

  /**
   * Keeps only the owner, index, name and type; Kotlin's descriptor keeps all.
   */
  public TypeParameterDescriptorImpl(Object containingDeclaration, Object original, int index,
      AnnotationSupport annotations, NameSegment name, DefaultType type, boolean declaresDefault,
      boolean crossinline, boolean noinline, Object varargElementType, SourceElement source) {
    this.containingDeclaration = containingDeclaration;
    this.index = index;
    this.name = name;
    this.type = type;
  }
}
