// Stand-in for the EJS runtime: the applet that runs a simulation inside a web page.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

public abstract class LauncherApplet extends javax.swing.JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the content of the named view window into the applet; that window then never shows by itself. */
  public void captureWindow(Model model, String name) {
    ControlFrame element = (ControlFrame) ((EjsControl) model._getView()).getElement(name);
    element.captured = true;
    JFrame window = (JFrame) element.getObject();
    Container content = window.getContentPane();
    window.setContentPane(new JPanel());
    setContentPane(content);
  }

  public abstract void _reset();

  public abstract void _initialize();
}
