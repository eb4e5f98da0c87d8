// Stand-in for the simulation library's slider (no registry serves the library): a JSlider whose
// steps ControlSlider maps onto a double range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
}
