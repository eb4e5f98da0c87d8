/*
 * Builds the Swing window and 2D drawing for the highway traffic model, and keeps the model's
 * public variables and the on-screen controls in step in both directions. The constructor links
 * itself to the simulation and model, creates the element tree on the Swing event thread, and
 * registers a listener per variable name. In the model-to-screen direction, propagateValues copies
 * each variable into the control layer unless blockVariable has cleared that variable's flag. In
 * the screen-to-model direction, read(String) copies one named variable back into the model and
 * sets its flag again. reset restores the constant element properties and sets every flag back to
 * true before delegating to the parent class.
 */
package users.ntnu.fkh.highwaytraffic2_pkg;

/**
 * View of the highway traffic simulation: builds the controls and keeps them in sync with the model
 */
class highwaytraffic2View extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  /**
   * Simulation that owns the model. propagateValues asks it for the play and pause state, and
   * every visible text in createControl and reset is looked up through its translateString with a
   * key and a default.
   */
  private highwaytraffic2Simulation _simulation;
  /**
   * Model whose public fields this view reads and writes by name. It is taken from the simulation
   * in the constructor and is given a back reference to this view through its _view field.
   */
  private highwaytraffic2 _model;
  /**
   * The public component fields below are assigned only in createControl, each from the getObject
   * result of the element added there, cast to its Swing or drawing type. They stay null until
   * createControl has run inside the constructor.
   */
  public java.awt.Component drawingFrame;
  public javax.swing.JPanel panel;
  public javax.swing.JPanel buttonsPanel;
  /**
   * Two-state button whose state follows _isPaused, which propagateValues refreshes from the
   * simulation on every call rather than from the model.
   */
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JCheckBox checkBoxchange;
  public javax.swing.JCheckBox checkBoxfrontmove;
  public javax.swing.JPanel panel2;
  /**
   * Slider bound to st, the same variable into which the car rectangles, the arrows and the small
   * point markers write their selected element index. It is created disabled, and reset disables
   * it again, so the user cannot drag it.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderst;
  /**
   * Slider bound to wmaxi, not to wm. Its enabled state and its drag action come from model
   * methods.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderwm;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderrt;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderFPS;
  public javax.swing.JTabbedPane tabbedPanel;
  /**
   * Drawing area with fixed world bounds taken from xmin, xmax, ymin and ymax. It holds the road
   * outlines, the cars, their labels and the markers that can be dragged.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.Set shapeSet;
  public org.opensourcephysics.drawing2d.Set shapeSet2;
  public org.opensourcephysics.drawing2d.ElementShape shapemask;
  /**
   * Rectangles for the n cars. Clicking one writes its index into st, and its drag-enable, release
   * and enter behaviour come from model methods.
   */
  public org.opensourcephysics.drawing2d.Set shapeSetcars;
  public org.opensourcephysics.drawing2d.Set textSet;
  public org.opensourcephysics.drawing2d.ElementShape shape;
  public org.opensourcephysics.drawing2d.Set segmentSet;
  public org.opensourcephysics.drawing2d.Set arrowSetw;
  public org.opensourcephysics.drawing2d.Set segmentSet2;
  public org.opensourcephysics.drawing2d.Set segmentSetC;
  public org.opensourcephysics.drawing2d.ElementText textVavg;
  public org.opensourcephysics.drawing2d.Set segmentSetV;
  public org.opensourcephysics.drawing2d.Set arrowSetV;
  public org.opensourcephysics.drawing2d.Set shapeSetV;
  public org.opensourcephysics.drawing2d.ElementShape shapeblock;
  public org.opensourcephysics.drawing2d.ElementShape shape2_ID;
  public org.opensourcephysics.drawing2d.ElementText textvi;
  public org.opensourcephysics.drawing2d.ElementText textlcount;
  /**
   * Second tab, where the average speed is plotted against time on a y axis that starts at 0.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  /**
   * Trace fed by t and vavg. It keeps at most npt points, so lowering npt shortens the visible
   * history.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace trace;
  public javax.swing.JPanel panel3;
  /**
   * Vertical slider for n1, limited to 6 through 36. Its enabled state and its drag action come
   * from model methods.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble slidern1;
  public javax.swing.JPanel panel4;
  public javax.swing.JCheckBox checkBox;
  public javax.swing.JCheckBox checkBoxeasy;
  public javax.swing.JCheckBox checkBoxshowV;

  // Fields used internally to handle EJS variables
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __width_canBeChanged__ = true;
  private boolean __width2_canBeChanged__ = true;
  private boolean __height_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __pi1_canBeChanged__ = true;
  private boolean __pi2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __pia_canBeChanged__ = true;
  private boolean __pib_canBeChanged__ = true;
  private boolean __cc_canBeChanged__ = true;
  private boolean __fps_canBeChanged__ = true;
  private boolean __frontmove_canBeChanged__ = true;
  private boolean __changing_canBeChanged__ = true;
  private boolean __red_canBeChanged__ = true;
  private boolean __green_canBeChanged__ = true;
  private boolean __yellow_canBeChanged__ = true;
  private boolean __blue_canBeChanged__ = true;
  private boolean __nr_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __R2_canBeChanged__ = true;
  private boolean __dr_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __r2_canBeChanged__ = true;
  private boolean __rp_canBeChanged__ = true;
  private boolean __rn_canBeChanged__ = true;
  private boolean __dmin_canBeChanged__ = true;
  private boolean __dmin2_canBeChanged__ = true;
  private boolean __dminc_canBeChanged__ = true;
  private boolean __dmin1_canBeChanged__ = true;
  private boolean __dmax_canBeChanged__ = true;
  private boolean __vr0_canBeChanged__ = true;
  private boolean __drc_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __n1max_canBeChanged__ = true;
  private boolean __n1_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __c2_canBeChanged__ = true;
  private boolean __rc_canBeChanged__ = true;
  private boolean __rc2_canBeChanged__ = true;
  private boolean __vr_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __alpha_canBeChanged__ = true;
  private boolean __acc_canBeChanged__ = true;
  private boolean __wmax_canBeChanged__ = true;
  private boolean __cfront_canBeChanged__ = true;
  private boolean __track_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __msg_canBeChanged__ = true;
  private boolean __showt_canBeChanged__ = true;
  private boolean __rt_canBeChanged__ = true;
  private boolean __rti_canBeChanged__ = true;
  private boolean __dc_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __it_canBeChanged__ = true;
  private boolean __jt_canBeChanged__ = true;
  private boolean __wm_canBeChanged__ = true;
  private boolean __ai_canBeChanged__ = true;
  private boolean __st_canBeChanged__ = true;
  private boolean __i1_canBeChanged__ = true;
  private boolean __i2_canBeChanged__ = true;
  private boolean __i3_canBeChanged__ = true;
  private boolean __wmaxi_canBeChanged__ = true;
  private boolean __vavg_canBeChanged__ = true;
  private boolean __vcst_canBeChanged__ = true;
  private boolean __safe_canBeChanged__ = true;
  private boolean __checkonce_canBeChanged__ = true;
  private boolean __dxc_canBeChanged__ = true;
  private boolean __px_canBeChanged__ = true;
  private boolean __px2_canBeChanged__ = true;
  private boolean __py_canBeChanged__ = true;
  private boolean __pw_canBeChanged__ = true;
  private boolean __pwmax_canBeChanged__ = true;
  private boolean __vcx_canBeChanged__ = true;
  private boolean __vcy_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __cst_canBeChanged__ = true;
  private boolean __msgv_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __sh_canBeChanged__ = true;
  private boolean __pcst_canBeChanged__ = true;
  private boolean __easy_canBeChanged__ = true;
  private boolean __lcount_canBeChanged__ = true;
  private boolean __lcountmsg_canBeChanged__ = true;
  private boolean __showV_canBeChanged__ = true;

  /**
   * Wires the view to the simulation and model, builds the controls, and registers listeners in a
   * fixed order. The model is cast from getModel, so a simulation whose model is not a
   * highwaytraffic2 fails here with ClassCastException before any control exists.
   */
  public highwaytraffic2View(highwaytraffic2Simulation _simulation, String _style, java.awt.Frame _frame) {
    super(_simulation, _style, _frame);
    this._simulation = _simulation;
    _model = (highwaytraffic2) _simulation.getModel();
    // The back reference is stored before _resetModel runs, so model code running during that
    // reset can already reach this view object, although none of its controls have been created
    // yet.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model. The action and
    // property strings in createControl refer to these names, such as _model._onExit() and
    // _model._method_for_resetButton_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // _resetModel runs before initialize and before the first update, so both of those calls see
    // the model in its reset state rather than with raw field defaults.
    _model._resetModel();

    initialize();
    // The false here and the true after the second update bracket the construction of the control
    // tree. Anything placed between them runs with simulation updating switched off.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When that property is not set,
      // System.getProperty returns null and the URL constructor throws. The empty catch then
      // leaves the codebase unset without stopping construction.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) {}
    update();
    // createControl builds Swing components. It runs directly when the caller is already on the
    // event dispatch thread, and otherwise through invokeAndWait, which blocks the constructor
    // until the whole tree has been added. Either way, the menu entries, the second update and the
    // listener registration below run only after every element exists.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new java.lang.Runnable() {

          public void run() {
            createControl();
          }

        } );
      } catch (java.lang.reflect.InvocationTargetException exception) {
        exception.printStackTrace();
      } catch (java.lang.InterruptedException exception) {
        exception.printStackTrace();
      }
    }
    // Menu entries for the elements are added only once the elements exist. The second update then
    // runs against the finished tree, and only after that is simulation updating switched back on.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each listener's action string is apply("name") for one variable. The same names appear as
    // branches in read(String), blockVariable and propagateValues and as flags in reset. A new
    // model variable that should round-trip between model and screen must therefore be added in
    // each of these places. Listeners are registered last, after updating has been switched back
    // on.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("size", "apply(\"size\")");
    addListener("width", "apply(\"width\")");
    addListener("width2", "apply(\"width2\")");
    addListener("height", "apply(\"height\")");
    addListener("pi", "apply(\"pi\")");
    addListener("pi1", "apply(\"pi1\")");
    addListener("pi2", "apply(\"pi2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("npt", "apply(\"npt\")");
    addListener("size2", "apply(\"size2\")");
    addListener("pia", "apply(\"pia\")");
    addListener("pib", "apply(\"pib\")");
    addListener("cc", "apply(\"cc\")");
    addListener("fps", "apply(\"fps\")");
    addListener("frontmove", "apply(\"frontmove\")");
    addListener("changing", "apply(\"changing\")");
    addListener("red", "apply(\"red\")");
    addListener("green", "apply(\"green\")");
    addListener("yellow", "apply(\"yellow\")");
    addListener("blue", "apply(\"blue\")");
    addListener("nr", "apply(\"nr\")");
    // R and r are distinct variables, as are R2 and r2. Every name comparison in this class is
    // case sensitive, so each of these keeps its own listener, its own branch and its own flag.
    addListener("R", "apply(\"R\")");
    addListener("R2", "apply(\"R2\")");
    addListener("dr", "apply(\"dr\")");
    addListener("r", "apply(\"r\")");
    addListener("r2", "apply(\"r2\")");
    addListener("rp", "apply(\"rp\")");
    addListener("rn", "apply(\"rn\")");
    addListener("dmin", "apply(\"dmin\")");
    addListener("dmin2", "apply(\"dmin2\")");
    addListener("dminc", "apply(\"dminc\")");
    addListener("dmin1", "apply(\"dmin1\")");
    addListener("dmax", "apply(\"dmax\")");
    addListener("vr0", "apply(\"vr0\")");
    addListener("drc", "apply(\"drc\")");
    addListener("x1", "apply(\"x1\")");
    addListener("x2", "apply(\"x2\")");
    addListener("n1max", "apply(\"n1max\")");
    addListener("n1", "apply(\"n1\")");
    addListener("n", "apply(\"n\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("c", "apply(\"c\")");
    addListener("c2", "apply(\"c2\")");
    addListener("rc", "apply(\"rc\")");
    addListener("rc2", "apply(\"rc2\")");
    addListener("vr", "apply(\"vr\")");
    addListener("w", "apply(\"w\")");
    addListener("alpha", "apply(\"alpha\")");
    addListener("acc", "apply(\"acc\")");
    addListener("wmax", "apply(\"wmax\")");
    addListener("cfront", "apply(\"cfront\")");
    addListener("track", "apply(\"track\")");
    addListener("clr", "apply(\"clr\")");
    addListener("msg", "apply(\"msg\")");
    addListener("showt", "apply(\"showt\")");
    addListener("rt", "apply(\"rt\")");
    addListener("rti", "apply(\"rti\")");
    addListener("dc", "apply(\"dc\")");
    addListener("id", "apply(\"id\")");
    addListener("it", "apply(\"it\")");
    addListener("jt", "apply(\"jt\")");
    addListener("wm", "apply(\"wm\")");
    addListener("ai", "apply(\"ai\")");
    addListener("st", "apply(\"st\")");
    addListener("i1", "apply(\"i1\")");
    addListener("i2", "apply(\"i2\")");
    addListener("i3", "apply(\"i3\")");
    addListener("wmaxi", "apply(\"wmaxi\")");
    addListener("vavg", "apply(\"vavg\")");
    addListener("vcst", "apply(\"vcst\")");
    addListener("safe", "apply(\"safe\")");
    addListener("checkonce", "apply(\"checkonce\")");
    addListener("dxc", "apply(\"dxc\")");
    addListener("px", "apply(\"px\")");
    addListener("px2", "apply(\"px2\")");
    addListener("py", "apply(\"py\")");
    addListener("pw", "apply(\"pw\")");
    addListener("pwmax", "apply(\"pwmax\")");
    addListener("vcx", "apply(\"vcx\")");
    addListener("vcy", "apply(\"vcy\")");
    addListener("y0", "apply(\"y0\")");
    addListener("cst", "apply(\"cst\")");
    addListener("msgv", "apply(\"msgv\")");
    addListener("x3", "apply(\"x3\")");
    addListener("sh", "apply(\"sh\")");
    addListener("pcst", "apply(\"pcst\")");
    addListener("easy", "apply(\"easy\")");
    addListener("lcount", "apply(\"lcount\")");
    addListener("lcountmsg", "apply(\"lcountmsg\")");
    addListener("showV", "apply(\"showV\")");
  }

  /**
   * Does nothing: user changes are applied one variable at a time by read(String)
   */
  public void read() {
  }

  /**
   * Submits and applies a change to a specific variable made by the user
   */
  public void read(String _name) {
    // Each branch compares the literal with equals on the argument, so a null or unknown name
    // matches nothing and leaves the model unchanged. The branches are not chained with else, but
    // all the literals differ, so at most one matches. The matching branch writes the control's
    // value into the model field, then sets that variable's flag to true. This undoes an earlier
    // blockVariable, so the next propagateValues writes the variable to the screen again.
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("width".equals(_name)) {
      _model.width = getDouble("width");
      __width_canBeChanged__ = true;
    }
    if("width2".equals(_name)) {
      _model.width2 = getDouble("width2");
      __width2_canBeChanged__ = true;
    }
    if("height".equals(_name)) {
      _model.height = getDouble("height");
      __height_canBeChanged__ = true;
    }
    if("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("pi1".equals(_name)) {
      _model.pi1 = getDouble("pi1");
      __pi1_canBeChanged__ = true;
    }
    if("pi2".equals(_name)) {
      _model.pi2 = getDouble("pi2");
      __pi2_canBeChanged__ = true;
    }
    if("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("npt".equals(_name)) {
      // npt, fps, nr, n1max, n1, n, id, it, jt, st, i1, i2 and i3 are int fields read with getInt.
      // Assigning a getDouble result to them would not compile without a cast.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("pia".equals(_name)) {
      _model.pia = getDouble("pia");
      __pia_canBeChanged__ = true;
    }
    if("pib".equals(_name)) {
      _model.pib = getDouble("pib");
      __pib_canBeChanged__ = true;
    }
    if("cc".equals(_name)) {
      _model.cc = getDouble("cc");
      __cc_canBeChanged__ = true;
    }
    if("fps".equals(_name)) {
      _model.fps = getInt("fps");
      __fps_canBeChanged__ = true;
    }
    if("frontmove".equals(_name)) {
      // frontmove, changing, safe, checkonce, easy and showV are read with getBoolean. Several of
      // them drive the enabled or visible properties in createControl, so a change here also
      // changes which controls are usable or shown.
      _model.frontmove = getBoolean("frontmove");
      __frontmove_canBeChanged__ = true;
    }
    if("changing".equals(_name)) {
      _model.changing = getBoolean("changing");
      __changing_canBeChanged__ = true;
    }
    if("red".equals(_name)) {
      // Colours come back as Object and are cast to java.awt.Color. A value of any other type
      // throws ClassCastException at the cast, before the flag is reset.
      _model.red = (java.awt.Color) getObject("red");
      __red_canBeChanged__ = true;
    }
    if("green".equals(_name)) {
      _model.green = (java.awt.Color) getObject("green");
      __green_canBeChanged__ = true;
    }
    if("yellow".equals(_name)) {
      _model.yellow = (java.awt.Color) getObject("yellow");
      __yellow_canBeChanged__ = true;
    }
    if("blue".equals(_name)) {
      _model.blue = (java.awt.Color) getObject("blue");
      __blue_canBeChanged__ = true;
    }
    if("nr".equals(_name)) {
      _model.nr = getInt("nr");
      __nr_canBeChanged__ = true;
    }
    if("R".equals(_name)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("R2".equals(_name)) {
      _model.R2 = getDouble("R2");
      __R2_canBeChanged__ = true;
    }
    if("dr".equals(_name)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      // Array variables are copied element by element into the model's existing array instead of
      // replacing it, so other holders of the model array see the new values. A null array from
      // the control throws NullPointerException when its length is read.
      double[] tmpVec = (double[]) getValue("r").getObject();
      int j=(tmpVec).length;
      // The copy length is the smaller of the two lengths. For example, if the control holds 12
      // values and _model.r holds 10, j becomes 10 and the last two values are dropped. If the
      // control holds 8, indices 8 and 9 of _model.r keep their previous values.
      if (j>_model.r.length) j=_model.r.length;
      for (int i=0;i<j;i++) _model.r[i] = tmpVec[i];
      __r_canBeChanged__ = true;
    }
    if("r2".equals(_name)) {
      double[] tmpVec = (double[]) getValue("r2").getObject();
      int j=(tmpVec).length;
      if (j>_model.r2.length) j=_model.r2.length;
      for (int i=0;i<j;i++) _model.r2[i] = tmpVec[i];
      __r2_canBeChanged__ = true;
    }
    if("rp".equals(_name)) {
      double[] tmpVec = (double[]) getValue("rp").getObject();
      int j=(tmpVec).length;
      if (j>_model.rp.length) j=_model.rp.length;
      for (int i=0;i<j;i++) _model.rp[i] = tmpVec[i];
      __rp_canBeChanged__ = true;
    }
    if("rn".equals(_name)) {
      double[] tmpVec = (double[]) getValue("rn").getObject();
      int j=(tmpVec).length;
      if (j>_model.rn.length) j=_model.rn.length;
      for (int i=0;i<j;i++) _model.rn[i] = tmpVec[i];
      __rn_canBeChanged__ = true;
    }
    if("dmin".equals(_name)) {
      _model.dmin = getDouble("dmin");
      __dmin_canBeChanged__ = true;
    }
    if("dmin2".equals(_name)) {
      _model.dmin2 = getDouble("dmin2");
      __dmin2_canBeChanged__ = true;
    }
    if("dminc".equals(_name)) {
      _model.dminc = getDouble("dminc");
      __dminc_canBeChanged__ = true;
    }
    if("dmin1".equals(_name)) {
      _model.dmin1 = getDouble("dmin1");
      __dmin1_canBeChanged__ = true;
    }
    if("dmax".equals(_name)) {
      _model.dmax = getDouble("dmax");
      __dmax_canBeChanged__ = true;
    }
    if("vr0".equals(_name)) {
      _model.vr0 = getDouble("vr0");
      __vr0_canBeChanged__ = true;
    }
    if("drc".equals(_name)) {
      _model.drc = getDouble("drc");
      __drc_canBeChanged__ = true;
    }
    if("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("n1max".equals(_name)) {
      _model.n1max = getInt("n1max");
      __n1max_canBeChanged__ = true;
    }
    if("n1".equals(_name)) {
      _model.n1 = getInt("n1");
      __n1_canBeChanged__ = true;
    }
    if("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      // x and y are the positions at which the car rectangles, the text labels and the velocity
      // arrows are drawn, so an edit here moves all three kinds of element together.
      double[] tmpVec = (double[]) getValue("x").getObject();
      int j=(tmpVec).length;
      if (j>_model.x.length) j=_model.x.length;
      for (int i=0;i<j;i++) _model.x[i] = tmpVec[i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      double[] tmpVec = (double[]) getValue("y").getObject();
      int j=(tmpVec).length;
      if (j>_model.y.length) j=_model.y.length;
      for (int i=0;i<j;i++) _model.y[i] = tmpVec[i];
      __y_canBeChanged__ = true;
    }
    if("c".equals(_name)) {
      // c, c2, rc and rc2 use the same truncating copy. c2 is the transformation applied to each
      // car rectangle in shapeSetcars.
      double[] tmpVec = (double[]) getValue("c").getObject();
      int j=(tmpVec).length;
      if (j>_model.c.length) j=_model.c.length;
      for (int i=0;i<j;i++) _model.c[i] = tmpVec[i];
      __c_canBeChanged__ = true;
    }
    if("c2".equals(_name)) {
      double[] tmpVec = (double[]) getValue("c2").getObject();
      int j=(tmpVec).length;
      if (j>_model.c2.length) j=_model.c2.length;
      for (int i=0;i<j;i++) _model.c2[i] = tmpVec[i];
      __c2_canBeChanged__ = true;
    }
    if("rc".equals(_name)) {
      double[] tmpVec = (double[]) getValue("rc").getObject();
      int j=(tmpVec).length;
      if (j>_model.rc.length) j=_model.rc.length;
      for (int i=0;i<j;i++) _model.rc[i] = tmpVec[i];
      __rc_canBeChanged__ = true;
    }
    if("rc2".equals(_name)) {
      double[] tmpVec = (double[]) getValue("rc2").getObject();
      int j=(tmpVec).length;
      if (j>_model.rc2.length) j=_model.rc2.length;
      for (int i=0;i<j;i++) _model.rc2[i] = tmpVec[i];
      __rc2_canBeChanged__ = true;
    }
    if("vr".equals(_name)) {
      double[] tmpVec = (double[]) getValue("vr").getObject();
      int j=(tmpVec).length;
      if (j>_model.vr.length) j=_model.vr.length;
      for (int i=0;i<j;i++) _model.vr[i] = tmpVec[i];
      __vr_canBeChanged__ = true;
    }
    if("w".equals(_name)) {
      double[] tmpVec = (double[]) getValue("w").getObject();
      int j=(tmpVec).length;
      if (j>_model.w.length) j=_model.w.length;
      for (int i=0;i<j;i++) _model.w[i] = tmpVec[i];
      __w_canBeChanged__ = true;
    }
    if("alpha".equals(_name)) {
      double[] tmpVec = (double[]) getValue("alpha").getObject();
      int j=(tmpVec).length;
      if (j>_model.alpha.length) j=_model.alpha.length;
      for (int i=0;i<j;i++) _model.alpha[i] = tmpVec[i];
      __alpha_canBeChanged__ = true;
    }
    if("acc".equals(_name)) {
      double[] tmpVec = (double[]) getValue("acc").getObject();
      int j=(tmpVec).length;
      if (j>_model.acc.length) j=_model.acc.length;
      for (int i=0;i<j;i++) _model.acc[i] = tmpVec[i];
      __acc_canBeChanged__ = true;
    }
    if("wmax".equals(_name)) {
      double[] tmpVec = (double[]) getValue("wmax").getObject();
      int j=(tmpVec).length;
      if (j>_model.wmax.length) j=_model.wmax.length;
      for (int i=0;i<j;i++) _model.wmax[i] = tmpVec[i];
      __wmax_canBeChanged__ = true;
    }
    if("cfront".equals(_name)) {
      // cfront, track and lcount are int arrays. The cast requires the control to hold an int[],
      // and they use the same shorter-length copy as the double arrays.
      int[] tmpVec = (int[]) getValue("cfront").getObject();
      int j=(tmpVec).length;
      if (j>_model.cfront.length) j=_model.cfront.length;
      for (int i=0;i<j;i++) _model.cfront[i] = tmpVec[i];
      __cfront_canBeChanged__ = true;
    }
    if("track".equals(_name)) {
      int[] tmpVec = (int[]) getValue("track").getObject();
      int j=(tmpVec).length;
      if (j>_model.track.length) j=_model.track.length;
      for (int i=0;i<j;i++) _model.track[i] = tmpVec[i];
      __track_canBeChanged__ = true;
    }
    if("clr".equals(_name)) {
      // clr holds one fill colour per car rectangle. The elements are copied as references, which
      // is harmless because AWT Color objects are immutable.
      java.awt.Color[] tmpVec = (java.awt.Color[]) getValue("clr").getObject();
      int j=(tmpVec).length;
      if (j>_model.clr.length) j=_model.clr.length;
      for (int i=0;i<j;i++) _model.clr[i] = tmpVec[i];
      __clr_canBeChanged__ = true;
    }
    if("msg".equals(_name)) {
      // msg supplies the per-car label text shown by textSet. Each label is a String reference
      // copied into the model array.
      String[] tmpVec = (String[]) getValue("msg").getObject();
      int j=(tmpVec).length;
      if (j>_model.msg.length) j=_model.msg.length;
      for (int i=0;i<j;i++) _model.msg[i] = tmpVec[i];
      __msg_canBeChanged__ = true;
    }
    if("showt".equals(_name)) {
      // showt holds one visibility flag per car label in textSet. With the truncating copy, a
      // shorter control array leaves the trailing labels' visibility as it was.
      boolean[] tmpVec = (boolean[]) getValue("showt").getObject();
      int j=(tmpVec).length;
      if (j>_model.showt.length) j=_model.showt.length;
      for (int i=0;i<j;i++) _model.showt[i] = tmpVec[i];
      __showt_canBeChanged__ = true;
    }
    if("rt".equals(_name)) {
      double[] tmpVec = (double[]) getValue("rt").getObject();
      int j=(tmpVec).length;
      if (j>_model.rt.length) j=_model.rt.length;
      for (int i=0;i<j;i++) _model.rt[i] = tmpVec[i];
      __rt_canBeChanged__ = true;
    }
    if("rti".equals(_name)) {
      // rti is the variable written by the reaction-time slider, which is limited to 0.3 through
      // 1.0 and usable only while safe is true.
      _model.rti = getDouble("rti");
      __rti_canBeChanged__ = true;
    }
    if("dc".equals(_name)) {
      _model.dc = getDouble("dc");
      __dc_canBeChanged__ = true;
    }
    if("id".equals(_name)) {
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if("it".equals(_name)) {
      _model.it = getInt("it");
      __it_canBeChanged__ = true;
    }
    if("jt".equals(_name)) {
      _model.jt = getInt("jt");
      __jt_canBeChanged__ = true;
    }
    if("wm".equals(_name)) {
      // wm is a separate variable from wmaxi. The max speed slider writes wmaxi, not wm.
      _model.wm = getDouble("wm");
      __wm_canBeChanged__ = true;
    }
    if("ai".equals(_name)) {
      _model.ai = getDouble("ai");
      __ai_canBeChanged__ = true;
    }
    if("st".equals(_name)) {
      // st is the selected element index. It is written by clicking or dragging in shapeSetcars,
      // arrowSetw and shapeSetV, and it is shown by the disabled slider sliderst.
      _model.st = getInt("st");
      __st_canBeChanged__ = true;
    }
    if("i1".equals(_name)) {
      _model.i1 = getInt("i1");
      __i1_canBeChanged__ = true;
    }
    if("i2".equals(_name)) {
      _model.i2 = getInt("i2");
      __i2_canBeChanged__ = true;
    }
    if("i3".equals(_name)) {
      _model.i3 = getInt("i3");
      __i3_canBeChanged__ = true;
    }
    if("wmaxi".equals(_name)) {
      _model.wmaxi = getDouble("wmaxi");
      __wmaxi_canBeChanged__ = true;
    }
    if("vavg".equals(_name)) {
      _model.vavg = getDouble("vavg");
      __vavg_canBeChanged__ = true;
    }
    if("vcst".equals(_name)) {
      _model.vcst = getDouble("vcst");
      __vcst_canBeChanged__ = true;
    }
    if("safe".equals(_name)) {
      _model.safe = getBoolean("safe");
      __safe_canBeChanged__ = true;
    }
    if("checkonce".equals(_name)) {
      _model.checkonce = getBoolean("checkonce");
      __checkonce_canBeChanged__ = true;
    }
    if("dxc".equals(_name)) {
      _model.dxc = getDouble("dxc");
      __dxc_canBeChanged__ = true;
    }
    if("px".equals(_name)) {
      // px, px2, py, pw and pwmax position the track segments, the speed arrows and the draggable
      // points. Their lengths bound how many of the n elements receive new values from the
      // control.
      double[] tmpVec = (double[]) getValue("px").getObject();
      int j=(tmpVec).length;
      if (j>_model.px.length) j=_model.px.length;
      for (int i=0;i<j;i++) _model.px[i] = tmpVec[i];
      __px_canBeChanged__ = true;
    }
    if("px2".equals(_name)) {
      double[] tmpVec = (double[]) getValue("px2").getObject();
      int j=(tmpVec).length;
      if (j>_model.px2.length) j=_model.px2.length;
      for (int i=0;i<j;i++) _model.px2[i] = tmpVec[i];
      __px2_canBeChanged__ = true;
    }
    if("py".equals(_name)) {
      double[] tmpVec = (double[]) getValue("py").getObject();
      int j=(tmpVec).length;
      if (j>_model.py.length) j=_model.py.length;
      for (int i=0;i<j;i++) _model.py[i] = tmpVec[i];
      __py_canBeChanged__ = true;
    }
    if("pw".equals(_name)) {
      double[] tmpVec = (double[]) getValue("pw").getObject();
      int j=(tmpVec).length;
      if (j>_model.pw.length) j=_model.pw.length;
      for (int i=0;i<j;i++) _model.pw[i] = tmpVec[i];
      __pw_canBeChanged__ = true;
    }
    if("pwmax".equals(_name)) {
      double[] tmpVec = (double[]) getValue("pwmax").getObject();
      int j=(tmpVec).length;
      if (j>_model.pwmax.length) j=_model.pwmax.length;
      for (int i=0;i<j;i++) _model.pwmax[i] = tmpVec[i];
      __pwmax_canBeChanged__ = true;
    }
    if("vcx".equals(_name)) {
      double[] tmpVec = (double[]) getValue("vcx").getObject();
      int j=(tmpVec).length;
      if (j>_model.vcx.length) j=_model.vcx.length;
      for (int i=0;i<j;i++) _model.vcx[i] = tmpVec[i];
      __vcx_canBeChanged__ = true;
    }
    if("vcy".equals(_name)) {
      double[] tmpVec = (double[]) getValue("vcy").getObject();
      int j=(tmpVec).length;
      if (j>_model.vcy.length) j=_model.vcy.length;
      for (int i=0;i<j;i++) _model.vcy[i] = tmpVec[i];
      __vcy_canBeChanged__ = true;
    }
    if("y0".equals(_name)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if("cst".equals(_name)) {
      _model.cst = getDouble("cst");
      __cst_canBeChanged__ = true;
    }
    if("msgv".equals(_name)) {
      // msgv and lcountmsg are plain strings read with getString. They are the texts shown by
      // textvi and textlcount respectively.
      _model.msgv = getString("msgv");
      __msgv_canBeChanged__ = true;
    }
    if("x3".equals(_name)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("sh".equals(_name)) {
      _model.sh = getDouble("sh");
      __sh_canBeChanged__ = true;
    }
    if("pcst".equals(_name)) {
      _model.pcst = getDouble("pcst");
      __pcst_canBeChanged__ = true;
    }
    if("easy".equals(_name)) {
      _model.easy = getBoolean("easy");
      __easy_canBeChanged__ = true;
    }
    if("lcount".equals(_name)) {
      int[] tmpVec = (int[]) getValue("lcount").getObject();
      int j=(tmpVec).length;
      if (j>_model.lcount.length) j=_model.lcount.length;
      for (int i=0;i<j;i++) _model.lcount[i] = tmpVec[i];
      __lcount_canBeChanged__ = true;
    }
    if("lcountmsg".equals(_name)) {
      _model.lcountmsg = getString("lcountmsg");
      __lcountmsg_canBeChanged__ = true;
    }
    if("showV".equals(_name)) {
      // showV controls whether the velocity arrows in arrowSetV are visible, and it is also the
      // variable of the Velocity check box.
      _model.showV = getBoolean("showV");
      __showV_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model's current values to the view, skipping variables the user is editing
   */
  public void propagateValues() {
    // _isPlaying and _isPaused come from the simulation, not the model, and are pushed on every
    // call with no flag. The play/pause button therefore always reflects the simulation's real
    // state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every model variable from here on is written only while its flag is true. For example, after
    // blockVariable("fps") these calls skip fps, so the fps slider keeps the user's value even
    // while the model's fps changes. This lasts until read("fps") or reset sets the flag true
    // again.
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if (__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if (__width_canBeChanged__) {
      setValue("width", _model.width);
    }
    if (__width2_canBeChanged__) {
      setValue("width2", _model.width2);
    }
    if (__height_canBeChanged__) {
      setValue("height", _model.height);
    }
    if (__pi_canBeChanged__) {
      setValue("pi", _model.pi);
    }
    if (__pi1_canBeChanged__) {
      setValue("pi1", _model.pi1);
    }
    if (__pi2_canBeChanged__) {
      setValue("pi2", _model.pi2);
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if (__npt_canBeChanged__) {
      setValue("npt", _model.npt);
    }
    if (__size2_canBeChanged__) {
      setValue("size2", _model.size2);
    }
    if (__pia_canBeChanged__) {
      setValue("pia", _model.pia);
    }
    if (__pib_canBeChanged__) {
      setValue("pib", _model.pib);
    }
    if (__cc_canBeChanged__) {
      setValue("cc", _model.cc);
    }
    if (__fps_canBeChanged__) {
      setValue("fps", _model.fps);
    }
    if (__frontmove_canBeChanged__) {
      setValue("frontmove", _model.frontmove);
    }
    if (__changing_canBeChanged__) {
      setValue("changing", _model.changing);
    }
    if (__red_canBeChanged__) {
      setValue("red", _model.red);
    }
    if (__green_canBeChanged__) {
      setValue("green", _model.green);
    }
    if (__yellow_canBeChanged__) {
      setValue("yellow", _model.yellow);
    }
    if (__blue_canBeChanged__) {
      setValue("blue", _model.blue);
    }
    if (__nr_canBeChanged__) {
      setValue("nr", _model.nr);
    }
    if (__R_canBeChanged__) {
      setValue("R", _model.R);
    }
    if (__R2_canBeChanged__) {
      setValue("R2", _model.R2);
    }
    if (__dr_canBeChanged__) {
      setValue("dr", _model.dr);
    }
    if (__r_canBeChanged__) {
      // For array variables, setValue receives the model's own array reference. read(String) later
      // writes back into that same array object element by element.
      setValue("r", _model.r);
    }
    if (__r2_canBeChanged__) {
      setValue("r2", _model.r2);
    }
    if (__rp_canBeChanged__) {
      setValue("rp", _model.rp);
    }
    if (__rn_canBeChanged__) {
      setValue("rn", _model.rn);
    }
    if (__dmin_canBeChanged__) {
      setValue("dmin", _model.dmin);
    }
    if (__dmin2_canBeChanged__) {
      setValue("dmin2", _model.dmin2);
    }
    if (__dminc_canBeChanged__) {
      setValue("dminc", _model.dminc);
    }
    if (__dmin1_canBeChanged__) {
      setValue("dmin1", _model.dmin1);
    }
    if (__dmax_canBeChanged__) {
      setValue("dmax", _model.dmax);
    }
    if (__vr0_canBeChanged__) {
      setValue("vr0", _model.vr0);
    }
    if (__drc_canBeChanged__) {
      setValue("drc", _model.drc);
    }
    if (__x1_canBeChanged__) {
      setValue("x1", _model.x1);
    }
    if (__x2_canBeChanged__) {
      setValue("x2", _model.x2);
    }
    if (__n1max_canBeChanged__) {
      setValue("n1max", _model.n1max);
    }
    if (__n1_canBeChanged__) {
      setValue("n1", _model.n1);
    }
    if (__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__c_canBeChanged__) {
      setValue("c", _model.c);
    }
    if (__c2_canBeChanged__) {
      setValue("c2", _model.c2);
    }
    if (__rc_canBeChanged__) {
      setValue("rc", _model.rc);
    }
    if (__rc2_canBeChanged__) {
      setValue("rc2", _model.rc2);
    }
    if (__vr_canBeChanged__) {
      setValue("vr", _model.vr);
    }
    if (__w_canBeChanged__) {
      setValue("w", _model.w);
    }
    if (__alpha_canBeChanged__) {
      setValue("alpha", _model.alpha);
    }
    if (__acc_canBeChanged__) {
      setValue("acc", _model.acc);
    }
    if (__wmax_canBeChanged__) {
      setValue("wmax", _model.wmax);
    }
    if (__cfront_canBeChanged__) {
      setValue("cfront", _model.cfront);
    }
    if (__track_canBeChanged__) {
      setValue("track", _model.track);
    }
    if (__clr_canBeChanged__) {
      setValue("clr", _model.clr);
    }
    if (__msg_canBeChanged__) {
      setValue("msg", _model.msg);
    }
    if (__showt_canBeChanged__) {
      setValue("showt", _model.showt);
    }
    if (__rt_canBeChanged__) {
      setValue("rt", _model.rt);
    }
    if (__rti_canBeChanged__) {
      setValue("rti", _model.rti);
    }
    if (__dc_canBeChanged__) {
      setValue("dc", _model.dc);
    }
    if (__id_canBeChanged__) {
      setValue("id", _model.id);
    }
    if (__it_canBeChanged__) {
      setValue("it", _model.it);
    }
    if (__jt_canBeChanged__) {
      setValue("jt", _model.jt);
    }
    if (__wm_canBeChanged__) {
      setValue("wm", _model.wm);
    }
    if (__ai_canBeChanged__) {
      setValue("ai", _model.ai);
    }
    if (__st_canBeChanged__) {
      setValue("st", _model.st);
    }
    if (__i1_canBeChanged__) {
      setValue("i1", _model.i1);
    }
    if (__i2_canBeChanged__) {
      setValue("i2", _model.i2);
    }
    if (__i3_canBeChanged__) {
      setValue("i3", _model.i3);
    }
    if (__wmaxi_canBeChanged__) {
      setValue("wmaxi", _model.wmaxi);
    }
    if (__vavg_canBeChanged__) {
      setValue("vavg", _model.vavg);
    }
    if (__vcst_canBeChanged__) {
      setValue("vcst", _model.vcst);
    }
    if (__safe_canBeChanged__) {
      setValue("safe", _model.safe);
    }
    if (__checkonce_canBeChanged__) {
      setValue("checkonce", _model.checkonce);
    }
    if (__dxc_canBeChanged__) {
      setValue("dxc", _model.dxc);
    }
    if (__px_canBeChanged__) {
      setValue("px", _model.px);
    }
    if (__px2_canBeChanged__) {
      setValue("px2", _model.px2);
    }
    if (__py_canBeChanged__) {
      setValue("py", _model.py);
    }
    if (__pw_canBeChanged__) {
      setValue("pw", _model.pw);
    }
    if (__pwmax_canBeChanged__) {
      setValue("pwmax", _model.pwmax);
    }
    if (__vcx_canBeChanged__) {
      setValue("vcx", _model.vcx);
    }
    if (__vcy_canBeChanged__) {
      setValue("vcy", _model.vcy);
    }
    if (__y0_canBeChanged__) {
      setValue("y0", _model.y0);
    }
    if (__cst_canBeChanged__) {
      setValue("cst", _model.cst);
    }
    if (__msgv_canBeChanged__) {
      setValue("msgv", _model.msgv);
    }
    if (__x3_canBeChanged__) {
      setValue("x3", _model.x3);
    }
    if (__sh_canBeChanged__) {
      setValue("sh", _model.sh);
    }
    if (__pcst_canBeChanged__) {
      setValue("pcst", _model.pcst);
    }
    if (__easy_canBeChanged__) {
      setValue("easy", _model.easy);
    }
    if (__lcount_canBeChanged__) {
      setValue("lcount", _model.lcount);
    }
    if (__lcountmsg_canBeChanged__) {
      setValue("lcountmsg", _model.lcountmsg);
    }
    if (__showV_canBeChanged__) {
      setValue("showV", _model.showV);
    }
  }

  /**
   * Clears the named variable's flag so that propagateValues stops writing that variable to the
   * screen. The flag becomes true again only through read(String) with the same name, or through
   * reset. A null or unknown name changes nothing, and blocking a variable that is already blocked
   * has no further effect.
   */
  public void blockVariable(String _name) {
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("range".equals(_name)) __range_canBeChanged__ = false;
    if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_name)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if("size".equals(_name)) __size_canBeChanged__ = false;
    if("width".equals(_name)) __width_canBeChanged__ = false;
    if("width2".equals(_name)) __width2_canBeChanged__ = false;
    if("height".equals(_name)) __height_canBeChanged__ = false;
    if("pi".equals(_name)) __pi_canBeChanged__ = false;
    if("pi1".equals(_name)) __pi1_canBeChanged__ = false;
    if("pi2".equals(_name)) __pi2_canBeChanged__ = false;
    if("stroke".equals(_name)) __stroke_canBeChanged__ = false;
    if("npt".equals(_name)) __npt_canBeChanged__ = false;
    if("size2".equals(_name)) __size2_canBeChanged__ = false;
    if("pia".equals(_name)) __pia_canBeChanged__ = false;
    if("pib".equals(_name)) __pib_canBeChanged__ = false;
    if("cc".equals(_name)) __cc_canBeChanged__ = false;
    if("fps".equals(_name)) __fps_canBeChanged__ = false;
    if("frontmove".equals(_name)) __frontmove_canBeChanged__ = false;
    if("changing".equals(_name)) __changing_canBeChanged__ = false;
    if("red".equals(_name)) __red_canBeChanged__ = false;
    if("green".equals(_name)) __green_canBeChanged__ = false;
    if("yellow".equals(_name)) __yellow_canBeChanged__ = false;
    if("blue".equals(_name)) __blue_canBeChanged__ = false;
    if("nr".equals(_name)) __nr_canBeChanged__ = false;
    if("R".equals(_name)) __R_canBeChanged__ = false;
    if("R2".equals(_name)) __R2_canBeChanged__ = false;
    if("dr".equals(_name)) __dr_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("r2".equals(_name)) __r2_canBeChanged__ = false;
    if("rp".equals(_name)) __rp_canBeChanged__ = false;
    if("rn".equals(_name)) __rn_canBeChanged__ = false;
    if("dmin".equals(_name)) __dmin_canBeChanged__ = false;
    if("dmin2".equals(_name)) __dmin2_canBeChanged__ = false;
    if("dminc".equals(_name)) __dminc_canBeChanged__ = false;
    if("dmin1".equals(_name)) __dmin1_canBeChanged__ = false;
    if("dmax".equals(_name)) __dmax_canBeChanged__ = false;
    if("vr0".equals(_name)) __vr0_canBeChanged__ = false;
    if("drc".equals(_name)) __drc_canBeChanged__ = false;
    if("x1".equals(_name)) __x1_canBeChanged__ = false;
    if("x2".equals(_name)) __x2_canBeChanged__ = false;
    if("n1max".equals(_name)) __n1max_canBeChanged__ = false;
    if("n1".equals(_name)) __n1_canBeChanged__ = false;
    if("n".equals(_name)) __n_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("c".equals(_name)) __c_canBeChanged__ = false;
    if("c2".equals(_name)) __c2_canBeChanged__ = false;
    if("rc".equals(_name)) __rc_canBeChanged__ = false;
    if("rc2".equals(_name)) __rc2_canBeChanged__ = false;
    if("vr".equals(_name)) __vr_canBeChanged__ = false;
    if("w".equals(_name)) __w_canBeChanged__ = false;
    if("alpha".equals(_name)) __alpha_canBeChanged__ = false;
    if("acc".equals(_name)) __acc_canBeChanged__ = false;
    if("wmax".equals(_name)) __wmax_canBeChanged__ = false;
    if("cfront".equals(_name)) __cfront_canBeChanged__ = false;
    if("track".equals(_name)) __track_canBeChanged__ = false;
    if("clr".equals(_name)) __clr_canBeChanged__ = false;
    if("msg".equals(_name)) __msg_canBeChanged__ = false;
    if("showt".equals(_name)) __showt_canBeChanged__ = false;
    if("rt".equals(_name)) __rt_canBeChanged__ = false;
    if("rti".equals(_name)) __rti_canBeChanged__ = false;
    if("dc".equals(_name)) __dc_canBeChanged__ = false;
    if("id".equals(_name)) __id_canBeChanged__ = false;
    if("it".equals(_name)) __it_canBeChanged__ = false;
    if("jt".equals(_name)) __jt_canBeChanged__ = false;
    if("wm".equals(_name)) __wm_canBeChanged__ = false;
    if("ai".equals(_name)) __ai_canBeChanged__ = false;
    if("st".equals(_name)) __st_canBeChanged__ = false;
    if("i1".equals(_name)) __i1_canBeChanged__ = false;
    if("i2".equals(_name)) __i2_canBeChanged__ = false;
    if("i3".equals(_name)) __i3_canBeChanged__ = false;
    if("wmaxi".equals(_name)) __wmaxi_canBeChanged__ = false;
    if("vavg".equals(_name)) __vavg_canBeChanged__ = false;
    if("vcst".equals(_name)) __vcst_canBeChanged__ = false;
    if("safe".equals(_name)) __safe_canBeChanged__ = false;
    if("checkonce".equals(_name)) __checkonce_canBeChanged__ = false;
    if("dxc".equals(_name)) __dxc_canBeChanged__ = false;
    if("px".equals(_name)) __px_canBeChanged__ = false;
    if("px2".equals(_name)) __px2_canBeChanged__ = false;
    if("py".equals(_name)) __py_canBeChanged__ = false;
    if("pw".equals(_name)) __pw_canBeChanged__ = false;
    if("pwmax".equals(_name)) __pwmax_canBeChanged__ = false;
    if("vcx".equals(_name)) __vcx_canBeChanged__ = false;
    if("vcy".equals(_name)) __vcy_canBeChanged__ = false;
    if("y0".equals(_name)) __y0_canBeChanged__ = false;
    if("cst".equals(_name)) __cst_canBeChanged__ = false;
    if("msgv".equals(_name)) __msgv_canBeChanged__ = false;
    if("x3".equals(_name)) __x3_canBeChanged__ = false;
    if("sh".equals(_name)) __sh_canBeChanged__ = false;
    if("pcst".equals(_name)) __pcst_canBeChanged__ = false;
    if("easy".equals(_name)) __easy_canBeChanged__ = false;
    if("lcount".equals(_name)) __lcount_canBeChanged__ = false;
    if("lcountmsg".equals(_name)) __lcountmsg_canBeChanged__ = false;
    if("showV".equals(_name)) __showV_canBeChanged__ = false;
  }

  /**
   * Adds the elements in parent-before-child order: each parent property names an element added
   * earlier in this method. Property values are plain literals, names of model variables such as
   * nr or x, percent-wrapped calls to _model methods, or translateString results with a key and a
   * default. Every element except the first hidden frame gets updateAfterModelAction() as its
   * second action.
   */
  private void createControl() {
    // A hidden 100 by 100 frame added before everything else. No element in this method names it
    // as a parent, and reset does not touch it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_"
      ).setProperty("waitForReset","true"
      ).setProperty("visible","false"
      ).setProperty("background","green"
      ).setProperty("size","100,100"
    );
    // Main window with a border layout. Its exit property is true and its onExit runs
    // _model._onExit(). The title and size pass through translateString, so a translation entry
    // can replace the defaults Frame and 734,401.
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "drawingFrame"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("exit","true"
      ).setProperty("onExit","_model._onExit()"
      ).setProperty("waitForReset","true"
      ).setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")
      ).setProperty("layout","border"
      ).setProperty("visible","true"
      ).setProperty("location","-3,0"
      ).setProperty("size",_simulation.translateString("View.drawingFrame.size","\"734,401\"")
    ).getObject(); // drawingFrame
    // Bottom strip of the main window, holding the buttons panel on its east side and the slider
    // row in its centre.
    panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","south"
      ).setProperty("parent","drawingFrame"
      ).setProperty("layout","border"
    ).getObject(); // panel
    // GRID:2,0,0,0 lays out its four children, the two buttons and the change and pushed check
    // boxes, in two rows.
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","east"
      ).setProperty("parent","panel"
      ).setProperty("layout","GRID:2,0,0,0"
      ).setProperty("borderType","LOWERED_ETCHED"
    ).getObject(); // buttonsPanel
    // The button's state is bound to _isPaused, and each state has its own image and its own model
    // action. The image paths go through translateString, so translations may point at other
    // resources.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","buttonsPanel"
      ).setProperty("variable","_isPaused"
      ).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      ).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()"
      ).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      ).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()"
    ).getObject(); // playPauseButton
    // The reset button's action calls into the model. The view's own reset method is a separate
    // step that restores the constant properties of these elements.
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","buttonsPanel"
      ).setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")
      ).setProperty("action","_model._method_for_resetButton_action()"
    ).getObject(); // resetButton
    checkBoxchange = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxchange"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","buttonsPanel"
      ).setProperty("variable","changing"
      ).setProperty("text",_simulation.translateString("View.checkBoxchange.text","\"change\"")
    ).getObject(); // checkBoxchange
    // This check box is enabled only while changing is true. Unticking change therefore greys out
    // pushed, while frontmove keeps whatever value it had.
    checkBoxfrontmove = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxfrontmove"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","buttonsPanel"
      ).setProperty("variable","frontmove"
      ).setProperty("text",_simulation.translateString("View.checkBoxfrontmove.text","\"pushed\"")
      ).setProperty("enabled","changing"
    ).getObject(); // checkBoxfrontmove
    // HBOX lays the four sliders out side by side, in the order they are added.
    panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel2"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","center"
      ).setProperty("parent","panel"
      ).setProperty("layout","HBOX"
    ).getObject(); // panel2
    // The maximum comes from a model method, so the range follows the model's current element
    // count or limit rather than a fixed number. The minimum is 0.
    sliderst = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "sliderst"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","panel2"
      ).setProperty("variable","st"
      ).setProperty("minimum","0"
      ).setProperty("maximum","%_model._method_for_sliderst_maximum()%"
      ).setProperty("format",_simulation.translateString("View.sliderst.format","\"id=0\"")
      ).setProperty("enabled","false"
    ).getObject(); // sliderst
    // Max speed slider, ranging from 0 to 120 with a km/hr format. Whether it can be dragged is
    // decided by a model method.
    sliderwm = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "sliderwm"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","panel2"
      ).setProperty("variable","wmaxi"
      ).setProperty("minimum","0"
      ).setProperty("maximum","120"
      ).setProperty("format",_simulation.translateString("View.sliderwm.format","\"max speed=0.00 km/hr\"")
      ).setProperty("enabled","%_model._method_for_sliderwm_enabled()%"
      ).setProperty("dragaction","_model._method_for_sliderwm_dragaction()"
    ).getObject(); // sliderwm
    // The enabled property is bound to safe, so unticking the safe check box freezes rti at its
    // last value.
    sliderrt = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "sliderrt"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","panel2"
      ).setProperty("variable","rti"
      ).setProperty("minimum","0.3"
      ).setProperty("maximum","1.0"
      ).setProperty("format",_simulation.translateString("View.sliderrt.format","\"Reaction Time=0.00s\"")
      ).setProperty("enabled","safe"
      ).setProperty("dragaction","_model._method_for_sliderrt_dragaction()"
    ).getObject(); // sliderrt
    // The frames-per-second slider ranges from 1 to 20. Its drag action lets the model react to
    // the new fps while the slider is being dragged.
    sliderFPS = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "sliderFPS"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","panel2"
      ).setProperty("variable","fps"
      ).setProperty("minimum","1"
      ).setProperty("maximum","20"
      ).setProperty("format",_simulation.translateString("View.sliderFPS.format","\"fps=0\"")
      ).setProperty("dragaction","_model._method_for_sliderFPS_dragaction()"
    ).getObject(); // sliderFPS
    // Two tabs titled from a comma-separated list. drawingPanel and plottingPanel are its two
    // children, added in that order.
    tabbedPanel = (javax.swing.JTabbedPane) addElement(new org.colos.ejs.library.control.swing.ControlTabbedPanel(), "tabbedPanel"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","center"
      ).setProperty("parent","drawingFrame"
      ).setProperty("tabTitles",_simulation.translateString("View.tabbedPanel.tabTitles","\"View,Vavg(t)\"")
    ).getObject(); // tabbedPanel
    // Autoscale is off on both axes, so the view shows exactly xmin to xmax and ymin to ymax.
    // square keeps the two axes at the same scale.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "drawingPanel"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","center"
      ).setProperty("parent","tabbedPanel"
      ).setProperty("autoscaleX","false"
      ).setProperty("autoscaleY","false"
      ).setProperty("minimumX","xmin"
      ).setProperty("maximumX","xmax"
      ).setProperty("minimumY","ymin"
      ).setProperty("maximumY","ymax"
      ).setProperty("square","true"
      ).setProperty("background","LIGHTGRAY"
    ).getObject(); // drawingPanel
    // nr unfilled shapes at y 0, sized by r on both axes, with their x positions computed by a
    // model method. shapeSet2 below is identical except for the model method that gives its x
    // positions.
    shapeSet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "shapeSet"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","nr"
      ).setProperty("x","%_model._method_for_shapeSet_x()%"
      ).setProperty("y","0"
      ).setProperty("sizeX","r"
      ).setProperty("sizeY","r"
      ).setProperty("fillColor","null"
    ).getObject(); // shapeSet
    shapeSet2 = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "shapeSet2"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","nr"
      ).setProperty("x","%_model._method_for_shapeSet2_x()%"
      ).setProperty("y","0"
      ).setProperty("sizeX","r"
      ).setProperty("sizeY","r"
      ).setProperty("fillColor","null"
    ).getObject(); // shapeSet2
    // The fill and line colours are both LIGHTGRAY, the same as the panel background. Its size
    // comes from two model methods.
    shapemask = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "shapemask"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("sizeX","%_model._method_for_shapemask_sizeX()%"
      ).setProperty("sizeY","%_model._method_for_shapemask_sizeY()%"
      ).setProperty("style","ROUND_RECTANGLE"
      ).setProperty("lineColor","LIGHTGRAY"
      ).setProperty("fillColor","LIGHTGRAY"
    ).getObject(); // shapemask
    // sizeX takes height and sizeY takes width, so height is the rectangle's extent along x before
    // the per-car transformation c2 is applied. Each car's fill colour comes from clr, and
    // clicking a car selects its index into st.
    shapeSetcars = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "shapeSetcars"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","x"
      ).setProperty("y","y"
      ).setProperty("sizeX","height"
      ).setProperty("sizeY","width"
      ).setProperty("transformation","c2"
      ).setProperty("enabledPosition","%_model._method_for_shapeSetcars_enabledPosition()%"
      ).setProperty("elementSelected","st"
      ).setProperty("releaseAction","_model._method_for_shapeSetcars_releaseAction()"
      ).setProperty("enteredAction","_model._method_for_shapeSetcars_enteredAction()"
      ).setProperty("style","RECTANGLE"
      ).setProperty("fillColor","clr"
    ).getObject(); // shapeSetcars
    // One text label per car, placed at the car's own x and y. The labels use pixel-sized text,
    // each is visible according to showt, and their strings come from msg.
    textSet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlTextSet2D(), "textSet"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","x"
      ).setProperty("y","y"
      ).setProperty("pixelSize","true"
      ).setProperty("visible","showt"
      ).setProperty("text",_simulation.translateString("View.textSet.text","%msg%")
      ).setProperty("lineColor","RED"
    ).getObject(); // textSet
    // Cyan square whose side is width, placed at a position computed by two model methods.
    shape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "shape"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("x","%_model._method_for_shape_x()%"
      ).setProperty("y","%_model._method_for_shape_y()%"
      ).setProperty("sizeX","width"
      ).setProperty("sizeY","width"
      ).setProperty("lineColor","CYAN"
      ).setProperty("fillColor","CYAN"
    ).getObject(); // shape
    // nr segments of zero height, so they are horizontal, at heights rn. Their start x and length
    // come from model methods. segmentSet2 draws the matching set at heights rp.
    segmentSet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "segmentSet"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","nr"
      ).setProperty("x","%_model._method_for_segmentSet_x()%"
      ).setProperty("y","rn"
      ).setProperty("sizeX","%_model._method_for_segmentSet_sizeX()%"
      ).setProperty("sizeY","0"
    ).getObject(); // segmentSet
    // One vertical arrow per car, at px2 and y0 with height pwmax. ENABLED_Y restricts dragging to
    // the vertical size, and dragging or entering an arrow calls model methods with st set to that
    // arrow's index.
    arrowSetw = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrowSet2D(), "arrowSetw"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","px2"
      ).setProperty("y","y0"
      ).setProperty("sizeX","0"
      ).setProperty("sizeY","pwmax"
      ).setProperty("enabledSize","ENABLED_Y"
      ).setProperty("elementSelected","st"
      ).setProperty("dragAction","_model._method_for_arrowSetw_dragAction()"
      ).setProperty("enteredAction","_model._method_for_arrowSetw_enteredAction()"
      ).setProperty("lineColor","RED"
      ).setProperty("fillColor","MAGENTA"
    ).getObject(); // arrowSetw
    segmentSet2 = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "segmentSet2"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","nr"
      ).setProperty("x","%_model._method_for_segmentSet2_x()%"
      ).setProperty("y","rp"
      ).setProperty("sizeX","%_model._method_for_segmentSet2_sizeX()%"
      ).setProperty("sizeY","0"
    ).getObject(); // segmentSet2
    // One horizontal segment per car, at px and py with length dxc, coloured per element from the
    // int array track.
    segmentSetC = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "segmentSetC"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","px"
      ).setProperty("y","py"
      ).setProperty("sizeX","dxc"
      ).setProperty("sizeY","0"
      ).setProperty("lineColor","track"
    ).getObject(); // segmentSetC
    // Average speed text, anchored at its west edge at x3. Its y position and its text both come
    // from model methods.
    textVavg = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "textVavg"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("x","x3"
      ).setProperty("y","%_model._method_for_textVavg_y()%"
      ).setProperty("pixelSize","true"
      ).setProperty("text","%_model._method_for_textVavg_text()%"
      ).setProperty("font","Monospaced,PLAIN,14"
      ).setProperty("elementposition","WEST"
    ).getObject(); // textVavg
    // Vertical speed segments at px and pw. They are created invisible, and reset sets visible to
    // false again.
    segmentSetV = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "segmentSetV"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","px"
      ).setProperty("y","pw"
      ).setProperty("sizeX","dxc"
      ).setProperty("sizeY","0"
      ).setProperty("visible","false"
      ).setProperty("lineColor","MAGENTA"
      ).setProperty("lineWidth","stroke"
    ).getObject(); // segmentSetV
    // Velocity arrows drawn from each car's x and y with components vcx and vcy. They are shown
    // only while showV is true, in yellow with an alpha component.
    arrowSetV = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrowSet2D(), "arrowSetV"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","x"
      ).setProperty("y","y"
      ).setProperty("sizeX","vcx"
      ).setProperty("sizeY","vcy"
      ).setProperty("visible","showV"
      ).setProperty("lineColor","255,255,0,192"
      ).setProperty("fillColor","255,255,0,192"
    ).getObject(); // arrowSetV
    // Small 3-pixel markers at px2 and pw. They can be dragged vertically only, and the dragged
    // marker's index lands in st before the model's drag method runs.
    shapeSetV = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "shapeSetV"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("numberOfElements","n"
      ).setProperty("x","px2"
      ).setProperty("y","pw"
      ).setProperty("sizeX","3"
      ).setProperty("sizeY","3"
      ).setProperty("pixelSize","true"
      ).setProperty("enabledPosition","ENABLED_Y"
      ).setProperty("elementSelected","st"
      ).setProperty("dragAction","_model._method_for_shapeSetV_dragAction()"
      ).setProperty("enteredAction","_model._method_for_shapeSetV_enteredAction()"
      ).setProperty("lineColor","255,255,0,192"
      ).setProperty("fillColor","255,255,0,192"
    ).getObject(); // shapeSetV
    // Unfilled rectangle anchored at its south-west corner at x2 and y0, sized by two model
    // methods.
    shapeblock = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "shapeblock"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("x","x2"
      ).setProperty("y","y0"
      ).setProperty("sizeX","%_model._method_for_shapeblock_sizeX()%"
      ).setProperty("sizeY","%_model._method_for_shapeblock_sizeY()%"
      ).setProperty("style","RECTANGLE"
      ).setProperty("elementposition","SOUTH_WEST"
      ).setProperty("fillColor","null"
    ).getObject(); // shapeblock
    // Cyan 3-pixel marker anchored at its north edge at y0, with its x position computed by a
    // model method.
    shape2_ID = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "shape2_ID"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("x","%_model._method_for_shape2_ID_x()%"
      ).setProperty("y","y0"
      ).setProperty("sizeX","3"
      ).setProperty("sizeY","3"
      ).setProperty("pixelSize","true"
      ).setProperty("style","RECTANGLE"
      ).setProperty("elementposition","NORTH"
      ).setProperty("lineColor","CYAN"
      ).setProperty("fillColor","CYAN"
    ).getObject(); // shape2_ID
    // Text for msgv at x3 and y 0. It uses the same monospaced font and west anchoring as the
    // other two text lines, so the three lines align on x3.
    textvi = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "textvi"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("x","x3"
      ).setProperty("y","0"
      ).setProperty("pixelSize","true"
      ).setProperty("text",_simulation.translateString("View.textvi.text","%msgv%")
      ).setProperty("font","Monospaced,PLAIN,14"
      ).setProperty("elementposition","WEST"
    ).getObject(); // textvi
    // Text for lcountmsg at x3, with a y position computed by a model method.
    textlcount = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "textlcount"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","drawingPanel"
      ).setProperty("x","x3"
      ).setProperty("y","%_model._method_for_textlcount_y()%"
      ).setProperty("pixelSize","true"
      ).setProperty("text",_simulation.translateString("View.textlcount.text","%lcountmsg%")
      ).setProperty("font","Monospaced,PLAIN,14"
      ).setProperty("elementposition","WEST"
    ).getObject(); // textlcount
    // The x axis autoscales while the y axis runs from 0 to a maximum set by a model method. The
    // axis titles give time in seconds and speed in km/hr.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","tabbedPanel"
      ).setProperty("autoscaleX","true"
      ).setProperty("autoscaleY","false"
      ).setProperty("minimumY","0"
      ).setProperty("maximumY","%_model._method_for_plottingPanel_maximumY()%"
      ).setProperty("title",_simulation.translateString("View.plottingPanel.title","\"V_{avg}-t\"")
      ).setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"t(s)\"")
      ).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"V(km/hr)\"")
    ).getObject(); // plottingPanel
    // norepeat together with connected joins successive t and vavg points with a line. maxpoints
    // is bound to npt.
    trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "trace"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","plottingPanel"
      ).setProperty("x","t"
      ).setProperty("y","vavg"
      ).setProperty("maxpoints","npt"
      ).setProperty("norepeat","true"
      ).setProperty("connected","true"
      ).setProperty("color","BLUE"
      ).setProperty("stroke","stroke"
    ).getObject(); // trace
    // Right-hand strip of the main window, holding the n1 slider in its centre and the check box
    // column below it.
    panel3 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel3"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","east"
      ).setProperty("parent","drawingFrame"
      ).setProperty("layout","border"
    ).getObject(); // panel3
    slidern1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "slidern1"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","center"
      ).setProperty("parent","panel3"
      ).setProperty("variable","n1"
      ).setProperty("minimum","6"
      ).setProperty("maximum","36"
      ).setProperty("format",_simulation.translateString("View.slidern1.format","\"n1=0\"")
      ).setProperty("orientation","VERTICAL"
      ).setProperty("enabled","%_model._method_for_slidern1_enabled()%"
      ).setProperty("dragaction","_model._method_for_slidern1_dragaction()"
      ).setProperty("size",_simulation.translateString("View.slidern1.size","\"50,0\"")
    ).getObject(); // slidern1
    // GRID:0,1,0,0 stacks its three check boxes, safe, easy and Velocity, in a single column.
    panel4 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel4"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","south"
      ).setProperty("parent","panel3"
      ).setProperty("layout","GRID:0,1,0,0"
    ).getObject(); // panel4
    // The safe check box drives the enabled state of the reaction-time slider through the shared
    // variable safe.
    checkBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBox"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","south"
      ).setProperty("parent","panel4"
      ).setProperty("variable","safe"
      ).setProperty("text",_simulation.translateString("View.checkBox.text","\"safe\"")
    ).getObject(); // checkBox
    checkBoxeasy = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxeasy"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("position","north"
      ).setProperty("parent","panel4"
      ).setProperty("variable","easy"
      ).setProperty("text",_simulation.translateString("View.checkBoxeasy.text","\"easy\"")
    ).getObject(); // checkBoxeasy
    // Toggles showV, which makes the velocity arrows visible or hidden.
    checkBoxshowV = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxshowV"
      ).setProperty("_ejs_SecondAction_","updateAfterModelAction()"
      ).setProperty("parent","panel4"
      ).setProperty("variable","showV"
      ).setProperty("text",_simulation.translateString("View.checkBoxshowV.text","\"Velocity\"")
    ).getObject(); // checkBoxshowV
  }

  /**
   * Re-applies only the constant properties set in createControl, such as texts, colours, styles,
   * fixed ranges and formats. Properties bound to variables or to model methods, such as minimumX
   * or numberOfElements, are not repeated here. Texts are translated again through
   * translateString.
   */
  public void reset() {
    getElement("drawingFrame"
      ).setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")
      ).setProperty("visible","true"
    );
    getElement("panel"
    );
    getElement("buttonsPanel"
      ).setProperty("borderType","LOWERED_ETCHED"
    );
    getElement("playPauseButton"
      ).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      ).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
    );
    getElement("resetButton"
      ).setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")
    );
    getElement("checkBoxchange"
      ).setProperty("text",_simulation.translateString("View.checkBoxchange.text","\"change\"")
    );
    getElement("checkBoxfrontmove"
      ).setProperty("text",_simulation.translateString("View.checkBoxfrontmove.text","\"pushed\"")
    );
    getElement("panel2"
    );
    // sliderst is disabled again here, and sliderwm, sliderrt and sliderFPS get their fixed ranges
    // back.
    getElement("sliderst"
      ).setProperty("minimum","0"
      ).setProperty("format",_simulation.translateString("View.sliderst.format","\"id=0\"")
      ).setProperty("enabled","false"
    );
    getElement("sliderwm"
      ).setProperty("minimum","0"
      ).setProperty("maximum","120"
      ).setProperty("format",_simulation.translateString("View.sliderwm.format","\"max speed=0.00 km/hr\"")
    );
    getElement("sliderrt"
      ).setProperty("minimum","0.3"
      ).setProperty("maximum","1.0"
      ).setProperty("format",_simulation.translateString("View.sliderrt.format","\"Reaction Time=0.00s\"")
    );
    getElement("sliderFPS"
      ).setProperty("minimum","1"
      ).setProperty("maximum","20"
      ).setProperty("format",_simulation.translateString("View.sliderFPS.format","\"fps=0\"")
    );
    getElement("tabbedPanel"
      ).setProperty("tabTitles",_simulation.translateString("View.tabbedPanel.tabTitles","\"View,Vavg(t)\"")
    );
    getElement("drawingPanel"
      ).setProperty("autoscaleX","false"
      ).setProperty("autoscaleY","false"
      ).setProperty("square","true"
      ).setProperty("background","LIGHTGRAY"
    );
    getElement("shapeSet"
      ).setProperty("y","0"
      ).setProperty("fillColor","null"
    );
    getElement("shapeSet2"
      ).setProperty("y","0"
      ).setProperty("fillColor","null"
    );
    getElement("shapemask"
      ).setProperty("style","ROUND_RECTANGLE"
      ).setProperty("lineColor","LIGHTGRAY"
      ).setProperty("fillColor","LIGHTGRAY"
    );
    getElement("shapeSetcars"
      ).setProperty("style","RECTANGLE"
    );
    getElement("textSet"
      ).setProperty("pixelSize","true"
      ).setProperty("lineColor","RED"
    );
    getElement("shape"
      ).setProperty("lineColor","CYAN"
      ).setProperty("fillColor","CYAN"
    );
    getElement("segmentSet"
      ).setProperty("sizeY","0"
    );
    getElement("arrowSetw"
      ).setProperty("sizeX","0"
      ).setProperty("enabledSize","ENABLED_Y"
      ).setProperty("lineColor","RED"
      ).setProperty("fillColor","MAGENTA"
    );
    getElement("segmentSet2"
      ).setProperty("sizeY","0"
    );
    getElement("segmentSetC"
      ).setProperty("sizeY","0"
    );
    getElement("textVavg"
      ).setProperty("pixelSize","true"
      ).setProperty("font","Monospaced,PLAIN,14"
      ).setProperty("elementposition","WEST"
    );
    // Hides segmentSetV again, so it stays invisible after a reset just as after creation.
    getElement("segmentSetV"
      ).setProperty("sizeY","0"
      ).setProperty("visible","false"
      ).setProperty("lineColor","MAGENTA"
    );
    getElement("arrowSetV"
      ).setProperty("lineColor","255,255,0,192"
      ).setProperty("fillColor","255,255,0,192"
    );
    getElement("shapeSetV"
      ).setProperty("sizeX","3"
      ).setProperty("sizeY","3"
      ).setProperty("pixelSize","true"
      ).setProperty("enabledPosition","ENABLED_Y"
      ).setProperty("lineColor","255,255,0,192"
      ).setProperty("fillColor","255,255,0,192"
    );
    getElement("shapeblock"
      ).setProperty("style","RECTANGLE"
      ).setProperty("elementposition","SOUTH_WEST"
      ).setProperty("fillColor","null"
    );
    getElement("shape2_ID"
      ).setProperty("sizeX","3"
      ).setProperty("sizeY","3"
      ).setProperty("pixelSize","true"
      ).setProperty("style","RECTANGLE"
      ).setProperty("elementposition","NORTH"
      ).setProperty("lineColor","CYAN"
      ).setProperty("fillColor","CYAN"
    );
    getElement("textvi"
      ).setProperty("y","0"
      ).setProperty("pixelSize","true"
      ).setProperty("font","Monospaced,PLAIN,14"
      ).setProperty("elementposition","WEST"
    );
    getElement("textlcount"
      ).setProperty("pixelSize","true"
      ).setProperty("font","Monospaced,PLAIN,14"
      ).setProperty("elementposition","WEST"
    );
    getElement("plottingPanel"
      ).setProperty("autoscaleX","true"
      ).setProperty("autoscaleY","false"
      ).setProperty("minimumY","0"
      ).setProperty("title",_simulation.translateString("View.plottingPanel.title","\"V_{avg}-t\"")
      ).setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"t(s)\"")
      ).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"V(km/hr)\"")
    );
    getElement("trace"
      ).setProperty("norepeat","true"
      ).setProperty("connected","true"
      ).setProperty("color","BLUE"
    );
    getElement("panel3"
    );
    getElement("slidern1"
      ).setProperty("minimum","6"
      ).setProperty("maximum","36"
      ).setProperty("format",_simulation.translateString("View.slidern1.format","\"n1=0\"")
      ).setProperty("orientation","VERTICAL"
      ).setProperty("size",_simulation.translateString("View.slidern1.size","\"50,0\"")
    );
    getElement("panel4"
    );
    getElement("checkBox"
      ).setProperty("text",_simulation.translateString("View.checkBox.text","\"safe\"")
    );
    getElement("checkBoxeasy"
      ).setProperty("text",_simulation.translateString("View.checkBoxeasy.text","\"easy\"")
    );
    getElement("checkBoxshowV"
      ).setProperty("text",_simulation.translateString("View.checkBoxshowV.text","\"Velocity\"")
    );
    // Sets every blocked variable's flag back to true, so a later propagateValues writes every
    // variable to the screen no matter what the user was editing before the reset.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __width_canBeChanged__ = true;
    __width2_canBeChanged__ = true;
    __height_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __pi1_canBeChanged__ = true;
    __pi2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __pia_canBeChanged__ = true;
    __pib_canBeChanged__ = true;
    __cc_canBeChanged__ = true;
    __fps_canBeChanged__ = true;
    __frontmove_canBeChanged__ = true;
    __changing_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __yellow_canBeChanged__ = true;
    __blue_canBeChanged__ = true;
    __nr_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __R2_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __r2_canBeChanged__ = true;
    __rp_canBeChanged__ = true;
    __rn_canBeChanged__ = true;
    __dmin_canBeChanged__ = true;
    __dmin2_canBeChanged__ = true;
    __dminc_canBeChanged__ = true;
    __dmin1_canBeChanged__ = true;
    __dmax_canBeChanged__ = true;
    __vr0_canBeChanged__ = true;
    __drc_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __n1max_canBeChanged__ = true;
    __n1_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __rc_canBeChanged__ = true;
    __rc2_canBeChanged__ = true;
    __vr_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __acc_canBeChanged__ = true;
    __wmax_canBeChanged__ = true;
    __cfront_canBeChanged__ = true;
    __track_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __msg_canBeChanged__ = true;
    __showt_canBeChanged__ = true;
    __rt_canBeChanged__ = true;
    __rti_canBeChanged__ = true;
    __dc_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __it_canBeChanged__ = true;
    __jt_canBeChanged__ = true;
    __wm_canBeChanged__ = true;
    __ai_canBeChanged__ = true;
    __st_canBeChanged__ = true;
    __i1_canBeChanged__ = true;
    __i2_canBeChanged__ = true;
    __i3_canBeChanged__ = true;
    __wmaxi_canBeChanged__ = true;
    __vavg_canBeChanged__ = true;
    __vcst_canBeChanged__ = true;
    __safe_canBeChanged__ = true;
    __checkonce_canBeChanged__ = true;
    __dxc_canBeChanged__ = true;
    __px_canBeChanged__ = true;
    __px2_canBeChanged__ = true;
    __py_canBeChanged__ = true;
    __pw_canBeChanged__ = true;
    __pwmax_canBeChanged__ = true;
    __vcx_canBeChanged__ = true;
    __vcy_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __cst_canBeChanged__ = true;
    __msgv_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __sh_canBeChanged__ = true;
    __pcst_canBeChanged__ = true;
    __easy_canBeChanged__ = true;
    __lcount_canBeChanged__ = true;
    __lcountmsg_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    // The parent reset runs last, after the element properties and the flags have been restored.
    super.reset();
  }

}
