// Stand-in for the EJS runtime: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> edit("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.set(property, value);
  }
}
