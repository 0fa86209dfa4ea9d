// Stand-in for the EJS runtime: a drawing panel whose enabled drawables the user drags with the mouse.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlDrawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlDrawable> children = new ArrayList<>();
  private ControlDrawable dragged;

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        // The last drawn is on top, so it is tried first.
        for (int i = children.size() - 1; i >= 0 && dragged == null; i--) {
          if (children.get(i).press(panel, event.getPoint())) dragged = children.get(i);
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.drag(panel.pixToX(event.getX()), panel.pixToY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() { return panel; }

  /** Adds a drawable with this panel as its parent. */
  public void add(ControlDrawable child) {
    if (children.contains(child)) return;
    children.add(child);
    panel.addDrawable((org.opensourcephysics.displayejs.InteractiveElement) child.getObject());
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.xmin = toDouble(value);
      case "maximumX" -> panel.xmax = toDouble(value);
      case "minimumY" -> panel.ymin = toDouble(value);
      case "maximumY" -> panel.ymax = toDouble(value);
      case "square" -> panel.square = toBoolean(value);
      // autoscaleX and autoscaleY are only ever "false": the window stays as given.
      default -> super.set(property, value);
    }
  }
}
