// Stand-in for the drawing library's plotting panel (no registry serves the library): a drawing
// panel with numbered axes and titles; x may fit the traces' data.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";
  public boolean autoscaleX;

  public PlottingPanel2D() {
    left = 55;
    right = 20;
    top = 25;
    bottom = 40;
    setBackground(Color.WHITE);
  }

  @Override
  protected void paintComponent(Graphics _g) {
    if (autoscaleX) {
      double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
      for (Set element : elements) {
        if (!(element instanceof InteractiveTrace)) continue;
        for (double[] point : ((InteractiveTrace) element).getPoints()) {
          min = Math.min(min, point[0]);
          max = Math.max(max, point[0]);
        }
      }
      minimumX = max > min ? min : 0;
      maximumX = max > min ? max : 1;
    }
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g;
    g.setColor(Color.BLACK);
    int x0 = (int) toPixelX(minimumX), x1 = (int) toPixelX(maximumX), y0 = (int) toPixelY(minimumY), y1 = (int) toPixelY(maximumY);
    g.drawRect(x0, y1, x1 - x0, y0 - y1);
    for (double x : ticks(minimumX, maximumX)) {
      int px = (int) toPixelX(x);
      g.drawLine(px, y0, px, y0 - 4);
      g.drawString(label(x), px - 10, y0 + 15);
    }
    for (double y : ticks(minimumY, maximumY)) {
      int py = (int) toPixelY(y);
      g.drawLine(x0, py, x0 + 4, py);
      g.drawString(label(y), x0 - 6 - g.getFontMetrics().stringWidth(label(y)), py + 5);
    }
    g.drawString(plain(title), (x0 + x1) / 2 - g.getFontMetrics().stringWidth(plain(title)) / 2, 17);
    g.drawString(plain(titleX), (x0 + x1) / 2, y0 + 32);
    AffineTransform turn = g.getTransform();
    g.rotate(-Math.PI / 2, 12, (y0 + y1) / 2.0);
    g.drawString(plain(titleY), 12, (y0 + y1) / 2 + 4);
    g.setTransform(turn);
  }

  private static double[] ticks(double _min, double _max) {
    double step = Math.pow(10, Math.floor(Math.log10((_max - _min) / 5)));
    if ((_max - _min) / step > 20) step *= 5;
    else if ((_max - _min) / step > 10) step *= 2;
    double first = Math.ceil(_min / step) * step;
    int count = (int) Math.floor((_max - first) / step + 1e-9) + 1;
    double[] ticks = new double[Math.max(count, 0)];
    for (int i = 0; i < ticks.length; i++) ticks[i] = first + i * step;
    return ticks;
  }

  private static String label(double _value) {
    return Math.abs(_value - Math.rint(_value)) < 1e-9 ? String.valueOf((long) Math.rint(_value)) : String.format("%.2f", _value);
  }

  /** "V_{avg}" is shown as "Vavg" */
  private static String plain(String _text) { return _text.replace("_{", "").replace("}", ""); }
}
