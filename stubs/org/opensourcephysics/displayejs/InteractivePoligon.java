// Stand-in for Open Source Physics: a closed polygon through the first maxpoints points, filled and outlined.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  public double[] xs = new double[0], ys = new double[0];
  public int maxpoints;

  /** How many points are drawn. */
  public int points() { return Math.min(maxpoints, Math.min(xs.length, ys.length)); }

  @Override
  public Shape getShape(DrawingPanel2D panel) {
    if (points() == 0) return null;
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < points(); i++) {
      if (!finite(xs[i], ys[i])) return null;
      if (i == 0) path.moveTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
      else path.lineTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
    }
    path.closePath();
    return path;
  }

  @Override
  protected void paint(Graphics2D g, Shape shape) {
    g.fill(shape);
    g.setColor(new Color(color.getRGB())); // the outline without the fill's transparency
    g.draw(shape);
  }
}
