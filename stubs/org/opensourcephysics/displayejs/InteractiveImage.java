// Stand-in for Open Source Physics: a picture centred at (x, y), sizex by sizey, mirrored on an axis whose size is negative.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage extends InteractiveElement {
  public Image image;

  @Override
  public Shape getShape(DrawingPanel2D panel) {
    if (!finite(x, y, sizex, sizey)) return null;
    double x1 = panel.xToPix(x - sizex / 2), x2 = panel.xToPix(x + sizex / 2);
    double y1 = panel.yToPix(y + sizey / 2), y2 = panel.yToPix(y - sizey / 2);
    return new Rectangle2D.Double(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (image == null || !finite(x, y, sizex, sizey)) return;
    // The corners in this order flip the picture when a size is negative.
    g.drawImage(image, (int) panel.xToPix(x - sizex / 2), (int) panel.yToPix(y + sizey / 2),
        (int) panel.xToPix(x + sizex / 2), (int) panel.yToPix(y - sizey / 2), 0, 0, image.getWidth(null), image.getHeight(null), null);
  }
}
