// Stand-in for the EJS runtime: a slider bound to a double variable, running its drag action while it moves.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  /** True while the view sets the slider, so that only the user's moves count as edits. */
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!setting) edit("dragaction", "variable", slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    setting = true;
    switch (property) {
      case "variable" -> slider.setDoubleValue(toDouble(value));
      case "minimum" -> slider.minimum = toDouble(value);
      case "maximum" -> slider.maximum = toDouble(value);
      case "format" -> {
        slider.format = new DecimalFormat(value.toString());
        slider.showValue();
      }
      default -> super.set(property, value);
    }
    setting = false;
  }
}
