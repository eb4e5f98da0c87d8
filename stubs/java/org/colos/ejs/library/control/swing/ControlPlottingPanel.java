// Stand-in for the simulation library's plotting panel element (no registry serves the library).
package org.colos.ejs.library.control.swing;

import java.util.Objects;

import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void refresh() {
    super.refresh();
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    plot.autoscaleX = Set.toBoolean(value("autoscaleX"), 0, false);
    plot.title = Objects.toString(value("title"), "");
    plot.titleX = Objects.toString(value("titleX"), "");
    plot.titleY = Objects.toString(value("titleY"), "");
  }
}
