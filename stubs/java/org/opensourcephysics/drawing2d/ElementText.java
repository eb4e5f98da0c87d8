// Stand-in for the drawing library's single text (no registry serves the library): a set of one.
package org.opensourcephysics.drawing2d;

public class ElementText extends Set {
  public ElementText() { super(TEXT); }
}
