// Stand-in for the drawing library's single shape (no registry serves the library): a set of one.
package org.opensourcephysics.drawing2d;

public class ElementShape extends Set {
  public ElementShape() { super(SHAPE); }
}
