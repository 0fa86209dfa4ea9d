// Stand-in for Open Source Physics: a panel that draws its elements in a fixed world window.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  /** One scale on both axes, the shorter side widened. */
  public boolean square;
  private final List<InteractiveElement> drawables = new ArrayList<>();

  public DrawingPanel2D() { setBackground(Color.white); }

  /** Adds an element, drawn after those added before it. */
  public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

  private double scaleX() {
    double scale = getWidth() / (xmax - xmin);
    return square ? Math.min(scale, getHeight() / (ymax - ymin)) : scale;
  }

  private double scaleY() {
    double scale = getHeight() / (ymax - ymin);
    return square ? Math.min(scale, getWidth() / (xmax - xmin)) : scale;
  }

  public double xToPix(double x) { return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scaleX(); }

  public double yToPix(double y) { return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scaleY(); }

  public double pixToX(int px) { return (xmin + xmax) / 2 + (px - getWidth() / 2.0) / scaleX(); }

  public double pixToY(int py) { return (ymin + ymax) / 2 - (py - getHeight() / 2.0) / scaleY(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) {
      if (drawable.visible) drawable.draw(g2, this);
    }
    g2.dispose();
  }
}
