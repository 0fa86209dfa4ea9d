// Stand-in for Open Source Physics: a segment from (x, y) to (x+sizex, y+sizey).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  @Override
  public Shape getShape(DrawingPanel2D panel) {
    if (!finite(x, y, sizex, sizey)) return null;
    return new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey));
  }

  @Override
  protected void paint(Graphics2D g, Shape shape) { g.draw(shape); }
}
