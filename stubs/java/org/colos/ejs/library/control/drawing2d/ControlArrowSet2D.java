// Stand-in for the simulation library's arrow set element (no registry serves the library).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlArrowSet2D extends ControlShapeSet2D {
  public ControlArrowSet2D() { super(new Set(Set.ARROW)); }
}
