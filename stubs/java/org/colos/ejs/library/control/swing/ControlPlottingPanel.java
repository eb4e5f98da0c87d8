// Stand-in for the simulation library's plotting panel element (no registry serves the library).
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void refresh() {
    super.refresh();
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    plot.autoscaleX = Set.toBoolean(value("autoscaleX"), 0, false);
    for (String title : new String[] { "title", "titleX", "titleY" }) {
      Object text = value(title);
      if (text == null) continue;
      if (title.equals("title")) plot.title = text.toString();
      else if (title.equals("titleX")) plot.titleX = text.toString();
      else plot.titleY = text.toString();
    }
  }
}
