// Stand-in for the simulation library's control (no registry serves the library): a table of
// named variables, the elements bound to them, and actions and expressions run by reflection.
package org.colos.ejs.library.control;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> table = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object[]> calls = new HashMap<>();
  private boolean updateSimulation = true;
  boolean resetDone;

  public EjsControl(Simulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    simulation = _simulation;
  }

  /** Copies a variable changed by the user into the model */
  public abstract void read(String _name);

  /** Fills the table from the model */
  public abstract void propagateValues();

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  public void setUserCodebase(URL _codebase) { ResourceLoader.addSearchPath(_codebase.toExternalForm()); }

  /** The stand-in has no menus */
  public void addElementsMenuEntries() { }

  public void addListener(String _variable, String _action) {
    listeners.computeIfAbsent(_variable, k -> new ArrayList<>()).add(_action);
  }

  /** Hands a changed variable to the view's read(name) */
  public void apply(String _variable) { read(_variable); }

  /** Stores a value; an array is copied into the table's own array */
  public void setValue(String _name, Object _value) {
    if (_value == null || !_value.getClass().isArray()) { table.put(_name, _value); return; }
    int length = Array.getLength(_value);
    Object own = table.get(_name);
    if (own == null || own.getClass() != _value.getClass() || Array.getLength(own) != length) {
      table.put(_name, own = Array.newInstance(_value.getClass().getComponentType(), length));
    }
    System.arraycopy(_value, 0, own, 0, length);
  }

  public boolean hasVariable(String _name) { return table.containsKey(_name); }

  public Object getObject(String _name) { return table.get(_name); }

  public Value getValue(String _name) { return new Value(table.get(_name)); }

  public double getDouble(String _name) {
    Object value = table.get(_name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public int getInt(String _name) {
    Object value = table.get(_name);
    return value instanceof Number ? (int) Math.round(((Number) value).doubleValue()) : 0;
  }

  public boolean getBoolean(String _name) { return Boolean.TRUE.equals(table.get(_name)); }

  public String getString(String _name) {
    Object value = table.get(_name);
    return value == null ? null : value.toString();
  }

  /**
   * A change made by the user: stores the value (into entry _index of an array variable when
   * _index >= 0, a number as the variable's own type), then runs the variable's listeners.
   */
  public void variableChanged(String _name, int _index, Object _value) {
    if (_name == null) return;
    Object own = table.get(_name);
    if (_index >= 0 && own != null && own.getClass().isArray()) {
      if (own instanceof double[]) ((double[]) own)[_index] = ((Number) _value).doubleValue();
      else Array.set(own, _index, _value);
    }
    else if (own instanceof Integer && _value instanceof Number) table.put(_name, (int) Math.round(((Number) _value).doubleValue()));
    else if (own instanceof Double && _value instanceof Number) table.put(_name, ((Number) _value).doubleValue());
    else table.put(_name, _value);
    if (updateSimulation) for (String action : listeners.getOrDefault(_name, List.of())) invoke(action);
  }

  /**
   * Runs "method()", "method(\"arg\")" or "target.method()": on the named target, or else on this
   * control or the simulation, where the method is. Returns what the method returns.
   */
  public Object invoke(String _action) {
    Object[] call = calls.get(_action);
    if (call == null) calls.put(_action, call = resolve(_action));
    try {
      return ((Method) call[1]).invoke(call[0], (Object[]) call[2]);
    } catch (java.lang.reflect.InvocationTargetException exception) {
      throw new RuntimeException(_action, exception.getCause());
    } catch (IllegalAccessException exception) {
      throw new RuntimeException(_action, exception);
    }
  }

  private Object[] resolve(String _action) {
    String text = _action.trim();
    int open = text.indexOf('(');
    String head = text.substring(0, open);
    String argument = text.substring(open + 1, text.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1, argument.length() - 1) };
    int dot = head.lastIndexOf('.');
    Object[] owners = dot > 0 ? new Object[] { targets.get(head.substring(0, dot)) } : new Object[] { this, simulation };
    String name = head.substring(dot + 1);
    for (Object owner : owners) {
      for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
        for (Method method : type.getDeclaredMethods()) {
          if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
            method.setAccessible(true);
            return new Object[] { owner, method, arguments };
          }
        }
      }
    }
    throw new IllegalArgumentException("No method for " + _action);
  }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    _element.name = _name;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  /** Fills the table from the model, then refreshes every element from the table */
  public void update() {
    if (!SwingUtilities.isEventDispatchThread()) {
      try {
        SwingUtilities.invokeAndWait(this::update);
      } catch (Exception exception) {
        throw new RuntimeException(exception);
      }
      return;
    }
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Clears what the elements have collected (the traces) */
  public void initialize() {
    for (ControlElement element : elements.values()) element.clear();
  }

  /** Clears the traces; windows that wait for the first reset may show from now on */
  public void reset() {
    resetDone = true;
    initialize();
  }

  /** A variable's value as the view reads it back */
  public static class Value {
    private final Object object;

    Value(Object _object) { object = _object; }

    public Object getObject() { return object; }
  }
}
