// Stand-in for the simulation library's simulation (no registry serves the library): plays the
// model on a Swing timer, steps per display at the set frames per second, and refreshes the view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Locale;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean autoplay;
  private int fps = 10, stepsPerDisplay = 1;
  private Timer timer;
  private Locale localeItem = Locale.getDefault();

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The stand-in runs the same with or without the authoring tool */
  public void setUnderEjs(boolean _underEjs) { }

  public void setCodebase(URL _codebase) {
    if (_codebase != null) ResourceLoader.addSearchPath(_codebase.toExternalForm());
  }

  public void setModel(Model _model) { model = _model; }

  public Model getModel() { return model; }

  public void setView(View _view) { view = _view; }

  public View getView() { return view; }

  public void setFPS(int _fps) {
    fps = Math.max(1, _fps);
    if (timer != null) timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = Math.max(1, _steps); }

  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public void play() {
    if (timer == null) {
      timer = new Timer(1000 / fps, event -> {
        for (int i = 0; i < stepsPerDisplay; i++) model.step();
        view.update();
      });
    }
    timer.setDelay(1000 / fps);
    timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
  }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** The project ships no translations */
  public String translateString(String _key, String _default) { return _default; }

  public Locale getLocaleItem() { return localeItem; }

  /** Sets the texts on the event thread, where the playing timer steps the model */
  public void setLocaleItem(Locale _item, boolean _remake) {
    localeItem = _item;
    if (SwingUtilities.isEventDispatchThread()) {
      setViewLocale();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(this::setViewLocale);
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  protected void setViewLocale() { view.update(); }

  /** Nothing to prepare in the stand-in */
  public void initEmersion() { }
}
