package functions;

import declarations.TypeParameterRef;
import descriptors.ContainingDeclaration;
import java.util.List;

/** A function class (renamed library internal): its type parameters and where it is declared. */
public class FunctionClass {
  public final List<TypeParameterRef> typeParameters;
  private final ContainingDeclaration containingDeclaration;

  public FunctionClass(ContainingDeclaration containingDeclaration, List<TypeParameterRef> typeParameters) {
    this.containingDeclaration = containingDeclaration;
    this.typeParameters = typeParameters;
  }

  public ContainingDeclaration getContainingDeclaration() {
    return containingDeclaration;
  }
}
