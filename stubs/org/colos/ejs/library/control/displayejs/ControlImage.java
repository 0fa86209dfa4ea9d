// Stand-in for the EJS runtime: a picture centred at (x, y) (elementposition "CENTERED", the only position used).
package org.colos.ejs.library.control.displayejs;

import javax.imageio.ImageIO;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlDrawable {
  public ControlImage() { super(new InteractiveImage()); }

  @Override
  protected void set(String property, Object value) {
    if (!property.equals("image")) {
      super.set(property, value);
      return;
    }
    InteractiveImage image = (InteractiveImage) getObject();
    try {
      image.image = ImageIO.read(ResourceLoader.getResource(value.toString()));
    } catch (Exception exc) {
      image.image = null;
    }
  }
}
