// Stand-in for the EJS runtime: a polygon through the first maxpoints points of its x and y arrays.
package org.colos.ejs.library.control.displayejs;

import java.awt.Point;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlPoligon extends ControlDrawable {
  /** How near, in pixels, a press must be to a vertex to drag it. */
  private static final double NEAR = 5;
  /** The vertex being dragged, or -1 for the whole polygon. */
  private int vertex;

  public ControlPoligon() { super(new InteractivePoligon()); }

  @Override
  protected void set(String property, Object value) {
    InteractivePoligon poligon = (InteractivePoligon) getObject();
    switch (property) {
      case "x" -> poligon.xs = (double[]) value;
      case "y" -> poligon.ys = (double[]) value;
      case "maxpoints" -> poligon.maxpoints = (int) toDouble(value);
      default -> super.set(property, value);
    }
  }

  /** enabled: a press near a vertex drags it; enabledSecondary: a press inside drags the whole. */
  @Override
  protected boolean hit(DrawingPanel2D panel, Point point) {
    InteractivePoligon poligon = (InteractivePoligon) getObject();
    vertex = -1;
    for (int i = 0; i < poligon.points() && poligon.enabled; i++) {
      if (point.distance(panel.xToPix(poligon.xs[i]), panel.yToPix(poligon.ys[i])) <= NEAR) vertex = i;
    }
    java.awt.Shape shape = poligon.getShape(panel);
    return vertex >= 0 || (poligon.enabledSecondary && shape != null && shape.contains(point));
  }

  @Override
  protected void move(double dx, double dy) {
    InteractivePoligon poligon = (InteractivePoligon) getObject();
    double[] xs = poligon.xs.clone(), ys = poligon.ys.clone();
    for (int i = 0; i < poligon.points(); i++) {
      if (vertex < 0 || i == vertex) {
        xs[i] += dx;
        ys[i] += dy;
      }
    }
    edit("dragaction", "x", xs, "y", ys);
  }
}
