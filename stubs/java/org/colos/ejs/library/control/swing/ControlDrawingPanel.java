// Stand-in for the simulation library's drawing panel element (no registry serves the library):
// holds the drawing elements and lets the mouse pick and drag them.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;
  private final List<ControlElement> children = new ArrayList<>();
  private ControlElement entered, dragged;
  private int enteredIndex = -1, draggedIndex;
  private boolean draggingTip;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D _panel) {
    panel = _panel;
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mouseMoved(MouseEvent _event) { enter(_event); }

      @Override
      public void mousePressed(MouseEvent _event) { press(_event); }

      @Override
      public void mouseDragged(MouseEvent _event) { drag(_event); }

      @Override
      public void mouseReleased(MouseEvent _event) {
        if (dragged == null) return;
        dragged.runAction("releaseAction");
        dragged.runAction("_ejs_SecondAction_");
        dragged = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement _child) {
    children.add(_child);
    panel.elements.add((Set) _child.getObject());
  }

  @Override
  protected void refresh() {
    // This stub reads only the ranges, square and background, while the library's drawing panel
    // also takes properties such as autoscale and gutters.
    panel.minimumX = Set.toDouble(value("minimumX"), 0, panel.minimumX);
    panel.maximumX = Set.toDouble(value("maximumX"), 0, panel.maximumX);
    panel.minimumY = Set.toDouble(value("minimumY"), 0, panel.minimumY);
    panel.maximumY = Set.toDouble(value("maximumY"), 0, panel.maximumY);
    panel.square = Set.toBoolean(value("square"), 0, false);
    if (changed("background")) panel.setBackground(Set.toColor(value("background"), 0, null));
    panel.repaint();
  }

  /** Moving onto an element selects it and runs its enteredAction */
  private void enter(MouseEvent _event) {
    for (int k = children.size() - 1; k >= 0; k--) {
      ControlElement child = children.get(k);
      if (child.variable("elementSelected") == null && !child.hasProperty("enteredAction")) continue;
      int index = ((Set) child.getObject()).hit(panel, _event.getX(), _event.getY(), false);
      if (index < 0) continue;
      if (child != entered || index != enteredIndex) select(child, index, "enteredAction");
      entered = child;
      enteredIndex = index;
      return;
    }
    entered = null;
  }

  private void select(ControlElement _child, int _index, String _action) {
    _child.userChange(_child.variable("elementSelected"), -1, _index, _action);
  }

  /** Pressing an element whose tip or position may be dragged starts a drag */
  private void press(MouseEvent _event) {
    for (int k = children.size() - 1; k >= 0; k--) {
      ControlElement child = children.get(k);
      Set set = (Set) child.getObject();
      int index = enabled(child, "enabledSize") ? set.hit(panel, _event.getX(), _event.getY(), true) : -1;
      draggingTip = index >= 0;
      if (index < 0 && enabled(child, "enabledPosition")) index = set.hit(panel, _event.getX(), _event.getY(), false);
      if (index < 0) continue;
      if (child.variable("elementSelected") != null && Set.toDouble(child.value("elementSelected"), 0, -1) != index) select(child, index, null);
      dragged = child;
      draggedIndex = index;
      return;
    }
  }

  /** Writes the dragged element's entries of the bound variables, then runs its dragAction */
  private void drag(MouseEvent _event) {
    if (dragged == null) return;
    Set set = (Set) dragged.getObject();
    double x = panel.toWorldX(_event.getX()), y = panel.toWorldY(_event.getY());
    String mode = String.valueOf(dragged.value(draggingTip ? "enabledSize" : "enabledPosition"));
    double dx = draggingTip ? set.get("x", draggedIndex, 0) : 0, dy = draggingTip ? set.get("y", draggedIndex, 0) : 0;
    if (!mode.equals("ENABLED_Y")) dragged.change(dragged.variable(draggingTip ? "sizeX" : "x"), draggedIndex, x - dx);
    dragged.change(dragged.variable(draggingTip ? "sizeY" : "y"), draggedIndex, y - dy);
    if (dragged.hasProperty("dragAction")) {
      dragged.runAction("dragAction");
      dragged.runAction("_ejs_SecondAction_");
    }
    panel.repaint();
  }

  private static boolean enabled(ControlElement _child, String _property) {
    Object value = _child.value(_property);
    return Boolean.TRUE.equals(value) || "true".equals(value) || "ENABLED".equals(value) || "ENABLED_Y".equals(value);
  }
}
