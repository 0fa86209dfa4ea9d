// Stand-in for the EJS runtime: a text field that shows a variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;
import org.colos.ejs.library.control.ControlElement;

/**
 * Typed text never sets the variable in this stub, unlike EJS, where pressing Enter does.
 */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> {
        if (!field.getText().equals(String.valueOf(value))) field.setText(String.valueOf(value));
      }
      case "editable" -> field.setEditable(toBoolean(value));
      default -> super.set(property, value);
    }
  }
}
