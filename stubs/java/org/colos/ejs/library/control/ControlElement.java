// Stand-in for the simulation library's element base (no registry serves the library): an element
// keeps its properties as strings and resolves them against the control's variable table.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected final Map<String, String> properties = new LinkedHashMap<>();
  private final Map<String, String> applied = new HashMap<>();

  /** The Swing or drawing object of this element */
  public abstract Object getObject();

  /** Shows the element's properties as they now resolve */
  protected abstract void refresh();

  /** Takes in an element whose parent this is */
  protected void addChild(ControlElement _child) { }

  /** Called on every update of the view */
  protected void update() { refresh(); }

  /** Forgets collected data */
  protected void clear() { }

  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    if ("parent".equals(_property)) control.getElement(_value).addChild(this);
    else refresh();
    return this;
  }

  /** The variable a property is bound to ("name" or "%name%"), or null */
  public String variable(String _property) {
    String value = properties.get(_property);
    if (value == null) return null;
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%") && !value.contains("(")) return value.substring(1, value.length() - 1);
    return control.hasVariable(value) ? value : null;
  }

  /** A property's value: its variable's, its expression's, or the constant (quotes removed) */
  public Object value(String _property) {
    String value = properties.get(_property);
    if (value == null) return null;
    String variable = variable(_property);
    if (variable != null) return control.getObject(variable);
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) return control.invoke(value.substring(1, value.length() - 1));
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    return value;
  }

  /** True the first time a property is seen with its present text */
  protected boolean changed(String _property) {
    String value = properties.get(_property);
    if (value == null || value.equals(applied.get(_property))) return false;
    applied.put(_property, value);
    return true;
  }

  /** Runs the action a property names, if any */
  public void runAction(String _property) {
    String action = properties.get(_property);
    if (action != null) control.invoke(action);
  }

  public boolean hasProperty(String _property) { return properties.containsKey(_property); }

  /** A change made by the user to a bound variable (entry _index of an array when _index >= 0) */
  public void change(String _variable, int _index, Object _value) { control.variableChanged(_variable, _index, _value); }

  /** A change made by the user, followed by the element's action and the second action */
  public void userChange(String _variable, int _index, Object _value, String _actionProperty) {
    change(_variable, _index, _value);
    if (_actionProperty != null) runAction(_actionProperty);
    runAction("_ejs_SecondAction_");
  }

  protected boolean resetDone() { return control.resetDone; }

  /** Adds a child's component, at its position where the layout is a border layout */
  protected static void place(Container _container, ControlElement _child) {
    String position = _child.properties.getOrDefault("position", "center");
    Object constraint = _container.getLayout() instanceof BorderLayout
      ? position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase() : null;
    _container.add((Component) _child.getObject(), constraint);
  }
}
