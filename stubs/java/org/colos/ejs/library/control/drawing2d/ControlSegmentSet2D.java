// Stand-in for the simulation library's segment set element (no registry serves the library).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlSegmentSet2D extends ControlShapeSet2D {
  public ControlSegmentSet2D() { super(new Set(Set.SEGMENT)); }
}
