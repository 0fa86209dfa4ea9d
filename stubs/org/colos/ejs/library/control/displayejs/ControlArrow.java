// Stand-in for the EJS runtime: an arrow, drawn as a segment (style "SEGMENT", the only style used).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  public ControlArrow() { super(new InteractiveArrow()); }
}
