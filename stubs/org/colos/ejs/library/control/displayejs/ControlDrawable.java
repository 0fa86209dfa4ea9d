// Stand-in for the EJS runtime: the properties and mouse drags that all drawables of a drawing panel share.
package org.colos.ejs.library.control.displayejs;

import java.awt.Point;
import java.awt.Shape;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class ControlDrawable extends ControlElement {
  private final InteractiveElement drawable;
  /** Where the mouse was in world units. */
  private double lastX, lastY;

  protected ControlDrawable(InteractiveElement drawable) { this.drawable = drawable; }

  @Override
  public Object getObject() { return drawable; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "parent" -> ((ControlDrawingPanel) control.getElement(value.toString())).add(this);
      case "x" -> drawable.x = toDouble(value);
      case "y" -> drawable.y = toDouble(value);
      case "sizex" -> drawable.sizex = toDouble(value);
      case "sizey" -> drawable.sizey = toDouble(value);
      case "visible" -> drawable.visible = toBoolean(value);
      case "enabled" -> drawable.enabled = toBoolean(value);
      case "enabledSecondary" -> drawable.enabledSecondary = toBoolean(value);
      case "color" -> drawable.color = toColor(value);
      default -> { }
    }
  }

  /** Starts a drag when the pixel point hits this visible element; false when it does not. */
  public boolean press(DrawingPanel2D panel, Point point) {
    if (!drawable.visible || !hit(panel, point)) return false;
    lastX = panel.pixToX(point.x);
    lastY = panel.pixToY(point.y);
    return true;
  }

  protected boolean hit(DrawingPanel2D panel, Point point) {
    Shape shape = drawable.getShape(panel);
    return drawable.enabled && shape != null && shape.contains(point);
  }

  /** The mouse has moved to this world point while dragging. */
  public void drag(double x, double y) {
    move(x - lastX, y - lastY);
    lastX = x;
    lastY = y;
  }

  /** Moves the element by dx, dy: a user edit of its x and y. */
  protected void move(double dx, double dy) { edit("dragaction", "x", drawable.x + dx, "y", drawable.y + dy); }
}
