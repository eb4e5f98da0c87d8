// Stand-in for the simulation library's applet base (no registry serves the library): a JApplet
// that can show a view's window inside itself.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame the applet stands in, or null */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Moves the content of the view's window _name into the applet; that window stays hidden */
  public void captureWindow(Model _aModel, String _name) {
    ((ControlFrame) _aModel._getView().getElement(_name)).capture(this);
    validate();
  }
}
