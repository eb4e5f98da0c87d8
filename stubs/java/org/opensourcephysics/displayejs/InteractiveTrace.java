// Stand-in for the drawing library's trace (no registry serves the library): the points (x, y) it
// is given, at most maxpoints of them, joined by a line.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

public class InteractiveTrace extends Set {
  private final List<double[]> points = new ArrayList<>();

  public InteractiveTrace() { super(SEGMENT); }

  public List<double[]> getPoints() { return points; }

  /** Adds (x, y); with norepeat a point equal to the last is skipped */
  public void addPoint(double _x, double _y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (last != null && last[0] == _x && last[1] == _y && toBoolean(values.get("norepeat"), 0, false)) return;
    points.add(new double[] { _x, _y });
    int max = (int) get("maxpoints", 0, 0);
    while (max > 0 && points.size() > max) points.remove(0);
  }

  public void clear() { points.clear(); }

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(toColor(values.get("color"), 0, Color.BLACK));
    _g.setStroke(new BasicStroke((float) get("stroke", 0, 1)));
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      double px = _panel.toPixelX(point[0]), py = _panel.toPixelY(point[1]);
      if (path.getCurrentPoint() == null || !toBoolean(values.get("connected"), 0, true)) path.moveTo(px, py);
      path.lineTo(px, py);
    }
    _g.draw(path);
  }
}
