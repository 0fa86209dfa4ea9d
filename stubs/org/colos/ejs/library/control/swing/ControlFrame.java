// Stand-in for the EJS runtime: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waitForReset;
  /** Set when an applet has taken this window's content: the window then never shows. */
  public boolean captured;

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "layout" -> frame.getContentPane().setLayout(toLayout(value));
      case "location" -> frame.setLocation(toInts(value)[0], toInts(value)[1]);
      case "size" -> frame.setSize(toInts(value)[0], toInts(value)[1]);
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      case "waitForReset" -> waitForReset = toBoolean(value);
      case "exit" -> frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
      case "visible" -> frame.setVisible(toBoolean(value) && !captured && (!waitForReset || resetDone()));
      default -> super.set(property, value);
    }
  }
}
