// Stand-in for the drawing library's panel (no registry serves the library): maps the world
// rectangle minimumX..maximumX x minimumY..maximumY (y up) onto the panel, optionally with one
// scale for both axes, and draws its elements in the order they were added.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public final List<Set> elements = new ArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  /** Room kept free around the drawing area, in pixels */
  protected int left, right, top, bottom;

  public double getScaleX() {
    double scale = (getWidth() - left - right) / (maximumX - minimumX);
    return square ? Math.min(scale, (getHeight() - top - bottom) / (maximumY - minimumY)) : scale;
  }

  public double getScaleY() {
    double scale = (getHeight() - top - bottom) / (maximumY - minimumY);
    return square ? Math.min(scale, getScaleX()) : scale;
  }

  public double toPixelX(double _x) {
    return left + (getWidth() - left - right) / 2.0 + (_x - (minimumX + maximumX) / 2) * getScaleX();
  }

  public double toPixelY(double _y) {
    return top + (getHeight() - top - bottom) / 2.0 - (_y - (minimumY + maximumY) / 2) * getScaleY();
  }

  public double toWorldX(double _px) {
    return (minimumX + maximumX) / 2 + (_px - left - (getWidth() - left - right) / 2.0) / getScaleX();
  }

  public double toWorldY(double _py) {
    return (minimumY + maximumY) / 2 - (_py - top - (getHeight() - top - bottom) / 2.0) / getScaleY();
  }

  @Override
  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Set element : elements) element.draw(this, g);
    g.dispose();
  }
}
