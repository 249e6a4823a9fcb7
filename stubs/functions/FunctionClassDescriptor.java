package functions;

import collections.ClassKind;
import declarations.Modality;
import declarations.Visibilities;
import descriptors.ContainingDeclaration;
import java.util.List;
import types.DefaultType;

/** The descriptor of a function class (renamed library internal), filled by initialize. */
public class FunctionClassDescriptor {
  public final FunctionClass functionClass;
  public final boolean flag;
  public boolean initialized;
  public ContainingDeclaration containingDeclaration;
  public ClassKind kind;
  public List<?> valueParameters;
  public DefaultType returnType;
  public Modality modality;
  public Visibilities visibility;

  public FunctionClassDescriptor(FunctionClass functionClass, Object original, int kind, boolean flag) {
    this.functionClass = functionClass;
    this.flag = flag;
  }

  public void initialize(Object receiver, ContainingDeclaration containingDeclaration, ClassKind kind,
      ClassKind ownKind, List<?> valueParameters, DefaultType returnType, Modality modality,
      Visibilities visibility) {
    this.containingDeclaration = containingDeclaration;
    this.kind = kind;
    this.valueParameters = valueParameters;
    this.returnType = returnType;
    this.modality = modality;
    this.visibility = visibility;
  }
}
