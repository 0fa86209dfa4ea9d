// Stand-in for the EJS runtime: a view's table of named values, its elements and how they bind to each other.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  /** A value of the table. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  private final Object simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;
  /** Windows that wait for the reset show once it has run. */
  boolean resetDone;

  public EjsControl(Object simulation, String name, Frame frame) { this.simulation = simulation; }

  /** Names the object that calls such as "_model.method()" go to. */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable) { listeners.add(variable); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  public void setValue(String name, double value) { put(name, value); }

  public void setValue(String name, int value) { put(name, value); }

  public void setValue(String name, boolean value) { put(name, value); }

  public void setValue(String name, String value) { put(name, value); }

  public void setValue(String name, double[] value) { put(name, value); }

  void put(String name, Object value) { values.put(name, value); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** Sends the model's values to the table, then brings the elements in line with them. */
  public void update() {
    ((View) this).propagateValues();
    initialize();
  }

  /** Brings the elements in line with the table. */
  public void initialize() {
    for (ControlElement element : elements.values()) {
      element.refresh();
      // Swing controls repaint themselves when set; a drawing panel's drawables do not.
      if (element.getObject() instanceof DrawingPanel2D) ((Component) element.getObject()).repaint();
    }
  }

  /** Brings the elements in line with the table; windows that waited for the reset show now. */
  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values()) {
      String visible = element.properties.get("visible");
      if (visible != null) element.set("visible", evaluate(visible));
    }
    initialize();
  }

  /** Gives each drawing panel a right-click menu with one entry per description page, which opens it. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      ((JComponent) element.getObject()).setComponentPopupMenu(new JPopupMenu() {
        @Override
        public void show(Component invoker, int x, int y) {
          removeAll();
          for (Map.Entry<String, JFrame> page : ((Simulation) simulation).descriptionWindows.entrySet()) {
            add(page.getKey()).addActionListener(event -> page.getValue().setVisible(true));
          }
          super.show(invoker, x, y);
        }
      });
    }
  }

  /** A user edit of the given variables: the model reads them, then the element's actions run. */
  void edited(List<String> variables, String action, String secondAction) {
    if (!updateSimulation) return;
    for (String variable : variables) {
      if (listeners.contains(variable)) ((View) this).read(variable);
    }
    if (action != null) invoke(action);
    if (secondAction != null) invoke(secondAction);
  }

  /** Calls a method such as "_model.compute()"; one without a target goes to the simulation. */
  Object invoke(String call) {
    String name = call.substring(0, call.indexOf('('));
    int dot = name.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(name.substring(0, dot));
    try {
      return target.getClass().getMethod(name.substring(dot + 1)).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(call, exc);
    }
  }

  private static String unwrap(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : value;
  }

  /** Whether a property value is "%...%" or the name of a variable of the table. */
  boolean isBound(String value) { return !unwrap(value).equals(value) || values.containsKey(value); }

  /** The variable that a property value binds to, or null. */
  String variable(String value) {
    return value != null && values.containsKey(unwrap(value)) ? unwrap(value) : null;
  }

  /** A property value: a variable's value, a "%target.method()%" call, a quoted string without its quotes, or a constant. */
  Object evaluate(String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    String name = unwrap(value);
    if (!name.equals(value) && name.endsWith("()")) return invoke(name);
    return values.containsKey(name) ? values.get(name) : value;
  }
}
