// Stand-in for the simulation library's two-state button (no registry serves the library): while
// its variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.Set;

public class ControlTwoStateButton extends ControlButton {
  private boolean on() { return Set.toBoolean(value("variable"), 0, false); }

  @Override
  protected String actionProperty() { return on() ? "actionOn" : "actionOff"; }

  @Override
  protected String imageProperty() { return on() ? "imageOn" : "imageOff"; }
}
