// Stand-in for the simulation library's button element (no registry serves the library): a JButton
// with an image that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> {
      runAction(actionProperty());
      runAction("_ejs_SecondAction_");
    });
  }

  /** The property naming what a click runs */
  protected String actionProperty() { return "action"; }

  /** The property naming the image shown */
  protected String imageProperty() { return "image"; }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void refresh() {
    Object image = value(imageProperty());
    if (image != null) button.setIcon(ResourceLoader.getIcon(image.toString()));
  }
}
