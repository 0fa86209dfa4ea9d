// Stand-in for the EJS runtime: an element of a view, configured by properties that may bind to its variables.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  /** The properties as given, in the order they were first set. */
  protected final Map<String, String> properties = new LinkedHashMap<>();

  /** The Swing component or drawable of this element. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    set(property, control.evaluate(value));
    return this;
  }

  /** Applies one evaluated property value; a property the element does not know is ignored. */
  protected void set(String property, Object value) {
    switch (property) {
      case "parent" -> {
        Component component = (Component) getObject();
        if (component.getParent() == null) control.getElement(value.toString()).getContainer().add(component, position());
      }
      case "enabled" -> ((Component) getObject()).setEnabled(toBoolean(value));
      default -> { }
    }
  }

  /** Whether the simulation's first reset has run. */
  protected boolean resetDone() { return control.resetDone; }

  /** The container that children with this element as parent go into. */
  protected Container getContainer() { return (Container) getObject(); }

  /** The BorderLayout constraint for the "position" property, such as "South" for "south". */
  private String position() {
    String position = properties.get("position");
    return position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1);
  }

  /** Applies again the properties bound to variables or methods. */
  void refresh() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      if (control.isBound(property.getValue())) set(property.getKey(), control.evaluate(property.getValue()));
    }
  }

  /**
   * A user edit: writes each value into the variable its property binds to, then lets the control
   * pass the edit on and run the named action.
   */
  protected void edit(String action, Object... propertyValuePairs) {
    List<String> variables = new ArrayList<>();
    for (int i = 0; i < propertyValuePairs.length; i += 2) {
      String variable = control.variable(properties.get((String) propertyValuePairs[i]));
      if (variable == null) continue;
      control.put(variable, propertyValuePairs[i + 1]);
      variables.add(variable);
    }
    control.edited(variables, properties.get(action), properties.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A colour given by name, such as "red", or as "r,g,b" or "r,g,b,a". */
  protected static Color toColor(Object value) {
    if (!Character.isDigit(value.toString().charAt(0))) {
      try {
        return (Color) Color.class.getField(value.toString()).get(null);
      } catch (ReflectiveOperationException exc) {
        return Color.black;
      }
    }
    int[] c = toInts(value);
    return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  protected static LayoutManager toLayout(Object value) {
    if (!value.toString().startsWith("grid:")) return new BorderLayout();
    int[] g = toInts(value.toString().substring(5));
    return new GridLayout(g[0], g[1], g[2], g[3]);
  }
}
