// Stand-in for the simulation library's single text element (no registry serves the library).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlShapeSet2D {
  public ControlText2D() { super(new ElementText()); }
}
