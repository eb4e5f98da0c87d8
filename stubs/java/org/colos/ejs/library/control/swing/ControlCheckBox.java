// Stand-in for the simulation library's check box element (no registry serves the library).
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userChange(variable("variable"), -1, checkBox.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void refresh() {
    Object text = value("text");
    if (text != null) checkBox.setText(text.toString());
    checkBox.setSelected(Set.toBoolean(value("variable"), 0, false));
    checkBox.setEnabled(Set.toBoolean(value("enabled"), 0, true));
  }
}
