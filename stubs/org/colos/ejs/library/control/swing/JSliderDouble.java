// Stand-in for the EJS runtime: a slider over a range of doubles that shows its value above it.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  double minimum = 0, maximum = 1;
  DecimalFormat format;

  public JSliderDouble() {
    super(0, STEPS, 0);
    addChangeListener(event -> showValue());
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }

  void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(getDoubleValue())));
  }
}
