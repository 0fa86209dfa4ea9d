// Stand-in for Open Source Physics: a drawable of a drawing panel, placed in world units.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled, enabledSecondary;
  public Color color = Color.black;

  /** The element in pixels, or null when a coordinate is not finite. */
  public abstract Shape getShape(DrawingPanel2D panel);

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Shape shape = getShape(panel);
    if (shape == null) return;
    g.setColor(color);
    paint(g, shape);
  }

  /** Paints the shape in the element's colour: filled, unless an element says otherwise. */
  protected void paint(Graphics2D g, Shape shape) { g.fill(shape); }

  protected static boolean finite(double... values) {
    for (double value : values) {
      if (!Double.isFinite(value)) return false;
    }
    return true;
  }
}
