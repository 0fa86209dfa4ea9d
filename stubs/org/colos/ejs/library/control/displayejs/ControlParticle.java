// Stand-in for the EJS runtime: a particle, a filled ellipse that the user may drag.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  public ControlParticle() { super(new InteractiveParticle()); }
}
