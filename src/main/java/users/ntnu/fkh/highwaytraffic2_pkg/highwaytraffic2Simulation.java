/*
 * Connects a highwaytraffic2 model to its view and run loop. The constructor stores the codebase
 * and model, creates the view with the given title and frame, and lets an applet capture the
 * drawingFrame window. It then sets 19 frames per second and the model's preferred steps per
 * display, and finishes with one reset and autoplay on. drawingFrame is the only window listed and
 * is also the main window. setViewLocale reapplies translated titles, labels, slider formats and
 * button images to named view elements.
 */
package users.ntnu.fkh.highwaytraffic2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to define the simulation
 */

class highwaytraffic2Simulation extends Simulation  {
  /** Constructor for the simulation */
  public highwaytraffic2Simulation(highwaytraffic2 _model,  String  _viewTitle, Frame _mainFrame, URL _codeBase, boolean _paramEditable) {
    videoUtil = new VideoUtilClass ();
    try {
      // System.getProperty can throw, for example a SecurityException in a restricted applet; the
      // catch then treats the run as outside Ejs.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // Notify the simulation if it is running from Ejs
    }
    catch (Exception ignored) {setUnderEjs(false);}
    setCodebase(_codeBase);
    setModel(_model); // Sets the "model" object
    // Set before the view is built on the next line, so the model already points back to this
    // simulation when the view is created.
    _model._simulation=this;
    // The assignment inside the call makes the model's _view field and this simulation's view the
    // same object.
    setView(_model._view=new highwaytraffic2View(this, _viewTitle, _mainFrame)); // Creates the "view" object
    if(_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"drawingFrame");
    }
    setFPS(19);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches run one reset and leave autoplay on; they differ only in whether autoplay is
    // switched on before or after the reset.
    if(_paramEditable) {
      setAutoplay(true); reset(); // Sets autoplay mode on
    } else {
      reset(); setAutoplay(true); // Sets autoplay mode on
    }
    setLocaleItem(getLocaleItem(), false); // Remakes the views after creating the simulation object
  }

  /** Returns a list of strings with the names of the windows with different views */
  @Override
  public List<String> getWindowsList() {
    // A new list is built on each call, so a caller that changes it does not affect later calls.
    List<String> _result = new ArrayList<>();
    _result.add("drawingFrame");
    return _result;
  }

  /** Returns the name of the main window */
  @Override
  public String getMainWindow() {
    // Must match the single name in getWindowsList and the name the applet captures in the
    // constructor.
    return "drawingFrame";
  }

  /** Sets the locale specific tips and internationalization */
  protected void setViewLocale() {
    // Each key has the form View.element.property, and the second argument is a literal such as
    // the quoted size "734,401".
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title", "\"Frame\"")).setProperty("size", translateString("View.drawingFrame.size", "\"734,401\""));
    // Elements fetched without setProperty, like this one, get no translated property in this
    // method.
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("checkBoxchange").setProperty("text", translateString("View.checkBoxchange.text", "\"change\""));
    getView().getElement("checkBoxfrontmove").setProperty("text", translateString("View.checkBoxfrontmove.text", "\"pushed\""));
    getView().getElement("panel2");
    getView().getElement("sliderst").setProperty("format", translateString("View.sliderst.format", "\"id=0\""));
    getView().getElement("sliderwm").setProperty("format", translateString("View.sliderwm.format", "\"max speed=0.00 km/hr\""));
    getView().getElement("sliderrt").setProperty("format", translateString("View.sliderrt.format", "\"Reaction Time=0.00s\""));
    getView().getElement("sliderFPS").setProperty("format", translateString("View.sliderFPS.format", "\"fps=0\""));
    // A single comma-separated string gives the names of both tabs, View and Vavg(t).
    getView().getElement("tabbedPanel").setProperty("tabTitles", translateString("View.tabbedPanel.tabTitles", "\"View,Vavg(t)\""));
    getView().getElement("drawingPanel");
    getView().getElement("shapeSet");
    getView().getElement("shapeSet2");
    getView().getElement("shapemask");
    getView().getElement("shapeSetcars");
    getView().getElement("textSet");
    getView().getElement("shape");
    getView().getElement("segmentSet");
    getView().getElement("arrowSetw");
    getView().getElement("segmentSet2");
    getView().getElement("segmentSetC");
    getView().getElement("textVavg");
    getView().getElement("segmentSetV");
    getView().getElement("arrowSetV");
    getView().getElement("shapeSetV");
    getView().getElement("shapeblock");
    getView().getElement("shape2_ID");
    getView().getElement("textvi");
    getView().getElement("textlcount");
    getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "\"V_{avg}-t\"")).setProperty("titleX", translateString("View.plottingPanel.titleX", "\"t(s)\"")).setProperty("titleY", translateString("View.plottingPanel.titleY", "\"V(km/hr)\""));
    getView().getElement("trace");
    getView().getElement("panel3");
    getView().getElement("slidern1").setProperty("format", translateString("View.slidern1.format", "\"n1=0\"")).setProperty("size", translateString("View.slidern1.size", "\"50,0\""));
    getView().getElement("panel4");
    getView().getElement("checkBox").setProperty("text", translateString("View.checkBox.text", "\"safe\""));
    getView().getElement("checkBoxeasy").setProperty("text", translateString("View.checkBoxeasy.text", "\"easy\""));
    getView().getElement("checkBoxshowV").setProperty("text", translateString("View.checkBoxshowV.text", "\"Velocity\""));
    // Called last, so the base class's locale handling runs after all the element properties above
    // are set.
    super.setViewLocale();
  }
}
