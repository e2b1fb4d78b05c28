/*
 * Answers type questions for an annotation processor through the compiler's Elements and Types
 * utilities: whether an element or type mirror can be assigned to a named class, and which package
 * a type element belongs to, with an empty string for the unnamed package.
 */
package com.hannesdorfmann.annotatedadapter.processor.util;

import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class TypeHelper {

  private Elements elements;
  private Types types;

  TypeHelper(Elements elements, Types types) {
    this.elements = elements;
    this.types = types;
  }

  /**
   * Tests if a specific element is of a specific type (class) such as java.util.List or whatever
   */
  public boolean isOfType(Element element, String foreignTypeName) {
    TypeMirror type = element.asType();
    return isOfType(type, foreignTypeName);
  }

  public boolean isOfType(TypeMirror type, String foreignTypeName) {
    // Uses assignability, not equality, so a subtype or implementing class also matches: an
    // ArrayList type tested against java.util.List gives true.
    return types.isAssignable(type, elements.getTypeElement(foreignTypeName).asType());
  }

  public String getPackageName(TypeElement type) {
    PackageElement packageElement = elements.getPackageOf(type);
    if (!packageElement.isUnnamed()) {
      return packageElement.getQualifiedName().toString();
    }
    return "";
  }
}
