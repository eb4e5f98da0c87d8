// Stand-in for the simulation library's text set element (no registry serves the library).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlTextSet2D extends ControlShapeSet2D {
  public ControlTextSet2D() { super(new Set(Set.TEXT)); }
}
