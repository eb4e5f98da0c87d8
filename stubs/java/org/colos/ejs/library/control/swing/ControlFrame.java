// Stand-in for the simulation library's window element (no registry serves the library): a JFrame
// with a border layout; closing it runs onExit and, with exit, ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private final Container content = frame.getContentPane();
  private boolean captured;

  public ControlFrame() {
    content.setLayout(new BorderLayout());
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) {
        runAction("onExit");
        if (Set.toBoolean(value("exit"), 0, false)) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void addChild(ControlElement _child) { place(content, _child); }

  /** Shows this window's content inside _container instead; the window stays hidden */
  public void capture(RootPaneContainer _container) {
    captured = true;
    frame.setVisible(false);
    frame.setContentPane(new JPanel());
    _container.setContentPane(content);
  }

  @Override
  protected void refresh() {
    Object title = value("title");
    if (title != null) frame.setTitle(title.toString());
    if (changed("size")) {
      String[] size = value("size").toString().split(",");
      frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
    }
    if (changed("location")) {
      String[] location = value("location").toString().split(",");
      frame.setLocation(Integer.parseInt(location[0].trim()), Integer.parseInt(location[1].trim()));
    }
    if (changed("background")) content.setBackground(Set.toColor(value("background"), 0, null));
    boolean show = Set.toBoolean(value("visible"), 0, false) && !captured
      && (resetDone() || !Set.toBoolean(value("waitForReset"), 0, false));
    if (show != frame.isVisible()) frame.setVisible(show);
  }
}
