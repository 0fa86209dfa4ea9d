// Stand-in for Open Source Physics: a filled ellipse centred at (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  @Override
  public Shape getShape(DrawingPanel2D panel) {
    if (!finite(x, y, sizex, sizey)) return null;
    double left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
    return new Ellipse2D.Double(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
  }
}
