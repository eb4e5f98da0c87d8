// Stand-in for the drawing library's element set (no registry serves the library): draws
// numberOfElements shapes, segments, arrows or texts in world coordinates; each property is one
// value for all or an array with one entry per element.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.util.HashMap;
import java.util.Map;

public class Set {
  public static final int SHAPE = 0, SEGMENT = 1, ARROW = 2, TEXT = 3;
  private static final Color[] PALETTE = { Color.BLUE, Color.RED, Color.GREEN.darker(), Color.MAGENTA, Color.ORANGE, Color.BLACK };
  private final int kind;
  /** The resolved properties, refreshed on every update of the view */
  public final Map<String, Object> values = new HashMap<>();

  public Set(int _kind) { kind = _kind; }

  public int getNumberOfElements() {
    return values.containsKey("numberOfElements") ? (int) toDouble(values.get("numberOfElements"), 0, 1) : 1;
  }

  public double get(String _property, int _index, double _default) {
    return toDouble(values.get(_property), _index, _default);
  }

  public boolean isVisible(int _index) { return toBoolean(values.get("visible"), _index, true); }

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    for (int i = 0; i < getNumberOfElements(); i++) {
      if (!isVisible(i)) continue;
      Color line = toColor(values.get("lineColor"), i, Color.BLACK);
      Color fill = toColor(values.get("fillColor"), i, kind == ARROW ? line : Color.BLUE);
      Shape shape = outline(_panel, i);
      if (kind == TEXT) {
        _g.setColor(line);
        _g.setFont(font());
        Rectangle2D box = shape.getBounds2D();
        _g.drawString(toText(values.get("text"), i), (float) box.getX(), (float) (box.getMaxY() - _g.getFontMetrics().getDescent()));
        continue;
      }
      _g.setStroke(new BasicStroke((float) get("lineWidth", i, 1)));
      if (kind == SHAPE) {
        if (fill != null) {
          _g.setColor(fill);
          _g.fill(shape);
        }
        if (line != null) {
          _g.setColor(line);
          _g.draw(shape);
        }
        continue;
      }
      _g.setColor(line);
      _g.draw(shape);
      if (kind == ARROW) {
        _g.setColor(fill);
        _g.fill(head(_panel, i));
      }
    }
  }

  /** The element's outline in pixels: a shape turned by its transformation, a line or a text box */
  public Shape outline(DrawingPanel2D _panel, int _i) {
    double x = _panel.toPixelX(get("x", _i, 0)), y = _panel.toPixelY(get("y", _i, 0));
    double w = get("sizeX", _i, kind == SHAPE ? 0.1 : 0), h = get("sizeY", _i, kind == SHAPE ? 0.1 : 0);
    if (!toBoolean(values.get("pixelSize"), _i, false)) {
      w *= _panel.getScaleX();
      h *= _panel.getScaleY();
    }
    if (kind == SEGMENT || kind == ARROW) return new Line2D.Double(x, y, x + w, y - h);
    if (kind == TEXT) {
      FontMetrics metrics = _panel.getFontMetrics(font());
      w = metrics.stringWidth(toText(values.get("text"), _i));
      h = metrics.getHeight();
    }
    w = Math.abs(w);
    h = Math.abs(h);
    String position = String.valueOf(values.get("elementposition"));
    double left = position.contains("WEST") ? x : position.contains("EAST") ? x - w : x - w / 2;
    double top = position.startsWith("NORTH") ? y : position.startsWith("SOUTH") ? y - h : y - h / 2;
    String style = String.valueOf(values.get("style"));
    Shape shape = kind == TEXT || style.equals("RECTANGLE") ? new Rectangle2D.Double(left, top, w, h)
      : style.equals("ROUND_RECTANGLE") ? new RoundRectangle2D.Double(left, top, w, h, Math.min(w, h) / 5, Math.min(w, h) / 5)
      : new Ellipse2D.Double(left, top, w, h);
    double angle = get("transformation", _i, 0);
    return angle == 0 ? shape : AffineTransform.getRotateInstance(-angle, x, y).createTransformedShape(shape);
  }

  private Shape head(DrawingPanel2D _panel, int _i) {
    Line2D line = (Line2D) outline(_panel, _i);
    double dx = line.getX2() - line.getX1(), dy = line.getY2() - line.getY1(), length = Math.hypot(dx, dy);
    double size = Math.min(10, length / 2);
    if (length == 0) return new Path2D.Double();
    double ux = dx / length, uy = dy / length;
    Path2D.Double head = new Path2D.Double();
    head.moveTo(line.getX2(), line.getY2());
    head.lineTo(line.getX2() - size * ux + size / 2 * uy, line.getY2() - size * uy - size / 2 * ux);
    head.lineTo(line.getX2() - size * ux - size / 2 * uy, line.getY2() - size * uy + size / 2 * ux);
    head.closePath();
    return head;
  }

  /** The visible element nearest to (_px, _py) within 4 pixels, or with its tip within 6; -1 if none */
  public int hit(DrawingPanel2D _panel, double _px, double _py, boolean _tipOnly) {
    int found = -1;
    double nearest = _tipOnly ? 6 : 4;
    for (int i = getNumberOfElements() - 1; i >= 0; i--) {
      if (!isVisible(i)) continue;
      Shape shape = outline(_panel, i);
      double distance;
      if (shape instanceof Line2D) distance = _tipOnly ? ((Line2D) shape).getP2().distance(_px, _py) : ((Line2D) shape).ptSegDist(_px, _py);
      else if (_tipOnly) continue;
      else {
        Rectangle2D box = shape.getBounds2D();
        distance = shape.contains(_px, _py) ? 0
          : Math.hypot(Math.max(Math.max(box.getMinX() - _px, _px - box.getMaxX()), 0), Math.max(Math.max(box.getMinY() - _py, _py - box.getMaxY()), 0));
      }
      if (distance < nearest) {
        nearest = distance;
        found = i;
      }
    }
    return found;
  }

  private Font font() {
    String[] parts = String.valueOf(values.getOrDefault("font", "Dialog,PLAIN,12")).split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : parts[1].contains("ITALIC") ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0], style, Integer.parseInt(parts[2].trim()));
  }

  public static double toDouble(Object _value, int _index, double _default) {
    if (_value instanceof double[]) return _index < ((double[]) _value).length ? ((double[]) _value)[_index] : _default;
    if (_value instanceof Number) return ((Number) _value).doubleValue();
    try {
      return _value instanceof String ? Double.parseDouble((String) _value) : _default;
    } catch (NumberFormatException exception) {
      return _default;
    }
  }

  public static boolean toBoolean(Object _value, int _index, boolean _default) {
    if (_value instanceof boolean[]) return _index < ((boolean[]) _value).length ? ((boolean[]) _value)[_index] : _default;
    if (_value instanceof Boolean) return (Boolean) _value;
    return _value instanceof String ? Boolean.parseBoolean((String) _value) : _default;
  }

  public static String toText(Object _value, int _index) {
    if (_value instanceof Object[]) return _index < ((Object[]) _value).length ? String.valueOf(((Object[]) _value)[_index]) : "";
    return _value == null ? "" : _value.toString();
  }

  /** A colour from a Color, a Color[], a palette index or index array, a name, "r,g,b[,a]" or "null" */
  public static Color toColor(Object _value, int _index, Color _default) {
    if (_value instanceof Color[]) return _index < ((Color[]) _value).length ? ((Color[]) _value)[_index] : _default;
    if (_value instanceof int[]) _value = _index < ((int[]) _value).length ? ((int[]) _value)[_index] : 0;
    if (_value instanceof Color) return (Color) _value;
    if (_value instanceof Integer) return PALETTE[Math.floorMod((Integer) _value, PALETTE.length)];
    if (!(_value instanceof String)) return _default;
    String text = ((String) _value).trim();
    if (text.equals("null")) return null;
    String[] parts = text.split(",");
    if (parts.length >= 3) {
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()),
        parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase().replace("LIGHTGRAY", "LIGHT_GRAY")).get(null);
    } catch (ReflectiveOperationException exception) {
      return _default;
    }
  }
}
