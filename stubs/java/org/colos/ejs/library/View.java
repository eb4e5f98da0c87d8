// Stand-in for the simulation library's view interface (no registry serves the library).
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void update();

  void reset();

  ControlElement getElement(String _name);
}
