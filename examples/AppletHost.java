// Does the host's part for the applet start, as a web page would: puts highwaytraffic2Applet in a
// window with the build's jar folder as its code base, calls init() and start(), and stop() and
// destroy() when the window is closed. Run against the built jar (see README.md).
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import users.ntnu.fkh.highwaytraffic2_pkg.highwaytraffic2Applet;

/**
 * The java.applet types are marked for removal; this keeps their warnings out of the build.
 */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] _args) throws Exception {
    // Resolving "." against the jar's location gives the folder that holds the jar, used as both
    // code base and document base.
    URL codeBase = new URL(highwaytraffic2Applet.class.getProtectionDomain().getCodeSource().getLocation(), ".");
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame("highwaytraffic2Applet");
      highwaytraffic2Applet applet = new highwaytraffic2Applet();
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String _name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int _width, int _height) { }
      });
      frame.add(applet);
      frame.setSize(734, 401);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent _event) {
          applet.stop();
          applet.destroy();
          // stop() and destroy() run first, then exit ends the process even if other threads are
          // still running.
          System.exit(0);
        }
      });
      frame.setVisible(true);
      applet.init();
      applet.start();
      // init() adds the view after the frame is already showing, so the layout is done again.
      frame.validate();
    });
  }
}
