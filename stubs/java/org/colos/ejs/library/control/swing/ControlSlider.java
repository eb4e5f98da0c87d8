// Stand-in for the simulation library's slider element (no registry serves the library): moves a
// double or int variable between minimum and maximum and shows it in its format.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlSlider extends ControlElement {
  private static final Pattern NUMBER = Pattern.compile("[0#]+(\\.[0#]+)?");
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private double minimum, maximum = 1;
  private boolean refreshing;

  public ControlSlider() {
    border.setTitleFont(slider.getFont().deriveFont(9f));
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (refreshing) return;
      double value = minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum();
      userChange(variable("variable"), -1, value, "dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void refresh() {
    refreshing = true;
    Object variable = value("variable");
    minimum = Set.toDouble(value("minimum"), 0, 0);
    maximum = Set.toDouble(value("maximum"), 0, 1);
    double value = Set.toDouble(variable, 0, minimum);
    int steps = variable instanceof Integer ? (int) Math.round(maximum - minimum) : 1000;
    slider.setMaximum(Math.max(steps, 1));
    slider.setValue(maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * steps) : 0);
    slider.setEnabled(Set.toBoolean(value("enabled"), 0, true));
    // Any change to orientation turns the slider vertical here, whatever value it holds, unlike
    // the library's slider, which takes the orientation it is given.
    if (changed("orientation")) slider.setOrientation(SwingConstants.VERTICAL);
    if (changed("size")) {
      String[] size = value("size").toString().split(",");
      int width = Integer.parseInt(size[0].trim()), height = Integer.parseInt(size[1].trim());
      Dimension preferred = slider.getPreferredSize();
      slider.setPreferredSize(new Dimension(width > 0 ? width : preferred.width, height > 0 ? height : preferred.height));
    }
    Object format = value("format");
    if (format != null) {
      Matcher number = NUMBER.matcher(format.toString());
      border.setTitle(number.find() ? format.toString().substring(0, number.start()) + new DecimalFormat(number.group()).format(value)
        + format.toString().substring(number.end()) : format.toString());
      slider.repaint();
    }
    refreshing = false;
  }
}
