// Stand-in for the simulation library's shape set element (no registry serves the library), and
// the base of the other drawing elements: on every update it resolves its properties into its set.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement {
  protected final Set set;

  public ControlShapeSet2D() { this(new Set(Set.SHAPE)); }

  protected ControlShapeSet2D(Set _set) { set = _set; }

  @Override
  public Object getObject() { return set; }

  @Override
  protected void refresh() {
    for (String property : properties.keySet()) set.values.put(property, value(property));
  }
}
