// Stand-in for the simulation library's trace element (no registry serves the library): adds the
// point (x, y) on every update of the view; a reset of the view clears it.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlShapeSet2D {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void update() {
    refresh();
    ((InteractiveTrace) set).addPoint(set.get("x", 0, 0), set.get("y", 0, 0));
  }

  @Override
  protected void clear() { ((InteractiveTrace) set).clear(); }
}
