// Stand-in for the simulation library's tabbed panel (no registry serves the library): tabTitles
// names its children's tabs in order.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void addChild(ControlElement _child) {
    tabs.addTab(_child.toString(), (Component) _child.getObject());
    refresh();
  }

  @Override
  protected void refresh() {
    Object titles = value("tabTitles");
    if (titles == null) return;
    String[] names = titles.toString().split(",");
    for (int i = 0; i < Math.min(names.length, tabs.getTabCount()); i++) tabs.setTitleAt(i, names[i].trim());
  }
}
