// Stand-in for the simulation library's single shape element (no registry serves the library).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlShapeSet2D {
  public ControlShape2D() { super(new ElementShape()); }
}
