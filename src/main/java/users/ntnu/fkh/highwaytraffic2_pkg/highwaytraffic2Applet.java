/*
 * Applet launcher that turns off four OSP tools, registers resource search paths, then builds the
 * highwaytraffic2 model, keeps the simulation and view it supplies, and routes reset, initialize
 * and stop to that model.
 */
package users.ntnu.fkh.highwaytraffic2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class highwaytraffic2Applet extends LauncherApplet {

/* Static methods*/
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
	  OSPRuntime.loadFourierTool= false;
	  OSPRuntime.loadExportTool = false;
  }

/* Initialization method*/
  public void	init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    // With a parent frame the model gets the window name drawingFrame and that frame; otherwise
    // both are null.
    if(getParentFrame()!=null) {
      _model = new highwaytraffic2("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else{
      _model = new highwaytraffic2(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  } // end of init

/* Methods to reset application variables and Initialize*/
  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
  /**
   * Casts _model to highwaytraffic2 to reach its _onExit.
   */
  public void stop() {
    ((highwaytraffic2) _model)._onExit();
  }
} // end of Applet highwaytraffic2Applet class
