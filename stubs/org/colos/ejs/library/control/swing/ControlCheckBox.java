// Stand-in for the EJS runtime: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

/**
 * A click writes the box's state into the variable bound to "variable", then passes the edit on to
 * the control.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(event -> edit("action", "variable", box.isSelected())); }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> box.setSelected(toBoolean(value));
      case "text" -> box.setText(value.toString());
      default -> super.set(property, value);
    }
  }
}
