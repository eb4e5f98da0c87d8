// Stand-in for the simulation library's panel element (no registry serves the library): a JPanel
// with a border, HBOX or GRID:rows,cols,hgap,vgap layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement _child) { place(panel, _child); }

  @Override
  protected void refresh() {
    if (changed("layout")) {
      String layout = properties.get("layout");
      if (layout.equals("HBOX")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
      else if (layout.startsWith("GRID:")) {
        String[] grid = layout.substring(5).split(",");
        panel.setLayout(new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3])));
      }
      else panel.setLayout(new BorderLayout());
    }
    // Any borderType gives a lowered etched border in this stub, while the library's panel draws
    // the border type the value names.
    if (changed("borderType")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }
}
