// Stand-in for the simulation library's model base (no registry serves the library): the hooks the
// simulation calls, and the helpers a model uses on its simulation and its applet.
package org.colos.ejs.library;

public abstract class Model {
  protected LauncherApplet _applet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  /** Variables to their start values, then the initialisation */
  public abstract void reset();

  public abstract void initialize();

  /** One step of evolution, then the fixed relations */
  public abstract void step();

  /** The fixed relations */
  public abstract void update();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public boolean _isPaused() { return _getSimulation().isPaused(); }

  public boolean _isApplet() { return _applet != null; }

  public LauncherApplet _getApplet() { return _applet; }
}
