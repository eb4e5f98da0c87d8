/*
 * Plays the host's part for the applet in a single test: a stub that hands out a code base, the
 * applet added to a JFrame that stands for the page, then init() and start() on the event thread.
 * A window-event listener records the source of every window event, so the test can show that the
 * view's own frame never appeared. After a short wait it checks that the model plays, that its
 * drawing panel sits inside the applet, that reset and initialize set t back to 0, and that stop()
 * pauses.
 */
package users.ntnu.fkh.highwaytraffic2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The applet start, with the host's part done here: the applet in a window with a code base
 */
@SuppressWarnings("removal")
class highwaytraffic2AppletTest {

  @Test
  void initShowsTheSimulationPlayingInsideTheAppletAndStopStopsIt() throws Exception {
    // Relative to the working directory, so the test expects to run from the project root after a
    // build.
    URL codeBase = new File("target/classes/").toURI().toURL();
    highwaytraffic2Applet applet = new highwaytraffic2Applet();
    JFrame page = new JFrame();
    List<Object> opened = new ArrayList<>();
    // Registered before init() so that any window the view opens is recorded.
    AWTEventListener windows = _event -> opened.add(_event.getSource());
    Toolkit.getDefaultToolkit().addAWTEventListener(windows, AWTEvent.WINDOW_EVENT_MASK);
    SwingUtilities.invokeAndWait(() -> {
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String _name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int _width, int _height) { }
      });
      page.add(applet);
      page.setSize(734, 401);
      page.setVisible(true);
      applet.init();
      applet.start();
    });
    highwaytraffic2 model = (highwaytraffic2) applet._model;
    // Gives the playing simulation time for some steps, so t has moved past 0.
    Thread.sleep(300);
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(model._isPlaying());
      assertTrue(model.t > 0);
      assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
      assertTrue(model._view.drawingPanel.isShowing());
      // The view's frame raised no window event, so the view went into the applet instead of a
      // window of its own.
      assertFalse(opened.contains(model._view.drawingFrame));
      applet._reset();
      assertEquals(0, model.t);
      // The step moves t past 0, so the next assertion shows that initialize really sets it back.
      model.step();
      applet._initialize();
      assertEquals(0, model.t);
      applet.stop();
      assertTrue(model._isPaused());
      page.dispose();
    });
    // Removed so that later tests add nothing to this list.
    Toolkit.getDefaultToolkit().removeAWTEventListener(windows);
  }
}
